/*
 * Describes a coupon tied to a coiffeur and a salon, with a title, a description, a position,
 * validity dates kept as strings, flags and an optional SimpleImage. It implements Parcelable so
 * it can be passed between Android components. The no-argument constructor fills ids and position
 * with -1 and strings with "", while the private constructor rebuilds an instance from a parcel.
 * writeToParcel and that constructor must keep exactly the same field order and types, because a
 * parcel carries no field names.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon extends ContentModel implements Parcelable{
	
	private int coiffeurId;
	private int couponId;
	private String description;
	private int position;
	private boolean reactivation;
	private int salonId;
	private String title;
	private String validEnd;
	private String validStart;
	private boolean devaluated;
	
	
	public Coupon(){
		super();		
		this.coiffeurId = -1;
		this.couponId = -1;
		this.description = "";
		this.position = -1;
		this.reactivation = false;
		this.salonId = -1;
		this.title = "";
		this.validEnd = "";
		this.validStart = "";
		this.devaluated = false;
	}
	
	/**
	 * Reads the fields in the order writeToParcel wrote them; booleans travel as an int, where any
	 * non-zero value means true.
	 */
	private Coupon(Parcel in){		
		this._id = in.readInt();
		this.updated_at = in.readLong();
		this.coiffeurId = in.readInt();
		this.couponId = in.readInt();
		this.description = in.readString();
		this.position = in.readInt();
		this.reactivation = in.readInt() != 0;
		this.salonId = in.readInt();
		this.title = in.readString();
		this.validEnd = in.readString();
		this.validStart = in.readString();
		this.image = in.readParcelable(SimpleImage.class.getClassLoader());
	}
	
	private SimpleImage image;
	
	/**
	 * Returns "" instead of null when no image is attached.
	 */
	public String getServerFilename(){
		if(image != null){
			return image.getServerFileName();
		}
		return "";
	}
	
	/**
	 * True only when an image is attached and its URI is neither null nor empty.
	 */
	public boolean hasImage(){
		if(image == null || image.getImage_uri() == null || image.getImage_uri().isEmpty()){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Splits each date on oldDelim, which String.split treats as a regular expression, and
	 * reverses the three parts; with oldDelim "-" and newDelim ".", "2014-03-01" becomes
	 * "01.03.2014". A date that does not split into exactly three parts gives an empty side, so
	 * two such dates return " - ".
	 */
	public String getValidString(String oldDelim, String newDelim){
		String vs = "";
		String ve = "";
		String[] vsSplit = validStart.split(oldDelim);
		String[] veSplit = validEnd.split(oldDelim);
		if(vsSplit.length == 3){
			vs = vsSplit[2] + newDelim + vsSplit[1] + newDelim + vsSplit[0];
		}
		if(veSplit.length == 3){
			ve = veSplit[2] + newDelim + veSplit[1] + newDelim + veSplit[0];
		}
		return vs + " - " + ve;
	}
	
	public SimpleImage getImage() {
		return image;
	}

	public void setImage(SimpleImage image) {
		this.image = image;
	}

	public int getCoiffeurId() {
		return coiffeurId;
	}

	public void setCoiffeurId(int coiffeurId) {
		this.coiffeurId = coiffeurId;
	}

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isReactivation() {
		return reactivation;
	}

	public void setReactivation(boolean reactivation) {
		this.reactivation = reactivation;
	}

	public int getSalonId() {
		return salonId;
	}

	public void setSalonId(int salon_id) {
		this.salonId = salon_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getValidEnd() {
		return validEnd;
	}

	public void setValid_end(String valid_end) {
		this.validEnd = valid_end;
	}

	public String getValidStart() {
		return validStart;
	}

	public void setValid_start(String valid_start) {
		this.validStart = valid_start;
	}
	
	

	public boolean isDevaluated() {
		return devaluated;
	}

	public void setDevaluated(boolean devaluated) {
		this.devaluated = devaluated;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(_id);
		dest.writeLong(updated_at);
		dest.writeInt(coiffeurId);
		dest.writeInt(couponId);
		dest.writeString(description);
		dest.writeInt(position);
		dest.writeInt(reactivation ? 1 : 0);
		dest.writeInt(salonId);
		dest.writeString(title);
		dest.writeString(validEnd);
		dest.writeString(validStart);
		dest.writeParcelable(image, 0);
	}
	
	/**
	 * Android finds this public static CREATOR field by name to rebuild single coupons and coupon
	 * arrays from parcels.
	 */
	public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>(){

		@Override
		public Coupon createFromParcel(Parcel source)
		{
			return new Coupon(source);
		}

		@Override
		public Coupon[] newArray(int size)
		{
			return new Coupon[size];
		}

	};

}
