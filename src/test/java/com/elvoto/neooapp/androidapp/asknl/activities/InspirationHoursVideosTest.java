/*
 * Covers four content screens on the first salon's seeded rows. Inspiration lists a category with
 * its subcategories; tapping one starts the gallery with image ids, which are resolved to titles
 * through the database before the gallery itself is built. On an xhdpi screen the category title
 * size is checked in pixels. Opening hours are read row by row for six days plus the HTML
 * description. Videos get one card each with an embedded player, and a tap on a player starts the
 * video exactly once.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.app;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.text;
import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inspiration with its gallery, opening hours and videos, on the seeded data of Salon Amsterdam.
 */
@RunWith(RobolectricTestRunner.class)
public class InspirationHoursVideosTest {

	private int amsterdamId;

	@Before
	public void seed() {
		amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
	}

	@Test
	public void subCategoryOpensTheGalleryWithItsImages() {
		InspirationActivity inspiration = start(InspirationActivity.class, amsterdamId);
		ViewGroup list = (ViewGroup) inspiration.findViewById(R.id.container_background);
		// The list flattens to the category title and its two subcategories, in display order.
		assertEquals(List.of("Trends", "Kort", "Lang"), texts(list));

		// Child 2 is the third row, the subcategory whose gallery holds a single image.
		list.getChildAt(2).performClick();
		Intent intent = shadowOf(inspiration).getNextStartedActivity();
		List<String> titles = new ArrayList<String>();
		// The intent carries image ids only; each id is loaded back from the database to compare
		// titles.
		for (int id : intent.getIntegerArrayListExtra(GalleryActivity.EXTRA_IMAGE_IDS))
			titles.add(new DBIOManager(app().getContentResolver()).loadImage(id, true).getTitle());
		assertEquals(List.of("Beach waves"), titles);
		// Built from the same intent, the gallery shows one page titled like the single image.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		assertEquals(1, ((ViewPager) gallery.findViewById(R.id.viewpager_gallery)).getAdapter().getCount());
		assertEquals("Beach waves", text(gallery, R.id.tv_img_title));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void categoryTitlesKeepTheirTextSizeOnADenseScreen() {
		InspirationActivity inspiration = start(InspirationActivity.class, amsterdamId);
		// The container's first child is the first category row; its first child is the title
		// view.
		ViewGroup category = (ViewGroup) ((ViewGroup) inspiration.findViewById(R.id.container_background)).getChildAt(0);
		// 12 sp at density 2
		assertEquals(24f, ((TextView) category.getChildAt(0)).getTextSize(), 0f);
	}

	@Test
	public void openingHourShowsEachDaysTimesAndTheDescription() {
		OpeningHourActivity hours = start(OpeningHourActivity.class, amsterdamId);
		List<String> days = new ArrayList<String>();
		// Six day containers, Monday to Saturday; no Sunday row is checked.
		for (int id : new int[] { R.id.opening_hour_container1, R.id.opening_hour_container2, R.id.opening_hour_container3,
				R.id.opening_hour_container4, R.id.opening_hour_container5, R.id.opening_hour_container6 })
			days.add(String.join(" ", texts(hours.findViewById(id))).replace("\n", ""));
		assertEquals(List.of("Monday 09:00 - 12:30 13:30 - 18:00", "Tuesday 09:00 - 12:30 13:30 - 18:00",
				"Wednesday 09:00 - 12:30 13:30 - 18:00", "Thursday 09:00 - 12:30 13:30 - 21:00",
				"Friday 09:00 - 12:30 13:30 - 18:00", "Saturday 09:00 - 12:30 13:00 - 16:00"), days);
		WebView description = (WebView) hours.findViewById(R.id.wv_opening_hour);
		// The description is loaded as HTML with a base URL; only one paragraph of it is required.
		assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>Donderdag koopavond tot 21:00.</p>"));
	}

	@Test
	public void videosShowOneCardPerVideoWithItsEmbeddedPlayer() {
		VideosActivity videos = start(VideosActivity.class, amsterdamId);
		ViewGroup cards = (ViewGroup) videos.findViewById(R.id.container_for_videos);
		assertEquals(2, cards.getChildCount());
		String[][] expected = { { "Kort kapsel in 5 stappen", "kortKapsel1" }, { "Krullen stylen", "krullenStyl" } };
		for (int i = 0; i < expected.length; i++) {
			ViewGroup card = (ViewGroup) cards.getChildAt(i);
			assertEquals(List.of(expected[i][0]), texts(card));
			// The player is each card's second child, a WebView loaded with HTML whose iframe
			// source names the video id.
			String player = shadowOf((WebView) card.getChildAt(1)).getLastLoadData().data;
			assertTrue(player, player.contains("src='http://www.youtube.com/embed/" + expected[i][1] + "?"));
		}
		// A tap on a player opens its video once.
		WebView player = (WebView) ((ViewGroup) cards.getChildAt(0)).getChildAt(1);
		// A down and an up at (1, 1) make one tap on the first player.
		player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals("vnd.youtube:kortKapsel1", shadowOf(videos).getNextStartedActivity().getDataString());
		// A second read returning null shows the tap started only one activity.
		assertNull(shadowOf(videos).getNextStartedActivity());
	}
}
