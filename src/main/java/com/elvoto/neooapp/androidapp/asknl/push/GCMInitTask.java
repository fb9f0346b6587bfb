/*
 * Registers the device with Google Cloud Messaging and reports the registration id to a push
 * server, at most once until that succeeds. The constructor reads the project id, the query
 * parameters and the app version code from the context. run() stops if there is no project id or
 * if the shared-preference flag already says registered. Otherwise it gets a registration id from
 * GCM and hands it to registerAppToNeooServer, which sets the flag only on HTTP 200. Any failure
 * leaves the flag unset, so the next run tries the whole sequence again.
 */
package com.elvoto.neooapp.androidapp.asknl.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.util.L;
import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GCMInitTask implements Runnable
{
	/**
	 * The first %s receives coiffeurParams unchanged, so it must already be in key=value query
	 * form. The second receives the registration id; for example, "a=1" and "xyz" give
	 * ...?a=1&gcm_reg_id=xyz.
	 */
	private static final String REGISTER_REGISTRATION_ID_AT_NEOO_SERVER = "http://push-server.example/android_devices?%s&gcm_reg_id=%s";

	private static final int SHARED_PREF_VALUE_ALREADY_REGISTERED = 1;
	/**
	 * This is the default returned when the key is absent, so any stored value other than 1 counts
	 * as not registered.
	 */
	private static final int SHARED_PREF_VALUE_NOT_REGISTERED = -1;

	private static final String SHARED_PREF_KEY_ALREADY_REGISTERED_321 = "SHARED_PREF_KEY_ALREADY_REGISTERED_321";

	private String projectId = null;
	private String coiffeurParams = null;

        private int versionCode = 0;

	private GoogleCloudMessaging gcm;

	public GCMInitTask(Context context)
	{
		this.gcm = GoogleCloudMessaging.getInstance(context);
		this.projectId = context.getString(R.string.project_id);
		this.coiffeurParams = context.getString(R.string.paramsCoiffeur_id);
		
		// get app versionCode, currently not needed
                try {
                    // If the package lookup fails, versionCode keeps its initial 0.
                    this.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }		
	}

	@Override
	public void run()
	{
		if (this.projectId == null)
		{
			L.e("No projectId");
			return;
		}

		if (alreadyRegistered())
		{
			return;
		}

		try
		{
			// register blocks on the network and throws IOException on failure; in that case the
			// server is not contacted and nothing is stored.
			String regId = gcm.register(projectId);
			registerAppToNeooServer(regId);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private boolean alreadyRegistered()
	{
		return SHARED_PREF_VALUE_ALREADY_REGISTERED == SharedPreferencesManager.read(SHARED_PREF_KEY_ALREADY_REGISTERED_321, SHARED_PREF_VALUE_NOT_REGISTERED);
	}

	public void registerAppToNeooServer(String regId)
	{
		try
		{
			HttpClient httpclient = new DefaultHttpClient();

			// urlString gets filled with the coiffeur params and the registration ID
			String urlString = String.format(REGISTER_REGISTRATION_ID_AT_NEOO_SERVER, this.coiffeurParams, regId);
			HttpGet httpGet = new HttpGet(urlString);
			HttpResponse response = httpclient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();

			// Only status 200 marks the app as registered. Any other status, or an exception from
			// the request, leaves the flag unset, so registration is repeated on the next run.
			int statusCode = response.getStatusLine().getStatusCode();
			if (HttpStatus.SC_OK == statusCode)
			{
				markAppAsRegistered();
			}

		}
		catch (Exception e)
		{
			L.e(e.toString());
		}
	}

	private void markAppAsRegistered()
	{
		SharedPreferencesManager.write(SHARED_PREF_KEY_ALREADY_REGISTERED_321, SHARED_PREF_VALUE_ALREADY_REGISTERED);
	}
}
