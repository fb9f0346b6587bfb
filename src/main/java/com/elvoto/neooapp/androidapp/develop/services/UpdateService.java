/*
 * Runs as a bound Android service that does the app's background updates on request from clients
 * that send it `Message`s. Requests arrive on `IncomingHandler`, which remembers the sender's
 * reply messenger and queues a GCM init task for every message. When the device is online, it
 * dispatches on `what` to an image download, a salon (coiffeur) update or a feedback submission.
 * All jobs go to one single-thread executor, so they run one at a time in the order they were
 * queued. `currentTasks` holds keys of pending jobs so that repeated image or update requests are
 * dropped, and results go back through `sendingMessage`.
 */
package com.elvoto.neooapp.androidapp.develop.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.push.GCMInitTask;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateService extends Service {

	/**
	 * Request, Reply and Broadcast Messages
	 */
	public static final int MSG_OK = 0;
	/**
	 * Compared against `arg1` of an `MSG_UPDATE_COIFFEUR` request to bypass the duplicate check.
	 */
	public static final int FORCE_UPDATE = 3;
	/**
	 * The `..._RESULT` codes are reply `what` values, while `MSG_OK`, `MSG_ERROR` and
	 * `MSG_OK_REFRESH` travel in the reply's `arg1`.
	 */
	public static final int MSG_UPDATE_COIFFEUR_RESULT = 39;
	public static final int MSG_ERROR = 1;
	public static final int MSG_OK_REFRESH = 2;
	public final static int MSG_CHECK_TIMESTAMPS = 10;
	public final static int MSG_CHECK_TIMESTAMPS_RESULT = 11;
	public final static int MSG_DOWNLOAD_IMG = 12;
	public final static int MSG_DOWNLOAD_IMG_RESULT = 13;
	public final static int MSG_UPDATE_GRAPHICS = 14;
	public final static int MSG_SENDING_FEEDBACK_RESULT = 41;

	/**
	 * RequestIntents
	 */
	public final static int MSG_UPDATE_COIFFEUR = 38;
	public final static int MSG_SENDING_FEEDBACK = 40;
	/******************************************************/

	public static final String BROADCAST_INTENT_CONTACT_UPDATED = "BROADCAST_INTENT_CONTACT_UPDATED";
	public static final String BROADCAST_INTENT_EXTRA_SALON_ID = "BROADCAST_INTENT_EXTRA_SALON_ID";
	/******************************************************/

	/**
	 * MessageTag
	 */
	public static final String MESSAGE_TAG_SALON_ID = "salon_id";
	public static final String MESSAGE_TAG_IMAGEDOWNLOAD_IMAGE_ID = "image_id";
	public static final String MESSAGE_TAG_IMAGEDOWNLOAD_FILENAME = "filename";
	public static final String MESSAGE_TAG_FEEDBACK_QUERY = "query";
	/******************************************************/

	/**
	 * ResponseTag
	 */
	public static final String RESPONSE_TAG_FEEDBACK_ANSWER = "answer";
	/******************************************************/

	private List<Integer> currentTasks = Collections.synchronizedList(new ArrayList<Integer>());
	/**
	 * A single worker thread, so for example a feedback request queued after an image download
	 * waits until the download finishes. It is created in `onCreate`, which the system runs before
	 * `onBind` hands out the messenger.
	 */
	private ExecutorService pool;

	/**
	 * Overwritten by every incoming message that carries a `replyTo`. All replies go to the latest
	 * one, so with several clients only the most recent sender hears results.
	 */
	private Messenger replyTo;
	private DBIOManager dbiomanager;
	private JSONToModelConverter jtmconverter;

	/**
	 * Checks whether the device has an active, connected network.
	 * 
	 * @return true if a connection is available
	 */

	private boolean checkInternetConnection() {
		// check if there is an active internet connection

		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Reports true only when active network info exists and is both available and connected.
		boolean isAvailable = false;
		// test for connection
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {

			isAvailable = true;
		}

		return isAvailable;

	}

	@Override
	public void onCreate() {
		pool = Executors.newSingleThreadExecutor();
		dbiomanager = new DBIOManager(getContentResolver());
		jtmconverter = new JSONToModelConverter();

		super.onCreate();
		
	}

	@SuppressLint("HandlerLeak")
	private class IncomingHandler extends Handler {

		@Override
		public void handleMessage(final Message msg) {

			// Messages without a reply messenger keep the previous one.
			if (null != msg.replyTo) {

				replyTo = msg.replyTo;

			}

			int salon_id;
			L.v(UpdateService.class, "Incoming MSG: " + msg.what);
			// Queued before any other work in this message, so the GCM task runs first on the
			// pool.
			initGCM();

			// `arg2` carries the salon id. The value -1 on a coiffeur update means no local salon
			// data exists yet.
			salon_id = msg.arg2;

			boolean isNoSalonDataAvailable = (MSG_UPDATE_COIFFEUR == msg.what)
					&& (-1 == salon_id);

			if (isNoSalonDataAvailable) {

				// Queued even when offline, and ahead of the update task that the switch may add
				// below.
				pool.execute(new InitLoaderTask(UpdateService.this,replyTo));
			}

			// Without a connection the request is dropped and no reply is sent.
			if (checkInternetConnection()) {

				L.i("Internet Connection Available: "
						+ checkInternetConnection());

				final Bundle bundle = msg.getData();

				switch (msg.what) {

				case MSG_DOWNLOAD_IMG:

					final String filename = bundle
							.getString(MESSAGE_TAG_IMAGEDOWNLOAD_FILENAME);
					final int image_id = bundle
							.getInt(MESSAGE_TAG_IMAGEDOWNLOAD_IMAGE_ID);

					// image downloads are tracked as tasks with an offset of 112
					if (!taskExists(image_id + 112)) {

						// Added on the handler thread, while the finisher below removes entries on
						// the pool thread, so the list is synchronized.
						currentTasks.add((Integer) image_id + 112);

						// If no image row exists for this id, nothing is queued and no reply is
						// sent.
						Image image = dbiomanager.loadImage(image_id, false);

						if (null != image) {

							ImageDownload imgdown = new ImageDownload(UpdateService.this, image, filename, new Runnable() {
							
								public void run() {

									L.v(UpdateService.class,"Image Download finisher");

									synchronized (currentTasks) {
									for (int i = 0; i < currentTasks.size(); i++) {

										boolean areEqual = (currentTasks.get(i) == (image_id + 112));

										if (areEqual) {

											currentTasks.remove(i);
										}

									}
									}

									// The reply carries no image id or filename, so the client
									// cannot tell which download finished.
									Message message = Message.obtain(null,
											MSG_DOWNLOAD_IMG_RESULT, MSG_OK_REFRESH,0);
									sendingMessage(message);
								}
							});

							pool.execute(imgdown);

						}

					}
					break;

				case MSG_UPDATE_COIFFEUR:

					boolean forceUpdate = msg.arg1 == FORCE_UPDATE ? true : false;
					salon_id = msg.arg2;
					
					// A repeated request is ignored while one is pending, unless forced. A forced
					// request queues another task and adds a second key.
					if (taskExists(MSG_UPDATE_COIFFEUR) && !forceUpdate) {

						return;
					}
					currentTasks.add(MSG_UPDATE_COIFFEUR);
					// The finisher removes the update key, so a later request can run again. When
					// it runs is decided by `CoiffeurUpdateTask`.
					pool.execute(new CoiffeurUpdateTask(forceUpdate,
							UpdateService.this, pool, replyTo, salon_id,
							new Runnable() {
							

								public void run() {

									for (int i = 0; i < currentTasks.size(); i++) {

										boolean areEqual = (currentTasks.get(i) == MSG_UPDATE_COIFFEUR);

										if (areEqual) {

											currentTasks.remove(i);
										}

									}

								}
							}));

					break;


				case MSG_SENDING_FEEDBACK:

					String query = bundle.getString(MESSAGE_TAG_FEEDBACK_QUERY);
					int salon_id1 = bundle.getInt(MESSAGE_TAG_SALON_ID);

					// The query is appended unchanged right after the id, so it must carry its own
					// separator and escaping. For example, salon 7 with query "?t=hi" gives
					// `live_server` + `api_feedback` + "7?t=hi".
					final String url = new StringBuilder(
							getString(R.string.live_server))
							.append(getString(R.string.api_feedback))
							.append(salon_id1).append(query).toString();

					Runnable sendf = new Runnable() {

						public void run() {
							Server server = new Server(UpdateService.this);
							// Any non-null answer counts as success. The client gets a localized
							// thank-you or connection-error text under
							// `RESPONSE_TAG_FEEDBACK_ANSWER`.
							if (null != server.sendFeedback(url)) {

								Message message = Message.obtain(null,
										MSG_SENDING_FEEDBACK_RESULT, MSG_OK, 0);
								Bundle data = new Bundle();
								data.putString(RESPONSE_TAG_FEEDBACK_ANSWER,
										getString(R.string.thank_you));
								message.setData(data);
								sendingMessage(message);

							} else {

								Message message = Message.obtain(null,
										MSG_SENDING_FEEDBACK_RESULT, MSG_ERROR,
										0);
								Bundle data = new Bundle();
								data.putString(RESPONSE_TAG_FEEDBACK_ANSWER,
										getString(R.string.error_connection));
								message.setData(data);
								sendingMessage(message);
							}
						}
					};
					pool.execute(sendf);
					break;
					

				default:
					// Unknown codes fall through to `Handler`'s default, which ignores them.
					super.handleMessage(msg);
				}

			}
		}

	}

	/**
	 * Target you publish for clients to send messages to IncomingHandler.
	 */
	private final Messenger messenger = new Messenger(new IncomingHandler());

	



	
	public IBinder onBind(Intent intent) {

		// Every binding client gets the same messenger, so all requests share one handler, one
		// pool and one `replyTo`.
		return messenger.getBinder();
	}

	private void initGCM() {

		pool.execute(new GCMInitTask(UpdateService.this));

	}

	private void sendingMessage(Message message) {

		try {

			// If the client's process is gone, the `RemoteException` is printed and the result is
			// lost.
			replyTo.send(message);
		} catch (RemoteException e) {

			e.printStackTrace();
		}

	}

	public boolean taskExists(int task) {

		// Iterating a synchronized list needs its lock, because the pool thread may remove entries
		// at the same time.
		synchronized (currentTasks) {
		for (Integer t : currentTasks) {

			// `t` is unboxed, so the values are compared rather than object identity.
			if (t == task) {

				return true;
			}

		}
		}

		return false;
	}
}
