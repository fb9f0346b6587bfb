/*
 * Loads the stored points through the inherited database manager and gets the map from the
 * layout's map fragment. When both are present, it adds one titled marker per point and centres
 * the camera on the first point. Info windows come from the inner adapter, which reuses two
 * inflated views and fills only their title. All of this happens once, in onCreate.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;

import java.util.List;

/**
 * Shows every stored ASK point of interest as a marker on one map; the points belong to no salon,
 * so the salon id only serves the background.
 */
public class AskPoisActivity extends NeooActivity {

	/**
	 * Filled once in onCreate. When the load returns null, the map gets no markers.
	 */
	private List<AskPoi> askPois;
	private GoogleMap map;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_pois);

		init(findViewById(R.id.container), findViewById(R.id.container_background));

		askPois = dbioManager.loadAskPois();
		// getMap can return null, for example when the map service is not ready. The check below
		// then skips all map setup.
		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_askPois)).getMap();
		if (map != null && askPois != null) {
			setUpMap();
		}
	}

	private void setUpMap() {
		map.getUiSettings().setZoomControlsEnabled(false);
		// Each marker carries only its position and title. The adapter below reads nothing else
		// from the point.
		for (AskPoi poi : askPois) {
			map.addMarker(new MarkerOptions()
					.position(new LatLng(poi.getLatitude(), poi.getLongitude()))
					.title(poi.getTitle()));
		}
		map.setInfoWindowAdapter(new CustomInfoWindowAdapter());

		// The camera starts on the first stored point; zoom 13 shows roughly city level.
		if (askPois.size() > 0) {
			AskPoi first = askPois.get(0);
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(first.getLatitude(), first.getLongitude()), 13));
		}
	}

	/**
	 * Both views are inflated once, when the adapter is created, and reused for every marker. So
	 * each render must overwrite the title, including clearing it when a marker has none.
	 */
	class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
		private final View mWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
		private final View mContents = getLayoutInflater().inflate(R.layout.custom_info_contents, null);

		@Override
		public View getInfoWindow(Marker marker) {
			render(marker, mWindow);
			return mWindow;
		}

		@Override
		public View getInfoContents(Marker marker) {
			render(marker, mContents);
			return mContents;
		}

		/**
		 * Colours the whole title black with one span from 0 to its length. A null title empties
		 * the text, so the previous marker's title does not stay in the reused view.
		 */
		private void render(Marker marker, View view) {
			String title = marker.getTitle();
			TextView titleUi = ((TextView) view.findViewById(R.id.title));
			if (title != null) {
				SpannableString titleText = new SpannableString(title);
				titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), 0);
				titleUi.setText(titleText);
			} else {
				titleUi.setText("");
			}
		}
	}
}
