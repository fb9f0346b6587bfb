/*
 * Shows a swipeable pager of images whose ids arrive in the EXTRA_IMAGE_IDS intent extra; each
 * image is loaded from the local database and the adapter is given the screen size.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.views.ImagePagerAdapter;

import java.util.ArrayList;

public class GalleryActivity extends FragmentActivity {

	/**
	 * Key of the ArrayList<Integer> extra that InspirationActivity fills with a subcategory's
	 * image ids.
	 */
	public final static String EXTRA_IMAGE_IDS = "image_ids";
	private ImagePagerAdapter pagerAdapter;
	private ViewPager pager;
	private ArrayList<Image> images;
	/**
	 * Defaults only; onCreate replaces both with the real display size before the adapter is
	 * built.
	 */
	private int width=400;
	private int height=800;

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();

		// getSize is missing on older platforms, so the deprecated getWidth and getHeight are used
		// as a fallback.
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device                                        
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		width = point.x;
		height = point.y;

		Bundle extras = this.getIntent().getExtras();
		ArrayList<Integer> imgids = extras.getIntegerArrayList(EXTRA_IMAGE_IDS);

		// A null or empty id list leaves the pager without an adapter.
		if(imgids!=null && imgids.size()>0){

			images=new ArrayList<Image>();

			for(Integer imgId: imgids){
				DBIOManager dbioManager = new DBIOManager(this.getContentResolver());

				images.add(dbioManager.loadImage(imgId, true));
			}
			updateView();
		}
	}

	private void updateView() {

		// The adapter takes height before width.
		pagerAdapter = new ImagePagerAdapter(super.getSupportFragmentManager(), images ,height, width);
		pager = (ViewPager) super.findViewById(R.id.viewpager_gallery);
		pager.setAdapter(pagerAdapter);
	}

}
