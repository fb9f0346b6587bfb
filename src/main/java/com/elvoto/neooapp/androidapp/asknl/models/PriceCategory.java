/*
 * Plain holder for a price group's order, title and prices. PricesActivity reads it to draw one
 * title and one row per price.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of prices.
 */
public class PriceCategory extends ContentModel {
	private int position = -1;
	private String title = "";
	/**
	 * Starts empty, so a category with no prices shows only its title.
	 */
	private List<Price> prices = new ArrayList<Price>();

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
	public List<Price> getPrices() {
		return prices;
	}
	public void setPrices(List<Price> prices) {
		this.prices = prices;
	}
}
