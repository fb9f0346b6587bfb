/*
 * Opens a salon's Facebook page inside an in-app WebView with JavaScript enabled. Unlike the other
 * screens, it extends plain Activity, reads the salon_id extra itself and creates its own
 * DBIOManager from the content resolver. The page URL is the facebook.com base plus the stored
 * Facebook id, and it is loaded only when that id is non-empty.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;

public class FacebookActivity extends Activity {

	private int salon_id;
	private WebView wv_facebook;
	private FacebookInfo facebook_info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook);
		wv_facebook = (WebView) findViewById(R.id.wv_facebook);
		wv_facebook.getSettings().setJavaScriptEnabled(true);
		wv_facebook.setScrollbarFadingEnabled(true);
		wv_facebook.setWebViewClient(new Callback());
		
		salon_id = getIntent().getExtras().getInt("salon_id");
		// Here 0, not -1, means no salon. In that case the WebView stays blank.
		if (this.salon_id != 0) {
			DBIOManager dbioManager = new DBIOManager(getContentResolver());
			facebook_info = dbioManager.loadFacebookInfo(salon_id);
			updateview();
		}
	
		
	}

	private void updateview() {
		if(facebook_info != null && facebook_info.getFacebook_id().length() > 0)
			wv_facebook.loadUrl("http://www.facebook.com/" + facebook_info.getFacebook_id());
	}
	
	private class Callback extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load followed links itself instead of handing them
			// to an external browser.
			return(false);
		}
	}

}
