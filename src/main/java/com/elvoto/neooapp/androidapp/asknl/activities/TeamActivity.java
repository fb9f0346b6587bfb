/*
 * Shows a salon's team information in a WebView built from an HTML template. If the team image
 * file is not on the device, the page is shown without it and a download request is sent to
 * UpdateService through a Messenger. The service is bound in onResume and unbound in onPause.
 * Because onCreate builds the page before onResume binds, such a request is queued in messages and
 * sent in onServiceConnected.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends NeooActivity{
	
	private WebView wv_about_us_team;
	private AboutUs aboutUs;
	
	private ViewGroup mContainer;
	private View backgroundColorView;

	/**
	 * Keeps the last page built by createTeamInfoHTML; stays empty when no AboutUs was loaded.
	 */
	private String html = "";

	
	@Override
	protected void onPause()
	{
		// Unbinding in onPause pairs with the bind in onResume, so the binding lasts only while
		// the activity is in the foreground.
		getApplicationContext().unbindService(serviceConnection);
		serviceBound = false;
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		final Intent intent = new Intent(TeamActivity.this,
				UpdateService.class);
		// bindService returns whether the bind was accepted; messengerSend is only set later, in
		// onServiceConnected.
		serviceBound = getApplicationContext().bindService(intent,
				serviceConnection, Context.BIND_AUTO_CREATE);
		super.onResume();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before findViews, and findViews must run before init and
		// initView, which use the views it finds.
		setContentView(R.layout.activity_about_us_ask);
		findViews();
		init(mContainer,backgroundColorView);
		initView();
		
		//Attempt to load data if a valid ID is available
		if (salonId != 0)
		{
			//Load about_us_ask for this salon
			aboutUs = dbioManager.loadAboutUs(salonId);
			updateview();
		}
		
	}
	
	
	/**
	 * File access lets the page load the team image from a local file URI; JavaScript stays off
	 * since the page is static HTML.
	 */
	private void initView(){
		//set transparent background
		wv_about_us_team.setBackgroundColor(0x00000000);
		wv_about_us_team.getSettings().setAllowFileAccess(true);
		wv_about_us_team.getSettings().setJavaScriptEnabled(false);
		wv_about_us_team.getSettings().setBuiltInZoomControls(false);
		wv_about_us_team.getSettings().setLightTouchEnabled(true);
		wv_about_us_team.setScrollbarFadingEnabled(true);
	}

	private void findViews(){
		wv_about_us_team = (WebView) findViewById(R.id.wv_about_us_team);
		mContainer = (ViewGroup) findViewById(R.id.container);
		backgroundColorView = findViewById(R.id.container_background);
	}

	/**
	 * If the template cannot be read, the trace is printed and the WebView keeps its earlier
	 * content.
	 */
	private void updateview(){
		if (aboutUs != null){
			try {
				html = createTeamInfoHTML();
				wv_about_us_team.loadDataWithBaseURL("", html, "text/html",
						"utf-8", "");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	   /**
	    * Fills the template's {team_content}, {team_image} and {color} placeholders. The image tag
	    * is added only when the file at the image URI exists on the device; otherwise the slot
	    * gets a blank and the image is requested from the update service.
	    */
	   private String createTeamInfoHTML() throws IOException {
			String htmlTemplate = FileManager.loadStringFromFile("html_templates/info_team_html_template.html", true,this);
			htmlTemplate = htmlTemplate.replace("{team_content}", aboutUs.getTeam_content());
		
			if (aboutUs.getTeam_image() != null && aboutUs.getTeam_image().getImage_uri() != null){
				// Uri.getPath takes only the path part of the stored URI, so the existence check
				// looks at the file itself.
				File f = new File(Uri.parse(aboutUs.getTeam_image().getImage_uri()).getPath());
				if (f.exists())
				{
					// Width written as &percnt; so the final % replacement below does not alter
					// it.
					String img_uri = "<img src=\""+aboutUs.getTeam_image().getImage_uri()+"\" width='100&percnt;' alt=\"\" /><br/>";
					htmlTemplate = htmlTemplate.replace("{team_image}", img_uri);
				}
				else
				{
					htmlTemplate = htmlTemplate.replace("{team_image}"," ");
					// ask the update service to download the missing image
					final Message message = Message.obtain(null,UpdateService.MSG_DOWNLOAD_IMG,0, 0);
					final Bundle bundle = new Bundle();

					bundle.putString("filename", "team_image.jpg");
					bundle.putInt("image_id", aboutUs.getTeam_image().get_id());
					message.setData(bundle);
					
					sendingMessage(message);
				}
			}else{
				htmlTemplate = htmlTemplate.replace("{team_image}"," ");
			}
			
			String color = SalonColors.getTextColor();
			// Every literal % left in the page becomes &percnt;, including any in the team text.
			htmlTemplate = htmlTemplate.replace("{color}",color).replaceAll("%", "&percnt;");

			return htmlTemplate;
		}
	   
		private void sendingMessage(final Message m)
		{
			// replyTo lets the service answer through IncomingHandler.
			m.replyTo = messengerReceive;
			try
			{
				if (serviceBound)
				{
					messengerSend.send(m);
				} else
				{
					messages.add(m);
				}
			} catch (final RemoteException e)
			{
				e.printStackTrace();
			}
		}
		
	// ---------------------------------------------------------------------------MessageService

		private ServiceConnection serviceConnection = new ServiceConnection()
		{
			// After serviceBound is set, sendingMessage sends each queued message directly and
			// adds none to the list, so it is not changed while being iterated; it is cleared
			// afterwards.
			@Override
			public void onServiceConnected(final ComponentName className,
					final IBinder service)
			{
				L.v(MainActivity.class, "Service connected");
				messengerSend = new Messenger(service);
				serviceBound = true;
				
				for (final Message m : messages)
				{
					sendingMessage(m);

				}
				messages.clear();
			}

			@Override
			public void onServiceDisconnected(final ComponentName arg0)
			{
				L.v(MainActivity.class, "Service dissconnected");
				messengerSend = null;
				serviceBound = false;
			}
		};
		private Messenger messengerSend;

		/**
		 * Holds download requests made while no service is bound, in the order they were made.
		 */
		private List<Message> messages = new ArrayList<Message>();
		private boolean serviceBound = false;

		private final IncomingHandler incomingHandler = new IncomingHandler();
		private final Messenger messengerReceive = new Messenger(incomingHandler);

		/**
		 * A download result is received but nothing is done with it; the page is not rebuilt when
		 * the image arrives.
		 */
		@SuppressLint("HandlerLeak")
		private class IncomingHandler extends Handler
		{
			@Override
			public void handleMessage(final Message msg)
			{
				L.v(MainActivity.class, "Incoming Handler");
				switch (msg.what)
				{
				case UpdateService.MSG_DOWNLOAD_IMG_RESULT:
					break;

				default:
					super.handleMessage(msg);

				}
			}

		};

}
