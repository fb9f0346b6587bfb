/*
 * Turns incoming push broadcasts into status-bar notifications. onReceive passes the intent's
 * extras to notify, which continues only when the "default" extra is present. showNotification
 * then builds a notification with that text; tapping it opens MainActivity, and it dismisses
 * itself when tapped. A static counter gives each notification its own id, so new ones add to
 * those already shown instead of replacing them.
 */
package com.elvoto.neooapp.androidapp.asknl.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.activities.MainActivity;

public class IntentReceiver extends BroadcastReceiver
{
	private static final String PUSH_MESSAGE_KEY = "default";

	/**
	 * Being static, the counter lasts only as long as the process and starts again at 0 in a new
	 * one.
	 */
	private static int ID = 0;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent != null)
		{
			Bundle bundle = intent.getExtras();
			notify(bundle, context);
		}
	}

	private static void notify(Bundle bundle, Context ctx)
	{
		if (bundle != null && bundle.containsKey(PUSH_MESSAGE_KEY))
		{
			String message = bundle.getString(PUSH_MESSAGE_KEY);
			Intent intentAction = new Intent(ctx, MainActivity.class);
			showNotification(intentAction, ctx, message);
		}
	}

	private static void showNotification(Intent intentAction, Context ctx, String message)
	{
		NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

		// creates an intent for the Activity
		PendingIntent pendingNotificationIntent = PendingIntent.getActivity(ctx, 0, intentAction, 20);

		// creates the notification message with the notification intent
		Notification mNotification = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.icon).setContentTitle(ctx.getString(R.string.app_name)).setContentText(message)
		        .setContentIntent(pendingNotificationIntent).setAutoCancel(true).getNotification();

		// Posting with the current ID and then incrementing it gives ids 0, 1, 2 and so on, in the
		// order messages arrive.
		mNotificationManager.notify(ID, mNotification);

		ID++;
	}
}
