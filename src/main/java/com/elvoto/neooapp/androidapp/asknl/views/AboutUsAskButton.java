/*
 * A toggle button that shows one of two icon glyphs, given as HTML character entities, and records
 * in isAboutUs which one is showing. It starts with the about-us icon in the menu icon color, and
 * switchState flips the icon and the flag together.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;

import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;

public class AboutUsAskButton extends AwesomeTextView {
    private static final String STATE_ICON_ABOUT_US = "&#xf0f7;";
    private static final String STATE_ICON_LEGAL = "&#xf0e3;";

    private boolean isAboutUs = true;


    public AboutUsAskButton(Context context) {
        super(context);
        initState();

    }

    public AboutUsAskButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();

    }

    public AboutUsAskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }


    private void initState(){
        setText(Html.fromHtml(STATE_ICON_ABOUT_US));
        setTextColor(Color.parseColor(SalonColors.getMenuIconColor()));
    }

    /**
     * Picks the icon for the opposite state before flipping the flag, so two calls in a row
     * restore the starting icon.
     */
    public void switchState(){
        if(isAboutUs){
            setText(Html.fromHtml(STATE_ICON_LEGAL));
        }else {
            setText(Html.fromHtml(STATE_ICON_ABOUT_US));
        }
        isAboutUs = !isAboutUs;
    }

    public boolean isAboutUs() { return isAboutUs; }

    /**
     * Only changes the flag and leaves the shown icon as it is; the next switchState then chooses
     * its icon from this value.
     */
    public void setAboutUs(boolean isAboutUs) { this.isAboutUs = isAboutUs; }
}
