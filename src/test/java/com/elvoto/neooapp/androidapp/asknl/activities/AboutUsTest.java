/*
 * Before each test, the database is seeded from the bundled assets and UpdateService is declared
 * unbindable, so the screens show only the seeded rows. The first test changes one team member's
 * image before it starts the screen. The second test flips is_ask through the content provider and
 * then walks the arc menu. Both tests read the HTML given to each WebView through Robolectric's
 * shadow, and find arc menu buttons by their glyph text.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.persistent.NeooAppContentProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * AboutUs on the bundled data: the four pages from the html templates, the ask button of an ASK
 * coiffeur, and the arc menu that switches the pages for any other coiffeur.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

	private final Application app = AppTestSupport.app();
	/**
	 * This is the local database id (get_id) from the seeding map, not the salon's neoo id.
	 */
	private int amsterdamId;

	@Before
	public void seed() {
		// If the seeded data has no salon of that name, get returns null and the unboxing throws,
		// so setup fails.
		amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		// This must run before any start, or the screen would bind the service and ask the server.
		AppTestSupport.withoutUpdateService();
	}

	@Test
	public void askCoiffeurSeesThePagesAndTheAskButtonOpensTheLegalInfoSite() {
		// A member whose picture has not been downloaded yet is shown without it.
		DBIOManager db = new DBIOManager(app.getContentResolver());
		// The member is the second one that loadTeamMembers returns, so the bundled data needs at
		// least two members.
		Image photo = db.loadTeamMembers(amsterdamId).get(1).getImage();
		photo.setImage_uri(null);
		db.updateImages(List.of(photo), amsterdamId);
		AboutUsActivity about = AppTestSupport.start(AboutUsActivity.class, amsterdamId);
		String aboutPage = page(about, R.id.wv_about_us);
		// The page is passed as the assertion message, so a failure prints the whole HTML.
		assertTrue(aboutPage, aboutPage.contains("Wij knippen, kleuren en stylen sinds 1998.") && aboutPage.contains("<img src=\"file:"));
		assertTrue(page(about, R.id.wv_about_us_team).contains("Ons team in Amsterdam staat voor je klaar."));
		assertTrue(page(about, R.id.wv_about_us_legal_info).contains("www.deschaar.example/voorwaarden"));
		String members = page(about, R.id.wv_about_us_team_member);
		assertTrue(members, members.contains("<b>Sanne de Vries</b>") && members.contains("<b>Daan Bakker</b>"));
		assertEquals(View.VISIBLE, about.findViewById(R.id.wv_about_us).getVisibility());

		// For an ASK coiffeur, the arc menu is hidden and the ask button is shown.
		assertEquals(View.GONE, about.findViewById(R.id.arc_menu).getVisibility());
		View askButton = about.findViewById(R.id.button_aboutUs_askButton);
		assertEquals(View.VISIBLE, askButton.getVisibility());
		// With no handler installed, no app answers the http VIEW intent, so a handler must be
		// installed before the click.
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("http");
		AppTestSupport.installAppFor(web);
		askButton.performClick();
		assertEquals("http://www.deschaar.example/voorwaarden", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void arcMenuSwitchesThePagesForAFranchiseCoiffeur() {
		// The coiffeur row is updated before the screen starts, so the screen reads is_ask as
		// false.
		ContentValues values = new ContentValues();
		values.put("is_ask", false);
		int coiffeurId = new DBIOManager(app.getContentResolver()).loadCoiffeur().get_id();
		app.getContentResolver().update(ContentUris.withAppendedId(NeooAppContentProvider.CONTENT_URI.buildUpon()
				.appendPath("coiffeur").build(), coiffeurId), values, null, null);

		AboutUsActivity about = AppTestSupport.start(AboutUsActivity.class, amsterdamId);
		ViewGroup arcMenu = (ViewGroup) about.findViewById(R.id.arc_menu);
		assertEquals(View.VISIBLE, arcMenu.getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.button_aboutUs_askButton).getVisibility());

		// Each row pairs a menu glyph with the WebView it should show. The last row brings back
		// the first page.
		int[][] pages = { { R.string.fontAwesome_icon_group, R.id.wv_about_us_team },
				{ R.string.fontAwesome_icon_user, R.id.wv_about_us_team_member },
				{ R.string.fontAwesome_icon_legal, R.id.wv_about_us_legal_info },
				{ R.string.fontAwesome_iconlist_alt, R.id.wv_about_us } };
		for (int[] page : pages) {
			// The plus sign is the home button. An item click folds the menu, so each round must
			// expand it again.
			View item = button(arcMenu, R.string.fontAwesome_icon_plus_sign);
			item.performClick();
			item = button(arcMenu, page[0]);
			assertEquals(View.VISIBLE, item.getVisibility());
			item.performClick();
			// The click both switches the page and collapses the menu, which hides the item.
			assertEquals(View.GONE, item.getVisibility());
			// Exactly one of the four WebViews is visible: the one for this page.
			for (int webView : new int[] { R.id.wv_about_us, R.id.wv_about_us_team, R.id.wv_about_us_team_member, R.id.wv_about_us_legal_info })
				assertEquals(webView == page[1], about.findViewById(webView).getVisibility() == View.VISIBLE);
			// The menu stays above the page.
			ViewGroup pagesFrame = (ViewGroup) arcMenu.getParent();
			assertEquals(arcMenu, pagesFrame.getChildAt(pagesFrame.getChildCount() - 1));
		}
	}

	private static String page(AboutUsActivity about, int webView) {
		// This returns the data of the last loadDataWithBaseURL call. If the WebView was never
		// loaded that way, the call throws instead.
		return shadowOf((WebView) about.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	/** The arc menu's button that shows the glyph. */
	private View button(ViewGroup arcMenu, int glyph) {
		// Every child is cast to TextView, so any other child type in the menu throws
		// ClassCastException.
		for (int i = 0; i < arcMenu.getChildCount(); i++)
			if (((TextView) arcMenu.getChildAt(i)).getText().toString().equals(app.getString(glyph)))
				return arcMenu.getChildAt(i);
		throw new AssertionError("no button " + app.getString(glyph));
	}
}
