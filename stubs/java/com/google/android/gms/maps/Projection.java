/*
 * Stand-in for Google Play services' Projection (maps API), which is not served for this code.
 * Only the members the app calls.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Maps between geographic positions and points of the map view, for one camera position and view
 * size: a plain linear mapping, the camera target at the centre of the view, north up, and each
 * zoom level doubling the scale. The two directions are inverse to each other (up to rounding to
 * whole pixels).
 */
public final class Projection {

	private final LatLng target;
	private final double pixelsPerDegree;
	private final int width;
	private final int height;

	Projection(LatLng target, float zoom, int width, int height, float density) {
		this.target = target;
		// Unlike the real map's Mercator projection, latitude is not stretched toward the poles.
		this.pixelsPerDegree = density * Math.pow(2, zoom);
		this.width = width;
		this.height = height;
	}

	public Point toScreenLocation(LatLng location) {
		double x = width / 2.0 + (location.longitude - target.longitude) * pixelsPerDegree;
		double y = height / 2.0 - (location.latitude - target.latitude) * pixelsPerDegree;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	public LatLng fromScreenLocation(Point point) {
		return new LatLng(target.latitude - (point.y - height / 2.0) / pixelsPerDegree,
				target.longitude + (point.x - width / 2.0) / pixelsPerDegree);
	}
}
