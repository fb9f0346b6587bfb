/*
 * Makes sure one image has a local file and records that file's URI through the content provider.
 * run() reuses an existing output file, or else fetches an http or https URL into memory and
 * writes it out. Either path ends in updateImageInPersistence only when the image id is above
 * zero. The finisher runs only after that update, so it does not run for a zero or negative id,
 * another scheme, or a failed download.
 */
package com.elvoto.neooapp.androidapp.asknl.connection;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.persistent.NeooAppContentProvider;
import com.elvoto.neooapp.androidapp.asknl.services.UpdateService;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;

public class SimpleImageDownload implements Runnable {

    private SimpleImage image;
    private Runnable finisher;
    private String filename;
    private Context context;

    /**
     * The target file name is read once here from the image's server file name, and both run() and
     * downloadImage use it.
     */
    public SimpleImageDownload(Context context, SimpleImage image, Runnable finisher){
        this.image = image;
        this.filename = image.getServerFileName();
        this.context = context;
        this.finisher = finisher;
    }

    @Override
    public void run() {
        FileManager filemanager = new FileManager(context);
        L.v(UpdateService.class, "Download Image " + image.getImage_url() + " to " + filename);

        // An existing file is reused as it is, and its updated_at is not compared with anything.
        if (filemanager.getOutputFile(filename)!=null && filemanager.getOutputFile(filename).exists()) {
        	L.v(UpdateService.class, "File exists");
            Uri fileuri = Uri.fromFile(filemanager.getOutputFile(filename));
            if (this.image.get_id()>0) {
                updateImageInPersistence(fileuri);
            }
        }else if (image.getImage_url().startsWith("http://")|| image.getImage_url().startsWith("https://")) {
            downloadImage(filemanager);
        }

    }

    private void downloadImage(FileManager filemanager) {
        InputStream inputStream = null;
        try {

            HttpClient httpclient = new DefaultHttpClient();
            HttpGet httpget = new HttpGet(image.getImage_url());
            HttpResponse response = httpclient.execute(httpget);

            StatusLine status = response.getStatusLine();
            // Any other status, including other 2xx codes, is only logged and nothing is stored.
            if (status.getStatusCode() == 200) {
	            HttpEntity entity = response.getEntity();
	            inputStream = entity.getContent();
	
	            // The whole body is held in memory; the buffer starts at 1024 bytes and grows as
	            // single bytes are appended.
	            ByteArrayBuffer baf = new ByteArrayBuffer(1024);

	            int current = 0;
	            while ((current = inputStream.read()) != -1) {
	                baf.append((byte) current);
	            }
	
	            File pictureFile = filemanager.getOutputFile(filename);
	
	            // With no output file the downloaded bytes are dropped, and neither the provider
	            // update nor the finisher happens.
	            if (pictureFile == null) {
	                return;
	            }
	            FileOutputStream fos = new FileOutputStream(pictureFile);
	            // only the filled part of the buffer holds image data
	            fos.write(baf.buffer(), 0, baf.length());
	            fos.close();
	            Uri fileuri = Uri.fromFile(pictureFile);
	            if (image.get_id()>0) {
	                updateImageInPersistence(fileuri);
	            }
            }else{
            	L.e(image.getImage_url(), "Invalid response from server: " + status.toString());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes id, URL, local file URI and updated_at to the row addressed by
     * CONTENT_URI/image/<id>, so id 42 gives a path ending in image/42. No selection is passed, so
     * the URI alone picks the row.
     */
    protected void updateImageInPersistence(Uri fileuri) {
        ContentValues nValues = new ContentValues();
        nValues.put("_id", Integer.valueOf(this.image.get_id()));
        nValues.put("imgurl", this.image.getImage_url());
        nValues.put("imguri", fileuri.toString());
        nValues.put("updated_at", this.image.getUpdated_at());

        Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon()
                .appendPath("image")
                .appendPath(String.valueOf(this.image.get_id()))
                .build();
        context.getContentResolver().update(update, nValues, null, null);

        if (finisher!=null) {
            finisher.run();
        }
    }
}
