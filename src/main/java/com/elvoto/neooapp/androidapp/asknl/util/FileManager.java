package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the app: text from the bundled assets, and images in internal storage (the files
 * directory), where downloads and copied first-run images are kept under their file names.
 */
public class FileManager {

	private Context context;

	public FileManager(Context context) {
		this.context = context;
	}

	/**
	 * The file for a name in internal storage; it need not exist yet. Null when there is no
	 * storage directory.
	 */
	public File getOutputFile(String filename) {
		// Callers get null rather than a file under a missing directory.
		File dir = context.getFilesDir();
		if (dir == null)
			return null;
		return new File(dir, filename);
	}

	/**
	 * Reads a whole text file as UTF-8: an asset when fromAssets is true, else a file in internal
	 * storage.
	 */
	public static String loadStringFromFile(String path, boolean fromAssets, Context context) throws IOException {
		// Assets come from the files bundled with the app. The other branch reads the same
		// relative path under internal storage. Either throws when the file is missing.
		InputStream in = fromAssets ? context.getAssets().open(path)
				: new FileInputStream(new File(context.getFilesDir(), path));
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			// Bytes are collected first and decoded once, so a multi-byte character split across
			// two 4096-byte reads stays whole.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	/**
	 * As loadStringFromFile, but null when the file cannot be read.
	 */
	public static String loadStringFromFileNoThrow(String path, boolean fromAssets, Context context) {
		try {
			return loadStringFromFile(path, fromAssets, context);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes the stream to outName in internal storage and returns its file:// Uri. The stream is
	 * left open for the caller to close.
	 */
	public static Uri saveInternalStorage(InputStream in, String outName, Context context) throws IOException {
		File file = new File(context.getFilesDir(), outName);
		// An existing file of that name is replaced. A read error propagates after the output is
		// closed, and the bytes written so far stay in the file.
		FileOutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			out.close();
		}
		return Uri.fromFile(file);
	}
}
