/*
 * Displays a salon's opening hours: twelve time ranges, morning and afternoon for Monday to
 * Saturday, plus an optional description rendered as HTML. onCreate sets the layout, runs
 * NeooActivity.init for the background and salon id, and styles every view with MenuItem colours.
 * It then loads the OpeningHour for the salon and fills the views. The description is inserted
 * into an HTML template file before it reaches the WebView.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

import java.io.IOException;

public class OpeningHourActivity extends NeooActivity{

	/**
	 * Alpha byte inserted after '#' in the box colour, e.g. "#112233" becomes "#DD112233", mostly
	 * opaque.
	 */
	private static final String TRANSPARENCY = "DD";
	private OpeningHour opening_hour;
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
	private WebView wv_opening_hour;
	/**
	 * Keeps the last generated page; it stays empty when there is no description or the template
	 * fails to load.
	 */
	private String html = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		
		setContentView(R.layout.opening_hour);
		
		View container = findViewById(R.id.container_opening_hours);
		View backgroundColorView = findViewById(R.id.container_background);
		// init needs views that exist only after setContentView; it also sets salonId and
		// dbioManager, which are used below.
		init(container,backgroundColorView);
		
		// Must come before updateview, which writes to the TextView and WebView fields assigned in
		// initLayout.
		initLayout();
		
		if(this.salonId != -1){
			opening_hour = dbioManager.loadOpeningHour(this.salonId);
			updateview();
		}
			
	}


	private void initLayout() {
		
		int tc = Color.parseColor(MenuItem.getTextColor());
		
		String backgroundColor = MenuItem.getBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		sb.insert(1, TRANSPARENCY);
		String transparentBackgroundColor = sb.toString();
		int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);
		
		LinearLayout ll = ((LinearLayout) findViewById(R.id.opening_hour_container1));
		// Each container's background must be a GradientDrawable, or the cast throws; all six
		// boxes get the same translucent fill.
		GradientDrawable bgShape = (GradientDrawable)ll.getBackground();
		bgShape.setColor(parsedBackgroundColor);
		
		LinearLayout ll1 = ((LinearLayout) findViewById(R.id.opening_hour_container2));
		GradientDrawable bgShape1 = (GradientDrawable)ll1.getBackground();
		bgShape1.setColor(parsedBackgroundColor);
		LinearLayout ll2 = ((LinearLayout) findViewById(R.id.opening_hour_container3));
		GradientDrawable bgShape2 = (GradientDrawable)ll2.getBackground();
		bgShape2.setColor(parsedBackgroundColor);
		LinearLayout ll3 = ((LinearLayout) findViewById(R.id.opening_hour_container4));
		GradientDrawable bgShape3 = (GradientDrawable)ll3.getBackground();
		bgShape3.setColor(parsedBackgroundColor);
		LinearLayout ll4 = ((LinearLayout) findViewById(R.id.opening_hour_container5));
		GradientDrawable bgShape4 = (GradientDrawable)ll4.getBackground();
		bgShape4.setColor(parsedBackgroundColor);
		LinearLayout ll5 = ((LinearLayout) findViewById(R.id.opening_hour_container6));
		GradientDrawable bgShape5 = (GradientDrawable)ll5.getBackground();
		bgShape5.setColor(parsedBackgroundColor);
		
		
		//Web view
				this.wv_opening_hour = (WebView) findViewById(R.id.wv_opening_hour);
				// A fully transparent WebView lets the tinted container behind it show through.
				wv_opening_hour.setBackgroundColor(0x00000000); 
				// The page is built from a local template with text inserted, so file access,
				// JavaScript and zoom are turned off.
				wv_opening_hour.getSettings().setAllowFileAccess(false);
				wv_opening_hour.getSettings().setJavaScriptEnabled(false);
				wv_opening_hour.getSettings().setBuiltInZoomControls(false);
				wv_opening_hour.getSettings().setLightTouchEnabled(false);
				wv_opening_hour.setScrollbarFadingEnabled(true);
		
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
		
		this.tv_monday_morning = (TextView) findViewById(R.id.tv_monday_morning);
		this.tv_tuesday_morning = (TextView) findViewById(R.id.tv_tuesday_morning);
		this.tv_wednesday_morning = (TextView) findViewById(R.id.tv_wednesday_morning);
		this.tv_thursday_morning = (TextView) findViewById(R.id.tv_thursday_morning);
		this.tv_friday_morning = (TextView) findViewById(R.id.tv_friday_morning);
		this.tv_saturday_morning = (TextView) findViewById(R.id.tv_saturday_morning);
		
		this.tv_monday_afternoon = (TextView) findViewById(R.id.tv_monday_afternoon);
		this.tv_tuesday_afternoon = (TextView) findViewById(R.id.tv_tuesday_afternoon);
		this.tv_wednesday_afternoon = (TextView) findViewById(R.id.tv_wednesday_afternoon);
		this.tv_thursday_afternoon = (TextView) findViewById(R.id.tv_thursday_afternoon);
		this.tv_friday_afternoon = (TextView) findViewById(R.id.tv_friday_afternoon);
		this.tv_saturday_afternoon = (TextView) findViewById(R.id.tv_saturday_afternoon);
		
		this.tv_monday_morning.setTextColor(tc);
		this.tv_tuesday_morning.setTextColor(tc);
		this.tv_wednesday_morning.setTextColor(tc);
		this.tv_thursday_morning.setTextColor(tc);
		this.tv_friday_morning.setTextColor(tc);
		this.tv_saturday_morning.setTextColor(tc);
		
		this.tv_monday_afternoon.setTextColor(tc);
		this.tv_tuesday_afternoon.setTextColor(tc);
		this.tv_wednesday_afternoon.setTextColor(tc);
		this.tv_thursday_afternoon.setTextColor(tc);
		this.tv_friday_afternoon.setTextColor(tc);
		this.tv_saturday_afternoon.setTextColor(tc);
		
	
		
	}

	

	private void updateview() {
		if(this.opening_hour != null){
			
			LinearLayout ll = ((LinearLayout) findViewById(R.id.container_oh_desc));

			
			// A null or empty description hides the description box; INVISIBLE still keeps its
			// space in the layout.
			if(this.opening_hour.getDescription()!=null && this.opening_hour.getDescription().length()>0){
				try {
					
					this.html = createOpeningHourHTML();
					wv_opening_hour.loadDataWithBaseURL("",html, "text/html", "utf-8", "");
				} catch (IOException e) {
					// On a template read failure the error is only logged and the WebView stays
					// blank.
					e.printStackTrace();
				}
			}else{
				ll.setVisibility(View.INVISIBLE);
			}

			
			// Each cell shows three lines, begin, dash and end, e.g. "09:00\n - \n12:00"; a null
			// time prints as "null" through string concatenation.
			tv_monday_morning.setText(this.opening_hour.getMonday_morning_begin()+"\n - \n"+this.opening_hour.getMonday_morning_end());
			tv_tuesday_morning.setText(this.opening_hour.getTuesday_morning_begin()+"\n - \n"+this.opening_hour.getTuesday_morning_end());
			tv_wednesday_morning.setText(this.opening_hour.getWednesday_morning_begin()+"\n - \n"+this.opening_hour.getWednesday_morning_end());
			tv_thursday_morning.setText(this.opening_hour.getThursday_morning_begin()+"\n - \n"+this.opening_hour.getThursday_morning_end());
			tv_friday_morning.setText(this.opening_hour.getFriday_morning_begin()+"\n - \n"+this.opening_hour.getFriday_morning_end());
			tv_saturday_morning.setText(this.opening_hour.getSaturday_morning_begin()+"\n - \n"+this.opening_hour.getSaturday_morning_end());
			
			tv_monday_afternoon.setText(this.opening_hour.getMonday_afternoon_begin()+"\n - \n"+this.opening_hour.getMonday_afternoon_end());
			tv_tuesday_afternoon.setText(this.opening_hour.getTuesday_afternoon_begin()+"\n - \n"+this.opening_hour.getTuesday_afternoon_end());
			tv_wednesday_afternoon.setText(this.opening_hour.getWednesday_afternoon_begin()+"\n - \n"+this.opening_hour.getWednesday_afternoon_end());
			tv_thursday_afternoon.setText(this.opening_hour.getThursday_afternoon_begin()+"\n - \n"+this.opening_hour.getThursday_afternoon_end());
			tv_friday_afternoon.setText(this.opening_hour.getFriday_afternoon_begin()+"\n - \n"+this.opening_hour.getFriday_afternoon_end());
			tv_saturday_afternoon.setText(this.opening_hour.getSaturday_afternoon_begin()+"\n - \n"+this.opening_hour.getSaturday_afternoon_end());
			
		}
	}
	
	private String createOpeningHourHTML() throws IOException {
		// Reads the template from a fixed relative path; an IOException propagates to updateview.
		String html = FileManager.loadStringFromFile("html_templates/opening_hour_html_template.html", true, this);
		
		
		// String.replace is literal and replaces every "{description}" placeholder.
		html = html.replace("{description}", this.opening_hour.getDescription());
		
		String textColor = MenuItem.getTextColor();
		
		// The colour comes from MenuItem, the same source that initLayout uses for the TextViews.
		html = html.replace("{color}", textColor);
		// Runs after both substitutions, so every '%' in the template, the description or the
		// colour becomes the &percnt; entity before the page is loaded.
		html = html.replaceAll("%","&percnt;");
		
		return html;
		
	}
	
}
