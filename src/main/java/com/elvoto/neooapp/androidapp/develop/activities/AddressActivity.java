/*
 * Shows one salon's location on a Google map, with a slide-in panel holding the salon's name,
 * street and city. onCreate loads the address from the database using the salon_id intent extra,
 * fills the panel and sets up the map once. The map then carries a green marker, a custom info
 * window and a camera centred on the salon. Tapping the marker bounces it into place, and tapping
 * its info window, or calling dodo while the panel is shown, hands the address to an external map
 * app as a geo: URI. The address field and the panel-visibility flag are shared by all of these
 * steps.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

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
import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Address;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

/**
 * This class renders the google maps view
 */
public class AddressActivity extends FragmentActivity implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
	/* Views */
	private GoogleMap mMap;
	private TextView tv_salon_name;
	private TextView tv_street;
	private TextView tv_city;
	/* Container */
	private ViewGroup slider;
	/**
	 * Root layout whose background initBackground tints; it must be found before initBackground
	 * runs.
	 */
	private ViewGroup container;
	
	/**
	 * Stays null when the salon_id extra is 0; initSlider, setUpMap and openMapApp check for that
	 * before reading it.
	 */
	private Address address;
	
	/* State */
	private boolean addressSliderVisible = false;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address);
		
		// Order matters: views must exist before initBackground tints the container, and the
		// address must be loaded before the map and the slider read it.
		findViews();
		initBackground();
		retrieveAddress();
		setUpMapIfNeeded();
		initSlider();
		initSliderButton();		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Once mMap is set this call does nothing, so it only retries setup when an earlier
		// getMap() returned null.
		setUpMapIfNeeded();
	}

	/**
	 * initialize Address Slider Texts
	 */
	private void initSlider(){
		if(address != null){
			tv_salon_name.setText(address.getLocation_name());
			// Street and number, and postcode and city, are each joined with a single space, e.g.
			// "Main 5" and "80331 Springfield".
			tv_street.setText(address.getStreet_name() + " " + address.getStreet_number());
			tv_city.setText(address.getCitycode() + " " + address.getCityname());
			slider.invalidate();
		}
	}
	
	/**
	 * Initialize Slider Button style and its click handler
	 */
	private void initSliderButton(){
		Button b = (Button) findViewById(R.id.button_address_showSlider);
		b.setTextSize(30);
		b.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				onShowAddressSlider(v);
				
			}
		});
	}
	
	/**
	 * retrieve salon address
	 */
	private void retrieveAddress(){
		// Bundle.getInt returns 0 for a missing key, so a missing extra and an explicit 0 both
		// leave address null.
		int salon_id = getIntent().getExtras().getInt("salon_id");
		if(salon_id != 0){
			DBIOManager dbioManager = new DBIOManager(getContentResolver());
			address = dbioManager.loadAddress(salon_id);
		}
	}

	/**
	 * Find slider elements
	 */
	private void findViews() {
		tv_salon_name = (TextView) findViewById(R.id.textView_address_sliderSalonName);
		tv_street = (TextView) findViewById(R.id.textView_address_sliderStreet);
		tv_city = (TextView) findViewById(R.id.textView_address_sliderCity);
		slider = (ViewGroup) findViewById(R.id.linearLayout_address_slider);
		container = (ViewGroup) findViewById(R.id.container);
	}
	
	/**
	 * Start address slider animation
	 * @param view
	 */
	public void onShowAddressSlider(View view){
		fadeSlider();
	}
	
	/**
	 * fade slider
	 */
	private void fadeSlider(){
		// The flag is flipped before the animation is chosen, so it already holds the new state
		// when the if below tests it.
		addressSliderVisible = !addressSliderVisible;
		Animation anim;
		if(addressSliderVisible)
			anim = AnimationUtils.loadAnimation(this,R.anim.fade_out_down_to_top);
		else
			anim = AnimationUtils.loadAnimation(this,R.anim.fade_in_top_to_down);
		anim.setDuration(500);
		// Keeps the animation's last frame, so the slider stays where the animation left it
		// instead of snapping back.
		anim.setFillAfter(true);
		slider.setVisibility(View.VISIBLE);
		slider.startAnimation(anim);	
	}
	  
	/**
	 * init background
	 */
	private void initBackground(){
		// Multiplies the theme colour from MenuItem into the existing background drawable;
		// Color.parseColor throws IllegalArgumentException if the string isn't a valid colour.
		Drawable container_bg = container.getBackground();
		container_bg.setColorFilter(Color.parseColor(MenuItem.getBackgroundColor()),
				PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Initialize map if not done yet
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated
		// the map.
		if (mMap == null) {
			// Try to obtain the map from the SupportMapFragment.
			mMap = ((SupportMapFragment)
					getSupportFragmentManager().
					findFragmentById(R.id.arrival_map)).getMap();
			// Check if we were successful in obtaining the map.
			if (mMap != null) {
				// Reached only on the call that first obtains the map, so the marker and listeners
				// are added once per activity instance.
				setUpMap();
			}
		}
	}

	/**
	 * on Slider click open Map App
	 * @param v
	 */
	public void dodo(View v){
		// Taps are ignored while the slider is hidden; addressSliderVisible is the state set by
		// the last fadeSlider call.
		if(addressSliderVisible){
			openMapApp();
		}
	}
	
	
	/**
	 * Open default map app
	 */
	private void openMapApp(){
		if(address != null){
			try {
				// E.g. latitude 48.1, longitude 11.5, street "Main", number "5", postcode "80331",
				// city "Springfield" gives "geo:48.1,11.5?q=Main+5+80331+Springfield".
				String uri = "geo:"+address.getLatitude() + "," + address.getLongitude() + "?q="+ address.getStreet_name() + "+" + address.getStreet_number() + "+" + address.getCitycode() + "+" + address.getCityname();
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
			} catch(NullPointerException e){
				// Any NullPointerException while building or starting the intent shows the same
				// toast as a missing address.
				Toast.makeText(this, R.string.error_no_address, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, R.string.error_no_address, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * This is where we can add markers or lines, add listeners or move the
	 * camera. This method will only be called once when the GoogleMap is first
	 * instantiated.
	 */
	private  void setUpMap() {
		// If reading a coordinate throws NumberFormatException, the values not yet read stay 0, so
		// the marker may sit at 0 latitude or 0 longitude.
		float lat = 0;
		float lng = 0;
		if(address != null){
			try{
				lat = address.getLatitude();
				lng = address.getLongitude();
			} catch(NumberFormatException nfe){
				nfe.printStackTrace();
			}
			final LatLng pos = new LatLng(lat, lng);

			mMap.getUiSettings().setZoomControlsEnabled(false);
			mMap.addMarker(new MarkerOptions().position(pos).title(address.getLocation_name())
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
			// The marker click and info-window click are both routed back to this activity's
			// onMarkerClick and onInfoWindowClick.
			mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
			mMap.setOnMarkerClickListener(this);
			mMap.setOnInfoWindowClickListener(this);

			final View mapView = getSupportFragmentManager().findFragmentById(R.id.arrival_map).getView();
			// The camera move is deferred until the map view has been laid out; the listener is
			// only added if the observer is still alive.
			if (mapView.getViewTreeObserver().isAlive()) {
				mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressLint("NewApi") // We check which build version we are using.
					@Override
					public void onGlobalLayout() {
						// removeOnGlobalLayoutListener exists only from API 16, so older versions
						// use the deprecated name. The listener removes itself first, so the
						// camera is positioned once at zoom level 13.
						if (Build.VERSION.SDK_INT < 16) {
							mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						} else {
							mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
						mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 13));
					}
				});
			} 
		}
	}
	
	    
	@Override
	public boolean onMarkerClick(Marker marker) {
		// The bounce always targets the salon's coordinates rather than the tapped marker's own
		// position.
		final LatLng pos = new LatLng(address.getLatitude(), address.getLongitude());
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 1500;
        final Projection proj = mMap.getProjection();
        // The start point is the marker's screen position moved 100 pixels up, converted back to a
        // LatLng, so the marker appears to drop from above.
        final Point startPoint = proj.toScreenLocation(pos);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new BounceInterpolator();
        
        handler.post(new Runnable() {
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed time over 1500 ms gives the animation progress. At 750 ms the input is
                // 0.5, and BounceInterpolator maps it onto its bouncing curve.
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                // Linear blend between the start point and the target: when t is 0 the marker is
                // at startLatLng, and when t is 1 it is at pos.
                double lng = t * pos.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * pos.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                // Frames are re-posted on the same Handler about every 16 ms until the
                // interpolated value reaches 1, which happens once elapsed reaches the 1500 ms
                // duration.
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
	});
		// Returning false lets the Maps API also run its default marker-click behaviour, which
		// centres the camera and opens the info window.
		return false;
	}
	
	@Override
	public void onInfoWindowClick(Marker marker) {
		openMapApp();
	}
	
	/**
	 * Inflates two views once and re-renders the clicked marker's title into whichever one the map
	 * requests.
	 */
	class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
		private final View mWindow;
		private final View mContents;
		private final RadioGroup mOptions;

		CustomInfoWindowAdapter() {
			mWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
			mContents = getLayoutInflater().inflate(R.layout.custom_info_contents, null);
			mOptions = (RadioGroup) findViewById(R.id.custom_info_window_options);
		}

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
		 * Only the view's R.id.title TextView is written, so both inflated layouts must contain
		 * that id.
		 */
		private void render(Marker marker, View view) {
			String title = marker.getTitle();
			TextView titleUi = ((TextView) view.findViewById(R.id.title));
			if (title != null) {
				// Spannable string allows us to edit the formatting of the text.
				SpannableString titleText = new SpannableString(title);
				// The span covers the whole title, from 0 to its length, and draws it black; a
				// null title clears the field instead.
				titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), 0);
				titleUi.setText(titleText);
			} else {
				titleUi.setText("");
			}
		}
	}
	

}
