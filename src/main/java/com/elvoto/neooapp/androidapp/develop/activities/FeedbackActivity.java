/*
 * Collects a salon rating from seek bars and toggles and passes it to UpdateService as a query
 * string inside a Messenger message. The service is started and bound in onResume and unbound in
 * onPause, so sending only works between those two calls. Replies come back to IncomingHandler
 * through the replyTo messenger. A reply marked successful stores the current time in shared
 * preferences, and sendFeedback reads that time to allow one submission per 30 days.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.util.Date;

public class FeedbackActivity extends NeooActivity {
	/**
	 * Shared-preferences key in the "neooapp" file that holds the epoch-millisecond time of the
	 * last accepted feedback; IncomingHandler writes it and sendFeedback reads it.
	 */
	private static final String SHARED_PREFS_LASTFEEDBACK = "lastfeedback";
	private Button bt_send_feedback;
	private SeekBar sb_last_visit;
	private SeekBar sb_price;
	private SeekBar sb_quality;
	private SeekBar sb_friendly;
	private SeekBar sb_clean;
	private SeekBar sb_furnish;
	private SeekBar sb_age;
	private ToggleButton sb_suggestion;
	private ToggleButton sb_gender;
	private TextView textViewLT4Weeks;
	private TextView textViewCA4Weeks;
	private TextView textViewMT4Weeks;
	/**
	 * Outgoing channel to the bound service; it is null until onServiceConnected and becomes null
	 * again after a disconnect, so senders check serviceBound first.
	 */
	private Messenger messengerSend;
	private boolean serviceBound = false;
	private ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			messengerSend = new Messenger(service);
			serviceBound = true;
		}

		public void onServiceDisconnected(ComponentName name) {
			L.v(MainActivity.class, "Service dissconnected");
			messengerSend = null;
			serviceBound = false;
		}
	};
	/**
	 * Replies from the service are dispatched on this handler, and the messenger wrapping it is
	 * set as replyTo on every outgoing message.
	 */
	private final IncomingHandler incomingHandler = new IncomingHandler();
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	/**
	 * Salon id as the service side knows it; it stays -1 when no local salon is selected and is
	 * then sent as -1.
	 */
	private int neooSalonId = -1;
	
	@Override
	protected void onPause() {
		// Unbinding through the application context matches the bind in onResume, which uses the
		// same context. The flag is cleared here by hand because onServiceDisconnected is not
		// called for a deliberate unbind.
		super.getApplicationContext().unbindService(serviceConnection);
		serviceBound = false;
		super.onPause();
	}
	
	public void showAlert(String title, String text){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
		       .setMessage(text)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   dialog.dismiss();
		           }
		       });
		
		AlertDialog startdialog = builder.create();
		startdialog.show();
	}

	@Override
	protected void onResume() {
		Intent service = new Intent(FeedbackActivity.this,
				UpdateService.class);
		// Starting the service as well as binding it keeps it alive beyond this binding, and
		// BIND_AUTO_CREATE creates it if needed. The connection callback arrives asynchronously,
		// so serviceBound stays false for a short time after resume.
		startService(service);
		super
				.getApplicationContext()
				.bindService(
						service,
						serviceConnection, BIND_AUTO_CREATE);
		
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		View container = findViewById(R.id.container_feedback);
		View backgoundColorView = findViewById(R.id.container_background);
		super.init(container, backgoundColorView);
		// get salon data
		if (salonId != -1) {
			// salonId is inherited from NeooActivity; the local record is loaded only to turn it
			// into the id that goes into the request Bundle.
			Salon salon = dbioManager.loadSalon(salonId);
			neooSalonId = salon.getNeoo_id();
		}
		bt_send_feedback = (Button) findViewById(R.id.bt_send_feedback);
		sb_last_visit = (SeekBar) findViewById(R.id.sb_last_visit);
		sb_price = (SeekBar) findViewById(R.id.sb_price);
		sb_quality = (SeekBar) findViewById(R.id.sb_quality);
		sb_friendly = (SeekBar) findViewById(R.id.sb_friendly);
		sb_clean = (SeekBar) findViewById(R.id.sb_clean);
		sb_furnish = (SeekBar) findViewById(R.id.sb_furnish);
		sb_suggestion = (ToggleButton) findViewById(R.id.sb_suggestion);
		sb_gender = (ToggleButton) findViewById(R.id.sb_gender);
		sb_age = (SeekBar) findViewById(R.id.sb_age);
		textViewLT4Weeks = (TextView) findViewById(R.id.textView_feedback_lt6weeks);
		textViewCA4Weeks = (TextView) findViewById(R.id.textView_feedback_ca6weeks);
		textViewMT4Weeks = (TextView) findViewById(R.id.textView_feedback_mt6weeks);
		bt_send_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				sendFeedback();
			}
		});
		bt_send_feedback.setTextSize(30);
		bt_send_feedback.bringToFront();
		// The three labels under the visit seek bar read "< 6", "ca. 6" and "> 6", each followed
		// by the localized word for weeks.
		String weeksTranslation = getString(R.string.weeks);
		textViewLT4Weeks.setText("< 6 "+weeksTranslation);
		textViewCA4Weeks.setText("ca. 6 "+weeksTranslation);
		textViewMT4Weeks.setText("> 6 "+weeksTranslation);

	}

	private void sendFeedback() {
		SharedPreferences sp = this.getSharedPreferences("neooapp", MODE_PRIVATE);
		// The default of 0 means a user with no stored time always passes the check below.
		long last_feedback = sp.getLong(SHARED_PREFS_LASTFEEDBACK, 0);

		// feedback may only be sent once every 30 days
		long _30days = 2592000000L;
		// 30 days in milliseconds is 30 × 24 × 60 × 60 × 1000 = 2 592 000 000. With a stored time
		// of 1 000 000 000 000, sending is allowed again once the clock passes 1 002 592 000 000.
		if (last_feedback + _30days < new Date().getTime()) {
			String visitString = ""+sb_last_visit.getProgress();
			String priceString = ""+sb_price.getProgress();
			String qualityString = ""+sb_quality.getProgress();
			String friendlyString = ""+sb_friendly.getProgress();
			String cleanString = ""+sb_clean.getProgress();
			String furnishString = ""+sb_furnish.getProgress();
			String ageString = ""+sb_age.getProgress();
			String recommendationString;
			if(sb_suggestion.isChecked())
				recommendationString = "true";
			else
				recommendationString = "false";
			String genderString;
			if(sb_gender.isChecked())
				genderString = "true";
			else
				genderString = "false";
			StringBuilder feedbackqueries = new StringBuilder("");
			// Every parameter starts with "&", so the string can follow an existing query. For
			// example, visit 2, price 3 and recommendation checked give
			// "&visit=2&price=3&…&recommendation=true&female=false&age=…".
			feedbackqueries.append("&visit=").append(visitString).append("&price=").append(priceString).append("&quality=").
			append(qualityString).append("&kindness=").append(friendlyString).append("&tidiness=").append(cleanString).append("&furnishing=").append(furnishString).append("&recommendation=").append(recommendationString).append(
					"&female=").append(genderString).append("&age=").append(ageString);
			
			// Request code 40 with both args 0; the salon id and the query travel in the Bundle,
			// and the handler below reacts to code 41.
			Message message = Message.obtain(null, 40, 0, 0);
			Bundle data = new Bundle();
			data.putInt("salon_id",neooSalonId);
			data.putString("query", feedbackqueries.toString());
			message.setData(data);

			sendingMessage(message);

		} else {
			showAlert("ERROR", getString(R.string.warning_feedback));
		}

	}

	private void sendingMessage(Message m){
		// replyTo lets the service address its answer to IncomingHandler. The message goes out
		// only while bound, and a RemoteException is only printed, so the user sees no alert in
		// either case.
		m.replyTo = messengerReceive;
		try {

			if (serviceBound)
				messengerSend.send(m);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private class IncomingHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			L.v(MainActivity.class.getCanonicalName(), "Incoming Handler");
			switch (msg.what) {
			
			// arg1 0 stores the current time, which starts a new 30-day wait, and shows the
			// service's answer. arg1 1 shows the answer as an error. Other arg1 values and other
			// codes only reach the base handler.
			case 41:
				String text = msg.getData().getString("answer");
				if (msg.arg1 == 0) {
					SharedPreferences sp = FeedbackActivity.this.getSharedPreferences("neooapp", MODE_PRIVATE);
					// commit writes synchronously, so the timestamp is stored before the alert
					// appears.
					sp.edit().putLong(SHARED_PREFS_LASTFEEDBACK, new Date().getTime()).commit();
					showAlert("Feedback", text);
				} else if (msg.arg1 == 1) {
					showAlert("ERROR" ,text);
				} 
				break;
			}
			super.handleMessage(msg);
		}
	}
}
