/*
 * A RelativeLayout whose background is a rounded, partly transparent single-color drawable made by
 * RoundCornerBackgroundFactory. The corner set, transparency and color come from defaults, from
 * optional XML attributes or from later setters. Every change stores the new value and rebuilds
 * the whole background through setRoundCorners. When no color has been set, the salon activities
 * background color from SalonColors is used, read again on each rebuild.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class RoundCornerLayout extends RelativeLayout {

	/**
	 * These defaults apply with the one-argument constructor, which reads no attributes, and also
	 * remain when the XML leaves an attribute out.
	 */
	private RoundCornerBackgroundFactory.CORNERS affectedCorners = RoundCornerBackgroundFactory.CORNERS.TOP;
	private String hexBackgroundTransparency = "EE";
	private String hexBackgroundColor;

	public RoundCornerLayout(Context context) {
		super(context);
		setRoundCorners();
	}

	public RoundCornerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readCustomAttributes(context, attrs, 0);
		setRoundCorners();
	}

	public RoundCornerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readCustomAttributes(context, attrs, defStyle);
		setRoundCorners();
	}

	private void readCustomAttributes(Context context, AttributeSet attrs,
			int defStyle) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundCornerLayout, defStyle, 0);
		
		// Value 2 at index 0 selects TOP and value 4 selects ALL; a missing value (-1) or any
		// other value keeps the current corners.
		int cornerType = typedArray.getInt(0, -1);
		switch (cornerType) {
		case 2:
			affectedCorners = RoundCornerBackgroundFactory.CORNERS.TOP;
			break;
		case 4:
			affectedCorners = RoundCornerBackgroundFactory.CORNERS.ALL;
			break;
		}
		if (typedArray.hasValue(1)) {
			hexBackgroundTransparency = typedArray.getString(1);
		}
		// This attribute is read without a hasValue check, so when it is missing the color becomes
		// null and the SalonColors fallback applies.
		hexBackgroundColor = typedArray.getString(2);

		// The TypedArray is recycled so its storage can be reused; nothing may be read from it
		// after this call.
		typedArray.recycle();
	}

	/**
	 * A new color string triggers a full rebuild of the background; passing null brings back the
	 * SalonColors fallback.
	 */
	public void changeBackgroundColor(String backgroundColor) {
		this.hexBackgroundColor = backgroundColor;
		setRoundCorners();
	}

	public void changeBackgroundColor(int backgroundColor) {
		this.hexBackgroundColor = convertIntToHexColor(backgroundColor);
		setRoundCorners();
	}

	@SuppressLint("NewApi")
	private void setRoundCorners() {
		String backgroundColor = initBackgroundColor();
		int radius = Helper.getDensityIndependentPixel(10, getContext());
		RoundCornerBackgroundFactory roundCornerFactory = new RoundCornerBackgroundFactory(
				affectedCorners, radius, hexBackgroundTransparency,
				backgroundColor);
		Drawable drawable = roundCornerFactory.create();
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < 16) {
			setBackgroundDrawable(drawable);
		} else {
			setBackground(drawable);
		}
	}

	private String initBackgroundColor() {
		return hexBackgroundColor == null ? SalonColors.getActivitiesBackgroundColor() : hexBackgroundColor;
	}

	/**
	 * Overridden so that plain setBackgroundColor calls keep the rounded corners and transparency
	 * instead of replacing the background with a flat color.
	 */
	@Override
	public void setBackgroundColor(int color) {
		this.hexBackgroundColor = convertIntToHexColor(color);
		setRoundCorners();
	}

	/**
	 * The alpha channel is dropped: 0x80336699 gives red 0x33, green 0x66 and blue 0x99, so
	 * "#336699", and the factory then adds this layout's transparency. %02X keeps each part at two
	 * upper-case digits, so 5 becomes "05".
	 */
	public String convertIntToHexColor(int color) {
		int red = Color.red(color);
		String hexRed = String.format("%02X", red);

		int green = Color.green(color);
		String hexGreen = String.format("%02X", green);

		int blue = Color.blue(color);
		String hexBlue = String.format("%02X", blue);

		return "#" + hexRed + hexGreen + hexBlue;
	}

}
