/*
 * Home screen that loads the coiffeur record, picks a current salon, and builds the title,
 * push-message list, background image and menu from it. The salon comes from the stored
 * preference, else the coiffeur's default, else the first salon. While resumed, it binds
 * UpdateService. On connect, it sends message 38 unless the static up_to_date flag is set. Replies
 * come back to IncomingHandler: code 14 redraws the background, and code 39 reports the update
 * result. With several salons, no recorded choice and the ask flag set, it opens
 * ChooseSalonActivity and rebuilds the view for the salon returned.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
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

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.BitmapHelper;
import com.elvoto.neooapp.androidapp.develop.util.L;
import com.elvoto.neooapp.androidapp.develop.util.SharedPreferencesManager;
import com.elvoto.neooapp.androidapp.develop.views.MenuCellASKView;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;
import com.elvoto.neooapp.androidapp.develop.views.SimplePushListAdapter;

import java.io.File;
import java.util.List;

public class MainActivity extends Activity {
	public final static String PREF_SALON_ID = "pref_salon_id";
	public static final String INTENT_TAG_SALON_ID = "salon_id";
	/**
	 * Static, so it outlives this activity instance. Once a reply sets it, later binds skip the
	 * update request until a new salon is picked.
	 */
	private static boolean up_to_date = false;
	/**
	 * Request code matched in onActivityResult.
	 */
	static final int PICK_SALON_REQUEST = 69;

	private TextView bt_push_messages;
	private MenuCellASKView askIcon;
	private ListView lvPushMessages;
	private Salon currentSalon;
	private MainMenu mainMenu;
	private Coiffeur coiffeur;
	private SimplePushListAdapter pushMessagesAdapter;
	private List<PushMessages> pushMessages;

	// background
	private FrameLayout root;
	private MainMenuManager mainMenuManager;
	

	private boolean serviceBound = false;
	private Messenger messengerSend;
	private final IncomingHandler incomingHandler = new IncomingHandler();
	/**
	 * Set as replyTo on every outgoing message, so the service's replies reach handleMessage on
	 * the thread that built the handler.
	 */
	private final Messenger messengerReceive = new Messenger(incomingHandler);
	private DBIOManager dbioManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		L.v(MainActivity.class, "onCreate");
		setContentView(R.layout.main);

		dbioManager = new DBIOManager(getContentResolver());
		findViews();
		initPushMessageButton();
		// true forces the default salon on first start.
		updateActivityData(true);
	}

	private void initPushMessageButton() {
		bt_push_messages.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// bringToFront keeps the button above the list in the FrameLayout, so it stays
				// tappable after the list is shown.
				lvPushMessages.setVisibility(lvPushMessages.getVisibility() == View.VISIBLE?View.INVISIBLE:View.VISIBLE);
				bt_push_messages.bringToFront();
			}
		});
	}

	private void findViews() {
		root = (FrameLayout) findViewById(R.id.root);
		lvPushMessages = (ListView)findViewById(R.id.lv_push_messages);
		bt_push_messages = (TextView)findViewById(R.id.textView_main_pushMessages);
		askIcon = (MenuCellASKView) findViewById(R.id.menuCell_main_askCell);
		

	}

	private ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder iBinder) {
			L.v(MainActivity.class,"Service connected");

			//to send to service
			messengerSend = new Messenger(iBinder);
			serviceBound = true;
			if(!up_to_date){
				Toast.makeText(getApplicationContext(), getString(R.string.check_for_updates), Toast.LENGTH_SHORT).show();
				// arg2 carries the current salon id, or -1 when none is chosen yet.
				Message message = Message.obtain(null, 38, 0,currentSalon  == null ? -1 : currentSalon.get_id());
				sendingMessage(message);
			}
		}
		public void onServiceDisconnected(ComponentName arg0) {
			L.v(MainActivity.class,"Service dissconnected");
			messengerSend =null;
			serviceBound = false;
		}
	};

	/**
	 * Menu scroll position saved in onPause and restored in onResume.
	 */
	int list_news_first_visible = 0;
	@Override
	protected void onPause() {
		L.v(MainActivity.class,"on pause");
		//unbind service
		getApplicationContext().unbindService(serviceConnection);
		// Cleared so that sendingMessage drops messages until the next bind.
		serviceBound = false;
		if(mainMenuManager!=null)
		list_news_first_visible = mainMenuManager.getFirstVisibleItemPosition();
		super.onPause();
	}


	/**
	 * Without a coiffeur or salons, the view is left untouched and no chooser is shown.
	 */
	private void updateActivityData(boolean default_salon){
		coiffeur = dbioManager.loadCoiffeur();
		if(coiffeur != null && coiffeur.hasSalons()){
			initView(default_salon);
			chooseSalon(coiffeur);
		}
	}

	private void chooseSalon(Coiffeur coiffeur) {
		// A choice counts as made when the preference holds any value other than -1.
		boolean has_chosen_salon =  (SharedPreferencesManager.read("USER_HAS_SALON_CHOOSEN", -1) != -1);
		if(coiffeur.hasMultipleSalons() && !has_chosen_salon && coiffeur.isAsk()){
			Intent startChooseActivity = new Intent(this, ChooseSalonActivity.class);
			startChooseActivity.putExtra("INTENT_TAG_CHOOSE_SALON_TRANSPARENT", true);
			startActivityForResult(startChooseActivity, PICK_SALON_REQUEST);
		}
	}

	private void initView(boolean default_salon){	
		boolean useDefaultSalon = true;

		// The current salon is kept only when the caller does not force the default and the salon
		// still exists in the database. For example, after a data update removes it, the code
		// falls back to the default salon.
		if(!default_salon &&
				currentSalon != null &&
				dbioManager.loadSalon(currentSalon.get_id()) != null)
			useDefaultSalon = false;

		if(useDefaultSalon)
			currentSalon = getDefaultSalon(coiffeur);

		//Title
		setTitle(getString(R.string.choosen) +": " + currentSalon.getName());		
		//Content
		initPushMessages();
		updateBackground();
		initMenu();
	}
	
	public void onAskIconClick(View view){
		startSeminarActivity();
	}
	
	private void startSeminarActivity(){
		Intent intent = new Intent(this, SeminarsActivity.class);
		Bundle b = new Bundle();
		b.putInt(INTENT_TAG_SALON_ID, currentSalon.get_id()); //Your id
		intent.putExtras(b); //Put your id to your next Intent
		startActivity(intent);
	}

	private void initMenu() {
		if(coiffeur.hasSalons()){
			mainMenu = dbioManager.loadMainMenu(currentSalon.get_id());
			mainMenuManager = new MainMenuManager(mainMenu, coiffeur, this, dbioManager , currentSalon);
			initSalonColors();
		}
		if(coiffeur.isAsk()){
			askIcon.setVisibility(View.VISIBLE);
			askIcon.updateView();
		} 
	}

	public void onSeminarLinkClick(View v){
		Intent intent = new Intent(this,SeminarActivity.class);
		// The clicked view's tag must hold the seminar id as an Integer.
		intent.putExtra("INTENT_EXTRA_SEMINAR_NEOO_ID", (Integer)v.getTag()); 
		intent.putExtra(INTENT_TAG_SALON_ID, currentSalon.get_id());
		startActivity(intent);
	}

	private void initPushMessages(){
		pushMessages = coiffeur.getPush_messages();
		// The adapter is attached even with no messages, but the button only appears when there
		// are some.
		if(coiffeur.hasPushMessages()){
			bt_push_messages.setVisibility(View.VISIBLE);
			int textColor = Color.parseColor(MenuItem.getBackgroundColor());
			bt_push_messages.setTextColor(textColor);
		}
		pushMessagesAdapter = new SimplePushListAdapter(this, pushMessages);
		lvPushMessages.setAdapter(pushMessagesAdapter);
	}

	/**
	 * The stored id is loaded from the database. Without a stored id, the coiffeur's default is
	 * used and its id is written to preferences. If either path yields null, the first salon is
	 * used and nothing is stored.
	 */
	private Salon getDefaultSalon(Coiffeur coiffeur){
		Salon salon;
		int salon_id = SharedPreferencesManager.read(PREF_SALON_ID, -1);

		if(salon_id == -1){
			if((salon = coiffeur.getDefaultSalon()) != null){
				int _id = salon.get_id();
				SharedPreferencesManager.write(PREF_SALON_ID, _id);
			}
		}else{
			DBIOManager localDbioManager = new DBIOManager(getContentResolver());
			salon = localDbioManager.loadSalon(salon_id);
		}
		if(salon == null){
			salon = coiffeur.getSalons().get(0);
		}
		return salon;
	}

	@SuppressLint("NewApi")
	private void updateBackground() {
		Drawable mDrawable;
		// The background changes only when the image URI is non-empty and the file exists.
		// Otherwise the current image stays.
		Graphics graphics = dbioManager.loadGraphics(dbioManager.loadCoiffeur().get_id());
		if (graphics != null && graphics.getApp_background() != null 
				&& graphics.getApp_background().getImage_uri().length() > 0) {
			File imageFile = new File(Uri.parse(graphics.getApp_background().getImage_uri()).getPath());
			if(imageFile.exists()){

				Display display = getWindowManager().getDefaultDisplay(); 
				Point point = new Point();
				// Display.getSize is missing before API 13 and throws NoSuchMethodError there, so
				// the deprecated getWidth and getHeight supply the size instead.
				try{
					display.getSize(point);
				}catch(NoSuchMethodError e){
					point.x= display.getWidth();
					point.y = display.getHeight();
				}
				int width = point.x;
				int height = point.y;


				mDrawable = new BitmapDrawable(getResources(), BitmapHelper.resizedBitmap(this, imageFile.getAbsolutePath(),height,width));
				ImageView ivBackground = (ImageView) findViewById(R.id.background_main);
				ivBackground.setImageDrawable(mDrawable);


				// invalidating a view should redraw it
				root.invalidate();
			}
		}	
	}

	private void initSalonColors() {
		Graphics graphics = dbioManager.loadGraphics(dbioManager.loadCoiffeur().get_id());
		// Without graphics for the coiffeur the stored colours stay.
		if (graphics != null)
			SalonColors.setColors(graphics.getColor_menu_back(),
					graphics.getColor_menu_icon(), graphics.getColor_text_emphasize(),
					graphics.getColor_text(), graphics.getColor_background());
	}

	@Override
	protected void onResume() {
		super.onResume();
		L.v(MainActivity.class,"on resume");
		// mainMenuManager is null until initMenu has run for a coiffeur with salons.
		if(mainMenuManager != null)
		mainMenuManager.setTopVisibleMenuItem(list_news_first_visible);
		//bind to update service
		Intent service = new Intent(this, UpdateService.class);
		// A successful bind leads to onServiceConnected, which may send the update request.
		serviceBound = getApplicationContext().bindService(service, serviceConnection, BIND_AUTO_CREATE);
	}

	private void sendingMessage(Message m){
		//reply to this activity
		m.replyTo = messengerReceive;
		try {
			//Send Message to update service only if service is bound
			if(serviceBound){
				// When not bound, the message is dropped silently. A RemoteException from a dead
				// service is only logged.
				messengerSend.send(m);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}		
	}

	private class IncomingHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			L.v(MainActivity.class,"Incoming Handler");
			// For code 39, arg1 0 means up to date and 2 means new data. Code 2 rebuilds the view
			// and keeps the chosen salon unless none exists. Code 1 shows an error and leaves
			// up_to_date false, so the next bind retries. Other arg1 values are ignored.
			switch(msg.what){
			case 14:
				updateBackground();
				break;
			case 39:
				if(msg.arg1 == 0){
					up_to_date = true;
				} else if (msg.arg1 == 2){
					up_to_date = true;
					Toast.makeText(getApplicationContext(), getString(R.string.new_data_available), Toast.LENGTH_LONG).show();
					updateActivityData(  currentSalon==null ? true : false );
				}else if(msg.arg1 == 1){
					Toast.makeText(getApplicationContext(), getString(R.string.error_occurd), Toast.LENGTH_LONG).show();
				}

				break;
			default:
				super.handleMessage(msg);
			break;
			}
		}		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		if (requestCode == PICK_SALON_REQUEST) {
			if (resultCode == RESULT_OK && data != null) {
				// getInt returns 0 when the key is missing, and 0 is treated as no selection.
				int salon_id = data.getExtras().getInt("salon_id");
				if(salon_id != 0){
					currentSalon = dbioManager.loadSalon(salon_id);
					SharedPreferencesManager.write(PREF_SALON_ID, currentSalon.get_id());
					// Cleared so the next bind requests an update for the newly chosen salon.
					up_to_date = false;

					setTitle(getString(R.string.choosen) +": " + currentSalon.getName());		
					// The old menu is hidden before initView builds a new manager. The push button
					// is hidden too, and initPushMessages shows it again only if the new data has
					// messages.
					mainMenuManager.hide();
					bt_push_messages.setVisibility(View.INVISIBLE);
					initView(false);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open push-message list and only then leaves the activity.
		if(lvPushMessages.getVisibility() == View.VISIBLE){
			lvPushMessages.setVisibility(View.INVISIBLE);
		}else{
			super.onBackPressed();
		}
	}
}
