package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * A salon video. The link is the bare YouTube video id, not a full address.
 */
public class Video extends ContentModel {
	/**
	 * Both fields start empty rather than null.
	 */
	private String name = "";
	private String link = "";

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
}
