/*
 * A RoundButton that, after the parent has applied its rounded background and text color, switches
 * its typeface to a font file read from the application's assets.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RoundAwesomeButton extends RoundButton {

	
	
	public RoundAwesomeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public RoundAwesomeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RoundAwesomeButton(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		setTypeFace();
	}

	private void setTypeFace() {
		// The font is loaded again for every new button, and creation throws if the asset file
		// cannot be found.
		Typeface awesome = Typeface.createFromAsset(getContext().getAssets(),"fontawesome-webfont.ttf");
		setTypeface(awesome);
	}
}
