/*
 * Stand-in for Google Play services' Projection (maps API), which is not served for this code.
 * Only the members the app calls.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Maps between geographic positions and points of the map view, for one camera position and view
 * size. Web Mercator, as the real maps: the whole world is 256 dp wide at zoom 0 and twice as wide
 * at each further zoom level; the camera target is at the centre of the view. The two directions
 * are inverse to each other (up to rounding to whole pixels).
 */
public final class Projection {

	private static final double WORLD_SIZE_DP_AT_ZOOM_0 = 256;
	/**
	 * Mercator cannot show the poles; the real maps stop at this latitude too.
	 */
	private static final double MAX_LATITUDE = 85.05112878;

	private final double worldSize;
	private final double centerX;
	private final double centerY;
	private final int width;
	private final int height;

	Projection(LatLng target, float zoom, int width, int height, float density) {
		this.worldSize = WORLD_SIZE_DP_AT_ZOOM_0 * density * Math.pow(2, zoom);
		this.centerX = worldX(target.longitude);
		this.centerY = worldY(target.latitude);
		this.width = width;
		this.height = height;
	}

	public Point toScreenLocation(LatLng location) {
		double x = worldX(location.longitude) - centerX + width / 2.0;
		double y = worldY(location.latitude) - centerY + height / 2.0;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	public LatLng fromScreenLocation(Point point) {
		double x = point.x - width / 2.0 + centerX;
		double y = point.y - height / 2.0 + centerY;
		double longitude = x / worldSize * 360 - 180;
		double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
		return new LatLng(latitude, longitude);
	}

	private double worldX(double longitude) {
		return (longitude + 180) / 360 * worldSize;
	}

	private double worldY(double latitude) {
		double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
		double sin = Math.sin(Math.toRadians(clamped));
		return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
	}
}
