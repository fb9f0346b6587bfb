/*
 * A Button that is given a fully rounded gradient background in the menu background color and text
 * in the menu icon color when it is built. Both colors come from MenuItem's static getters. Each
 * constructor calls init, which sets the background first and the text color second.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class RoundButton extends Button {
	
	private Context context;

	public RoundButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public RoundButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RoundButton(Context context) {
		super(context);
		init();
	}

	private void init() {
		setRoundCorners();
		setTextColor();
	}
	
	private void setTextColor() {
		setTextColor(Color.parseColor(MenuItem.getIconColor()));
	}
	
	@SuppressLint("NewApi")
	private void setRoundCorners() {
		int radius = Helper.getDensityIndependentPixel(10, getContext()); 
		// Unlike the left-rounded menu cell, this button is rounded on all four corners.
		RoundCornerGradientBackgroundFactory roundCornerFactory = new RoundCornerGradientBackgroundFactory(RoundCornerGradientBackgroundFactory.CORNERS.ALL, radius, MenuItem.getBackgroundColor());
		Drawable drawable = roundCornerFactory.create();
		// setBackground exists only from API level 16, so older devices use setBackgroundDrawable;
		// the NewApi lint warning is suppressed because of this check.
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < 16) {
			setBackgroundDrawable(drawable);
		} else {
			setBackground(drawable);
		}
	}
}
