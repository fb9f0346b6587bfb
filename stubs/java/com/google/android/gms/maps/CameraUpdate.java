/*
 * Stand-in for Google Play services' CameraUpdate (maps API), which is not served for this code.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera position to move to: its target and zoom. Made by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {

	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
