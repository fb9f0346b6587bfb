/*
 * Represents one coiffeur account with its list of salons, push messages, graphics settings and a
 * flag read by isAsk. The constructor installs an empty salon list, so the has... checks and
 * toString work on a fresh object. setSalons can still replace that list with null, which the
 * has... checks and getDefaultSalon tolerate but toString does not.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Coiffeur extends ContentModel{
	private int neoo_id;
    private String name = "";
	private List<Salon> salons;
    private List<PushMessages> push_messages;
    private Graphics graphics;
    private boolean isAsk = false;


    public Coiffeur(){
        this.setSalons(new ArrayList<Salon>());
    }
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

	/**
	 * Reads timestamp as epoch milliseconds and builds two lines: first the day-month-year date,
	 * then hour:minute followed by " Uhr". Both use the device's default time zone, and a
	 * non-numeric string throws NumberFormatException.
	 */
	public String getTimestampAsString(String timestamp){

        Date date = new Date(Long.parseLong(timestamp));

        // format for date
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(date);

        // format for time
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        dateString += "\n" + timeFormat.format(date) + " Uhr";

        return dateString;
    }
	
	public List<Salon> getSalons() {
		return salons;
	}

    /**
     * Returns the first salon in list order whose isFirst() is true, or null when the list is
     * null, empty or holds no such salon.
     */
    public Salon getDefaultSalon() {
        if(salons == null || salons.size() == 0) {
            return null;
        }

        for(Salon s : salons) {
            if(s.isFirst()) {
                return s;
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
        string += "ID:" + this.get_id() + ", ";
		string += "NeooID:" + this.getNeoo_id() + ", ";
        string += "Name:" + this.getName() + ", ";
        string += "Updated at:" + this.getUpdated_at() + ", ";
        for (Salon s : salons) {
            string += s.toString();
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
    
    public boolean hasPushMessages(){
    	return this.push_messages != null && this.push_messages.size() > 0;
    }
    
    public boolean hasSalons(){
    	return this.salons != null && this.salons.size() > 0;
    }
    
    /**
     * True only from two salons upward, whereas hasSalons already holds for one.
     */
    public boolean hasMultipleSalons(){
    	return this.salons != null && this.salons.size() > 1;
    }

    public boolean isAsk() {
        return isAsk;
    }

    public void setAsk(boolean isAsk) {
        this.isAsk = isAsk;
    }
}
