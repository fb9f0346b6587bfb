/*
 * Builds a single-color GradientDrawable with chosen rounded corners. The caller passes the corner
 * set, a radius in pixels, a two-character transparency string and a hex color. create() adds the
 * transparency to the color when it has no alpha part yet, parses the result and sets the corner
 * radii for the chosen corners.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RoundCornerBackgroundFactory {

	/**
	 * Selects the rounded corners: ALL four, LEFT (top-left and bottom-left) or TOP (top-left and
	 * top-right).
	 */
	public enum CORNERS {
		ALL, LEFT, TOP
	};

	private static final String DEFAULT_TRANSPARENCY = "99";
	private static final int CORNER_RADIUS = 20;

	/**
	 * These defaults are overwritten by the only constructor.
	 */
	private CORNERS affectedCorner = CORNERS.ALL;
	private int radius = CORNER_RADIUS;
	private String transparency = DEFAULT_TRANSPARENCY;
	private String backgroundColor;

	public RoundCornerBackgroundFactory(CORNERS affectedCorners, int radius,
			String transparencyPart, String color) {
		this.affectedCorner = affectedCorners;
		this.radius = radius;
		this.transparency = transparencyPart;
		this.backgroundColor = color;
	}

	public Drawable create() {
		return build();
	}

	private Drawable build() {
		GradientDrawable gd = createBackgroundDrawable();
		// setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left; a pair of zeros leaves that corner square.
		switch (affectedCorner) {
		case ALL:
			float[] allCorners = { radius, radius, radius, radius, radius,
					radius, radius, radius };
			gd.setCornerRadii(allCorners);
			break;

		case LEFT:
			float[] leftCorners = { radius, radius, 0, 0, 0, 0, radius, radius };
			gd.setCornerRadii(leftCorners);
			break;

		case TOP:
			float[] topCorners = { radius, radius, radius, radius, 0, 0, 0, 0 };
			gd.setCornerRadii(topCorners);
			break;
		}
		return gd;
	}

	private GradientDrawable createBackgroundDrawable() {

		String transparentBackgroundColor = makeTransparentColor(backgroundColor);
		int fromBackgroundColor = Color.parseColor(transparentBackgroundColor ); /*Note the transparency of the first color*/
		// Both gradient stops share one color, so the result is a flat fill even though a gradient
		// type is used.
		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.BL_TR, new int[] {
						fromBackgroundColor, fromBackgroundColor });
		return gd;
	}

	private String makeTransparentColor(String backgroundColor) {
		String transparentBackgroundColor = backgroundColor;
		/*Check if transparency is needed*/
		if(transparentBackgroundColor.length() <= 7){
			StringBuilder sb = new StringBuilder(transparentBackgroundColor);
			sb.insert(1,transparency );
			transparentBackgroundColor = sb.toString();
		}
		return transparentBackgroundColor;
	}
}
