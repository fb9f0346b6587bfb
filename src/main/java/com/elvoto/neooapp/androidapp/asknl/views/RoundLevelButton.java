package com.elvoto.neooapp.androidapp.asknl.views;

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

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;

/**
 * A Button with imageview which represents the level pyramide
 */
public class RoundLevelButton extends RoundCornerLayout implements View.OnClickListener{

	private Seminar.Level level = Seminar.Level.ALL;

	/**
	 * the id of the levelImageView
	 */
	private int levelViewRessourceId;

	private boolean clickable;
	private boolean forceSquare;
	
	private View.OnClickListener outerOnClickListener;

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

		//this class overwrites the usual on click behaviour: It handles if the level changes
		//on click (this: outer on click is called when this class handles it own click)
		super.setOnClickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This runs after inflation because the child ImageView referenced by levelViewRessourceId
		// does not exist earlier.
		updateCurrentLevelIcon();
	}

	//map onClick on changing level
	@Override
	public void onClick(View v) {
		if(clickable){
			// The level moves on first; the outer listener then sees the new level through
			// getLevel().
			changeLevel(level.next());
			if(outerOnClickListener != null) outerOnClickListener.onClick(v);
		}
	}

	/**
	 * Changes the level, updates the drawable
	 */
	public void changeLevel(Seminar.Level level) {
		this.level = level;
		updateCurrentLevelIcon();
	}

	public void updateCurrentLevelIcon() {
		// The image's drawable must be a LayerDrawable with the layers drawable_levellist and
		// drawable_ask_pyramide. Otherwise the cast or the setLevel call fails; a missing or -1
		// resource id also fails here.
		ImageView levelImageView = (ImageView) findViewById(levelViewRessourceId);
		Drawable drawable = levelImageView.getDrawable();

		Drawable levellist = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.drawable_levellist);
		// The level-list index is the enum ordinal, so the order of the Level constants must match
		// the order of the drawable levels.
		levellist.setLevel(level.ordinal());
	
		int iconColor = Color.parseColor(SalonColors.getMenuIconColor());
		Drawable findDrawableByLayerId = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.drawable_ask_pyramide);
		findDrawableByLayerId.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
		
	}

	/**
	 * Reads attrs: levelImageViewRessourceId (index 0), clickable (index 1), forceSquare (index 2)<br>
	 * will be called by constructor
	 */
	private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLevelButton,	defStyle,0);
		// The default -1 means no image id, and updateCurrentLevelIcon would then find no view.
		levelViewRessourceId = typedArray.getResourceId(0, -1);
		clickable = typedArray.getBoolean(1, true);
		forceSquare = typedArray.getBoolean(2, false);

		typedArray.recycle();
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		//this class handles click event. Outer click listener will be called when changing level is done
		outerOnClickListener = l;
	}

	public Seminar.Level getLevel() {
		return level;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(forceSquare){
			onSquareMeasure(widthMeasureSpec, heightMeasureSpec);
		}else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	
	@SuppressLint("WrongCall")
	private void onSquareMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// These are the sizes from the previous measure pass, which are 0 on the first pass. In
		// that case the width spec is used for both sides.
		int height = this.getMeasuredHeight();
		int width = this.getMeasuredWidth();
		
		if(width > height){//force square
			// The smaller dimension's spec is passed for both axes, so the view becomes a square
			// of that size.
			super.onMeasure(heightMeasureSpec, heightMeasureSpec);
		}else{
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		}
		
	}
}
