/*
 * Checks the salon's own screens on rows seeded before each test, with UpdateService disabled.
 * Team and Facebook are checked through what their web views loaded. Info and contact are checked
 * through their shown texts and the intents their taps start: dial, a mail chooser and the
 * website. A stored contact change plus a local broadcast refreshes the open contact screen.
 * Social media boxes are coloured only for networks with an id. Helpers supply intent filters for
 * installed handlers, find a view by its text and read a box's background colour.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.installAppFor;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The salon's own screens from the menu (team, info, contact, social media, Facebook page) on the
 * data the app seeds from its bundled assets: what each shows, and where its taps lead.
 */
@RunWith(RobolectricTestRunner.class)
public class SalonInfoScreensTest {

	private int amsterdamId;

	@Before
	public void seed() {
		amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		// Keeps screens that would use UpdateService on seeded data only.
		AppTestSupport.withoutUpdateService();
	}

	@Test
	public void teamShowsTheTeamTextAndTheStoredTeamImage() {
		TeamActivity team = start(TeamActivity.class, amsterdamId);
		String html = shadowOf((WebView) team.findViewById(R.id.wv_about_us_team)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("Ons team in Amsterdam staat voor je klaar."));
		// The team HTML must embed the stored team image's URI, read back from the database.
		assertTrue(html, html.contains(new DBIOManager(app().getContentResolver()).loadAboutUs(amsterdamId).getTeam_image().getImage_uri()));
	}

	@Test
	public void infoShowsPhoneAndMailAndTapsDialMailAndOpenTheWebsite() throws Exception {
		InfoActivity info = start(InfoActivity.class, amsterdamId);
		assertEquals("+31 20 6231456", text(info, R.id.textView_info_phonenr));
		assertEquals("amsterdam@deschaar.example", text(info, R.id.textView_info_mailAddress));

		// The phone tap starts ACTION_DIAL with a tel URI that keeps the spaces of the shown
		// number.
		info.findViewById(R.id.textView_info_phonenr).performClick();
		Intent dial = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:+31 20 6231456"), dial.getData());

		// A mail handler is installed first so the mail tap's chooser has a target; assertMailTo
		// unwraps it.
		installAppFor(mailFilter());
		info.findViewById(R.id.textView_info_mailAddress).performClick();
		assertMailTo("amsterdam@deschaar.example", shadowOf(app()).getNextStartedActivity());

		installAppFor(webFilter());
		// The website row is found by its visible text, searched from the container.
		viewWithText(info.findViewById(R.id.container), info.getString(R.string.website)).performClick();
		assertEquals(Uri.parse("http://www.deschaar.example"), shadowOf(app()).getNextStartedActivity().getData());
	}

	@Test
	public void contactShowsTheContactRefreshesItOnTheBroadcastAndKeepsItsColours() throws Exception {
		ContactActivity contact = start(ContactActivity.class, amsterdamId);
		assertEquals("+31 20 6231456", text(contact, R.id.textView_contact_phonenr));
		assertEquals("amsterdam@deschaar.example", text(contact, R.id.textView_contact_mailAddress));
		assertEquals("www.deschaar.example", text(contact, R.id.textView_contact_webAddress));

		installAppFor(mailFilter());
		contact.findViewById(R.id.container_contact_mail).performClick();
		assertMailTo("amsterdam@deschaar.example", shadowOf(app()).getNextStartedActivity());

		// The update task stores a changed contact and tells the open screens.
		DBIOManager db = new DBIOManager(app().getContentResolver());
		Contact changed = db.loadContact(amsterdamId);
		changed.setPhone_nr("+31 20 7000000");
		changed.setEmail("info@deschaar.example");
		// updateContact returns whether the row was stored; the screen is told only after that.
		assertTrue(db.updateContact(changed, amsterdamId));
		LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("BROADCAST_INTENT_CONTACT_UPDATED")
				.putExtra("BROADCAST_INTENT_EXTRA_SALON_ID", amsterdamId));
		// The local broadcast is handled on the main looper, so pending tasks are run before the
		// texts are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("+31 20 7000000", text(contact, R.id.textView_contact_phonenr));
		assertEquals("info@deschaar.example", text(contact, R.id.textView_contact_mailAddress));

		contact.findViewById(R.id.container_contact_phone).performClick();
		// The dial URI now uses the refreshed number, so the tap reads the reloaded contact.
		assertEquals(Uri.parse("tel:+31 20 7000000"), shadowOf(app()).getNextStartedActivity().getData());

		// The opening hours row opens that screen, which colours its own boxes; the contact boxes
		// keep theirs.
		int boxColour = boxColour(contact, R.id.container_contact_phone);
		contact.findViewById(R.id.container_opening_hours).performClick();
		Robolectric.buildActivity(OpeningHourActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
		assertEquals(boxColour, boxColour(contact, R.id.container_contact_phone));
	}

	@Test
	public void loveColoursTheSalonsNetworksAndOpensTheirProfiles() {
		LoveActivity love = start(LoveActivity.class, amsterdamId);
		// The yelp box is the uncoloured reference; the networks with profiles must differ from
		// it.
		int grey = boxColour(love, R.id.container_sm_yelp);
		assertNotEquals(grey, boxColour(love, R.id.container_sm_facebook));
		assertNotEquals(grey, boxColour(love, R.id.container_sm_twitter));

		love.findViewById(R.id.container_sm_facebook).performClick();
		assertEquals(Uri.parse("https://www.facebook.com/deschaar.amsterdam"), shadowOf(app()).getNextStartedActivity().getData());
		love.findViewById(R.id.container_sm_twitter).performClick();
		assertEquals(Uri.parse("https://twitter.com/deschaar_amsterdam"), shadowOf(app()).getNextStartedActivity().getData());
		// A network without an id opens nothing.
		love.findViewById(R.id.container_sm_yelp).performClick();
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void facebookLoadsTheSalonsPage() {
		FacebookActivity facebook = start(FacebookActivity.class, amsterdamId);
		// The page is loaded as a URL, not as HTML data.
		assertEquals("http://www.facebook.com/deschaar.amsterdam",
				shadowOf((WebView) facebook.findViewById(R.id.wv_facebook)).getLastLoadedUrl());
	}

	private static IntentFilter mailFilter() throws Exception {
		// Matches mail sends of type message/rfc822, the intent the mail taps start.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("message/rfc822");
		return filter;
	}

	private static IntentFilter webFilter() {
		// Matches ACTION_VIEW on http URIs, used by the website tap.
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataScheme("http");
		return filter;
	}

	/** The screens offer the mail through a chooser. */
	private static void assertMailTo(String address, Intent chooser) {
		// The chooser wraps the real mail intent in EXTRA_INTENT; only its first recipient is
		// compared.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(address, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	/**
	 * Depth-first search that returns the first TextView, Button included, whose text equals the
	 * given string, or null if none does.
	 */
	private static View viewWithText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	private static int boxColour(Activity screen, int id) {
		// Expects a GradientDrawable background, else the cast throws; returns the default colour
		// of its colour state list.
		return ((GradientDrawable) screen.findViewById(id).getBackground()).getColor().getDefaultColor();
	}
}
