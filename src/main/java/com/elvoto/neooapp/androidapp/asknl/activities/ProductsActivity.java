/*
 * Loads the brands of the current salon once and appends their views to the layout's background
 * container. Each brand gets a coloured title, then one vertical tile per category. A tile holds a
 * scaled copy of its first product image, when there is one, above the category title. Tapping a
 * tile starts GalleryActivity with the category's image ids in a Bundle. The screen is measured
 * before the loop because the tile images are sized from it.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.BrandCategory;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;
import com.telralor.Helper;

import java.util.List;

/**
 * One header per brand and one tile per product category below it; a tile opens the gallery with
 * the category's product images.
 */
public class ProductsActivity extends NeooActivity {

	/**
	 * The views are appended to the same layout that init receives as the background view, not to
	 * a separate list container.
	 */
	private LinearLayout backgroundColorView;
	private List<Brand> brands;
	/**
	 * Alpha prefix for the header colour. DD in hex is 221 of 255.
	 */
	private static final String TRANSPARENCY = "DD";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.products);

		View container = findViewById(R.id.container);
		backgroundColorView = (LinearLayout) findViewById(R.id.container_background);
		init(container, backgroundColorView);
		if (salonId != 0) {
			brands = dbioManager.loadBrands(salonId);
			updateView();
		}
	}

	/**
	 * NewApi is suppressed because getSize is caught at runtime. Older platforms throw
	 * NoSuchMethodError there and fall back to the deprecated getters.
	 */
	@SuppressLint("NewApi")
	private void updateView() {
		if (brands != null) {
			StringBuilder sb = new StringBuilder(MenuItem.getBackgroundColor());
			// "#RRGGBB" becomes "#DDRRGGBB", about 87% opaque.
			sb.insert(1, TRANSPARENCY);
			int parsedBackgroundColor = Color.parseColor(sb.toString());
			int emphColor = Color.parseColor(MenuItem.getTextColor());
			// Both values come from 10, but they apply to different things. The margin goes around
			// the image and the title inside a tile. The padding goes inside the headers and
			// titles.
			int margin = Helper.getDensityIndependentPixel(10, this);
			int padding = Helper.getDensityIndependentPixel(10, this);

			Display display = getWindowManager().getDefaultDisplay();
			Point point = new Point();
			try {
				display.getSize(point);
			} catch (java.lang.NoSuchMethodError ignore) { // Older device
				point.x = display.getWidth();
				point.y = display.getHeight();
			}

			for (Brand brand : brands) {
				TextView tvBrand = new TextView(this);
				tvBrand.setBackgroundColor(parsedBackgroundColor);
				tvBrand.setGravity(Gravity.CENTER);
				tvBrand.setTextSize(20);
				tvBrand.setPadding(padding, padding, padding, padding);
				tvBrand.setTextColor(emphColor);
				tvBrand.setText(brand.getTitle());
				backgroundColorView.addView(tvBrand);

				// The category is final so the click listener can still read it after the loop has
				// moved on.
				for (final BrandCategory category : brand.getBrand_categories()) {
					LinearLayout tile = new LinearLayout(this);
					tile.setGravity(Gravity.CENTER);
					tile.setOrientation(LinearLayout.VERTICAL);
					tile.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(ProductsActivity.this, GalleryActivity.class);
							Bundle extras = new Bundle();
							// getImageIds skips null entries, so the gallery can get fewer ids
							// than there are images. A category with no images sends an empty
							// list.
							extras.putIntegerArrayList(GalleryActivity.EXTRA_IMAGE_IDS, category.getImageIds());
							intent.putExtras(extras);
							startActivity(intent);
						}
					});

					// One LayoutParams object is shared by a tile's image and its title, giving
					// both the same wrap size and margin.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(margin, margin, margin, margin);

					// The first product image is the tile's picture, scaled to about a third of
					// the screen.
					if (category.getImages() != null && category.getImages().size() > 0) {
						ImageView img = new ImageView(this);
						// resizedBitmap takes height before width, here a third of each. On a 1920
						// by 1080 portrait screen that gives 640 and 360.
						Drawable mDrawable = new BitmapDrawable(getResources(), BitmapHelper.resizedBitmap(this, category.getImages().get(0)
								.getImage_uri(), point.y / 3, point.x / 3));
						img.setImageDrawable(mDrawable);
						tile.addView(img, layoutParams);
					}

					TextView tvCategory = new TextView(this);
					tvCategory.setBackgroundColor(parsedBackgroundColor);
					tvCategory.setGravity(Gravity.CENTER);
					tvCategory.setTextSize(18);
					tvCategory.setPadding(padding, padding, padding, padding);
					tvCategory.setTextColor(emphColor);
					tvCategory.setText(category.getTitle());
					tile.addView(tvCategory, layoutParams);
					backgroundColorView.addView(tile);
				}
			}
		}
	}
}
