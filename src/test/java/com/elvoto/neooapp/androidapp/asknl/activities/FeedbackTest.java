/*
 * Sends feedback from the feedback screen to a local BackendServer, which is started before and
 * stopped after each test with a temporary folder for its files. After seeding, binding
 * UpdateService and setting two controls, the test clicks send. It then polls the main looper
 * until a dialog appears, for up to 20 seconds, since the answer arrives asynchronously. It checks
 * the exact body the server recorded and the thank-you message, then that a second send shows a
 * warning and adds nothing on the server.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/**
 * Feedback sent through UpdateService to the backend stand-in, once in 30 days.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private BackendServer server;

	@Before
	public void startServer() throws Exception {
		// The test relies on the app sending feedback to this local port; the rule's folder is
		// fresh for each test.
		server = new BackendServer(8089, folder.getRoot());
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void sendReachesTheServerAndThanksAndASecondSendWithinThirtyDaysIsRefused() throws Exception {
		int amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		AppTestSupport.bindUpdateService();
		FeedbackActivity feedback = AppTestSupport.start(FeedbackActivity.class, amsterdamId);
		// Runs pending main-thread work so the screen is fully loaded before its controls are
		// changed.
		shadowOf(Looper.getMainLooper()).idle();
		((SeekBar) feedback.findViewById(R.id.sb_price)).setProgress(3);
		((ToggleButton) feedback.findViewById(R.id.sb_suggestion)).setChecked(true);

		feedback.findViewById(R.id.bt_send_feedback).performClick();
		// Deadline 20000 ms ahead; each pass sleeps 20 ms, then runs posted main-looper tasks,
		// which is how the dialog from the answer gets shown.
		long end = System.currentTimeMillis() + 20000;
		while (ShadowAlertDialog.getLatestAlertDialog() == null) {
			assertTrue("no answer", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Only price (3) and recommendation (true) were set; every other field goes out at its
		// zero or false default.
		assertEquals(List.of("salon_id=21&visit=0&price=3&quality=0&kindness=0&tidiness=0&furnishing=0"
				+ "&recommendation=true&female=false&age=0"), server.feedback);
		assertEquals(app().getString(R.string.thank_you), message(ShadowAlertDialog.getLatestAlertDialog()));

		feedback.findViewById(R.id.bt_send_feedback).performClick();
		// The refusal appears at once without polling, and the server's list stays at its single
		// entry.
		assertEquals(app().getString(R.string.warning_feedback), message(ShadowAlertDialog.getLatestAlertDialog()));
		assertEquals(1, server.feedback.size());
	}

	private static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}
}
