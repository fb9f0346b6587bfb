/*
 * Shows a salon's social-network links as six tiles: tiles with an id take the salon background
 * colour, the others turn grey, and a tap opens the matching app or web page. The links come from
 * a FacebookInfo record loaded for salonId. The tiles are set up in onCreate only when salonId is
 * not -1. While resumed, the activity binds UpdateService and listens for a local broadcast. When
 * the broadcast carries this salon's id, it reloads the record and calls refreshBackground.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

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

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.L;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

public class LoveActivity extends NeooActivity{
	/**
	 * Alpha byte inserted after the '#' of the menu background colour: "#336699" becomes
	 * "#DD336699", about 87% opaque. This assumes a #RRGGBB string, because an extra pair on an
	 * #AARRGGBB value gives ten digits and Color.parseColor throws IllegalArgumentException.
	 */
	private static final String TRANSPARENCY = "DD";
	private FacebookInfo facebook_info;
	private Intent service;
	protected Messenger messengerSend;
	protected boolean serviceBound;

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the extra yields -1, so it matches only when salonId is also -1.
			// For example, with salonId 5, only an extra of 5 triggers the reload.
			if(intent.getIntExtra("BROADCAST_INTENT_EXTRA_SALON_ID", -1) == salonId){
				loadFacebookInfo();
				refreshBackground(salonId);
			}
		}
	};

	/**
	 * Needs facebook_info already loaded, because every tile's colour depends on whether its id is
	 * non-null and non-empty.
	 */
	private void initLayout(){
		int iconColor = Color.parseColor(MenuItem.getIconColor());
		int pngColor;
		int bckCurrentColor;
		
		StringBuilder serbCurrent;
		Typeface iconFont = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
		
		TextView tvFacebook = (TextView)findViewById(R.id.tv_sm_facebook);
		tvFacebook.setTextColor(iconColor);
		tvFacebook.setTypeface(iconFont);
		
		TextView tvTwitter = (TextView)findViewById(R.id.tv_sm_twitter);
		tvTwitter.setTextColor(iconColor);
		tvTwitter.setTypeface(iconFont);
		
		TextView tvGooglePlus = (TextView)findViewById(R.id.tv_sm_google_plus);
		tvGooglePlus.setTextColor(iconColor);
		tvGooglePlus.setTypeface(iconFont);

		//icon color with "FF" inserted after the '#'
		serbCurrent = new StringBuilder(MenuItem.getIconColor());
		// For a six-digit colour this gives the same opaque value as iconColor, and only the Yelp
		// icon uses it.
		serbCurrent.insert(1,"FF");
		pngColor = Color.parseColor(serbCurrent.toString());
		
		ImageView ivYelp = (ImageView)findViewById(R.id.iv_sm_yelp);
		Drawable yelpDrawable = ivYelp.getDrawable();
		// MULTIPLY scales each pixel by the colour, so white parts of the icon take the icon
		// colour and dark parts stay dark.
		yelpDrawable.setColorFilter(pngColor, PorterDuff.Mode.MULTIPLY);
		
		ImageView ivFoursquare = (ImageView)findViewById(R.id.iv_sm_foursquare);
		Drawable foursquareDrawable = ivFoursquare.getDrawable();
		foursquareDrawable.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
		
		ImageView ivYahoo = (ImageView)findViewById(R.id.iv_sm_yahoo);
		Drawable yahooDrawable = ivYahoo.getDrawable();
		yahooDrawable.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
		
		// Translucent grey used for tiles whose network has no id.
		int greyColor = Color.parseColor("#44DDDDDD");
		String bckColor = MenuItem.getBackgroundColor();
		
		StringBuilder serb = new StringBuilder(bckColor);
		serb.insert(1, TRANSPARENCY);
		bckCurrentColor = Color.parseColor(serb.toString());
		
		GradientDrawable bgShapeCurrent;
		
		//facebook
		RelativeLayout rlFacebook = (RelativeLayout)findViewById(R.id.container_sm_facebook); 
		// The container background must be a GradientDrawable (a shape drawable), or this cast
		// throws ClassCastException.
		bgShapeCurrent = (GradientDrawable) rlFacebook.getBackground();
		// The tile is coloured by facebook_id, but a tap needs facebook_graph_id, so a tile can
		// look active and still do nothing when tapped.
		if(facebook_info.getFacebook_id() != null && facebook_info.getFacebook_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		// All six tiles share one listener, which picks the network by view id.
		rlFacebook.setOnClickListener(ocl);

		//Twitter
		RelativeLayout rlTwitter = (RelativeLayout)findViewById(R.id.container_sm_twitter); 
		bgShapeCurrent = (GradientDrawable) rlTwitter.getBackground();
		if(facebook_info.getTwitter_id() != null && facebook_info.getTwitter_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		rlTwitter.setOnClickListener(ocl);
		
		//Yelp
		RelativeLayout rlYelp = (RelativeLayout)findViewById(R.id.container_sm_yelp); 
		bgShapeCurrent = (GradientDrawable) rlYelp.getBackground();
		if(facebook_info.getYelp_id() != null && facebook_info.getYelp_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		rlYelp.setOnClickListener(ocl);
		
		//Google Plus
		RelativeLayout rlGooglePlus = (RelativeLayout)findViewById(R.id.container_sm_google_plus); 
		bgShapeCurrent = (GradientDrawable) rlGooglePlus.getBackground();
		if(facebook_info.getGoogle_plus_id() != null && facebook_info.getGoogle_plus_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		rlGooglePlus.setOnClickListener(ocl);
		
		//Yahoo
		RelativeLayout rlYahoo = (RelativeLayout)findViewById(R.id.container_sm_yahoo); 
		bgShapeCurrent = (GradientDrawable) rlYahoo.getBackground();
		if(facebook_info.getYahoo_id() != null && facebook_info.getYahoo_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		rlYahoo.setOnClickListener(ocl);
		
		//FourSquare
		RelativeLayout rlFoursquare = (RelativeLayout)findViewById(R.id.container_sm_foursquare); 
		bgShapeCurrent = (GradientDrawable) rlFoursquare.getBackground();
		if(facebook_info.getFoursquare_id() != null && facebook_info.getFoursquare_id().length() > 0)
			bgShapeCurrent.setColor(bckCurrentColor);
		else
			bgShapeCurrent.setColor(greyColor);
		rlFoursquare.setOnClickListener(ocl);
	}
	private View.OnClickListener ocl = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent iBrowser = null;
			if(v.getId() == R.id.container_sm_facebook){
				if(facebook_info.getFacebook_graph_id() != null && facebook_info.getFacebook_graph_id().length() > 0){
					try {
						// getPackageInfo throws when the Facebook app is not installed. The catch
						// then falls back to the web page built from facebook_id rather than the
						// graph id.
						getPackageManager().getPackageInfo("com.facebook.katana", 0);
						iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/"+facebook_info.getFacebook_graph_id()));
					} catch (Exception e) {
						iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+facebook_info.getFacebook_id()));
					}
				}
			}
			else if(v.getId() == R.id.container_sm_twitter){
				if(facebook_info.getTwitter_id() != null && facebook_info.getTwitter_id().length() > 0){
					iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/"+facebook_info.getTwitter_id()));
				}
			}
			else if(v.getId() == R.id.container_sm_google_plus){
				if(facebook_info.getGoogle_plus_id() != null && facebook_info.getGoogle_plus_id().length() > 0){
					iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/"+facebook_info.getGoogle_plus_id()+"/posts"));
				}
			}
			else if(v.getId() == R.id.container_sm_yelp){
				if(facebook_info.getYelp_id() != null && facebook_info.getYelp_id().length() > 0){
					iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yelp.com/biz/"+facebook_info.getYelp_id()));
				}
			}
			else if(v.getId() == R.id.container_sm_foursquare){
				if(facebook_info.getFoursquare_id() != null && facebook_info.getFoursquare_id().length() > 0){
					iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foursquare.com/v/"+facebook_info.getFoursquare_id()));
				}
			}
			else if(v.getId() == R.id.container_sm_yahoo){
				if(facebook_info.getYahoo_id() != null && facebook_info.getYahoo_id().length() > 0){
					iBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://profile.yahoo.com/"+facebook_info.getYahoo_id()));
				}
			}
			if(iBrowser != null)
				startActivity(iBrowser);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love);
		View root = findViewById(R.id.container_love);
		View bckColor = findViewById(R.id.container_background);
		init(root,bckColor);
		
		// Built once here and reused for every bind in onResume.
		service = new Intent(this, UpdateService.class);
		
		// With salonId -1, no record is loaded and no click listeners are attached, so the tiles
		// keep their layout defaults.
		if(salonId != -1)
		{
			loadFacebookInfo();
			initLayout();
		}
	}
	
	private void loadFacebookInfo() {
		facebook_info = dbioManager.loadFacebookInfo(salonId);
	}
	
	/**
	 * Keeps the service messenger and the bound flag in step: both are set on connect and both are
	 * cleared on disconnect.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder iBinder) {
			L.v(MainActivity.class,"Service connected");
			// to send to service
			messengerSend = new Messenger(iBinder);
			serviceBound = true;
		}
		public void onServiceDisconnected(ComponentName arg0) {
			L.v(MainActivity.class,"Service dissconnected");
			messengerSend =null;
			serviceBound = false;
		}
	};


	@Override
	protected void onPause() {
		super.onPause();
		// Unbinding is done only when bindService reported success, and through the application
		// context, because binding used that same context.
		if (serviceBound) {
			getApplicationContext().unbindService(serviceConnection);
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// bindService returns true as soon as the service is found, so serviceBound is true before
		// onServiceConnected runs.
		serviceBound = getApplicationContext().bindService(service, serviceConnection, BIND_AUTO_CREATE);

		//register a BroadcastReceiver for the intent BROADCAST_INTENT_CONTACT_UPDATED
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("BROADCAST_INTENT_CONTACT_UPDATED"));
	}
}
