/*
 * Base activity that takes the salon id from the launching intent and paints a shared background:
 * an image file scaled to the screen under a semi-transparent colour overlay. Subclasses call init
 * after setContentView, passing the two views, and can then use salonId and dbioManager.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;

import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.util.BitmapHelper;

import java.io.File;

public class NeooActivity extends FragmentActivity {
private View backgroundView;
private View backgroundColorView;
/**
 * -1 means no salon; it stays -1 until init runs.
 */
protected int salonId = -1;

protected DBIOManager dbioManager;

/**
 * Requires launch extras, since getExtras() is dereferenced; a missing "salon_id" key yields 0
 * from Bundle.getInt, not -1.
 */
public final void init(View backgroundView, View backgroundColorView) {

	this.salonId = this.getIntent().getExtras().getInt("salon_id");
	this.dbioManager = new DBIOManager(this.getContentResolver());
	this.backgroundView = backgroundView;
	this.backgroundColorView = backgroundColorView;
	
	refreshBackground(salonId);
}

protected void refreshBackground(int salonId) {
	
	// Skips all drawing for salon -1 or when either view is missing.
	if (salonId != -1 && backgroundColorView != null && backgroundView != null) {
		updateBackground(backgroundView);
		updateBackgroundColor(backgroundColorView);
	}
}

private void updateBackgroundColor(View backgroundColorView) {
	String backgroundColor = SalonColors.getActivitiesBackgroundColor();
	StringBuilder sb = new StringBuilder(backgroundColor);
	// Expects a "#RRGGBB" string and inserts an alpha byte after '#', e.g. "#112233" becomes
	// "#BF112233", about 75% opaque.
	sb.insert(1, "BF");
	String transparentBackgroundColor = sb.toString();
	int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);
	backgroundColorView.setBackgroundColor(parsedBackgroundColor);
}

@SuppressLint("NewApi")
private void updateBackground(View backgroundView) {
	Coiffeur coiffeur = dbioManager.loadCoiffeur();

	// A coiffeur must be stored, since its id is read without a null check; with no graphics or an
	// empty image uri the background is left as is.
	Graphics graphics = dbioManager.loadGraphics(coiffeur.get_id());

	if (graphics != null && graphics.getApp_background() != null
			&& graphics.getApp_background().getImage_uri().length() > 0) {

		// set background image
		String backgroundUriString = graphics.getApp_background()
				.getImage_uri();
		String backgroundPath = Uri.parse(backgroundUriString).getPath();

		File f = new File(backgroundPath);

		// A uri whose file is absent leaves the background unchanged.
		if (f.exists()) {
			// resize backgroundbitmap by screen
			Display display = this.getWindowManager().getDefaultDisplay();

			Point point = new Point();

			try {
				display.getSize(point);
			} catch (java.lang.NoSuchMethodError ignore) { // Older device
				point.x = display.getWidth();
				point.y = display.getHeight();
			}
			int width = point.x;
			int height = point.y;

			// Passes height before width to the resize helper.
			Bitmap resizedBitmap = BitmapHelper.resizedBitmap(this,
					f.getAbsolutePath(), height, width);

			Drawable mDrawable = new BitmapDrawable(getResources(),
					resizedBitmap);

			backgroundView.setBackground(mDrawable);
			backgroundView.invalidate();
		}
	}
}

}
