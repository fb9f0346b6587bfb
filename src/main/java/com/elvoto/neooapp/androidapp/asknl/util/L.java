package com.elvoto.neooapp.androidapp.asknl.util;

import android.util.Log;

import com.elvoto.neooapp.androidapp.asknl.BuildConfig;

/**
 * Short logging calls. The tag is the caller's simple class name, or the given text; the one
 * argument forms use a fixed tag. Verbose, debug and info lines are written in debug builds only.
 */
public class L {

	private static final String TAG = "NeooApp";

	public static void v(Class<?> c, String msg) {
		v(c.getSimpleName(), msg);
	}

	/**
	 * String.valueOf writes a null message as the text "null".
	 */
	public static void v(String tag, String msg) {
		// BuildConfig.DEBUG is false in release builds, so there these calls cost only the check.
		if (BuildConfig.DEBUG)
			Log.v(tag, String.valueOf(msg));
	}

	public static void d(Class<?> c, String msg) {
		if (BuildConfig.DEBUG)
			Log.d(c.getSimpleName(), String.valueOf(msg));
	}

	public static void i(Class<?> c, String msg) {
		if (BuildConfig.DEBUG)
			Log.i(c.getSimpleName(), String.valueOf(msg));
	}

	public static void i(String msg) {
		if (BuildConfig.DEBUG)
			Log.i(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		// Errors are logged in every build.
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		e(TAG, msg);
	}
}
