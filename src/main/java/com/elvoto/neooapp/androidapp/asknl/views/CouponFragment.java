/*
 * Shows one coupon as a pager page. onCreate reads the coupon and salon id from the fragment
 * arguments, and onCreateView then measures the coupon image, picks a layout from its shape, and
 * fills in title, validity text, image and an HTML description preview. loadImageInfo must run
 * before initMainLayout and initCouponView, because both branch on couponHasImage and
 * isFullscreenImage. A tap on the page, or on the masking layout, opens CouponActivity with the
 * same coupon and salon id.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.activities.CouponActivity;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CouponFragment extends Fragment {
    public static final String BUNDLE_KEY_COUPON = "coupon";
    public static final String BUNDLE_KEY_SALON_ID = "salonId";

    /**
     * Set in onCreate from BUNDLE_KEY_COUPON; every later view step reads it, so the arguments
     * must carry a coupon.
     */
    private Coupon coupon = null;
    private View mainLayout;
    private WebView couponDescriptionView;
    private boolean couponHasImage = false;
    /**
     * True when the coupon image is taller than wide; it selects the fullscreen layout and skips
     * the description preview.
     */
    private boolean isFullscreenImage = false;
    private int salonId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; the keys match the ones CouponPagerAdapter
        // writes.
        Bundle bundle = getArguments();
        coupon = (Coupon) bundle.getParcelable(BUNDLE_KEY_COUPON);
        salonId = bundle.getInt(BUNDLE_KEY_SALON_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadImageInfo();
        initMainLayout(inflater, container);
        initCouponView();
        return mainLayout;
    }

    private void loadImageInfo() {
        couponHasImage = coupon.hasImage();
        // The image bounds are decoded once here, so the layout choice and the later view setup
        // agree on the orientation.
        Uri imageUri = Uri.parse(coupon.getImage().getImage_uri());
        isFullscreenImage = isFullscreenImage(imageUri);
    }

    private void setWebviewText(String bodyText) {
        try {
            // The template is filled in a fixed order, {coupon_description} first and then
            // {text_color}, so a literal "{text_color}" inside the description is also replaced.
            String couponDescriptionHtml = FileManager.loadStringFromFile("html_templates/coupon_detail_with_style.html", true, getActivity());
            couponDescriptionHtml = couponDescriptionHtml.replace("{coupon_description}", bodyText);
            String textColor = SalonColors.getTextColor();
            couponDescriptionHtml = couponDescriptionHtml.replace("{text_color}", textColor);
            // Runs after both placeholders are filled, so every percent sign becomes the &percnt;
            // entity, including those from the description or the color; for example "20%" becomes
            // "20&percnt;".
            couponDescriptionHtml = couponDescriptionHtml.replaceAll("%", "&percnt;");
            couponDescriptionView.loadDataWithBaseURL("", couponDescriptionHtml, "text/html", "UTF-8", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initCouponView() {
        ImageView imageView = (ImageView) mainLayout.findViewById(R.id.couponImage);
        TextView couponTitleView = (TextView) mainLayout.findViewById(R.id.couponTitle);
        TextView couponTextView = (TextView) mainLayout.findViewById(R.id.couponPeriod);
        couponDescriptionView = (WebView) mainLayout.findViewById(R.id.textView_coupons_couponDescription);

        couponTitleView.setText(coupon.getTitle());
        String validString = coupon.getValidString("-", ".");
        couponTextView.setText(validString);

        // There are three cases. A landscape image shows the image plus the text preview. A
        // portrait image shows the image only. With no image, the ImageView is hidden and only the
        // preview shows.
        if (couponHasImage) {

            imageView.setImageURI(Uri.parse(coupon.getImage().getImage_uri()));

            if (!isFullscreenImage) {
                initCouponPreviewTextView();
            }
        } else {
            initCouponPreviewTextView();
            imageView.setVisibility(View.GONE);
        }



        // Tapping anywhere on the page opens the detail screen, not only the preview area.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCouponActivity();
            }
        });


    }

    private void initCouponPreviewTextView() {
        View maskingLayout = mainLayout.findViewById(R.id.maskingLayout);
        // Taps on the masking layout also open the detail screen, the same as taps on the page.
        maskingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCouponActivity();
            }
        });

        // JavaScript is on for the template, the background is transparent so the layout shows
        // through, and the scrollbar is hidden.
        couponDescriptionView.getSettings().setJavaScriptEnabled(true);
        couponDescriptionView.setBackgroundColor(Color.TRANSPARENT);
        couponDescriptionView.setVerticalScrollBarEnabled(false);
        setWebviewText(coupon.getDescription());
    }

    private void openCouponActivity() {
        Intent couponActivityIntent = new Intent(getActivity(), CouponActivity.class);
        // These extra keys differ from the fragment's argument keys; the receiving activity must
        // read these names.
        couponActivityIntent.putExtra("coupon", coupon);
        couponActivityIntent.putExtra("salon_id", salonId);

        getActivity().startActivity(couponActivityIntent);
    }

    private boolean isFullscreenImage(Uri imageUri) {
        int imageHeight = 0;
        int imageWidth = 0;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight, without
            // building the bitmap.
            options.inJustDecodeBounds = true;

            InputStream input = getActivity().getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(input, null, options);
            imageHeight = options.outHeight;
            imageWidth = options.outWidth;
            input.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only strictly taller than wide counts: 600 wide by 800 high gives true, and 800 by 800
        // gives false. If opening or decoding fails, both values stay 0 and the result is false.
        return imageHeight > imageWidth;
    }

    private void initMainLayout(LayoutInflater inflater, ViewGroup container) {
        // The no-image case and the landscape case both use the horizontal-image layout; only a
        // portrait image picks the fullscreen one.
        if (couponHasImage) {
            if (isFullscreenImage) {
                mainLayout = inflater.inflate(R.layout.couponfragment_fullscreen_image_layout, container, false);
            } else {
                mainLayout = inflater.inflate(R.layout.couponfragment_horizontalimage_layout, container, false);
            }
        } else {
            mainLayout = inflater.inflate(R.layout.couponfragment_horizontalimage_layout, container, false);
        }
    }
}
