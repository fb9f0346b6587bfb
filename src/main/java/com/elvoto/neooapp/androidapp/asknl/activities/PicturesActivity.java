/*
 * Measures the screen once, loads the images of the current salon and hands both to a pager
 * adapter. The adapter receives the height before the width. The size is kept in fields so
 * updateView can pass it on.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.views.ImagePagerAdapter;

import java.util.List;

/**
 * Pages through the salon's pictures, one full-screen image each.
 */
public class PicturesActivity extends NeooActivity {

	private List<Image> images;
	private int width;
	private int height;

	/**
	 * The NewApi lint is suppressed because the getSize call below is guarded at runtime by its
	 * catch.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pictures);

		init(findViewById(R.id.container), findViewById(R.id.container_background));

		// Display.getSize only exists from API 13. On older platforms the call throws
		// NoSuchMethodError, and the deprecated width and height getters are used instead.
		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		width = point.x;
		height = point.y;

		// 0 means the intent named no salon; the pager then stays empty.
		if (salonId != 0) {
			images = dbioManager.loadSalonImages(salonId);
			updateView();
		}
	}

	private void updateView() {
		// Argument order matters: height is passed before width.
		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), images, height, width);
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager_pictures);
		pager.setAdapter(pagerAdapter);
	}
}
