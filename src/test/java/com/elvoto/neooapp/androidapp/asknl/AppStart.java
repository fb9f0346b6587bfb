package com.elvoto.neooapp.androidapp.asknl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Starts the app as a device would, with Robolectric as the host: the backend stand-in serves the
 * sample data on live_server's port, MainActivity starts on an empty install and binds
 * UpdateService, which seeds the bundled data and then updates from the server. Prints the start
 * screen and saves a screenshot to target/start-screen.png.
 * Run: mvn -B test -Dtest=AppStart
 * (an example, not a test: its name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		// 8089 must match the port in live_server, or the app reaches no running server.
		BackendServer server = new BackendServer(8089, new File("stubs/server/data"));
		server.start();
		try {
			// Binding is prepared before the activity starts, since MainActivity binds
			// UpdateService during setup.
			AppTestSupport.bindUpdateService();
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			// The menu shows only after the service's replies are handled on the main looper.
			runUntilQuiet(main.findViewById(R.id.lv_mainmenu));

			System.out.println("Title: " + main.getTitle());
			System.out.println("Menu:");
			print((ListView) main.findViewById(R.id.lv_mainmenu), R.id.text_icon);
			System.out.println("Push messages:");
			print((ListView) main.findViewById(R.id.lv_push_messages), R.id.tv_push_text);

			View screen = main.getWindow().getDecorView();
			// The decor view has its size only after setup's layout pass. A zero size would make
			// createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File png = new File("target/start-screen.png");
			png.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + png.getAbsolutePath());
		} finally {
			// The server stops even when a step fails, so the port is free for the next run.
			server.stop();
		}
	}

	private static void print(ListView list, int textId) {
		// getView without a recycled row inflates a fresh row for each position, apart from the
		// list's own rows.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText());
	}

	/**
	 * The service's worker answers through the main looper: runs the looper until the menu shows
	 * and nothing more has come for two seconds (at most 20 s).
	 */
	private static void runUntilQuiet(View menu) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() < end
				&& (menu.getVisibility() != View.VISIBLE || System.currentTimeMillis() - quietSince < 2000)) {
			// quietSince moves only when work was pending, so the two seconds count from the last
			// handled message.
			if (!shadowOf(Looper.getMainLooper()).isIdle()) {
				shadowOf(Looper.getMainLooper()).idle();
				quietSince = System.currentTimeMillis();
			}
			// The worker runs on its own thread. The sleep gives it time to post more work.
			Thread.sleep(20);
		}
	}
}
