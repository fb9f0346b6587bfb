/*
 * Tests MainActivity's start screen under Robolectric. Most tests seed the bundled data and call
 * withoutUpdateService. The two first-start tests instead reset the static up_to_date flag and
 * bind the service, so the activity runs its update. await then pumps the main looper while the
 * service works on its own thread. One test copies the stub server data into a temporary folder,
 * edits coiffeur.json and serves it with BackendServer, stopping it in finally. The helpers read
 * list rows by asking each adapter for fresh row views.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.persistent.NeooAppContentProvider;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * The start screen: first start on an empty install, the menu of an ASK and of a franchise
 * coiffeur, and the push-message list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * Gives each test a fresh folder for its copy of the server data.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The Robolectric application whose resources, assets and content resolver all tests use.
	 */
	private final Application app = AppTestSupport.app();

	@Test
	public void firstStartSeedsTheBundledDataAndShowsTheAskMenu() throws Exception {
		// There is no seeding here: the empty install's first start loads the bundled data itself.
		startAsNewProcess();

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView menu = (ListView) main.findViewById(R.id.lv_mainmenu);
		// The seeding answers "new data"; the online update then fails, as no server runs.
		await(() -> ShadowToast.showedToast(app.getString(R.string.error_occurd)));

		// The title joins the "chosen" label and the default salon's name.
		assertEquals(app.getString(R.string.choosen) + ": Salon Amsterdam", main.getTitle().toString());
		assertEquals(View.VISIBLE, menu.getVisibility());
		// The ASK menu has seven rows in this order; position 4 is the pictures row clicked below.
		assertEquals(labels(R.string.info, R.string.academy, R.string.team, R.string.salons, R.string.pictures,
				R.string.ask_pois, R.string.arrival), rows(menu, R.id.text_icon));
		// The cells show the menu colour, 60% opaque.
		int cellColor = ((GradientDrawable) menu.getAdapter().getView(0, null, menu).getBackground()).getColors()[0];
		assertEquals(0x995A1E3C, cellColor);
		// The background comes from a bundled image, so it is a BitmapDrawable.
		assertTrue(((ImageView) main.findViewById(R.id.background_main)).getDrawable() instanceof BitmapDrawable);

		shadowOf(main).clearNextStartedActivities(); // the salon chooser
		menu.performItemClick(null, 4, 0);
		Intent pictures = shadowOf(main).getNextStartedActivity();
		assertEquals(PicturesActivity.class.getName(), pictures.getComponent().getClassName());
		// The expected id is the coiffeur's default salon; the extra's fallback of 0 would not
		// match it.
		int amsterdamId = new DBIOManager(app.getContentResolver()).loadCoiffeur().getDefaultSalon().get_id();
		assertEquals(amsterdamId, pictures.getIntExtra(MainActivity.INTENT_TAG_SALON_ID, 0));
	}

	/**
	 * NATIVE graphics mode gives decoded bitmaps real pixels and real layout sizes, which the
	 * centre-pixel and layout checks need.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void firstUpdateShowsTheServersBackgroundAndKeepsALongMenuBelowTheTitleBar() throws Exception {
		// The sample server data, for a franchise coiffeur: a menu of more rows than the screen holds.
		Path data = folder.getRoot().toPath();
		// Files.walk lists each directory before its contents, so a directory is created empty at
		// the target before its files are copied into it.
		try (Stream<Path> files = Files.walk(Path.of("stubs/server/data"))) {
			for (Path file : (Iterable<Path>) files::iterator)
				Files.copy(file, data.resolve(Path.of("stubs/server/data").relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		JSONObject coiffeur = new JSONObject(Files.readString(data.resolve("coiffeur.json")));
		// ASK_app false turns the coiffeur into a franchise coiffeur, whose menu is longer than
		// the ASK menu.
		coiffeur.getJSONObject("coiffeur").put("ASK_app", false).put("updated_at", 1500000000);
		Files.writeString(data.resolve("coiffeur.json"), coiffeur.toString());
		// The centre pixel serves as a fingerprint of the image. The assertNotEquals makes sure
		// the bundled and server backgrounds can be told apart.
		int serverColour = centre(BitmapFactory.decodeFile(data.resolve("img/background_v2.jpg").toString()));
		assertNotEquals(centre(BitmapFactory.decodeStream(app.getAssets().open("init_data/background.jpg"))), serverColour);
		BackendServer server = new BackendServer(8089, data.toFile());
		server.start();
		try {
			startAsNewProcess();
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			ListView menu = (ListView) main.findViewById(R.id.lv_mainmenu);
			ImageView background = (ImageView) main.findViewById(R.id.background_main);
			// At least 8 rows is more than the ASK menu's seven, so this waits until the server's
			// franchise data and background have replaced the bundled ones.
			await(() -> menu.getAdapter() != null && menu.getAdapter().getCount() >= 8 && menu.getVisibility() == View.VISIBLE
					&& background.getDrawable() instanceof BitmapDrawable
					&& centre(((BitmapDrawable) background.getDrawable()).getBitmap()) == serverColour);
			// The menu is laid out, starts at or below its parent's top, and ends inside the
			// parent.
			assertTrue(menu.getHeight() > 0);
			assertTrue("menu top " + menu.getTop() + " is under the title bar", menu.getTop() >= 0);
			assertTrue(menu.getBottom() <= ((View) menu.getParent()).getHeight());
		} finally {
			server.stop();
		}
	}

	@Test
	public void franchiseCoiffeurGetsTheFranchiseMenuAndNoChooser() {
		int amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		// Clearing is_ask on the stored coiffeur row through the provider makes the seeded
		// coiffeur a franchise coiffeur.
		ContentValues values = new ContentValues();
		values.put("is_ask", false);
		int coiffeurId = new DBIOManager(app.getContentResolver()).loadCoiffeur().get_id();
		app.getContentResolver().update(ContentUris.withAppendedId(NeooAppContentProvider.CONTENT_URI.buildUpon()
				.appendPath("coiffeur").build(), coiffeurId), values, null, null);
		// With the update service off, no server data can overwrite the changed flag.
		AppTestSupport.withoutUpdateService();

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Unlike the ASK start, no salon chooser is started at creation.
		assertNull(shadowOf(main).getNextStartedActivity());
		ListView menu = (ListView) main.findViewById(R.id.lv_mainmenu);
		assertEquals(labels(R.string.salons, R.string.contact, R.string.about_us, R.string.pictures, R.string.trends,
				R.string.videos, R.string.products, R.string.coupon, R.string.love, R.string.prices, R.string.feedback,
				R.string.appointment, R.string.opening_hour_short, R.string.arrival), rows(menu, R.id.text_icon));
		assertEquals(View.GONE, main.findViewById(R.id.menuCell_main_askCell).getVisibility());

		// Row 0 is the salons row. It opens ChooseSalonActivity for a result, passing the current
		// salon.
		menu.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(ChooseSalonActivity.class.getName(), chooser.intent.getComponent().getClassName());
		assertEquals(MainActivity.PICK_SALON_REQUEST, chooser.requestCode);
		assertEquals(amsterdamId, chooser.intent.getIntExtra(MainActivity.INTENT_TAG_SALON_ID, 0));
	}

	@Test
	public void pushButtonTogglesTheListOfTheStoredMessages() {
		AppTestSupport.seedFromBundledAssets();
		AppTestSupport.withoutUpdateService();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View button = main.findViewById(R.id.textView_main_pushMessages);
		ListView messages = (ListView) main.findViewById(R.id.lv_push_messages);
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(View.INVISIBLE, messages.getVisibility());

		button.performClick();
		assertEquals(View.VISIBLE, messages.getVisibility());
		// These are the two messages stored in the bundled data, in stored order.
		assertEquals(List.of("Nieuw seminar: Basis knippen. Schrijf je nu in!", "Zaterdag 14 juni zijn wij de hele dag open."),
				rows(messages, R.id.tv_push_text));
		button.performClick();
		assertEquals(View.INVISIBLE, messages.getVisibility());

		// Back first closes an open list, then leaves.
		button.performClick();
		// With the list open, back hides it and the activity stays.
		main.onBackPressed();
		assertEquals(View.INVISIBLE, messages.getVisibility());
		assertFalse(main.isFinishing());
	}

	@Test
	public void withoutStoredGraphicsTheMenuStillShows() {
		AppTestSupport.seedFromBundledAssets();
		// Deleting every stored graphics row leaves the menu to build without them; it still has
		// the seven ASK rows.
		new DBIOManager(app.getContentResolver()).deleteContents("graphics");
		AppTestSupport.withoutUpdateService();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(7, ((ListView) main.findViewById(R.id.lv_mainmenu)).getAdapter().getCount());
	}

	/** A new process: no update check has succeeded yet (the flag is static); the service is bound. */
	private static void startAsNewProcess() throws Exception {
		// Reflection clears the private static flag that an earlier test in the same JVM may have
		// set.
		Field upToDate = MainActivity.class.getDeclaredField("up_to_date");
		upToDate.setAccessible(true);
		upToDate.setBoolean(null, false);
		AppTestSupport.bindUpdateService();
	}

	private static int centre(Bitmap bitmap) {
		// For odd sizes the integer division rounds down, so it picks the pixel just above and
		// left of the true centre.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private List<String> labels(int... ids) {
		List<String> labels = new ArrayList<String>();
		for (int id : ids)
			labels.add(app.getString(id));
		return labels;
	}

	/**
	 * A new row view is built for each position, so rows outside the visible area are read too.
	 */
	private static List<String> rows(ListView list, int textId) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
		return rows;
	}

	/** Lets the main looper and the service's worker run until the state shows (at most 20 s). */
	private static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		// The condition is checked first, so a state already shown passes without sleeping.
		while (!done.getAsBoolean()) {
			// Fails once 20000 ms have passed without the state showing.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The sleep gives the service's worker time; idle then runs what it posted to the main
			// thread.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
