/*
 * Collects a salon appointment request and sends it by email. onCreate tints the input containers,
 * wires each selector button to showDialog and restores the saved name and phone. When salonId is
 * positive it also loads the salon's contact, team members and price categories, and then builds
 * the single-choice dialogs from those lists. onCreateDialog returns the prebuilt dialogs, and
 * DialogButtonClickHandler copies each confirmed choice into its button's text, so the buttons
 * also hold the form's values. The send button stores the name and phone in shared preferences,
 * then mails the contact a body built from all field and button texts.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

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

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.Price;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.util.EmailIntentCreater;
import com.telralor.Helper;
import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentActivity extends NeooActivity {
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog and onPrepareDialog; each must
	 * stay distinct.
	 */
	static final int DATE_DIALOG_ID = 999;
	static final int SERVICE_DIALOG_ID = 111;
	static final int SERVICE_SUB_DIALOG_ID = 112;
	static final int TEAM_MEMBER_ID = 333;
	static final int TIME_DIALOG_ID = 666;
	/**
	 * Alpha hex pair spliced in after the '#' of the menu colour in initLayout, turning #RRGGBB
	 * into #DDRRGGBB (alpha 0xDD = 221 of 255).
	 */
	private static final String TRANSPARENCY = "DD";
	private EditText et_name, et_phone;
	/**
	 * Selector buttons whose text both shows and carries the chosen value; sendMessage reads them
	 * back with getText.
	 */
	private Button et_team_member, et_date, et_time, et_service_category,
			et_service;
	private List<TeamMember> team_members = new ArrayList<TeamMember>();
	private List<PriceCategory> price_categories = new ArrayList<PriceCategory>();
	private Button bt_send_appointment;

	// single choice dialogs
	private AlertDialog team_dialog, time_dialog, service_dialog,
			service_sub_dialog;

	// time
	private String[] time_items;
	/**
	 * Date shown in et_date and used to open the date picker; month is Calendar's zero-based
	 * month.
	 */
	private int month, day, year;

	// price category -> service
	private PriceCategory selected_price_cat;

	// contact
	private Contact contact;

	// Button listener
	private View.OnClickListener bt_ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.bt_send_appointment) {
				saveNameAndPhonenr();
				sendMessage();
			}

		}

	};
	/**
	 * Shared preference keys under which saveNameAndPhonenr stores the last name and phone number
	 * and initNameAndPhoneData reads them back.
	 */
	private static final String APPOINTMENT_SAVED_PHONE_NR = "APPOINTMENT_SAVED_PHONE_NR";
	private static final String APPOINTMENT_SAVED_NAME = "APPOINTMENT_SAVED_NAME";

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointment);
		// initLayout must run first, because it looks up et_name and et_phone, which
		// initNameAndPhoneData then fills.
		initLayout();
		initNameAndPhoneData();
		final LinearLayout mainContainer = (LinearLayout) findViewById(R.id.container_appointment);
		final View backgroundColorView = findViewById(R.id.container_background);
		init(mainContainer, backgroundColorView);
		// load additional data (if a salon id is set)

		if (salonId > 0) {
			// contact supplies the recipient address in sendMessage; team_members and
			// price_categories feed the dialog lists.
			contact = dbioManager.loadContact(salonId);
			team_members = dbioManager.loadTeamMembers(salonId);
			price_categories = dbioManager.loadPriceCategories(salonId);
		}

		// team_members and price_categories stay empty unless salonId > 0, and initDialogs calls
		// size() on both of them.
		initDialogs();

	}

	private void initNameAndPhoneData() {
		// initiate name (if not first initiation)
		String savedName = SharedPreferencesManager
				.read(APPOINTMENT_SAVED_NAME);
		// A null read means nothing has been saved yet, so the field keeps its layout default.
		if (savedName != null) {
			et_name.setText(savedName);
		}
		// initiate phone nr (if not first initiation)
		String savedPhoneNr = SharedPreferencesManager
				.read(APPOINTMENT_SAVED_PHONE_NR);
		if (savedPhoneNr != null) {
			et_phone.setText(savedPhoneNr);
		}
	}

	private void initDialogs() {

		// Time dialog
		time_items = new String[] { getString(R.string.whatever),
				getString(R.string.morning), getString(R.string.midday),
				getString(R.string.afternoon), getString(R.string.evening) };
		// time_items is kept as a field because the positive-button handler maps the checked index
		// back to its label. The same handler class serves both item taps and the OK button, but
		// it acts only on BUTTON_POSITIVE.
		time_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.time))
				.setSingleChoiceItems(time_items, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();

		// Team member dialog
		String[] itemst = new String[team_members.size()];
		// Entries are added in list order, so checked position i in the dialog matches
		// team_members.get(i) in the handler.
		for (int i = 0; i < team_members.size(); i++) {
			itemst[i] = team_members.get(i).getFirst_name() + " "
					+ team_members.get(i).getName();
		}
		team_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.team_member))
				.setSingleChoiceItems(itemst, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();

		// Service Category dialog
		String[] itemss = new String[price_categories.size()];
		for (int i = 0; i < price_categories.size(); i++) {
			itemss[i] = price_categories.get(i).getTitle();
		}

		service_dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.service_category))
				.setSingleChoiceItems(itemss, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();
	}

	private void initLayout() {
		// set all input background colors to menu-item color
		String backgroundColor = MenuItem.getBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		// Index 1 is just after the leading '#', so "#3366CC" becomes "#DD3366CC", which
		// parseColor reads as ARGB; this needs a six-digit #RRGGBB input.
		sb.insert(1, TRANSPARENCY);
		String transparentBackgroundColor = sb.toString();
		int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);

		LinearLayout ll = (LinearLayout) findViewById(R.id.container_name);
		// Each container background must be a GradientDrawable (a shape) for these casts to
		// succeed.
		GradientDrawable bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);

		LinearLayout ll1 = (LinearLayout) findViewById(R.id.container_phone);
		GradientDrawable bgShape1 = (GradientDrawable) ll1.getBackground();
		bgShape1.setColor(parsedBackgroundColor);

		LinearLayout ll2 = (LinearLayout) findViewById(R.id.container_team_member);
		GradientDrawable bgShape2 = (GradientDrawable) ll2.getBackground();
		bgShape2.setColor(parsedBackgroundColor);

		LinearLayout ll3 = (LinearLayout) findViewById(R.id.container_time);
		GradientDrawable bgShape3 = (GradientDrawable) ll3.getBackground();
		bgShape3.setColor(parsedBackgroundColor);

		LinearLayout ll4 = (LinearLayout) findViewById(R.id.container_service_category);
		GradientDrawable bgShape4 = (GradientDrawable) ll4.getBackground();
		bgShape4.setColor(parsedBackgroundColor);

		bt_send_appointment = (Button) findViewById(R.id.bt_send_appointment);
		bt_send_appointment.setTextSize(30);
		bt_send_appointment.setOnClickListener(bt_ocl);
		bt_send_appointment.bringToFront();

		et_name = (EditText) findViewById(R.id.et_name);
		et_phone = (EditText) findViewById(R.id.et_phone);

		// Team Member selection
		et_team_member = (Button) findViewById(R.id.et_team_member);
		et_team_member.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(TEAM_MEMBER_ID);
			}
		});

		// Date selection
		et_date = (Button) findViewById(R.id.et_date);
		et_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});

		// Time selection
		et_time = (Button) findViewById(R.id.et_time);
		et_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(TIME_DIALOG_ID);
			}
		});

		// Service Selection
		et_service_category = (Button) findViewById(R.id.et_service_category);
		et_service_category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(SERVICE_DIALOG_ID);
			}
		});

		// Service Selection #2
		et_service = (Button) findViewById(R.id.et_service);
		// The service button stays hidden until a category is confirmed, since updateServiceSub
		// and the sub-dialog handler read selected_price_cat.
		et_service.setVisibility(View.INVISIBLE);
		et_service.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(SERVICE_SUB_DIALOG_ID);
			}
		});

		// The date picker opens on today until the user picks another date.
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Builds the mail body from the current texts of the inputs and selector buttons, so a button
	 * that was never used contributes its layout label.
	 */
	protected void sendMessage() {
		// send email to the salon
		String subject = getString(R.string.emailsubjectappointment);
		String body = getString(R.string.name) + ": "
				+ et_name.getText().toString() + "\n" + getString(R.string.phone)
				+ ": " + et_phone.getText().toString() + "\n\n"
				+ getString(R.string.appointment) + ":\n\n";

		body += getString(R.string.date) + ": " + et_date.getText().toString()
				+ " " + et_time.getText().toString() + "\n"
				+ getString(R.string.team_member) + ": "
				+ et_team_member.getText().toString() + "\n"
				+ getString(R.string.service_category) + ": "
				+ et_service_category.getText().toString() + "\n"
				+ getString(R.string.service) + ": "
				+ et_service.getText().toString() + "\n";

		Intent emailIntent = EmailIntentCreater.createEmailIntent(
				contact.getEmail(), subject, body);
		Intent htcIntent = EmailIntentCreater.createHTCIntent(
				contact.getEmail(), subject, body);
		// The HTC-specific intent is tried first, then the generic email intent; if neither
		// resolves, only a toast is shown.
		if (Helper.isIntentAvailable(this, htcIntent)) {
			startActivity(Intent.createChooser(htcIntent, "Email:"));
		} else if (Helper.isIntentAvailable(this, emailIntent)) {
			startActivity(Intent.createChooser(emailIntent, "Email:"));
		} else {
			Toast.makeText(this, R.string.error_no_emailclient,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Called before sendMessage, so the entries persist even when no email client is found.
	 */
	protected void saveNameAndPhonenr() {
		// Save name and phone number
		String name = et_name.getText().toString();
		String phone = et_phone.getText().toString();
		// save phone and name
		SharedPreferencesManager.write(APPOINTMENT_SAVED_NAME, name);
		SharedPreferencesManager.write(APPOINTMENT_SAVED_PHONE_NR, phone);
	}

	private String boolToString(boolean bool) {
		return bool ? getString(R.string.yes) : getString(R.string.no);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {

		// Each time the service sub dialog is prepared, its cached instance is removed and
		// service_sub_dialog is rebuilt from the currently selected category.
		case SERVICE_SUB_DIALOG_ID:
			removeDialog(SERVICE_SUB_DIALOG_ID);
			updateServiceSub();
			break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case DATE_DIALOG_ID:
			// A new DatePickerDialog opens on the stored year, month and day.
			return new DatePickerDialog(this, datePickerListener, year, month, day);
		case SERVICE_DIALOG_ID:
			return service_dialog;
		case SERVICE_SUB_DIALOG_ID:
			return service_sub_dialog;
		case TEAM_MEMBER_ID:
			return team_dialog;
		case TIME_DIALOG_ID:
			return time_dialog;
		}
		return null;
	}

	protected void updateTimes() {
		// Calendar months are zero-based, so the month is shown plus one; month 0 with day 5 reads
		// "5.1." followed by the year.
		et_date.setText(day + "." + (month + 1)
				+ "." + year);
	}

	public class DialogButtonClickHandler implements
			DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int clicked) {
			switch (clicked) {
			case DialogInterface.BUTTON_POSITIVE:
				// Dialogs are told apart by identity, so the final else handles
				// service_sub_dialog.
				if (dialog == team_dialog) {
					TeamMember tm = team_members
							.get(((AlertDialog) dialog).getListView()
									.getCheckedItemPosition());
					et_team_member.setText(tm.getFirst_name() + " "
							+ tm.getName());
				} else if (dialog == time_dialog) {
					int pos = ((AlertDialog) dialog).getListView()
							.getCheckedItemPosition();
					et_time.setText(time_items[pos]);
				} else if (dialog == service_dialog) {
					selected_price_cat = price_categories
							.get(((AlertDialog) dialog).getListView()
									.getCheckedItemPosition());
					et_service_category
							.setText(selected_price_cat.getTitle());

					// Choosing a category resets the service text and rebuilds the sub dialog's
					// list for that category.
					et_service.setVisibility(View.VISIBLE);
					et_service.setText(getString(R.string.service));
					updateServiceSub();
				} else {
					// The checked position indexes the selected category's prices in the same
					// order in which updateServiceSub listed them.
					Price service = selected_price_cat
							.getPrices()
							.get(((AlertDialog) dialog).getListView()
									.getCheckedItemPosition());
					et_service.setText(service.getService());

				}

			}
		}
	}

	/**
	 * Lists each price's service name in getPrices order and builds a fresh single-choice dialog
	 * titled with the category; selected_price_cat must already be set.
	 */
	public void updateServiceSub() {
		String[] itemssub = new String[selected_price_cat.getPrices().size()];
		for (int i = 0; i < selected_price_cat.getPrices().size(); i++) {
			itemssub[i] = selected_price_cat.getPrices().get(i).getService();
		}

		service_sub_dialog = new AlertDialog.Builder(this).setTitle(
				selected_price_cat.getTitle())
				.setSingleChoiceItems(itemssub, 0, new DialogButtonClickHandler())
				.setPositiveButton("OK", new DialogButtonClickHandler()).create();
	}
	
	private DatePickerDialog.OnDateSetListener datePickerListener = 
			new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int selectedYear, 
						int selectedMonth, int selectedDay) {
					// Stores the picked date so that updateTimes can render it into et_date.
					year = selectedYear;
					month = selectedMonth;
					day = selectedDay;
					updateTimes();
				}
			};
}
