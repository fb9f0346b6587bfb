/*
 * An AwesomeTextView whose text colour is set once from SalonColors.getTextColor() in each
 * constructor, so the colour is fixed when the view is created and later changes to that value do
 * not reach existing views.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;

/**
 * SimpleTextView with NeooColor {@link SalonColors}
 */
public class NeooAwesomeTextView extends AwesomeTextView {

	public NeooAwesomeTextView(Context context) {
		super(context);
		init();
	}

	public NeooAwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NeooAwesomeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	
	private void init(){
		changeColor();
	}
	
	private void changeColor(){
		String textColorString = SalonColors.getTextColor();
		// Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException on anything it cannot read, so a bad salon colour makes
		// construction fail.
		int textColor = Color.parseColor(textColorString);
		this.setTextColor(textColor);
	}
}
