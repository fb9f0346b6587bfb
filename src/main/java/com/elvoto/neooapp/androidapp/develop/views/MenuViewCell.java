/*
 * Builds one menu row: inflates the cell layout into itself and gives it a gradient background
 * rounded on the left in the menu background color. It then fills an icon text view and a title
 * text view from the given item, using the colors read from MenuItem's static getters.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class MenuViewCell extends LinearLayout {
	
	public MenuViewCell(Context context, MenuItem mi) {
		super(context);
		// A root view is passed, so the inflated views attach to this cell and the returned view
		// is the cell itself.
		LinearLayout menuLayout = (LinearLayout) inflate(context,
				R.layout.menu_cell, this);
		
		int radius = Helper.getDensityIndependentPixel(10, getContext()); 
		RoundCornerGradientBackgroundFactory roundCornerBackgroundFactory = new RoundCornerGradientBackgroundFactory(RoundCornerGradientBackgroundFactory.CORNERS.LEFT, radius, MenuItem.getBackgroundColor());
		Drawable drawable = roundCornerBackgroundFactory.create();
		menuLayout.setBackgroundDrawable(drawable);
		TextView iconView = (TextView)menuLayout.findViewById(R.id.image_icon);
		
		// The icon is stored as HTML text, so Html.fromHtml turns it into styled characters before
		// it is shown.
		iconView.setText(Html.fromHtml(mi.getIcon()));
		int iconColor = Color.parseColor(MenuItem.getIconColor());
		iconView.setTextColor(iconColor);

		TextView tv = (TextView) menuLayout.findViewById(R.id.text_icon);
		String textColor = MenuItem.getTextColor();
		tv.setTextColor(Color.parseColor(textColor));
		StringBuilder sb = new StringBuilder(mi.getMenu_titel());
		// Only the first character is upper-cased, e.g. "menu" becomes "Menu"; an empty title
		// makes charAt(0) throw.
		sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
		tv.setText(sb.toString());
	}
}
