/*
 * Plain data holder for one point. Strings start empty, the coordinates at 0.0, the image at null
 * and the position at -1. AskPoisActivity reads only the coordinates and the title for its
 * markers. The setters take any value, including null strings, so the empty defaults hold only
 * until a caller replaces them.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * A point of interest of the ASK network, with its position, contact data and one image. The
 * image stays null until set; storing the point needs it.
 */
public class AskPoi extends ContentModel {
	/**
	 * The salon reference is kept as a string, unlike the numeric salon id the activities compare
	 * with 0.
	 */
	private String salonId = "";
	private String category = "";
	/**
	 * Primitive doubles default to 0.0, so a point whose coordinates were never set sits at
	 * latitude 0, longitude 0 and would be drawn there.
	 */
	private double latitude;
	private double longitude;
	private String title = "";
	private String description = "";
	private String phone = "";
	private String email = "";
	private String website = "";
	private String streetName = "";
	private String streetNumber = "";
	private String zipCode = "";
	private String cityName = "";
	private String country = "";
	private SimpleImage image = null;
	/**
	 * Starts at -1 until set, as in the other ordered models.
	 */
	private int position = -1;

	public String getSalonId() {
		return salonId;
	}
	public void setSalonId(String salonId) {
		this.salonId = salonId;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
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
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getWebsite() {
		return website;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getStreetNumber() {
		return streetNumber;
	}
	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public SimpleImage getImage() {
		return image;
	}
	public void setImage(SimpleImage image) {
		this.image = image;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
}
