/*
 * Feeds a ViewPager one CouponFragment per coupon in the list. Each fragment gets its coupon and
 * the shared salon id through arguments rather than constructor parameters, so the framework can
 * rebuild it from the arguments alone.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elvoto.neooapp.androidapp.asknl.models.Coupon;

import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    private List<Coupon> coupons;
    private int salonId;


    public CouponPagerAdapter(FragmentManager fm, List<Coupon> coupons, int salonId) {
        super(fm);
        this.coupons = coupons;
        this.salonId = salonId;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Fragment getItem(int pos) {
        CouponFragment imageFragment;

        imageFragment = new CouponFragment();

        Coupon coupon = coupons.get(pos);

        Bundle bundle = new Bundle();
        bundle.putParcelable(CouponFragment.BUNDLE_KEY_COUPON, coupon);
        bundle.putInt(CouponFragment.BUNDLE_KEY_SALON_ID, salonId);

        imageFragment.setArguments(bundle);

        return imageFragment;
    }
}
