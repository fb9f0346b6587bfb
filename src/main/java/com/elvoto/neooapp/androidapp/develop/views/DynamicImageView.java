/*
 * ImageView whose measured height is a percentage of the height its parent offers, with the width
 * taken as offered. The percentage comes from the DynamicImageView XML attributes and defaults to
 * 90 for vertical images and 50 otherwise. The single-argument constructor reads no attributes, so
 * it keeps 90.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elvoto.neooapp.androidapp.develop.R;

public class DynamicImageView extends ImageView {
  private static final int HORIZONTAL_IMAGE_HEIGHT_PERCENTAGE = 50;
  private static final int VERTICAL_IMAGE_HEIGHT_PERCENTAGE = 90;

  private int scaleSize = VERTICAL_IMAGE_HEIGHT_PERCENTAGE;
  private boolean isVerticalImage = false;

  public DynamicImageView(Context context) {
    super(context);
  }

  public DynamicImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.readCustomAttributes(context, attrs, -1);
  }

  public DynamicImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.readCustomAttributes(context, attrs, defStyle);
  }

  private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DynamicImageView, defStyle, 0);

    // Index 0 is the format attribute. Only the string "1" marks a vertical image, and a missing
    // value leaves it horizontal.
    String format = attributes.getString(0);
    if (format != null) {
      this.isVerticalImage = format.equals("1");
    }

    if (this.isVerticalImage) {
      this.scaleSize = attributes.getInt(1, VERTICAL_IMAGE_HEIGHT_PERCENTAGE);
    } else {
      this.scaleSize = attributes.getInt(1, HORIZONTAL_IMAGE_HEIGHT_PERCENTAGE);
    }
    attributes.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

    // Uses integer math: an offered height of 1000 px at 50 gives 500. The drawable's own size
    // plays no part.
    int scaledHeight = (parentHeight * scaleSize) / 100;
    setMeasuredDimension(parentWidth, scaledHeight);
  }
}
