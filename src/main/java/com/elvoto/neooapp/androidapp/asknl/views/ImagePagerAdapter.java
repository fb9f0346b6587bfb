/*
 * Feeds a ViewPager one ImageFragment per Image. It copies the title, description, link and image
 * URI into the fragment arguments, together with a shared height and width that the fragment uses
 * to resize its bitmap.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elvoto.neooapp.androidapp.asknl.models.Image;

import java.util.List;

public class ImagePagerAdapter extends FragmentPagerAdapter {

	private List<Image> images;
	private int height;
	private int width;

	public ImagePagerAdapter(FragmentManager fm, List<Image> images, int height, int width) {
		super(fm);
		this.images = images;
		this.height = height;
		this.width = width;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Fragment getItem(int pos) {
		ImageFragment imageFragment;

		imageFragment = new ImageFragment();

		Image img = images.get(pos);
		
		Bundle bundle = new Bundle();
		
		// These key strings are the ones ImageFragment.onCreate reads; renaming one side alone
		// leaves that field null or 0.
		bundle.putString("title", img.getTitle());
		bundle.putString("description", img.getDescription());
		bundle.putString("link", img.getLink());
		bundle.putString("img_uri", img.getImage_uri());
		bundle.putInt("height", height);
		bundle.putInt("width", width);
		imageFragment.setArguments(bundle);
		
		return imageFragment;
	}
}
