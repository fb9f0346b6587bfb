/*
 * Stand-in for Google Play services' LatLng (maps API), which is not served for this code. Only
 * the members the app calls.
 */
package com.google.android.gms.maps.model;

/**
 * A position in degrees.
 */
public final class LatLng {

	public final double latitude;
	public final double longitude;

	/**
	 * Stored as given; the real LatLng clamps latitude and wraps longitude.
	 */
	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
