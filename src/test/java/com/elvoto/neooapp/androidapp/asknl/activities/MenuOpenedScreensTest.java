/*
 * Checks the screens reached from the start screen's menu and its push messages, on the rows
 * seeded before each test. MainActivity is built with UpdateService disabled, so it shows seeded
 * data. With two salons it first asks for a salon through ChooseSalonActivity for a result, and
 * feeding that result back switches its title. Pictures, products, prices and the
 * points-of-interest map are started directly with the first salon's id. A push message's seminar
 * link leads to the seminar screen, whose contact row starts a mail. A seminar id with no stored
 * row leaves the content hidden.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The six screens the menu, the start screen and the seminar list open, on the data the app seeds
 * from its bundled assets (the coiffeur's first salon, Amsterdam, gets the sections).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuOpenedScreensTest {

	private Application app;
	private DBIOManager db;
	private int amsterdamId;
	private int utrechtId;

	@Before
	public void seedFromBundledAssets() {
		app = AppTestSupport.app();
		db = new DBIOManager(app.getContentResolver());
		Map<String, Integer> salons = AppTestSupport.seedFromBundledAssets();
		amsterdamId = salons.get("Salon Amsterdam");
		utrechtId = salons.get("Salon Utrecht");
	}

	@Test
	public void chooserListsBothSalonsAndThePickSwitchesTheStartScreen() {
		// Utrecht has a stored menu too.
		db.insertMainMenu(db.loadMainMenu(amsterdamId), utrechtId);
		MainActivity main = startMainActivity();
		// An ASK coiffeur with two salons asks for the salon on the first start.
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(ChooseSalonActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(MainActivity.PICK_SALON_REQUEST, request.requestCode);

		ChooseSalonActivity chooser = Robolectric.buildActivity(ChooseSalonActivity.class, request.intent).setup().get();
		ListView salons = (ListView) chooser.findViewById(R.id.listView_chooseSalon_salons);
		assertEquals(2, salons.getAdapter().getCount());
		assertEquals(List.of("Salon Amsterdam", "Salon Utrecht"), List.of(rowText(salons, 0), rowText(salons, 1)));

		// Position 1 is the second row; the click finishes the chooser with RESULT_OK and that
		// salon's id.
		salons.performItemClick(salons.getAdapter().getView(1, null, salons), 1, 0);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		Intent result = shadowOf(chooser).getResultIntent();
		assertEquals(utrechtId, result.getIntExtra(MainActivity.INTENT_TAG_SALON_ID, 0));

		// Delivers the chooser's result to the start screen, as the system would on return; the
		// title becomes the chosen label plus the salon name.
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
		assertEquals(app.getString(R.string.choosen) + ": Salon Utrecht", main.getTitle().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.lv_mainmenu).getVisibility());
	}

	@Test
	public void picturesPageThroughTheSalonImages() {
		PicturesActivity pictures = AppTestSupport.start(PicturesActivity.class, amsterdamId);
		ViewPager pager = (ViewPager) pictures.findViewById(R.id.viewpager_pictures);
		// Two seeded salon images give two pages; the first page's title is checked.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Onze salon", ((TextView) pager.findViewById(R.id.tv_img_title)).getText().toString());
	}

	@Test
	public void productsShowBrandAndCategoryAndOpenTheCategoryInTheGallery() {
		ProductsActivity products = AppTestSupport.start(ProductsActivity.class, amsterdamId);
		ViewGroup list = (ViewGroup) products.findViewById(R.id.container_background);
		assertEquals(List.of("Naturel Care", "Verzorging"), texts(list));

		// Child 1 is the category row, whose products form the gallery.
		list.getChildAt(1).performClick();
		Intent gallery = shadowOf(products).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
		List<String> titles = new ArrayList<String>();
		for (int id : gallery.getIntegerArrayListExtra(GalleryActivity.EXTRA_IMAGE_IDS))
			titles.add(db.loadImage(id, true).getTitle());
		assertEquals(List.of("Herstellende shampoo", "Conditioner"), titles);
	}

	@Test
	public void pricesListEachCategoryWithItsServicesAndPrices() {
		PricesActivity prices = AppTestSupport.start(PricesActivity.class, amsterdamId);
		// Flattened in display order: a category header, then service and price pairs, with commas
		// as the decimal mark.
		assertEquals(List.of("Dames", "Knippen", "42,50", "Knippen en stylen", "52,00", "Heren", "Knippen", "29,50"),
				texts((ViewGroup) prices.findViewById(R.id.container_for_prices)));
	}

	@Test
	public void askPoisShowEveryStoredPointAsAMarker() {
		AskPoisActivity pois = AppTestSupport.start(AskPoisActivity.class, amsterdamId);
		SupportMapFragment map = (SupportMapFragment) pois.getSupportFragmentManager().findFragmentById(R.id.map_askPois);
		// The camera starts on the first point; the second lies off screen until the map is moved.
		assertEquals("De Schaar Academie", tapTitle(map, new LatLng(52.3731, 4.8922)));
		// Moving the camera to the second point at zoom 13 puts its marker on screen, so tapTitle
		// can hit it.
		LatLng haarlem = new LatLng(52.3812, 4.6368);
		map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(haarlem, 13));
		assertEquals("Kapper Haarlem Centrum", tapTitle(map, haarlem));
	}

	@Test
	public void seminarLinkOfAPushMessageShowsTheSeminarAndBooksItByMail() throws Exception {
		MainActivity main = startMainActivity();
		// Takes the chooser intent off the queue, so the next read is the seminar detail.
		shadowOf(main).getNextStartedActivity(); // the salon chooser, as above
		ListView messages = (ListView) main.findViewById(R.id.lv_push_messages);
		// Clicks every visible seminar link; only the first started intent is checked, and it must
		// carry the salon id.
		for (int i = 0; i < messages.getAdapter().getCount(); i++) {
			View link = messages.getAdapter().getView(i, null, messages).findViewById(R.id.tv_push_seminarLink);
			if (link.getVisibility() == View.VISIBLE)
				link.performClick();
		}
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(amsterdamId, detail.getIntExtra(MainActivity.INTENT_TAG_SALON_ID, 0));

		SeminarActivity seminar = Robolectric.buildActivity(SeminarActivity.class, detail).setup().get();
		assertEquals("Basis knippen", text(seminar, R.id.textView_seminarDetail_title));
		assertEquals(app.getString(R.string.level_basic), text(seminar, R.id.textView_seminarTopbar_levelText));
		assertEquals("Marieke Smit", text(seminar, R.id.textView_imageText_trainerName));

		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("message/rfc822");
		// A handler for mail sends has to be installed before the tap, or the intent has nothing
		// to resolve to.
		AppTestSupport.installAppFor(filter);
		seminar.findViewById(R.id.layout_seminarDetail_message).performClick();
		// Unlike the salon info screens, this mail is a direct ACTION_SEND rather than a chooser.
		Intent mail = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("amsterdam@deschaar.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Basis knippen"));
	}

	@Test
	public void seminarNotStoredYetShowsAnEmptyScreen() {
		// The test relies on 99 matching no stored seminar; the screen then hides its content
		// layout.
		Intent intent = salonIntent(SeminarActivity.class).putExtra("INTENT_EXTRA_SEMINAR_NEOO_ID", 99);
		SeminarActivity seminar = Robolectric.buildActivity(SeminarActivity.class, intent).setup().get();
		assertEquals(View.GONE, seminar.findViewById(R.id.layout_seminarDetail_content).getVisibility());
	}

	/** Without UpdateService, so the start screen shows the seeded data and asks no server. */
	private MainActivity startMainActivity() {
		// Must come before the activity is built, or the start screen would use UpdateService.
		AppTestSupport.withoutUpdateService();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Intent salonIntent(Class<?> screen) {
		return new Intent(app, screen).putExtra(MainActivity.INTENT_TAG_SALON_ID, amsterdamId);
	}

	private static String rowText(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		// Each row view is created fresh through getView with no recycled view, then read for the
		// salon name.
		return ((TextView) adapter.getView(position, null, list).findViewById(R.id.textView_salonCell_salonName)).getText().toString();
	}

	/** Taps the map at the place and returns the title of the info window that opens. */
	private static String tapTitle(SupportMapFragment map, LatLng place) {
		// The place must be on screen for the tap to hit its marker; the returned title is
		// whatever info window the tap opened.
		Point point = map.getMap().getProjection().toScreenLocation(place);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			map.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x, point.y, 0));
		return ((TextView) map.getView().findViewById(R.id.title)).getText().toString();
	}
}
