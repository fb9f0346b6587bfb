/*
 * Groups what is kept about one salon: a local id and a separate neoo id, a name, single parts
 * such as Address, Contact, OpeningHour and MainMenu, and lists of team members, images,
 * categories, videos and brands. Most parts are created empty when the salon is built, so callers
 * can fill them in place. Each setter swaps in the given object or list by reference. It also
 * formats a millisecond timestamp string for display.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Salon as a local model
 */
public class Salon {
	/**
	 * Local identifier, distinct from neoo_id. INVALID_SALON_ID gives -1 as the value that marks
	 * no valid salon.
	 */
	private int _id;
	public static final int INVALID_SALON_ID=-1;
	private int neoo_id;
	private String name="";
	private boolean first=false;
	/**
	 * Built eagerly, so getAddress and the other part getters return a non-null object until a
	 * setter stores null.
	 */
	private Address address=new Address();
	private AboutUs about_us=new AboutUs();
	private Contact contact=new Contact();
	private FacebookInfo facebook_info=new FacebookInfo();
	private OpeningHour opening_hour=new OpeningHour();
	private MainMenu mainmenu=new MainMenu();
	private List<TeamMember> team_members=new ArrayList<TeamMember>();
	private List<Image> images=new ArrayList<Image>();
	private List<PriceCategory> price_categories=new ArrayList<PriceCategory>();
	private List<InspirationCategory> inspiration_categories=new ArrayList<InspirationCategory>();
	/**
	 * Unlike the lists above, these four start null at declaration. The constructor fills brands
	 * and videos, which leaves askPois and timestamps null until they are set.
	 */
	private List<AskPoi> askPois;
	private List<Video> videos;
	private List<Brand> brands;
	private Timestamps timestamps;
	public Salon() {
		super();
		// brands goes through its setter while videos is assigned directly, and both end up as new
		// empty lists.
		setBrands(new ArrayList<Brand>());
		
		videos=new ArrayList<Video>();
	}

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
	 * Parses the string as milliseconds since the epoch, so a null or non-numeric value makes
	 * Long.parseLong throw NumberFormatException. The result is the day as dd-MM-yyyy, a line
	 * break, then HH:mm followed by " Uhr", both rendered in the device's default time zone.
	 */
	public String getTimestampAsString(String timestamp){
		Date where=new Date(Long.parseLong(timestamp));
		
		SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
		String returnvalue= sdf.format(where);
		SimpleDateFormat sdf2=new SimpleDateFormat("HH:mm");
		returnvalue+="\n"+sdf2.format(where)+" Uhr";
		return returnvalue;
	}
	
	public void set_id(int _id) {
		this._id = _id;
	}
	public int get_id() {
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
	 * Keeps the caller's list itself, so later changes to that list show up in this salon.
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

	public void setInspiration_categories(
			List<InspirationCategory> inspiration_categories) {
		this.inspiration_categories = inspiration_categories;
	}

	public int getNeoo_id() {
		return neoo_id;
	}

	public void setNeoo_id(int neoo_id) {
		this.neoo_id = neoo_id;
	}
	
	@Override
	public String toString(){
		// Yields text like "Salon: ID:3, NeooID:7, Name:X, ", ending with a trailing comma and
		// space. Only the two ids and the name are included.
		String string="Salon: ";
		string+="ID:"+get_id()+", ";
		string+="NeooID:"+getNeoo_id()+", ";
		string+="Name:"+getName()+", ";
		return string;
	}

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

	/**
	 * timestamps stays null until this is called.
	 */
	public void setTimestamps(Timestamps timestamps) {
		this.timestamps = timestamps;
	}
	

}
