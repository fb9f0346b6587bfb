/*
 * Shows a salon's about-us, team, team-member and legal pages, each rendered into its own WebView
 * from an HTML template filled with data loaded for the current salon id. onCreate loads the data,
 * builds all four pages at once, then sets up either a single ask button that opens the legal-info
 * text as a web address or an arc menu whose items switch which WebView is visible. When an image
 * file named by the data is not on disk, a download request goes to UpdateService through a
 * Messenger. Requests made while serviceBound is false are kept in a list and flushed from
 * onServiceConnected. The service is bound in onResume and unbound in onPause, so requests made
 * during onCreate are always queued first.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telralor.ArcMenu;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.telralor.Helper;
import com.elvoto.neooapp.androidapp.asknl.util.L;
import com.elvoto.neooapp.androidapp.asknl.views.RoundAwesomeButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * salonId, dbioManager and init are inherited through NeooActivity and are used in onCreate.
 */
public class AboutUsActivity extends NeooActivity {

	private ViewGroup mContainer;
	private WebView wv_about_us;
	private WebView wv_about_us_team;
	private WebView wv_about_us_legal_info;
	private WebView wv_about_us_team_member;
	private List<TeamMember> team_members;
	/**
	 * Scratch holder that updateview reuses for each page's generated HTML, so only the last page
	 * built is left in it.
	 */
	private String html = "";
	private ArcMenu menuButton;
	private View askButton;
	private Messenger messengerSend;
	private AboutUs aboutUs;
	private MainMenu mainmenu;
	/**
	 * Download requests waiting for the service. sendingMessage fills it while serviceBound is
	 * false, and onServiceConnected empties it.
	 */
	private List<Message> messages = new ArrayList<Message>();
	/**
	 * Chooses the single ask button over the arc menu. It stays false when salonId is 0, because
	 * nothing is loaded then.
	 */
	private boolean isAsk;

	/**
	 * Icon glyph size in sp for every menu button, converted to pixels through
	 * Helper.getScaleIndependentPixel.
	 */
	private static final int TEXT_SIZE_FONT_AWESOME_BUTTONS = 18;

	@Override
	protected void onPause() {
		// Unbinds from the application context to match the bind in onResume. Clearing
		// serviceBound makes later download requests go to the queue instead of messengerSend.
		getApplicationContext().unbindService(serviceConnection);
		this.serviceBound = false;
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The boolean returned by bindService is stored directly as serviceBound.
		Intent service = new Intent(this, UpdateService.class);
		this.serviceBound = getApplicationContext().bindService(service,
				this.serviceConnection, Context.BIND_AUTO_CREATE);
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_us);

		mContainer = (ViewGroup) findViewById(R.id.container);
		View backgroundColorView = findViewById(R.id.container_background);
		init(mContainer, backgroundColorView);

		wv_about_us = (WebView) findViewById(R.id.wv_about_us);
		// A fully transparent background lets the container background show through. File access
		// stays on because image tags point at local image URIs, while JavaScript is off.
		wv_about_us.setBackgroundColor(0x00000000);
		wv_about_us.getSettings().setAllowFileAccess(true);
		wv_about_us.getSettings().setJavaScriptEnabled(false);
		wv_about_us.getSettings().setBuiltInZoomControls(false);
		wv_about_us.getSettings().setLightTouchEnabled(true);
		wv_about_us.setScrollbarFadingEnabled(true);

		// Same settings as the about-us view, repeated for the team, legal-info and team-member
		// views.
		wv_about_us_team = (WebView) findViewById(R.id.wv_about_us_team);
		wv_about_us_team.setBackgroundColor(0x00000000);
		wv_about_us_team.getSettings().setAllowFileAccess(true);
		wv_about_us_team.getSettings().setJavaScriptEnabled(false);
		wv_about_us_team.getSettings().setBuiltInZoomControls(false);
		wv_about_us_team.getSettings().setLightTouchEnabled(true);
		wv_about_us_team.setScrollbarFadingEnabled(true);

		wv_about_us_legal_info = (WebView) findViewById(R.id.wv_about_us_legal_info);
		wv_about_us_legal_info.setBackgroundColor(0x00000000);
		wv_about_us_legal_info.getSettings().setAllowFileAccess(true);
		wv_about_us_legal_info.getSettings().setJavaScriptEnabled(false);
		wv_about_us_legal_info.getSettings().setBuiltInZoomControls(false);
		wv_about_us_legal_info.getSettings().setLightTouchEnabled(true);
		wv_about_us_legal_info.setScrollbarFadingEnabled(true);

