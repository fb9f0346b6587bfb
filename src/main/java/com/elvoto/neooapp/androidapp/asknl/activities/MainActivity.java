/*
 * Main screen: it loads the coiffeur from the database, picks a current salon, and builds the
 * title, push-message list, background image and main menu for that salon. The salon comes from
 * the saved preference, from the coiffeur's default, or from ChooseSalonActivity, whose result
 * re-runs initView. On each resume the activity binds to UpdateService through Messengers and asks
 * for an update unless the static up_to_date flag is already set. IncomingHandler reacts to the
 * reply by reloading data or the background. onPause unbinds and saves the menu position that
 * onResume restores.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.asknl.util.L;
import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;
import com.elvoto.neooapp.androidapp.asknl.views.MenuCellASKView;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;
import com.elvoto.neooapp.androidapp.asknl.views.SimplePushListAdapter;

import java.io.File;
import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Request code passed to startActivityForResult in chooseSalon and matched in
	 * onActivityResult.
	 */
	static final int PICK_SALON_REQUEST = 69;

	public static final String PREF_SALON_ID = "pref_salon_id";
	public static final String INTENT_TAG_SALON_ID = "salon_id";

	/**
	 * Static, so it outlives this activity instance: once one update check succeeds, later binds
	 * in the same process skip the check until onActivityResult clears the flag.
	 */
	private static boolean up_to_date = false;

	private FrameLayout root;
	private Coiffeur coiffeur;
	private DBIOManager dbioManager;
	private ListView lvPushMessages;
	private List<PushMessages> pushMessages;
	private TextView bt_push_messages;
	private SimplePushListAdapter pushMessagesAdapter;
	private Salon currentSalon;
	private MainMenu mainMenu;

	/* Messaging & Communication */

	private boolean serviceBound = false;
	private Messenger messengerSend;

	private final IncomingHandler incomingHandler = new IncomingHandler();
	/**
	 * Given to the service as replyTo in sendingMessage, so replies land in incomingHandler; that
	 * handler is built during construction on the main thread, so its messages run on the UI
	 * thread.
	 */
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	/**
	 * Menu position saved in onPause and restored in onResume; starts at 0.
	 */
	int list_news_first_visible = 0;

	private MainMenuManager mainMenuManager;

	private MenuCellASKView askIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		L.v(MainActivity.class, "onCreate");

		setContentView(R.layout.main);

		dbioManager = new DBIOManager(getContentResolver());

		findViews();
		initPushMessageButton();

		// true makes initView use the stored or default salon rather than any current one.
		updateActivityData(true);
	}

	private void initPushMessageButton() {
		bt_push_messages.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Toggles between VISIBLE and INVISIBLE; bringToFront then restacks the button
				// above its siblings so the shown list does not cover it.
				lvPushMessages.setVisibility((lvPushMessages.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
				bt_push_messages.bringToFront();
			}
		});
	}

	private void findViews() {
		root = (FrameLayout) findViewById(R.id.root);
		lvPushMessages = (ListView) findViewById(R.id.lv_push_messages);
		bt_push_messages = (TextView) findViewById(R.id.textView_main_pushMessages);
		askIcon = (MenuCellASKView)findViewById(R.id.menuCell_main_askCell);
	}

	@Override
	protected void onPause() {
		L.v(MainActivity.class, "on pause");
		// Unbinds without checking serviceBound because onResume binds on every resume; both calls
		// must go through the application context.
		getApplicationContext().unbindService(serviceConnection);
		serviceBound = false;
		if (mainMenuManager != null)
			list_news_first_visible = mainMenuManager.getFirstVisibleItemPosition();
		super.onPause();
	}

	private void updateActivityData(boolean default_salon) {
		coiffeur = dbioManager.loadCoiffeur();
		// A missing coiffeur, or one without salons, leaves the screen unbuilt; initView and
		// getDefaultSalon rely on at least one salon existing.
		if(coiffeur != null && coiffeur.hasSalons()){
			initView(default_salon);
			chooseSalon(coiffeur);
		}
	}

	private void chooseSalon(Coiffeur coiffeur) {
		// check whether the user has already chosen a salon.
		boolean hasChosenSalon = SharedPreferencesManager.read("USER_HAS_SALON_CHOOSEN", -1) != -1;
		// Only a coiffeur with several salons, no stored choice and isAsk true gets the picker; in
		// every other case the salon picked by initView stays.
		if (coiffeur.hasMultipleSalons() && !hasChosenSalon) {
			// start ChooseSalonActivity for Result
			if(coiffeur.isAsk()){
				Intent startChooseActivity = new Intent(this, ChooseSalonActivity.class);
				startChooseActivity.putExtra("INTENT_TAG_CHOOSE_SALON_TRANSPARENT", true);
				startActivityForResult(startChooseActivity, PICK_SALON_REQUEST);
			}
		}
	}

	private void initView(boolean default_salon) {
		boolean show_default_salon = true;
		// With default_salon false the current salon is kept if it still loads from the database;
		// a null current salon, or one that no longer loads, falls back to getDefaultSalon. E.g.
		// if salon 5 was removed, loadSalon(5) returns null and the default is used.
		if (!default_salon) {
			if (currentSalon != null) {
				show_default_salon = dbioManager.loadSalon(currentSalon.get_id()) == null;
			}
		}

		if (show_default_salon)
			currentSalon = getDefaultSalon(coiffeur);
		setTitle(getString(R.string.choosen) +": " + currentSalon.getName());

		initPushMessages();
		updateBackground();
		initMenu();

	}
	public void onAskIconClick(View view){
		startSeminarActivity();
	}

	private void startSeminarActivity() {
		Intent intent = new Intent(this, SeminarsActivity.class);
		Bundle extras = new Bundle();
		// currentSalon must already be set by initView for the id to be passed.
		extras.putInt(INTENT_TAG_SALON_ID, currentSalon.get_id());
		intent.putExtras(extras);
		startActivity(intent);
	}

	private void initMenu() {
		if (coiffeur.hasSalons()) {
			this.mainMenu = dbioManager.loadMainMenu(currentSalon.get_id());
			// Rebuilt on every initView, replacing any earlier manager; onActivityResult hides the
			// old one before that happens.
			mainMenuManager = new MainMenuManager(mainMenu, coiffeur, this, dbioManager, currentSalon);
			initSalonColors();
		}
		if(coiffeur.isAsk()){
			askIcon.setVisibility(View.VISIBLE);
			askIcon.updateView();
		}
	}

	public void onSeminarLinkClick(View v) {
		Intent intent = new Intent(this, SeminarActivity.class);
		// The tapped view's tag must hold the seminar id as an Integer, else the cast throws
		// ClassCastException.
		intent.putExtra("INTENT_EXTRA_SEMINAR_NEOO_ID",
				(Integer) v.getTag());
		intent.putExtra("salon_id", currentSalon.get_id());
		startActivity(intent);
	}

	private void initPushMessages() {

		// The adapter is built even when there are no messages; the button is only made visible
		// when hasPushMessages is true.
		pushMessages = coiffeur.getPush_messages();

		if (coiffeur.hasPushMessages()) {
			bt_push_messages.setVisibility(View.VISIBLE);
			int textColor = Color.parseColor(MenuItem.getBackgroundColor());
			bt_push_messages.setTextColor(textColor);
		}

		pushMessagesAdapter = new SimplePushListAdapter(this, pushMessages);
		lvPushMessages.setAdapter(pushMessagesAdapter);
	}

	private Salon getDefaultSalon(Coiffeur coiffeur) {
		
		Salon salon;
		// PREF_SALON_ID holds the last chosen salon id; -1 means none is stored, so the coiffeur's
		// default is used and saved for next time.
		int salon_id = SharedPreferencesManager.read(PREF_SALON_ID, -1);
		if (salon_id == -1) {
			salon = coiffeur.getDefaultSalon();
			if(salon != null)
				SharedPreferencesManager.write(PREF_SALON_ID, salon.get_id());

		} else {
			DBIOManager dbioManager = new DBIOManager(getContentResolver());
			salon = dbioManager.loadSalon(salon_id);
		}

		// A stored id whose salon no longer loads, or a missing default, falls back to the first
		// salon; callers only reach here when hasSalons is true.
		if (salon == null)
			salon = coiffeur.getSalons().get(0);

		return salon;
	}

	@SuppressLint("NewApi")
	private void updateBackground() {

		// Reloads the coiffeur to get its id; without graphics, an app background or a non-empty
		// image URI, the current image stays unchanged.
		Graphics graphics = dbioManager.loadGraphics(dbioManager.loadCoiffeur()
				.get_id());

		if (graphics != null && graphics.getApp_background() != null
				&& graphics.getApp_background().getImage_uri().length() > 0) {

			Uri uri = Uri.parse(graphics.getApp_background().getImage_uri());
			// Only the URI's path is used, so the image must be a local file; a missing file also
			// leaves the image as it is.
			File coiffeurBackgroundFile = new File(uri.getPath());

			if (coiffeurBackgroundFile.exists()) {

				Display display = getWindowManager().getDefaultDisplay();
				Point point = new Point();
				// Display.getSize arrived in API level 13; older platforms throw
				// NoSuchMethodError, and the deprecated getWidth and getHeight supply the size
				// instead.
				try {
					display.getSize(point);
				} catch (java.lang.NoSuchMethodError ignore) { // Older device
					point.x = display.getWidth();
					point.y = display.getHeight();
				}

				// The screen size goes to BitmapHelper.resizedBitmap below, with height passed
				// first and then width.
				int width = point.x;
				int height = point.y;
				// Create BitmapDrawable which will be added into ImageView
				Drawable mDrawable = new BitmapDrawable(getResources(),
						BitmapHelper.resizedBitmap(this,
								coiffeurBackgroundFile.getAbsolutePath(),
								height, width));
				// Add BitmapDrawable in ImageView
				ImageView iv = ((ImageView) findViewById(R.id.background_main));
				iv.setImageDrawable(mDrawable);
				root.invalidate();
			}
		}
	}

	private void initSalonColors() {
		Graphics graphics = dbioManager.loadGraphics(dbioManager.loadCoiffeur().get_id());
		// Without graphics for the coiffeur the stored colours stay, as updateBackground keeps
		// its background.
		if (graphics != null)
			SalonColors.setColors(graphics.getColor_menu_back(),
					graphics.getColor_menu_icon(), graphics
							.getColor_text_emphasize(), graphics.getColor_text(),
					graphics.getColor_background());
	}

	/* Messaging & Communication */

	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.v(MainActivity.class, "Service connected");
			messengerSend = new Messenger(service);
			serviceBound = true;

			// Only connections made while the flag is false ask for an update; the request carries
			// arg1 0 and arg2 set to the current salon id, or -1 when no salon is set yet.
			if (!up_to_date) {
				Toast.makeText(getApplicationContext(), getString(R.string.check_for_updates), Toast.LENGTH_SHORT).show();
				// ask the service to check for updates
				Message message = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR, 0, currentSalon == null ? -1: currentSalon.get_id());
				// Sent through sendingMessage so the reply comes back to incomingHandler.
				sendingMessage(message);
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			L.v(MainActivity.class, "Service dissconnected");

			messengerSend = null;
			serviceBound = false;
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		L.v(MainActivity.class, "on resume");

		if (mainMenuManager != null) {
			mainMenuManager.setTopVisibleMenuItem(list_news_first_visible);
		}
		Intent service = new Intent(this, UpdateService.class);
		// Binds through the application context so onPause can unbind with the same context;
		// serviceBound takes bindService's result, and onServiceConnected sets it again later.
		serviceBound = getApplicationContext().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	private class IncomingHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			L.v(MainActivity.class, "Incoming Handler");

			switch (msg.what) {
			case UpdateService.MSG_UPDATE_COIFFEUR_RESULT: // result of the update check
				// MSG_OK marks the data as current, so later binds skip the check.
				if (msg.arg1 == UpdateService.MSG_OK) {
					up_to_date = true;

				} else if (msg.arg1 == UpdateService.MSG_OK_REFRESH) { //we have new data

					up_to_date = true;
					Toast.makeText(getApplicationContext(), getString(R.string.new_data_available), Toast.LENGTH_LONG).show();
					// Passes false when a salon is already current, so initView keeps it if it
					// still exists; with no current salon, true picks the stored or default one.
					updateActivityData(currentSalon != null ? false : true);
				} else if (msg.arg1 == UpdateService.MSG_ERROR) {
					// MSG_ERROR leaves up_to_date false, so the next bind asks again.
					Toast.makeText(getApplicationContext(), getString(R.string.error_occurd), Toast.LENGTH_LONG).show();
				}
				break;
			case UpdateService.MSG_UPDATE_GRAPHICS:
				// Only the background image is redrawn here, not the salon colours or the menu.
				updateBackground();
				break;
			default:
				super.handleMessage(msg);
			}
		}
	}

	private void sendingMessage(Message message) {
		message.replyTo = messengerReceive;
		try {
			// Messages are dropped without notice when not bound; a RemoteException, such as when
			// the service process has died, is only printed.
			if (serviceBound) {
				messengerSend.send(message);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICK_SALON_REQUEST) {
			if (resultCode == RESULT_OK && data != null) {
				// getInt returns 0 when the extra is missing, which is why 0 counts as no
				// selection below.
				int salon_id = data.getExtras().getInt(INTENT_TAG_SALON_ID);
				if (salon_id != 0) {
					this.currentSalon = dbioManager.loadSalon(salon_id);
					SharedPreferencesManager.write(PREF_SALON_ID, currentSalon.get_id());
					// Clears the flag so the next bind checks updates for the newly chosen salon.
					up_to_date = false;
					setTitle(getString(R.string.choosen) +": " + currentSalon.getName());
					// mainMenuManager already exists because the picker is only started after
					// initView; the old menu and push button are hidden before initView(false)
					// rebuilds them for the new salon.
					mainMenuManager.hide();
					bt_push_messages.setVisibility(View.INVISIBLE);
					initView(false);
				}
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open push-message list; only when the list is hidden does it leave
		// the activity.
		if(lvPushMessages.getVisibility() == View.VISIBLE)
			lvPushMessages.setVisibility(View.INVISIBLE);
		else
			super.onBackPressed();
	}
}
