/*
 * Holds an image's URL and URI strings and derives a server file name from the URL. It is
 * Parcelable: it writes the inherited _id and updated_at, then both strings.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleImage extends ContentModel implements Parcelable {
	protected String image_url = "";
	protected String image_uri = "";
	public SimpleImage()
	{

	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
	 * the other scrambles restored objects.
	 */
	private SimpleImage(Parcel in)
	{
		this._id = in.readInt();
		this.updated_at = in.readLong();
		this.image_uri = in.readString();
		this.image_url = in.readString();
	}

	public static String getServerFileName(String fullfilename){
		// A null argument throws NullPointerException here. A path made only of slashes splits to
		// an empty array and returns "".
		String[] data = fullfilename.split("/");
		if (data.length >0)
		{
			// Splits the last path segment at the first occurrence of jpg, png or jpeg anywhere in
			// it, then keeps the text before it plus "jpg". So "a/photo.png" gives "photo.jpg",
			// and "spng.jpg" gives "sjpg".
			String[] d = data[data.length - 1].split("jpg|png|jpeg");
			return d[0]+"jpg";
		}
		return "";
	}

	public String getServerFileName(){
		return SimpleImage.getServerFileName(image_url);
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public String getImage_url() {
		return image_url;
	}
	public void setImage_uri(String image_uri) {
		this.image_uri = image_uri;
	}
	public String getImage_uri() {
		return image_uri;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(_id);
		dest.writeLong(updated_at);
		dest.writeString(image_uri);
		dest.writeString(image_url);
	}

	public static final Parcelable.Creator<SimpleImage> CREATOR
			= new Parcelable.Creator<SimpleImage>() {
		public SimpleImage createFromParcel(Parcel in) {
			return new SimpleImage(in);
		}

		public SimpleImage[] newArray(int size) {
			return new SimpleImage[size];
		}
	};
}
