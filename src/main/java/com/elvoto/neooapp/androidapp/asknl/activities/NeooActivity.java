/*
 * Base activity that reads the salon id passed in by the caller and paints a two-layer background:
 * a screen-sized image from the stored app graphics, with a semi-transparent colour overlay on
 * top. Subclasses call init after setContentView and then use salonId and dbioManager for their
 * own loads.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;

import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;

import java.io.File;

public class NeooActivity extends FragmentActivity{
	
	/**
	 * Stays -1 until init runs; -1 means no salon and suppresses the background refresh.
	 */
	protected int salonId = -1;
	 
	protected DBIOManager dbioManager;
	private View backgroundView;
	private View backgroundColorView;
	
	/**
	 * Needs an intent with extras. A missing "salon_id" key yields 0 from Bundle.getInt, not -1.
	 */
	public final void init(View backgroundView, View backgroundColorView) {
		
		Intent intentArrival = getIntent();
		salonId = intentArrival.getExtras().getInt("salon_id");
		this.dbioManager= new DBIOManager(this.getContentResolver());
		this.backgroundView = backgroundView;
		this.backgroundColorView = backgroundColorView;
		refreshBackground(salonId);
	}	
	

	protected void refreshBackground(int salonId) {
		// Both views must be given; a null view or a salonId of -1 leaves the layout's own
		// background untouched.
		if(salonId != -1 && backgroundColorView != null && backgroundView != null){
			updateBackground(backgroundView);
			updateBackgroundColor(backgroundColorView);
		}
	}

	private void updateBackgroundColor(View backgroundColorView) {
		String backgroundColor = SalonColors.getActivitiesBackgroundColor();
		StringBuilder sb = new StringBuilder(backgroundColor);
		// Inserts an alpha pair after the leading '#', turning e.g. "#336699" into "#BF336699" for
		// Color.parseColor; this expects the colour string in "#RRGGBB" form.
		sb.insert(1, "BF");
		String transparentBackgroundColor = sb.toString();			
		
		backgroundColorView.setBackgroundColor(Color.parseColor(transparentBackgroundColor));

	}


	private  @SuppressLint("NewApi") void updateBackground(View backgroundView) {    	
    	// The background image is looked up by the coiffeur's id, not the salon's, so salonId only
    	// gates this call.
    	Graphics graphics = dbioManager.loadGraphics(dbioManager.loadCoiffeur().get_id());
    	if(graphics != null){
        	// Needs a non-empty image URI and an existing file at its path; otherwise the view
        	// keeps its current background.
        	if(graphics.getApp_background() != null && graphics.getApp_background().getImage_uri().length() >0){
        		String backgroundUriString = graphics.getApp_background().getImage_uri();
        		String backgroundPath = Uri.parse(backgroundUriString).getPath();
        		File f = new File(backgroundPath);
        		
        		if(f.exists()){
        			Display display = getWindowManager().getDefaultDisplay();
        			Point point = new Point();
        			// Display.getSize is missing on older platform versions, and the
        			// NoSuchMethodError fallback reads the older width and height getters instead.
        			try{ 
        				display.getSize(point);
        			}catch(NoSuchMethodError ignore)
        			{ 
        				point.x = display.getWidth();
        				point.y = display.getHeight(); 
        			}
                	int width = point.x;
                	int height = point.y;
                	
        			// Scales the file to the screen dimensions before wrapping it in a drawable.
        			Bitmap resizedBitmap = BitmapHelper.resizedBitmap(this, f.getAbsolutePath(),height, width);
        			Drawable mDrawable = new BitmapDrawable(this.getResources(), resizedBitmap);
        	    	// setBackground is the newer API call that the SuppressLint annotation lets
        	    	// past the lint API-level check; invalidate then forces a redraw.
        	    	backgroundView.setBackground(mDrawable);
        	    	backgroundView.invalidate();
        		}
        	}
    	}
	}
}
