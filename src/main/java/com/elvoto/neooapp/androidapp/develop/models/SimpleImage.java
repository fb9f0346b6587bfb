/*
 * Describes an image by a remote URL and a local URI, both defaulting to empty strings, and can be
 * passed between Android components as a Parcelable. getServerFileName derives a file name from
 * the last path segment of the URL, rewritten to end in jpg.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Simple Image, which could be directly accessed via an URL
 */
public class SimpleImage extends ContentModel implements Parcelable{
	protected String image_url="";
	protected String image_uri="";
	public SimpleImage() {
		super();
		
	}
	
	/**
	 * Takes the text after the last slash, cuts it at the first jpg, png or jpeg match, then
	 * appends jpg. So "a/b/photo.png" gives "photo.jpg", and "photo.jpeg" also gives "photo.jpg".
	 * A null URL throws NullPointerException.
	 */
	public static String getServerFileName(String imageURL){
		String returnvalue="";
		String data[]=imageURL.split("/");
		if(data.length>0){
			String d[];
			d=data[data.length-1].split("jpg|png|jpeg");
			returnvalue=d[0]+"jpg";
		}
		return returnvalue;
	}
	
	public String getServerFileName(){
		return getServerFileName(image_url);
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
		// The field order here must match the private Parcel constructor exactly, because a Parcel
		// is read back in the order it was written. _id and updated_at come from ContentModel.
		dest.writeInt(_id);
		dest.writeLong(updated_at);
		dest.writeString(image_uri);
		dest.writeString(image_url);
	}
	
	private SimpleImage(Parcel in){
		_id=in.readInt();
		updated_at=in.readLong();
		image_uri=in.readString();
		image_url=in.readString();
		
	}
	
	/**
	 * Android rebuilds instances through this static CREATOR field, which uses the private Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<SimpleImage> CREATOR = new Parcelable.Creator<SimpleImage>() {
        @Override
        public SimpleImage createFromParcel(Parcel in) {
        	
            return new SimpleImage(in);
        }

        @Override
        public SimpleImage[] newArray(int size) {
            return new SimpleImage[size];
        }
    };
	
}
