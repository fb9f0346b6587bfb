package com.elvoto.neooapp.androidapp.asknl;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import java.util.List;

/**
 * Loads a salon's contact and its seminars, filtered by level and topic, off the main thread, and
 * caches the last result in mData.
 */
public class SeminarLoader extends AsyncTaskLoader<SeminarLoader.SeminarsResult> {

	/**
	 * Non-static inner class, so each result keeps a reference to the loader that created it.
	 */
	public class SeminarsResult{
		private List<Seminar> seminars;
		private Contact contact;
		public SeminarsResult(List<Seminar> seminars, Contact contact){
			this.seminars=seminars;
			this.contact=contact;
		}
		
		public List<Seminar> getSeminars(){
			return this.seminars;
		}
		
		public Contact getContact(){
			return this.contact;
		}
	}
	
	private SeminarsResult mData;
	private int salonId;
	private Seminar.Level level=Seminar.Level.ALL;
	private Seminar.Topic topic=Seminar.Topic.NO_TOPIC;
	
	public SeminarLoader(Context ctx, Seminar.Level level, Seminar.Topic topic, int salonId) {
		super(ctx);
		this.level=level;
		this.topic=topic;
		this.salonId=salonId;
	}

	@Override
	public SeminarsResult loadInBackground() {

		// Runs on a worker thread; a new DBIOManager is created for each load from the context's
		// content resolver.
		DBIOManager dbioManager=new DBIOManager(getContext().getContentResolver());
		Contact contact=dbioManager.loadContact(salonId);
		List<Seminar> seminars=dbioManager.loadSeminars(level,topic);
		mData=new SeminarsResult(seminars,contact);
		return mData;
	}
	
	@Override
	public void deliverResult(SeminarsResult data) {
		// A result that arrives after reset is released and not kept or delivered.
		if (isReset()) {
			releaseResources(data);
			return;
		}
		SeminarsResult oldData=mData;
		mData=data;

	  if (isStarted()) {
	      super.deliverResult(data);
	  }

	  // The old result is released only after the new one has been handed over, and never when it
	  // is the same object.
	  if (oldData != null && oldData != data) {
	  	releaseResources(oldData);
	  }		
	}

	@Override
	protected void onStartLoading() {
      // Cached data is delivered at once, and a new load starts only if content changed or nothing
      // has been loaded yet.
      if (mData != null) {
          deliverResult(mData);
      }

      if (takeContentChanged() || mData == null) {
          forceLoad();
      }		
	}

	@Override
	protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
	}
	
    @Override protected void onReset() {
        // Ensure the loader is stopped
        onStopLoading();

        // At this point we can release the resources associated with 'mData'.
        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
    }

    @Override public void onCanceled(SeminarsResult data) {
        super.onCanceled(data);

        // The load has been canceled, so we should release the resources
        // associated with 'data'.
        releaseResources(data);
    }

    /**
     * Empty hook, so every call to it currently has no effect.
     */
    private void releaseResources(SeminarsResult data) {
        // For a simple List<> there is nothing to do.  For something 
        // like a Cursor, we would close it here.
    }
	

}
