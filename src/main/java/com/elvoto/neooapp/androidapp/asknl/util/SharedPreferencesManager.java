package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's shared preferences file "neooapp". init must be called with a
 * Context before the first read or write; NeooApplication does so when the app starts, before any
 * activity, service or receiver runs. A value stored with another type reads as the default.
 */
public class SharedPreferencesManager {

	private static final String PREFS_NAME = "neooapp";
	private static Context context;

	public static void init(Context ctx) {
		// The application context is kept rather than the caller's, so the static field keeps no
		// activity alive.
		context = ctx.getApplicationContext();
	}

	private static SharedPreferences prefs() {
		// Looked up on every call. A call before init fails with a NullPointerException on
		// context.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String read(String key, String def) {
		try {
			return prefs().getString(key, def);
		} catch (ClassCastException e) {
			return def;
		}
	}

	/**
	 * Null when nothing is stored under the key.
	 */
	public static String read(String key) {
		return read(key, null);
	}

	public static int read(String key, int def) {
		try {
			return prefs().getInt(key, def);
		} catch (ClassCastException e) {
			return def;
		}
	}

	public static void write(String key, String value) {
		// commit writes synchronously and blocks until the value is stored.
		prefs().edit().putString(key, value).commit();
	}

	public static void write(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}
}
