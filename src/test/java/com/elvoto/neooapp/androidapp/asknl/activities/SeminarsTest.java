/*
 * Drives SeminarsActivity under Robolectric for a salon seeded from the bundled assets. It clicks
 * the topic icon and the level button and checks which seminar titles the list shows after each
 * click, then clicks a row and checks the intent for the detail screen. The list loads on a worker
 * thread, so the titles helper polls: it sleeps and drains the main looper until the adapter holds
 * the expected number of rows, then reads each row's title view.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import static com.elvoto.neooapp.androidapp.asknl.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seminar list with its level and topic filters, loaded by SeminarLoader off the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class SeminarsTest {

	@Test
	public void levelAndTopicButtonsFilterTheListAndARowOpensItsSeminar() throws Exception {
		// The seed helper's result is looked up by salon name. The Amsterdam salon's id opens the
		// activity and is expected back later on the detail intent.
		int amsterdamId = AppTestSupport.seedFromBundledAssets().get("Salon Amsterdam");
		SeminarsActivity seminars = start(SeminarsActivity.class, amsterdamId);
		ListView list = (ListView) seminars.findViewById(R.id.listView_seminars_workshops);
		assertEquals(List.of("Basis knippen", "Creatief kleuren"), titles(list, 2));

		// The creativity icon toggles. This first click narrows the list to that topic, and the
		// second click below lifts the topic filter again, which leaves only the level filter.
		seminars.findViewById(R.id.imageView_seminars_creativityIcon).performClick();
		assertEquals(List.of("Creatief kleuren"), titles(list, 1));
		// ALL → BASIC: no basic seminar on creativity.
		seminars.findViewById(R.id.roundLevelButton_seminars_levelButton).performClick();
		// An empty result returns at once, because the polling loop ends as soon as the adapter
		// count is zero.
		assertEquals(List.of(), titles(list, 0));
		seminars.findViewById(R.id.imageView_seminars_creativityIcon).performClick();
		assertEquals(List.of("Basis knippen"), titles(list, 1));

		// performItemClick needs a row view, so one is built from the adapter for position 0.
		// After the filters that row is Basis knippen, the bundled seminar with id 31.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent detail = shadowOf(seminars).getNextStartedActivity();
		assertEquals(SeminarActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(31, detail.getIntExtra("INTENT_EXTRA_SEMINAR_NEOO_ID", Seminar.INVALID_ID));
		assertEquals(amsterdamId, detail.getIntExtra(MainActivity.INTENT_TAG_SALON_ID, 0));
	}

	/** Lets the loader's worker and the main looper run until the list holds this many rows. */
	private static List<String> titles(ListView list, int count) throws Exception {
		// A ten-second cap makes a list that never reaches the count fail the test instead of
		// hanging.
		long end = System.currentTimeMillis() + 10000;
		// The count must match exactly, so a list that holds more rows than expected also waits
		// until the timeout.
		while (list.getAdapter().getCount() != count) {
			assertTrue("list not loaded", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> titles = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < count; i++)
			titles.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.textView_seminarCell_title)).getText().toString());
		return titles;
	}
}
