/*
 * Shows a salon's opening times in six styled boxes, with morning and afternoon ranges for Monday
 * to Saturday, plus an optional description rendered as HTML in a WebView. onCreate sets the
 * layout, runs the base init for the background and styles every box and text view with the menu
 * colours. Only after that does it load the OpeningHour for the salon and fill the views. The
 * description HTML comes from an asset template whose placeholders are replaced with the
 * description and the text colour.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

import java.io.IOException;

public class OpeningHourActivity extends NeooActivity {
	
	/**
	 * Alpha pair inserted after '#' in the menu background colour, e.g. "#336699" becomes
	 * "#DD336699".
	 */
	private static final String TRANSPARENCY = "DD";
	private OpeningHour opening_hour;
	private WebView wv_opening_hour;
	/**
	 * Last HTML built for the description; stays empty when there is no description.
	 */
	private String html = "";
	private TextView tv_monday_morning;
	private TextView tv_tuesday_morning;
	private TextView tv_wednesday_morning;
	private TextView tv_thursday_morning;
	private TextView tv_friday_morning;
	private TextView tv_saturday_morning;
	private TextView tv_monday_afternoon;
	private TextView tv_tuesday_afternoon;
	private TextView tv_wednesday_afternoon;
	private TextView tv_thursday_afternoon;
	private TextView tv_friday_afternoon;
	private TextView tv_saturday_afternoon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opening_hour);
		
		View container = findViewById(R.id.container_opening_hours);
		View backgroundColorView = findViewById(R.id.container_background);
		
		this.init(container, backgroundColorView);
		this.initLayout();
		
		// With salonId -1 the layout is shown styled but empty.
		if(salonId != -1){  		
			this.opening_hour = dbioManager.loadOpeningHour(salonId);
			this.updateview();
		}	
	}

	/**
	 * Must run before updateview, which writes into the text views and WebView found here. Each of
	 * the six containers must have a GradientDrawable background or the cast fails; each one's
	 * colour is set to the semi-transparent menu background.
	 */
	private void initLayout() {
		
		int tc = Color.parseColor(MenuItem.getTextColor());
		String backgroundColor = MenuItem.getBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		sb.insert(1, TRANSPARENCY);
		String transparentBackgroundColor = sb.toString();			
		int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);
		
		LinearLayout ll = (LinearLayout)	 findViewById(R.id.opening_hour_container1); 
		GradientDrawable bgShape = (GradientDrawable) ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);
		
		LinearLayout ll2 = (LinearLayout)	 findViewById(R.id.opening_hour_container2);
		GradientDrawable bgShape2 = (GradientDrawable) ll2.getBackground();
		bgShape2.setColor(parsedBackgroundColor);
		
		LinearLayout ll3 = (LinearLayout)	 findViewById(R.id.opening_hour_container3); 
		GradientDrawable bgShape3 = (GradientDrawable) ll3.getBackground();
		bgShape3.setColor(parsedBackgroundColor);
		
		LinearLayout ll4 = (LinearLayout)	 findViewById(R.id.opening_hour_container4); 
		GradientDrawable bgShape4 = (GradientDrawable) ll4.getBackground();
		bgShape4.setColor(parsedBackgroundColor);
		
		LinearLayout ll5 = (LinearLayout)	 findViewById(R.id.opening_hour_container5); 
		GradientDrawable bgShape5 = (GradientDrawable) ll5.getBackground();
		bgShape5.setColor(parsedBackgroundColor);
		
		LinearLayout ll6 = (LinearLayout)	 findViewById(R.id.opening_hour_container6); 
		GradientDrawable bgShape6 = (GradientDrawable) ll6.getBackground();
		bgShape6.setColor(parsedBackgroundColor);
		
		wv_opening_hour = (WebView) findViewById(R.id.wv_opening_hour);
		// Colour 0 is fully transparent, letting the boxes and the background image show through.
		wv_opening_hour.setBackgroundColor(0);
		// Content reaches this WebView only through loadDataWithBaseURL in updateview, with file
		// access and JavaScript switched off.
		wv_opening_hour.getSettings().setAllowFileAccess(false);
		wv_opening_hour.getSettings().setJavaScriptEnabled(false);
		wv_opening_hour.getSettings().setBuiltInZoomControls(false);
		wv_opening_hour.getSettings().setLightTouchEnabled(false);
		wv_opening_hour.setScrollbarFadingEnabled(true);
		
		// The day-heading labels get the same menu text colour as the time fields below.
		TextView opening_hour_tv_1 = (TextView) findViewById(R.id.opening_hour_tv_1);
		TextView opening_hour_tv_2 = (TextView) findViewById(R.id.opening_hour_tv_2);
		TextView opening_hour_tv_3 = (TextView) findViewById(R.id.opening_hour_tv_3);
		TextView opening_hour_tv_4 = (TextView) findViewById(R.id.opening_hour_tv_4);
		TextView opening_hour_tv_5 = (TextView) findViewById(R.id.opening_hour_tv_5);
		TextView opening_hour_tv_6 = (TextView) findViewById(R.id.opening_hour_tv_6);
		
		opening_hour_tv_1.setTextColor(tc);
		opening_hour_tv_2.setTextColor(tc);
		opening_hour_tv_3.setTextColor(tc);
		opening_hour_tv_4.setTextColor(tc);
		opening_hour_tv_5.setTextColor(tc);
		opening_hour_tv_6.setTextColor(tc);
		
		tv_monday_morning = (TextView) findViewById(R.id.tv_monday_morning);
		tv_tuesday_morning = (TextView) findViewById(R.id.tv_tuesday_morning);
		tv_wednesday_morning = (TextView) findViewById(R.id.tv_wednesday_morning);
		tv_thursday_morning = (TextView) findViewById(R.id.tv_thursday_morning);
		tv_friday_morning = (TextView) findViewById(R.id.tv_friday_morning);
		tv_saturday_morning = (TextView) findViewById(R.id.tv_saturday_morning);
		
		tv_monday_afternoon = (TextView) findViewById(R.id.tv_monday_afternoon);
		tv_tuesday_afternoon = (TextView) findViewById(R.id.tv_tuesday_afternoon);
		tv_wednesday_afternoon = (TextView) findViewById(R.id.tv_wednesday_afternoon);
		tv_thursday_afternoon = (TextView) findViewById(R.id.tv_thursday_afternoon);
		tv_friday_afternoon = (TextView) findViewById(R.id.tv_friday_afternoon);
		tv_saturday_afternoon = (TextView) findViewById(R.id.tv_saturday_afternoon);
		
		tv_monday_morning.setTextColor(tc);
		tv_tuesday_morning.setTextColor(tc);
		tv_wednesday_morning.setTextColor(tc);
		tv_thursday_morning.setTextColor(tc);
		tv_friday_morning.setTextColor(tc);
		tv_saturday_morning.setTextColor(tc);
		
		tv_monday_afternoon.setTextColor(tc);
		tv_tuesday_afternoon.setTextColor(tc);
		tv_wednesday_afternoon.setTextColor(tc);
		tv_thursday_afternoon.setTextColor(tc);
		tv_friday_afternoon.setTextColor(tc);
		tv_saturday_afternoon.setTextColor(tc);
				
		
	}

	/**
	 * Does nothing if no OpeningHour was loaded. A non-empty description is rendered in the
	 * WebView; an empty or null one hides its container with INVISIBLE, which keeps its space.
	 */
	private void updateview() {
		if(this.opening_hour != null){
			LinearLayout ll = (LinearLayout) findViewById(R.id.container_oh_desc);
			if(opening_hour.getDescription() != null && opening_hour.getDescription().length() >0){
				try {
					html = createOpeningHourHTML();
					// Empty base and history URLs are passed, so the page is built entirely from
					// the html string.
					wv_opening_hour.loadDataWithBaseURL("",html,"text/html","utf-8","");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{
				ll.setVisibility(View.INVISIBLE);
			}
			
			// Each field shows begin and end on separate lines around a dash, so e.g. "09:00\n -
			// \n12:00" shows as three lines; the getters' values are used as stored.
			tv_monday_morning.setText(opening_hour.getMonday_morning_begin() + "\n" + " - \n" +opening_hour.getMonday_morning_end());
			tv_tuesday_morning.setText(opening_hour.getTuesday_morning_begin() + "\n" + " - \n" + opening_hour.getTuesday_morning_end());
			tv_wednesday_morning.setText(opening_hour.getWednesday_morning_begin() + "\n" + " - \n" + opening_hour.getWednesday_morning_end());
			tv_thursday_morning.setText(opening_hour.getThursday_morning_begin() + "\n" + " - \n" + opening_hour.getThursday_morning_end());
			tv_friday_morning.setText(opening_hour.getFriday_morning_begin() + "\n" + " - \n" + opening_hour.getFriday_morning_end());
			tv_saturday_morning.setText(opening_hour.getSaturday_morning_begin()+ "\n" + " - \n" + opening_hour.getSaturday_morning_end());
			
			tv_monday_afternoon.setText(opening_hour.getMonday_afternoon_begin() + "\n" + " - \n" + opening_hour.getMonday_afternoon_end());
			tv_tuesday_afternoon.setText(opening_hour.getTuesday_afternoon_begin() + "\n" + " - \n" + opening_hour.getTuesday_afternoon_end());
			tv_wednesday_afternoon.setText(opening_hour.getWednesday_afternoon_begin() + "\n" + " - \n" + opening_hour.getWednesday_afternoon_end());
			tv_thursday_afternoon.setText(opening_hour.getThursday_afternoon_begin() + "\n" + " - \n" + opening_hour.getThursday_afternoon_end());
			tv_friday_afternoon.setText(opening_hour.getFriday_afternoon_begin() + "\n" + " - \n" + opening_hour.getFriday_afternoon_end());
			tv_saturday_afternoon.setText(opening_hour.getSaturday_afternoon_begin()+ "\n" + " - \n" + opening_hour.getSaturday_afternoon_end());
		}		
	}
	
	
	/**
	 * Reads the template, replaces each "{description}" and "{color}" occurrence, then escapes
	 * percent signs. Precondition: opening_hour and its description are non-null, as checked in
	 * updateview.
	 */
	private String createOpeningHourHTML() throws IOException{
		// load html from assets
		String html = FileManager.loadStringFromFile("html_templates/opening_hour_html_template.html",true, this);
		// substitute placeholders {description}
		html = html.replace("{description}", opening_hour.getDescription());
		String textColor = MenuItem.getTextColor();
		// replaceAll takes a regex, but "%" has no special meaning there, so every percent sign,
		// including those inside the inserted description, becomes the &percnt; entity; e.g. "20%
		// off" turns into "20&percnt; off".
		html = html.replace("{color}", textColor).replaceAll("%", "&percnt;");
		return html; 
	}
}
