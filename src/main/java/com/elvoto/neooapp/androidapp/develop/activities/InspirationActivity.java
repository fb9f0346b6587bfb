/*
 * Builds the inspiration screen in code. Each category loaded for the salon gets a tinted title
 * strip, and each of its subcategories gets a tappable block with an optional thumbnail and a
 * tinted subtitle. All strips and blocks are appended to one container in list order. Tapping a
 * block opens GalleryActivity with that subcategory's image ids.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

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

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.develop.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.develop.util.Helper;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

import java.util.List;

public class InspirationActivity extends NeooActivity {

	private List<InspirationCategory> inspirationCategories;
	private LinearLayout backgroundColorView;
	/**
	 * Alpha byte that updateview inserts into the menu background color.
	 */
	private static final String TRANSPARENCY = "DD";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspiration);
		View container = findViewById(R.id.container);
		backgroundColorView = (LinearLayout) findViewById(R.id.container_background);
		super.init(container, backgroundColorView);
		// get salon data
		if (salonId != 0) {
			// Categories are loaded only when salonId is not 0; otherwise the screen shows only
			// its layout.
			inspirationCategories = dbioManager.loadInspirationCategories(salonId);
			updateview();
		}
	}

	@SuppressLint("NewApi")
	private void updateview() {
		if(inspirationCategories != null)
		{
			String backgroundColor = MenuItem.getBackgroundColor();
			String emphcolor = MenuItem.getTextColor();
			StringBuilder sb = new StringBuilder(backgroundColor);
			// Inserting after "#" turns "#RRGGBB" into "#DDRRGGBB", an ARGB value that
			// Color.parseColor accepts; for example, "#336699" becomes "#DD336699", an alpha of
			// 221 out of 255. The base color must be six-digit hex for this to parse.
			sb.insert(1, TRANSPARENCY);
			int parsedBackgroundColor = Color.parseColor(sb.toString());
			// Margin and padding are 10 dp converted to pixels, computed once and reused for every
			// view.
			int margin = Helper.getDensityIndependentPixel(10, this);
			int padding = Helper.getDensityIndependentPixel(10, this);
			int textsize = Helper.getScaleIndependentPixel(12, this);
			
			for (InspirationCategory ic : inspirationCategories) {
				LinearLayout llCat = new LinearLayout(this);
				llCat.setBackgroundColor(parsedBackgroundColor);
				llCat.setGravity(Gravity.CENTER);
				llCat.setOrientation(LinearLayout.VERTICAL);
				TextView tvCat = new TextView(this);
				tvCat.setGravity(Gravity.CENTER);
				tvCat.setTextSize(textsize);
				tvCat.setPadding(padding, padding, padding, padding);
				tvCat.setTextColor(Color.parseColor(emphcolor));
				tvCat.setText(ic.getTitle());
				llCat.addView(tvCat);
				backgroundColorView.addView(llCat);

				// subcat is final so the click listener below can capture it, which gives each
				// block its own image ids.
				for (final InspirationSubCategory subcat : ic.getInspiration_sub_categories()) {
					LinearLayout rl = new LinearLayout(this);
					
					
					rl.setGravity(Gravity.CENTER);
					rl.setOrientation(LinearLayout.VERTICAL);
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
					// Only the first image is shown as a thumbnail; a subcategory without images
					// gets a block with just the subtitle.
					if(subcat.getImages() != null && subcat.getImages().size() > 0){
						LinearLayout.LayoutParams imglayoutParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						imglayoutParams.setMargins(margin, margin, margin, 0);
						ImageView img = new ImageView(this);
						img.setPadding(padding, padding, padding, 0);
						// Same screen-size fallback as GalleryActivity, since getSize throws
						// NoSuchMethodError on older platforms.
						Display display = getWindowManager().getDefaultDisplay();
						Point point = new Point();
						try 
						{
							display.getSize(point);
						}catch (NoSuchMethodError e) 
						{
							point.x = display.getWidth();
							point.y = display.getHeight();
						}
						int width = point.x;
						int height = point.y;
						// The thumbnail is requested at a third of the screen, height first: on a
						// 1080 × 1920 screen that gives a height of 640 and a width of 360.
						Drawable mDrawable = new BitmapDrawable(getResources(), BitmapHelper.resizedBitmap(this, subcat.getImages().get(0).getImage_uri(), height/3, width/3));
						img.setImageDrawable(mDrawable);
						rl.addView(img, imglayoutParams);
					}
					
					// subtitle
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// The subtitle strip has margins on all four sides, while the thumbnail above
					// has no bottom margin, so image and subtitle are 10 dp apart.
					layoutParams.setMargins(margin, margin, margin, margin);
					 LinearLayout subtitle = new LinearLayout(this);
					 subtitle.setBackgroundColor(parsedBackgroundColor);
					 subtitle.setGravity(Gravity.CENTER);
					 subtitle.setOrientation(LinearLayout.VERTICAL);
					 TextView tvSubCat= new TextView(this);
					 tvSubCat.setGravity(Gravity.CENTER);
					 tvSubCat.setTextSize(18);
					 tvSubCat.setPadding(padding, padding, padding, padding);
					 tvSubCat.setTextColor(Color.parseColor(emphcolor));
					 tvSubCat.setText(subcat.getTitle());
					 subtitle.addView(tvSubCat);
					 rl.addView(subtitle, layoutParams);
					 // Each block is added straight to the container after its category strip, so
					 // on-screen order follows list order.
					 backgroundColorView.addView(rl);
				}
			}
		}
	}

}
