/*
 * Builds one card per video of the current salon, each holding the video's name and an embedded
 * YouTube player in a WebView. Cards are built in code and added to a scrolling container, tinted
 * with the menu background colour at fixed transparency. Touching a card's player opens the video
 * by its link through a vnd.youtube intent instead of playing it inline.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;

import java.util.List;

public class VideosActivity  extends NeooActivity{
	
	
	private LinearLayout containerForVideos;
	private List<Video> videos;
	/**
	 * Alpha byte put in front of the colour digits: DD is 221 of 255, about 87% opaque.
	 */
	private static final String TRANSPARENCY = "DD";
	
	private LinearLayout mainContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.videos);
		
		mainContainer = (LinearLayout) findViewById(R.id.container_videos);
		containerForVideos = (LinearLayout) findViewById(R.id.container_for_videos);
		
		View backgroundColorView = findViewById(R.id.container_background);
		
		init(mainContainer, backgroundColorView );
		
		// With salonId equal to -1 videos stays null and refreshView adds no cards.
		if (salonId != -1)
			videos = dbioManager.loadVideos(salonId);
		
		refreshView();
	}
	
	@SuppressLint("NewApi")
	protected void refreshView() {
		if(videos != null){
			
			String backgroundColor = MenuItem.getBackgroundColor();
			String emphcolor = MenuItem.getTextColor();
			// Inserting at index 1 puts the alpha right after '#', so "#112233" becomes
			// "#DD112233", which parseColor reads as AARRGGBB. The menu colour must be the
			// 7-character #RRGGBB form for this to parse.
			StringBuilder sb = new StringBuilder(backgroundColor);
			sb.insert(1, TRANSPARENCY);
			String transparentBackgroundColor = sb.toString();
			// Parsed once outside the loop because every card uses the same colour.
			final int parsedBackgroundColor = Color.parseColor(transparentBackgroundColor);
			for (final Video v : videos){
				//start build layouts programmatically
				final LinearLayout rl = new LinearLayout(this);
				rl.setPadding(10, 10, 10, 10);
				rl.setGravity(Gravity.CENTER);
				rl.setOrientation(LinearLayout.VERTICAL);
				// setBackground exists from API 16; older devices use the deprecated
				// setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					rl.setBackground(getResources().getDrawable(R.drawable.round_corner));
				} else {
					rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner));
				}
				// The cast requires round_corner to be a shape drawable, which inflates as a
				// GradientDrawable.
				GradientDrawable bgShape = (GradientDrawable)rl.getBackground();
				bgShape.setColor(parsedBackgroundColor);
				//end build layouts programmatically
				
				//layout params for the whole video item layout
				LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				relativeParams.setMargins(10, 10, 10, 10);
				
				//layout param for text
				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				
				//create text view with name of video
				TextView name = new TextView(this);
				name.setTextSize(20);
				name.setText(v.getName());
				name.setTextColor(Color.parseColor(emphcolor));
				rl.addView(name, textParams);
				
				//layout params for video
				LinearLayout.LayoutParams videoparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				videoparams.setMargins(10, 10, 10, 10);
				
				//create webview for video
				WebView webview = new WebView(this);
				// The video's link is used as the YouTube video id in the embed URL.
				String videoPoP = "http://www.youtube.com/embed/" + v.getLink() + "?feature=g-u-u&html5=1";
				
				webview.setHorizontalScrollBarEnabled(false);
				webview.setVerticalScrollBarEnabled(false);
				webview.getSettings().setJavaScriptEnabled(true);
				webview.getSettings().setBuiltInZoomControls(false);
				webview.getSettings().setLightTouchEnabled(true);
				webview.getSettings().setPluginState( WebSettings.PluginState.ON);
				
				webview.getSettings().setPluginState(WebSettings.PluginState.ON);
				
				// The player fills the card's width and is 200 pixels tall inside the WebView.
				String widthAndHeight = "width=\"100%\"  height=\"200\"";
				String temp = "<iframe class='youtube-player' type='text/html' "+widthAndHeight+" style='max-width:100%;' src='"
						+ videoPoP + "' frameborder='0'></iframe>";
				
				webview.loadData(temp, "text/html", "utf-8");
				
				//add webview to the item layout
				rl.addView(webview, videoparams);
				
				//open the video in the YouTube app when the webview is touched
				webview.setOnTouchListener(new View.OnTouchListener() {
		
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						// Returning true for every event means the WebView never gets the touches
						// itself; only the finger-up event starts the intent.
						if (event.getAction() != MotionEvent.ACTION_UP)
							return true;
						// The vnd.youtube scheme is handled by an installed YouTube app, if there
						// is one.
						Intent intent = new Intent(Intent.ACTION_VIEW, 
				        		   Uri.parse("vnd.youtube:" + v.getLink())); 
						
						intent.putExtra("VIDEO_ID", v.getLink());
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							// no app can show the video; the embedded player stays in use
						}
						return true;
					}
				});
				containerForVideos.addView(rl,relativeParams);
				}
		}
		containerForVideos.invalidate();
	}
}
