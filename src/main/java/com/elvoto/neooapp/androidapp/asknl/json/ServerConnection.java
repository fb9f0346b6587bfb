package com.elvoto.neooapp.androidapp.asknl.json;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Fetches one JSON document per call with a GET. Blocks, so it runs on a worker thread only.
 */
public class ServerConnection {

	/**
	 * Milliseconds: 10 s to open the connection, then at most 20 s of silence while reading.
	 */
	private static final int CONNECTION_TIMEOUT = 10000;
	private static final int SOCKET_TIMEOUT = 20000;

	public ServerConnection() {
	}

	/**
	 * The body as a JSON object when the server answers 200; null for any other status, an
	 * unreachable server, a timeout or a body that is not a JSON object.
	 */
	public JSONObject getJSONFromUrl(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpParams params = client.getParams();
			HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);

			HttpResponse response = client.execute(new HttpGet(url));
			HttpEntity entity = response.getEntity();
			// Read before the status is checked, so the body of an error response is read and then
			// dropped.
			String body = entity != null ? EntityUtils.toString(entity, "UTF-8") : null;
			if (response.getStatusLine().getStatusCode() != 200 || body == null)
				return null;
			return new JSONObject(body);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path, including the early returns and exceptions; each call builds its
			// own client, so nothing is kept between calls.
			client.getConnectionManager().shutdown();
		}
	}
}
