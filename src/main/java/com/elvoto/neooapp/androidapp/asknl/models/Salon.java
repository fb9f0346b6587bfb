/*
 * Aggregates what the app holds about one salon: a name, two integer ids, address, contact,
 * about-us, Facebook, opening-hour and menu objects, plus lists of team members, images, price and
 * inspiration categories, videos and brands. Single-object fields and the exposed lists all start
 * as fresh empty instances, so their getters do not return null unless a setter was given null.
 * Timestamps is the exception among the accessible fields and stays null until set.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Salon {

  public static final int INVALID_SALON_ID = -1;
  private List<AskPoi> askPois;
  private List<Brand> brands;
  private int neoo_id;
  private Timestamps timestamps;

  /**
   * Brands and videos are filled here, while the other lists use field initializers. Java runs
   * those initializers before this body wherever the fields appear in the class, so every one of
   * these lists exists once construction ends.
   */
  public Salon() {
    setBrands(new ArrayList<Brand>());
    this.videos = new ArrayList<Video>();
  }

  /**
   * Kept separate from neoo_id. toString prints both, and both stay 0 until set.
   */
  private int _id;
  private String name = "";
  private boolean first = false;
  private Address address = new Address();
  private AboutUs about_us = new AboutUs();
  private Contact contact = new Contact();
  private FacebookInfo facebook_info = new FacebookInfo();
  private OpeningHour opening_hour = new OpeningHour();
  private MainMenu mainmenu = new MainMenu();

  public void setAddress(Address address) {
    this.address = address;
  }

  public Address getAddress() {
    return address;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Parses the argument as epoch milliseconds, so a non-numeric or null string makes
   * Long.parseLong throw NumberFormatException. The date and the time are formatted separately in
   * the device's default time zone, joined by a newline, and followed by " Uhr". For example, "0"
   * in a UTC zone yields 01-01-1970, a newline, then 00:00 Uhr. The method reads no instance
   * state.
   */
  public String getTimestampAsString(String timestamp) {
    Date time = new Date(Long.parseLong(timestamp));
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    String dateString = sdf.format(time);
    sdf = new SimpleDateFormat("HH:mm");
    String timeString = sdf.format(time);
    String dateResult = dateString + "\n" + timeString + " Uhr";
    return dateResult;
  }

  public void set_id(int _id) {
	    this._id = _id;
	  }

  public int get_id()
  {
	  return _id;
  }

  public boolean isFirst() {
    return first;
  }

  public void setFirst(boolean first) {
    this.first = first;
  }

  public Contact getContact() {
    return contact;
  }

  public void setContact(Contact contact) {
    this.contact = contact;
  }

  public AboutUs getAbout_us() {
    return about_us;
  }

  public void setAbout_us(AboutUs about_us) {
    this.about_us = about_us;
  }

  public FacebookInfo getFacebook_info() {
    return facebook_info;
  }

  public void setFacebook_info(FacebookInfo facebook_info) {
    this.facebook_info = facebook_info;
  }

  public OpeningHour getOpening_hour() {
    return opening_hour;
  }

  public void setOpening_hour(OpeningHour opening_hour) {
    this.opening_hour = opening_hour;
  }

  public MainMenu getMainmenu() {
    return mainmenu;
  }

  public void setMainmenu(MainMenu mainmenu) {
    this.mainmenu = mainmenu;
  }

  public List<TeamMember> getTeam_members() {
    return team_members;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up through the
   * getter. The same holds for every list setter in this class.
   */
  public void setTeam_members(List<TeamMember> team_members) {
    this.team_members = team_members;
  }

  public List<Image> getImages() {
    return images;
  }

  public void setImages(List<Image> images) {
    this.images = images;
  }

  public List<PriceCategory> getPrice_categories() {
    return price_categories;
  }

  public void setPrice_categories(List<PriceCategory> price_categories) {
    this.price_categories = price_categories;
  }

  public List<InspirationCategory> getInspiration_categories() {
    return inspiration_categories;
  }

  public void setInspiration_categories(List<InspirationCategory> inspiration_categories) {
    this.inspiration_categories = inspiration_categories;
  }

  private List<TeamMember> team_members = new ArrayList<TeamMember>();
  private List<Image> images = new ArrayList<Image>();
  private List<PriceCategory> price_categories = new ArrayList<PriceCategory>();
  private List<InspirationCategory> inspiration_categories = new ArrayList<InspirationCategory>();

  public int getNeoo_id() {
    return neoo_id;
  }

  public void setNeoo_id(int id) {
    this.neoo_id = id;
  }

  /**
   * Prints only the two ids and the name, with a trailing separator. For example, id 3, neoo id 7
   * and name Lux give "Salon: ID:3, NeooID:7, Name:Lux, ".
   */
  @Override
  public String toString() {
    String result = "Salon: ";
    result += "ID:" + this.get_id() + ", ";
    result += "NeooID:" + this.getNeoo_id() + ", ";
    result += "Name:" + this.getName() + ", ";
    return result;
  }

  private List<Video> videos;

  public List<Video> getVideos() {
    return videos;
  }

  public void setVideos(List<Video> videos) {
    this.videos = videos;
  }

  public List<Brand> getBrands() {
    return brands;
  }

  public void setBrands(List<Brand> brands) {
    this.brands = brands;
  }

	public Timestamps getTimestamps() {
		return timestamps;
	}

	public void setTimestamps(Timestamps timestamps) {
		this.timestamps = timestamps;
	}

}
