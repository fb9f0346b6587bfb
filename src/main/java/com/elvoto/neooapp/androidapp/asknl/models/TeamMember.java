/*
 * Describes one team member with name parts, a description, job position, phone, social account
 * ids, an image and an integer position, all through plain getters and setters. String fields
 * start as empty strings, while the image starts null and the position starts at 0.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class TeamMember extends ContentModel{
	private String name="";
	private String first_name="";
	private String description="";
	private String facebook_id="";
	private String googleplus_id="";
	private Image image;
	private String job_position="";
	private String phone="";
	private String pinterest_id="";
	private String twitter_id="";
	public static final int INVALID_FACEBOOK_ID= -1;
	public static final int INVALID_GOOGLEPLUS_ID= -1;
	public static final int INVALID_POSITION = -1;
	/**
	 * Defaults to 0, not INVALID_POSITION, so an unset position cannot be told apart from a real 0
	 * by its value alone.
	 */
	private int position;
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getFacebook_id() {
		return facebook_id;
	}
	/**
	 * Assigns whatever string is passed, null included.
	 */
	public void setFacebook_id(String string) {
		facebook_id = string;
	}
	public String getGoogleplus_id() {
		return googleplus_id;
	}
	public void setGoogleplus_id(String googleplus_id) {
		this.googleplus_id = googleplus_id;
	}
	/**
	 * May return null when no image was set, unlike the string getters.
	 */
	public Image getImage() {
		return image;
	}
	public void setImage(Image image) {
		this.image = image;
	}
	public String getJob_position() {
		return job_position;
	}
	public void setJob_position(String job_position) {
		this.job_position = job_position;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPinterest_id() {
		return pinterest_id;
	}
	public void setPinterest_id(String pinterest_id) {
		this.pinterest_id = pinterest_id;
	}
	public String getTwitter_id() {
		return twitter_id;
	}
	public void setTwitter_id(String twitter_id) {
		this.twitter_id = twitter_id;
	}

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
}
