/*
 * Collects a salon rating from sliders and toggles, turns it into a query string and passes it to
 * UpdateService through a bound Messenger, then shows the service's reply in a dialog. onResume
 * starts and binds the service and onPause unbinds it. messengerSend and serviceBound are set only
 * by the ServiceConnection callbacks, so a send attempted before onServiceConnected is dropped.
 * Each outgoing message carries messengerReceive as its reply address, and only a reply with
 * MSG_OK stores the current time in the "neooapp" preferences. sendFeedback reads that time and
 * refuses a new submission until thirty days have passed.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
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

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.util.Date;

public class FeedbackActivity extends NeooActivity {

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
	 * Preference key holding the epoch milliseconds of the last feedback the service accepted; it
	 * is written only by IncomingHandler on MSG_OK and read only by sendFeedback.
	 */
	private static final String SHARED_PREFS_LASTFEEDBACK = "lastfeedback";

	/*
	 * The activity talks to the UpdateService only via messengers: requests
	 * are sent through messengerSend, answers arrive at messengerReceive.
	 */
	private Messenger messengerSend;
	/**
	 * Gates sendingMessage: true from onServiceConnected until onServiceDisconnected or onPause.
	 */
	private boolean serviceBound = false;
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			// Wrapping the binder lets the activity post Message objects to the service's handler.
			messengerSend = new Messenger(service);
			serviceBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			L.v(MainActivity.class, "Service dissconnected");
			// Once the connection is lost the old messenger must not be used, so it is dropped
			// together with the flag.
			messengerSend = null;
			serviceBound = false;
		}
	};
	/**
	 * The handler is created during field initialisation, so it is tied to the thread that
	 * constructs the activity, and replies can open dialogs directly.
	 */
	private final IncomingHandler incomingHandler = new IncomingHandler();
	/**
	 * This is the messenger handed to the service as replyTo, so answers reach IncomingHandler.
	 */
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	/**
	 * Stays -1 when no salon is loaded, and it is then sent to the service unchanged.
	 */
	private int neooSalonId = -1;

	@Override
	protected void onPause() {
		// Binding happens in onResume, so unbinding here keeps one bind per resume/pause cycle;
		// the application context is used because the bind was made through it.
		getApplicationContext().unbindService(serviceConnection); // unbinding
																	// the
																	// service
		serviceBound = false;
		super.onPause();
	}

	/**
	 * Single-button dialog, used both for server answers and for the local thirty-day warning.
	 */
	public void showAlert(String title, String text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
		.setMessage(text).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		// Create the AlertDialog
		AlertDialog startdialog = builder.create();
		startdialog.show();
	}

	@Override
	protected void onResume() {
		// starting the update service
		Intent service = new Intent(this, UpdateService.class);
		// Starting the service as well as binding it keeps it running independently of this
		// activity's binding.
		startService(service); // starting the service
		// serviceBound is set in onServiceConnected, once messengerSend is there.
		getApplicationContext().bindService(service, serviceConnection,
				Context.BIND_AUTO_CREATE); // binding the service
		super.onResume();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		View container = findViewById(R.id.container_feedback);

		View backgoundColorView = findViewById(R.id.container_background);
		init(container, backgoundColorView);
		// Only when a salon id is known is the local salon row read, to get the id that is sent
		// with the feedback.
		if (salonId != -1) {
			Salon s = dbioManager.loadSalon(salonId); // loading the data from
														// local database
			neooSalonId = s.getNeoo_id(); // getting the neoo id
		}

		// find fields for view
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
		textViewCA4Weeks =  (TextView) findViewById(R.id.textView_feedback_ca6weeks);
		textViewMT4Weeks  = (TextView) findViewById(R.id.textView_feedback_mt6weeks);
		
		// on click listener for send feedback button.
		bt_send_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFeedback();
			}
		});
		// Raised above sibling views so the button is drawn on top where the layout overlaps it.
		bt_send_feedback.setTextSize(30);
		bt_send_feedback.bringToFront();
		String weeksTranslation = this.getString(R.string.weeks);
		// The labels combine a fixed "6" with the localised word for weeks, e.g. "< 6 " followed
		// by that word.
		textViewLT4Weeks.setText("< 6 " + weeksTranslation);
		textViewCA4Weeks.setText("ca. 6 " + weeksTranslation);
		textViewMT4Weeks.setText("> 6 " + weeksTranslation);
	}

	/**
	 * collecting all data and send it to the UpdateService
	 */
	private void sendFeedback() {

		// With no stored value the default 0 makes the time check pass, so a first feedback is
		// always allowed.
		SharedPreferences sp = getSharedPreferences("neooapp", MODE_PRIVATE);
		long last_feedback = sp.getLong(SHARED_PREFS_LASTFEEDBACK, 0);
		// 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which needs a long literal because it
		// exceeds the int range.
		long thirtyDays =  2592000000L;
		// check for last time feedback, if longer then 30 days feedback can be
		// send
		if (last_feedback + thirtyDays < new Date().getTime()) {
			// Each slider's current progress is sent as a decimal string.
			String visitString = "" + sb_last_visit.getProgress();
			String priceString = "" + sb_price.getProgress();
			String qualityString = "" + sb_quality.getProgress();
			String friendlyString = "" + sb_friendly.getProgress();
			String cleanString = "" + sb_clean.getProgress();
			String furnishString = "" + sb_furnish.getProgress();
			String ageString = "" + sb_age.getProgress();
			String recommendationString;
			// Toggle states become the literal strings "true" and "false".
			if (sb_suggestion.isChecked()) {
				recommendationString = "true";
			} else {
				recommendationString = "false";
			}
			String genderString;
			if (sb_gender.isChecked()) {
				genderString = "true";
			} else {
				genderString = "false";
			}

			// Every pair starts with '&', e.g. visit=2, price=3 and the suggestion toggle on give
			// "&visit=2&price=3&...&recommendation=true&...".
			String feedbackqueries = "&visit=" + visitString + "&price=" + priceString + "&quality=" + qualityString
					+ "&kindness=" + friendlyString + "&tidiness=" + cleanString + "&furnishing=" + furnishString
					+ "&recommendation=" + recommendationString + "&female=" + genderString + "&age=" + ageString;

			// sending data to UpdateService
			Message m = Message.obtain(null, UpdateService.MSG_SENDING_FEEDBACK, 0, 0);
			Bundle b = new Bundle();
			// The service receives the salon id and the query under the keys "salon_id" and
			// "query".
			b.putInt("salon_id", neooSalonId);
			b.putString("query", feedbackqueries);
			m.setData(b);
			sendingMessage(m);
		} else {
			// Reached when the last accepted feedback is less than thirty days old; nothing is
			// sent.
			showAlert("ERROR", this.getString(R.string.warning_feedback));
		}

	}

	/**
	 * send the message to the UpdateService, testing the service connection
	 * before
	 * 
	 * @param m
	 */
	private void sendingMessage(Message m) {
		// Without replyTo the service would have no way to answer this activity.
		m.replyTo = messengerReceive;
		try {
			// When the service is not yet bound, the message is silently discarded and no alert is
			// shown.
			if (serviceBound) {
				messengerSend.send(m);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/* handling all incoming messages from UpdateService. */
	private class IncomingHandler extends Handler {
		/**
		 * Only MSG_SENDING_FEEDBACK_RESULT is acted on; the "answer" text from the bundle is shown
		 * in both outcomes.
		 */
		@Override
		public void handleMessage(android.os.Message msg) {
			L.v(MainActivity.class.getCanonicalName(), "Incoming Handler");

			switch (msg.what) {

			case UpdateService.MSG_SENDING_FEEDBACK_RESULT:
				Bundle data = msg.getData();
				String text = data.getString("answer");
				// Only a success starts the thirty-day wait, so a failed send can be retried at
				// once; commit writes the value synchronously.
				if (msg.arg1 == UpdateService.MSG_OK) {
					SharedPreferences sp = getSharedPreferences("neooapp", MODE_PRIVATE);
					sp.edit().putLong(SHARED_PREFS_LASTFEEDBACK, new Date().getTime()).commit();
					showAlert("Feedback", text);
				} else if (msg.arg1 == UpdateService.MSG_ERROR) {
					showAlert("ERROR", text);
				}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	}
}
