/*
 * Lists a salon's videos as rounded cards, each with the video's name above an embedded YouTube
 * player in a WebView. The videos are read from the database in onCreate, and refreshView adds one
 * card per video to containerForVideos, colored from the menu colors with a fixed alpha. Touches
 * on a player are taken over to open the video in an external app.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;

import java.util.List;

/**
 * Activity for videos
 */
public class VideosActivity extends NeooActivity {

	/**
	 * Alpha prefix inserted into the menu background color to make it partly transparent.
	 */
	private static final String TRANSPARENCY = "DD";
	private List<Video> videos;
	private LinearLayout mainContainer;
	private LinearLayout containerForVideos;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );

		setContentView( R.layout.videos );

		mainContainer = ( LinearLayout ) findViewById( R.id.container_videos );
		containerForVideos = ( LinearLayout ) findViewById( R.id.container_for_videos );
		View backgroundColorView = findViewById( R.id.container_background );
		init( mainContainer, backgroundColorView );

		// With salonId -1 no videos are loaded, and refreshView adds no cards.
		if( salonId != -1 ) {
			videos = dbioManager.loadVideos( salonId );
		}

		// refreshView runs even when videos is null; it then only invalidates the empty container.
		refreshView();
	}

	@SuppressLint("NewApi")
	protected void refreshView() {

		if( videos != null ) {

			String bgcolor = MenuItem.getBackgroundColor();
			String emphcolor = MenuItem.getTextColor();

			// Inserting the alpha after the leading '#' turns "#336699" into "#DD336699", an ARGB
			// color with alpha 0xDD (221 of 255); this expects the menu color as "#RRGGBB".
			StringBuilder sb = new StringBuilder( bgcolor );
			sb.insert( 1, TRANSPARENCY );
			bgcolor = sb.toString();

			int backgroundcolor = Color.parseColor( bgcolor );

			for( final Video v : videos ) {

				LinearLayout rl = new LinearLayout( this );
				rl.setPadding( 10, 10, 10, 10 );
				rl.setGravity( Gravity.CENTER );
				rl.setOrientation( LinearLayout.VERTICAL );

				// setBackground exists only from API 16, so older devices use
				// setBackgroundDrawable; the NewApi lint suppression covers this branch.
				if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ) {
					rl.setBackground( getResources().getDrawable( R.drawable.round_corner ) );
				}
				else {
					rl.setBackgroundDrawable( getResources().getDrawable( R.drawable.round_corner ) );
				}

				// The cast expects round_corner to be a shape drawable whose fill color can be
				// set.
				GradientDrawable bgShape = ( GradientDrawable ) rl.getBackground();
				bgShape.setColor( backgroundcolor );

				// Each card spans the container's width with a 10-pixel margin on every side.
				LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT );
				relativeParams.setMargins( 10, 10, 10, 10 );

				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );

				TextView name = new TextView( this );
				name.setTextSize( 20 );
				name.setText( v.getName() );
				name.setTextColor( Color.parseColor( emphcolor ) );
				rl.addView( name, textParams );

				LinearLayout.LayoutParams videoparams = new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
				videoparams.setMargins( 10, 10, 10, 10 );

				WebView webview = new WebView( this );

				// The embed URL is built from the video's link, used as the YouTube video id.
				String videoPoP = "http://www.youtube.com/embed/" + v.getLink() + "?feature=g-u-u&html5=1";
				webview.setHorizontalScrollBarEnabled( false );
				webview.setVerticalScrollBarEnabled( false );
				webview.getSettings().setJavaScriptEnabled( true );
				webview.getSettings().setBuiltInZoomControls( false );
				webview.getSettings().setLightTouchEnabled( true );
				webview.getSettings().setPluginState( PluginState.ON );

				webview.getSettings().setPluginState( PluginState.ON );

				// The iframe fills the card's width at a fixed height of 200.
				String widthAndHeight = "width=\"100%\"  height=\"200\"";
				String temp = "<iframe class='youtube-player' type='text/html' " + widthAndHeight + " style='max-width:100%;' src='" + videoPoP + "' frameborder='0'></iframe>";
				webview.loadData( temp, "text/html", "utf-8" );

				rl.addView( webview, videoparams );

				// Lifting a touch on the embedded player opens the video in an external app; every
				// event is consumed, so the inline player never receives touches.
				webview.setOnTouchListener( new View.OnTouchListener() {
					@Override
					public boolean onTouch( View view, MotionEvent event ) {

						if( event.getAction() == MotionEvent.ACTION_UP ) {
							// The same link is used for the vnd.youtube URI and for the VIDEO_ID
							// extra.
							Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "vnd.youtube:" + v.getLink() ) );
							intent.putExtra( "VIDEO_ID", v.getLink() );
							startActivity( intent );
						}
						return true;
					}
				} );

				// Cards are appended in the order of the videos list.
				containerForVideos.addView( rl, relativeParams );
			}
		}
		containerForVideos.invalidate();
	}
}
