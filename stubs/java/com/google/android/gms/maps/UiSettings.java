/*
 * Stand-in for Google Play services' UiSettings (maps API), which is not served for this code.
 * Only the member the app calls.
 */
package com.google.android.gms.maps;

/**
 * The map's UI settings. The stand-in map draws no zoom controls; the setting is only kept.
 */
public final class UiSettings {

	private boolean zoomControlsEnabled = true;

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}
}
