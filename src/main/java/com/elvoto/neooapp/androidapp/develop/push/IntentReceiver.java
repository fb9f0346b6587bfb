/*
 * Turns each incoming push broadcast into a status-bar notification. onReceive hands the intent's
 * extras to notify, which reads the message under the server's key and builds an intent for
 * MainActivity. showNotification wraps that intent in a pending intent and posts an
 * auto-cancelling notification titled with the app name.
 */
package com.elvoto.neooapp.androidapp.develop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.activities.MainActivity;

public class IntentReceiver extends BroadcastReceiver{

	private static final String PUSH_MESSAGE_KEY = "default";
	/**
	 * A static counter used as the notification id. It is incremented after each post, so each
	 * message gets its own id and does not replace earlier notifications. It starts again at 0
	 * when the process restarts.
	 */
	private static int ID = 0;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(null != intent){
			Bundle extras = intent.getExtras();
			notify(extras, context);
		}
	}
	
	/**
	 * Entpackt den Bundle und generiert eine Notification die den Inhalt darstellt.
	 */
	private static void notify(Bundle extras, Context context){
		// Der Server gibt uns die Push-Nachricht unter einem bestimmten key.
		if(null != extras && extras.containsKey(PUSH_MESSAGE_KEY)){
			String message = extras.getString(PUSH_MESSAGE_KEY);
			Intent intentAction = new Intent(context, MainActivity.class);
			showNotification(intentAction, context, message);
		}
	}
	
	private static void showNotification(Intent intentAction, Context context, String message){
			
		NotificationManager mNotificationManager =	(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pendingIntent = 
				PendingIntent.getActivity(context, 0,
						intentAction, 20);
		Notification notification =			
				new NotificationCompat.Builder(context)
		.setSmallIcon(R.drawable.icon)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(message)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.getNotification();
		mNotificationManager.notify(ID, notification);
		ID++;
	}
}
