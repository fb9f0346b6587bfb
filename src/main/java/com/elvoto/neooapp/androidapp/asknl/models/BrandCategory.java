package com.elvoto.neooapp.androidapp.asknl.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of a brand; each product in it is an Image with title, description and link.
 */
public class BrandCategory extends ContentModel {
	private int position = -1;
	private String title = "";
	/**
	 * Starts empty, so a new category yields no ids and a title-only tile.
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
	 * The local ids of the products, for the gallery; null entries are skipped.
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
