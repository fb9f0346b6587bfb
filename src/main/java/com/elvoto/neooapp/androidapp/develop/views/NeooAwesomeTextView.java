/*
 * An AwesomeTextView that takes the salon text color from SalonColors when it is built. All three
 * constructors call init, so views made from XML or from code start with the same color.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.elvoto.neooapp.androidapp.develop.models.SalonColors;

public class NeooAwesomeTextView extends AwesomeTextView {

	public NeooAwesomeTextView(Context context) {
		super(context);
		init();
	}

	public NeooAwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NeooAwesomeTextView(Context context, AttributeSet attrs,	int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		String textColorString = SalonColors.getTextColor();
		// Color.parseColor throws IllegalArgumentException if the stored string is not a
		// recognized color such as "#RRGGBB" or "#AARRGGBB".
		int textColor = Color.parseColor(textColorString);
		setTextColor(textColor);
	}

}
