package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes image files at about the size they are shown, so large pictures do not fill the memory.
 */
public class BitmapHelper {

	/**
	 * Decodes a file path, a file:// or a content: Uri, subsampled by a power of two while both
	 * sides stay at least height and width. Null when the image cannot be read. Height comes
	 * first.
	 */
	public static Bitmap resizedBitmap(Context context, String pathOrUri, int height, int width) {
		if (pathOrUri == null || pathOrUri.length() == 0)
			return null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the image bounds. It allocates no pixels, and decode
			// returns null for it.
			options.inJustDecodeBounds = true;
			decode(context, pathOrUri, options);
			if (options.outWidth <= 0 || options.outHeight <= 0)
				return null;

			// Doubles while one more halving still keeps both sides at least the target. E.g. a
			// 4000 wide, 3000 high image for width 1000 and height 700 gives 4, decoding about
			// 1000x750.
			int sampleSize = 1;
			while (options.outHeight / (sampleSize * 2) >= height
					&& options.outWidth / (sampleSize * 2) >= width) {
				sampleSize *= 2;
			}
			// New options, so inJustDecodeBounds is off and the second pass returns pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			return decode(context, pathOrUri, options);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Bitmap decode(Context context, String pathOrUri, BitmapFactory.Options options) throws IOException {
		InputStream in;
		// Uris go through the content resolver. Anything else is taken as a plain file path.
		if (pathOrUri.startsWith("file:") || pathOrUri.startsWith("content:")) {
			in = context.getContentResolver().openInputStream(Uri.parse(pathOrUri));
		} else {
			in = new FileInputStream(pathOrUri);
		}
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
