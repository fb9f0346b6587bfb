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
public class RoundCornerGradientBackgroundFactory {

	//how many corners will be rounded
	public enum CORNERS {ALL, LEFT, TOP };

	private CORNERS affectedCorner = CORNERS.ALL;

	private int radius = CORNER_RADIUS;
	private String transparency = DEFAULT_TRANSPARENCY;
	private String color;

	private static final String DEFAULT_TRANSPARENCY = "99";
	private static final int CORNER_RADIUS = 20;

	public RoundCornerGradientBackgroundFactory(CORNERS affectedCorners, int radius, String color){
		this.affectedCorner = affectedCorners;
		this.radius = radius;
		this.transparency = DEFAULT_TRANSPARENCY;
		this.color = color;
	}

	/**
	 * Returns the gradient background with the configured radius for the affected corners<br>
	 */
	public Drawable create(){
		return build();
	}

	private Drawable build(){
		GradientDrawable gd = createBackgroundDrawable();
		switch(affectedCorner){
		case ALL:
			float allCorners[] = new float[]{radius, radius, radius, radius , radius, radius, radius, radius};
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
		// A null color falls back to the menu background color; the field is then overwritten, so
		// the fallback is kept for later builds.
		if(color == null) color = MenuItem.getBackgroundColor();

		String toColor = getTransparentColor(color);
		int fromBackgroundColor = Color.parseColor(toColor);
		int toBackgroundColor = Color.parseColor(toColor);
		
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {fromBackgroundColor,toBackgroundColor});
		return gd;
	}
		
	//helper util mehtodes
	private String getTransparentColor(String backgroundColor){
		StringBuilder sb = new StringBuilder(backgroundColor);
		// The alpha is inserted without checking the length. "#RRGGBB" becomes "#99RRGGBB", which
		// is 60% opaque. A color that already has alpha becomes 10 digits, and parseColor
		// throws on it.
		sb.insert(1, transparency);
		String result = sb.toString();
		
		return result;
	}
}
