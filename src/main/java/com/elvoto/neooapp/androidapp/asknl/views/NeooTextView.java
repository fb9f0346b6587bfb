/*
 * A plain TextView that takes its text colour from SalonColors.getTextColor() once, in whichever
 * constructor runs, including the two used during XML inflation.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;

/**
 * SimpleTextView with NeooColor {@link SalonColors}
 */
public class NeooTextView extends TextView {

	public NeooTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public NeooTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public NeooTextView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		changeColor();
	}
	
	private void changeColor(){
		String textColorString = SalonColors.getTextColor();
		// A colour string that parseColor cannot read makes the constructor throw, so the view
		// fails to inflate.
		int textColor = Color.parseColor(textColorString);
		this.setTextColor(textColor);
	}
}
