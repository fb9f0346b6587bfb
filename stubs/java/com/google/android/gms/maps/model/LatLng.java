/*
 * Stand-in for Google Play services' LatLng (maps API), which is not served for this code. Only
 * the members the app calls.
 */
package com.google.android.gms.maps.model;

/**
 * A position in degrees. As in the real class, the latitude is clamped to -90..90 and the
 * longitude wrapped into -180..180 (180 itself becomes -180).
 */
public final class LatLng {

	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = Math.max(-90, Math.min(90, latitude));
		if (longitude >= -180 && longitude < 180) {
			this.longitude = longitude;
		} else {
			this.longitude = ((longitude - 180) % 360 + 360) % 360 - 180;
		}
	}
}
