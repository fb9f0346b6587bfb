/*
 * Stand-in for Google Play services' BitmapDescriptorFactory (maps API), which is not served for
 * this code. Only the members the app calls.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

	public static final float HUE_GREEN = 120.0f;

	private BitmapDescriptorFactory() {
	}

	/**
	 * The default marker in the given hue (0..360).
	 */
	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(hue);
	}
}
