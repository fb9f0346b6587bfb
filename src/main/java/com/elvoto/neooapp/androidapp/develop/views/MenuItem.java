/*
 * Plain data holder for one menu entry: a numeric id, a title, an icon string and the target class
 * the entry leads to. The static color getters forward to SalonColors, so menu views read their
 * colors from one place. The ID constants give each menu entry a fixed number.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import com.elvoto.neooapp.androidapp.develop.models.SalonColors;

public class MenuItem {
	/**
	 * Returned by MenuListAdapter.getItemId as the list row id.
	 */
	private int _id;
	private String menu_titel;
	private String icon;
	private Class<?> target;

	/**
	 * Ids run from 0 to 16 with no gaps or repeats.
	 */
	public static final int ABOUT_US_ID = 0;
	public static final int APPOINTMENT_ID = 1;
	public static final int ADDRESS_ID = 2;
	public static final int CONTACT_ID = 3;
	public static final int COUPON_ID = 4;
	public static final int FACEBOOK_ID = 5;
	public static final int FEEDBACK_ID = 6;
	public static final int INSPIRATION_ID = 7;
	public static final int OPEN_AT_ID = 8;
	public static final int PICTURES_ID = 9;
	public static final int PRICES_ID = 10;
	public static final int PRODUCTS_ID = 11;
	public static final int SALONS_ID = 12;
	public static final int TRENDS_ID = 13;
	public static final int VIDEOS_ID = 14;
	public static final int ASK_POIS_ID = 15;
  public static final int TEAM_ID = 16;

  /**
   * The argument order differs from the field order: target comes before icon.
   */
  public MenuItem(int id, String menu_titel, Class<?> target, String icon) {
		this._id = id;
		this.menu_titel = menu_titel;
		this.target = target;
		this.icon = icon;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getMenu_titel() {
		return menu_titel;
	}

	public void setMenu_titel(String menu_titel) {
		this.menu_titel = menu_titel;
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
	 * Load MenuItem background color
	 * 
	 * @return color
	 */
	public static String getBackgroundColor() {
		return SalonColors.getMenuBackgroundColor();
	}

	/**
	 * Load MenuItem icon color
	 * 
	 * @return color
	 */
	public static String getIconColor() {
		return SalonColors.getMenuIconColor();
	}

	/**
	 * Load MenuItem text color
	 * 
	 * @return color
	 */
	public static String getTextColor() {
		return SalonColors.getMenuTextColor();
	}
}
