/*
 * Runs as a bound service that takes requests as Messages through a Messenger. For each message,
 * IncomingHandler records the reply target, queues a GCM init task, and queues an initial loader
 * when no salon id is known. If the device is online, it then dispatches an image download, a
 * coiffeur update or a feedback send. All of this work runs in order on one single-thread
 * executor. currentTasks holds keys for queued work so that duplicates are skipped, and finisher
 * callbacks remove those keys. Results go back through sendingMessage to the most recently
 * supplied reply Messenger.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.push.GCMInitTask;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateService extends Service {

	public static final int MSG_OK = 0;
	
	public static final int MSG_ERROR = 1;
	
	public static final int MSG_OK_REFRESH = 2;

	public static final int MSG_CHECK_TIMESTAMPS = 10;
	
	public static final int MSG_CHECK_TIMESTAMPS_RESULT = 11;
	
	public static final int MSG_DOWNLOAD_IMG = 12;
	
	public static final int MSG_DOWNLOAD_IMG_RESULT = 13;
	
	public static final int MSG_UPDATE_GRAPHICS = 14;
	
	public static final int MSG_UPDATE_COIFFEUR = 38;
	
	public static final int MSG_UPDATE_COIFFEUR_RESULT = 39;
	
	public static final int MSG_SENDING_FEEDBACK = 40;
	
	public static final int MSG_SENDING_FEEDBACK_RESULT = 41;
	
	public static final int FORCE_UPDATE = 3;
	
	public static final String MESSAGE_TAG_IMAGEDOWNLOAD_FILENAME = "filename";
	
	public static final String MESSAGE_TAG_IMAGEDOWNLOAD_IMAGE_ID = "image_id";
	
	public static final String MESSAGE_TAG_FEEDBACK_QUERY = "query";
	
	public static final String RESPONSE_TAG_FEEDBACK_ANSWER = "answer";
	
	public static final String BROADCAST_INTENT_CONTACT_UPDATED = "BROADCAST_INTENT_CONTACT_UPDATED";
	
	public static final String MESSAGE_TAG_SALON_ID = "salon_id";
	
	public static final String BROADCAST_INTENT_EXTRA_SALON_ID = "BROADCAST_INTENT_EXTRA_SALON_ID";
	
	/**
	 * Keys are added on the handler thread and removed inside finishers that the pool tasks
	 * receive, so a copy-on-write list is used. A coiffeur update uses the key MSG_UPDATE_COIFFEUR
	 * (38).
	 */
	private List<Integer> currentTasks = new CopyOnWriteArrayList<Integer>();
	
	/**
	 * With a single thread, tasks run one at a time in submission order. The GCM init task queued
	 * for a message therefore runs before that message's own task.
	 */
	private ExecutorService pool;

	private DBIOManager dbiomanager;
	
	private JSONToModelConverter jtmconverter;
	
	/**
	 * This is shared by every result. It is replaced whenever a message carries a non-null
	 * replyTo, so replies go to the latest client that supplied one.
	 */
	private Messenger replyTo;
	
	/**
	 * Returns true only when an active network exists and is both available and connected; no
	 * active network gives false.
	 */
	private boolean checkInternetConnection(){
		ConnectivityManager info = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		return (info.getActiveNetworkInfo() != null && info.getActiveNetworkInfo().isAvailable() && info.getActiveNetworkInfo().isConnected());
	}
	
	@Override
	public void onCreate() {
		// The handler uses pool, dbiomanager and jtmconverter, so they are set up here, before any
		// client can bind.
		pool = Executors.newSingleThreadExecutor();
		dbiomanager = new DBIOManager(getContentResolver());
		jtmconverter = new JSONToModelConverter();
		super.onCreate();
	}

	/**
	 * The Handler is built during field initialisation without an explicit Looper, so
	 * handleMessage runs on that thread. This is why each request hands its real work to the pool.
	 */
	private final Messenger messenger = new Messenger(new IncomingHandler());
	
	@Override
	public IBinder onBind(Intent arg0) {
		return messenger.getBinder();
	}
	
	private void initGCM(){
		// Queued on every incoming message, whatever its type and whether or not the device is
		// online.
		this.pool.execute(new GCMInitTask(this));
	}
	
	private class IncomingHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			
			// A message without replyTo keeps the earlier target instead of clearing it.
			if(msg.replyTo!=null)
				replyTo = msg.replyTo;
			
			L.v(UpdateService.class, "Incoming MSG: "+msg.what);
			
			initGCM();
			
			int salonId = msg.arg2;
			
			// A coiffeur update whose arg2 is -1 means no salon data exists. For example, with
			// what=38 and arg2=-1, InitLoaderTask is queued even when offline; if online, a
			// CoiffeurUpdateTask with salonId -1 follows it.
			boolean isNoSalonDataAvailable = (UpdateService.MSG_UPDATE_COIFFEUR == msg.what && -1 == salonId) ? true : false;
			
			if(isNoSalonDataAvailable)
				pool.execute(new InitLoaderTask(UpdateService.this, replyTo));
			
			// When offline, nothing below runs and no reply is sent.
			if(checkInternetConnection()){
				
				L.i("Internet Connection Available: "+checkInternetConnection());
				
				Bundle bundle = msg.getData();
				
				switch (msg.what) {

					case MSG_DOWNLOAD_IMG:{
	
						final String filename = bundle.getString(MESSAGE_TAG_IMAGEDOWNLOAD_FILENAME);
						
						final int image_id = bundle.getInt(MESSAGE_TAG_IMAGEDOWNLOAD_IMAGE_ID);
						
						// image download tasks are tracked as image id + 112
						if(taskExists(image_id+112)==false){
			
							// The key is recorded before the image is looked up, so a second
							// request for the same id is ignored while this one is pending.
							currentTasks.add(image_id+112);
							
							Image image = dbiomanager.loadImage(image_id, false);
							
							if(image != null){
								
								// When invoked, the finisher removes the image's key and tells the
								// client to refresh, with MSG_DOWNLOAD_IMG_RESULT and
								// MSG_OK_REFRESH in arg1.
								ImageDownload imgdown = new ImageDownload(UpdateService.this, image, filename, new Runnable() {
									
									@Override
									public void run() {
										
										L.v(UpdateService.class, "Image Download finisher");
										
										for (int i = 0; i < currentTasks.size(); i++)
											if(currentTasks.get(i) == image_id+112)
												currentTasks.remove(i);
										
										Message message = Message.obtain(null, MSG_DOWNLOAD_IMG_RESULT, MSG_OK_REFRESH, 0);
										sendingMessage(message);
									}
								});
								
								pool.execute(imgdown);
							}
						}
						
						break;
					}
					
					case MSG_UPDATE_COIFFEUR:{
						
						// The sender asks for a forced update by putting FORCE_UPDATE (3) in arg1.
						final boolean forceUpdate = (msg.arg1 == FORCE_UPDATE) ? true : false;
						
						// A forced update skips the duplicate check, so the key list can hold
						// MSG_UPDATE_COIFFEUR more than once.
						if(taskExists(MSG_UPDATE_COIFFEUR)== false || forceUpdate){
							
							currentTasks.add(MSG_UPDATE_COIFFEUR);
							
							// The task gets the pool so it can queue further work, along with the
							// reply target as it is at this moment. Its finisher clears the update
							// key.
							CoiffeurUpdateTask task = new CoiffeurUpdateTask(forceUpdate, UpdateService.this, pool, replyTo, salonId, new Runnable() {
								
								@Override
								public void run() {
									for(int i = 0; i<currentTasks.size(); i++){
										if(currentTasks.get(i) == MSG_UPDATE_COIFFEUR)
											currentTasks.remove(i);
									}
								}
							});
							
							pool.execute(task);
						}
						
						break;
					}				
					
					case MSG_SENDING_FEEDBACK: {
						final String query = bundle.getString(MESSAGE_TAG_FEEDBACK_QUERY);
						final int salon_id = bundle.getInt(MESSAGE_TAG_SALON_ID);
						
						// The query is appended raw after the salon id, so any separator or
						// encoding must already be in it. For salon 7 and query Q, the URL is
						// live_server + api_feedback + "7" + Q.
						final String url = getString(R.string.live_server) +getString(R.string.api_feedback) +salon_id+query;
						
						Runnable sendf = new Runnable() {
							
							@Override
							public void run() {
								
								Server server = new Server(UpdateService.this);
								
								// In both branches the client gets MSG_SENDING_FEEDBACK_RESULT,
								// with MSG_OK or MSG_ERROR in arg1 and a user-facing text under
								// RESPONSE_TAG_FEEDBACK_ANSWER.
								if(server.sendFeedback(url) != null){
									
									Message message = Message.obtain(null, MSG_SENDING_FEEDBACK_RESULT, MSG_OK, 0);
									Bundle data = new Bundle();
									data.putString(RESPONSE_TAG_FEEDBACK_ANSWER, getString(R.string.thank_you));
									message.setData(data);
									sendingMessage(message);
									
								}else{
									
									Message message = Message.obtain(null, MSG_SENDING_FEEDBACK_RESULT, MSG_ERROR, 0);
									Bundle data = new Bundle();
									data.putString(RESPONSE_TAG_FEEDBACK_ANSWER, getString(R.string.error_connection));
									message.setData(data);
									sendingMessage(message);	
								}
							}
						};
						
						pool.execute(sendf);				
						
						break;
					}
				
				// Other codes, such as MSG_CHECK_TIMESTAMPS, reach the base Handler, which does
				// nothing with them.
				default:
					super.handleMessage(msg);
				
				}
			}
		}
	}
	
	/**
	 * Drops the message if no client has ever sent a reply target; a dead client only
	 * logs the exception.
	 */
	private void sendingMessage(Message message){
		if(this.replyTo == null)
			return;
		try {
			this.replyTo.send(message);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A linear scan. Each stored Integer is unboxed and compared with the int task by value.
	 */
	public boolean taskExists(int task){
		for(Integer t: currentTasks) {
			if(t == task){
				return true;
			}
		}
		return false;
	}
}
