/*
 * Shows a salon's contact details and social links, loaded from the database by salonId, and turns
 * taps into outgoing intents: dialer, browser, email chooser, social sites and app-store links.
 * findViews must run before init, which receives two of the views it finds. The contact and social
 * records must be loaded before initViews reads them. The public methods that take a View are tap
 * handlers, and several of them check that their field is non-empty before building an intent.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class InfoActivity extends NeooActivity {

	private View container;
	private View containerBackground;
	private TextView contactUsView;
	private TextView mobileAppsView;
	private TextView phonenrTextView;
	private TextView mailTextView;
	private TextView hocTextView;
	private TextView heTextView;	
	private Contact contact;
	private FacebookInfo facebookInfo;
	private static final String NO_SUBJECT = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		findViews();
		init(container, containerBackground);
		contact = dbioManager.loadContact(salonId);
		facebookInfo = dbioManager.loadFacebookInfo(salonId);
		initViews();
	}
	
	private void initViews() {
		// Both headings use the salon's text color, so SalonColors must return a string that
		// Color.parseColor accepts.
		contactUsView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		mobileAppsView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		phonenrTextView.setText(contact.getPhone_nr());
		mailTextView.setText(contact.getEmail());
		hocTextView.setText(facebookInfo.getAppLinkTitle1());
		heTextView.setText(facebookInfo.getAppLinkTitle2());
		
	}

	private void findViews() {
		containerBackground = findViewById(R.id.container_background);
		container = findViewById(R.id.container);
		contactUsView = (TextView) findViewById(R.id.textView_info_contactUs);
		mobileAppsView = (TextView) findViewById(R.id.textView_info_mobileapps);
		phonenrTextView = (TextView) findViewById(R.id.textView_info_phonenr);
		mailTextView = (TextView) findViewById(R.id.textView_info_mailAddress);
		hocTextView = (TextView) findViewById(R.id.textView_info_hoc);
		heTextView = (TextView) findViewById(R.id.textView_info_he);
		
	}

	public void onMailClick(View v) {
		// Nothing happens when no contact is loaded or the address is empty.
		if (contact != null) {
			if (contact.getEmail().length() > 0) {
				sendMessage(contact.getEmail(), NO_SUBJECT);
			}
		}

	}

	public void onWebClick(View v) {
		if (contact != null) {
			if (contact.getWebsite().length() > 0) {
				gotoWebsite();
			}
		}
	}

	public void onPhoneClick(View v) {
		if (contact != null) {
			if (contact.getPhone_nr().length() > 0) {
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call; for example, " 0123 " becomes "tel:0123".
				String number = "tel:" + contact.getPhone_nr().trim();
				Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
				startActivity(callIntent);
			}
		}
	}

	private void gotoWebsite() {
		String urlString = fixUrl(contact.getWebsite());
		Uri url = Uri.parse(urlString);
		Intent intent = new Intent(Intent.ACTION_VIEW, url);
		// Checking first avoids the ActivityNotFoundException that startActivity throws when no
		// app can open the URL; the user gets a toast instead.
		if (Helper.isIntentAvailable(this, intent)) {
			startActivity(intent);
		} else {
			Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
		}
	}

	private String fixUrl(String url) {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			return "http://" + url;
		} else {
			return url;
		}
	}

	protected void sendMessage(String emailAddress, String subject) {
		Intent sendIntent = EmailIntentCreater.createEmailIntent(
				emailAddress, subject);
		Intent htcIntent = EmailIntentCreater.createHTCIntent(emailAddress,
				subject);
		// The HTC-specific intent is preferred when some app handles it. Otherwise the generic
		// email intent is used, and if neither can be handled a toast is shown.
		if (Helper.isIntentAvailable(this, htcIntent)) {
			startActivity(Intent.createChooser(htcIntent, "Email:"));
		} else if (Helper.isIntentAvailable(this, sendIntent)) {
			startActivity(Intent.createChooser(sendIntent, "Email:"));
		} else {
			Toast.makeText(this, R.string.error_no_emailclient, Toast.LENGTH_LONG).show();
		}
	}

	public void onFacebookClick(View v) {
		if (facebookInfo.getFacebook_graph_id().length() > 0) {
			Intent intent;
			try {
				// getPackageInfo throws when the Facebook app is not installed. The catch then
				// switches to the web page, which uses facebook_id instead of the graph id.
				this.getPackageManager().getPackageInfo(
						"com.facebook.katana", 0);
				intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("fb://page/"
								+ facebookInfo.getFacebook_graph_id()));

			} catch (Exception e) {
				intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/"
								+ facebookInfo.getFacebook_id()));
			}

			startActivity(intent);
		}

	}

	public void onTwitterClick(View v) {
		if (facebookInfo.getTwitter_id().length() > 0) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://twitter.com/"
							+ facebookInfo.getTwitter_id()));
			startActivity(intent);
		}

	}

	public void onYoutubeClick(View v) {

		// Unlike the Facebook and Twitter handlers, this handler and the next two build their URL
		// without checking the id for emptiness.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/user/"
						+ facebookInfo.getYoutubeId()));
		startActivity(intent);
	}

	public void onInstagramClick(View v) {

		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.instagram.com/"
						+ facebookInfo.getInstagramId()));
		startActivity(intent);
	}

	public void onPinterestClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://pinterest.com/"
						+ facebookInfo.getPinterstId()));
		startActivity(intent);
	}
	
	/**
	 * Opens the first app link; onHeClick does the same with the second.
	 */
	public void onHocClick(View v){
		openPlayStore(facebookInfo.getAppLinkUrl1());
	}

	/**
	 * Opens any URL with ACTION_VIEW. If no app can handle it, the exception is swallowed and the
	 * tap does nothing.
	 */
	private void openPlayStore(String url) {
		try 
	    {
	        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	    } 
	    catch (ActivityNotFoundException anfe) 
	    {

	    }
	}
	
	public void onHeClick(View v){
		openPlayStore(facebookInfo.getAppLinkUrl2());
	}
}
