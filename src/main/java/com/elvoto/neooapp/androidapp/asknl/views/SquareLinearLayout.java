package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A {@link LinearLayout} that is always square: both sides take the smaller of the two sizes it
 * would get otherwise.
 */
public class SquareLinearLayout extends LinearLayout {

	public SquareLinearLayout(Context context) {
		super(context);
	}

	public SquareLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures once as usual, then again with the smaller side for both axes, so the children
		// are laid out in the square.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// E.g. a 300x500 first measure gives 300x300. EXACTLY makes the second pass take that
		// size, whatever the parent's limits or the children's wishes.
		int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
		int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		super.onMeasure(squareSpec, squareSpec);
	}
}
