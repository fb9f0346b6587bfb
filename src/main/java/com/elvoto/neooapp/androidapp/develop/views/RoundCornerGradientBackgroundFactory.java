/*
 * Builds a GradientDrawable with chosen rounded corners that fades diagonally from bottom-left to
 * top-right. It starts with the given color and ends with the same color carrying the fixed
 * default transparency. A null color falls back to MenuItem's background color when the drawable
 * is created.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RoundCornerGradientBackgroundFactory {

	
	public enum CORNERS {
		ALL,
		LEFT,
		TOP
	};
	
	private static final int CORNER_RADIUS = 20;
	private static final String DEFAULT_TRANSPARENCY = "99";
	
	private CORNERS affectedCorner = CORNERS.ALL;
	private int radius = CORNER_RADIUS;
	private String transparency = DEFAULT_TRANSPARENCY;
	private String color;

	
	public RoundCornerGradientBackgroundFactory(CORNERS affectedCorners, int radius, String color){
		this.affectedCorner  = affectedCorners;
		this.radius = radius;
		// The transparency is not a constructor argument; it is always the default constant.
		this.transparency = DEFAULT_TRANSPARENCY ;
		this.color = color;
	}
	
	public Drawable create(){
		return build();
	}
	
	private Drawable build() {
		GradientDrawable gd = createBackgroundDrawable();
		
		// The corner pairs follow the same order as in RoundCornerBackgroundFactory: top-left,
		// top-right, bottom-right, bottom-left.
		switch (affectedCorner) {
		case ALL:	
			float[] allCorners = { radius, radius, radius, radius, radius, radius, radius, radius };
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
		
		if( color == null ){
			// The fallback is stored in the field, so a later create() reuses it without asking
			// MenuItem again.
			color = MenuItem.getBackgroundColor();
		}
		String toColor = getTransparentColor(color);
		// The start color is parsed unchanged and keeps its own alpha, if it has one; only the end
		// color gets the transparency.
		int fromBackgroundColor = Color.parseColor(color ); 
		int toBackgroundColor = Color.parseColor(toColor); 
		
		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.BL_TR, new int[] {
						fromBackgroundColor, toBackgroundColor });
		return gd;
	}
	
	private String getTransparentColor(String backgroundColor) {
		String transparentBackgroundColor = backgroundColor;
		StringBuilder sb = new StringBuilder(transparentBackgroundColor);
		// A nine-character "#AARRGGBB" string has its two alpha characters replaced, and any other
		// length gets them inserted after the '#'. For example, with "99", both "#FF336699" and
		// "#336699" become "#99336699".
		if (transparentBackgroundColor.length() == 9) {
			sb.replace(1, 3, transparency);
		} else {
			sb.insert(1,transparency );
		}
		transparentBackgroundColor = sb.toString();
		return transparentBackgroundColor;
	}
}
