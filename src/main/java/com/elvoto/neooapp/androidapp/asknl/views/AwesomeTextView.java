package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its text with the icon font from the assets.
 */
public class AwesomeTextView extends TextView {

	/**
	 * Path relative to the assets folder. Renaming the font file means changing this too.
	 */
	private static final String FONT_ASSET = "fontawesome-webfont.ttf";

	/**
	 * Loaded once and shared by every instance.
	 */
	private static Typeface awesome;

	public AwesomeTextView(Context context) {
		super(context);
		init();
	}

	public AwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AwesomeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// The layout editor has no assets to load the font from.
		if (isInEditMode()) {
			return;
		}
		setTypeface(getAwesomeTypeface(getContext()));
	}

	/**
	 * The asset must exist, otherwise createFromAsset throws and the view cannot be built.
	 */
	private static synchronized Typeface getAwesomeTypeface(Context context) {
		if (awesome == null) {
			awesome = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
		}
		return awesome;
	}
}
