/*
 * Makes sure a local file exists for one Image and records that file's URI in the image's
 * content-provider row. If the file that FileManager resolves for the given name already exists,
 * it is reused without contacting the server. Otherwise an http or https URL is fetched with a
 * blocking GET, and a 200 body is written to that file. In both cases the row is rewritten only
 * when the image id is positive, and the finisher callback runs only after such an update. Server
 * errors are logged, and I/O failures are printed.
 */
package com.elvoto.neooapp.androidapp.develop.services;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.persistent.NeooAppContentProvider;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.L;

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

public class ImageDownload implements Runnable{

	/**
	 * Source of the URL and column values, and its id selects the row to update.
	 */
	private Image image;
	/**
	 * Local file name passed to FileManager.getOutputFile, which turns it into the target File.
	 */
	private String filename;
	private Context context;
	/**
	 * Optional callback run on this thread after a successful row update; it may be null.
	 */
	private Runnable finisher;
	
	public ImageDownload(Context context, Image img, String filename, Runnable finisher){
		this.image = img;
		this.filename=filename;
		this.context = context;
		this.finisher = finisher;
	}
	
	@Override
	public void run() {
		FileManager filemanager = new FileManager(context);
		
		// A null image returns before any logging or I/O, so the finisher is not run either.
		if (image == null) return;
		
		L.v(UpdateService.class, "Download Image "+image.getImage_url()+" to "+filename);
		
		//Check if file already exists
		if (filemanager.getOutputFile(filename) != null && filemanager.getOutputFile(filename).exists()){
			// The existing file is reused as is and is not compared with the remote image.
			L.v(UpdateService.class, "File exists");
			Uri fileuri = Uri.fromFile(filemanager.getOutputFile(filename));
			// Ids of zero or less skip both the provider update and the finisher, even though the
			// file exists.
			if (image.get_id() > 0){
				// Every column is rewritten from the Image fields, with imguri replaced by the
				// local file URI.
				ContentValues nValues = new ContentValues();
				nValues.put("_id", image.get_id());
				nValues.put("imgurl", image.getImage_url());
				nValues.put("imguri", fileuri.toString());
				nValues.put("position", image.getPosition());
				nValues.put("description", image.getDescription());
				nValues.put("link", image.getLink());
				nValues.put("title", image.getTitle());
				nValues.put("updated_at", image.getUpdated_at());
				
				
				// Builds CONTENT_URI/image/<id>; for example id 7 gives .../image/7.
				Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(image.get_id()+"").build();
				
				context.getContentResolver().update(update, nValues, null, null);
				
				if (finisher != null) finisher.run();
			}
		}else{
			// URLs with any other scheme fall through silently: no download, no update, no
			// finisher.
			if (image.getImage_url().startsWith("http://") || image.getImage_url().startsWith("https://")){
				
				try {
		            HttpClient httpClient = new DefaultHttpClient();
		            HttpGet httpGet = new HttpGet(image.getImage_url());
		            // The request runs synchronously on whatever thread calls run().
		            HttpResponse httpResponse = httpClient.execute(httpGet);
		            StatusLine statusLine = httpResponse.getStatusLine();
		            int status = statusLine.getStatusCode();

		            if (status == 200) {
		                HttpEntity httpEntity = httpResponse.getEntity();
		                InputStream inputStream = httpEntity.getContent() ;

		                // Starts with room for 1024 bytes and grows as the body is appended one
		                // byte per read() until -1.
		                ByteArrayBuffer baf = new ByteArrayBuffer(1024);
		                int current = 0;
		                while (( current = inputStream.read()) != -1) {
		                	baf.append((byte) current);
		                }
		                
		                // If getOutputFile returns null, the downloaded bytes are discarded and
		                // nothing is recorded.
		                File photo=filemanager.getOutputFile(filename);
				        
				        if (photo !=null){
				            // Opening the stream overwrites any content already at that path.
				            FileOutputStream fos = new FileOutputStream(photo);
				            fos.write(baf.toByteArray());
				            fos.close();
				            Uri fileuri = Uri.fromFile(photo);
							if (image.get_id() > 0){
								ContentValues nValues = new ContentValues();
								nValues.put("_id", image.get_id());
								nValues.put("imgurl", image.getImage_url());
								nValues.put("imguri", fileuri.toString());
								nValues.put("position", image.getPosition());
								nValues.put("description", image.getDescription());
								nValues.put("link", image.getLink());
								nValues.put("title", image.getTitle());
								nValues.put("updated_at", image.getUpdated_at());
								
								
								Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(image.get_id()+"").build();
								
								context.getContentResolver().update(update, nValues, null, null);
								
								if (finisher != null) finisher.run();
							}
				        }
		            } else{
		            	L.e(image.getImage_url(), "Invalid response from server: " + statusLine.toString());
		            }
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e){
					e.printStackTrace();
				}
			}
		}

		
	}

}
