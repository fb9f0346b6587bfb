/*
 * Shows one gallery image with a title bar above it and a description and link bar below. Both
 * bars are pushed out of view by negative margins when the view is built, and the values come from
 * the arguments ImagePagerAdapter writes. Tapping the image calls fade, which slides both bars in;
 * the next tap slides them out again. isVisible records which way the next tap goes, and fade
 * needs both slider fields, which initTopBar and initBottomBar set before the image listener
 * exists.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;
import com.telralor.Helper;

public class ImageFragment extends Fragment {

	private String title;
	private String description;
	private String link;
	private String img_uri;
	private int height;
	private int width;
	private View topBarSlider;
	private View bottomBarSlider;
	/**
	 * False while the bars sit at their hidden starting offsets; each call to fade flips it.
	 */
	private boolean isVisible = false;
	private View mainLayout;

	private static final int SLIDER_MARGIN = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Keys must match the ones ImagePagerAdapter writes; a missing int reads as 0.
		Bundle bundle = getArguments();
		title = bundle.getString("title");
		description = bundle.getString("description");
		link = bundle.getString("link");
		img_uri = bundle.getString("img_uri");
		height = bundle.getInt("height");
		width = bundle.getInt("width");
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initMainLayout(inflater, container);

        initTopBar();
        initBottomBar();

        initImageView();
		
		return mainLayout;
	}

	private void initImageView() {
		ImageView imageView = (ImageView) mainLayout.findViewById(R.id.imageView);

        // Without an image URI, no bitmap is set and no click listener is attached, so the bars
        // can never be shown.
        if(img_uri!=null && img_uri.length()>0) {
            // The height and width from the arguments are passed to the resize helper in this
            // order.
            Drawable mDrawable =  new BitmapDrawable(getResources(),  BitmapHelper.resizedBitmap(getActivity(), img_uri, height, width));
            imageView.setImageDrawable(mDrawable);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fade();
                }
            });
        }
	}

	private void initMainLayout(LayoutInflater inflater, ViewGroup container) {
		mainLayout = inflater.inflate(R.layout.imagefragment_layout, container, false);
	}


    protected void fade() {
		int heightTop = Helper.getDensityIndependentPixel(80, getActivity());
		int heightBottom = Helper.getDensityIndependentPixel(80, getActivity());
		
		Animation topBarAnimation;
		Animation bottomBarAnimation;
		
		// To show the bars, the top bar moves down by heightTop from 0 and the bottom bar moves up
		// by heightBottom, each cancelling its negative margin. To hide them, the reverse runs
		// from those shifted positions.
		if (isVisible) {
			topBarAnimation = new FadeToTopAnimation(heightTop);
			bottomBarAnimation = new TranslateAnimation(0, 0, -heightBottom, 0);
		} else {
			topBarAnimation = new FadeToBottomAnimation(heightTop);
			bottomBarAnimation = new TranslateAnimation(0, 0, 0, -heightBottom);
		}
		
		// The flag flips before the animations start, so it already describes the state the bars
		// will end in.
		isVisible = !isVisible;

		topBarAnimation.setDuration(500);
		bottomBarAnimation.setDuration(500);
		// setFillAfter keeps each bar at its end offset; without it, the bars would snap back to
		// hidden when the animation ends.
		topBarAnimation.setFillAfter(true);
		bottomBarAnimation.setFillAfter(true);
		
		topBarSlider.startAnimation(topBarAnimation);
		bottomBarSlider.startAnimation(bottomBarAnimation);

		mainLayout.invalidate();
	}

	/**
	 * Moves along Y from height to 0; FadeToBottomAnimation runs from 0 to height.
	 */
	private class FadeToTopAnimation extends TranslateAnimation {

		public FadeToTopAnimation(int height) {
			super(0, 0, height, 0);
		}
	}

	private class FadeToBottomAnimation extends TranslateAnimation {

		public FadeToBottomAnimation(int height) {
			super(0, 0, 0, height);
		}
	}

	protected void initTopBar() {
		topBarSlider = mainLayout.findViewById(R.id.topBar);

		int sliderHeight = Helper.getDensityIndependentPixel(80, getActivity());

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topBarSlider.getLayoutParams();
		// A negative top margin equal to the bar height puts the bar above the visible area. The
		// 80 here must match the 80 used in fade, or the slide would stop short or overshoot.
		layoutParams.setMargins(0, -sliderHeight, 0, 0);
		topBarSlider.setLayoutParams(layoutParams);

		TextView tv_title = (TextView) topBarSlider.findViewById(R.id.tv_img_title);
		tv_title.setText(title);

	}

	protected void initBottomBar() {
		bottomBarSlider = mainLayout.findViewById(R.id.bottomBar);
		
		int sliderHeight = Helper.getDensityIndependentPixel(80, getActivity());

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomBarSlider.getLayoutParams();
        // A negative bottom margin of the same height puts this bar below the visible area,
        // matching the upward shift fade applies.
        layoutParams.setMargins(0, 0, 0, -sliderHeight);

		bottomBarSlider.setLayoutParams(layoutParams);

		TextView tv_description = (TextView) bottomBarSlider.findViewById(R.id.tv_img_description);
		tv_description.setText(description);

		TextView tv_link = (TextView) bottomBarSlider.findViewById(R.id.tv_img_link);
		tv_link.setText(link);

	}
	
}
