/*
 * Runs GCMInitTask synchronously against a local BackendServer and checks two things: what the
 * server recorded and which flag the task wrote to shared preferences. When the server is
 * reachable, running the task twice still gives exactly one registration, and the flag becomes 1.
 * With no server, the flag keeps its default of -1.
 */
package com.elvoto.neooapp.androidapp.asknl.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Device registration at the push server (push-server.example points at this machine through the
 * test hosts file, so the backend stand-in answers it on port 80).
 */
@RunWith(RobolectricTestRunner.class)
public class GCMInitTaskTest {

	/**
	 * This is the preference key the task sets after it registers. It is read with -1 as the
	 * default, so an unset value is visible.
	 */
	private static final String REGISTERED = "SHARED_PREF_KEY_ALREADY_REGISTERED_321";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void registersDeviceOnceAtPushServer() throws Exception {
		BackendServer pushServer = new BackendServer(80, folder.getRoot());
		pushServer.start();
		try {
			new GCMInitTask(context).run();
			new GCMInitTask(context).run();
		} finally {
			pushServer.stop();
		}
		// GoogleCloudMessaging builds the id from the package name and the sender ids, so calling
		// register again gives the same id the task sent.
		String regId = GoogleCloudMessaging.getInstance(context).register(context.getString(R.string.project_id));
		// The server records the coiffeur parameter followed by gcm_reg_id. A list with a single
		// entry shows that the second run did not register again.
		assertEquals(Arrays.asList(context.getString(R.string.paramsCoiffeur_id) + "&gcm_reg_id=" + regId), pushServer.registrations);
		assertEquals(1, SharedPreferencesManager.read(REGISTERED, -1));
	}

	@Test
	public void unreachablePushServerLeavesDeviceUnregistered() {
		new GCMInitTask(context).run();
		assertEquals(-1, SharedPreferencesManager.read(REGISTERED, -1));
	}
}
