/*
 * Stand-in for Google Play services' BitmapDescriptor (maps API), which is not served for this
 * code. The stand-in map draws markers as dots, so a descriptor is just the dot's hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

	private final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}

	/**
	 * For the stand-in GoogleMap only.
	 */
	public float getHue() {
		return hue;
	}
}
