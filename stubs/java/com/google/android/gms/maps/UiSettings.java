/*
 * Stand-in for Google Play services' UiSettings (maps API), which is not served for this code.
 * Only the member the app calls.
 */
package com.google.android.gms.maps;

/**
 * The map's UI settings. The stand-in map draws no zoom controls, so the setting changes nothing.
 */
public final class UiSettings {

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}
}
