/*
 * Stand-in for Google Play services' Marker (maps API), which is not served for this code. Only
 * the members the app calls, and what the stand-in map needs.
 */
package com.google.android.gms.maps.model;

/**
 * A marker on the map, made by GoogleMap.addMarker.
 */
public final class Marker {

	private LatLng position;
	private final String title;
	private final Runnable onChange;

	/**
	 * For the stand-in GoogleMap only: onChange redraws the map when the marker moves.
	 */
	public Marker(MarkerOptions options, Runnable onChange) {
		this.position = options.getPosition();
		this.title = options.getTitle();
		this.onChange = onChange;
	}

	public void setPosition(LatLng latLng) {
		position = latLng;
		onChange.run();
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}
}