		wv_about_us_team_member = (WebView) findViewById(R.id.wv_about_us_team_member);
		wv_about_us_team_member.setBackgroundColor(0x00000000);
		wv_about_us_team_member.getSettings().setAllowFileAccess(true);
		wv_about_us_team_member.getSettings().setJavaScriptEnabled(false);
		wv_about_us_team_member.getSettings().setBuiltInZoomControls(false);
		wv_about_us_team_member.getSettings().setLightTouchEnabled(true);
		wv_about_us_team_member.setScrollbarFadingEnabled(true);

		// With salonId 0 nothing is loaded. All four WebViews stay empty, isAsk stays false, and
		// the menu gets only the legal and home buttons.
		if (salonId != 0) {
			aboutUs = dbioManager.loadAboutUs(salonId);
			team_members = dbioManager.loadTeamMembers(salonId);
			mainmenu = dbioManager.loadMainMenu(salonId);
			isAsk = dbioManager.loadCoiffeur().isAsk();
			updateview();
		}

		// Must run after the data load, because the menu mode and which items appear depend on
		// isAsk, aboutUs, mainmenu and team_members.
		initMenuButton();
		// Starts on the about-us page.
		showAboutSalon();

	}

	private void initMenuButton() {
		// Looked up in both modes, because every show method calls bringToFront on it even when
		// the ask mode has hidden it.
		menuButton = (ArcMenu) findViewById(R.id.arc_menu);
		if (isAsk) {
			initAskMenuButton();
		} else {
			initSkpMenuButton();
		}
	}

	/**
	 * Ask mode hides the arc menu and shows one button whose click opens the legal-info text as a
	 * web address.
	 */
	private void initAskMenuButton() {
		askButton = findViewById(R.id.button_aboutUs_askButton);
		menuButton.setVisibility(View.GONE);
		askButton.setVisibility(View.VISIBLE);
		askButton.bringToFront();
		askButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoWebsite(v.getContext());
			}

			private String fixUrl(String url) {
				return url.startsWith("http://") || url.startsWith("https://") ? url
						: "http://" + url;
			}

			private void gotoWebsite(Context context) {
				String urlString = fixUrl(aboutUs.getLegal_info());
				Uri url = Uri.parse(urlString);
				Intent intent = new Intent(Intent.ACTION_VIEW, url);

				// Without a matching activity, startActivity would throw
				// ActivityNotFoundException, so the user gets a toast instead.
				if (Helper.isIntentAvailable(context, intent)) {
					startActivity(intent);
				} else {
					Toast.makeText(context, R.string.error_no_browser,
							Toast.LENGTH_LONG).show();
				}
			}

		});
	}

	/**
	 * The salon and team items appear only when their text is non-empty or their image has a
	 * non-empty URI. The team-member item needs mainmenu.isTeam() and at least one member. The
	 * legal and home buttons are added unconditionally.
	 */
	private void initSkpMenuButton() {
		if (aboutUs != null && ((aboutUs.getContent() != null && aboutUs.getContent().length() > 0)
				|| (aboutUs.getAbout_us_image() != null
						&& aboutUs.getAbout_us_image().getImage_uri() != null && aboutUs
						.getAbout_us_image().getImage_uri().length() > 0))) {
			// Each item is a 50 dp square with an 18 sp glyph and 6 dp top padding. At density 2.0
			// the square is 100 px and the padding 12 px.
			RoundAwesomeButton salonButton = new RoundAwesomeButton(this);
			int densityIndependentPixel = Helper
					.getDensityIndependentPixel(50, this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					densityIndependentPixel, densityIndependentPixel);
			salonButton.setLayoutParams(params);
			salonButton.setText(R.string.fontAwesome_iconlist_alt);
			salonButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Helper.getScaleIndependentPixel(
					TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
			salonButton.setPadding(0,
					Helper.getDensityIndependentPixel(6, this), 0, 0);
			menuButton.addItem(salonButton, new OnClickListener() {
				@Override
				public void onClick(View v) {
					showAboutSalon();
				}
			});
		}

		if (aboutUs != null && ((aboutUs.getTeam_content() != null && aboutUs.getTeam_content()
				.length() > 0)
				|| (aboutUs.getTeam_image() != null
						&& aboutUs.getTeam_image().getImage_uri() != null && aboutUs
						.getTeam_image().getImage_uri().length() > 0))) {
			RoundAwesomeButton teamButton = new RoundAwesomeButton(this);
			int densityIndependentPixel = Helper
					.getDensityIndependentPixel(50, this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					densityIndependentPixel, densityIndependentPixel);
			teamButton.setLayoutParams(params);
			teamButton.setText(R.string.fontAwesome_icon_group);
			teamButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Helper.getScaleIndependentPixel(
					TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
			teamButton.setPadding(0,
					Helper.getDensityIndependentPixel(6, this), 0, 0);
			menuButton.addItem(teamButton, new OnClickListener() {
				@Override
				public void onClick(View v) {
					showTeamInfo();
				}
			});
		}

		if (mainmenu != null && mainmenu.isTeam() && team_members != null
				&& team_members.size() > 0) {
			RoundAwesomeButton teamMemberButton = new RoundAwesomeButton(this);
			int densityIndependentPixel = Helper
					.getDensityIndependentPixel(50, this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					densityIndependentPixel, densityIndependentPixel);
			teamMemberButton.setLayoutParams(params);
			teamMemberButton.setText(R.string.fontAwesome_icon_user);
			teamMemberButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Helper.getScaleIndependentPixel(
					TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
			teamMemberButton.setPadding(0,
					Helper.getDensityIndependentPixel(6, this), 0, 0);
			menuButton.addItem(teamMemberButton, new OnClickListener() {
				@Override
				public void onClick(View v) {
					showTeamMember();
				}
			});
		}

		// Added unconditionally, so the legal page can always be reached from the menu.
		RoundAwesomeButton legalButton = new RoundAwesomeButton(this);
		int densityIndependentPixel = Helper.getDensityIndependentPixel(
				50, this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				densityIndependentPixel, densityIndependentPixel);
		legalButton.setLayoutParams(params);
		legalButton.setText(R.string.fontAwesome_icon_legal);
		legalButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Helper.getScaleIndependentPixel(
				TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
		legalButton.setPadding(0,
				Helper.getDensityIndependentPixel(6, this), 0, 0);
		menuButton.addItem(legalButton, new OnClickListener() {
			@Override
			public void onClick(View v) {
				showLegalInfo();
			}
		});

		// Unlike the items, the home button gets FrameLayout params anchored to the bottom-right
		// corner and is installed with setHomeButton rather than addItem.
		RoundAwesomeButton homeButton = new RoundAwesomeButton(this);
		densityIndependentPixel = Helper.getDensityIndependentPixel(
				50, this);
		homeButton.setPadding(0,
				Helper.getDensityIndependentPixel(6, this), 0, 0);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				densityIndependentPixel, densityIndependentPixel);
		layoutParams.gravity = Gravity.RIGHT
				| Gravity.BOTTOM;
		homeButton.setLayoutParams(layoutParams);

		homeButton.setText(R.string.fontAwesome_icon_plus_sign);
		homeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Helper.getScaleIndependentPixel(
				TEXT_SIZE_FONT_AWESOME_BUTTONS, this));
		menuButton.setHomeButton(homeButton);
	}

	/**
	 * Each show method makes exactly one of the four WebViews visible. The others become INVISIBLE
	 * rather than GONE, so they keep their place in the layout, and the menu is raised above the
	 * visible page.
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

	private void updateview() {
		// Each page has its own try block, so a template that fails to load leaves only that
		// WebView empty while the others are still filled.
		if (aboutUs != null) {
			try {
				html = createAboutUsHTML();
				// The base URL is empty, so images in the HTML are reached through the full URI
				// stored on each image.
				wv_about_us.loadDataWithBaseURL("", html, "text/html", "utf-8",
						"");
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				html = createLegalInfoHTML();
				wv_about_us_legal_info.loadDataWithBaseURL("", html,
						"text/html", "utf-8", "");
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				html = createTeamInfoHTML();
				wv_about_us_team.loadDataWithBaseURL("", html, "text/html",
						"utf-8", "");
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				html = createTeamMemberHTML();
				wv_about_us_team_member.loadDataWithBaseURL("", html,
						"text/html", "utf-8", "");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Fills the {content}, {team_content}, {about_us_image} and {color} placeholders of the
	 * about-us template.
	 */
	private String createAboutUsHTML() throws IOException {
		String template = FileManager.loadStringFromFile(
				"html_templates/info_html_template.html", true, this);
		String contentString = aboutUs.getContent() != null ? aboutUs.getContent() : "";
		// String.replace swaps every literal occurrence of the placeholder. A null content value
		// is replaced by an empty string.
		template = template.replace("{content}", contentString);
		String teamcontentString = aboutUs.getTeam_content() != null ? aboutUs.getTeam_content() : "";
		template = template.replace("{team_content}", teamcontentString);
		if (aboutUs.getAbout_us_image() != null
				&& aboutUs.getAbout_us_image().getImage_uri() != null) {
			// The stored URI is parsed and its path is checked on disk. Only an existing file
			// becomes an img tag, so an image not yet downloaded leaves just a space.
			File f = new File(
					Uri.parse(aboutUs.getAbout_us_image().getImage_uri())
							.getPath());
			if (f.exists()) {
				String imagetag = "<img src=\"" + aboutUs.getAbout_us_image().getImage_uri()
						+ "\" width='100&percnt;' alt=\"\" /><br/>";
				template = template.replace("{about_us_image}", imagetag);
			} else {
				template = template.replace("{about_us_image}", " ");
				// ask the update service to download the missing image
				Message message = Message.obtain(null, UpdateService.MSG_DOWNLOAD_IMG, 0,
						0);

				// The service receives the target file name and the image id in the message data.
				// The file name for this page is fixed.
				Bundle data = new Bundle();
				data.putString("filename", "about_us_image.jpg");
				data.putInt("image_id", aboutUs.getAbout_us_image().get_id());
				message.setData(data);
				sendingMessage(message);
			}
		} else {
			template = template.replace("{about_us_image}", " ");
		}

		// {color} is filled last, with the text color from SalonColors.
		String textColor = SalonColors.getTextColor();
		template = template.replace("{color}", textColor);
		// Every "%" in the finished HTML is turned into "&percnt;", including those inside
		// inserted content. The image widths are therefore written as entities from the start.
		return template.replaceAll("%", "&percnt;");
	}

	/**
	 * Follows the same steps as createAboutUsHTML for the team template, using {team_content} and
	 * {team_image} and requesting team_image.jpg when the file is absent.
	 */
	private String createTeamInfoHTML() throws IOException {
		String template = FileManager.loadStringFromFile(
				"html_templates/info_team_html_template.html", true, this);
		String teamcontentString = aboutUs.getTeam_content() != null ? aboutUs.getTeam_content() : "";
		template = template.replace("{team_content}", teamcontentString);
		if (aboutUs.getTeam_image() != null
				&& aboutUs.getTeam_image().getImage_uri() != null) {
			File f = new File(Uri.parse(aboutUs.getTeam_image().getImage_uri())
					.getPath());
			if (f.exists()) {
				String imagetag = "<img src=\"" + aboutUs.getTeam_image().getImage_uri()
						+ "\" width='100&percnt;' alt=\"\" /><br/>";
				template = template.replace("{team_image}", imagetag);
			} else {
				template = template.replace("{team_image}", " ");
				Message message = Message.obtain(null, UpdateService.MSG_DOWNLOAD_IMG, 0,
						0);

				Bundle data = new Bundle();
				data.putString("filename", "team_image.jpg");
				data.putInt("image_id", aboutUs.getTeam_image().get_id());
				message.setData(data);
				sendingMessage(message);
			}
		} else {
			template = template.replace("{team_image}", " ");
		}

		String textColor = SalonColors.getTextColor();
		template = template.replace("{color}", textColor);
		return template.replaceAll("%", "&percnt;");
	}

	private String createLegalInfoHTML() throws IOException {
		String template = FileManager.loadStringFromFile(
				"html_templates/info_html_template_legal_info.html", true, this);
		// The legal-info text goes into {legal_info} as is. The same text serves as the web
		// address in ask mode.
		String contentString = aboutUs.getLegal_info();
		template = template.replace("{legal_info}", contentString);

		String textColor = SalonColors.getTextColor();
		template = template.replace("{color}", textColor);
		return template.replaceAll("%", "&percnt;");
	}

	/**
	 * Loads three templates: the page frame, a member block with an image, and one without. It
	 * then joins one filled block per team member into {content}.
	 */
	private String createTeamMemberHTML() throws IOException {
		String template = FileManager
				.loadStringFromFile(
						"html_templates/info_team_member_html_template.html",
						true, this);
		String one_tm_template = FileManager.loadStringFromFile(
				"html_templates/one_team_member.html", true, this);
		String one_tm_template_no_image = FileManager.loadStringFromFile(
				"html_templates/one_team_member_no_image.html", true, this);
		String all = "";
		// Each member is built from its own copy of a template. A member with no image or no image
		// URI is shown with the template that has no image.
		for (TeamMember tm : team_members) {
			String tmp = "";
			if (tm.getImage() != null && tm.getImage().getImage_uri() != null) {
				File f = new File(
						Uri.parse(tm.getImage().getImage_uri()).getPath());
				if (f.exists()) {
					tmp = new String(one_tm_template);
					String imagetag = "<img src=\"" + tm.getImage().getImage_uri()
							+ "\" width='90&percnt;' alt=\"\" /><br/>";
					tmp = tmp.replace("{image}", imagetag);
				} else {
					// Without the file, the member uses the no-image block and a download is
					// requested. The name is built from the image id and update time, e.g. image
					// id 7 gives teammember_image_7_<updated_at>.jpg, so a newer update time
					// yields a new file name.
					tmp = new String(one_tm_template_no_image);

					Message message = Message.obtain(null, UpdateService.MSG_DOWNLOAD_IMG,
							0, 0);
					Bundle data = new Bundle();
					String filename = "teammember_image_"
							+ tm.getImage().get_id() + "_"
							+ tm.getImage().getUpdated_at() + ".jpg";
					data.putString("filename", filename);
					data.putInt("image_id", tm.getImage().get_id());
					message.setData(data);
					sendingMessage(message);
				}
			} else {
				tmp = new String(one_tm_template_no_image);
			}
			// Member text fields are inserted as they are, so any markup in them reaches the page,
			// apart from the final % replacement.
			tmp = tmp.replace("{first_name}", tm.getFirst_name());
			tmp = tmp.replace("{name}", tm.getName());
			tmp = tmp.replace("{job_position}", tm.getJob_position());
			tmp = tmp.replace("{description}", tm.getDescription());

			// Blocks are appended in the order of team_members, and an empty list leaves {content}
			// empty.
			all += tmp;
		}
		template = template.replace("{content}", all);

		String textColor = SalonColors.getTextColor();
		template = template.replace("{color}", textColor);
		return template.replaceAll("%", "&percnt;");
	}

	private void sendingMessage(Message m) {
		// replyTo carries this activity's messenger so the service can answer to IncomingHandler.
		m.replyTo = messengerReceive;

		try {
			// queue messages until the service is bound
			if (serviceBound) {
				messengerSend.send(m);
			} else {
				messages.add(m);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Handles replies from UpdateService. MSG_DOWNLOAD_IMG_RESULT is consumed here, and any other
	 * code falls through to the base Handler.
	 */
	private class IncomingHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			L.v(MainActivity.class, "Incoming Handler");
			switch (msg.what) {
			case UpdateService.MSG_DOWNLOAD_IMG_RESULT:
				break;
			default:
				super.handleMessage(msg);
			}
		}
	}

	/**
	 * Created with the activity, so messengerReceive already exists when onCreate first calls
	 * sendingMessage. A Handler built without a Looper uses the thread that creates the activity.
	 */
	private final IncomingHandler incomingHandler = new IncomingHandler();
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	private boolean serviceBound = false;

	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			messengerSend = new Messenger(service);
			// serviceBound is set before the replay so sendingMessage sends each queued message
			// directly. If it were still false, the loop would add to the list it is iterating and
			// throw ConcurrentModificationException.
			serviceBound = true;

			for (Message m : messages) {
				sendingMessage(m);
			}
			// Cleared only after the loop, because removing entries inside the for-each would
			// fail.
			messages.clear();

		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			L.v(MainActivity.class, "Service dissconnected");

			// After a disconnect, new requests are queued again until the next onServiceConnected.
			messengerSend = null;
			serviceBound = false;
		}
	};

	protected boolean toggle = true;
}
