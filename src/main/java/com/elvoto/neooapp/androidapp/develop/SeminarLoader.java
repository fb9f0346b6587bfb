package com.elvoto.neooapp.androidapp.develop;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;

import java.util.List;

/**
 * Loads, off the UI thread, the seminars filtered by level and topic, together with the contact
 * for one salon.
 */
public class SeminarLoader extends AsyncTaskLoader<SeminarLoader.SeminarsResult> {

	private Seminar.Level level=Seminar.Level.ALL;
	private Seminar.Topic topic=Seminar.Topic.NO_TOPIC;
    private int salonId;

	private SeminarsResult mData;

    public class SeminarsResult{
        private List<Seminar> seminars;
        private Contact contact;
        public SeminarsResult(List<Seminar> seminars, Contact contact){
            this.seminars=seminars;
            this.contact=contact;
        }
        public List<Seminar> getSeminars() {
            return seminars;
        }

        public Contact getContact(){
            return contact;
        }
    }

    /**
     * The level and topic given here replace the ALL and NO_TOPIC defaults above.
     */
    public SeminarLoader(Context ctx, Seminar.Level level, Seminar.Topic topic, int salonId){
        super(ctx);
        this.level=level;
        this.topic=topic;
        this.salonId = salonId;
    }



	@Override
	public SeminarsResult loadInBackground() {
		// This runs on a background thread; each load opens its own DBIOManager on the context's
		// content resolver.
		DBIOManager dbioManager=new DBIOManager(getContext().getContentResolver());
        Contact c=dbioManager.loadContact(salonId);
		List<Seminar> serminars=dbioManager.loadSeminars(level, topic);
		// mData is also assigned here, before deliverResult runs. When deliverResult then sees
		// oldData == data, it skips releasing it.
		mData=new SeminarsResult(serminars,c);
		return mData;
	}
	
	 /* Runs on the UI thread */
    @Override
    public void deliverResult(SeminarsResult data) {
        if (isReset()) {
            /*
             * The Loader has been reset; ignore the result and invalidate the
             * data.
             */
            releaseResources(data);
            return;
        }

        /*
         * Hold a reference to the old data so it doesn't get garbage collected.
         * We must protect it until the new data has been delivered.
         */
        SeminarsResult oldData = mData;
        mData = data;

        if (isStarted()) {
            /*
             * If the Loader is in a started state, deliver the results to the
             * client. The superclass method does this for us.
             */
            super.deliverResult(data);
        }

        /*
         * Invalidate the old data as we don't need it any more.
         */
        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }
    
    @Override
    protected void onStartLoading() {
        // A cached result is handed back at once so a restarted client sees data without waiting
        // for a reload.
        if (mData != null) {
            /*
             * If we currently have a result available, deliver it
             * immediately.
             */
            deliverResult(mData);
        }

        // The loader reloads only if the content changed or nothing is cached yet; otherwise the
        // cached result is reused.
        if (takeContentChanged() || mData == null) {
            /*
             * If the data has changed since the last time it was loaded
             * or is not currently available, start a load.
             */
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    /**
     * After a reset mData is null, so the next onStartLoading forces a fresh load.
     */
    @Override
    protected void onReset() {
        // Ensure the loader is stopped
        onStopLoading();

        // At this point we can release the resources associated with 'mData'.
        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
    }
    
    @Override
    public void onCanceled(SeminarsResult data) {
        super.onCanceled(data);

        // At this point we can release the resources associated with 'data'
        // if needed.
        releaseResources(data);
    }
    
    /**
     * Helper function to take care of releasing resources associated
     * with an actively loaded data set.
     */
    private void releaseResources(SeminarsResult data) {
        // For a simple List<> there is nothing to do.  For something
        // like a Cursor, we would close it here.
    }
}
