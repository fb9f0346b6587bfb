/*
 * Builds one menu row by inflating the menu_cell layout into itself and filling an icon text view
 * and a title text view from a MenuItem. The background, rounded only on the left, and both text
 * colours come from static MenuItem getters, so every cell shares them; only the icon markup and
 * the title come from the passed item.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.telralor.Helper;

/**
 * shows a menuitem.
 */
public class MenuViewCell extends LinearLayout {

	public MenuViewCell(Context context, MenuItem mi) {
		super(context);
		// Inflating with this as root attaches the layout's children here and returns this view,
		// so menuLayout is the cell itself.
		LinearLayout menuLayout = (LinearLayout) inflate(context, R.layout.menu_cell, this); 

		//make the background corners round
		int radius = Helper.getDensityIndependentPixel(10, getContext());
		RoundCornerGradientBackgroundFactory roundCornerBackgroundFactory = new RoundCornerGradientBackgroundFactory(RoundCornerGradientBackgroundFactory.CORNERS.LEFT, radius , MenuItem.getBackgroundColor());
		Drawable drawable = roundCornerBackgroundFactory.create();
		menuLayout.setBackgroundDrawable(drawable);


		TextView iconView = (TextView) menuLayout.findViewById(R.id.image_icon);
		iconView.setText(Html.fromHtml(mi.getIcon()));
		int iconColor = Color.parseColor(MenuItem.getIconColor());
		iconView.setTextColor(iconColor);


		TextView tv = (TextView) menuLayout.findViewById(R.id.text_icon);
		String textColor = MenuItem.getTextColor();
		tv.setTextColor(Color.parseColor(textColor));

		StringBuilder sb = new StringBuilder(mi.getMenu_titel());
		// Capitalises only the first letter, so "contact" shows as "Contact"; an empty title makes
		// charAt(0) throw StringIndexOutOfBoundsException.
		sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
		tv.setText(sb.toString());

	}
	
}
