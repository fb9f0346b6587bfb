package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Intents for writing an e-mail: a generic one for any mail app, and one aimed at the HTC mail app,
 * which does not answer the generic one. Callers check which one can be started.
 */
public class EmailIntentCreater {

	public static Intent createEmailIntent(String email, String subject) {
		// The body is an empty string, not left out.
		return createEmailIntent(email, subject, "");
	}

	/**
	 * An empty address leaves the recipient open.
	 */
	public static Intent createEmailIntent(String email, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// This MIME type asks for apps that handle mail messages rather than any app that shares
		// text.
		intent.setType("message/rfc822");
		if (email != null && email.length() > 0)
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		return intent;
	}

	public static Intent createHTCIntent(String email, String subject) {
		return createHTCIntent(email, subject, "");
	}

	public static Intent createHTCIntent(String email, String subject, String body) {
		Intent intent = createEmailIntent(email, subject, body);
		// Same extras as the generic intent, but aimed at one mail app's compose screen. Starting
		// it fails when that app is not installed.
		intent.setComponent(new ComponentName("com.htc.android.mail", "com.htc.android.mail.ComposeActivity"));
		return intent;
	}
}
