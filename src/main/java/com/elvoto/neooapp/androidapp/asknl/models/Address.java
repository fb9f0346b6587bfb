package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * Postal address and map position of a salon. The coordinates are boxed Floats that start at 0, so
 * a salon address that only carries coordinates can still be unboxed by the map.
 */
public class Address extends ContentModel {
	/**
	 * The text parts start empty, never null, until a setter stores something else.
	 */
	private String location_name = "";
	private String street_name = "";
	private String street_number = "";
	private String citycode = "";
	private String cityname = "";
	private String country = "";
	/**
	 * The setters accept null, which replaces the 0 default; the unboxing noted above then fails.
	 */
	private Float latitude = Float.valueOf(0);
	private Float longitude = Float.valueOf(0);

	public String getLocation_name() {
		return location_name;
	}
	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}
	public String getStreet_name() {
		return street_name;
	}
	public void setStreet_name(String street_name) {
		this.street_name = street_name;
	}
	public String getStreet_number() {
		return street_number;
	}
	public void setStreet_number(String street_number) {
		this.street_number = street_number;
	}
	public String getCitycode() {
		return citycode;
	}
	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}
	public String getCityname() {
		return cityname;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public Float getLatitude() {
		return latitude;
	}
	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}
	public Float getLongitude() {
		return longitude;
	}
	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}
}
