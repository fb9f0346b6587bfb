/*
 * Drives the appointment screens under Robolectric, using data seeded from the bundled assets.
 * Each test starts WebAppointmentActivity for one seeded salon. When a web appointment is stored,
 * it loads that page in its WebView. Once the record is deleted, it finishes and starts
 * AppointmentActivity, which the test fills through list dialogs and a date picker and then sends.
 * The sent mail is read from the chooser intent the app starts. The helpers read Robolectric's
 * latest dialog and next started activity, so each tap has to be followed by that read before the
 * next tap replaces it.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.installAppFor;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu's appointment item opens WebAppointmentActivity: the salon's booking page when one is
 * stored, else the appointment form, which mails the request to the salon.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentScreensTest {

	/**
	 * Id of the seeded salon, looked up by name in the map that the seeding returns.
	 */
	private int amsterdamId;

	@Before
	public void seed() {
		// Reseeds before each test, so the salon's stored web appointment exists again even after
		// the form test deleted it.
		amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
	}

	@Test
	public void bookingPageIsShownWhenTheSalonHasOne() {
		// With a stored page the activity stays open and loads that page instead of handing over
		// to the form.
		WebAppointmentActivity web = start(WebAppointmentActivity.class, amsterdamId);
		assertEquals("http://localhost:8089/booking/amsterdam.html",
				shadowOf((WebView) web.findViewById(R.id.webview_appointment_container)).getLastLoadedUrl());
	}

	@Test
	public void withoutABookingPageTheFormMailsTheChosenFieldsAndRemembersNameAndPhone() throws Exception {
		DBIOManager db = new DBIOManager(app().getContentResolver());
		// Removing the salon's web appointment is what makes WebAppointmentActivity hand over to
		// the form.
		db.deleteWebAppointment(db.loadWebAppointment(amsterdamId));
		AppointmentActivity form = openForm();

		((EditText) form.findViewById(R.id.et_name)).setText("Eva Jansen");
		((EditText) form.findViewById(R.id.et_phone)).setText("06 12345678");
		// choose returns the offered items and picks index 1, so the second team member becomes
		// the one the mail body must name.
		assertEquals(List.of("Sanne de Vries", "Daan Bakker"), choose(form, R.id.et_team_member, 1));
		assertEquals(List.of("Dames", "Heren"), choose(form, R.id.et_service_category, 1));
		// The service list follows the chosen category: only one service is offered, picked at
		// index 0.
		assertEquals(List.of("Knippen"), choose(form, R.id.et_service, 0));
		// Index 3 of the time list is the one the body shows as "Afternoon".
		choose(form, R.id.et_time, 3);
		form.findViewById(R.id.et_date).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month index 2 appears as 3 in the body's
		// day.month.year date.
		date.updateDate(2025, 2, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the date listener before sending, so the form holds the date.
		shadowOf(Looper.getMainLooper()).idle();

		// A mail app is registered for ACTION_SEND with the message/rfc822 type, so the send
		// intent has an activity to resolve to.
		IntentFilter mail = new IntentFilter(Intent.ACTION_SEND);
		mail.addDataType("message/rfc822");
		installAppFor(mail);
		form.findViewById(R.id.bt_send_appointment).performClick();
		// The started activity is a chooser, and the mail intent itself travels as its
		// EXTRA_INTENT extra.
		Intent sent = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("amsterdam@deschaar.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(app().getString(R.string.emailsubjectappointment), sent.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = sent.getStringExtra(Intent.EXTRA_TEXT);
		// Each field must appear followed by a newline, so a value cannot pass by being only a
		// prefix of a longer one.
		for (String line : new String[] { "Name: Eva Jansen", "Phone: 06 12345678", "Date: 5.3.2025 Afternoon",
				"Team member: Daan Bakker", "Service category: Heren", "Service: Knippen" })
			assertTrue(body, body.contains(line + "\n"));

		// A second form for the same salon shows the name and phone, so sending stored them; the
		// other fields are not checked.
		AppointmentActivity next = openForm();
		assertEquals("Eva Jansen", text(next, R.id.et_name));
		assertEquals("06 12345678", text(next, R.id.et_phone));
	}

	/** Opens the form as the menu does: through WebAppointmentActivity, which hands over to it. */
	private AppointmentActivity openForm() {
		// Without a page, WebAppointmentActivity finishes itself and its next started intent names
		// the form; replaying that intent gives the form the same extras.
		assertTrue(start(WebAppointmentActivity.class, amsterdamId).isFinishing());
		Intent form = shadowOf(app()).getNextStartedActivity();
		assertEquals(AppointmentActivity.class.getName(), form.getComponent().getClassName());
		return Robolectric.buildActivity(AppointmentActivity.class, form).setup().get();
	}

	/** Taps the button, picks the item in the dialog it opens and confirms; returns the items offered. */
	private static List<String> choose(AppointmentActivity form, int button, int item) {
		form.findViewById(button).performClick();
		// The latest alert dialog is the one the tap just opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListAdapter adapter = dialog.getListView().getAdapter();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			items.add(adapter.getItem(i).toString());
		// The items are read before the click, then the item is selected and the positive button
		// confirms it.
		shadowOf(dialog).clickOnItem(item);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog hands the button click to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return items;
	}
}
