package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * An image with text: salon pictures, inspiration images and products. Parcelling is inherited
 * unchanged, so a parcelled Image comes back as a SimpleImage without the text fields.
 */
public class Image extends SimpleImage {
	/**
	 * Starts empty, never null, until a setter stores something else.
	 */
	private String title = "";
	private String description = "";
	private String link = "";
	/**
	 * Not parcelled either, so a parcelled copy loses the position as well as the text fields.
	 */
	private int position = -1;

	public Image() {
		super();
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
}
