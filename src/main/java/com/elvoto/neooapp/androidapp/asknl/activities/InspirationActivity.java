/*
 * Builds, entirely in code, the inspiration list for the current salon. Each category gets a
 * tinted title bar, followed by one tappable block per subcategory holding its first image, shrunk
 * to a third of the screen, and its title. Tapping a block opens GalleryActivity with the
 * subcategory's image ids. The data is loaded once in onCreate and every view is appended to
 * backgroundColorView in list order.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;
import com.telralor.Helper;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

import java.util.List;

public class InspirationActivity extends NeooActivity {

	private LinearLayout backgroundColorView;
	private List<InspirationCategory> inspirationCategories;
	/**
	 * Hex alpha inserted after the '#' of the menu background colour.
	 */
	private static final String TRANSPARENCY = "DD";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspiration);

		View container = findViewById(R.id.container);
		backgroundColorView = (LinearLayout) findViewById(R.id.container_background);
		init(container, backgroundColorView);
		// The salon-id check here compares against 0, whereas FeedbackActivity compares against
		// -1.
		if (salonId != 0) {
			inspirationCategories = dbioManager.loadInspirationCategories(salonId); // loading
			// the
			// data
			// from
			// local
			// database
			updateview();
		}
	}

	/**
	 * updating the view
	 */
	@SuppressLint("NewApi")
	private void updateview() {
		if (inspirationCategories != null) {

			String backgroundColor = MenuItem.getBackgroundColor();// getting
			// the
			// background
			// color
			String emphcolor = MenuItem.getTextColor(); // getting the
			// emphasized color
			StringBuilder sb = new StringBuilder(backgroundColor);
			// Example: "#112233" becomes "#DD112233", an alpha of 0xDD = 221 of 255, so the bars
			// are mostly opaque. This assumes the colour has the form #RRGGBB.
			sb.insert(1, TRANSPARENCY);
			int parsedBackgroundColor = Color.parseColor(sb.toString());
			// Both helpers return pixels, so the category text size is applied later with
			// COMPLEX_UNIT_PX.
			int margin = Helper.getDensityIndependentPixel(10, this);
			int padding = Helper.getDensityIndependentPixel(10, this);
			int textsize = Helper.getScaleIndependentPixel(12, this);

			for (final InspirationCategory ic : inspirationCategories) {

				LinearLayout llCat = new LinearLayout(this);
				llCat.setBackgroundColor(parsedBackgroundColor);
				llCat.setGravity(Gravity.CENTER);
				llCat.setOrientation(LinearLayout.VERTICAL);
				TextView tvCat = new TextView(this);
				tvCat.setGravity(Gravity.CENTER);
				tvCat.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
				tvCat.setPadding(padding, padding, padding, padding);
				tvCat.setTextColor(Color.parseColor(emphcolor));
				tvCat.setText(ic.getTitle());
				llCat.addView(tvCat);
				backgroundColorView.addView(llCat);

				// Subcategory blocks are added directly after their category bar, so they appear
				// under it.
				for (final InspirationSubCategory subcat : ic.getInspiration_sub_categories()) {
					LinearLayout rl = new LinearLayout(this);
					rl.setGravity(Gravity.CENTER);
					rl.setOrientation(LinearLayout.VERTICAL);
					// subcat is final so the listener can read its image ids when tapped.
					rl.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(InspirationActivity.this, GalleryActivity.class);
							Bundle extras = new Bundle();
							extras.putIntegerArrayList(GalleryActivity.EXTRA_IMAGE_IDS, subcat.getImageIds());
							intent.putExtras(extras);
							startActivity(intent);
						}
					});

					// Only the first image is shown, and only when the subcategory has at least
					// one.
					if (subcat.getImages() != null && subcat.getImages().size() > 0) {

						LinearLayout.LayoutParams imglayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						imglayoutParams.setMargins(margin, margin, margin, 0);

						ImageView img = new ImageView(this);
						img.setPadding(padding, padding, padding, 0); // setting
						// the
						// padding
						Display display = getWindowManager().getDefaultDisplay();
						// The display size is read again for every subcategory, with the same
						// fallback as GalleryActivity.
						Point point = new Point();

						try {
							display.getSize(point);
						} catch (java.lang.NoSuchMethodError ignore) { // Older
							// device
							point.x = display.getWidth();
							point.y = display.getHeight();
						}
						int width = point.x;
						int height = point.y;
						// The requested size is a third of the screen, height first, e.g. 1080 ×
						// 1920 asks for 640 high by 360 wide.
						Drawable mDrawable = new BitmapDrawable(getResources(), BitmapHelper.resizedBitmap(InspirationActivity.this, subcat
								.getImages().get(0).getImage_uri(), height / 3, width / 3));

						img.setImageDrawable(mDrawable);

						rl.addView(img, imglayoutParams);
					}
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(margin, margin, margin, margin);
					LinearLayout subtitle = new LinearLayout(this);
					subtitle.setBackgroundColor(parsedBackgroundColor);
					subtitle.setGravity(Gravity.CENTER);
					subtitle.setOrientation(LinearLayout.VERTICAL);
					TextView tvSubCat = new TextView(this);
					tvSubCat.setGravity(Gravity.CENTER);
					// Without a unit, setTextSize uses scaled pixels, unlike the pixel-based
					// category text.
					tvSubCat.setTextSize(18);
					tvSubCat.setPadding(padding, padding, padding, padding);
					tvSubCat.setTextColor(Color.parseColor(emphcolor));
					tvSubCat.setText(subcat.getTitle());
					subtitle.addView(tvSubCat);
					rl.addView(subtitle, layoutParams);
					// Each block is added after its category bar, so the on-screen order follows
					// the list order.
					backgroundColorView.addView(rl);
				}
			}
		}
	}
}
