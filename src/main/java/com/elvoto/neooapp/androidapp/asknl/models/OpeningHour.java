/*
 * Holds a description plus begin and end times for a morning and an afternoon slot on each day
 * from Monday to Saturday, twenty-four time fields in all, kept as plain strings with one getter
 * and one setter per field. Nothing parses, orders or cross-checks the values, so a maintainer
 * cannot rely on an end being later than its begin or on any particular time format. Whatever a
 * setter receives is returned unchanged by the matching getter. The class extends ContentModel and
 * adds no other behavior.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class OpeningHour extends ContentModel{
	/**
	 * Initialized to an empty string, like every field below, so a fresh instance returns "" from
	 * every getter rather than null. A setter called with null still replaces that default, since
	 * none of the setters check their argument.
	 */
	private String description="";
	/**
	 * Each day has four fields: morning begin and end, then afternoon begin and end. A slot nobody
	 * set stays "", so an empty begin or end is the only sign inside this class that a slot was
	 * never filled.
	 */
	private String monday_morning_begin="",monday_morning_end="";
	private String monday_afternoon_begin="",	monday_afternoon_end="";
	private String tuesday_morning_begin="",tuesday_morning_end="";
	private String tuesday_afternoon_begin="",tuesday_afternoon_end="";
	private String wednesday_morning_begin="",wednesday_morning_end="";
	private String wednesday_afternoon_begin="",wednesday_afternoon_end="";
	private String thursday_morning_begin="",thursday_morning_end="";
	private String thursday_afternoon_begin="",thursday_afternoon_end="";
	private String friday_morning_begin="",	friday_morning_end="";
	private String friday_afternoon_begin="",friday_afternoon_end="";
	/**
	 * Saturday is the last day declared. Supporting another day would need four new fields plus
	 * their getters and setters, following the same pattern.
	 */
	private String saturday_morning_begin="",saturday_morning_end="";
	private String saturday_afternoon_begin="",saturday_afternoon_end="";
	
	/**
	 * Every accessor here reads or writes its field directly, with no copying or conversion. The
	 * pairs are grouped by day in the same order as the field declarations.
	 */
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Getters and setters come in begin, end order for each slot, matching the fields. A getter
	 * called before its setter returns the empty-string default.
	 */
	public String getMonday_morning_begin() {
		return monday_morning_begin;
	}
	/**
	 * Stores the string as given; passing null makes the getter return null until another value is
	 * set.
	 */
	public void setMonday_morning_begin(String monday_morning_begin) {
		this.monday_morning_begin = monday_morning_begin;
	}
	public String getMonday_morning_end() {
		return monday_morning_end;
	}
	public void setMonday_morning_end(String monday_morning_end) {
		this.monday_morning_end = monday_morning_end;
	}
	public String getMonday_afternoon_begin() {
		return monday_afternoon_begin;
	}
	public void setMonday_afternoon_begin(String monday_afternoon_begin) {
		this.monday_afternoon_begin = monday_afternoon_begin;
	}
	public String getMonday_afternoon_end() {
		return monday_afternoon_end;
	}
	public void setMonday_afternoon_end(String monday_afternoon_end) {
		this.monday_afternoon_end = monday_afternoon_end;
	}
	public String getTuesday_morning_begin() {
		return tuesday_morning_begin;
	}
	public void setTuesday_morning_begin(String tuesday_morning_begin) {
		this.tuesday_morning_begin = tuesday_morning_begin;
	}
	public String getTuesday_morning_end() {
		return tuesday_morning_end;
	}
	public void setTuesday_morning_end(String tuesday_morning_end) {
		this.tuesday_morning_end = tuesday_morning_end;
	}
	public String getTuesday_afternoon_begin() {
		return tuesday_afternoon_begin;
	}
	public void setTuesday_afternoon_begin(String tuesday_afternoon_begin) {
		this.tuesday_afternoon_begin = tuesday_afternoon_begin;
	}
	public String getTuesday_afternoon_end() {
		return tuesday_afternoon_end;
	}
	public void setTuesday_afternoon_end(String tuesday_afternoon_end) {
		this.tuesday_afternoon_end = tuesday_afternoon_end;
	}
	public String getWednesday_morning_begin() {
		return wednesday_morning_begin;
	}
	public void setWednesday_morning_begin(String wednesday_morning_begin) {
		this.wednesday_morning_begin = wednesday_morning_begin;
	}
	public String getWednesday_morning_end() {
		return wednesday_morning_end;
	}
	public void setWednesday_morning_end(String wednesday_morning_end) {
		this.wednesday_morning_end = wednesday_morning_end;
	}
	public String getWednesday_afternoon_begin() {
		return wednesday_afternoon_begin;
	}
	public void setWednesday_afternoon_begin(String wednesday_afternoon_begin) {
		this.wednesday_afternoon_begin = wednesday_afternoon_begin;
	}
	public String getWednesday_afternoon_end() {
		return wednesday_afternoon_end;
	}
	public void setWednesday_afternoon_end(String wednesday_afternoon_end) {
		this.wednesday_afternoon_end = wednesday_afternoon_end;
	}
	public String getThursday_morning_begin() {
		return thursday_morning_begin;
	}
	public void setThursday_morning_begin(String thursday_morning_begin) {
		this.thursday_morning_begin = thursday_morning_begin;
	}
	public String getThursday_morning_end() {
		return thursday_morning_end;
	}
	public void setThursday_morning_end(String thursday_morning_end) {
		this.thursday_morning_end = thursday_morning_end;
	}
	public String getThursday_afternoon_begin() {
		return thursday_afternoon_begin;
	}
	public void setThursday_afternoon_begin(String thursday_afternoon_begin) {
		this.thursday_afternoon_begin = thursday_afternoon_begin;
	}
	public String getThursday_afternoon_end() {
		return thursday_afternoon_end;
	}
	public void setThursday_afternoon_end(String thursday_afternoon_end) {
		this.thursday_afternoon_end = thursday_afternoon_end;
	}
	public String getFriday_morning_begin() {
		return friday_morning_begin;
	}
	public void setFriday_morning_begin(String friday_morning_begin) {
		this.friday_morning_begin = friday_morning_begin;
	}
	public String getFriday_morning_end() {
		return friday_morning_end;
	}
	public void setFriday_morning_end(String friday_morning_end) {
		this.friday_morning_end = friday_morning_end;
	}
	public String getFriday_afternoon_begin() {
		return friday_afternoon_begin;
	}
	public void setFriday_afternoon_begin(String friday_afternoon_begin) {
		this.friday_afternoon_begin = friday_afternoon_begin;
	}
	public String getFriday_afternoon_end() {
		return friday_afternoon_end;
	}
	public void setFriday_afternoon_end(String friday_afternoon_end) {
		this.friday_afternoon_end = friday_afternoon_end;
	}
	/**
	 * The Saturday accessors mirror the weekday ones exactly, with the same empty-string default
	 * and the same absence of validation.
	 */
	public String getSaturday_morning_begin() {
		return saturday_morning_begin;
	}
	public void setSaturday_morning_begin(String saturday_morning_begin) {
		this.saturday_morning_begin = saturday_morning_begin;
	}
	public String getSaturday_morning_end() {
		return saturday_morning_end;
	}
	public void setSaturday_morning_end(String saturday_morning_end) {
		this.saturday_morning_end = saturday_morning_end;
	}
	public String getSaturday_afternoon_begin() {
		return saturday_afternoon_begin;
	}
	public void setSaturday_afternoon_begin(String saturday_afternoon_begin) {
		this.saturday_afternoon_begin = saturday_afternoon_begin;
	}
	public String getSaturday_afternoon_end() {
		return saturday_afternoon_end;
	}
	public void setSaturday_afternoon_end(String saturday_afternoon_end) {
		this.saturday_afternoon_end = saturday_afternoon_end;
	}
	
	}
