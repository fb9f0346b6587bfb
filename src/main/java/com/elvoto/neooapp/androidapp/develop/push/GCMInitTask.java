/*
 * Registers the app with Google Cloud Messaging and reports the registration id to a push server
 * with an HTTP GET. The constructor reads the project id and parameter string from resources. Both
 * register and execute block, so run belongs off the main thread. A shared-preferences flag, set
 * only on a 200 reply, makes later runs skip the work, and any failure leaves the flag unset so
 * the next run tries again.
 */
package com.elvoto.neooapp.androidapp.develop.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.util.L;
import com.elvoto.neooapp.androidapp.develop.util.SharedPreferencesManager;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Initialisiert das GCM-Konzept fuer diese App. Darin wird die Registration-ID gesetzt, mit denen
 * der Server Push-Nachrichten an diese Anwendung schicken kann.
 * 
 */
public class GCMInitTask implements Runnable{

	/**
	 * The flag holds 1 once the app is registered. When the key was never written, -1 is read back
	 * as the default, so alreadyRegistered is true only after markAppAsRegistered has run.
	 */
	private static final int SHARED_PREF_VALUE_ALREADY_REGISTERED = 1;
	private static final int SHARED_PREF_VALUE_NOT_REGISTERED = -1;
	
	private static final String SHARED_PREF_KEY_ALREADY_REGISTERED_321 = "SHARED_PREF_KEY_ALREADY_REGISTERED_321";
	
	private GoogleCloudMessaging gcm;
	private String projectId = null;
	private String coiffeurParams = null;
	private int versionCode = 0;
	
	public GCMInitTask(Context context){
		gcm = GoogleCloudMessaging.getInstance(context);
		projectId = context.getString(R.string.project_id);
		coiffeurParams = context.getString(R.string.paramsCoiffeur_id);

		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void run() {
		if(null == projectId){
			L.e("No projectId");
		}
		else if(!alreadyRegistered()){
			String regId;
			try {
				// If register throws, the server call is skipped and the flag stays unset.
				regId = gcm.register(projectId);											
				registerAppToNeooServer(regId);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private boolean alreadyRegistered(){
		return SHARED_PREF_VALUE_ALREADY_REGISTERED == SharedPreferencesManager.read(SHARED_PREF_KEY_ALREADY_REGISTERED_321, SHARED_PREF_VALUE_NOT_REGISTERED);
	}

	public void registerAppToNeooServer(String regId) {
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// The first %s inserts the parameter string verbatim as the start of the query and the
			// second inserts the registration id. For example, a=1 and R give a query of
			// a=1&gcm_reg_id=R.
			String urlWithIds = String.format(REGISTER_REGISTRATION_ID_AT_NEOO_SERVER, coiffeurParams, regId);
			HttpGet httpget = new HttpGet(urlWithIds);
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();

			entity.getContent();
			/* Checking response */
			int scode = response.getStatusLine().getStatusCode();
			// Any other status leaves the flag unset without logging, while exceptions are only
			// logged.
			if (200 == scode) {
				markAppAsRegistered();
			}

		} catch (Exception e) {
			L.e(e.toString());
		}
	}

	private static final String REGISTER_REGISTRATION_ID_AT_NEOO_SERVER = "http://push-server.example/android_devices?%s&gcm_reg_id=%s";
	
	private void markAppAsRegistered(){
		SharedPreferencesManager.write(SHARED_PREF_KEY_ALREADY_REGISTERED_321, SHARED_PREF_VALUE_ALREADY_REGISTERED);
	}
}
