/*
 * Downloads one image to a local file, records that file's URI on the image's content-provider
 * row, and then runs an optional callback. run() first checks whether the target file already
 * exists. If it does, it skips the network and only updates the row. Otherwise it fetches the URL
 * with an HTTP GET, buffers the whole body in memory, writes it to the file that FileManager
 * returns, and updates the row the same way. The callback runs only after a row update, and a row
 * update happens only when the image id is positive.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.persistent.NeooAppContentProvider;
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

public class ImageDownload implements Runnable{

	private Image image;
	private String filename;
	private Context context;
	private Runnable finisher;

	public ImageDownload(Context context, Image image, String filename, Runnable finisher) {
		super();
		this.image = image;
		this.filename = filename;
		this.context = context;
		this.finisher = finisher;
	}

	@Override
	public void run() {

		FileManager filemanager = new FileManager(context);

		// A null image makes run do nothing at all, and the finisher is not called either.
		if(image != null)
		{
			L.v(UpdateService.class, "Download Image " + image.getImage_url() + " to " + filename);

			// A null output file counts as "not existing", so the code falls through to the
			// download path.
			if(filemanager.getOutputFile(filename) != null && filemanager.getOutputFile(filename).exists())
			{
				L.v(UpdateService.class, "File exists");
				Uri fileuri = Uri.fromFile(filemanager.getOutputFile(filename));
				// Only ids above zero get a row update. With an id of zero or less the existing
				// file is kept, but nothing is written and the finisher is not called.
				if(image.get_id() > 0)
				{		
					ContentValues nValues = new ContentValues();
					nValues.put("_id", image.get_id());
					nValues.put("imgurl", image.getImage_url());
					nValues.put("imguri", fileuri.toString());
					nValues.put("position", image.getPosition());
					nValues.put("description", image.getDescription());
					nValues.put("link", image.getLink()); 
					nValues.put("title", image.getTitle());
					nValues.put("updated_at", image.getUpdated_at());
					
					// Builds CONTENT_URI/image/<id>, so an id of 42 targets the path ending in
					// image/42.
					Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(""+image.get_id()).build();
					context.getContentResolver().update(update, nValues, null, null);
					
					if(finisher != null)
						finisher.run();
				}

				// Returning here means an existing file is never downloaded again, even if the
				// image URL has changed.
				return;
			}
			
			// Only http and https URLs are fetched. Any other value ends run without logging or
			// calling the finisher.
			if(image.getImage_url().startsWith("http://") || image.getImage_url().startsWith("https://"))
			{
				try {
					HttpClient client = new DefaultHttpClient();
					HttpGet request = new HttpGet(image.getImage_url());
					HttpResponse response = client.execute(request);

					// Check if server response is valid
					StatusLine status = response.getStatusLine();

					// Any status other than 200 is logged with the status line, and the body is
					// not read.
					if(status.getStatusCode() == 200)
					{ 		
						HttpEntity entity = response.getEntity();
						InputStream inputStream = entity.getContent();
						// The buffer starts at 1024 bytes and grows as single bytes are appended,
						// so the whole response is held in memory before anything is written.
						ByteArrayBuffer baf = new ByteArrayBuffer(1024);
						int current = 0;
						while((current = inputStream.read()) != -1) {
							baf.append((byte)current);
						}

						File pictureFile = filemanager.getOutputFile(filename);
						// Without an output file the downloaded bytes are dropped and the finisher
						// is not run.
						if (pictureFile == null){ return; }

						FileOutputStream fos = new FileOutputStream(pictureFile);
						fos.write(baf.toByteArray());
						fos.close();

						Uri fileuri = Uri.fromFile(pictureFile);

						if(image.get_id() > 0)
						{		
							ContentValues nValues = new ContentValues();
							nValues.put("_id", image.get_id());
							nValues.put("imgurl", image.getImage_url());
							nValues.put("imguri", fileuri.toString());
							nValues.put("position", image.getPosition());
							nValues.put("description", image.getDescription());
							nValues.put("link", image.getLink()); 
							nValues.put("title", image.getTitle());
							nValues.put("updated_at", image.getUpdated_at());
							
							Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(""+image.get_id()).build();
							context.getContentResolver().update(update, nValues, null, null);
							
							if(finisher != null)
								finisher.run();
							return;
						}

					}else{
						L.e(image.getImage_url(), "Invalid response from server: " + status.toString());
					}

				} catch (FileNotFoundException e) {
					// I/O failures are only printed. The row is left unchanged and the finisher is
					// not called.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}


}
