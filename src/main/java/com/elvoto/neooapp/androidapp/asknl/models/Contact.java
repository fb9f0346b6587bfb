package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * Contact data of a salon. The strings start empty, never null, as callers check their length.
 */
public class Contact extends ContentModel {
	private String salon_name = "";
	private String phone_nr = "";
	private String email = "";
	private String website = "";

	/**
	 * The setters do not guard against null; the empty defaults hold only until one is called.
	 */
	public String getSalon_name() {
		return salon_name;
	}
	public void setSalon_name(String salon_name) {
		this.salon_name = salon_name;
	}
	public String getPhone_nr() {
		return phone_nr;
	}
	public void setPhone_nr(String phone_nr) {
		this.phone_nr = phone_nr;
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
}
