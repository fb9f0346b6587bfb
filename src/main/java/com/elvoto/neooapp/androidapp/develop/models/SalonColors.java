/*
 * Exposes five app colors as static getters and setters, stored in shared preferences through
 * SharedPreferencesManager, each under its own key constant. Each read passes the matching
 * DEFAULT_ value as the fallback. setColors writes all five in one call.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import com.elvoto.neooapp.androidapp.develop.util.SharedPreferencesManager;

public class SalonColors {
	/**
	 * Each key string equals its constant's name. Changing a key's string value means colors
	 * already saved under the old key are no longer read.
	 */
	public static final String KEY_PREF_MENU_BACKGROUND_COLOR = "KEY_PREF_MENU_BACKGROUND_COLOR";
	public static final String KEY_PREF_MENU_ICON_COLOR = "KEY_PREF_MENU_ICON_COLOR";
	public static final String KEY_PREF_MENU_TEXT_COLOR = "KEY_PREF_MENU_TEXT_COLOR";
	public static final String KEY_PREF_TEXT_COLOR = "KEY_PREF_TEXT_COLOR";
	public static final String KEY_PREF_ACTIVITIES_BACKGROUND_COLOR = "KEY_PREF_ACTIVITIES_BACKGROUND_COLOR";
	
	/**
	 * The defaults use the #RRGGBB hex form, but the setters store any string without checking it
	 * against this form.
	 */
	public static final String DEFAULT_MENU_BACKGROUND_COLOR = "#000000";
	public static final String DEFAULT_MENU_ICON_COLOR = "#FFFFFF";
	public static final String DEFAULT_MENU_TEXT_COLOR = "#FFFFFF";
	public static final String DEFAULT_TEXT_COLOR = "#FFFFFF";
	public static final String DEFAULT_ACTIVITIES_BACKGROUND_COLOR = "#333333";
	public static String getMenuBackgroundColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_BACKGROUND_COLOR, DEFAULT_MENU_BACKGROUND_COLOR);
	}
	public static void setMenuBackgroundColor(String menuBackgroundColor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_BACKGROUND_COLOR, menuBackgroundColor);
	}
	public static String getMenuIconColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_ICON_COLOR, DEFAULT_MENU_ICON_COLOR);
	}
	public static void setMenuIconColor(String menuIconColor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_ICON_COLOR, menuIconColor);
	}
	public static String getMenuTextColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_TEXT_COLOR, DEFAULT_MENU_TEXT_COLOR);
	}
	public static void setMenuTextColor(String menuTextColor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_TEXT_COLOR, menuTextColor);
	}
	
	public static String getTextColor(){
		return SharedPreferencesManager.read(KEY_PREF_TEXT_COLOR, DEFAULT_TEXT_COLOR);
	}
	
	public static void setTextColor(String textColor){
		SharedPreferencesManager.write(KEY_PREF_TEXT_COLOR, textColor);
	}
	
	/**
	 * Arguments map in order to menu background, menu icon, menu text, general text and activities
	 * background. Each goes through its own setter, which makes five separate write calls.
	 */
	public static void setColors(String menuBackground, String menuIcon, String menuText, String colorText, String activitiesBackground){
		setMenuBackgroundColor(menuBackground);
		setMenuIconColor(menuIcon);
		setMenuTextColor(menuText);
		setTextColor(colorText);
		setActivitiesBackgroundColor(activitiesBackground);
	}
	
	public static void setActivitiesBackgroundColor(String color){
		SharedPreferencesManager.write(KEY_PREF_ACTIVITIES_BACKGROUND_COLOR, color);
	}
	
	/**
	 * Reads from preferences on every call, with no cached copy in this class, so a value written
	 * by setActivitiesBackgroundColor is returned by the next read.
	 */
	public static String getActivitiesBackgroundColor(){
		return SharedPreferencesManager.read(KEY_PREF_ACTIVITIES_BACKGROUND_COLOR, DEFAULT_ACTIVITIES_BACKGROUND_COLOR);
	}
	
}
