package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

/**
 * Shows one salon's address on a map with a green marker and a slider holding name, street and
 * city. The salon is chosen by the "salon_id" intent extra; with no salon loaded, the map and
 * slider stay empty.
 */
public class AddressActivity extends FragmentActivity implements
		GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
	private Address address;
	private GoogleMap mMap;
	private TextView tv_salon_name, tv_street, tv_city;
	private ViewGroup slider, container;
	private boolean addressSliderVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address);
		findViews();
		initBackground();
		// Must run before setUpMapIfNeeded and initSlider, both of which read address and do
		// nothing while it is null.
		retrieveAddress();
		setUpMapIfNeeded();
		initSlider();
		initSliderButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setUpMapIfNeeded();
	}

	private void initSlider() {
		if (address != null) {
			tv_salon_name.setText(address.getLocation_name());
			tv_street.setText(address.getStreet_name() + " "
					+ address.getStreet_number());
			tv_city.setText(address.getCitycode() + " " + address.getCityname());
			slider.invalidate();
		}
	}

	private void initSliderButton() {
		Button b = (Button) findViewById(R.id.button_address_showSlider);
		b.setTextSize(30);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onShowAddressSlider(v);
			}
		});
	}

	private void retrieveAddress() {
		// getExtras() is null when the intent carries no extras, so this activity must always be
		// started with a bundle. A missing "salon_id" key reads as 0, which skips loading.
		int salon_id = getIntent().getExtras().getInt("salon_id");
		if (salon_id != 0) {
			DBIOManager dbioManager = new DBIOManager(getContentResolver());
			address = dbioManager.loadAddress(salon_id);
		}
	}

	private void findViews() {
		tv_salon_name = (TextView) findViewById(R.id.textView_address_sliderSalonName);
		tv_street = (TextView) findViewById(R.id.textView_address_sliderStreet);
		tv_city = (TextView) findViewById(R.id.textView_address_sliderCity);
		slider = (ViewGroup) findViewById(R.id.linearLayout_address_slider);
		container = (ViewGroup) findViewById(R.id.container);
	}

	public void onShowAddressSlider(View view) {
		fadeSlider();
	}

	private void fadeSlider() {
		// The flag flips before the animation is chosen, so it describes the state after this tap.
		// The "fade_out" animation therefore plays when the slider is becoming visible.
		addressSliderVisible = !addressSliderVisible;
		Animation a;
		if (addressSliderVisible) {
			a = AnimationUtils.loadAnimation(this, R.anim.fade_out_down_to_top);
		} else {
			a = AnimationUtils.loadAnimation(this, R.anim.fade_in_top_to_down);
		}
		a.setDuration(500);
		// Fill-after keeps the slider where the animation ends. The view's own visibility stays
		// VISIBLE from here on, even when the slider looks hidden.
		a.setFillAfter(true);
		slider.setVisibility(ViewGroup.VISIBLE);
		slider.startAnimation(a);
	}

	private void initBackground() {
		Drawable background = container.getBackground();
		// MULTIPLY tints the shared background drawable in place with the menu colour. Any view
		// sharing this drawable instance gets the same tint.
		background.setColorFilter(
				Color.parseColor(MenuItem.getBackgroundColor()),
				android.graphics.PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Sets up the map if the map has not already been instantiated. This
	 * ensures that {@link #setUpMap()} is only called once, when
	 * {@link #mMap} is not null.
	 * <p>
	 * Called from both {@link #onCreate(Bundle)} and {@link #onResume()}, so
	 * a later attempt can obtain the map if the first one failed.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (mMap == null) {
			// Try to obtain the map from the SupportMapFragment.
			mMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.arrival_map)).getMap();
			// Check if we were successful in obtaining the map.
			if (mMap != null) {
				setUpMap();
			}
		}
	}

	public void dodo(View v) {
		// The map app is opened only while the slider is shown, so a tap on the hidden slider area
		// does nothing.
		if (addressSliderVisible) {
			openMapApp();
		}
	}

	/**
	 * Both a missing address and a NullPointerException while building the URI show the same "no
	 * address" toast.
	 */
	private void openMapApp() {
		if (address != null) {
			try {
				// Open map app:
				String uri = "geo:" + address.getLatitude() + ","
						+ address.getLongitude() + "?q="
						+ address.getStreet_name() + "+"
						+ address.getStreet_number() + "+"
						+ address.getCitycode() + "+" + address.getCityname();
				startActivity(new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse(uri)));
			} catch (NullPointerException e) {
				Toast.makeText(this, R.string.error_no_address,
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, R.string.error_no_address, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Adds a marker at the salon's address, registers the listeners and
	 * moves the camera to the marker once the map view has been laid out.
	 * <p>
	 * This should only be called once and when we are sure that {@link #mMap}
	 * is not null.
	 */
	private void setUpMap() {
		// Stays 0,0 when the coordinates cannot be read, so the marker then lands at latitude 0,
		// longitude 0.
		float lat = 0;
		float lng = 0;
		if (address != null) {
			try {
				lat = address.getLatitude();
				lng = address.getLongitude();
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
			final LatLng pos = new LatLng(lat, lng);
			mMap.getUiSettings().setZoomControlsEnabled(false);
			mMap.addMarker(new MarkerOptions()
					.position(pos)
					.title(address.getLocation_name())
					.icon(BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
			mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
			mMap.setOnMarkerClickListener(this);
			mMap.setOnInfoWindowClickListener(this);

			final View mapView = getSupportFragmentManager().findFragmentById(
					R.id.arrival_map).getView();
			// Moving the camera has to wait for the first layout, because newLatLngZoom needs the
			// map view to have a size. The listener removes itself so the camera moves only once;
			// zoom 13 shows roughly city level.
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver().addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@SuppressLint("NewApi")
							// We check which build version we are using.
							@Override
							public void onGlobalLayout() {
								// removeGlobalOnLayoutListener is the name used before API 16;
								// later versions use removeOnGlobalLayoutListener.
								if (Build.VERSION.SDK_INT < 16) {
									mapView.getViewTreeObserver()
											.removeGlobalOnLayoutListener(this);
								} else {
									mapView.getViewTreeObserver()
											.removeOnGlobalLayoutListener(this);
								}
								mMap.moveCamera(CameraUpdateFactory
										.newLatLngZoom(pos, 13));
							}
						});
			}
		}
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// This reads address without a null check, but it is safe here: the only marker is added
		// inside setUpMap's address != null branch.
		final LatLng pos = new LatLng(address.getLatitude(), address
				.getLongitude().floatValue());
		final Handler handler = new Handler();
		final long start = SystemClock.uptimeMillis();
		Projection proj = mMap.getProjection();
		Point startPoint = proj.toScreenLocation(pos);
		// The start point is 100 px above the marker on screen. The marker bounces down from there
		// to its real position over 1500 ms.
		startPoint.offset(0, -100);
		final LatLng startLatLng = proj.fromScreenLocation(startPoint);
		final long duration = 1500;

		final Interpolator interpolator = new BounceInterpolator();
		handler.post(new Runnable() {
			@Override
			public void run() {
				long elapsed = SystemClock.uptimeMillis() - start;
				// Once elapsed time passes the duration, the ratio goes above 1 and
				// BounceInterpolator returns at least 1. That ends the loop, and the marker sits
				// exactly at pos.
				float t = interpolator.getInterpolation((float) elapsed
						/ duration);
				double lng = t * pos.longitude + (1 - t)
						* startLatLng.longitude;
				double lat = t * pos.latitude + (1 - t) * startLatLng.latitude;
				marker.setPosition(new LatLng(lat, lng));
				if (t < 1.0) {
					// A new frame is scheduled about every 16 ms, roughly 60 per second.
					handler.postDelayed(this, 16);
				}
			}
		});
		// We return false to indicate that we have not consumed the event and
		// that we wish
		// for the default behavior to occur (which is for the camera to move
		// such that the
		// marker is centered and for the marker's info window to open, if it
		// has one).
		return false;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		openMapApp();
	}

	class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
		private final View mWindow = getLayoutInflater().inflate(
				R.layout.custom_info_window, null);
		private final View mContents = getLayoutInflater().inflate(
				R.layout.custom_info_contents, null);
		/**
		 * Looked up in the activity layout, not in the inflated windows, and never read.
		 */
		private final RadioGroup mOptions = (RadioGroup) findViewById(R.id.custom_info_window_options);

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
		 * Only the title is drawn in black; the same view instances are reused for every call.
		 */
		private void render(Marker marker, View view) {
			String title = marker.getTitle();
			TextView titleUi = ((TextView) view.findViewById(R.id.title));
			if (title != null) {
				// Spannable string allows us to edit the formatting of the text.
				SpannableString titleText = new SpannableString(title);
				titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
						titleText.length(), 0);
				titleUi.setText(titleText);
			} else {
				titleUi.setText("");
			}
		}
	}

}
