/*
 * Loads one seminar by the id in its start intent, plus the contact of the current salon. It then
 * fills fixed views of the layout: the title, three HTML texts, and the top bar, which gets both
 * objects. The image, the trainer block and the trainer description are made visible only when the
 * seminar reports having them. The content layout is shown last, so nothing appears when no
 * seminar was loaded.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.asknl.views.ImageTextView;
import com.elvoto.neooapp.androidapp.asknl.views.SeminarDetailTopBarView;

/**
 * Detail of one seminar, named by its neoo id in "INTENT_EXTRA_SEMINAR_NEOO_ID"; the top bar's
 * booking button mails the salon's contact address.
 */
public class SeminarActivity extends NeooActivity {

	private Seminar seminar;
	private Contact contact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seminar_detail);

		init(findViewById(R.id.container), findViewById(R.id.container_background));

		// Without the extra, the id is Seminar.INVALID_ID, which is passed to the loader like any
		// other id.
		int seminarNeooId = getIntent().getIntExtra("INTENT_EXTRA_SEMINAR_NEOO_ID", Seminar.INVALID_ID);
		// A push message can name a seminar that is not stored yet; the screen then stays empty.
		seminar = dbioManager.loadSeminar(seminarNeooId);
		// The contact is loaded even when the seminar is missing, and the top bar receives it as
		// returned.
		contact = dbioManager.loadContact(salonId);
		if (seminar != null) {
			updateView();
		}
	}

	/**
	 * NewApi is suppressed because getSize is guarded by the NoSuchMethodError catch below.
	 */
	@SuppressLint("NewApi")
	private void updateView() {
		int textColor = Color.parseColor(SalonColors.getTextColor());

		SeminarDetailTopBarView topBar = (SeminarDetailTopBarView) findViewById(R.id.seminarDetailTopBar_seminarDetail);
		topBar.setData(seminar, contact);

		setText(R.id.textView_seminarDetail_title, seminar.getTitle(), textColor);
		// The texts below come from the server as HTML.
		setText(R.id.textView_seminarDetail_description, Html.fromHtml(seminar.getDescription()), textColor);
		setText(R.id.textView_seminarDetail_leftColumn, Html.fromHtml(seminar.getDetailsLeftColumn()), textColor);
		setText(R.id.textView_seminarDetail_rightColumn, Html.fromHtml(seminar.getDetailsRightColumn()), textColor);

		// The display is measured only when there is an image to size.
		if (seminar.hasImage()) {
			Display display = getWindowManager().getDefaultDisplay();
			Point point = new Point();
			try {
				display.getSize(point);
			} catch (java.lang.NoSuchMethodError ignore) { // Older device
				point.x = display.getWidth();
				point.y = display.getHeight();
			}
			ImageView image = (ImageView) findViewById(R.id.imageView_seminarDetail_image);
			// Height first: at most a third of the screen high, the full width.
			image.setImageBitmap(BitmapHelper.resizedBitmap(this, seminar.getSeminarImage().getImage_uri(), point.y / 3, point.x));
			// These views are only ever made visible here, never hidden. The has-checks therefore
			// decide what shows only if the views start out hidden.
			image.setVisibility(View.VISIBLE);
		}

		if (seminar.hasTrainerInfo()) {
			ImageTextView trainer = (ImageTextView) findViewById(R.id.imageTextView_seminarDetail_trainer);
			// The trainer view receives the trainer and the trainer's image together.
			trainer.setData(seminar.getTrainer(), seminar.getSeminarTrainerImage());
			trainer.setVisibility(View.VISIBLE);
		}
		if (seminar.hasTrainerDescription()) {
			setText(R.id.textView_seminarDetail_trainerDescription, Html.fromHtml(seminar.getTrainerDescription()), textColor);
			findViewById(R.id.textView_seminarDetail_trainerDescription).setVisibility(View.VISIBLE);
		}

		// Revealed last, after every field is set, so the content is never shown half filled.
		findViewById(R.id.layout_seminarDetail_content).setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the text and colour together, so each text uses the salon colour that updateView parsed
	 * once.
	 */
	private void setText(int textViewId, CharSequence text, int color) {
		TextView tv = (TextView) findViewById(textViewId);
		tv.setText(text);
		tv.setTextColor(color);
	}
}
