/*
 * Runs InitLoaderTask once on a fresh Robolectric install, then reads everything back through
 * DBIOManager. The checks cover the bundled coiffeur, its two salons, each salon's content, the
 * points of interest and the seminars. Replies from the task go to a Messenger on the main looper
 * and are recorded as what/arg1 strings. assertStored turns each stored image URI into a file path
 * and requires that file to exist, so the test checks both the database rows and the image files
 * written beside them.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	@Test
	public void initLoaderSeedsAnEmptyInstallFromTheBundledData() {
		Application app = RuntimeEnvironment.getApplication();
		// The handler fills this list on the main thread. The assertions read it only after the
		// looper has been idled.
		final List<String> replies = new ArrayList<String>();
		Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// what and arg1 are joined so that one string compares both, e.g. what 39 with
				// arg1 2 gives 39/2.
				replies.add(msg.what + "/" + msg.arg1);
			}
		});

		// As UpdateService queues it for message 38 with salon id -1.
		new InitLoaderTask(app, replyTo).run();
		// The replies are posted to the main looper, so they reach the list only once idle runs
		// them.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the presence of these two replies is checked, not their order or any others.
		assertTrue(replies.contains("39/2") && replies.contains("14/0"));

		DBIOManager db = new DBIOManager(app.getContentResolver());
		Coiffeur coiffeur = db.loadCoiffeur();
		assertEquals("Kapsalon De Schaar", coiffeur.getName());
		assertEquals(2, coiffeur.getSalons().size());
		assertEquals(2, coiffeur.getPush_messages().size());
		// The first stored push message points to seminar 31, the same seminar that is loaded by
		// id at the end.
		assertEquals(31, coiffeur.getPush_messages().get(0).getSeminarNeooId());
		assertEquals("#5A1E3C", coiffeur.getGraphics().getColor_menu_back());
		assertStored(coiffeur.getGraphics().getApp_background());

		assertEquals("Salon Amsterdam", coiffeur.getSalons().get(0).getName());
		// get_id is the key that every per-salon loader below takes, while getNeoo_id is the id
		// carried in the JSON.
		int salonId = coiffeur.getSalons().get(0).get_id();
		assertTrue(db.loadMainMenu(salonId).isSeminars());
		assertEquals("amsterdam@deschaar.example", db.loadContact(salonId).getEmail());
		assertEquals("Utrechtsestraat", db.loadAddress(salonId).getStreet_name());
		assertEquals(52.3619f, db.loadAddress(salonId).getLatitude(), 0.0001f);

		assertEquals(2, db.loadCoupons(salonId).size());
		assertStored(db.loadCoupons(salonId).get(0).getImage());
		List<PriceCategory> prices = db.loadPriceCategories(salonId);
		assertEquals(2, prices.size());
		// The price is kept as the text from the JSON, with a comma as the decimal separator, not
		// as a number.
		assertEquals("42,50", prices.get(0).getPrices().get(0).getPrice());
		assertEquals(2, db.loadTeamMembers(salonId).size());
		assertStored(db.loadTeamMembers(salonId).get(0).getImage());
		assertEquals("krullenStyl", db.loadVideos(salonId).get(1).getLink());
		assertEquals(2, db.loadSalonImages(salonId).size());
		assertStored(db.loadSalonImages(salonId).get(1));
		InspirationCategory trends = db.loadInspirationCategories(salonId).get(0);
		assertEquals(2, trends.getInspiration_sub_categories().size());
		assertStored(trends.getInspiration_sub_categories().get(1).getImages().get(0));
		Brand brand = db.loadBrands(salonId).get(0);
		assertEquals(2, brand.getBrand_categories().get(0).getImages().size());
		assertStored(brand.getBrand_categories().get(0).getImages().get(0));
		assertStored(db.loadAboutUs(salonId).getAbout_us_image());

		List<AskPoi> pois = db.loadAskPois();
		assertEquals(2, pois.size());
		assertEquals(52.3731, pois.get(0).getLatitude(), 1e-9);
		assertStored(pois.get(0).getImage());
		// Level ALL with NO_TOPIC applies no filter, so both bundled seminars come back.
		List<Seminar> seminars = db.loadSeminars(Seminar.Level.ALL, Seminar.Topic.NO_TOPIC);
		assertEquals(2, seminars.size());
		assertEquals("Basis knippen", db.loadSeminar(31).getTitle());
		assertStored(db.loadSeminar(31).getSeminarTrainerImage());
	}

	private static void assertStored(SimpleImage image) {
		assertNotNull(image);
		// Stored image URIs are file URIs, and Uri.getPath turns one into a filesystem path. The
		// URI doubles as the failure message, so an absent file names itself.
		File file = new File(Uri.parse(image.getImage_uri()).getPath());
		assertTrue(image.getImage_uri(), file.isFile());
	}
}
