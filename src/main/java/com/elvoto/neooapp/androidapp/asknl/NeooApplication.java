package com.elvoto.neooapp.androidapp.asknl;

import android.app.Application;

import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;

/**
 * Hands SharedPreferencesManager the application Context before any activity, service or
 * receiver runs.
 */
public class NeooApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs once per process, so this init call happens once, not per
		// activity.
		SharedPreferencesManager.init(this);
	}
}
