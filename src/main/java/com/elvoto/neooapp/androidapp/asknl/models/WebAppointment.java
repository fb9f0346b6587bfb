package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * The address of the salon's web booking page; empty when the salon has none.
 */
public class WebAppointment extends ContentModel {
	/**
	 * Starts empty, which reads as no booking page.
	 */
	private String url = "";

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
