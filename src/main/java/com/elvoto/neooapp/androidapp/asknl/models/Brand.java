/*
 * Plain holder for a brand's order, title and categories. The category list starts empty, so
 * ProductsActivity can loop over it without a null check unless a caller sets null.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A product brand with its categories; the products themselves are the categories' images.
 */
public class Brand extends ContentModel {
	/**
	 * Stays -1 until a position is set.
	 */
	private int position = -1;
	private String title = "";
	/**
	 * The setter replaces this list with the caller's instance rather than a copy.
	 */
	private List<BrandCategory> brand_categories = new ArrayList<BrandCategory>();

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
	public List<BrandCategory> getBrand_categories() {
		return brand_categories;
	}
	public void setBrand_categories(List<BrandCategory> brand_categories) {
		this.brand_categories = brand_categories;
	}
}
