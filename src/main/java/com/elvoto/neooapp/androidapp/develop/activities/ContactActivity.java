/*
 * Shows a salon's contact details (phone, email, website, a fixed technical contact and an
 * opening-hours link) as tinted, tappable boxes. onCreate runs initLayout first, which looks up
 * and colors every view. loadData then reads the main menu and contact through the inherited
 * dbioManager, and refreshView fills in the text. A single click listener branches on the tapped
 * view's id to open the dialer, a browser, an email chooser or OpeningHourActivity. While the
 * activity is resumed, a local broadcast receiver reloads everything when an update for this salon
 * arrives.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class ContactActivity extends NeooActivity{

	protected Messenger messengerSend;

	protected static final String NO_SUBJECT = "";
	
	private TextView mailAddressView;
	private TextView phoneNrView;
	private TextView webAddressView;
	private TextView techAddressView;
	
	private Contact contact;
	private MainMenu mainMenu;
	
	/**
	 * Alpha prefix spliced in right after the leading '#' of the background color. For example,
	 * "#336699" becomes "#DD336699", which is a mostly opaque version of the same color. This
	 * expects the source color to be in "#RRGGBB" form.
	 */
	private static final String TRANSPARENCY = "DD";
	
	/**
	 * Registered only between onResume and onPause. It ignores updates that are meant for other
	 * salons.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver(){
		  @Override
		  public void onReceive(Context context, Intent intent) {

			  // Falls back to -1 when the broadcast carries no salon id.
			  int broadcast_salon_id = intent.getIntExtra("BROADCAST_INTENT_EXTRA_SALON_ID", -1);
			  
			  if(broadcast_salon_id == salonId){
				  // Reloads and redraws the text first, then refreshes the salon-specific
				  // background.
				  loadData();
				refreshBackground(salonId);
			  }
			  
		  }

		};
		
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		
		View containerView = findViewById(R.id.container_contact);
		View backgroundColorView = findViewById(R.id.container_background);

		init(containerView, backgroundColorView);
		initLayout();
		// -1 means no salon is selected. In that case the layout keeps its default texts and
		// contact stays null, so every contact box ignores taps.
		if(salonId != -1){
			//salon laden und in variable speichern
			loadData();
		}
	}

	private void loadData() {
		
		mainMenu = dbioManager.loadMainMenu(salonId);
		contact = dbioManager.loadContact(salonId);
		refreshView();
	}

	
	@Override
	protected void onResume(){
		super.onResume();
			
		  // This register must stay paired with the unregister in onPause. Together they make sure
		  // updates are handled only while the activity is in the foreground.
		  LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
				      new IntentFilter("BROADCAST_INTENT_CONTACT_UPDATED"));
	}

	@Override
	protected void onPause(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		super.onPause();
	}
	
	
	/**
	 * One listener is shared by all five boxes and chooses its action by view id. Empty contact
	 * values launch nothing.
	 */
	private View.OnClickListener ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.container_contact_mail) {
				if(contact != null && contact.getEmail().length() > 0)
					sendMessage(contact.getEmail(), NO_SUBJECT);
			} else if(v.getId() == R.id.container_contact_web) {
				if(contact != null && contact.getWebsite().length() > 0)
					gotoWebsite();
				
			} else if (v.getId() == R.id.container_contact_phone) {
				if(contact != null && contact.getPhone_nr().length() > 0){
					// Trims the number so surrounding whitespace does not end up in the tel: URI.
					// ACTION_DIAL only pre-fills the dialer; the user still has to place the call.
					String number = "tel:" + contact.getPhone_nr().trim();
					Intent callIntent = new Intent(Intent.ACTION_DIAL,
							Uri.parse(number));
					startActivity(callIntent);
				}
			} else if (v.getId() == R.id.container_contact_tech) {
				// The technical box ignores the salon contact. It always mails the app's own
				// address from resources, with the feedback subject.
				String subject = getString(R.string.androidfeedback);

				sendMessage(getString(R.string.contact_email), subject);
			} else if (v.getId() == R.id.container_opening_hours) {
				Intent intent = new Intent(ContactActivity.this, OpeningHourActivity.class);
				Bundle b = new Bundle();
				// The salon id is passed under the "salon_id" key so the next screen can load that
				// salon's hours.
				b.putInt("salon_id", salonId);
				intent.putExtras(b);
				startActivity(intent);
			}
		}

		private void gotoWebsite() {

			String urlString = fixUrl(contact.getWebsite());
			Uri url = Uri.parse(urlString);

			Intent intent = new Intent(Intent.ACTION_VIEW, url);

			// If no activity can handle the view intent, a toast is shown instead of starting it.
			if (Helper.isIntentAvailable(ContactActivity.this, intent))
				startActivity(intent);
			else
				Toast.makeText(ContactActivity.this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
		}

		// fix the url by adding the "http://" if needed
		private String fixUrl(String url) {
			if (!url.startsWith("http://") && !url.startsWith("https://"))
				url = "http://" + url;
			return url;
		}

	};

	private void initLayout() {
	
		// Every icon uses the salon's text color. The icon glyphs are characters that only render
		// as symbols in the FontAwesome font loaded from assets.
		int iconColor = Color.parseColor(SalonColors.getTextColor());
		final Typeface font = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
		
		TextView mailIcon = (TextView) findViewById(R.id.textView_contact_mailIcon);
		mailIcon.setTextColor(iconColor);
		mailIcon.setTypeface(font);
		
		TextView phoneIcon = (TextView) findViewById(R.id.textView_contact_phoneIcon);
		phoneIcon.setTextColor(iconColor);
		phoneIcon.setTypeface(font);
		
		TextView webIcon = (TextView) findViewById(R.id.textView_contact_webIcon);
		webIcon.setTextColor(iconColor);
		webIcon.setTypeface(font);
		
		TextView techIcon = (TextView) findViewById(R.id.textView_contact_techIcon);
		techIcon.setTextColor(iconColor);
		techIcon.setTypeface(font);
		
		TextView openingHoursIcon = (TextView) findViewById(R.id.textView_opening_hours_icon);
		openingHoursIcon.setTextColor(iconColor);
		openingHoursIcon.setTypeface(font);

		
		String backgroundColor = SalonColors.getActivitiesBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		// Inserting at index 1 keeps the '#' first, so the alpha digits land in front of the RGB
		// digits.
		sb.insert(1, TRANSPARENCY);
		String transparentBackgroundColor = sb.toString();
		int color = Color.parseColor(transparentBackgroundColor);
		
		RelativeLayout phoneContainer = (RelativeLayout) findViewById(R.id.container_contact_phone);
		// Each box's background must be a GradientDrawable for this cast to work. Recoloring it
		// keeps the shape from the layout while applying the tinted salon color.
		GradientDrawable gd = (GradientDrawable) phoneContainer.getBackground();
		gd.setColor(color);
		phoneContainer.setOnClickListener(ocl);
		
		RelativeLayout mailContainer = (RelativeLayout) findViewById(R.id.container_contact_mail);
		gd = (GradientDrawable) mailContainer.getBackground();
		gd.setColor(color);
		mailContainer.setOnClickListener(ocl);
		
		RelativeLayout webContainer = (RelativeLayout) findViewById(R.id.container_contact_web);
		gd = (GradientDrawable) webContainer.getBackground();
		gd.setColor(color);
		webContainer.setOnClickListener(ocl);
		
		RelativeLayout techContainer = (RelativeLayout) findViewById(R.id.container_contact_tech);
		gd = (GradientDrawable) techContainer.getBackground();
		gd.setColor(color);
		techContainer.setOnClickListener(ocl);
	
		RelativeLayout openingHoursContainer = (RelativeLayout) findViewById(R.id.container_opening_hours);
		gd = (GradientDrawable) openingHoursContainer.getBackground();
		gd.setColor(color);
		openingHoursContainer.setOnClickListener(ocl);
		
		TextView textView_opening_hours_text = (TextView) findViewById(R.id.textView_opening_hours_text);
		textView_opening_hours_text.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		
		mailAddressView = (TextView) findViewById(R.id.textView_contact_mailAddress);
		mailAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		
		phoneNrView = (TextView) findViewById(R.id.textView_contact_phonenr);
		phoneNrView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		
		webAddressView = (TextView) findViewById(R.id.textView_contact_webAddress);
		webAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		
		techAddressView = (TextView) findViewById(R.id.textView_contact_techAddress);
		techAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		// The technical box shows a fixed label from resources rather than a stored value.
		techAddressView.setText(getString(R.string.contact_technical));

	}

	/**
	 * Must run after initLayout, because the text view fields are only assigned there. The phone
	 * and website are written unconditionally, but the mail box is hidden when the email is empty.
	 * Nothing here sets a hidden box back to visible, so a later reload cannot bring it back.
	 */
	protected void refreshView() {
		
		if(contact != null){
			phoneNrView.setText(contact.getPhone_nr());
			webAddressView.setText(contact.getWebsite());
			if(contact.getEmail() != null && contact.getEmail().length() > 0){
				mailAddressView.setText(contact.getEmail());
			} else {
				View mailContainer = findViewById(R.id.container_contact_mail);
				mailContainer.setVisibility(View.GONE);
			}
		}
		
		// When mainMenu is null, the opening-hours box stays visible. It is hidden only when the
		// menu says isOpen_at is false.
		if(mainMenu != null && !mainMenu.isOpen_at()){
			RelativeLayout openingHoursContainer = (RelativeLayout) findViewById(R.id.container_opening_hours);				
			openingHoursContainer.setVisibility(View.GONE);
		}
		
		
	}

	/**
	 * Prefers the HTC-specific email intent, falls back to the generic one, and shows a toast if
	 * neither can be handled. Either intent is wrapped in a chooser so the user picks the mail
	 * app.
	 */
	protected void sendMessage(String emailAddress, String subject) {
		
		Intent sendIntent = EmailIntentCreater.createEmailIntent(emailAddress, subject);
		Intent htcIntent = EmailIntentCreater.createHTCIntent(emailAddress, subject);
	

		if (Helper.isIntentAvailable(ContactActivity.this, htcIntent)) {
			startActivity(Intent.createChooser(htcIntent, "Email:"));
		} else if (Helper.isIntentAvailable(ContactActivity.this, sendIntent)) {
			startActivity(Intent.createChooser(sendIntent, "Email:"));
		} else {
			Toast.makeText(ContactActivity.this, R.string.error_no_emailclient, Toast.LENGTH_LONG)
			.show();
		}
	}
	
	
}
