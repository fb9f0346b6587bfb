/*
 * Reads the price categories of the current salon once, in onCreate, and builds the whole list in
 * code. refreshView appends a coloured title view per category to the container, each followed by
 * one horizontal row per price. Colours come from the static getters of MenuItem and SalonColors.
 * These must hold strings that Color.parseColor accepts, or it throws IllegalArgumentException
 * before anything is drawn.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Price;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;
import com.telralor.Helper;

import java.util.List;

/**
 * The salon's price list: a title per category, then one row per service with its price as
 * stored (a string, shown unchanged).
 */
public class PricesActivity extends NeooActivity {

	/**
	 * refreshView only appends to this container and never clears it, so it relies on being called
	 * once per onCreate.
	 */
	private LinearLayout containerForPrices;
	private List<PriceCategory> priceCategories;
	/**
	 * Alpha byte in hex, inserted after the '#' of the menu colour. DD is 221 of 255.
	 */
	private static final String TRANSPARENCY = "DD";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prices);

		containerForPrices = (LinearLayout) findViewById(R.id.container_for_prices);
		init(findViewById(R.id.container), findViewById(R.id.container_background));

		if (salonId != 0) {
			priceCategories = dbioManager.loadPriceCategories(salonId);
			refreshView();
		}
	}

	/**
	 * Nothing is drawn when loading returned null, and an empty list draws nothing either.
	 */
	private void refreshView() {
		if (priceCategories != null) {
			StringBuilder sb = new StringBuilder(MenuItem.getBackgroundColor());
			// "#RRGGBB" becomes "#DDRRGGBB", about 87% opaque.
			sb.insert(1, TRANSPARENCY);
			int parsedBackgroundColor = Color.parseColor(sb.toString());
			int emphColor = Color.parseColor(MenuItem.getTextColor());
			int textColor = Color.parseColor(SalonColors.getTextColor());
			// Padding comes from the helper for the value 10. Rows use half of it vertically: for
			// example, 20 becomes 10 above and 10 below, and integer division rounds odd values
			// down.
			int padding = Helper.getDensityIndependentPixel(10, this);

			for (PriceCategory category : priceCategories) {
				TextView tvCategory = new TextView(this);
				tvCategory.setBackgroundColor(parsedBackgroundColor);
				tvCategory.setGravity(Gravity.CENTER);
				// Category titles use the menu colours at size 20. The rows below use size 16 in
				// the salon text colour.
				tvCategory.setTextSize(20);
				tvCategory.setPadding(padding, padding, padding, padding);
				tvCategory.setTextColor(emphColor);
				tvCategory.setText(category.getTitle());
				containerForPrices.addView(tvCategory);

				for (Price price : category.getPrices()) {
					LinearLayout row = new LinearLayout(this);
					row.setOrientation(LinearLayout.HORIZONTAL);
					row.setPadding(padding, padding / 2, padding, padding / 2);

					// The service takes the free width, so the prices line up on the right.
					TextView tvService = new TextView(this);
					tvService.setTextSize(16);
					tvService.setTextColor(textColor);
					tvService.setText(price.getService());
					row.addView(tvService, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

					TextView tvPrice = new TextView(this);
					tvPrice.setTextSize(16);
					tvPrice.setTextColor(textColor);
					tvPrice.setText(price.getPrice());
					// The price wraps its own text and is measured before the weighted service. A
					// long service name therefore wraps instead of pushing the price off the row.
					row.addView(tvPrice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));

					containerForPrices.addView(row);
				}
			}
		}
	}
}
