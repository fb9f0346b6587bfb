/*
 * Binds UpdateService through Robolectric and talks to it by Messenger, while a BackendServer on
 * port 8089 serves files written into a temporary folder. The update test first seeds the database
 * with InitLoaderTask. It then serves the bundled JSON for both salons, with some documents
 * changed and some timestamps raised, and sends update requests. It checks that the changed
 * contact, appointment URL, coupons, picture and push messages reach the database. Finally it
 * stops the server and checks that a failed update reports an error and leaves stored data alone.
 * A main-looper handler collects the replies, and the tests wait for them by polling.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * UpdateService driven through its Messenger as the activities use it, against the backend
 * stand-in on live_server's port with data written by each test.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Filled on the main thread. Each message is copied with obtain because the looper recycles
	 * the original once handleMessage returns.
	 */
	private final List<Message> replies = new ArrayList<Message>();
	private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			replies.add(Message.obtain(msg));
		}
	});
	/**
	 * Built from the binder that onBind returns, so messages reach the service's own handler the
	 * way a bound client would send them.
	 */
	private Messenger service;
	private BackendServer server;

	@Before
	public void setUp() throws Exception {
		service = new Messenger(Robolectric.setupService(UpdateService.class).onBind(new Intent()));
		// Serves paths relative to the temporary folder, which the tests fill through serve.
		server = new BackendServer(8089, folder.getRoot());
		server.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void updateStoresServerContentAndKeepsItWhileServerIsDown() throws Exception {
		// Seeds the database from the bundled data, so the update works on rows that already
		// exist. The task's replies are cleared before the first update.
		new InitLoaderTask(context, replyTo).run();
		DBIOManager db = new DBIOManager(context.getContentResolver());
		Coiffeur coiffeur = db.loadCoiffeur();
		int coiffeurId = coiffeur.getNeoo_id();
		Salon salon = coiffeur.getSalons().get(0);
		Salon other = coiffeur.getSalons().get(1);
		String salonPath = "salons/" + salon.getNeoo_id() + "/";
		// First, every bundled JSON file is served unchanged under both salons' paths. Later serve
		// calls on the same path overwrite the first salon's copies with changed versions.
		for (String name : context.getAssets().list("init_data"))
			if (name.endsWith(".json")) {
				serve(salonPath + name, asset(name));
				serve("salons/" + other.getNeoo_id() + "/" + name, asset(name));
			}
		serve("coiffeur.json", asset("coiffeur.json"));
		serve("coiffeurs/" + coiffeurId + "/seminars.json", asset("seminars.json"));
		JSONObject pushMessages = added("push_messages.json", "push_messages", "push_message", "text", "New message");
		serve("coiffeurs/" + coiffeurId + "/push_messages.json", pushMessages);
		// Raising these four timestamps by 60 makes the server copies of contact, coupons,
		// pictures and appointment newer than the stored ones for the first salon only.
		JSONObject timestamps = asset("timestamps.json");
		for (String key : new String[] { "contact", "coupon", "images", "appointment" })
			timestamps.getJSONObject("salon").put(key, timestamps.getJSONObject("salon").getLong(key) + 60);
		serve(salonPath + "timestamps.json", timestamps);
		JSONObject contact = asset("contact.json");
		contact.getJSONObject("contact").put("email", "new@example.org");
		serve(salonPath + "contact.json", contact);
		JSONObject appointment = asset("appointment.json");
		appointment.getJSONObject("appointment_management").put("salonmeister", "http://localhost:8089/booking/new.html");
		serve(salonPath + "appointment.json", appointment);
		serve(salonPath + "coupons.json", added("coupons.json", "coupons", "coupon", "title", "New coupon"));
		// The added picture points at this server, so storing it means downloading
		// img/new_picture.png.
		serve(salonPath + "pictures.json", added("pictures.json", "images", "image", "salon_image", "http://localhost:8089/img/new_picture.png"));
		byte[] picture = "picture bytes".getBytes(StandardCharsets.UTF_8);
		serve("img/new_picture.png", picture);
		int coupons = db.loadCoupons(salon.get_id()).size();
		// This is the local URI the picture is expected to get: new_picture.jpg in FileManager's
		// output location.
		String pictureUri = Uri.fromFile(new FileManager(context).getOutputFile("new_picture.jpg")).toString();
		// Clears the seeding replies, so reply() only finds answers to the update below.
		replies.clear();

		// arg2 carries the local salon id, and arg1 stays 0.
		send(UpdateService.MSG_UPDATE_COIFFEUR, salon.get_id(), null);
		assertEquals(UpdateService.MSG_OK_REFRESH, reply(UpdateService.MSG_UPDATE_COIFFEUR_RESULT).arg1);
		// The picture is awaited on its own because it may be stored after the result reply. Its
		// bytes are then compared with the served bytes.
		await(() -> map(db.loadSalonImages(salon.get_id()), Image::getImage_uri).contains(pictureUri));
		assertTrue(Arrays.equals(picture, Files.readAllBytes(new File(Uri.parse(pictureUri).getPath()).toPath())));
		assertEquals("new@example.org", db.loadContact(salon.get_id()).getEmail());
		assertEquals("http://localhost:8089/booking/new.html", db.loadWebAppointment(salon.get_id()).getUrl());
		List<String> couponTitles = map(db.loadCoupons(salon.get_id()), Coupon::getTitle);
		// Exactly one more coupon: the appended copy is added without duplicating the existing
		// ones.
		assertEquals(coupons + 1, couponTitles.size());
		assertTrue(couponTitles.contains("New coupon"));
		List<String> pushTexts = map(db.loadPushMessages(), PushMessages::getText);
		// The stored push messages match the served list's length, one more than bundled, so the
		// new list is not stacked on top of the old one.
		assertEquals(pushMessages.getJSONArray("push_messages").length(), pushTexts.size());
		assertTrue(pushTexts.contains("New message"));

		// Refreshing the other salon keeps this salon's timestamps.
		replies.clear();
		send(UpdateService.MSG_UPDATE_COIFFEUR, other.get_id(), null);
		assertEquals(UpdateService.MSG_OK_REFRESH, reply(UpdateService.MSG_UPDATE_COIFFEUR_RESULT).arg1);
		// The first salon's stored contact timestamp still holds the raised value after the other
		// salon's update.
		assertEquals(timestamps.getJSONObject("salon").getLong("contact"), db.loadTimestamp(salon.get_id()).getContact());

		// With the server stopped, the update must reply MSG_ERROR, and the data from the first
		// update must stay.
		server.stop();
		replies.clear();
		send(UpdateService.MSG_UPDATE_COIFFEUR, salon.get_id(), null);
		assertEquals(UpdateService.MSG_ERROR, reply(UpdateService.MSG_UPDATE_COIFFEUR_RESULT).arg1);
		assertEquals("new@example.org", db.loadContact(salon.get_id()).getEmail());
		assertEquals(coupons + 1, db.loadCoupons(salon.get_id()).size());
	}

	@Test
	public void feedbackWhileServerIsDownAnswersConnectionError() throws Exception {
		Bundle data = new Bundle();
		data.putInt("salon_id", 21);
		// The query's content does not affect this test, because the server is stopped before the
		// request is sent.
		data.putString("query", "&visit=2&price=3&quality=4&kindness=5&tidiness=6&furnishing=7&recommendation=true&female=false&age=30");
		server.stop();

		send(UpdateService.MSG_SENDING_FEEDBACK, 0, data);
		Message answer = reply(UpdateService.MSG_SENDING_FEEDBACK_RESULT);
		assertEquals(UpdateService.MSG_ERROR, answer.arg1);
		// The reply carries the app's error_connection string under the 'answer' key.
		assertEquals(context.getString(R.string.error_connection), answer.getData().getString("answer"));
	}

	private void send(int what, int arg2, Bundle data) throws Exception {
		// No target handler is given because the Messenger delivers the message; arg1 is 0 and
		// arg2 is the caller's value.
		Message m = Message.obtain(null, what, 0, arg2);
		m.replyTo = replyTo;
		if (data != null)
			m.setData(data);
		service.send(m);
	}

	/** Lets the main looper and the service's worker run until a reply with this code arrives. */
	private Message reply(int what) throws Exception {
		// Scans every recorded reply. Earlier replies with other codes stay in the list but do not
		// match.
		await(() -> replies.stream().anyMatch(m -> m.what == what));
		// Returns the first reply with this code, which is why the tests clear the list before
		// each request.
		return replies.stream().filter(m -> m.what == what).findFirst().get();
	}

	private void await(BooleanSupplier done) throws Exception {
		// Twenty seconds leaves room for the service's requests and downloads on its worker.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Draining the main looper hands the service's replies to the handler that records
			// them.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private JSONObject asset(String name) throws Exception {
		// Reads init_data/<name> from the app assets as a JSONObject that the test can edit before
		// serving it.
		return new JSONObject(FileManager.loadStringFromFile("init_data/" + name, true, context));
	}

	/** The bundled document with a copy of its first entry appended, one field changed. */
	private JSONObject added(String name, String list, String item, String key, String value) throws Exception {
		JSONObject document = asset(name);
		JSONArray entries = document.getJSONArray(list);
		// The entry is copied through its JSON text, so changing the copy leaves the original
		// first entry as it was.
		JSONObject entry = new JSONObject(entries.getJSONObject(0).toString());
		entry.getJSONObject(item).put(key, value);
		entries.put(entry);
		return document;
	}

	private void serve(String path, Object content) throws Exception {
		File file = new File(folder.getRoot(), path);
		// Creates the folders for nested paths such as salons/<id>/.
		file.getParentFile().mkdirs();
		// Byte arrays are written as they are; anything else, such as a JSONObject, is written as
		// its UTF-8 text.
		Files.write(file.toPath(), content instanceof byte[] ? (byte[]) content : content.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static <T> List<String> map(List<T> items, Function<T, String> field) {
		return items.stream().map(field).collect(Collectors.toList());
	}
}
