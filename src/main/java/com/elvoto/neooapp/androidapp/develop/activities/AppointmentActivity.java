/*
 * Collects appointment details for one salon and sends them as an email to the salon's contact
 * address. onCreate sets up the views, restores the customer's last name and phone number, and
 * loads the contact, team members and price categories. From these it builds single-choice dialogs
 * for time of day, team member and service category. Picking a category rebuilds the service
 * dialog from that category's prices, so the service button appears only after a category is
 * chosen. On send, the name and phone are stored in shared preferences and the form is turned into
 * a plain-text email body.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.Price;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.develop.util.Helper;
import com.elvoto.neooapp.androidapp.develop.util.SharedPreferencesManager;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

import java.util.Calendar;
import java.util.List;

public class AppointmentActivity extends NeooActivity {
	/**
	 * Shared-preferences keys, written on each send and read back in onCreate to prefill the form.
	 */
	private static final String APPOINTMENT_SAVED_NAME = "APPOINTMENT_SAVED_NAME";
	private static final String APPOINTMENT_SAVED_PHONE_NR = "APPOINTMENT_SAVED_PHONE_NR";
	private Button bt_send_appointment;
	private EditText et_name;
	private EditText et_phone;
	private Button et_service_category;
	private Button et_service;
	private Button et_team_member;
	private Button et_date;
	private Button et_time;
	private Contact contact;
	/**
	 * Managed-dialog ids passed to showDialog and dispatched in onCreateDialog and
	 * onPrepareDialog.
	 */
	static final int SERVICE_DIALOG_ID = 111;
	static final int SERVICE_SUB_DIALOG_ID = 112;
	static final int TIME_DIALOG_ID = 666;
	static final int TEAM_MEMBER_ID = 333;
	static final int DATE_DIALOG_ID = 999;
	private AlertDialog time_dialog;
	private AlertDialog team_dialog;
	private String[] time_items;
	private List<TeamMember> team_members;
	private List<PriceCategory> price_categories;
	private AlertDialog service_dialog;
	private AlertDialog service_sub_dialog;
	private PriceCategory selected_price_cat;
	/**
	 * Start as today's date. month is zero-based as in Calendar, and the date picker updates all
	 * three.
	 */
	private int year;
	private int month;
	private int day;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Inflate layout, init elements
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointment);

		// initLayout must run first because it assigns the EditTexts that initNameAndPhoneData
		// fills.
		initLayout();
		initNameAndPhoneData();

		LinearLayout mainContainer = (LinearLayout) findViewById(R.id.container_appointment);
		View backgroundColorView = findViewById(R.id.container_background);

		init(mainContainer, backgroundColorView);

		// salonId and dbioManager are not declared in this class. The three lists are loaded only
		// for a positive salon id.
		if (salonId > 0) {
			contact = dbioManager.loadContact(salonId);
			team_members = dbioManager.loadTeamMembers(salonId);
			price_categories = dbioManager.loadPriceCategories(salonId);
		}
		// Builds dialogs from the lists loaded just above, so it must come after them.
		initDialogs();
	}

	private void initNameAndPhoneData() {
		// A null read leaves the field as the layout defines it.
		String savedName = SharedPreferencesManager.read(APPOINTMENT_SAVED_NAME);
		if (savedName != null) {
			et_name.setText(savedName);
		}
		String savedPhoneNr = SharedPreferencesManager.read(APPOINTMENT_SAVED_PHONE_NR);
		if (savedPhoneNr != null) {
			et_phone.setText(savedPhoneNr);
		}
	}

	/**
	 * init dialogs
	 */
	private void initDialogs() {
		// Index 0 is pre-checked, and positive-button handling reads labels back from this array
		// by the checked position.
		time_items = new String[] { getString(R.string.whatever), getString(R.string.morning), getString(R.string.midday),
				getString(R.string.afternoon), getString(R.string.evening) };
		time_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.time))
				.setSingleChoiceItems(time_items, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();

		// Labels are "first_name name", in the same order as team_members, so a checked index maps
		// straight back to the list.
		String[] itemst = new String[team_members.size()];

		for (int i = 0; i < team_members.size(); i++) {
			itemst[i] = team_members.get(i).getFirst_name() + " " + team_members.get(i).getName();
		}

		team_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.team_member))
				.setSingleChoiceItems(itemst, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();

		String[] itemss = new String[price_categories.size()];
		for (int i = 0; i < price_categories.size(); i++) {

			itemss[i] = price_categories.get(i).getTitle();
		}

		service_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.service_category))
				.setSingleChoiceItems(itemss, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();

	}

	/**
	 * Alpha byte inserted into the theme colour: 0xDD is 221 of 255, or about 87% opaque.
	 */
	private final static String TRANSPARENCY = "DD";

	/**
	 * init Layout
	 */
	private void initLayout() {
		// set transparent app color
		String backgroundColor = MenuItem.getBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		// Inserting after the '#' turns "#RRGGBB" into "#AARRGGBB", e.g. "#336699" becomes
		// "#DD336699".
		sb.insert(1, TRANSPARENCY);
		String transparentBackgroundColor = sb.toString();
		int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);

		LinearLayout ll = (LinearLayout) findViewById(R.id.container_name);
		// Each of these containers must have a GradientDrawable background, or the cast throws
		// ClassCastException.
		GradientDrawable bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		ll = (LinearLayout) findViewById(R.id.container_phone);
		bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		ll = (LinearLayout) findViewById(R.id.container_team_member);
		bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		ll = (LinearLayout) findViewById(R.id.container_time);
		bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		ll = (LinearLayout) findViewById(R.id.container_service_category);
		bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		bt_send_appointment = (Button) findViewById(R.id.bt_send_appointment);
		bt_send_appointment.setTextSize(30);
		bt_send_appointment.setOnClickListener(bt_ocl);
		bt_send_appointment.bringToFront();

		et_name = (EditText) findViewById(R.id.et_name);
		et_phone = (EditText) findViewById(R.id.et_phone);

		et_team_member = (Button) findViewById(R.id.et_team_member);
		et_team_member.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(TEAM_MEMBER_ID);
			}
		});

		et_date = (Button) findViewById(R.id.et_date);
		et_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});

		et_time = (Button) findViewById(R.id.et_time);
		et_time.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(TIME_DIALOG_ID);
			}
		});

		et_service_category = (Button) findViewById(R.id.et_service_category);
		et_service_category.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(SERVICE_DIALOG_ID);
			}
		});

		et_service = (Button) findViewById(R.id.et_service);
		// Kept invisible until a service category is chosen, because its dialog depends on
		// selected_price_cat.
		et_service.setVisibility(View.INVISIBLE);
		et_service.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(SERVICE_SUB_DIALOG_ID);
			}
		});

		// get the current date
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

	}

	private View.OnClickListener bt_ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The listener is shared, so it acts only on the send button's id; the preferences are
			// saved before the email chooser opens.
			if (v.getId() == R.id.bt_send_appointment) {
				saveNameAndPhonenr();
				sendMessage();
			}
		}
	};

	/**
	 * send appointment
	 */
	protected void sendMessage() {
		String subject = getString(R.string.emailsubjectappointment);

		// Plain-text body: name and phone, a blank line, then date with time, team member,
		// category and service, taken from the buttons' current labels.
		String body = getString(R.string.name) + ": " + et_name.getText().toString() + "\n" + getString(R.string.phone) + ": "
				+ et_phone.getText().toString() + "\n\n" + getString(R.string.appointment) + ":\n\n";
		body = body + getString(R.string.date) + ": " + et_date.getText().toString() + " " + et_time.getText().toString() + "\n"
				+ getString(R.string.team_member) + ": " + et_team_member.getText().toString() + "\n"
				+ getString(R.string.service_category) + ": " + et_service_category.getText().toString() + "\n"
				+ getString(R.string.service) + ": " + et_service.getText().toString() + "\n";

		Intent emailIntent = EmailIntentCreater.createEmailIntent(contact.getEmail(), subject, body);
		Intent htcIntent = EmailIntentCreater.createHTCIntent(contact.getEmail(), subject, body);

		// The intent from createHTCIntent is tried first, then the generic email intent; a toast
		// appears only when neither passes Helper.isIntentAvailable.
		if (Helper.isIntentAvailable(this, htcIntent)) {

			startActivity(Intent.createChooser((Intent) htcIntent, "Email:"));

		} else if (Helper.isIntentAvailable(this, emailIntent)) {

			startActivity(Intent.createChooser((Intent) emailIntent, "Email:"));

		} else {
			Toast.makeText(this, R.string.error_no_emailclient, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * save name and phonenumber
	 */
	protected void saveNameAndPhonenr() {
		String name = et_name.getText().toString();
		String phone = et_phone.getText().toString();

		// Overwrites the stored values on every send, including empty strings.
		SharedPreferencesManager.write(APPOINTMENT_SAVED_NAME, name);
		SharedPreferencesManager.write(APPOINTMENT_SAVED_PHONE_NR, phone);
	}

	private String boolToString(boolean bool) {

		// Maps true to the localized yes string and false to the localized no string.
		return bool ? getString(R.string.yes) : getString(R.string.no);
	}

	public class DialogButtonClickHandler implements DialogInterface.OnClickListener {
		/**
		 * Also receives list-item taps, which pass the item index as clicked. Only BUTTON_POSITIVE
		 * changes the form, reading the list's checked position, so a tap just moves the check
		 * mark.
		 */
		public void onClick(DialogInterface dialog, int clicked) {
			switch (clicked) {
			case DialogInterface.BUTTON_POSITIVE:
				if (dialog == team_dialog) {
					// The dialog is identified by instance. Positions line up with the list the
					// labels were built from.
					TeamMember tm = team_members.get(((AlertDialog) dialog).getListView().getCheckedItemPosition());
					et_team_member.setText(tm.getFirst_name() + " " + tm.getName());
				} else if (dialog == time_dialog) {

					int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
					et_time.setText(time_items[pos]);
				} else if (dialog == service_dialog) {
					// Choosing a category resets the service button to its placeholder and
					// rebuilds service_sub_dialog from that category's prices.
					selected_price_cat = price_categories.get(((AlertDialog) dialog).getListView().getCheckedItemPosition());
					et_service_category.setText(selected_price_cat.getTitle());
					et_service.setVisibility(View.VISIBLE);
					et_service.setText(getString(R.string.service));
					updateServiceSub();
				} else {
					// The remaining case is service_sub_dialog, which indexes the prices of the
					// category that was current when it was built.
					Price s = selected_price_cat.getPrices().get(((AlertDialog) dialog).getListView().getCheckedItemPosition());
					et_service.setText(s.getService());
				}

				break;
			case DialogInterface.BUTTON_NEGATIVE:
				break;
			}
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		// removeDialog drops the cached managed instance, so the next showDialog for this id calls
		// onCreateDialog again and gets a freshly built service_sub_dialog.
		switch (id) {
		case SERVICE_SUB_DIALOG_ID:
			removeDialog(SERVICE_SUB_DIALOG_ID);
			updateServiceSub();
			break;

		}
	}

	/**
	 * on create dialog
	 * 
	 * @param id
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case SERVICE_DIALOG_ID:
			return service_dialog;
		case SERVICE_SUB_DIALOG_ID:
			return service_sub_dialog;
		case TIME_DIALOG_ID:
			return time_dialog;
		case TEAM_MEMBER_ID:
			return team_dialog;
		case DATE_DIALOG_ID:
			// Opens at the stored year, month and day, so it shows today or the last chosen date.
			return new DatePickerDialog(this, datePickerListener, year, month, day);

		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			// Stores the picked date so the next date dialog opens at it, then updates the button
			// label.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			updateTimes();

		}
	};

	protected void updateTimes() {
		// Calendar months run from 0, so 1 is added: selectedMonth 0 is shown as 1, e.g.
		// "5.1.<year>".
		et_date.setText(day + "." + (month + 1) + "." + year);

	}

	public void updateServiceSub() {
		// Labels come from each Price's service, in list order, so the positive handler can index
		// getPrices() directly.
		final String[] itemssub = new String[selected_price_cat.getPrices().size()];
		for (int i = 0; i < selected_price_cat.getPrices().size(); i++) {
			itemssub[i] = selected_price_cat.getPrices().get(i).getService();

		}

		// The category title becomes the dialog title. Index 0 is pre-checked, so pressing OK
		// right away picks the first service.
		service_sub_dialog = new AlertDialog.Builder(this).setTitle(selected_price_cat.getTitle())
				.setSingleChoiceItems(itemssub, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();
	}
}
