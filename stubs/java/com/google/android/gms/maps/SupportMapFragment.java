/*
 * Stand-in for Google Play services' SupportMapFragment (maps API), which is not served for this
 * code. Only what the app uses: the fragment from the layout's <fragment> tag and its one map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A fragment that shows a {@link GoogleMap}: a plain background with the map's markers, where a
 * tap on a marker works as on the real map (marker click, info window, info window click).
 */
public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	public SupportMapFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new MapView(getActivity(), getMap());
	}

	/**
	 * The same map on every call.
	 */
	public GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap(this);
		}
		return map;
	}

	/**
	 * The fragment's view: draws the markers and passes taps to the map. Info windows are added
	 * to it as children.
	 */
	static class MapView extends FrameLayout {

		private static final int MAP_COLOR = 0xFFE8E2D0;

		private final GoogleMap map;

		MapView(Context context, GoogleMap map) {
			super(context);
			this.map = map;
			setWillNotDraw(false);
			setBackgroundColor(MAP_COLOR);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			map.drawMarkers(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// A tap is a down and an up; the down is taken so that the up arrives here too.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				map.tap(Math.round(event.getX()), Math.round(event.getY()));
			}
			return true;
		}
	}
}
