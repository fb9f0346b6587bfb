/*
 * Exercises the coupon pager and the single-coupon screen on the coupons seeded for the first
 * salon. One case opens the first coupon from its pager page and drives the redeem button through
 * two taps, then rereads the database to confirm the devalued flag was stored. The other opens the
 * second coupon directly. It expects its validity range to stay on the button after a tap, with
 * nothing stored. It then saves the coupon as devalued and expects a reactivation offer that
 * starts a chooser once a mail handler is installed.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The coupon pager and a coupon's states: valid (redeem, confirm, devalued), expired, and a devalued
 * reactivation coupon. A coupon page shows its stored image file through ImageView.setImageURI,
 * which Robolectric decodes only in native graphics mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponsTest {

	private DBIOManager db;
	private int amsterdamId;

	@Before
	public void seed() {
		amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		db = new DBIOManager(app().getContentResolver());
	}

	@Test
	public void pagerShowsTheCouponsAndRedeemingDevaluesTheOpenedOne() throws Exception {
		// Robolectric's content resolver reads a file: URI only through a registered stream.
		Uri image = Uri.parse(db.loadCoupons(amsterdamId).get(0).getImage().getImage_uri());
		// Registers the first coupon's image file under its stored URI before the pager is built,
		// so the page can open the image when it loads it.
		shadowOf(app().getContentResolver()).registerInputStream(image, new FileInputStream(image.getPath()));
		CouponsActivity coupons = start(CouponsActivity.class, amsterdamId);
		ViewPager pager = (ViewPager) coupons.findViewById(R.id.viewpager_coupons);
		// The salon has two seeded coupons, hence two pages; the first page's title is checked
		// below.
		assertEquals(2, pager.getAdapter().getCount());
		// support-v4 wraps each page's view in a frame of its own.
		View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
		assertEquals("Welkomstkorting", text(coupons, R.id.couponTitle));

		// The tap starts the coupon screen; its started intent is then built into a real activity
		// so the button can be driven.
		page.performClick();
		CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
		Button redeem = (Button) coupon.findViewById(R.id.button_coupon_redeemCoupon);
		// The button steps through states: redeem label first, confirm label after one tap, hidden
		// after the second.
		assertEquals(app().getString(R.string.redeemVoucher), redeem.getText().toString());
		redeem.performClick();
		assertEquals(app().getString(R.string.devaluate_coupon), redeem.getText().toString());
		redeem.performClick();
		assertEquals(View.GONE, redeem.getVisibility());
		// Reloading from the database shows the devaluation was persisted, not only reflected in
		// the view.
		assertTrue(db.loadCoupons(amsterdamId).get(0).isDevaluated());
	}

	@Test
	public void expiredCouponRefusesRedeemingAndADevaluedReactivationCouponOffersReactivation() throws Exception {
		// Index 1 is the second stored coupon; the title assertion guards that the seeded order
		// still puts the expired one there.
		Coupon summer = db.loadCoupons(amsterdamId).get(1);
		assertEquals("Zomeractie", summer.getTitle());
		CouponActivity expired = open(summer);
		Button redeem = (Button) expired.findViewById(R.id.button_coupon_redeemCoupon);
		// An expired coupon shows its validity range on the button, and tapping it neither changes
		// the label nor devalues the coupon.
		assertEquals("01.06.2014 - 31.08.2014", redeem.getText().toString());
		redeem.performClick();
		assertEquals("01.06.2014 - 31.08.2014", redeem.getText().toString());
		assertFalse(db.loadCoupon(summer.get_id()).isDevaluated());

		// Saving the devalued flag on this same object means the next open builds a screen for a
		// devalued coupon.
		summer.setDevaluated(true);
		db.updateCoupon(summer);
		// Installs a package answering mail sends with the message/rfc822 type, so the
		// reactivation tap has a mail handler to resolve.
		IntentFilter mail = new IntentFilter(Intent.ACTION_SEND);
		mail.addDataType("message/rfc822");
		AppTestSupport.installAppFor(mail);
		CouponActivity devalued = open(summer);
		redeem = (Button) devalued.findViewById(R.id.button_coupon_redeemCoupon);
		assertEquals(app().getString(R.string.reactivate_coupon), redeem.getText().toString());
		redeem.performClick();
		// After the tap the label returns to redeem, and the started intent is a chooser.
		assertEquals(app().getString(R.string.redeemVoucher), redeem.getText().toString());
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(devalued).getNextStartedActivity().getAction());
	}

	/** Opens the coupon as a tap on its page does. */
	private CouponActivity open(Coupon coupon) {
		// The coupon object itself travels as an extra along with the salon id, so whatever is set
		// on it before the call reaches the new screen.
		Intent intent = new Intent(app(), CouponActivity.class).putExtra(CouponActivity.BUNDLE_KEY_COUPON, coupon)
				.putExtra(MainActivity.INTENT_TAG_SALON_ID, amsterdamId);
		// setup() takes the activity through create, start and resume, so its views are populated
		// when returned.
		return Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
	}
}
