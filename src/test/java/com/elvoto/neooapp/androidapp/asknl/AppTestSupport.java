package com.elvoto.neooapp.androidapp.asknl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.activities.MainActivity;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.services.InitLoaderTask;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the screen tests share: the first-run data, the host's part of binding UpdateService,
 * starting a screen the way the menu does, and reading what a screen shows.
 */
public final class AppTestSupport {

	private AppTestSupport() {
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Seeds the database from the bundled assets as the first start does; local salon ids by name. */
	public static Map<String, Integer> seedFromBundledAssets() {
		// The loader is run directly on the calling thread. Its replies go to a main-looper
		// handler that ignores them.
		new InitLoaderTask(app(), new Messenger(new Handler(Looper.getMainLooper()))).run();
		// LinkedHashMap keeps the order loadSalons returns. With a duplicate name, the later
		// salon's id wins.
		Map<String, Integer> salons = new LinkedHashMap<String, Integer>();
		for (Salon salon : new DBIOManager(app().getContentResolver()).loadSalons())
			salons.put(salon.getName(), salon.get_id());
		return salons;
	}

	/** The host's part: Robolectric creates no bound service, so hand bindService the real one's binder. */
	public static UpdateService bindUpdateService() {
		UpdateService service = Robolectric.setupService(UpdateService.class);
		// Any bindService for this component now gets this service's binder, so the test and the
		// app share one instance.
		shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), UpdateService.class),
				service.onBind(new Intent(app(), UpdateService.class)));
		return service;
	}

	/** Declares UpdateService unbindable, so a screen shows the stored data and asks no server. */
	public static void withoutUpdateService() {
		// Every bind attempt for UpdateService then fails.
		shadowOf(app()).declareComponentUnbindable(new ComponentName(app(), UpdateService.class));
	}

	/** Starts a screen with the salon id, as MainMenuManager does. */
	public static <T extends Activity> T start(Class<T> screen, int salonId) {
		// The extra key is the one the screens read the salon id from.
		Intent intent = new Intent(app(), screen).putExtra(MainActivity.INTENT_TAG_SALON_ID, salonId);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Installs an app that answers the filter, so Helper.isIntentAvailable finds one. */
	public static void installAppFor(IntentFilter filter) {
		// The name is made unique per filter through hashCode, so several filters install separate
		// activities. Equal hash codes would share one.
		ComponentName component = new ComponentName("org.example.handler", "org.example.handler.Handler" + filter.hashCode());
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
		// Implicit activity starts match only filters with CATEGORY_DEFAULT, so without it no
		// handler would be found. The caller's filter is changed.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The texts of all TextViews below the view, in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A TextView subclass counts as one text. The walk is depth first, with children in index
		// order.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}
}
