/*
 * Plain holder for a trend category's order, title and sub-categories. Unlike the sub-categories,
 * it offers no image-id helper, so images are reached through each sub-category.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A trend category, holding sub-categories that hold the images.
 */
public class InspirationCategory extends ContentModel {
	/**
	 * Stays -1 until a position is set.
	 */
	private int position = -1;
	private String title = "";
	/**
	 * Starts as an empty list. The setter replaces it with the caller's list, sharing that
	 * instance.
	 */
	private List<InspirationSubCategory> inspiration_sub_categories = new ArrayList<InspirationSubCategory>();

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
	public List<InspirationSubCategory> getInspiration_sub_categories() {
		return inspiration_sub_categories;
	}
	public void setInspiration_sub_categories(List<InspirationSubCategory> inspiration_sub_categories) {
		this.inspiration_sub_categories = inspiration_sub_categories;
	}
}
