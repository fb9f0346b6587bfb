/*
 * Reads and writes five app-wide color settings as strings through SharedPreferencesManager, using
 * one preference key per setting and holding no instance state. Each getter hands the manager its
 * key together with the matching DEFAULT_ constant. Each setter writes the raw string without
 * checking its format.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;

public class SalonColors {
	/**
	 * Each key string equals its constant name. Changing one means the value already stored under
	 * the old key is no longer read.
	 */
	public static final String KEY_PREF_MENU_BACKGROUND_COLOR = "KEY_PREF_MENU_BACKGROUND_COLOR";
	public static final String KEY_PREF_MENU_ICON_COLOR = "KEY_PREF_MENU_ICON_COLOR";
	public static final String KEY_PREF_MENU_TEXT_COLOR = "KEY_PREF_MENU_TEXT_COLOR";
	public static final String KEY_PREF_TEXT_COLOR = "KEY_PREF_TEXT_COLOR";
	public static final String KEY_PREF_ACTIVITIES_BACKGROUND_COLOR = "KEY_PREF_ACTIVITIES_BACKGROUND_COLOR";

	/**
	 * The defaults are #-prefixed six-digit hex strings.
	 */
	public static final String DEFAULT_MENU_BACKGROUND_COLOR = "#000000";
	public static final String DEFAULT_MENU_ICON_COLOR = "#FFFFFF";
	public static final String DEFAULT_MENU_TEXT_COLOR = "#FFFFFF";
	public static final String DEFAULT_TEXT_COLOR = "#FFFFFF";
	public static final String DEFAULT_ACTIVITIES_BACKGROUND_COLOR = "#333333";

	public static String getMenuBackgroundColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_BACKGROUND_COLOR,
				DEFAULT_MENU_BACKGROUND_COLOR);
	}

	public static void setMenuBackgroundColor(String hexcolor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_BACKGROUND_COLOR, hexcolor);
	}

	public static String getMenuIconColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_ICON_COLOR,
				DEFAULT_MENU_ICON_COLOR);
	}

	public static void setMenuIconColor(String hexcolor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_ICON_COLOR, hexcolor);
	}

	public static String getMenuTextColor() {
		return SharedPreferencesManager.read(KEY_PREF_MENU_TEXT_COLOR,
				DEFAULT_MENU_TEXT_COLOR);
	}

	public static void setMenuTextColor(String hexcolor) {
		SharedPreferencesManager.write(KEY_PREF_MENU_TEXT_COLOR, hexcolor);
	}

	public static String getTextColor() {
		return SharedPreferencesManager.read(KEY_PREF_TEXT_COLOR,
				DEFAULT_TEXT_COLOR);
	}

	public static void setTextColor(String hexcolor) {
		SharedPreferencesManager.write(KEY_PREF_TEXT_COLOR, hexcolor);
	}

	/**
	 * Writes all five settings in one call, in the order of its parameters. The last parameter
	 * goes to the activities background key, not to any menu key, so the argument order must match
	 * exactly. Each write is a separate manager call.
	 */
	public static void setColors(String _menuBackgroundColor,
			String _menuIconColor, String _menuTextColor, String _textColor,
			String _backgroundColor) {
		SalonColors.setMenuBackgroundColor(_menuBackgroundColor);
		SalonColors.setMenuIconColor(_menuIconColor);
		SalonColors.setMenuTextColor(_menuTextColor);
		SalonColors.setTextColor(_textColor);
		SalonColors.setActivitiesBackgroundColor(_backgroundColor);

	}

	public static void setActivitiesBackgroundColor(String hexcolor) {
		SharedPreferencesManager.write(KEY_PREF_ACTIVITIES_BACKGROUND_COLOR,
				hexcolor);
	}

	public static String getActivitiesBackgroundColor() {
		return SharedPreferencesManager.read(KEY_PREF_ACTIVITIES_BACKGROUND_COLOR,
				DEFAULT_ACTIVITIES_BACKGROUND_COLOR);
	}

}
