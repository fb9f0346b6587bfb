/*
 * Opens a salon's online appointment page in a WebView if the salon has a web appointment URL.
 * Otherwise it forwards to AppointmentActivity with the same salon id and finishes.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

public class WebAppointmentActivity extends Activity
{

	private WebView webView;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_appointment);

		// Without the extra, the id is -1 and is passed on as is to the lookup.
		final int salonId = getIntent().getIntExtra("salon_id", -1);

		final DBIOManager dbioManager = new DBIOManager(
				getContentResolver());

		final WebAppointment webAppointment = dbioManager
				.loadWebAppointment(salonId);

		// A null record, a null URL and an empty URL are all treated as having no web booking.
		boolean noWebAppointmentUrl = webAppointment == null
				|| webAppointment.getUrl() == null
				|| webAppointment.getUrl().isEmpty();

		if (noWebAppointmentUrl)
		{
			// This activity finishes, so back from the local screen does not land on its empty
			// layout.
			startLocalAppointment(salonId);
			finish();
		} else
		{
			initWebView(webAppointment);
		}

	}

	private void initWebView(final WebAppointment webAppointment)
	{

		webView = (WebView) findViewById(R.id.webview_appointment_container);
		// Enable Javascript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollbarFadingEnabled(true);

		webView.loadUrl(webAppointment.getUrl());

	}

	private void startLocalAppointment(final int salonId)
	{
		final Intent localAppointment = new Intent(this,
				AppointmentActivity.class);
		localAppointment.putExtra("salon_id", salonId);
		startActivity(localAppointment);
	}

}
