/*
 * A plain TextView that takes the salon text color from SalonColors when it is built. Each of the
 * three constructors runs init after the parent constructor, so the color set here replaces any
 * color given in XML.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.models.SalonColors;

public class NeooTextView extends TextView {


	public NeooTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public NeooTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NeooTextView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		String textColorString = SalonColors.getTextColor();
		// A color string that parseColor cannot read makes construction throw.
		int textColor = Color.parseColor(textColorString);
		setTextColor(textColor);
	}
	
}
