/*
 * Holds one appointment request as plain mutable fields. Every string starts empty and every
 * service flag starts false, so a new request has no service picked and no date or time.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * An appointment request: its type, the wanted services as flags, and date and time as the strings
 * the user picked.
 */
public class Appointment extends ContentModel {
	private String type = "";
	/**
	 * One flag per service. Any combination can be set, including none.
	 */
	private boolean wash = false;
	private boolean dry = false;
	private boolean cut = false;
	private boolean tone = false;
	private boolean color = false;
	/**
	 * Date and time stay as the strings the picker produced; nothing here parses or checks them.
	 */
	private String date = "";
	private String time = "";

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public boolean isWash() {
		return wash;
	}
	public void setWash(boolean wash) {
		this.wash = wash;
	}
	public boolean isDry() {
		return dry;
	}
	public void setDry(boolean dry) {
		this.dry = dry;
	}
	public boolean isCut() {
		return cut;
	}
	public void setCut(boolean cut) {
		this.cut = cut;
	}
	public boolean isTone() {
		return tone;
	}
	public void setTone(boolean tone) {
		this.tone = tone;
	}
	public boolean isColor() {
		return color;
	}
	public void setColor(boolean color) {
		this.color = color;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
