/*
 * Records which main menu sections are switched on, with one boolean per section, together with an
 * id and an update timestamp. It does not extend ContentModel, so its _id defaults to 0 rather
 * than -1, and it keeps its own updated_at, which starts at 0.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class MainMenu {
	private int _id;
    /**
     * Every flag starts false, so a MainMenu whose setters were never called reports no section as
     * enabled.
     */
    private boolean address = false;    
    private boolean appointment=false;
    private boolean ask=false;
    private boolean team=false;
    private boolean pictures=false;
    private boolean contact=false;
    private boolean coupon=false;
    private boolean facebook=false;
    private boolean feedback=false;
    private boolean products=false;
    private boolean video=false;
    private boolean inspiration=false;
    private boolean open_at=false;
    private boolean prices=false;
    private boolean about_us=false;
    private boolean blog = false;
    private boolean seminars = false;
    private Long updated_at=Long.valueOf(0);
	
	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * Reads the ask field, although this getter is named isAskPois while its setter is setAsk.
	 */
	public boolean isAskPois() {
		return ask;
	}

	public void setAsk(boolean ask) {
		this.ask = ask;
	}

	public boolean isAbout_us() {
		return about_us;
	}

	public void setAbout_us(boolean about_us) {
		this.about_us = about_us;
	}

	public boolean isAddress() {
		return address;
	}

	public void setAddress(boolean address) {
		this.address = address;
	}

	public boolean isAppointment() {
		return appointment;
	}

	public void setAppointment(boolean appointment) {
		this.appointment = appointment;
	}
	
	public boolean isContact() {
		return contact;
	}

	public void setContact(boolean contact) {
		this.contact = contact;
	}

	public boolean isCoupon() {
		return coupon;
	}

	public void setCoupon(boolean coupon) {
		this.coupon = coupon;
	}

	public boolean isFacebook() {
		return facebook;
	}

	public void setFacebook(boolean facebook) {
		this.facebook = facebook;
	}

	public boolean isFeedback() {
		return feedback;
	}

	public void setFeedback(boolean feedback) {
		this.feedback = feedback;
	}

	public boolean isOpen_at() {
		return open_at;
	}

	public void setOpen_at(boolean open_at) {
		this.open_at = open_at;
	}

	public boolean isPictures() {
		return pictures;
	}

	public void setPictures(boolean pictures) {
		this.pictures = pictures;
	}

	public boolean isInspiration() {
		return inspiration;
	}

	public void setInspiration(boolean inspiration) {
		this.inspiration = inspiration;
	}

	public boolean isPrices() {
		return prices;
	}

	public void setPrices(boolean prices) {
		this.prices = prices;
	}

	/**
	 * A Long, so unlike the boolean flags it can be set to null.
	 */
	public Long getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(Long updated_at) {
		this.updated_at = updated_at;
	}

	public boolean isProducts() {
		return products;
	}

	public void setProducts(boolean products) {
		this.products = products;
	}

	public boolean isVideo() {
		return video;
	}

	public void setVideo(boolean video) {
		this.video = video;
	}

	public boolean isTeam() {
		return team;
	}

	public void setTeam(boolean team) {
		this.team = team;
	}

	/**
	 * Like every other flag here, blog changes only through its setter; nothing in this class
	 * derives one flag from another.
	 */
	public boolean isBlog() {
		return blog;
	}

	public void setBlog(boolean blog) {
		this.blog = blog;
	}

	public boolean isSeminars() {
		return seminars;
	}

	public void setSeminars(boolean seminars) {
		this.seminars = seminars;
	}
	
	
	
}
