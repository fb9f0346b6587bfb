/*
 * Shows a salon's contact details (phone, web, mail, technical support and opening hours) and
 * turns taps on those rows into dial, browse, email or navigation intents. onCreate inflates the
 * layout and styles the icons and rows with the salon colors in initLayout. When a salon id is
 * set, it then loads the main menu and contact from the database and fills the views in
 * refreshView. While the activity is resumed, a local broadcast for the same salon reloads that
 * data. The click listener and refreshView share the contact and mainMenu fields, so taps on
 * phone, web and mail do nothing until a contact has loaded.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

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

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.util.EmailIntentCreater;
import com.telralor.Helper;

public class ContactActivity extends NeooActivity {
	
	/**
	 * Null until loadData runs; refreshView and the click handler both check for null before using
	 * it.
	 */
	private Contact contact;

    private TextView webAddressView;
    private TextView phoneNrView;
    private TextView mailAddressView;
    
    private TextView techAddressView;
    private MainMenu mainMenu;
    
    /**
     * Empty subject used for mails sent to the salon's own address.
     */
    protected static final String NO_SUBJECT = "";
    protected Messenger messengerSend;
    
    /*
     * Variables for alpha component
     */
    private static final String TRANSPARENCY = "DD";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.contact);
        
        View container = findViewById(R.id.container_contact);
        View backgroundColorView = findViewById(R.id.container_background);
        init(container, backgroundColorView);
        initLayout();
        
        // salonId and dbioManager are inherited from NeooActivity; -1 means no salon, so the views
        // keep their layout defaults and nothing is loaded.
        if(salonId != -1) {
        	loadData();
        }
    }
    
    /**
     * Reads both records for salonId and pushes them to the views; called from onCreate and again
     * on each matching broadcast.
     */
    private void loadData() {
    	mainMenu = dbioManager.loadMainMenu(salonId);
		contact = dbioManager.loadContact(salonId);
		refreshView();
	}
    
    /**
     * Handles the contact-updated broadcast only when its salon matches this screen's salon; an
     * intent without the extra yields -1.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int broadcast_salon_id = intent.getIntExtra("BROADCAST_INTENT_EXTRA_SALON_ID", -1);
			if(broadcast_salon_id == salonId) {
				loadData();
				// set background optimized for this salon.
				refreshBackground(salonId);
			}
		}
	};
    
	@Override
	protected void onResume() {
		super.onResume();
		// Registered only between onResume and onPause, so updates broadcast while the activity is
		// paused are not seen by this screen.
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
			      new IntentFilter("BROADCAST_INTENT_CONTACT_UPDATED"));
	}

	@Override
	protected void onPause() {
		// Unregisters before super.onPause, pairing with the registration in onResume.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		super.onPause();
	}

    /**
     * Must run before refreshView, because it assigns the text view fields that refreshView writes
     * to; it also sets icon colors and font, row backgrounds and click handlers.
     */
    private void initLayout(){
    	// Use same color for icons as text
    	int fontAndIconColor = Color.parseColor(SalonColors.getTextColor());
    	
    	// icons.
    	Typeface fontFace = Typeface.createFromAsset(this.getAssets(),  
				"fontawesome-webfont.ttf"); 
    	// mail.
    	TextView mailIcon = (TextView) findViewById(R.id.textView_contact_mailIcon);
    	mailIcon.setTextColor(fontAndIconColor);
    	mailIcon.setTypeface(fontFace);
    	// phone.
    	TextView phoneIcon = (TextView) findViewById(R.id.textView_contact_phoneIcon);
    	phoneIcon.setTextColor(fontAndIconColor);
    	phoneIcon.setTypeface(fontFace);
    	// web.
    	TextView webIcon = (TextView) findViewById(R.id.textView_contact_webIcon);
    	webIcon.setTextColor(fontAndIconColor);
    	webIcon.setTypeface(fontFace);
    	// tech.
    	TextView techIcon = (TextView) findViewById(R.id.textView_contact_techIcon);
    	techIcon.setTextColor(fontAndIconColor);
    	techIcon.setTypeface(fontFace);
    	// opening hours
    	TextView openingHoursIcon = (TextView) findViewById(R.id.textView_opening_hours_icon);
    	openingHoursIcon.setTextColor(fontAndIconColor);
    	openingHoursIcon.setTypeface(fontFace);

    	// backgrounds
    	// transform color into a transparent background.
    	StringBuilder colorAlphaChange = new StringBuilder(SalonColors.getActivitiesBackgroundColor());
    	// Inserting after the leading '#' turns an RRGGBB string into AARRGGBB, e.g. "#336699"
    	// becomes "#DD336699", which Color.parseColor reads with TRANSPARENCY as the alpha part.
    	colorAlphaChange.insert(1, TRANSPARENCY);
    	
    	int backgroundColor = Color.parseColor(colorAlphaChange.toString());
    	
    	// phone
    	RelativeLayout phoneContainer = (RelativeLayout) findViewById(R.id.container_contact_phone);
    	// The cast requires each row's background to be a GradientDrawable; setColor changes only
    	// its fill and keeps its shape.
    	GradientDrawable phoneBgShape = (GradientDrawable)phoneContainer.getBackground();
    	phoneBgShape.setColor(backgroundColor);
    	// ocl is assigned by a field initializer, so it is already set when onCreate calls this
    	// method.
    	phoneContainer.setOnClickListener(this.ocl);
    	
    	// mail
    	RelativeLayout mailContainer = (RelativeLayout) findViewById(R.id.container_contact_mail);
    	GradientDrawable mailBgShape = (GradientDrawable)mailContainer.getBackground();
    	mailBgShape.setColor(backgroundColor);
    	mailContainer.setOnClickListener(this.ocl);
    	
    	
    	// web
    	RelativeLayout webContainer = (RelativeLayout) findViewById(R.id.container_contact_web);
    	GradientDrawable webBgShape = (GradientDrawable)webContainer.getBackground();
    	webBgShape.setColor(backgroundColor);
    	webContainer.setOnClickListener(this.ocl);
    	
    	// tech
    	RelativeLayout techContainer = (RelativeLayout) findViewById(R.id.container_contact_tech);
    	GradientDrawable techBgShape = (GradientDrawable)techContainer.getBackground();
    	techBgShape.setColor(backgroundColor);
    	techContainer.setOnClickListener(this.ocl);
    	
    	// opening hours
    	RelativeLayout openingHoursContainer = (RelativeLayout) findViewById(R.id.container_opening_hours);
    	GradientDrawable openingHoursBgShape = (GradientDrawable)openingHoursContainer.getBackground();
    	openingHoursBgShape.setColor(backgroundColor);
    	openingHoursContainer.setOnClickListener(this.ocl);
    	
    	// opening hours text
    	TextView textView_opening_hours_text = (TextView) findViewById(R.id.textView_opening_hours_text);
    	textView_opening_hours_text.setTextColor(Color.parseColor(SalonColors.getTextColor()));

    	// view the content for mail address
        this.mailAddressView = (TextView) findViewById(R.id.textView_contact_mailAddress);
        this.mailAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
        
        // view the content for phone number
        this.phoneNrView = (TextView) findViewById(R.id.textView_contact_phonenr);
        this.phoneNrView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
        
        // view the content for web page
        this.webAddressView = (TextView) findViewById(R.id.textView_contact_webAddress);
        this.webAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
        
        // view the content for tech page
        this.techAddressView = (TextView) findViewById(R.id.textView_contact_techAddress);
        this.techAddressView.setTextColor(Color.parseColor(SalonColors.getTextColor()));
        
        // Fixed label, because the tech row always mails the app's own contact address rather than
        // the salon.
        this.techAddressView.setText(this.getString(R.string.contact_technical));
    }
    
    private View.OnClickListener ocl = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Dispatches on the tapped row's id; the mail, web and phone branches need a loaded
			// contact with a non-empty value, while tech and opening hours work without one.
			if (v.getId() == R.id.container_contact_mail) {
				if (contact != null 
						&& contact.getEmail().length() > 0) {
					sendMessage(contact.getEmail(), NO_SUBJECT);
				}
			} else if (v.getId() == R.id.container_contact_web) {
				if (contact != null 
						&& contact.getWebsite().length() > 0) {
					gotoWebsite();
				}
			} else if (v.getId() == R.id.container_contact_phone) {
				if (contact != null 
						&& contact.getPhone_nr().length() > 0) {
					// Surrounding whitespace is trimmed before building the tel: URI; ACTION_DIAL
					// opens the dialer with the number filled in but does not place the call.
					String urlTel = "tel:" + contact.getPhone_nr().trim();
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlTel));
					startActivity(callIntent);
				}
			} else if(v.getId() == R.id.container_contact_tech) {
				String subject = getString(R.string.androidfeedback);
				sendMessage(getString(R.string.contact_email), subject);
			} else if(v.getId() == R.id.container_opening_hours) {
				Intent intent = new Intent(ContactActivity.this, OpeningHourActivity.class);
				Bundle args = new Bundle();
	        	// OpeningHourActivity receives the salon under the key salon_id.
	        	args.putInt("salon_id", salonId);
	        	intent.putExtras(args);
				startActivity(intent);
			}
		}

		// Only reached after the click handler has checked that the website is non-empty; shows a
		// toast instead when no app can handle the VIEW intent.
		private void gotoWebsite()
        {
            String urlString = fixUrl(contact.getWebsite());
            Uri url = Uri.parse(urlString);
            Intent intent = new Intent(Intent.ACTION_VIEW,url);
            if (Helper.isIntentAvailable(ContactActivity.this, intent)){
            	startActivity(intent);
            } else {
            	Toast.makeText(ContactActivity.this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
            }
        }
        private String fixUrl(String s)
        {
            if (!(s.startsWith("http://") || s.startsWith("https://")))
            {
                return "http://" + s;
            }

            return s;
        }
	};
	
    /**
     * Hides the mail row when the email is null or empty, and hides the opening hours row when
     * isOpen_at is false. Nothing here makes a hidden row visible again, so a later refresh with
     * new data leaves it gone.
     */
    protected void refreshView(){
    	if (contact != null) {
            this.phoneNrView.setText(contact.getPhone_nr());
            this.webAddressView.setText(contact.getWebsite());
            
            if (contact.getEmail() != null && contact.getEmail().length() > 0) {
                this.mailAddressView.setText(contact.getEmail());
            } else {
            	View mailContainer = findViewById(R.id.container_contact_mail);
            	mailContainer.setVisibility(View.GONE);
            }
        }
    	
    	if(mainMenu != null && !mainMenu.isOpen_at()) {
    		RelativeLayout openingHoursContainer = (RelativeLayout) findViewById(R.id.container_opening_hours);
        	openingHoursContainer.setVisibility(View.GONE);
    	}
	}
    
    /**
     * Tries the HTC-specific intent first, then the generic email intent, and shows a toast when
     * neither has a handler; whichever intent is used is wrapped in a chooser titled "Email:".
     */
    protected void sendMessage(String emailAddress, String subject) {
    	Intent sendIntent = EmailIntentCreater.createEmailIntent(emailAddress, subject);
    	Intent htcIntent = EmailIntentCreater.createHTCIntent(emailAddress, subject);
    	
    	if(Helper.isIntentAvailable(this, htcIntent)){
    		startActivity(Intent.createChooser(htcIntent, "Email:"));
    	} else if(Helper.isIntentAvailable(this, sendIntent)){
    		startActivity(Intent.createChooser(sendIntent, "Email:"));
    	} else {
    		Toast.makeText(ContactActivity.this, R.string.error_no_emailclient, Toast.LENGTH_LONG).show();
        }
    }
}
