/*
 * Shows a salon's contact details and social and app links, loaded from the local database for the
 * inherited salonId, and turns taps into outside intents: the dialer, the browser, an email
 * chooser, social pages or app-store links. The public methods taking a View use the signature
 * Android requires for click handlers declared in layout XML. Contact actions check for a loaded
 * contact and a non-empty value before acting.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.util.EmailIntentCreater;
import com.telralor.Helper;

public class InfoActivity extends NeooActivity {

	private View container;
	private TextView contactUsView;
	private View containerBackground;
	private TextView mobileAppsView;
	private TextView phonenrTextView;
	private TextView mailTextView;
	private Contact contact;
	private FacebookInfo facebookInfo;
	private static final String NO_SUBJECT = "";
	private TextView hocTextView;
	private TextView heTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		// findViews must run first because init and initViews use the fields it fills.
		findViews();
		init(container, containerBackground);
		contact = dbioManager.loadContact(salonId);
		facebookInfo = dbioManager.loadFacebookInfo(salonId);
		initViews();
	}

	private void initViews() {
		// The salon text colour is kept as a colour string and parsed for each view.
		contactUsView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		mobileAppsView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		this.phonenrTextView.setText(contact.getPhone_nr());
		this.mailTextView.setText(contact.getEmail());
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
		// No action without a loaded contact or a non-empty address.
		if (contact != null && contact.getEmail().length() > 0) {
			sendMessage(contact.getEmail(), NO_SUBJECT);
		}
	}

	public void onWebClick(View v) {
		if (contact != null && contact.getWebsite().length() > 0) {
			gotoWebsite();
		}

	}

	public void onPhoneClick(View v) {
		if (contact != null && contact.getPhone_nr().length() > 0) {
			// Trimmed so surrounding spaces do not end up in the tel: URI; ACTION_DIAL only fills
			// in the dialer and does not place the call.
			String number = "tel:" + contact.getPhone_nr().trim();
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
			startActivity(callIntent);
		}
	}

	private void gotoWebsite() {
		String urlString = fixUrl(contact.getWebsite());
		Uri url = Uri.parse(urlString);
		Intent intent = new Intent(Intent.ACTION_VIEW, url);
		// Checking first avoids an ActivityNotFoundException when no browser exists, and a toast
		// is shown instead.
		if (Helper.isIntentAvailable(this, intent)) {
			startActivity(intent);
		} else {
			Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
		}
	}

	private String fixUrl(String url) {

		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			return "http://" + url;
		}
		return url;
	}

	protected void sendMessage(String emailAddress, String subject) {

		final Intent sendIntent = EmailIntentCreater.createEmailIntent(emailAddress, subject);
		final Intent htcIntent = EmailIntentCreater.createHTCIntent(emailAddress, subject);

		// The HTC-specific email intent is preferred and the generic one comes second; a toast is
		// shown when neither can be handled.
		if (Helper.isIntentAvailable(this, htcIntent)) {
			startActivity(Intent.createChooser(htcIntent, "Email:"));
		} else if (Helper.isIntentAvailable(this, sendIntent)) {
			startActivity(Intent.createChooser(sendIntent, "Email:"));
		} else {
			Toast.makeText(this, R.string.error_no_emailclient, Toast.LENGTH_LONG).show();
		}
	}
	
	public void onFacebookClick(View v){
		// The graph id decides whether the button works at all: the app link uses the graph id,
		// while the web fallback uses facebook_id.
		if(facebookInfo.getFacebook_graph_id().length()>0){
			Intent intent;
			try{
				// getPackageInfo throws when the Facebook app is not installed, which selects the
				// web page instead.
				getPackageManager().getPackageInfo("com.facebook.katana", 0);
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + facebookInfo.getFacebook_graph_id()));
			}catch(Exception e){
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+facebookInfo.getFacebook_id()));
			}
			startActivity(intent);
		}
	}
	
	public void onTwitterClick(View v){
		if(facebookInfo.getTwitter_id().length()>0){
			
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "https://twitter.com/" + facebookInfo.getTwitter_id()));
			startActivity(intent);
			
		}
	}
	
	public void onYoutubeClick(View v){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.youtube.com/user/" + facebookInfo.getYoutubeId()));
		startActivity(intent);
	}

	public void onInstagramClick(View v){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.instagram.com/" + facebookInfo.getInstagramId()));
		startActivity(intent);
	}

	public void onPinterestClick(View v){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "https://pinterest.com/" + facebookInfo.getPinterstId()));
		startActivity(intent);
	}
	
	public void onHocClick(View v){
		openPlayStore(facebookInfo.getAppLinkUrl1());
	}

	private void openPlayStore(String url) {
		// When no activity can open the URL, the exception is swallowed and the tap does nothing.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException anfe) {
			
		}

	}
	public void onHeClick(View v){
		openPlayStore(facebookInfo.getAppLinkUrl2());
	}

	
}
