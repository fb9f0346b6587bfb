/*
 * Shows a salon's online appointment page in a WebView when the database holds a non-empty URL for
 * that salon; otherwise it starts AppointmentActivity with the same salon id and finishes itself.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;

public class WebAppointmentActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_web_appointment );
		// A missing extra gives -1, which is passed on unchanged to the database lookup and to the
		// local screen.
		int salonId = getIntent().getIntExtra( "salon_id", -1 );
		
		DBIOManager dbioManager = new DBIOManager( getContentResolver() );
		WebAppointment webAppointment = dbioManager.loadWebAppointment(salonId);
		boolean useWebAppointment = true;
		// A missing record, a null URL and an empty URL all fall back to the local appointment
		// screen.
		if(webAppointment == null || webAppointment.getUrl() == null || webAppointment.getUrl().isEmpty()){
			useWebAppointment = false;
		}
		
		if (useWebAppointment){
			initWebView(webAppointment);
		}
		else{
			// The local screen takes this activity's place, so back does not land on its empty
			// layout.
			startLocalAppointment(salonId);
			finish();
		}
	}
	
	private void initWebView(WebAppointment webAppointment){
		webView = ( WebView ) findViewById( R.id.webview_appointment_container );
		// JavaScript is enabled for the loaded page.
		webView.getSettings().setJavaScriptEnabled( true );
		webView.setScrollbarFadingEnabled( true );
		webView.loadUrl( webAppointment.getUrl() );
	}
	
	private void startLocalAppointment(int salonId) {
		Intent appointmentIntent = new Intent( this, AppointmentActivity.class );
		appointmentIntent.putExtra( "salon_id", salonId );
		startActivity( appointmentIntent );
	}
	
}
