/*
 * Loads every coupon for the current salon and shows them as swipeable pages in a ViewPager backed
 * by a CouponPagerAdapter built on the support fragment manager.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.views.CouponPagerAdapter;

import java.util.List;

public class CouponsActivity extends NeooActivity {
	
	private CouponPagerAdapter couponPagerAdapter;
	private List<Coupon> coupons;  
	private ViewPager pager;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.coupons);
        View container = findViewById(R.id.background_coupon);
        View backgroundColorView = findViewById(R.id.container_background);
        init(container, backgroundColorView);
        
        // With no salon (-1), nothing is loaded and the pager never gets an adapter.
        if(salonId != -1) {
        	coupons = dbioManager.loadCoupons(salonId);
        	updateView();
        }
    }

    private void updateView() {
    	// The adapter must exist before updatePager hands it to the ViewPager.
    	updateAdapter();
		updatePager();
	}

	private void updateAdapter() {
		couponPagerAdapter = new CouponPagerAdapter(super.getSupportFragmentManager(),coupons, salonId);
	}

	private void updatePager() {
		pager = (ViewPager) super.findViewById(R.id.viewpager_coupons);
		pager.setAdapter(couponPagerAdapter);
		// Leaves a 30-pixel gap between neighbouring pages.
		pager.setPageMargin(30);
	}
}
