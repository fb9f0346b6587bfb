/*
 * A plain menu entry holding an id, a title, an icon string and a target Class. Its static getters
 * pass the menu colors through from SalonColors at each call, so every reader gets the current
 * values.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;

public class MenuItem {
	/**
	 * Fixed ids from 0 to 16, one per menu section. MenuListAdapter reports get_id as the row id,
	 * so each entry needs a distinct value.
	 */
	public final static int ABOUT_US_ID = 0;
	public final static int APPOINTMENT_ID = 1;
	public final static int ADDRESS_ID = 2;
	public final static int CONTACT_ID = 3;
	public final static int COUPON_ID = 4;
	public final static int FACEBOOK_ID = 5;
	public final static int FEEDBACK_ID = 6;
	public final static int INSPIRATION_ID = 7;
	public final static int OPEN_AT_ID = 8;
	public final static int PICTURES_ID = 9;
	public final static int PRICES_ID = 10;
	public final static int PRODUCTS_ID = 11;
	public final static int SALONS_ID = 12;
	public final static int TRENDS_ID = 13;
    public final static int VIDEOS_ID = 14;
    public final static int ASK_POIS_ID = 15;
    public final static int TEAM_ID = 16;
	    
	private int _id;
	private String menu_titel;
	private String icon;
	private Class<?> target;
	    
	public MenuItem(int id, String title, Class<?> target, String icon) {
		_id = id;
		menu_titel = title;
		this.target = target;
		this.icon = icon;
	}
	
	public int get_id() {
		return _id;
	}
	
	public void set_id(int id) {
		_id = id;
	}
	
	public String getMenu_titel() {
		return menu_titel;
	}
	
	public void setMenu_titel(String title) {
		menu_titel = title;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}

	public Class<?> getTarget() {
		return target;
	}

	public void setTarget(Class<?> target) {
		this.target = target;
	}
	
	/**
	 * Reads SalonColors on every call rather than caching, so callers such as
	 * MenuCellASKView.updateView pick up color changes.
	 */
	public static String getBackgroundColor() {
		return SalonColors.getMenuBackgroundColor();
	}
	
	public static String getIconColor() {
		return SalonColors.getMenuIconColor();
	}
	
	public static String getTextColor() {
		return SalonColors.getMenuTextColor();
	}
}
