/*
 * Menu row that inflates menu_cell_ask into itself and styles it with the menu colors from
 * MenuItem: a gradient background with rounded left corners, and the menu text color on the
 * text_icon view. Every constructor runs init, and updateView can be called again to reapply the
 * colors after they change.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class MenuCellASKView extends LinearLayout {
	private LinearLayout menuLayout;

	public MenuCellASKView(Context context) {
		super(context);
		init(context);
	}

	public MenuCellASKView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MenuCellASKView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Initialize our view
	 * 
	 * @param context
	 */
	private void init(Context context) {
		// inflate with this view as root returns this view, so menuLayout is the cell itself,
		// which is why the cast to LinearLayout holds.
		menuLayout = (LinearLayout) inflate(context, R.layout.menu_cell_ask, this);
		this.updateView();
	}

	/**
	 * Apply MenuItem text color
	 */
	private void updateTextColor() {
		TextView tv = (TextView) this.menuLayout.findViewById(R.id.text_icon);
		String textColor = MenuItem.getTextColor();
		tv.setTextColor(Color.parseColor(textColor));
	}

	/**
	 * Apply MenuItem color
	 */
	public void updateView() {
		// Corner radius of 10, converted with Helper.getDensityIndependentPixel for this context.
		int radius = Helper.getDensityIndependentPixel(10, this.getContext());
		RoundCornerGradientBackgroundFactory roundCornerBackgroundFactory = new RoundCornerGradientBackgroundFactory(
				RoundCornerGradientBackgroundFactory.CORNERS.LEFT, radius, MenuItem.getBackgroundColor());
		Drawable drawable = roundCornerBackgroundFactory.create();
		menuLayout.setBackgroundDrawable(drawable);
		this.updateTextColor();
	}
}
