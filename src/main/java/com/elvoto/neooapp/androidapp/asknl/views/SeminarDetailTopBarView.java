/*
 * A top bar for a seminar detail screen. It inflates custom_seminar_topbar into itself, looks up
 * the level button and text views, colours them from SalonColors, and makes the booking area start
 * an email. setData must run before a tap does anything, because sendMessage needs the contact and
 * seminar title that setData stores. The level button and level text change only when the
 * seminar's level id is valid.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.util.EmailIntentCreater;
import com.telralor.Helper;

public class SeminarDetailTopBarView extends RelativeLayout{

	private Contact contact;
	private String seminarTitle;

	//Views
	private RoundLevelButton levelButton;
	private TextView messageButton;
	private TextView levelText;
	private TextView bookingText;
	private View bookingContainer;
	//endOf:Views
	
	public SeminarDetailTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SeminarDetailTopBarView(Context context) {
		super(context);
		init();
	}

	@SuppressLint("NewApi")
	public SeminarDetailTopBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init(){
		// With this as root, the inflated children are attached here and inflate returns this
		// view, so findViews searches this view's children.
		View inflate = inflate(getContext(), R.layout.custom_seminar_topbar, this);
		findViews(inflate);
		initViews();
		initOnClickListener();
	}


	private void initViews() {
		levelText.setTextColor(Color.parseColor(SalonColors.getTextColor()));
		bookingText.setTextColor(Color.parseColor(SalonColors.getMenuTextColor()));
		messageButton.setTextColor(Color.parseColor(SalonColors.getMenuIconColor()));
	}

	private void initOnClickListener() {
		// The listener goes on the whole booking container, not on messageButton, which is only
		// coloured in initViews.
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
		bookingContainer = view.findViewById(R.id.layout_seminarDetail_message);
	}


	public void sendMessage(){
		// Before setData, or with a null contact or title, the tap does nothing.
		if(contact != null && seminarTitle != null){
			String email = contact.getEmail();
			Resources resources = getContext().getResources();
			String subject = resources.getString(R.string.seminarContactSubject);
			// The string resources are used as format patterns with the seminar title as the
			// argument; a pattern without a specifier simply ignores it.
			subject = String.format(subject, seminarTitle);
			String body = resources.getString(R.string.seminarContactBody);
			body = String.format(body, seminarTitle);

			Intent createEmailIntent = EmailIntentCreater.createEmailIntent(email, subject, body);

			// The activity is started only when Helper.isIntentAvailable approves the intent;
			// startActivity with no matching handler would throw ActivityNotFoundException.
			if(Helper.isIntentAvailable(getContext(), createEmailIntent)){
				getContext().startActivity(createEmailIntent);
			}
		}
	}

	public void setData(Seminar seminar, Contact contact) {
		// A null seminar leaves the previous contact and title in place, so earlier data still
		// drives sendMessage.
		if(seminar != null){
			this.contact = contact;
			seminarTitle = seminar.getTitle();

			// The seminar's level is an index into Seminar.Level.values(), and isLevelIdValid
			// guards that array access. An invalid id leaves the button and level text as they
			// were.
			if(Seminar.Level.isLevelIdValid(seminar.getLevel())){
				Seminar.Level level = Seminar.Level.values()[seminar.getLevel()];
				// changeLevel stores the level and redraws the pyramid icon through the level-list
				// layer.
				levelButton.changeLevel(level);
				levelText.setText(level.getTranslation(getContext()));
			}
		}
	}
}
