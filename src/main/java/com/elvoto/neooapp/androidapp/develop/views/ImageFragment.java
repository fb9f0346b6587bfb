/*
 * Full-page image for a pager, with a title bar above and a description bar below that slide in
 * and out together when the image is tapped. onCreate copies the arguments set by
 * ImagePagerAdapter into fields. onCreateView then inflates the layout, pushes both bars out of
 * view with negative margins, fills in their text and loads the image resized to the given height
 * and width. isVisible tracks which way the next tap moves the bars.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.develop.util.Helper;

public class ImageFragment extends Fragment {
  /**
   * Side margin for both bars, applied in initTopBar and initBottomBar.
   */
  private static final int SLIDER_MARGIN = 0;

  private String title;
  private String description;
  private String link;
  private String img_uri;
  private int height;
  private int width;

  private View topBarSlider;
  private View bottomBarSlider;
  /**
   * Starts false because both bars begin pushed outside the frame by their negative margins.
   */
  private boolean isVisible = false;
  private View mainLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    this.title = bundle.getString("title");
    this.description = bundle.getString("description");
    this.link = bundle.getString("link");
    this.img_uri = bundle.getString("img_uri");
    this.height = bundle.getInt("height");
    this.width = bundle.getInt("width");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.initMainLayout(inflater, container);
    this.initTopBar();
    this.initBottomBar();
    this.initImageView();

    return this.mainLayout;
  }

  private void initImageView() {
    ImageView imageView = (ImageView) mainLayout.findViewById(R.id.imageView);

    // Without an image URI, no picture is set and no tap listener is added, so the bars stay
    // hidden.
    if (img_uri != null && img_uri.length() > 0) {
      Drawable mDrawable = new BitmapDrawable(getResources(), BitmapHelper.resizedBitmap(getActivity(), this.img_uri, this.height,
          this.width));
      imageView.setImageDrawable(mDrawable);
      imageView.setOnClickListener(new View.OnClickListener() {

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

    TranslateAnimation topbarAnimation = null;
    TranslateAnimation bottombarAnimation = null;

    // Uses the same value and helper call as the bar margins, so each slide spans exactly the
    // distance by which a bar is hidden.
    int heightTop = Helper.getDensityIndependentPixel(80, getActivity());
    int heightBottom = Helper.getDensityIndependentPixel(80, getActivity());


    // Showing moves the top bar down by height and the bottom bar up by height into view. Hiding
    // runs each one back from there to 0, its hidden place.
    if (isVisible) {
      topbarAnimation = new FadeToTopAnimation(heightTop);
      bottombarAnimation = new TranslateAnimation(0f, 0f, -heightBottom ,0f);
    } else {
      topbarAnimation = new FadeToBottomAnimation(heightTop);
      bottombarAnimation = new TranslateAnimation(0f, 0f, 0 ,-heightBottom);
    }

    isVisible = !isVisible;

    topbarAnimation.setDuration(500);

    bottombarAnimation.setDuration(500);

    // setFillAfter keeps each bar at its end position once the animation finishes; without it, the
    // bars would snap back to their hidden places.
    topbarAnimation.setFillAfter(true);
    bottombarAnimation.setFillAfter(true);

    topBarSlider.startAnimation(topbarAnimation);

    bottomBarSlider.startAnimation(bottombarAnimation);

    mainLayout.invalidate();
  }

  /**
   * Slides a view from its own place down by height.
   */
  private class FadeToBottomAnimation extends TranslateAnimation {

	public FadeToBottomAnimation(int height){
		super(0f, 0f, 0 ,height);
	}
 }

  /**
   * Slides a view from height below its place back up to it.
   */
  private class FadeToTopAnimation extends TranslateAnimation {

	public FadeToTopAnimation(int height){
		super(0f, 0f, height ,0f);
	}
 }

  protected void initTopBar() {
    topBarSlider = mainLayout.findViewById(R.id.topBar);
    int sliderHeight = Helper.getDensityIndependentPixel(80, this.getActivity());
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topBarSlider.getLayoutParams();
    // A negative top margin equal to the bar height pushes the bar above the frame; the first fade
    // slides it down into view.
    layoutParams.setMargins(SLIDER_MARGIN, -sliderHeight, SLIDER_MARGIN, 0);
    topBarSlider.setLayoutParams(layoutParams);
    TextView tv_title = (TextView) topBarSlider.findViewById(R.id.tv_img_title);
    tv_title.setText(title);
  }

  protected void initBottomBar() {
    bottomBarSlider = mainLayout.findViewById(R.id.bottomBar);

    int sliderHeight = Helper.getDensityIndependentPixel(80, this.getActivity());
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomBarSlider.getLayoutParams();
    // A negative bottom margin of the same size pushes this bar below the frame; fade slides it up
    // by that amount.
    layoutParams.setMargins(SLIDER_MARGIN, 0, SLIDER_MARGIN, -sliderHeight);
    bottomBarSlider.setLayoutParams(layoutParams);

    TextView tv_description = (TextView) bottomBarSlider.findViewById(R.id.tv_img_description);
    tv_description.setText(description);

    TextView tv_link = (TextView) bottomBarSlider.findViewById(R.id.tv_img_link);
    tv_link.setText(link);
  }
}
