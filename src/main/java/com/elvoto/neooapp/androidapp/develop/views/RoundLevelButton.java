/*
 * A rounded layout used as a button that steps through Seminar.Level values. It registers itself
 * as the click listener and keeps any listener set from outside separately. When clicks are
 * enabled, each click moves to the next level, redraws the icon and then calls the outside
 * listener. The icon is a child ImageView named by an XML attribute; its LayerDrawable has a
 * level-list layer driven by the level ordinal and a layer tinted with the menu icon color. The
 * button can also be forced to a square size.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;

public class RoundLevelButton extends RoundCornerLayout implements View.OnClickListener {

	/**
	 * Id of the child ImageView that holds the icon; it is -1 when the attribute is missing.
	 */
	private int levelViewRessourceId;
	private boolean clickable;
	private boolean forceSquare;
	private OnClickListener outerOnClickListener;
	
	/**
	 * This is assigned after the parent constructor has built the background, so every button
	 * starts at ALL.
	 */
	private Seminar.Level level = Seminar.Level.ALL;

	public RoundLevelButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public RoundLevelButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		readCustomAttributes(context, attrs, defStyle);
		// super is needed here because this class's own setOnClickListener only stores the outside
		// listener.
		super.setOnClickListener(this);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This runs once the XML children exist, because the ImageView is found by id among the
		// children and is not there earlier.
		updateCurrentLevelIcon();
	}

	@Override
	public void onClick(View v) {
		if(clickable){
			changeLevel(level.next());
			if(outerOnClickListener != null){
				outerOnClickListener.onClick(v);
			}
		}
	}

	public void changeLevel(Seminar.Level level) {
		this.level = level;
		updateCurrentLevelIcon();
	}

	public void updateCurrentLevelIcon() {
		// The image must hold a LayerDrawable with both layer ids; otherwise the cast or a call on
		// a missing layer throws.
		ImageView levelImageView = (ImageView)findViewById(levelViewRessourceId);
		Drawable drawable = levelImageView.getDrawable();
		Drawable levellist = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.drawable_levellist);
		// The level ordinal is used as the drawable level, so the level-list shows the item whose
		// level range contains it.
		levellist.setLevel(level.ordinal());
		
		int iconColor = Color.parseColor(SalonColors.getMenuIconColor());
		Drawable findDrawableByLayerId = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.drawable_ask_pyramide);
		// Each update applies a MULTIPLY filter that tints this layer's pixels with the menu icon
		// color.
		findDrawableByLayerId.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
	}

	private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.RoundLevelButton, defStyle, 0);

		levelViewRessourceId = typedArray.getResourceId(0, -1);
		clickable = typedArray.getBoolean(1, true);
		forceSquare = typedArray.getBoolean(2,false);
		typedArray.recycle();
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		this.outerOnClickListener = l;
	}

	public Seminar.Level getLevel() {
		return level;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// forceSquare comes from the XML attribute at index 2 and defaults to false.
		if (forceSquare) {
			onSquareMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	@SuppressLint("WrongCall")
	private void onSquareMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        if (width > height) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
	}
}
