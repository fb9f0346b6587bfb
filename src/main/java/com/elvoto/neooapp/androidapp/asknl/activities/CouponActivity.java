package com.elvoto.neooapp.androidapp.asknl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.util.EmailIntentCreater;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.telralor.Helper;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Shows one coupon and moves it through states: redeem, then confirm devaluation, then either
 * reactivate or deactivated.
 */
public class CouponActivity extends NeooActivity {
	/**
	 * Extra item key for bundle
	 */
	public static final String BUNDLE_KEY_COUPON = "coupon";
	
	/*
	 * Private fields
	 */
	private Coupon coupon;
	private WebView couponDescriptionView;
	private TextView couponTitleView;
	private Button redeemCoupon;
	private Button cancelCoupon;
	private ButtonState buttonState = ButtonState.NEUTRAL;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon);
		
		View container = findViewById(R.id.container);
        View backgroundColorView = findViewById(R.id.container_background);
        init(container, backgroundColorView);
		
		// The parcel only provides the id; the coupon is reloaded from the database so the
		// devaluation flag is current. A missing extra throws a NullPointerException.
		coupon = getIntent().getParcelableExtra(BUNDLE_KEY_COUPON);
		coupon = dbioManager.loadCoupon(coupon.get_id());
		findViews();
		initCouponView();
	}
	
	private void initCouponView() {
		couponTitleView.setText(coupon.getTitle());
		
		// Enable javascript
		couponDescriptionView.getSettings().setJavaScriptEnabled(true);
		// Make background of webview transparent
		couponDescriptionView.setBackgroundColor(0x00000000);
		//Load the html and stylesheet into the webview 
		setWebviewText(coupon.getDescription());
		
		// Set correct state of coupon
		if(coupon.isDevaluated()) {
			if(coupon.isReactivation()) {
				initReactivateState();
			} else {
				initDeactivatedState();
			}
		} else {
			// Date validity is checked only for coupons not yet devalued; a devalued coupon shows
			// its devalued state whatever its dates.
			if(!couponIsValid()) {
				initInvalidDateState();
			}
		}
		
		cancelCoupon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		redeemCoupon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// DEACTIVATED falls through to default, so taps in the deactivated or invalid-date
				// state do nothing.
				switch(buttonState) {
				case DEVALUATE:
					// The devaluation is saved to the database before the button changes, so it
					// persists when the screen is left.
					coupon.setDevaluated(true);
					dbioManager.updateCoupon(coupon);
					
					// Update button state
					if(coupon.isReactivation()) {
						initReactivateState();
					} else {
						initDeactivatedState();
					}
					break;
				case NEUTRAL:
					// Set button to get confirmation for devaluation.
					initDevaluateState();
					break;
				// Reactivating only returns the button to neutral and opens a mail; the stored
				// devalued flag is not cleared.
				case REACTIVATE:
					// Set button to initial neutral state.
					initNeutralState();
					// Start the recommend mail intent.
					startRecommendMail();
					break;
				default:
					// do nothing.
				}
			}

			private void initNeutralState() {
				redeemCoupon.setText(getResources().getText(R.string.redeemVoucher));
				buttonState = ButtonState.NEUTRAL;
			}

			private void initDevaluateState() {
				setWebviewText(CouponActivity.this.getString(R.string.show_coupon));
				redeemCoupon.setText(getResources().getText(R.string.devaluate_coupon));
				buttonState = ButtonState.DEVALUATE;
			}
		});
	}
	
	/**
	 * @param bodyText sets the body of the web text.
	 */
	private void setWebviewText(String bodyText){
		// The template's placeholders are filled first, and then every '%' is escaped;
		// loadDataWithBaseURL would otherwise treat '%' as the start of a URL escape.
		try {
			//Read the html file with the included stylesheet
			String couponDescriptionHtml = FileManager.loadStringFromFile("html_templates/coupon_detail_with_style.html", true, this);
			
			//our custom text
			couponDescriptionHtml = couponDescriptionHtml.replace("{coupon_description}", bodyText);

			//text color
			String textColor = SalonColors.getTextColor();
			couponDescriptionHtml = couponDescriptionHtml.replace("{text_color}", textColor);
			
			//replace % with the html representation
			couponDescriptionHtml = couponDescriptionHtml.replaceAll("%", "&percnt;");
			
			couponDescriptionView.loadDataWithBaseURL("",
					couponDescriptionHtml,
					"text/html","UTF-8", "");
				
		} catch (IOException e) {
			// If the template cannot be read, the WebView keeps its previous content.
			e.printStackTrace();
		}
		
	}
	
    /**
     * Starts recommendation mail intent.
     */
    protected void startRecommendMail() {
    	// The mail opens with no recipient and no subject, so the user fills in both.
    	Intent sendIntent = EmailIntentCreater.createEmailIntent("", "");
    	Intent htcIntent = EmailIntentCreater.createHTCIntent("", "");
    	
    	if(Helper.isIntentAvailable(this, htcIntent)){
    		startActivity(Intent.createChooser(htcIntent, "Email:"));
    	} else if(Helper.isIntentAvailable(this, sendIntent)){
    		startActivity(Intent.createChooser(sendIntent, "Email:"));
    	} else {
    		Toast.makeText(CouponActivity.this, R.string.error_no_emailclient, Toast.LENGTH_LONG).show();
        }
    }

	/**
	 * Enum that indicated current button state
	 *
	 */
	private enum ButtonState {
		NEUTRAL,
		DEVALUATE, 
		REACTIVATE,
		DEACTIVATED
	}
	
	/**
	 * @return Returns boolean indicating if the current date lies within the validity period of the coupon.
	 */
	private boolean couponIsValid() {
		// Dates are expected as "yyyy-MM-dd"; any other shape throws during split or parse.
		Calendar now = Calendar.getInstance();
		String[] splittedStart = coupon.getValidStart().split("-");
		int startYear = Integer.parseInt(splittedStart[0]);
		int startMonth = Integer.parseInt(splittedStart[1]); // months go between 0-11
		int startDay = Integer.parseInt(splittedStart[2]);
		// The start calendar is set to midnight. The end calendar keeps the current time of day, so
		// on the end date the comparison depends on the clock and the coupon can count as valid on
		// that day.
		Calendar startDate = GregorianCalendar.getInstance();
		startDate.set(Calendar.YEAR, startYear);
		// The stored month runs from 1 to 12; Calendar months run from 0 to 11, so "2020-03-15"
		// sets month 2.
		startDate.set(Calendar.MONTH, startMonth-1);
		startDate.set(Calendar.DATE, startDay);
		startDate.set(Calendar.HOUR_OF_DAY, 0);
		startDate.set(Calendar.MINUTE, 0);
		startDate.set(Calendar.SECOND, 0);
		startDate.set(Calendar.MILLISECOND, 0);
		if(now.compareTo(startDate) < 0) { // current date is before start
			return false;
		} else {
			String[] splittedEnd = coupon.getValidEnd().split("-");
			int endYear = Integer.parseInt(splittedEnd[0]);
			int endMonth = Integer.parseInt(splittedEnd[1]);
			int endDay = Integer.parseInt(splittedEnd[2]);
			Calendar endDate = GregorianCalendar.getInstance();
			endDate.set(Calendar.YEAR, endYear);
			endDate.set(Calendar.MONTH, endMonth-1);
			endDate.set(Calendar.DATE, endDay);
			if(now.compareTo(endDate) > 0) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	/**
	 * Finds all view and assign them to the private fields.
	 */
	private void findViews() {
		couponTitleView = (TextView)  findViewById(R.id.couponTitle);
		couponDescriptionView = (WebView) findViewById(R.id.textView_coupons_couponDescription);
		redeemCoupon = (Button) findViewById(R.id.button_coupon_redeemCoupon);
		cancelCoupon = (Button) findViewById(R.id.button_coupon_cancelCoupon);
	}
	
	/**
	 * Method that initialize activity in the devaluated state.
	 * Called if it is a normal coupon and already have been devaluated.
	 */
	private void initDeactivatedState() {
		setWebviewText(coupon.getDescription());
		redeemCoupon.setVisibility(View.GONE);
		buttonState = ButtonState.DEACTIVATED;
	}
	
	/**
	 * Method that initialize activity in state when coupon is invalid by date.
	 * Makes the redeemCoupon button unclickable
	 */
	private void initInvalidDateState() {
		setWebviewText(coupon.getDescription());
		// The button shows the validity range with '-' replaced by '.', and the DEACTIVATED state
		// makes taps on it do nothing.
		redeemCoupon.setText(coupon.getValidString("-", "."));
		buttonState = ButtonState.DEACTIVATED;
	}
	
	/**
	 * Method initialize the reactivate coupon state.
	 * Only done if the coupon is an reactivation coupon and have been devaluated.
	 */
	private void initReactivateState() {
		// Set showable text to current description.
		setWebviewText(coupon.getDescription());
		// Set button to corresponding reactivation text.
		redeemCoupon.setText(getResources().getText(R.string.reactivate_coupon));
		// Set state to reactivate.
		buttonState = ButtonState.REACTIVATE;
	}
}
