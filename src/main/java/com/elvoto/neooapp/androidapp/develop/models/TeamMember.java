/*
 * Holds one team member's profile: position, name and first name, description, job position,
 * phone, social network ids and an optional Image, all reached through plain getters and setters.
 */
package com.elvoto.neooapp.androidapp.develop.models;

/**
 * Team Member as a local model
 */
public class TeamMember extends ContentModel{
	/**
	 * These three markers are int -1, while the social ids below are stored as strings.
	 */
	public static final int INVALID_POSITION=-1;
	public static final int INVALID_FACEBOOK_ID=-1;
	public static final int INVALID_GOOGLEPLUS_ID=-1;
	/**
	 * Stays 0, not INVALID_POSITION, when never set.
	 */
	private int position;
	private String name="";
	private String first_name="";
	private String description="";
	/**
	 * Social ids are kept as plain strings with no format check, defaulting to empty.
	 */
	private String facebook_id="";
	private String googleplus_id="";
	private String job_position="";
	private String phone="";
	private String pinterest_id="";
	private String twitter_id="";
	/**
	 * Starts null, unlike the string fields, which start empty, so callers must check getImage for
	 * null before use.
	 */
	private Image image;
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
	public void setFacebook_id(String facebook_id) {
		this.facebook_id = facebook_id;
	}
	public String getGoogleplus_id() {
		return googleplus_id;
	}
	public void setGoogleplus_id(String googleplus_id) {
		this.googleplus_id = googleplus_id;
	}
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
