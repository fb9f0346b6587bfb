/*
 * Builds a solid GradientDrawable from a hex colour string plus a two-digit hex alpha. The radius
 * goes on all corners, on the top two only, or on the left two only. The constructor stores every
 * setting and create() builds a new drawable on each call, so one factory can be reused.
 * RoundCornerLayout passes its own alpha when it calls this factory.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Creates a {@link Drawable} which can be used by {@link ViewGroup#setBackgroundDrawable(Drawable)}<br>
 * with desired corners<br>
 * usage:<br>
 * use create()
 */
public class RoundCornerBackgroundFactory {

	//how many corners will be rounded
	public enum CORNERS {ALL, LEFT, TOP };

	/**
	 * These field defaults are overwritten by the only constructor, which sets all four settings.
	 */
	private CORNERS affectedCorner = CORNERS.ALL;

	private int radius = CORNER_RADIUS;
	private String transparency = DEFAULT_TRANSPARENCY;
	private String backgroundColor;

	private static final String DEFAULT_TRANSPARENCY = "99";
	private static final int CORNER_RADIUS = 20;

	public RoundCornerBackgroundFactory(CORNERS affectedCorners, int radius, String transparencyPart, String color){
		this.affectedCorner = affectedCorners;
		this.radius = radius;
		this.transparency = transparencyPart;
		this.backgroundColor = color;
	}

	/**
	 * Returns the background with the configured radius for the affected corners<br>
	 */
	public Drawable create(){
		return build();
	}

	private Drawable build(){
		GradientDrawable gd = createBackgroundDrawable();
		// setCornerRadii takes four x,y pairs ordered top-left, top-right, bottom-right,
		// bottom-left. TOP fills the first two pairs, and LEFT fills the first and last pairs.
		switch(affectedCorner){
		case ALL:
			float allCorners[] = new float[] {radius, radius, radius, radius , radius, radius, radius, radius};
			gd.setCornerRadii(allCorners);
			break;
		case TOP:
			float topCorners[] = new float[] {radius, radius, radius, radius, 0,0,0,0};
			gd.setCornerRadii(topCorners);
			break;
		case LEFT:
			float leftCorners[] = new float[] {radius, radius,0,0 ,0,0,radius, radius};
			gd.setCornerRadii(leftCorners);
			break;
		}
		return gd;
	}

	private GradientDrawable createBackgroundDrawable(){
		String transparentBackgroundColor = makeTransparentColor(backgroundColor);

		int fromBackgroundColor = Color.parseColor(transparentBackgroundColor);
		// Both gradient stops are the same colour, so the drawable renders as a flat fill.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {fromBackgroundColor,fromBackgroundColor});
		return gd;
	}

	private String makeTransparentColor(String backgroundColor){
		String result = backgroundColor;
		// Only strings of at most seven characters, such as "#3366CC", get the alpha inserted
		// after the '#'. With transparency "99" that becomes "#993366CC". A nine-character
		// "#AARRGGBB" string passes through unchanged and keeps its own alpha.
		if(backgroundColor.length() <= 7){
			StringBuilder sb = new StringBuilder(backgroundColor);
			sb.insert(1, transparency);
			result = sb.toString();
		}
		return result;
	}
}
