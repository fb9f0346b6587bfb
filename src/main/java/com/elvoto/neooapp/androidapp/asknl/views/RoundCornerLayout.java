package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.telralor.Helper;

/**
 * A {@link RelativeLayout} subclass with rounded corners<br>
 * use attrs to set corners, transparency, color<br>
 * look in attrs.xml for documentation
 */
public class RoundCornerLayout extends RelativeLayout {

	private RoundCornerBackgroundFactory.CORNERS affectedCorners = RoundCornerBackgroundFactory.CORNERS.TOP;
	private String hexBackgroundTransparency = "EE";
	private String hexBackgroundColor;

	public RoundCornerLayout(Context context) {
		super(context);
		setRoundCorners();
	}

	
	/**
	 * builds a View with attrs.
	 * use attrs to set corners, transparency, color<br>
	 * look in attrs.xml for documentation
	 * @param context a context
	 * @param attrs the attrs from inflating xml
	 */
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

	/**
	 * reads attrs for the affected corners (index 0), background transparency (index 1) and background color (index 2)
	 */
	private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle){
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout, defStyle, 0);
		// Only the values 4 (ALL) and 2 (TOP) are mapped; any other value, including a missing one
		// (-1), keeps the default TOP. LEFT cannot be chosen here.
		int cornerType = typedArray.getInt(0, -1);
		switch(cornerType){
		case 4: affectedCorners = RoundCornerBackgroundFactory.CORNERS.ALL; break;
		case 2: affectedCorners = RoundCornerBackgroundFactory.CORNERS.TOP; break;
		default: break;
		}
		
		// The transparency is only replaced when the attribute is set, so the default "EE"
		// survives otherwise.
		if(typedArray.hasValue(1)){
			hexBackgroundTransparency = typedArray.getString(1);
		}
		
		// This may be null when the attribute is absent; initBackgroundColor then falls back to
		// the SalonColors activity background.
		hexBackgroundColor = typedArray.getString(2);

		// A TypedArray must be recycled after use.
		typedArray.recycle();
	}


	/**
	 * changes to backgroundColor, must be in hex (#EE0000 = red)
	 */
	public void changeBackgroundColor(String backgroundColor){
		hexBackgroundColor = backgroundColor;
		setRoundCorners();
	}

	/**
	 * changes to backgroundColor, must be in int format
	 */
	public void changeBackgroundColor(int backgroundColor){
		hexBackgroundColor = convertIntToHexColor(backgroundColor);
		setRoundCorners();
	}

	// helper methodes
	@SuppressLint("NewApi")
	private void setRoundCorners(){
		String backgroundColor = initBackgroundColor();
		int radius = Helper.getDensityIndependentPixel(10, getContext());
		RoundCornerBackgroundFactory roundCornerFactory = new RoundCornerBackgroundFactory(affectedCorners, radius, hexBackgroundTransparency, backgroundColor);
		Drawable drawable = roundCornerFactory.create();
		if(Build.VERSION.SDK_INT < 16)
			this.setBackgroundDrawable(drawable);
		else this.setBackground(drawable); 
	}


	private String initBackgroundColor() {
		return hexBackgroundColor == null ? SalonColors.getActivitiesBackgroundColor() : hexBackgroundColor;
	}

	@Override
	public void setBackgroundColor(int color) {
		// Overridden so that a plain background color keeps the rounded corners instead of
		// replacing the drawable. Alpha is lost in the conversion, and the transparency attribute
		// is used instead.
		hexBackgroundColor = convertIntToHexColor(color);
		setRoundCorners();
	}
	
	/**
	 * Converts an Android-Color (Integer-Color) into a String Hex-Color (#RRGGBB, alpha is dropped)
	 */
	public String convertIntToHexColor(int color){
		int red = Color.red(color);
		// "%02X" pads to two upper-case digits; red 10 becomes "0A", giving for example "#0AFF00".
		String hexRed = String.format("%02X", red);
		int green = Color.green(color);
		String hexGreen = String.format("%02X", green);
		int blue = Color.blue(color);
		String hexBlue = String.format("%02X", blue);
		return "#" + hexRed + hexGreen + hexBlue;
	}

}
