package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Google Play services' GoogleCloudMessaging, which is not served for this code. Only
 * the members the app calls; register() makes the registration id from the app's package name and
 * the sender ids, so the same app and senders always get the same id.
 */
public class GoogleCloudMessaging {

	private final String packageName;

	private GoogleCloudMessaging(Context context) {
		this.packageName = context.getPackageName();
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context);
	}

	/**
	 * Never contacts a server and never throws, unlike the real register().
	 */
	public String register(String... senderIds) throws IOException {
		String input = packageName + ":" + String.join(",", senderIds);
		return UUID.nameUUIDFromBytes(input.getBytes(StandardCharsets.UTF_8)).toString();
	}
}
