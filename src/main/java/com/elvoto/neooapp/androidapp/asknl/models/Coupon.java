/*
 * Coupon data model that Android components can pass to each other as a Parcelable. The private
 * Parcel constructor reads values in exactly the order writeToParcel writes them, so a field added
 * to one must be added at the same position in the other. getValidString turns the stored start
 * and end strings into a range for display, and the image helpers guard against a missing image.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon extends ContentModel implements Parcelable{
	
	private int coiffeurId = -1;
	private int couponId = -1;
    private String description = "";
	private int position = -1;
	private boolean reactivation = false;
	private int salonId = -1;
	private String title = "";
	private String validEnd = "";
	private String validStart = "";
    private SimpleImage image = null;
	private boolean devaluated = false;
	
	/**
	 * Returns an empty string rather than null when no image is attached.
	 */
	public String getServerFilename() {
        return image != null ? image.getServerFileName() : "";
    }
	
	/**
	 * Needs an attached image whose URI is neither null nor empty.
	 */
	public boolean hasImage() {
        return image != null 
                && image.getImage_uri() != null 
                && !"".equals(image.getImage_uri());
    }
	
	/**
	 * Splits each bound on oldDelim, which String.split treats as a regular expression. When
	 * exactly three parts result, it joins them in reverse order with newDelim, so "a-b-c" with
	 * "-" and "." becomes "c.b.a". A bound that does not split into three parts becomes empty, so
	 * the result can be just " - " or show only one side.
	 */
	public String getValidString(String oldDelim, String newDelim) {
	    String rearangedValidStart = "";
	    String rearangedValidEnd = "";
	    
	    String[] validStartSplitted = validStart.split(oldDelim);
        String[] validEndSplitted = validEnd.split(oldDelim);
	    
	    if (validStartSplitted.length == 3) {
            rearangedValidStart =  
                    validStartSplitted[2] + newDelim + 
                    validStartSplitted[1] + newDelim + 
                    validStartSplitted[0];
        }
	    
	    if (validEndSplitted.length == 3) {
            rearangedValidEnd = 
                    validEndSplitted[2] + newDelim + 
                    validEndSplitted[1] + newDelim + 
                    validEndSplitted[0];
        }
	    
	    String validityString = rearangedValidStart + " - " + rearangedValidEnd;
	    
	    return validityString;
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

    /**
     * Lets Android rebuild Coupon objects and arrays from a Parcel through the private
     * constructor.
     */
    public static final Parcelable.Creator<Coupon> CREATOR =
            new Parcelable.Creator<Coupon>() {
                
                @Override
                public Coupon createFromParcel(Parcel source) {
                    return new Coupon(source);
                }

                @Override
                public Coupon[] newArray(int size) {
                    return new Coupon[size];
                }
            };

    
    public Coupon() {
        //do nothing
    }
    
    /**
     * The read order must match writeToParcel field for field. reactivation arrives as an int, and
     * any non-zero value means true. The image is read with SimpleImage's class loader so that its
     * Parcelable creator can be found.
     */
    private Coupon(Parcel in) {
        _id = in.readInt();
        updated_at = in.readLong();        
        coiffeurId = in.readInt();
        couponId = in.readInt();
        description = in.readString();
        position =  in.readInt();
        reactivation = in.readInt() != 0;
        salonId = in.readInt();
        title = in.readString();
        validEnd = in.readString();
        validStart = in.readString();
        image = (SimpleImage) in.readParcelable(SimpleImage.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        // updated_at is a Long that is unboxed here, so it must not be null when the coupon is
        // written.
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
        // The image may be null: Parcel.writeParcelable writes a null marker, which readParcelable
        // turns back into null.
        dest.writeParcelable(image, 0);
    }
}
