/*
 * Shows a salon's Facebook page inside a WebView. It reads the salon id from the launching intent,
 * loads that salon's Facebook info through its own DBIOManager, and opens facebook.com followed by
 * the stored id when that id is non-empty.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

public class FacebookActivity extends Activity {
	
	private int salon_id;
	private FacebookInfo facebook_info;
	private WebView wv_facebook;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.facebook);
        
        wv_facebook = (WebView) findViewById(R.id.wv_facebook);
        wv_facebook.getSettings().setJavaScriptEnabled(true);
        wv_facebook.setScrollbarFadingEnabled(true);
        wv_facebook.setWebViewClient(new Callback());
        
        // getInt returns 0 when the key is absent, so 0 means no salon and the WebView stays
        // empty.
        salon_id =  this.getIntent().getExtras().getInt("salon_id");
        if(salon_id != 0) {
        	DBIOManager dbioManager = new DBIOManager(getContentResolver());
        	facebook_info = dbioManager.loadFacebookInfo(salon_id);
        	updateview();
        } 
    }

	private void updateview() {
		// A null record or an empty id leaves the WebView blank.
		if(facebook_info != null
				&& facebook_info.getFacebook_id().length() > 0) {
			wv_facebook.loadUrl("http://www.facebook.com/" + facebook_info.getFacebook_id());
		}
	}
	
	private class Callback extends WebViewClient{  
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets this WebView load tapped links itself instead of handing them
			// to another app.
			return(false);
		}
	} 
}
