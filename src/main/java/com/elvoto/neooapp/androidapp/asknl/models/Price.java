package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * One service of a price category. The price is the text the salon entered, e.g. "45,00".
 */
public class Price extends ContentModel {
	private int position = -1;
	private String service = "";
	/**
	 * Text, not a number: any sum or sort needs parsing first.
	 */
	private String price = "";

	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
}
