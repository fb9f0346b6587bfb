/*
 * Stand-in for Google Play services' GoogleMap (maps API), which is not served for this code.
 * Only the members the app calls; it keeps its markers, camera and listeners.
 */
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a {@link SupportMapFragment}. Markers are drawn as dots in their colour. A tap on a
 * marker goes to the marker click listener; unless that consumes it, the camera centres on the
 * marker and its info window opens above it (from the info window adapter, else its title). A tap
 * on the info window goes to the info window click listener, a tap elsewhere closes it.
 */
public class GoogleMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	private static final float MARKER_RADIUS_DP = 10f;
	private static final float MARKER_TOUCH_RADIUS_DP = 24f;
	private static final float DEFAULT_ZOOM = 2f;

	private final SupportMapFragment fragment;
	private final UiSettings uiSettings = new UiSettings();
	/**
	 * The markers in the order they were added (the last one is drawn on top), with their colour.
	 */
	private final Map<Marker, Integer> markers = new LinkedHashMap<Marker, Integer>();

	private LatLng cameraTarget = new LatLng(0, 0);
	private float cameraZoom = DEFAULT_ZOOM;

	private InfoWindowAdapter infoWindowAdapter;
	private OnMarkerClickListener onMarkerClickListener;
	private OnInfoWindowClickListener onInfoWindowClickListener;
	private View infoWindow;

	GoogleMap(SupportMapFragment fragment) {
		this.fragment = fragment;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		});
		BitmapDescriptor icon = options.getIcon();
		float hue = icon == null ? 0f : icon.getHue();
		markers.put(marker, Color.HSVToColor(new float[] { hue, 1f, 0.85f }));
		invalidate();
		return marker;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		onMarkerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}

	public void moveCamera(CameraUpdate update) {
		cameraTarget = update.target;
		cameraZoom = update.zoom;
		invalidate();
	}

	/**
	 * The projection of the camera as it is now, over the map view's current size (0 x 0 before
	 * the first layout).
	 */
	public Projection getProjection() {
		View view = fragment.getView();
		int width = view == null ? 0 : view.getWidth();
		int height = view == null ? 0 : view.getHeight();
		return new Projection(cameraTarget, cameraZoom, width, height, density());
	}

	void drawMarkers(Canvas canvas) {
		Projection projection = getProjection();
		float radius = MARKER_RADIUS_DP * density();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (Map.Entry<Marker, Integer> entry : markers.entrySet()) {
			Point point = projection.toScreenLocation(entry.getKey().getPosition());
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(entry.getValue());
			canvas.drawCircle(point.x, point.y, radius, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(radius / 4);
			paint.setColor(Color.DKGRAY);
			canvas.drawCircle(point.x, point.y, radius, paint);
		}
	}

	/**
	 * A tap at the given point of the map view.
	 */
	void tap(int x, int y) {
		closeInfoWindow();
		Projection projection = getProjection();
		float touchRadius = MARKER_TOUCH_RADIUS_DP * density();
		Marker tapped = null;
		// The last marker within reach wins, as it is drawn on top.
		for (Marker marker : markers.keySet()) {
			Point point = projection.toScreenLocation(marker.getPosition());
			if (Math.hypot(point.x - x, point.y - y) <= touchRadius) {
				tapped = marker;
			}
		}
		if (tapped == null) {
			return;
		}
		if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(tapped)) {
			return;
		}
		cameraTarget = tapped.getPosition();
		openInfoWindow(tapped);
		invalidate();
	}

	private void openInfoWindow(final Marker marker) {
		ViewGroup mapView = (ViewGroup) fragment.getView();
		View window = null;
		if (infoWindowAdapter != null) {
			window = infoWindowAdapter.getInfoWindow(marker);
			if (window == null) {
				// Contents are shown without the default frame that the real map draws around
				// them.
				window = infoWindowAdapter.getInfoContents(marker);
			}
		}
		if (window == null && marker.getTitle() != null) {
			TextView titleView = new TextView(mapView.getContext());
			titleView.setText(marker.getTitle());
			titleView.setTextColor(Color.BLACK);
			titleView.setBackgroundColor(Color.WHITE);
			int padding = Math.round(8 * density());
			titleView.setPadding(padding, padding, padding, padding);
			window = titleView;
		}
		if (window == null) {
			return;
		}
		// Adapters may hand out the same view every time.
		if (window.getParent() != null) {
			((ViewGroup) window.getParent()).removeView(window);
		}
		window.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		Point point = getProjection().toScreenLocation(marker.getPosition());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
		params.leftMargin = point.x - window.getMeasuredWidth() / 2;
		params.topMargin = point.y - Math.round(MARKER_RADIUS_DP * density()) - window.getMeasuredHeight();
		window.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onInfoWindowClickListener != null) {
					onInfoWindowClickListener.onInfoWindowClick(marker);
				}
			}
		});
		// Added as a live view, unlike the real map, which draws the window as a still image.
		mapView.addView(window, params);
		infoWindow = window;
	}

	private void closeInfoWindow() {
		if (infoWindow != null && infoWindow.getParent() != null) {
			((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
		}
		infoWindow = null;
	}

	private void invalidate() {
		View view = fragment.getView();
		if (view != null) {
			view.invalidate();
		}
	}

	private float density() {
		View view = fragment.getView();
		Resources resources = view == null ? Resources.getSystem() : view.getResources();
		return resources.getDisplayMetrics().density;
	}
}
