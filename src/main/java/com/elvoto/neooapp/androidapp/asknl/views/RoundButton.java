/*
 * A Button whose constructors give it a background rounded on all corners and a text colour, both
 * taken from MenuItem's static colour getters. The radius comes from
 * Helper.getDensityIndependentPixel(10, ...), and the drawable is built by
 * RoundCornerGradientBackgroundFactory.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.telralor.Helper;

public class RoundButton extends Button{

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

	private void init(){
		setRoundCorners();
		setTextColor();
	}
	
	private void setTextColor() {
		this.setTextColor(Color.parseColor(MenuItem.getIconColor()));		
	}

	@SuppressLint("NewApi")
	private void setRoundCorners(){
		int radius = Helper.getDensityIndependentPixel(10, getContext());

		RoundCornerGradientBackgroundFactory roundCornerFactory = new RoundCornerGradientBackgroundFactory(RoundCornerGradientBackgroundFactory.CORNERS.ALL, radius, MenuItem.getBackgroundColor());
		Drawable drawable = roundCornerFactory.create();
		
		// setBackground exists only from API 16, so older releases fall back to
		// setBackgroundDrawable; this branch is why the NewApi lint warning is suppressed.
		if(Build.VERSION.SDK_INT < 16)
			this.setBackgroundDrawable(drawable);
		else this.setBackground(drawable);
	}
	
}
