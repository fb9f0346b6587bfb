/*
 * Shows a salon's team page: it loads the salon's about-us record, fills an HTML template with the
 * team text, image and text color, and renders it in a WebView. When the team image file is not
 * yet on disk, it asks UpdateService for it over a Messenger, sending the file name and image id.
 * The service is bound in onResume and unbound in onPause, and any message sent while not bound
 * waits in a list until onServiceConnected sends it. Replies go to IncomingHandler through the
 * replyTo messenger.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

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

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends NeooActivity {

	private ViewGroup mContainer;
	private View backgroundColorView;

	private WebView wv_about_us_team;
	private String html = "";
	private AboutUs aboutUs;
	/**
	 * Requests made while no service connection exists; onServiceConnected drains this list.
	 */
	private List<Message> messages = new ArrayList<Message>();

	private boolean serviceBound = false;
	private ServiceConnection serviceConnection = new ServiceConnection() {

		public void onServiceConnected( ComponentName className, IBinder service ) {

			L.v( MainActivity.class, "Service connected" );

			// The binder is wrapped in a Messenger so requests can be sent to the service.
			messengerSend = new Messenger( service );
			serviceBound = true;
			// Queued messages are sent in order and then cleared, so none goes out twice.
			for( Message m : messages ) {
				sendingMessage( m );
			}
			messages.clear();
		}

		public void onServiceDisconnected( ComponentName className ) {

			L.v( MainActivity.class, "Service dissconnected" );

			messengerSend = null;
			serviceBound = false;
		}
	};

	@Override
	protected void onPause() {

		// Unbinding through the application context matches the context used for binding in
		// onResume.
		getApplicationContext().unbindService( serviceConnection );
		serviceBound = false;

		super.onPause();
	}

	@Override
	protected void onResume() {

		// bind the update service
		Intent service = new Intent( this, UpdateService.class );
		// bindService returns whether binding was started; the Messenger itself is set only later
		// in onServiceConnected.
		serviceBound = getApplicationContext().bindService( service, serviceConnection, Context.BIND_AUTO_CREATE );

		super.onResume();
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_about_us_ask );

		findViews();
		init( mContainer, backgroundColorView );
		initView();

		// The page is filled in onCreate, before onResume binds the service, so an image request
		// made here goes into the messages list and is sent once connected.
		if (salonId != 0) {
			aboutUs = dbioManager.loadAboutUs( salonId );
			// set html content
			updateview();
		}
	}

	private void initView() {

		// A fully transparent background lets the colored container behind the WebView show
		// through.
		wv_about_us_team.setBackgroundColor( 0x00000000 );
		// File access lets the page load the team image from its local file URI.
		wv_about_us_team.getSettings().setAllowFileAccess( true );
		wv_about_us_team.getSettings().setJavaScriptEnabled( false );
		wv_about_us_team.getSettings().setBuiltInZoomControls( false );
		wv_about_us_team.getSettings().setLightTouchEnabled( true );
		wv_about_us_team.setScrollbarFadingEnabled( true );
	}

	private void findViews() {

		mContainer = ( ViewGroup ) findViewById( R.id.container );
		backgroundColorView = ( View ) findViewById( R.id.container_background );
		wv_about_us_team = ( WebView ) findViewById(R.id.wv_about_us_team);
	}

	
	//Methods for updating the view
	private void updateview() {

		// Without an about-us record the WebView keeps no content.
		if( aboutUs != null ) {

			// prepare html website
			try {
				html = createTeamInfoHTML();
				// The HTML is loaded with an empty base URL and empty history URL.
				wv_about_us_team.loadDataWithBaseURL( "", html, "text/html", "utf-8", "" );
			} catch ( IOException e ) {
				e.printStackTrace();
			}
		}
	}

	private String createTeamInfoHTML() throws IOException {

		String template = FileManager.loadStringFromFile( "html_templates/info_team_html_template.html", true, this );

		// set about us content
		template = template.replace( "{team_content}", aboutUs.getTeam_content());

		//set about us image
		if(aboutUs.getTeam_image() != null && aboutUs.getTeam_image().getImage_uri() != null){
			
			// The image URI is turned into a file path to check whether the image has already been
			// stored.
			File f = new File( Uri.parse( aboutUs.getTeam_image().getImage_uri() ).getPath() );
			if( f.exists() ) {
				// The width is written with the entity form of the percent sign, the same form the
				// final replaceAll gives to every other percent sign.
				String imagetag = "<img src=\"" + aboutUs.getTeam_image().getImage_uri() + "\" width='100&percnt;' alt=\"\" /><br/>";
				template = template.replace( "{team_image}", imagetag );
			}
			else {
				// A blank replaces the placeholder so the literal {team_image} is not shown while
				// the image is requested.
				template = template.replace( "{team_image}", " " );
				//request image form service
				
				Message message = Message.obtain( null, 12, 0, 0 );
				// The request names the target file and carries the id of the image to fetch.
				Bundle data = new Bundle();
				data.putString( "filename", "team_image.jpg" );
				data.putInt( "image_id", aboutUs.getTeam_image().get_id() );
				message.setData( data );

				sendingMessage( message );
			}
		}
		else {
			// A record with no image or no image URI leaves the image slot blank and sends no
			// request.
			template = template.replace( "{team_image}", " " );
		}

		// set color of text
		String color = SalonColors.getTextColor();
		template = template.replace( "{color}", color );

		//replace % by html-specific character
		return template.replaceAll( "%", "&percnt;" );
	}
	

	private Messenger messengerSend;
	private final IncomingHandler incomingHandler = new IncomingHandler();
	private final Messenger messengerReceive = new Messenger( incomingHandler );

	private void sendingMessage( Message m ) {

		// Setting replyTo lets the service answer to incomingHandler.
		m.replyTo = messengerReceive;

		try {
			if( serviceBound ) {
				messengerSend.send( m );
			}
			else {
				// When not bound the message is kept and sent later by onServiceConnected.
				messages.add( m );
			}
		} catch ( RemoteException e ) {
			e.printStackTrace();
		}
	}
	
	private class IncomingHandler extends Handler {

		@Override
		public void handleMessage( Message msg ) {

			L.v( MainActivity.class, "Incoming Handler" );

			// Messages with what 13 are taken with no action; every other code goes to the default
			// Handler handling.
			switch( msg.what ) {
				case 13:
					break;
				default:
					super.handleMessage( msg );
			}
		}
	};
}
