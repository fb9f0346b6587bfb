/*
 * Runnable that makes one image available as a local file and records where it is. run() reuses
 * the file named after the image's server file name if it already exists; otherwise it fetches the
 * image over http or https and writes it there. On either path, if the image has a positive id,
 * updateImageInPersistence stores the file URI in the content provider row for that id. It then
 * runs the optional finisher, so the callback fires only after that update.
 */
package com.elvoto.neooapp.androidapp.develop.connection;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.develop.models.SimpleImage;
import com.elvoto.neooapp.androidapp.develop.persistent.NeooAppContentProvider;
import com.elvoto.neooapp.androidapp.develop.services.UpdateService;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;

public class SimpleImageDownload implements Runnable
{
	private SimpleImage image;
	private String filename;

	private Context context;

	private Runnable finisher;

	public SimpleImageDownload(Context context, SimpleImage image, Runnable runnable)
	{
		this.image = image;
		// Taken once here, so the file name used by run() is fixed when the task is built.
		this.filename = image.getServerFileName();


		this.context = context;

		this.finisher = runnable;

	}

	@Override
	public void run()
	{
		FileManager filemanager = new FileManager(context);

		L.v(UpdateService.class,
				"Download Image " + image.getImage_url() + " to "
						+ filename);

		// If the output file is null, reuse is skipped and the download branch runs; there the
		// write is skipped too, so nothing is stored.
		if (filemanager.getOutputFile(filename) != null
				&& filemanager.getOutputFile(filename).exists())
		{
			L.v(UpdateService.class, "File exists");

			Uri fileuri = Uri.fromFile(filemanager.getOutputFile(filename));
			// Images with an id of zero or less are never recorded, and the finisher never runs
			// for them.
			if(image.get_id() > 0)
			{
				updateImageInPersistence(fileuri);
			}
		}
		else
		{
			// save to storage
			if (image.getImage_url().startsWith("http://")
					|| image.getImage_url().startsWith("https://"))
			{
				// URLs with any other scheme are ignored: no file is written, no record is made
				// and no finisher is called.
				downloadImage(filemanager);
			}
		}


	}

	private void downloadImage(FileManager filemanager)
	{
		// Download image
		try
		{
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(image.getImage_url());

			HttpResponse response = httpClient.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();

			if (statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();

				ByteArrayBuffer baf = new ByteArrayBuffer(1024);
				int current = 0;
				// The whole body is buffered in memory, one byte at a time, before the file is
				// opened, so a failed read leaves the file untouched.
				while ((current = inputStream.read()) != -1)
				{
					baf.append((byte) current);
				}

				// Write to the file the loaded data
				File pictureFile = filemanager.getOutputFile(filename);

				if (pictureFile != null)
				{
					FileOutputStream fos = new FileOutputStream(pictureFile);
					fos.write(baf.buffer(), 0, baf.length());
					fos.close();

					Uri fileuri = Uri.fromFile(pictureFile);
					if(image.get_id() > 0)
					{
						updateImageInPersistence(fileuri);
					}
				}
			}
			else
			{
				L.e(image.getImage_url(), "Invalid response from server: "
						+ statusLine.toString());
			}
		}
		catch (FileNotFoundException e)
		{
			// Failures are only printed; the finisher is not called.
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	protected void updateImageInPersistence(Uri fileuri)
	{
		// Update stored image entry

		final ContentValues nValues = new ContentValues();
		nValues.put("_id", image.get_id());
		nValues.put("imgurl", image.getImage_url());
		nValues.put("imguri", fileuri.toString());
		nValues.put("updated_at", image.getUpdated_at());

		// The image id is in the path, so id 42 gives CONTENT_URI/image/42; the selection is null,
		// so the path alone picks the row.
		Uri update = NeooAppContentProvider.CONTENT_URI.buildUpon()
				.appendPath("image")
				.appendPath(String.valueOf(image.get_id()))
				.build();
		context.getContentResolver()
				.update(update, nValues, null, null);


		if(finisher != null)
		{
			finisher.run();
		}
	}


}
