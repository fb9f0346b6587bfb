/*
 * Shows a salon's about-us information, loaded from the database in onCreate, as HTML pages in
 * four transparent WebViews: salon text, team text, legal info and the team member list. Each page
 * is built by filling an asset HTML template, and an ArcMenu switches which WebView is visible.
 * When an image file is missing on disk, a request with what 12 is sent to UpdateService through a
 * Messenger. Requests made before the service connects are queued and flushed in
 * onServiceConnected. onResume binds the service and onPause unbinds it. When the ask flag is set,
 * the arc menu is hidden and a single button opens the legal info value as a web address.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telralor.ArcMenu;
import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.Helper;
import com.elvoto.neooapp.androidapp.develop.util.L;
import com.elvoto.neooapp.androidapp.develop.views.RoundAwesomeButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends NeooActivity {

	/**
	 * Passed through Helper.getScaleIndependentPixel before it is used as the icon text size of
	 * every menu button.
	 */
	private static final int TEXT_SIZE_FONT_AWESOME_BUTTONS = 18;
	
	private View askButton;

	private MainMenu mainmenu;
	/**
	 * Read from loadCoiffeur() in onCreate; when true, initMenuButton shows the ask button instead
	 * of filling the arc menu.
	 */
	private boolean isAsk;

	private boolean serviceBound = false;
	/**
	 * Messages sent while serviceBound is false wait here until onServiceConnected sends them in
	 * insertion order.
	 */
	private List<Message> messages = new ArrayList<Message>();
	private Messenger messengerSend;
	
	private AboutUs aboutUs;
	private List<TeamMember> team_members;

	/**
	 * Holds the last page built by updateview; each builder's result overwrites it before being
	 * loaded.
	 */
	private String html = "";
	
	private WebView wv_about_us;
	private WebView wv_about_us_team;
	private WebView wv_about_us_legal_info;
	private WebView wv_about_us_team_member;

	private ArcMenu menuButton;
	private ViewGroup mContainer; 
	protected boolean toggle = true;
	
	/** The service connection. */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			// Wraps the service binder so sendingMessage can reach the service.
			messengerSend = new Messenger(service);
			serviceBound = true;
			// Flushes requests made while unbound, such as image requests built during onCreate,
			// then empties the queue so none is sent twice.
			for (Message m : messages) {
				sendingMessage(m);
			}
			messages.clear();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			L.v(MainActivity.class, "Service dissconnected");
			// After a disconnect, new requests go to the queue again until the next connection.
			messengerSend = null;
			serviceBound = false;
		}
	};
	/**
	 * Built during construction, so the Handler uses the looper of the thread that creates the
	 * activity.
	 */
	private final AboutUsActivity.IncomingHandler incomingHandler = new AboutUsActivity.IncomingHandler();
	
	/**
	 * Set as replyTo on every outgoing message so the service can answer through incomingHandler.
	 */
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	
	@Override
	protected void onPause() {
		// Unbinds through the application context, the same context used to bind in onResume, so
		// the two calls pair up.
		getApplicationContext().unbindService(serviceConnection);
		serviceBound = false;
		super.onPause();
	}

	@Override
	protected void onResume() {
		Intent service = new Intent(this, UpdateService.class);
		// BIND_AUTO_CREATE starts UpdateService if it is not running; the flag takes bindService's
		// return value.
		serviceBound = getApplicationContext().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		mContainer = (ViewGroup) findViewById(R.id.container);
		
		View backgroundColorView = findViewById(R.id.container_background);

		// The background view and container are handed to init before the WebViews are configured.
		init(mContainer,backgroundColorView);
		
		// All four WebViews get the same setup: transparent background so the container shows
		// through, file access on so local image URIs in the img tags can load, and JavaScript and
		// zoom controls off.
		wv_about_us = (WebView) findViewById(R.id.wv_about_us);
		wv_about_us.setBackgroundColor(Color.TRANSPARENT);
		wv_about_us.getSettings().setAllowFileAccess(true);
		
		wv_about_us.getSettings().setJavaScriptEnabled(false);
		wv_about_us.getSettings().setBuiltInZoomControls(false);
		wv_about_us.getSettings().setLightTouchEnabled(true);
		wv_about_us.setScrollbarFadingEnabled(true);
		
		wv_about_us_team = (WebView) findViewById(R.id.wv_about_us_team);
		wv_about_us_team.setBackgroundColor(Color.TRANSPARENT);
		wv_about_us_team.getSettings().setAllowFileAccess(true);
		
		wv_about_us_team.getSettings().setJavaScriptEnabled(false);
		wv_about_us_team.getSettings().setBuiltInZoomControls(false);
		wv_about_us_team.getSettings().setLightTouchEnabled(true);
		wv_about_us_team.setScrollbarFadingEnabled(true);
		
		wv_about_us_legal_info = (WebView) findViewById(R.id.wv_about_us_legal_info);
		wv_about_us_legal_info.setBackgroundColor(Color.TRANSPARENT);
		wv_about_us_legal_info.getSettings().setAllowFileAccess(true);
		
		wv_about_us_legal_info.getSettings().setJavaScriptEnabled(false);
		wv_about_us_legal_info.getSettings().setBuiltInZoomControls(false);
		wv_about_us_legal_info.getSettings().setLightTouchEnabled(true);
		wv_about_us_legal_info.setScrollbarFadingEnabled(true);
		
		wv_about_us_team_member = (WebView) findViewById(R.id.wv_about_us_team_member);
		wv_about_us_team_member.setBackgroundColor(Color.TRANSPARENT);
		wv_about_us_team_member.getSettings().setAllowFileAccess(true);
		
		wv_about_us_team_member.getSettings().setJavaScriptEnabled(false);
		wv_about_us_team_member.getSettings().setBuiltInZoomControls(false);
		wv_about_us_team_member.getSettings().setLightTouchEnabled(true);
		wv_about_us_team_member.setScrollbarFadingEnabled(true);

		// With salonId 0 nothing is loaded: aboutUs and mainmenu stay null and isAsk stays false.
		// initMenuButton then adds no menu items.
		if (salonId != 0) {
			aboutUs = dbioManager.loadAboutUs(salonId);
			team_members = dbioManager.loadTeamMembers(salonId);
			mainmenu = dbioManager.loadMainMenu(salonId);
			isAsk = dbioManager.loadCoiffeur().isAsk();
			// Builds all four pages now; serviceBound is still false in onCreate, so any image
			// requests made here are queued until onResume's binding connects.
			updateview();
		}
	
		// Must run before showAboutSalon, because the show methods call bringToFront on
		// menuButton, which is only assigned in initMenuButton.
		initMenuButton();
		showAboutSalon();

	}


	private void initMenuButton()  {
		menuButton = (ArcMenu) findViewById(R.id.arc_menu);
		
		// The ask flag wins over the arc menu; with isAsk false and either aboutUs or mainmenu
		// null, the arc menu gets no items.
		if (isAsk) {
			initAskMenuButton();
		}
		else if (aboutUs != null && mainmenu != null) {
			initSkpMenuButton();
		}
	}
	
	private void initAskMenuButton()  {
		// The ask button is only revealed and wired here; it stays in the layout, hidden, in the
		// other cases.
		askButton = findViewById(R.id.button_aboutUs_askButton);
		menuButton.setVisibility(View.GONE);
		askButton.setVisibility(View.VISIBLE);
		askButton.bringToFront();
		askButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		gotoWebsite(v.getContext());
		}
		private String fixUrl(String url) {
			// Add http scheme if missing.
			return url.startsWith("http://") || url.startsWith("https://") ? url
					: "http://" + url;
			}
		private void gotoWebsite(Context context) {
			// Uses the legal info text as the address, so aboutUs must be loaded and hold a
			// non-null legal info when the button is clicked.
			String urlString = fixUrl(aboutUs.getLegal_info());
			Uri url = Uri.parse(urlString);
			Intent intent = new Intent(Intent.ACTION_VIEW, url);
			// Starts the browser intent only when Helper.isIntentAvailable passes; otherwise a
			// long toast with error_no_browser is shown.
			if (Helper.isIntentAvailable(context, intent)) {
			startActivity(intent);
			} else {
			Toast.makeText(context, R.string.error_no_browser, Toast.LENGTH_LONG).show();
			}
			}
			});
		
	}
	
	/**
	 * Adds items in this order: salon, team, team member, legal, then sets the home button; each
	 * item is a 50 dp square with a 6 dp top padding for the icon glyph.
	 */
	private void initSkpMenuButton() {
		
		// The salon item is added when there is non-empty salon text or a non-empty about-us image
		// URI; an empty string counts as missing.
		if ((aboutUs.getContent() != null && aboutUs.getContent().length() > 0)||
				(aboutUs.getAbout_us_image() != null &&
						aboutUs.getAbout_us_image().getImage_uri() != null && 
						aboutUs.getAbout_us_image().getImage_uri().length() > 0)) {
			RoundAwesomeButton salonButton = new RoundAwesomeButton(this);
			int densityIndependentPixel = Helper.getDensityIndependentPixel(50, this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(densityIndependentPixel, densityIndependentPixel);
			salonButton.setLayoutParams(params);
			salonButton.setText(R.string.fontAwesome_iconlist_alt);
			salonButton.setTextSize(Helper.getScaleIndependentPixel(TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
			salonButton.setPadding(0, Helper.getDensityIndependentPixel(6, this), 0, 0);
			
			menuButton.addItem(salonButton, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showAboutSalon();
				}
			});
		}
		
		// Same rule as the salon item, using the team text and team image.
		if ((aboutUs.getTeam_content() != null && aboutUs.getTeam_content().length() > 0)||
				(aboutUs.getTeam_image() != null &&
						aboutUs.getTeam_image().getImage_uri() != null && 
						aboutUs.getTeam_image().getImage_uri().length() > 0)) {
			RoundAwesomeButton teamButton = new RoundAwesomeButton(this);
			int densityIndependentPixel = Helper.getDensityIndependentPixel(50, this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(densityIndependentPixel, densityIndependentPixel);
			teamButton.setLayoutParams(params);
			teamButton.setText(R.string.fontAwesome_icon_group);
			teamButton.setTextSize(Helper.getScaleIndependentPixel(TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
			
			teamButton.setPadding(0, Helper.getDensityIndependentPixel(6, this), 0, 0);
			
			menuButton.addItem(teamButton, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showTeamInfo();
				}
			});
		}
		
		// The member item needs both the menu flag and at least one loaded member; a null or empty
		// list adds nothing.
		if (mainmenu.isTeam()) {
			if (team_members != null && team_members.size() > 0) {
				RoundAwesomeButton teamMemberButton = new RoundAwesomeButton(this);
				int densityIndependentPixel = Helper.getDensityIndependentPixel(50, this);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(densityIndependentPixel, densityIndependentPixel);
				teamMemberButton.setLayoutParams(params);
				teamMemberButton.setText(R.string.fontAwesome_icon_user);
				teamMemberButton.setTextSize(Helper.getScaleIndependentPixel(TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
				teamMemberButton.setPadding(0, Helper.getDensityIndependentPixel(6, this), 0, 0);
				
				menuButton.addItem(teamMemberButton, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showTeamMember();
					}
				});
			}
		}
		
		// The legal item is added without any content check.
		RoundAwesomeButton legalButton = new RoundAwesomeButton(this);
		int densityIndependentPixel = Helper.getDensityIndependentPixel(50, this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(densityIndependentPixel, densityIndependentPixel);
		legalButton.setLayoutParams(params);
		legalButton.setText(R.string.fontAwesome_icon_legal);
		legalButton.setTextSize(Helper.getScaleIndependentPixel(TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
		legalButton.setPadding(0, Helper.getDensityIndependentPixel(6, this), 0, 0);
		
		menuButton.addItem(legalButton, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showLegalInfo();
			}
		});

		RoundAwesomeButton homeButton = new RoundAwesomeButton(this);
		// Reuses the 50 dp size, but the home button gets FrameLayout params with bottom-right
		// gravity instead of plain ViewGroup params.
		densityIndependentPixel = Helper.getDensityIndependentPixel(50, this);
		
		homeButton.setPadding(0, Helper.getDensityIndependentPixel(6, this), 0, 0);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(densityIndependentPixel, densityIndependentPixel);
		layoutParams.gravity=Gravity.BOTTOM|Gravity.RIGHT;
		homeButton.setLayoutParams(layoutParams);
		homeButton.setText(R.string.fontAwesome_icon_plus_sign);
		homeButton.setTextSize(Helper.getScaleIndependentPixel(TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
		
		menuButton.setHomeButton(homeButton);

		
	}
	
	/**
	 * Each show method leaves exactly one WebView VISIBLE; INVISIBLE keeps the others' layout
	 * space. bringToFront keeps the menu drawn above the shown page.
	 */
	protected void showLegalInfo() {
		wv_about_us.setVisibility(View.INVISIBLE);
		wv_about_us_team.setVisibility(View.INVISIBLE);
		wv_about_us_legal_info.setVisibility(View.VISIBLE);
		wv_about_us_team_member.setVisibility(View.INVISIBLE);
		menuButton.bringToFront();
	}

	protected void showAboutSalon() {
		wv_about_us.setVisibility(View.VISIBLE);
		wv_about_us_team.setVisibility(View.INVISIBLE);
		wv_about_us_legal_info.setVisibility(View.INVISIBLE);
		wv_about_us_team_member.setVisibility(View.INVISIBLE);
		menuButton.bringToFront();
	}

	protected void showTeamInfo() {
		wv_about_us.setVisibility(View.INVISIBLE);
		wv_about_us_team.setVisibility(View.VISIBLE);
		wv_about_us_legal_info.setVisibility(View.INVISIBLE);
		wv_about_us_team_member.setVisibility(View.INVISIBLE);
		menuButton.bringToFront();
	}

	protected void showTeamMember() {
		wv_about_us.setVisibility(View.INVISIBLE);
		wv_about_us_team.setVisibility(View.INVISIBLE);
		wv_about_us_legal_info.setVisibility(View.INVISIBLE);
		wv_about_us_team_member.setVisibility(View.VISIBLE);
		menuButton.bringToFront();
	}

	/**
	 * Each page is built in its own try block, so a template that fails to load leaves only that
	 * WebView empty while the others still load.
	 */
	private void updateview() {
		if (aboutUs != null) {
			try {
				html = createAboutUsHTML();
				// An empty base URL is passed; images are reached through the full URIs written
				// into the img tags.
				wv_about_us.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
	
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				html = createLegalInfoHTML();
				wv_about_us_legal_info.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
	
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				html = createTeamInfoHTML();
				wv_about_us_team.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
	
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				html = createTeamMemberHTML();
				wv_about_us_team_member.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
	
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	private String createAboutUsHTML() throws IOException {
		// Template loaded through FileManager; String.replace swaps every occurrence of each
		// placeholder, not only the first.
		String template = FileManager.loadStringFromFile("html_templates/info_html_template.html", true, this);
		
		template = template.replace("{content}", aboutUs.getContent() != null ? aboutUs.getContent() : "");
		template = template.replace("{team_content}", aboutUs.getTeam_content() != null ? aboutUs.getTeam_content() : "");
		if (aboutUs.getAbout_us_image() != null && aboutUs.getAbout_us_image().getImage_uri() != null) {
			// Existence is checked on the path part of the stored URI, while the img tag uses the
			// full URI string.
			File f = new File(Uri.parse(aboutUs.getAbout_us_image().getImage_uri()).getPath());
		
			if (f.exists()) {
				String imagetag  = "<img src=\"" + aboutUs.getAbout_us_image().getImage_uri() + "\" width='100&percnt;' alt=\"\" /><br/>";
				template = template.replace("{about_us_image}", imagetag);
			}
			else {
				// A single space takes the image's place; the page is not rebuilt here when the
				// requested image arrives.
				template = template.replace("{about_us_image}", " ");
				// request the missing image from the update service
				Message message = Message.obtain(null, 12, 0, 0);
				Bundle data = new Bundle();
				data.putString("filename", "about_us_image.jpg");
				data.putInt("image_id", aboutUs.getAbout_us_image().get_id());
				message.setData(data);
				sendingMessage(message);
			}
		}
		else {
			template = template.replace("{about_us_image}", " ");
		}

		String textColor = SalonColors.getTextColor();
		
		
		// The percent replacement runs last, so every % from salon text or color becomes &percnt;;
		// the image tags already write &percnt;, so they hold no raw % to change.
		return template.replace("{color}", textColor).replaceAll("%", "&percnt;");
	}
	
	private String createTeamInfoHTML() throws IOException {
		String template = FileManager.loadStringFromFile("html_templates/info_team_html_template.html", true, this);
		
		template = template.replace("{team_content}", aboutUs.getTeam_content() != null ? aboutUs.getTeam_content() : "");
		// Same image handling as the about-us page, with a team_image.jpg request and the team
		// image id.
		if (aboutUs.getTeam_image() != null && aboutUs.getTeam_image().getImage_uri() != null) {
			File f = new File(Uri.parse(aboutUs.getTeam_image().getImage_uri()).getPath());
	
			if (f.exists()) {
				String imagetag  = "<img src=\"" + aboutUs.getTeam_image().getImage_uri() + "\" width='100&percnt;' alt=\"\" /><br/>";
				template = template.replace("{team_image}", imagetag);
			}
			else {
				template = template.replace("{team_image}", " ");
				Message message = Message.obtain(null, 12, 0, 0);
				Bundle data = new Bundle();
				data.putString("filename", "team_image.jpg");
				data.putInt("image_id", aboutUs.getTeam_image().get_id());
				message.setData(data);
				sendingMessage(message);
			}
		}
		else {
			template = template.replace("{team_image}", " ");
		}

		String textColor = SalonColors.getTextColor();
		
		
		return template.replace("{color}", textColor).replaceAll("%", "&percnt;");
	}
	
	
	private String createLegalInfoHTML() throws IOException {
		String template = FileManager.loadStringFromFile("html_templates/info_html_template_legal_info.html", true, this);
		
		// Unlike the salon and team text, legal info has no empty-string fallback, so it must be
		// non-null here.
		template = template.replace("{legal_info}", aboutUs.getLegal_info());
		
		String textColor = SalonColors.getTextColor();
		
		
		return template.replace("{color}", textColor).replaceAll("%", "&percnt;");
	}
	
	
	private String createTeamMemberHTML() throws IOException {
		// Three templates are loaded up front: the page, one member with an image, and one member
		// without.
		String template = FileManager.loadStringFromFile("html_templates/info_team_member_html_template.html", true, this);
		String one_tm_template = FileManager.loadStringFromFile("html_templates/one_team_member.html", true, this);
		String one_tm_template_no_image = FileManager.loadStringFromFile("html_templates/one_team_member_no_image.html", true, this);
		
		String all = "";
		
		// team_members must be non-null here, since updateview checks only aboutUs; an empty list
		// fills {content} with an empty string.
		for (TeamMember tm : team_members) {
			String tmp = "";
			
			// A member with no image or no image URI is shown with the template that has no
			// image.
			if (tm.getImage() != null && tm.getImage().getImage_uri() != null) {
				File f = new File(Uri.parse(tm.getImage().getImage_uri()).getPath());

				if (f.exists()) {
					tmp = new String(one_tm_template);
					String imagetag = "<img src=\"" + tm.getImage().getImage_uri()
							+ "\" width='90&percnt;' alt=\"\" /><br/>";
					tmp = tmp.replace("{image}", imagetag);
				}
				else {
					// A missing image file also falls back to the no-image template while the
					// image is requested.
					tmp = new String(one_tm_template_no_image);
					Message message = Message.obtain(null, 12, 0, 0);
					Bundle data = new Bundle();
					 // The name joins the image id and its updated_at value; for id 7 it is
					 // teammember_image_7_, then updated_at, then .jpg.
					 String filename = "teammember_image_" + tm.getImage().get_id() + "_" +  tm.getImage().getUpdated_at() + ".jpg";
					data.putString("filename", filename);
					data.putInt("image_id", tm.getImage().get_id());
					message.setData(data);
					sendingMessage(message);
				}
				
				
			} else {
				tmp = new String(one_tm_template_no_image);
			}

			// String.replace with a null replacement throws NullPointerException, so each of these
			// fields must be non-null. The content fields in the other builders fall back to an
			// empty string.
			tmp = tmp.replace("{first_name}", tm.getFirst_name());
			tmp = tmp.replace("{name}", tm.getName());
			tmp = tmp.replace("{job_position}", tm.getJob_position());
			tmp = tmp.replace("{description}", tm.getDescription());
			// Member blocks are appended in list order, so the page shows members in the order the
			// database returned them.
			all = all + tmp;
		}

		template = template.replace("{content}", all);

		String textColor = SalonColors.getTextColor();

		return template.replace("{color}", textColor).replaceAll("%", "&percnt;");
	}
	
	private class IncomingHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			L.v(MainActivity.class, "Incoming Handler");
			// Every incoming message is logged; what 13 is taken with no further action and any
			// other value goes to Handler's default handling.
			switch (msg.what) {

			case 13:
				break;

			default:
				super.handleMessage(msg);
			}
		}
	}
	private void sendingMessage(Message m) {
		// replyTo is set before queuing too, so flushed messages also carry the reply messenger.
		m.replyTo = messengerReceive;
		try {

			if (serviceBound) {
				// Sends only when serviceBound is true; messengerSend is assigned in
				// onServiceConnected.
				messengerSend.send(m);
			} else {
				// queue until the service is connected
				messages.add(m);
			}
		} catch (RemoteException e) {
			// A failed send is printed and the message is dropped, not queued again.
			e.printStackTrace();
		}
	}




}
