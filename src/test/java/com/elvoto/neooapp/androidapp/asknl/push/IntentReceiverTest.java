/*
 * Sends GCM receive broadcasts to the app's manifest-declared receiver and inspects the shadow
 * NotificationManager. A push whose text is only under 'message' posts nothing. A push with a
 * 'default' extra posts one notification: its title is the app name, it shows that text, and
 * tapping it opens MainActivity.
 */
package com.elvoto.neooapp.androidapp.asknl.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elvoto.neooapp.androidapp.asknl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An incoming push as GCM delivers it, to the receiver the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentReceiverTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void pushWithTextShowsNotificationOpeningMainActivity() {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only the 'default' extra is read as the text, so this push must leave the manager empty.
		push(new Intent().putExtra("message", "no default key"));
		assertEquals(0, shadowOf(manager).size());

		push(new Intent().putExtra("default", "Open on Sunday"));
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals(context.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Open on Sunday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		PendingIntent opens = notification.contentIntent;
		// The content intent must start an activity, and it must target the MainActivity class in
		// the app's package.
		assertTrue(shadowOf(opens).isActivityIntent());
		assertEquals(context.getPackageName() + ".activities.MainActivity", shadowOf(opens).getSavedIntent().getComponent().getClassName());
	}

	private void push(Intent intent) {
		// The receive action plus a category equal to the package name match the receiver's
		// filter. Idling the main looper then delivers the broadcast before the test checks
		// anything.
		context.sendBroadcast(intent.setAction("com.google.android.c2dm.intent.RECEIVE").addCategory(context.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
