/*
 * An ImageView whose measured height is a percentage of the height its parent offers, while the
 * width is used as offered. The percentage comes from custom attributes, with a default of 90 for
 * vertical images and 50 otherwise.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elvoto.neooapp.androidapp.asknl.R;

public class DynamicImageView extends ImageView {

    private static final int HORIZONTAL_IMAGE_HEIGHT_PERCENTAGE = 50;
    private static final int VERTICAL_IMAGE_HEIGHT_PERCENTAGE = 90;

    /**
     * Starts at 90 and keeps that value when the view is built in code without attributes, even
     * though isVerticalImage stays false.
     */
    private int scaleSize = VERTICAL_IMAGE_HEIGHT_PERCENTAGE;
    private boolean isVerticalImage = false;

    public DynamicImageView(Context context) {
        super(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readCustomAttributes(context, attrs, -1);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readCustomAttributes(context, attrs, defStyle);
    }

    private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.DynamicImageView, defStyle, 0);

        // Attribute index 0 is read as a string. Only the exact text "1" marks a vertical image;
        // any other text, or none, means horizontal.
        String verV = attributes.getString(0);

        if(verV!=null) {
            isVerticalImage = verV.equals("1");
        }

        if (isVerticalImage) {
            // Index 1 overrides the percentage, and its default depends on the orientation just
            // read.
            scaleSize = attributes.getInt(1, VERTICAL_IMAGE_HEIGHT_PERCENTAGE);
        } else {
            scaleSize = attributes.getInt(1, HORIZONTAL_IMAGE_HEIGHT_PERCENTAGE);
        }

        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightFromPercentage = MeasureSpec.getSize(heightMeasureSpec);

        // Divides before multiplying, so the part below a whole hundred is dropped: 850 px at 50
        // gives 850/100 = 8, then 8*50 = 400. The measure mode is ignored, so a spec of size 0
        // yields a height of 0.
        heightFromPercentage = heightFromPercentage / 100 * scaleSize;

        setMeasuredDimension(width, heightFromPercentage);
    }
}
