/*
 * Shows full-screen images in a swipeable ViewPager. The image ids arrive in the "image_ids"
 * extra, each image is loaded from the database, and the list is handed to ImagePagerAdapter
 * together with the screen size.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.views.ImagePagerAdapter;

import java.util.ArrayList;

public class GalleryActivity extends FragmentActivity {
	public static final String EXTRA_IMAGE_IDS = "image_ids";
	private ViewPager pager;
	private ImagePagerAdapter pagerAdapter;
	private ArrayList<Image> images;
	private int width = 400;
	private int height = 800;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		// Display.getSize is missing on older platforms and throws NoSuchMethodError there, so the
		// deprecated getWidth and getHeight are used instead.
		try 
		{
			display.getSize(point);
		}catch (NoSuchMethodError e) 
		{
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		width = point.x;
		height = point.y;
	
		ArrayList<Integer> imgids = super.getIntent().getExtras().getIntegerArrayList(EXTRA_IMAGE_IDS);
		// With a null or empty id list, the pager gets no adapter and stays empty.
		if(imgids != null && imgids.size() > 0){
			images = new ArrayList<Image>();
			for (Integer id : imgids) {
				DBIOManager dbioManager = new DBIOManager(super.getContentResolver());
				images.add(dbioManager.loadImage(id, true));
			}
			updateView();
		}
		
	}

	private void updateView() {

		// The adapter takes the height before the width.
		pagerAdapter = new ImagePagerAdapter(super.getSupportFragmentManager(),images, height,width);
		pager = (ViewPager) super.findViewById(R.id.viewpager_gallery);
		pager.setAdapter(pagerAdapter);
	}

}
