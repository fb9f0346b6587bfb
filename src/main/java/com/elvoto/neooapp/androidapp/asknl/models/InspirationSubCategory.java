package com.elvoto.neooapp.androidapp.asknl.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-category of a trend category with its images.
 */
public class InspirationSubCategory extends ContentModel {
	private int position = -1;
	private String title = "";
	/**
	 * Starts empty, so a new sub-category yields an empty id list.
	 */
	private List<Image> images = new ArrayList<Image>();

	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<Image> getImages() {
		return images;
	}
	public void setImages(List<Image> images) {
		this.images = images;
	}

	/**
	 * The local ids of the images, for the gallery. Loaded lists can hold nulls; they are skipped.
	 */
	public ArrayList<Integer> getImageIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		// Order follows the images list. A null list stored through setImages throws
		// NullPointerException here.
		for (Image image : images) {
			if (image != null)
				ids.add(image.get_id());
		}
		return ids;
	}
}
