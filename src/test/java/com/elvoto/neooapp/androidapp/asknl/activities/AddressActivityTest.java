/*
 * Checks the arrival screen against rows seeded from the bundled assets before each test. The
 * first case checks that the map camera is centred on the salon, that a tap there opens its
 * marker's info window, and that the slider shows name, street and city. It then opens the slider
 * and taps it, expecting a view intent with a geo URI. The second case deletes the salon's stored
 * address first and expects no started activity, only the error toast.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The arrival screen on the seeded data: the salon on the map, its address in the slider, and the
 * map app opened from there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

	/**
	 * Seeded salon name to database id, so tests look salons up by name instead of relying on
	 * fixed ids.
	 */
	private Map<String, Integer> salons;

	@Before
	public void seed() {
		// Runs before every test, so each case starts from the seeded rows.
		salons = AppTestSupport.seedFromBundledAssets();
	}

	@Test
	public void mapShowsTheSalonAndTheSliderItsAddress() {
		AddressActivity address = start(AddressActivity.class, salons.get("Salon Amsterdam"));
		SupportMapFragment map = (SupportMapFragment) address.getSupportFragmentManager().findFragmentById(R.id.arrival_map);
		// The camera is on the salon: it sits in the middle of the map, where a tap finds its marker.
		View mapView = map.getView();
		// Projects the salon's coordinates to screen pixels; with the camera centred on it, the
		// result equals the view's midpoint, (width / 2, height / 2).
		Point salon = map.getMap().getProjection().toScreenLocation(new LatLng(52.3619, 4.8967));
		assertEquals(new Point(mapView.getWidth() / 2, mapView.getHeight() / 2), salon);
		// A down and an up at the same pixel form a tap, which opens the info window of the marker
		// under it; that window's title view is read next.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, salon.x, salon.y, 0));
		assertEquals("Salon Amsterdam", ((TextView) mapView.findViewById(R.id.title)).getText().toString());

		assertEquals("Salon Amsterdam", text(address, R.id.textView_address_sliderSalonName));
		assertEquals("Utrechtsestraat 45", text(address, R.id.textView_address_sliderStreet));
		assertEquals("1017 VJ Amsterdam", text(address, R.id.textView_address_sliderCity));
		// The slider must be shown before its layout can be tapped, so visibility is asserted
		// between the two clicks.
		address.findViewById(R.id.button_address_showSlider).performClick();
		assertEquals(View.VISIBLE, address.findViewById(R.id.linearLayout_address_slider).getVisibility());
		address.findViewById(R.id.linearLayout_address_slider).performClick();
		// Only the action and the URI scheme are checked, not the coordinates the geo URI carries.
		Intent mapApp = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mapApp.getAction());
		assertEquals("geo", mapApp.getData().getScheme());
	}

	@Test
	public void salonWithoutCoordinatesShowsTheErrorInsteadOfTheMapApp() {
		// A salon the server sends without its address (and so without coordinates) has none stored.
		DBIOManager db = new DBIOManager(app().getContentResolver());
		int utrechtId = salons.get("Salon Utrecht");
		// The address row is deleted by its own id, looked up through the salon id, so the screen
		// finds no address for this salon.
		db.deleteAddress(db.loadAddress(utrechtId).get_id());
		AddressActivity address = start(AddressActivity.class, utrechtId);
		address.findViewById(R.id.button_address_showSlider).performClick();
		address.findViewById(R.id.linearLayout_address_slider).performClick();
		// Null means the slider tap started nothing; the latest toast must carry the
		// missing-address error instead.
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertEquals(app().getString(R.string.error_no_address), ShadowToast.getTextOfLatestToast());
	}
}
