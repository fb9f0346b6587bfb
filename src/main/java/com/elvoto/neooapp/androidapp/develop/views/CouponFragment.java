/*
 * Pager page that shows one coupon, which onCreate reads from the fragment arguments. onCreateView
 * runs loadImageInfo first, because initMainLayout and initCouponView both branch on the
 * couponHasImage and isFullscreenImage flags it sets. A coupon whose image is taller than wide
 * gets the fullscreen layout with no description. Otherwise the horizontal layout is used, and the
 * description is rendered into a WebView from an HTML template. Tapping the page, or the masking
 * layer over the description, opens CouponActivity with the same coupon and salon id.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.activities.CouponActivity;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CouponFragment extends Fragment {
  /**
   * Argument keys shared with CouponPagerAdapter, which fills the bundle that onCreate reads.
   */
  public static final String BUNDLE_KEY_COUPON = "coupon";
  public static final String BUNDLE_KEY_SALON_ID = "salonId";
  private int salonId;
  private Coupon coupon = null;
  private boolean couponHasImage = false;
  private boolean isFullscreenImage = false;
  private WebView couponDescriptionView;
  private View mainLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Relies on arguments set by whoever creates the fragment, as CouponPagerAdapter does; without
    // them, bundle is null.
    Bundle bundle = getArguments();
    coupon = bundle.getParcelable(BUNDLE_KEY_COUPON);
    salonId = bundle.getInt(BUNDLE_KEY_SALON_ID);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    loadImageInfo();
    this.initMainLayout(inflater, container);
    this.initCouponView();
    return this.mainLayout;
  }

  private void loadImageInfo() {
    this.couponHasImage = this.coupon.hasImage();
    Uri imageUri = Uri.parse(this.coupon.getImage().getImage_uri());
    // Caches the orientation result so that the layout choice and the view setup agree, without
    // decoding the image bounds twice.
    this.isFullscreenImage = this.isFullscreenImage(imageUri);
  }

  private void setWebviewText(String bodyText) {
    try {
      String couponDescriptionHtml = FileManager.loadStringFromFile("html_templates/coupon_detail_with_style.html",
          true, getActivity());
      couponDescriptionHtml = couponDescriptionHtml.replace("{coupon_description}", bodyText);

      String textColor = SalonColors.getTextColor();
      couponDescriptionHtml = couponDescriptionHtml.replace("{text_color}", textColor);
      // After both placeholders are filled, each literal % in the whole page, including any in the
      // description or the color, becomes the &percnt; entity.
      couponDescriptionHtml = couponDescriptionHtml.replaceAll("%", "&percnt;");
      this.couponDescriptionView.loadDataWithBaseURL("", couponDescriptionHtml, "text/html", "UTF-8", "");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void initCouponView() {
    ImageView imageView = (ImageView) this.mainLayout.findViewById(R.id.couponImage);
    TextView couponTitleView = (TextView) this.mainLayout.findViewById(R.id.couponTitle);
    TextView couponTextView = (TextView) this.mainLayout.findViewById(R.id.couponPeriod);
    this.couponDescriptionView = (WebView) this.mainLayout.findViewById(R.id.textView_coupons_couponDescription);

    couponTitleView.setText(this.coupon.getTitle());
    String validString = this.coupon.getValidString("-", ".");
    couponTextView.setText(validString);

    // With an image, the image is shown and the description preview is added only for landscape or
    // square images. Without an image, the image view is hidden and the description is shown.
    if (this.couponHasImage) {
      imageView.setImageURI(Uri.parse(this.coupon.getImage().getImage_uri()));
      if (!this.isFullscreenImage) {
        this.initCouponPreviewTextView();
      }
    } else {
      this.initCouponPreviewTextView();
      imageView.setVisibility(View.GONE);
    }

    // Tapping anywhere on the page opens the coupon detail screen.
    this.mainLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openCouponActivity();
      }
    });
  }

  private void initCouponPreviewTextView() {
    View maskingLayout = this.mainLayout.findViewById(R.id.maskingLayout);
    maskingLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        openCouponActivity();
      }
    });
    // 0x00000000 is fully transparent ARGB, so the layout behind shows through the description,
    // and the vertical scrollbar is hidden.
    this.couponDescriptionView.getSettings().setJavaScriptEnabled(true);
    this.couponDescriptionView.setBackgroundColor(0x00000000);
    this.couponDescriptionView.setVerticalScrollBarEnabled(false);
    this.setWebviewText(this.coupon.getDescription());
  }

  private void openCouponActivity() {
    Intent couponActivityIntent = new Intent(getActivity(), CouponActivity.class);
    // Uses the extra keys "coupon" and "salon_id" here, not the BUNDLE_KEY constants.
    couponActivityIntent.putExtra("coupon", this.coupon);
    couponActivityIntent.putExtra("salon_id", this.salonId);
    getActivity().startActivity(couponActivityIntent);
  }

  private boolean isFullscreenImage(Uri imageUri) {
    boolean isVerticalImage = false;
    int height = 0;
    int width = 0;
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decoding fills only outWidth and outHeight in options and
      // allocates no pixels.
      options.inJustDecodeBounds = true;
      InputStream input = getActivity().getContentResolver().openInputStream(imageUri);
      BitmapFactory.decodeStream(input, null, options);
      height = options.outHeight;
      width = options.outWidth;
      input.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // True only when height exceeds width: 600x800 gives true, while 800x600 or 500x500 give
    // false. If the stream cannot be opened, both values stay 0 and the result is false.
    isVerticalImage = height > width;
    return isVerticalImage;
  }

  private void initMainLayout(LayoutInflater inflater, ViewGroup container) {
    // Only a coupon that has an image taller than it is wide gets the fullscreen layout; every
    // other case uses the horizontal-image layout.
    if (this.couponHasImage) {
      if (this.isFullscreenImage) {
        this.mainLayout = inflater.inflate(R.layout.couponfragment_fullscreen_image_layout, container, false);
      } else {
        this.mainLayout = inflater.inflate(R.layout.couponfragment_horizontalimage_layout, container, false);
      }
    } else {
      this.mainLayout = inflater.inflate(R.layout.couponfragment_horizontalimage_layout, container, false);
    }
  }
}
