/*
 * The top bar of a seminar detail screen. It inflates its layout into itself, colors the level
 * text, booking text and message button from SalonColors, and makes the booking container send an
 * e-mail. setData must be called first to supply the seminar title, contact and level; until then
 * a tap does nothing. The level is shown both on the RoundLevelButton and as translated text.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class SeminarDetailTopBarView extends RelativeLayout {

	private RoundLevelButton levelButton;
	private TextView levelText;
	private TextView bookingText;
	private TextView messageButton;
	private View bookingContainer;
	private String seminarTitle;
	private Contact contact;

	
	public SeminarDetailTopBarView(Context context) {
		super(context);
		init();
	}
	
	public SeminarDetailTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	@SuppressLint("NewApi")
    public SeminarDetailTopBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

	/**
	 * The order matters: the views must be found before they are colored or given a listener.
	 */
	private void init() {
		View view = inflate(getContext(), R.layout.custom_seminar_topbar, this);
		findViews(view);
		initViews();
		initOnClickListener();
	}
	
	private void initViews() {
		levelText.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		bookingText.setTextColor(Color.parseColor(SalonColors.getMenuTextColor()));
		messageButton.setTextColor(Color.parseColor(SalonColors.getMenuIconColor()));
	}
	
	private void initOnClickListener() {
		bookingContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage();
			}
		});
	}
	
	private void findViews(View view) {
		levelButton = (RoundLevelButton) view.findViewById(R.id.roundLevelButton_seminars_levelButton);
		messageButton = (TextView) view.findViewById(R.id.button_seminarDetail_message);
		levelText = (TextView) view.findViewById(R.id.textView_seminarTopbar_levelText);
		bookingText = (TextView) view.findViewById(R.id.textView_seminarDetail_booking);
		bookingContainer = (View) view.findViewById(R.id.layout_seminarDetail_message);
	}	
	
	public void sendMessage() {
		// Both values are set only by setData; if either is missing, the tap is ignored.
		if (contact != null && seminarTitle != null) {
			String email = contact.getEmail();
			Resources resources = getContext().getResources();
			
			String subject = resources.getString(R.string.seminarContactSubject);
			// The subject and body resources are format strings, and the seminar title is their
			// single argument.
			subject = String.format(subject,seminarTitle);
			
			String body = resources.getString(R.string.seminarContactBody);
			body = String.format(body, seminarTitle);
			
			Intent createEmailIntent = EmailIntentCreater.createEmailIntent(email, subject, body);
			// The e-mail activity is started only when Helper.isIntentAvailable returns true for
			// this intent; otherwise nothing happens.
			if(Helper.isIntentAvailable(getContext(),createEmailIntent )){
				getContext().startActivity(createEmailIntent);
			}
		}
	}
	
	

	public void setData(Seminar seminar, Contact contact) {
		// A null seminar leaves everything unchanged, including the contact.
		if (seminar != null) {
			this.contact = contact;
			this.seminarTitle = seminar.getTitle();
			// The seminar's int level is used as an index into Seminar.Level.values(), so 0 maps
			// to the first constant. An id that isLevelIdValid rejects leaves the previously shown
			// level in place.
			if (Seminar.Level.isLevelIdValid(seminar.getLevel())) {
				Seminar.Level level = Seminar.Level.values()[seminar.getLevel()];
				levelButton.changeLevel(level);
				levelText.setText(level.getTranslation(getContext()));
			}
		}
	}

}
