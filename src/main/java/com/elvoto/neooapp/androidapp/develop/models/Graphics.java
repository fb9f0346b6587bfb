/*
 * Exposes a set of app colours and a background Image, but only the image is kept per instance.
 * The class has no colour fields; every colour getter and setter, and both constructors, call
 * static methods of SalonColors instead. Colour values are therefore whatever SalonColors holds,
 * not something owned by one Graphics object.
 */
package com.elvoto.neooapp.androidapp.develop.models;

public class Graphics extends ContentModel {

	public Graphics() {
		// Default palette: background #333333, menu background #000000, menu icon and emphasized
		// text #FFFFFF, plain text #DDDDDD, and no background image.
		this("#333333","#000000","#FFFFFF","#FFFFFF","#DDDDDD", null);
	}

	public Graphics(String color_background, String color_menu_back,
			String color_menu_icon, String color_text_emphasize,
			String color_text, Image app_background) {
		super();
		this.app_background = app_background;
		// SalonColors.setColors takes the colours in a different order from this constructor's
		// parameters, with the background last, so keep the mapping in step if either signature
		// changes.
		SalonColors.setColors(color_menu_back, color_menu_icon, color_text_emphasize, color_text, color_background);
	}

	private Image app_background;

	public Image getApp_background() {
		return app_background;
	}

	public void setApp_background(Image app_background) {
		this.app_background = app_background;
	}

	public String getColor_background() {
		return SalonColors.getActivitiesBackgroundColor();
	}

	public void setColor_background(String color_background) {
		SalonColors.setActivitiesBackgroundColor(color_background);
	}

	public String getColor_menu_back() {
		return SalonColors.getMenuBackgroundColor();
	}

	public void setColor_menu_back(String color_menu_back) {
		SalonColors.setMenuBackgroundColor(color_menu_back);
	}

	public String getColor_menu_icon() {
		return SalonColors.getMenuIconColor();
	}

	public void setColor_menu_icon(String color_menu_icon) {
		SalonColors.setMenuIconColor(color_menu_icon);
	}

	/**
	 * The emphasized-text colour is stored and read as SalonColors' menu text colour.
	 */
	public String getColor_text_emphasize() {
		return SalonColors.getMenuTextColor();
	}

	public void setColor_text_emphasize(String color_text_emphasize) {
		SalonColors.setMenuTextColor(color_text_emphasize);
	}

	public String getColor_text() {
		return SalonColors.getTextColor();
	}

	public void setColor_text(String color_text) {
		SalonColors.setTextColor(color_text);
	}
	
	@Override
	public String toString() {
		String string = "Graphics: ";
		string += "\n\tcolor_background:" + getColor_background();
		string += "\n\tcolor_menu_back:" + getColor_menu_back();
		string += "\n\tcolor_menu_icon:" + getColor_menu_icon();
		string += "\n\tcolor_text:" + getColor_text();
		string += "\n\tcolor_text_emphasize:" +SalonColors.getMenuTextColor();
		string += "\n";
		return string;
	}

	
}
