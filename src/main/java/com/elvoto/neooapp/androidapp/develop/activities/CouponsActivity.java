/*
 * Loads every coupon of the current salon and shows them as swipeable pages of a ViewPager through
 * CouponPagerAdapter. When no salon is selected (-1), nothing is loaded and the pager gets no
 * adapter.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.views.CouponPagerAdapter;

import java.util.List;

public class CouponsActivity extends NeooActivity {

	private ViewPager pager;
	private CouponPagerAdapter couponPagerAdapter;

	private List<Coupon> coupons;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupons);

		View container = findViewById(R.id.background_coupon);
		View backgroundColorView = findViewById(R.id.container_background);
		init(container, backgroundColorView);
		
		if (salonId != -1) {
			coupons = dbioManager.loadCoupons(salonId);
			updateView();
		}
	}

	private void updateView() {
		

		// Gets the support fragment manager, so each page can be a fragment. The salon id is
		// handed to the adapter along with the list.
		couponPagerAdapter = new CouponPagerAdapter(super.getSupportFragmentManager(), coupons, salonId);

		pager = (ViewPager) super.findViewById(R.id.viewpager_coupons);
		pager.setAdapter(couponPagerAdapter);

		// The gap between adjacent pages is 30 pixels.
		pager.setPageMargin(30);
	}
}
