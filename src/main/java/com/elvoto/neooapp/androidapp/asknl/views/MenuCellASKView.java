/*
 * A menu cell whose layout is inflated into itself and whose background and text color come from
 * the current menu colors. updateView can be called again after the colors change: it rebuilds the
 * gradient background with rounded left corners and recolors the text icon.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.telralor.Helper;

public class MenuCellASKView extends LinearLayout {

    private LinearLayout menuLayout;

    private void init(Context context) {
        // Inflating with this view as root returns this view, so menuLayout refers to the cell
        // itself and the background is set on it.
        menuLayout = (LinearLayout) inflate(context, R.layout.menu_cell_ask, this);
        updateView();
    }

    private void updateTextColor() {
        TextView tv = (TextView) menuLayout.findViewById(R.id.text_icon);

        String textColor = MenuItem.getTextColor();
        // Color.parseColor throws IllegalArgumentException on a malformed color string.
        tv.setTextColor(Color.parseColor(textColor));
    }

    public void updateView() {

        // The corner radius is derived from 10 through Helper and applies only to the left
        // corners, through the factory's LEFT setting.
        int radius = Helper.getDensityIndependentPixel(10, getContext());
        RoundCornerGradientBackgroundFactory roundCornerBackgroundFactory = new RoundCornerGradientBackgroundFactory(RoundCornerGradientBackgroundFactory.CORNERS.LEFT,
                radius, MenuItem.getBackgroundColor());
        Drawable drawable = roundCornerBackgroundFactory.create();
        menuLayout.setBackgroundDrawable(drawable);

        updateTextColor();
    }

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
}
