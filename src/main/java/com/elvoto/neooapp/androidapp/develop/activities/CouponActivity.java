/*
 * Shows one coupon and drives its redemption through a small button state machine. onCreate takes
 * the coupon from the intent and reloads it from the database by id, so its devaluated flag is
 * current. initCouponView then picks the starting state: a devaluated coupon goes to REACTIVATE or
 * DEACTIVATED depending on isReactivation, and an undevaluated coupon outside its date range
 * becomes DEACTIVATED and shows its validity text. Tapping redeem moves NEUTRAL to DEVALUATE. A
 * second tap saves the devaluation and moves to REACTIVATE or DEACTIVATED, and a tap in REACTIVATE
 * returns to NEUTRAL and opens an email chooser.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CouponActivity extends NeooActivity {

	public static final String BUNDLE_KEY_COUPON = "coupon";
	/**
	 * DEACTIVATED has no case in the click switch, so taps in that state do nothing.
	 */
	private enum ButtonState{
		NEUTRAL, DEVALUATE, REACTIVATE, DEACTIVATED
	}
	
	private ButtonState buttonState = ButtonState.NEUTRAL;

	private TextView couponTitleView;
	private WebView couponDescriptionView;
	private Button cancelCoupon;
	private Button redeemCoupon;
	
	private Coupon coupon;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.coupon);
		
		View container = findViewById(R.id.container);
		View backgroundColorView = findViewById(R.id.container_background);
		init(container, backgroundColorView);
	
		coupon = (Coupon) getIntent().getParcelableExtra(BUNDLE_KEY_COUPON);
		// The parcelled copy is used only for its id. All later state comes from the stored
		// record.
		coupon = dbioManager.loadCoupon(coupon.get_id());
		findViews();
		initCouponView();
	}
	
	private void initCouponView(){
		couponTitleView.setText(coupon.getTitle());

		couponDescriptionView.getSettings().setJavaScriptEnabled(true);
		// A fully transparent background lets the activity's background show through the HTML.
		couponDescriptionView.setBackgroundColor(0x00000000);
		setWebviewText(coupon.getDescription());

		
		if (coupon.isDevaluated()) {
			if(coupon.isReactivation())
				initReactivateState();
			else
				initDeactivatedState();
		} else {
			
			if(!couponIsValid()){
				initInvalidDateState();
			}
		}

		cancelCoupon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				  finish();
			}
		});

		redeemCoupon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				switch (buttonState) {
					case NEUTRAL:
						initDevaluateState();
						break;
	
					case DEVALUATE:
						// The devaluation is written to the database before the button changes.
						// Because of that, reopening the coupon starts in REACTIVATE or
						// DEACTIVATED rather than NEUTRAL.
						coupon.setDevaluated(true);
						dbioManager.updateCoupon(coupon);
						if(coupon.isReactivation())
							initReactivateState();
						else
							initDeactivatedState();
						
						break;
					case REACTIVATE:
						initNeutralState();
						startRecommendMail();
						break;
					default:
						break;
				};
			}

			private void initNeutralState() {
				redeemCoupon.setText(getResources().getText(R.string.redeemVoucher));
				buttonState = ButtonState.NEUTRAL;
			}

			private void initDevaluateState() {
				setWebviewText(getString(R.string.show_coupon));
				redeemCoupon.setText(getResources().getText(R.string.devaluate_coupon));
				buttonState = ButtonState.DEVALUATE;
			}
		});
	}

	/**
	 * Fills the asset template's {coupon_description} and {text_color} placeholders before loading
	 * the HTML. If the template cannot be read, only a stack trace is printed and the WebView
	 * keeps its previous content.
	 */
	private void setWebviewText(String bodyText){
		try {
			String couponDescriptionHtml = FileManager
					.loadStringFromFile("html_templates/coupon_detail_with_style.html", true, this);
			couponDescriptionHtml = couponDescriptionHtml.replace(
					"{coupon_description}", 
					bodyText);

			String color = SalonColors.getTextColor();
			couponDescriptionHtml = couponDescriptionHtml.replace(
					"{text_color}", color);

			// replace percentsigns
			couponDescriptionHtml = couponDescriptionHtml.replaceAll("%", "&percnt;");

			couponDescriptionView.loadDataWithBaseURL("",
					couponDescriptionHtml, "text/html", "UTF-8", "");
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The address and subject are left empty, so the user fills them in within the chosen mail
	 * app.
	 */
	protected void startRecommendMail() {
		// Subject and Emailadress should be irrelevant
		Intent sendIntent = EmailIntentCreater.createEmailIntent("","");
		Intent htcIntent = EmailIntentCreater.createHTCIntent("", "");
	

		if(Helper.isIntentAvailable(CouponActivity.this, htcIntent))
			startActivity(Intent.createChooser(htcIntent, "Email:"));
		else if (Helper.isIntentAvailable(CouponActivity.this,sendIntent)) 
			startActivity(Intent.createChooser(sendIntent, "Email:"));
		else
			Toast.makeText(CouponActivity.this, R.string.error_no_emailclient, Toast.LENGTH_LONG)
			.show();
		
	}
	
	/**
	 * Both dates must be "year-month-day" strings with numeric parts. The month is reduced by one
	 * because Calendar months start at zero. The start is set to midnight, so the coupon counts as
	 * valid from the first moment of its start day.
	 */
	private boolean couponIsValid() {
		Calendar now = Calendar.getInstance();
		String startString = coupon.getValidStart();
		String[] splittedStart = startString.split("-");
		int startYear = Integer.parseInt(splittedStart[0]);
		int startMonth = Integer.parseInt(splittedStart[1]);
		int startDay = Integer.parseInt(splittedStart[2]);
		boolean isInTime = true;

		Calendar startDate = GregorianCalendar.getInstance();
		startDate.set(Calendar.YEAR, startYear);
		startDate.set(Calendar.MONTH, startMonth - 1);
		startDate.set(Calendar.DAY_OF_MONTH, startDay);
		startDate.set(Calendar.HOUR_OF_DAY, 0);
		startDate.set(Calendar.MINUTE, 0);
		startDate.set(Calendar.SECOND, 0);
		startDate.set(Calendar.MILLISECOND, 0);
		
		// Check if the start-date is later than now
		if (now.compareTo(startDate) < 0) {
			isInTime = false;
		} else {
			String endString = coupon.getValidEnd();
			String[] splittedEnd = endString.split("-");
			int endYear = Integer.parseInt(splittedEnd[0]);
			int endMonth = Integer.parseInt(splittedEnd[1]);
			int endDay = Integer.parseInt(splittedEnd[2]);
			
			// The end date keeps the time of day from getInstance, taken a moment after now. As a
			// result, on the end day itself now is not after it, and the coupon still counts as
			// valid.
			Calendar endDate = GregorianCalendar.getInstance();
			endDate.set(Calendar.YEAR, endYear);
			endDate.set(Calendar.MONTH, endMonth - 1);
			endDate.set(Calendar.DAY_OF_MONTH, endDay);
			
			// Check if the end-date is earlier than now
			if (now.compareTo(endDate) > 0) {
				isInTime = false;
			}
		}
		return isInTime;
	}

	private void findViews() {

		couponTitleView = (TextView) findViewById(R.id.couponTitle);
		couponDescriptionView = (WebView) findViewById(R.id.textView_coupons_couponDescription);
		redeemCoupon = (Button) findViewById(R.id.button_coupon_redeemCoupon);
		cancelCoupon = (Button) findViewById(R.id.button_coupon_cancelCoupon);
	}

	private void initDeactivatedState() {
		setWebviewText(coupon.getDescription());
		redeemCoupon.setVisibility(View.GONE);
		buttonState = ButtonState.DEACTIVATED;
	}

	private void initInvalidDateState(){
		setWebviewText(coupon.getDescription());
		// The button shows the validity period instead of an action. The DEACTIVATED state makes
		// it inert.
		redeemCoupon.setText(coupon.getValidString("-", "."));
		buttonState = ButtonState.DEACTIVATED;
	}
	
	private void initReactivateState() {
		setWebviewText(coupon.getDescription());
		redeemCoupon.setText(getResources().getText(R.string.reactivate_coupon));
		buttonState = ButtonState.REACTIVATE;
	}
}
