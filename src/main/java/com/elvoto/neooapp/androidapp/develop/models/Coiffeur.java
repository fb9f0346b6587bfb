/*
 * Models one coiffeur with a name, a numeric neoo id, its salons, push messages, graphics and an
 * ask flag, on top of the id and update time from ContentModel. The salon list starts empty, but a
 * setter can replace it with null, so the has* checks and getDefaultSalon test for null before
 * reading it.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Coiffeur extends ContentModel{

	private String name = "";
	private List<Salon> salons;
	private int neoo_id;
	private List<PushMessages> push_messages;
	private Graphics graphics;
	private boolean isAsk = false;	

	public Coiffeur() {
		super();
		setSalons(new ArrayList<Salon>());
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Parses the string as epoch milliseconds, so a non-numeric value throws
	 * NumberFormatException. It formats the result in the device's default time zone as the date,
	 * a newline, then the time plus " Uhr"; for example, "0" in UTC gives "01-01-1970\n00:00 Uhr".
	 */
	public String getTimestampAsString(String timestamp){
		Long tsLong = Long.parseLong(timestamp);
		Date date = new java.util.Date(tsLong);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");	
		String dateAsString = sdf.format(date);
		SimpleDateFormat sdfTimeOnly = new SimpleDateFormat("HH:mm");

		return  dateAsString +  "\n" + sdfTimeOnly.format(date) + " Uhr";
	}

	public List<Salon> getSalons() {
		return salons;
	}
	
	/**
	 * Returns the first salon in list order whose isFirst() is true, or null when the list is
	 * null, empty or has no such salon.
	 */
	public Salon getDefaultSalon(){
		if(salons != null && salons.size() != 0){
			for(Salon s : salons){
				if(s.isFirst()){
					return s;
				}
			}
		}
		return null;
	}

	public void setSalons(List<Salon> salons) {
		this.salons = salons;
	}



	public int getNeoo_id() {
		return neoo_id;
	}

	public void setNeoo_id(int neoo_id) {
		this.neoo_id = neoo_id;
	}

	@Override
	public String toString() {
		String string = "Coiffeur: ";
		string += "ID:" + get_id() + ", ";
		string += "NeooID:" + getNeoo_id() + ", ";
		string += "Name:" + getName() + ", ";
		string += "Updated at:" + getUpdated_at() + ", ";
		for(Salon salon : salons){
			string += salon.toString();
		}
		return string;
	}


	public List<PushMessages> getPush_messages() {
		return push_messages;
	}


	public void setPush_messages(List<PushMessages> push_messages) {
		this.push_messages = push_messages;
	}

	public Graphics getGraphics() {
		return graphics;
	}


	public void setGraphics(Graphics graphics) {
		this.graphics = graphics;
	}


	public boolean hasPushMessages() {
		return push_messages != null && push_messages.size() > 0;
	}

	public boolean hasSalons() {
		return salons != null && salons.size() > 0;
	}
	
	public boolean hasMultipleSalons(){
		return salons != null && salons.size() > 1;
	}
	
	public boolean isAsk() {
		return isAsk;
	}


	public void setAsk(boolean isAsk) {
		this.isAsk = isAsk;
	}

}
