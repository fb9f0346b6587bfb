/*
 * Shows a salon's social-media links as six tinted tiles and opens the matching app or web page
 * when one is tapped. onCreate loads the salon's FacebookInfo record from the database and styles
 * the tiles from it. ocl reads that same record on every tap, so a later reload changes where taps
 * lead. While resumed, the activity binds to UpdateService and listens for contact-update
 * broadcasts, reloading the record when a broadcast names this salon.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.L;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

public class LoveActivity extends NeooActivity {

	/**
	 * Alpha prefix put in front of the salon background colour: 0xDD is 221 of 255, so tiles that
	 * have a link are about 87% opaque.
	 */
	private static final String TRANSPARENCY = "DD";
	/**
	 * Null until loadFacebookInfo runs; initLayout and ocl read it without a null check, so both
	 * depend on salonId not being -1.
	 */
	private FacebookInfo facebook_info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love);

		View container = findViewById(R.id.container_love);
		View backgroundColorView = findViewById(R.id.container_background);
		init(container, backgroundColorView);

		// Only built here; onResume binds with it, so it must exist before the first resume.
		service = new Intent(this, UpdateService.class);

		// With salonId -1 no record is loaded and initLayout is skipped, so the tiles stay
		// unstyled and get no click listeners.
		if (salonId != -1) {
			loadFacebookInfo();
			initLayout();
		}
	}

	private void initLayout() {

		// The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB"; any
		// other form throws IllegalArgumentException.
		int parsedColor = Color.parseColor(MenuItem.getIconColor());
		Typeface fontAwesome = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");

		TextView tvFacebook = (TextView) findViewById(R.id.tv_sm_facebook);
		tvFacebook.setTextColor(parsedColor);
		tvFacebook.setTypeface(fontAwesome);

		TextView tvTwitter = (TextView) findViewById(R.id.tv_sm_twitter);
		tvTwitter.setTextColor(parsedColor);
		tvTwitter.setTypeface(fontAwesome);

		TextView tvGooglePlus = (TextView) findViewById(R.id.tv_sm_google_plus);
		tvGooglePlus.setTextColor(parsedColor);
		tvGooglePlus.setTypeface(fontAwesome);

		// Inserting "FF" after the '#' adds a fully opaque alpha, e.g. "#3366CC" becomes
		// "#FF3366CC"; this needs a six-digit colour, since an eight-digit one would grow to ten
		// digits and fail to parse.
		StringBuilder iconBuilder = new StringBuilder(MenuItem.getIconColor());
		iconBuilder.insert(1, "FF");
		int iconPngColor = Color.parseColor(iconBuilder.toString());
		ImageView ivYelp = (ImageView) findViewById(R.id.iv_sm_yelp);
		Drawable drawable = ivYelp.getDrawable();
		// MULTIPLY multiplies each icon pixel by the tint, so white areas take the icon colour and
		// dark areas stay dark.
		drawable.setColorFilter(iconPngColor, PorterDuff.Mode.MULTIPLY);
		
		ImageView ivFoursquare = (ImageView) findViewById(R.id.iv_sm_foursquare);
		drawable = ivFoursquare.getDrawable();
		drawable.setColorFilter(parsedColor, PorterDuff.Mode.MULTIPLY);
		
		ImageView ivYahoo = (ImageView) findViewById(R.id.iv_sm_yahoo);
		drawable = ivYahoo.getDrawable();
		drawable.setColorFilter(parsedColor, PorterDuff.Mode.MULTIPLY);
		
		// Colour for tiles without a link: alpha 0x44 (68 of 255) over light grey, so those tiles
		// look faded.
		int defaultBackgroundColor = Color.parseColor("#44DDDDDD");
		String backgroundColor = MenuItem.getBackgroundColor();
		StringBuilder backgroundBuilder = new StringBuilder(backgroundColor);
		// Same six-digit requirement as the icon colour: "#3366CC" becomes "#DD3366CC".
		backgroundBuilder.insert(1, TRANSPARENCY);
		
		String transparentBackgroundColor = backgroundBuilder.toString();
		int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);

		RelativeLayout rl = (RelativeLayout) findViewById(R.id.container_sm_facebook);
		// The cast requires each tile background in the layout to be a GradientDrawable, else it
		// throws ClassCastException.
		GradientDrawable bgShape = (GradientDrawable) rl.getBackground();
		// A tile gets the salon colour only when its id is non-null and non-empty; the same test
		// in ocl decides whether a tap opens anything.
		if (facebook_info.getFacebook_id() != null && facebook_info.getFacebook_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		// The listener is attached whatever the colour, so a faded tile still takes taps, but ocl
		// leaves intent null and nothing opens.
		rl.setOnClickListener(ocl);

		RelativeLayout rlTwitter = (RelativeLayout) findViewById(R.id.container_sm_twitter);
		bgShape = (GradientDrawable) rlTwitter.getBackground();
		if (facebook_info.getTwitter_id() != null && facebook_info.getTwitter_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		rlTwitter.setOnClickListener(ocl);

		RelativeLayout rlYelp = (RelativeLayout) findViewById(R.id.container_sm_yelp);
		bgShape = (GradientDrawable) rlYelp.getBackground();
		if (facebook_info.getYelp_id() != null && facebook_info.getYelp_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		rlYelp.setOnClickListener(ocl);
		
		RelativeLayout rlGooglePlus = (RelativeLayout) findViewById(R.id.container_sm_google_plus);
		bgShape = (GradientDrawable) rlGooglePlus.getBackground();
		if (facebook_info.getGoogle_plus_id() != null && facebook_info.getGoogle_plus_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		rlGooglePlus.setOnClickListener(ocl);
		
		RelativeLayout rlYahoo = (RelativeLayout) findViewById(R.id.container_sm_yahoo);
		bgShape = (GradientDrawable) rlYahoo.getBackground();
		if (facebook_info.getYahoo_id() != null && facebook_info.getYahoo_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		rlYahoo.setOnClickListener(ocl);
		
		RelativeLayout rlFoursquare = (RelativeLayout) findViewById(R.id.container_sm_foursquare);
		bgShape = (GradientDrawable) rlFoursquare.getBackground();
		if (facebook_info.getFoursquare_id() != null && facebook_info.getFoursquare_id().length() > 0) {
			bgShape.setColor(parsedBackgroundColor);
		} else {
			bgShape.setColor(defaultBackgroundColor);
		}
		rlFoursquare.setOnClickListener(ocl);

	}

	private View.OnClickListener ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = null;
			if (v.getId() == R.id.container_sm_facebook) {
				// The Facebook tile is gated on the graph id; the app link uses the graph id,
				// while the web fallback uses facebook_id.
				if (facebook_info.getFacebook_graph_id() != null && facebook_info.getFacebook_graph_id().length() > 0) {
					try {
						// getPackageInfo throws when the Facebook app package is not installed, so
						// the catch switches to the browser URL; any other exception also ends up
						// there.
						getPackageManager().getPackageInfo("com.facebook.katana", 0);
						intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + facebook_info.getFacebook_graph_id()));
					} catch (Exception e) {
						intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + facebook_info.getFacebook_id()));
					}
				}
			} else if (v.getId() == R.id.container_sm_twitter) {
				// Like initLayout, these checks skip null ids.
				if (facebook_info.getTwitter_id() != null && facebook_info.getTwitter_id().length() > 0) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + facebook_info.getTwitter_id()));
				}
			} else if (v.getId() == R.id.container_sm_google_plus) {
				if (facebook_info.getGoogle_plus_id() != null && facebook_info.getGoogle_plus_id().length() > 0) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/" + facebook_info.getGoogle_plus_id() + "/posts"));
				}
			}else if (v.getId() == R.id.container_sm_yelp) {
				if (facebook_info.getYelp_id() != null && facebook_info.getYelp_id().length() > 0) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yelp.com/biz/" + facebook_info.getYelp_id()));
				}
			}else if (v.getId() == R.id.container_sm_foursquare) {
				if (facebook_info.getFoursquare_id() != null && facebook_info.getFoursquare_id().length() > 0) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foursquare.com/v/" + facebook_info.getFoursquare_id()));
				}
			}else if (v.getId() == R.id.container_sm_yahoo) {
				if (facebook_info.getYahoo_id() != null && facebook_info.getYahoo_id().length() > 0) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://profile.yahoo.com/" + facebook_info.getYahoo_id()));
				}
			}
			if (intent != null) {
				startActivity(intent);
			}

		}
	};

	private void loadFacebookInfo() {
		// dbioManager and salonId come from the base activity. Replacing the whole record lets ocl
		// see new ids at once, while tile colours keep the values set in initLayout.
		this.facebook_info = dbioManager.loadFacebookInfo(salonId);
	}

	/* Messaging & Communication */

	protected boolean serviceBound;
	/**
	 * Set from the binder in onServiceConnected and cleared on disconnect, so it is null whenever
	 * the service is not connected.
	 */
	protected Messenger messengerSend;
	private Intent service;

	private ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			messengerSend = new Messenger(service);
			serviceBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			L.v(MainActivity.class, "Service dissconnected");

			messengerSend = null;
			serviceBound = false;
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		if (serviceBound) {
			// serviceBound holds bindService's return value from onResume, so it is true as soon
			// as the bind request succeeds, even before onServiceConnected; the unbind must use
			// the same application context that bound.
			getApplicationContext().unbindService(serviceConnection);
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		serviceBound = getApplicationContext().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
		// The receiver is registered on every resume and unregistered in onPause.
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("BROADCAST_INTENT_CONTACT_UPDATED"));
	}

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the extra gives -1, which matches only when this activity itself
			// has salonId -1.
			int salon_id = intent.getIntExtra("BROADCAST_INTENT_EXTRA_SALON_ID", -1);
			if (salon_id == salonId) {
				loadFacebookInfo();
				// Re-reads the record and calls the base activity's refreshBackground; initLayout
				// is not rerun, so tile colours stay as first set.
				refreshBackground(salonId);
			}
		}
	};
}
