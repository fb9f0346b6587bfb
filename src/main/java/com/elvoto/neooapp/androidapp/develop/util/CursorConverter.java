/*
 * Turns rows from Android SQLite cursors into the app's model objects, reading every column by its
 * fixed position in the row. Converters for a single object read only the first row, and
 * converters for lists walk each row with moveToFirst and moveToNext. Many converters take a
 * DBIOManager and call back into it to load child objects, keyed by the row's id or by an image id
 * column, so loading one salon spreads into many nested loads. Every converter closes a non-null
 * cursor it is given once reading is done, so a cursor cannot be reused after it is passed in.
 * Most converters return null for a null cursor; for an empty cursor, single-object converters
 * return null and list converters return an empty list, with the exceptions noted at each method.
 */
package com.elvoto.neooapp.androidapp.develop.util;

import android.database.Cursor;

import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.Address;
import com.elvoto.neooapp.androidapp.develop.models.Appointment;
import com.elvoto.neooapp.androidapp.develop.models.AskPoi;
import com.elvoto.neooapp.androidapp.develop.models.Brand;
import com.elvoto.neooapp.androidapp.develop.models.BrandCategory;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.models.Price;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.SimpleImage;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.models.Timestamps;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static converters and no state. Column indexes are hard-coded, so each index must
 * match the column order of the query that built the cursor; adding or reordering table columns
 * needs matching edits here.
 */
public class CursorConverter {
    /**
     * Builds the one Coiffeur from the first row and attaches the salon and push-message lists the
     * caller already loaded, stored as given. Returns null when the cursor is null or has no rows.
     */
    public static Coiffeur convertCoiffeur(Cursor c, List<Salon> salons, List<PushMessages> pushMessages) {
        Coiffeur coiffeur = null;
        // A null cursor returns null, and there is nothing to close.
        if (c == null) {
            // nothing
        } else {
            // An empty cursor is closed here and gives null, the same result as a null cursor.
            if (c.moveToFirst() == false) {
                c.close();
            } else {
                int id = c.getInt(0);
                int neoo_id = c.getInt(1);
                String name = c.getString(2);
                long updated_at = c.getLong(3);
                // Goes through getBoolean, so only a stored 1 makes ask true.
                boolean ask = getBoolean(c.getInt(4));

                coiffeur = new Coiffeur();
                coiffeur.set_id(id);
                coiffeur.setAsk(ask);
                coiffeur.setNeoo_id(neoo_id);
                coiffeur.setName(name);
                coiffeur.setUpdated_at(updated_at);

                coiffeur.setSalons(salons);
                coiffeur.setPush_messages(pushMessages);
                // The close comes after every column read, because reading a closed cursor fails.
                c.close();
            }
        }
        return coiffeur;
    }

    /**
     * Returns null for a null cursor, an empty list when there are no rows, and otherwise one
     * Coupon per row in cursor order.
     */
    public static List<Coupon> convertCoupons(Cursor c, DBIOManager db) {
        List<Coupon> coupons = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                // Sized up front from getCount, so a 3-row cursor gets capacity 3 and the list
                // never grows while filling.
                coupons = new ArrayList<Coupon>(c.getCount());
                do {
                    // The helper reads whatever row the cursor is on, so it must run before
                    // moveToNext advances it.
                    Coupon coupon = convertCouponFromCursor(c,db);
                    coupons.add(coupon);
                } while (c.moveToNext());
            } else {
                // no data
                coupons = new ArrayList<Coupon>();
            }
            // Closed on both the empty and the non-empty path.
            c.close();
        }
        return coupons;
    }

    /**
     * Reads only the first row and ignores any further rows; returns null when the cursor is null
     * or empty.
     */
    public static Coupon convertCoupon(Cursor c, DBIOManager db) {
        Coupon coupon = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                coupon = convertCouponFromCursor(c, db);
            } else {
                // no data
            }
            c.close();
        }
        return coupon;
    }

    /**
     * Reads the cursor's current row without moving or closing it, so the caller owns positioning
     * and closing. Columns: 0 id, 1 position, 2 title, 3 description, 4 and 5 validity start and
     * end as strings, 6 reactivation flag, 7 coiffeur id, 8 salon id, 9 coupon id, 10 image id, 11
     * updated_at, 12 devaluated flag.
     */
    private static Coupon convertCouponFromCursor(Cursor c, DBIOManager db){
        Coupon coupon = new Coupon();

        coupon.set_id(c.getInt(0));
        coupon.setCoiffeurId(c.getInt(7));
        coupon.setCouponId(c.getInt(9));
        coupon.setDescription(c.getString(3));
        coupon.setDevaluated(getBoolean(c.getInt(12)));
        coupon.setPosition(c.getInt(1));
        coupon.setReactivation(getBoolean(c.getInt(6)));
        coupon.setSalonId(c.getInt(8));
        coupon.setTitle(c.getString(2));
        coupon.setUpdated_at(c.getLong(11));
        coupon.setValid_end(c.getString(5));
        coupon.setValid_start(c.getString(4));
        int imageId = c.getInt(10);
        // The image is fetched by a separate db load while this cursor is still open on the
        // current row.
        SimpleImage simpleImage = db.loadSimpleImage(imageId);
        coupon.setImage(simpleImage);

        return coupon;
    }

    /**
     * Maps an SQLite integer flag to a boolean. Only 1 gives true; 0, 2 or -1 all give false, so a
     * flag stored as any other non-zero value reads as false.
     */
    private static boolean getBoolean(int intToConvert) {
        if (intToConvert == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The list is made before moveToFirst, so an empty cursor yields an empty list and a null
     * cursor yields null. Columns 1, 9, 10 and 11 are not read.
     */
    public static List<TeamMember> convertTeamMembers(Cursor c, DBIOManager db) {
        List<TeamMember> members = null;
        if (c == null) {
            // nothing
        } else {
            members = new ArrayList<TeamMember>();
            if (c.moveToFirst()) {
                do {
                    TeamMember member = new TeamMember();
                    member.set_id(c.getInt(0));
                    member.setName(c.getString(3));
                    // The first name comes from column 13, the highest index used, apart from the
                    // name in column 3.
                    member.setFirst_name(c.getString(13));

                    member.setJob_position(c.getString(8));
                    member.setPosition(c.getInt(2));
                    member.setUpdated_at(c.getLong(4));
                    member.setDescription(c.getString(5));

                    member.setFacebook_id(c.getString(6));
                    member.setGoogleplus_id(c.getString(7));

                    // The image id in column 12 is resolved through db.loadImage with false as the
                    // second argument, as in the graphics and about-us converters.
                    Image image = db.loadImage(c.getInt(12), false);
                    member.setImage(image);

                    members.add(member);
                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return members;
    }

    /**
     * Reads columns 0, 2, 3 and 4 and skips column 1. Follows the list convention: null for a null
     * cursor, empty for no rows.
     */
    public static List<Video> convertVideos(Cursor c) {
        List<Video> videos = null;
        if (c == null) {
            // nothing
        } else {
            videos = new ArrayList<Video>();
            if (c.moveToFirst()) {
                do {
                    Video video = new Video();
                    video.set_id(c.getInt(0));
                    video.setName(c.getString(2));
                    video.setLink(c.getString(3));
                    video.setUpdated_at(c.getLong(4));

                    videos.add(video);
                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return videos;
    }

    /**
     * Each category makes its own db.loadPrices call, so N rows lead to N more loads while this
     * cursor stays open.
     */
    public static List<PriceCategory> convertPriceCategories(Cursor c,
            DBIOManager db) {
        List<PriceCategory> categories = null;
        if (c == null) {
            // nothing
        } else {
            categories = new ArrayList<PriceCategory>();
            if (c.moveToFirst()) {
                do {
                    PriceCategory category = new PriceCategory();
                    category.set_id(c.getInt(0));
                    category.setPosition(c.getInt(2));
                    category.setTitle(c.getString(3));
                    category.setUpdated_at(c.getLong(4));

                    // get_id returns the id set from column 0 above, so that setter must run
                    // before this load.
                    List<Price> prices = db.loadPrices(category.get_id());
                    category.setPrices(prices);

                    categories.add(category);

                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return categories;
    }

    /**
     * The price stays the string from column 4 with no numeric parsing, so formatting is whatever
     * was stored.
     */
    public static List<Price> convertPrices(Cursor c) {
        List<Price> prices = null;
        if (c == null) {
            // nothing
        } else {
            prices = new ArrayList<Price>();
            if (c.moveToFirst()) {
                do {
                    Price price = new Price();
                    price.set_id(c.getInt(0));
                    price.setPosition(c.getInt(2));
                    price.setService(c.getString(3));
                    price.setPrice(c.getString(4));

                    prices.add(price);
                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return prices;
    }

    /**
     * Reads only the first row of 28 columns: id at 0, description at 2, then four time strings
     * per day from Monday to Saturday in the order morning begin, morning end, afternoon begin,
     * afternoon end. Day d, counting Monday as 0, starts at column 3 + 4d; for Thursday that is 3
     * + 12 = 15. No Sunday columns are read.
     */
    public static OpeningHour convertOpeningHour(Cursor c) {
        OpeningHour openingHour = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                openingHour = new OpeningHour();
                openingHour.set_id(c.getInt(0));
                openingHour.setDescription(c.getString(2));
                openingHour.setMonday_morning_begin(c.getString(3));
                openingHour.setMonday_morning_end(c.getString(4));
                openingHour.setMonday_afternoon_begin(c.getString(5));
                openingHour.setMonday_afternoon_end(c.getString(6));
                openingHour.setTuesday_morning_begin(c.getString(7));
                openingHour.setTuesday_morning_end(c.getString(8));
                openingHour.setTuesday_afternoon_begin(c.getString(9));
                openingHour.setTuesday_afternoon_end(c.getString(10));
                openingHour.setWednesday_morning_begin(c.getString(11));
                openingHour.setWednesday_morning_end(c.getString(12));
                openingHour.setWednesday_afternoon_begin(c.getString(13));
                openingHour.setWednesday_afternoon_end(c.getString(14));
                openingHour.setThursday_morning_begin(c.getString(15));
                openingHour.setThursday_morning_end(c.getString(16));
                openingHour.setThursday_afternoon_begin(c.getString(17));
                openingHour.setThursday_afternoon_end(c.getString(18));
                openingHour.setFriday_morning_begin(c.getString(19));
                openingHour.setFriday_morning_end(c.getString(20));
                openingHour.setFriday_afternoon_begin(c.getString(21));
                openingHour.setFriday_afternoon_end(c.getString(22));
                openingHour.setSaturday_morning_begin(c.getString(23));
                openingHour.setSaturday_morning_end(c.getString(24));
                openingHour.setSaturday_afternoon_begin(c.getString(25));
                openingHour.setSaturday_afternoon_end(c.getString(26));
                // Six days of four columns end at 3 + 24 − 1 = 26, so updated_at follows in column
                // 27.
                openingHour.setUpdated_at(c.getLong(27));

            } else {
                // no data
            }
            c.close();
        }
        return openingHour;
    }

    /**
     * Each category row loads its subcategories by its own id, which gives a two-level tree per
     * call.
     */
    public static List<InspirationCategory> convertInspirationCategories(
            Cursor c, DBIOManager db) {
        List<InspirationCategory> categories = null;
        if (c == null) {
            // nothing
        } else {
            categories = new ArrayList<InspirationCategory>();
            if (c.moveToFirst()) {
                do {
                    InspirationCategory category = new InspirationCategory();
                    category.set_id(c.getInt(0));
                    category.setPosition(c.getInt(2));
                    category.setTitle(c.getString(3));
                    category.setUpdated_at(c.getLong(4));

                    // The id must already be set from column 0, because get_id supplies the key
                    // for this load.
                    List<InspirationSubCategory> subCategories = db.loadInspirationSubCategories(category.get_id());
                    category.setInspiration_sub_categories(subCategories);

                    categories.add(category);

                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return categories;
    }

    /**
     * Same layout as the categories, with columns 0, 2, 3 and 4; each subcategory then loads its
     * images by its own id through db.loadInspirationImages.
     */
    public static List<InspirationSubCategory> convertInspirationSubCategories(
            Cursor c, DBIOManager db) {
        List<InspirationSubCategory> categories = null;
        if (c == null) {
            // nothing
        } else {
            categories = new ArrayList<InspirationSubCategory>();
            if (c.moveToFirst()) {
                do {
                    InspirationSubCategory category = new InspirationSubCategory();

                    category.set_id(c.getInt(0));
                    category.setPosition(c.getInt(2));
                    category.setTitle(c.getString(3));
                    category.setUpdated_at(c.getLong(4));

                    List<Image> images = db.loadInspirationImages(category.get_id());
                    category.setImages(images);

                    categories.add(category);

                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return categories;
    }


    /**
     * Returns only the integer ids from column 2, not Image objects; null for a null cursor, empty
     * for no rows.
     */
    public static List<Integer> convertInspirationImages(Cursor c) {
        List<Integer> images = null;
        if (c == null) {
            // nothing
        } else {
            images = new ArrayList<Integer>();
            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(2);
                    images.add(id);
                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return images;
    }

    /**
     * Calls moveToFirst directly with no null check, so c must be non-null. Unlike the other id
     * converters it reads the id from column 0; no rows give an empty list.
     */
    public static List<Integer> convertSalonImages(Cursor c) {
        List<Integer> images = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                int id = c.getInt(0);
                images.add(id);
            } while (c.moveToNext());
        }
        c.close();
        return images;
    }

    /**
     * Brands load categories through db.loadBrandCategories, and those categories load product
     * images, so one call builds a three-level tree per brand.
     */
    public static List<Brand> convertBrands(Cursor c, DBIOManager db) {
        List<Brand> brands = null;
        if (c == null) {
            // nothing
        } else {
            brands = new ArrayList<Brand>();
            if (c.moveToFirst()) {
                do {
                    Brand brand = new Brand();
                    brand.set_id(c.getInt(0));
                    brand.setPosition(c.getInt(2));
                    brand.setTitle(c.getString(3));
                    brand.setUpdated_at(c.getLong(4));

                    List<BrandCategory> categories = db.loadBrandCategories(brand.get_id());
                    brand.setBrand_categories(categories);

                    brands.add(brand);
                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return brands;
    }

    /**
     * Same column layout as the other category converters; each category's images come from
     * db.loadProductImages keyed by the category id read from column 0.
     */
    public static List<BrandCategory> convertBrandCategories(Cursor c,
            DBIOManager db) {
        List<BrandCategory> categories = null;
        if (c == null) {
            // nothing
        } else {
            categories = new ArrayList<BrandCategory>();
            if (c.moveToFirst()) {
                do {
                    BrandCategory category = new BrandCategory();
                    category.set_id(c.getInt(0));
                    category.setPosition(c.getInt(2));
                    category.setTitle(c.getString(3));
                    category.setUpdated_at(c.getLong(4));

                    List<Image> images = db.loadProductImages(category.get_id());
                    category.setImages(images);

                    categories.add(category);

                } while (c.moveToNext());
            } else {
                // no data
            }
            c.close();
        }
        return categories;
    }

    /**
     * The list is made first and replaced with null only for a null cursor, so an empty cursor
     * still yields an empty list. The ids come from column 2.
     */
    public static List<Integer> convertSalonImagesImage(Cursor c) {
        List<Integer> images = new ArrayList<>();
        if (c == null) {
            images = null;
        } else {
            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(2);
                    images.add(id);
                } while (c.moveToNext());
            }
            c.close();
        }
        return images;
    }

    /**
     * Same shape as convertSalonImagesImage: null for a null cursor, otherwise the ids from column
     * 2, and an empty list when there are no rows.
     */
    public static List<Integer> convertProductImages(Cursor c) {
        List<Integer> images = new ArrayList<Integer>();
        if (c == null) {
            images = null;
        } else {
            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(2);
                    images.add(id);
                } while (c.moveToNext());
            }
            c.close();
        }
        return images;
    }

    /**
     * Reads only the first row. The background image id in column 3 is resolved through
     * db.loadImage, the colours stay as strings, and column 1 is not read.
     */
    public static Graphics convertGraphics(Cursor c, DBIOManager db) {
        Graphics graphics = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                graphics = new Graphics();
                graphics.set_id(c.getInt(0));

                Image appBackground = db.loadImage(c.getInt(3), false);
                graphics.setApp_background(appBackground);

                graphics.setUpdated_at(c.getLong(2));

                graphics.setColor_menu_back(c.getString(4));
                graphics.setColor_menu_icon(c.getString(5));

                graphics.setColor_text(c.getString(6));
                // The background colour comes from column 8 while the emphasis colour comes from
                // column 7, so the setter order here does not follow column order.
                graphics.setColor_background(c.getString(8));
                graphics.setColor_text_emphasize(c.getString(7));

            }
            c.close();
        }
        return graphics;
    }

    /**
     * Reads only the first row. Social ids are in columns 1 to 6, column 7 is skipped, updated_at
     * is in 8 and the graph id in 9. App link N has its URL in column 9 + N and its title in
     * column 12 + N; for link 2 that is URL 11 and title 14. YouTube, Pinterest and Instagram ids
     * are in 16 to 18.
     */
    public static FacebookInfo convertFacebookInfo(Cursor c) {
        FacebookInfo facebookInfo = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {

                facebookInfo = new FacebookInfo();
                facebookInfo.set_id(c.getInt(0));

                facebookInfo.setFacebook_id(c.getString(1));
                facebookInfo.setFoursquare_id(c.getString(2));
                facebookInfo.setGoogle_plus_id(c.getString(3));
                facebookInfo.setTwitter_id(c.getString(4));
                facebookInfo.setYahoo_id(c.getString(5));
                facebookInfo.setYelp_id(c.getString(6));

                facebookInfo.setUpdated_at(c.getLong(8));
                facebookInfo.setFacebook_graph_id(c.getString(9));

                facebookInfo.setAppLinkTitle1(c.getString(13));
                facebookInfo.setAppLinkTitle2(c.getString(14));
                facebookInfo.setAppLinkTitle3(c.getString(15));

                facebookInfo.setAppLinkUrl1(c.getString(10));
                facebookInfo.setAppLinkUrl2(c.getString(11));
                facebookInfo.setAppLinkUrl3(c.getString(12));

                facebookInfo.setYoutubeId(c.getString(16));
                facebookInfo.setPinterstId(c.getString(17));
                facebookInfo.setInstagramId(c.getString(18));
            }
            c.close();
        }
        return facebookInfo;
    }

    /**
     * Reads only the first row. Column 1 is not read, and updated_at sits in column 3 between the
     * salon name in 2 and the phone number in 4.
     */
    public static Contact convertContact(Cursor c) {
        Contact contact = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                contact = new Contact();

                contact.set_id(c.getInt(0));
                contact.setEmail(c.getString(5));

                contact.setPhone_nr(c.getString(4));
                contact.setSalon_name(c.getString(2));

                contact.setWebsite(c.getString(6));
                contact.setUpdated_at(c.getLong(3));

            }
            c.close();
        }
        return contact;
    }

    /**
     * Reads only the first row. Longitude is in column 8 and latitude in column 9. getFloat
     * narrows each coordinate to float precision, about seven significant digits, unlike the
     * AskPoi converter, which uses getDouble.
     */
    public static Address convertAddress(Cursor c) {
        Address address = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                address = new Address();

                address.set_id(c.getInt(0));
                address.setLocation_name(c.getString(2));
                address.setStreet_name(c.getString(3));

                address.setStreet_number(c.getString(4));
                address.setCitycode(c.getString(6));

                address.setCityname(c.getString(7));
                address.setLatitude(c.getFloat(9));

                address.setLongitude(c.getFloat(8));
                address.setUpdated_at(c.getLong(5));

                address.setCountry(c.getString(10));
            }
            c.close();
        }
        return address;
    }

    /**
     * Reads only the first row. The about-us image id (column 5) and the team image id (column 6)
     * each trigger a separate db.loadImage call, and the legal info comes after them in column 7.
     */
    public static AboutUs convertAboutUs(Cursor c, DBIOManager db) {
        AboutUs about_us = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                about_us = new AboutUs();

                about_us.set_id(c.getInt(0));
                about_us.setContent(c.getString(2));
                about_us.setLegal_info(c.getString(7));
                about_us.setTeam_content(c.getString(4));
                about_us.setUpdated_at(c.getLong(3));

                Image aboutImage = db.loadImage(c.getInt(5), false);
                about_us.setAbout_us_image(aboutImage);
                Image teamImage = db.loadImage(c.getInt(6), false);
                about_us.setTeam_image(teamImage);
            }
            c.close();
        }
        return about_us;
    }

    /**
     * The list is made first and set to null only for a null cursor. The five service flags in
     * columns 2 to 6 go through getBoolean, and the date and time stay as strings from columns 7
     * and 8.
     */
    public static List<Appointment> convertAppointments(Cursor c) {
        List<Appointment> list = new ArrayList<Appointment>();

        if (c == null) {
            list = null;
        } else {
            if (c.moveToFirst()) {

                do {
                    Appointment appointment = new Appointment();
                    appointment.set_id(c.getInt(0));
                    appointment.setType(c.getString(1));
                    appointment.setWash(getBoolean(c.getInt(2)));
                    appointment.setDry(getBoolean(c.getInt(3)));
                    appointment.setCut(getBoolean(c.getInt(4)));
                    appointment.setTone(getBoolean(c.getInt(5)));
                    appointment.setColor(getBoolean(c.getInt(6)));
                    appointment.setDate(c.getString(7));
                    appointment.setTime(c.getString(8));

                    list.add(appointment);

                } while (c.moveToNext());

            } else {
                // no data
            }
            c.close();
        }
        return list;
    }

    /**
     * Reads only the first row; each menu switch goes through getBoolean, so only a stored 1 turns
     * an entry on. Column 1 is not read. The ask flag is in column 5, between appointment (4) and
     * blog (6); seminars, team, updated_at and video are in 16, 17, 18 and 19.
     */
    public static MainMenu convertMainMenu(Cursor c) {
        MainMenu mainMenu = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                mainMenu = new MainMenu();
                mainMenu.set_id(c.getInt(0));
                mainMenu.setAbout_us(getBoolean(c.getInt(2)));
                mainMenu.setAddress(getBoolean(c.getInt(3)));
                mainMenu.setAppointment(getBoolean(c.getInt(4)));
                mainMenu.setBlog(getBoolean(c.getInt(6)));
                mainMenu.setContact(getBoolean(c.getInt(7)));
                mainMenu.setCoupon(getBoolean(c.getInt(8)));
                mainMenu.setFacebook(getBoolean(c.getInt(9)));
                mainMenu.setFeedback(getBoolean(c.getInt(10)));
                mainMenu.setInspiration(getBoolean(c.getInt(11)));
                mainMenu.setOpen_at(getBoolean(c.getInt(12)));
                mainMenu.setPictures(getBoolean(c.getInt(13)));
                mainMenu.setPrices(getBoolean(c.getInt(14)));
                mainMenu.setProducts(getBoolean(c.getInt(15)));
                mainMenu.setVideo(getBoolean(c.getInt(19)));
                mainMenu.setTeam(getBoolean(c.getInt(17)));
                mainMenu.setAsk(getBoolean(c.getInt(5)));
                mainMenu.setSeminars(getBoolean(c.getInt(16)));

                mainMenu.setUpdated_at(c.getLong(18));
            }
            c.close();
        }
        return mainMenu;
    }

    /**
     * Reads only the first row. Columns: 0 id, 1 title, 2 position, 3 updated_at, 4 url, 5 uri, 6
     * link, 7 description.
     */
    public static Image convertImage(Cursor c) {
        Image image = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {

                image = new Image();
                image.set_id(c.getInt(0));
                image.setImage_uri(c.getString(5));
                image.setImage_url(c.getString(4));
                image.setPosition(c.getInt(2));
                image.setTitle(c.getString(1));
                image.setDescription(c.getString(7));
                image.setLink(c.getString(6));
                image.setUpdated_at(c.getLong(3));
            }
            c.close();
        }
        return image;
    }
    /**
     * Reads only the first row, using the same column positions as convertImage for id, url, uri
     * and updated_at.
     */
    public static SimpleImage convertSimpleImage(Cursor c) {
        SimpleImage image = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {

                // The object made is an Image stored in a SimpleImage variable, which Java allows
                // only because Image is assignable to SimpleImage, so instanceof Image checks on
                // the result succeed.
                image = new Image();
                image.set_id(c.getInt(0));
                image.setImage_uri(c.getString(5));
                image.setImage_url(c.getString(4));
                image.setUpdated_at(c.getLong(3));
            }
            c.close();
        }
        return image;
    }

    /**
     * Reads only the first row: id from column 0, url from column 2 and updated_at from column 3;
     * column 1 is not read.
     */
    public static WebAppointment convertWebAppointment(Cursor c) {
        WebAppointment webAppointment = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                webAppointment = new WebAppointment();
                webAppointment.set_id(c.getInt(0));
                webAppointment.setUpdated_at(c.getLong(3));
                webAppointment.setUrl(c.getString(2));
            }
            c.close();
        }
        return webAppointment;
    }

    /**
     * Reads only the first row, but that one row builds the whole salon graph through
     * convertSalonFromCursor.
     */
    public static Salon convertSalon(Cursor c, DBIOManager db) {
        Salon salon = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                salon = convertSalonFromCursor(c, db);
            }
            c.close();
        }
        return salon;
    }

    /**
     * Every row builds a full salon graph, so the number of further db loads grows with the number
     * of salons times the thirteen loads each salon makes.
     */
    public static List<Salon> convertSalons(Cursor c, DBIOManager db) {
        List<Salon> salons = null;
        if (c == null) {
            // nothing
        } else {
            salons = new ArrayList<Salon>();
            if (c.moveToFirst()) {

                do {
                    Salon salon = convertSalonFromCursor(c, db);
                    salons.add(salon);

                } while (c.moveToNext());

            } else {
                // no data
            }
            c.close();
        }
        return salons;
    }

    /**
     * Reads the id, neoo id, name and the first flag from columns 0 to 3 of the current row. The
     * id from column 0 is the key for all thirteen db loads below. These calls receive only the
     * id, so the cursor stays on its current row for the caller's moveToNext.
     */
    private static Salon convertSalonFromCursor(Cursor c, DBIOManager db) {
        Salon salon = new Salon();
        salon.set_id(c.getInt(0));
        salon.setNeoo_id(c.getInt(1));
        salon.setName(c.getString(2));
        salon.setFirst(getBoolean(c.getInt(3)));
        salon.setAbout_us(db.loadAboutUs(salon.get_id()));
        salon.setAddress(db.loadAddress(salon.get_id()));
        salon.setContact(db.loadContact(salon.get_id()));
        salon.setFacebook_info(db.loadFacebookInfo(salon.get_id()));
        salon.setImages(db.loadSalonImages(salon.get_id()));
        salon.setInspiration_categories(db.loadInspirationCategories(
                salon.get_id()));
        salon.setMainmenu(db.loadMainMenu(salon.get_id()));
        salon.setOpening_hour(db.loadOpeningHour(salon.get_id()));
        salon.setTimestamps(db.loadTimestamp(salon.get_id()));
        salon.setPrice_categories(db.loadPriceCategories(salon.get_id()));
        salon.setTeam_members(db.loadTeamMembers(salon.get_id()));
        salon.setVideos(db.loadVideos(salon.get_id()));
        salon.setBrands(db.loadBrands(salon.get_id()));


        return salon;
    }

    /**
     * Unlike the other single-object converters, this one starts from a new Timestamps, so an
     * empty cursor returns that default object instead of null; only a null cursor returns null.
     */
    public static Timestamps convertTimestamps(Cursor c) {
        Timestamps timestamps = new Timestamps();
        if (c == null) {
            timestamps = null;
        } else {
            if (c.moveToFirst() == false) {

            } else {

                // Replaces the starting instance only when a row exists. Each timestamp is read as
                // a long, and columns 7 and 15 are not read.
                timestamps = new Timestamps();
                timestamps.set_id(c.getInt(0));
                timestamps.setGeneral_info(c.getLong(1));
                timestamps.setImages(c.getLong(2));
                timestamps.setPrices(c.getLong(3));
                timestamps.setInspiration(c.getLong(4));
                timestamps.setProducts(c.getLong(5));
                timestamps.setVideos(c.getLong(6));
                timestamps.setAppointment(c.getLong(8));
                timestamps.setOpen_at(c.getLong(9));
                timestamps.setContact(c.getLong(10));
                timestamps.setAddress(c.getLong(11));
                timestamps.setGraphic(c.getLong(12));
                timestamps.setMainmenu(c.getLong(13));
                timestamps.setCoiffeur(c.getLong(14));
                timestamps.setCoupons(c.getLong(16));
                timestamps.setAskPois(c.getLong(17));
                timestamps.setSeminars(c.getLong(18));
            }
            c.close();

        }
        return timestamps;
    }

    /**
     * Follows the list convention. Column 1 is not read; the text comes from column 2, created_at
     * from 3 and the seminar neoo id from 4.
     */
    public static List<PushMessages> convertPushMessages(Cursor c) {
        List<PushMessages> pushMessages = null;
        if (c == null) {
            // nothing
        } else {
            pushMessages = new ArrayList<PushMessages>();
            if (c.moveToFirst() == false) {

            } else {
                do {
                    PushMessages mes = new PushMessages();
                    mes.set_id(c.getInt(0));
                    mes.setCreated_at(c.getLong(3));
                    mes.setText(c.getString(2));
                    mes.setSeminarNeooId(c.getInt(4));
                    pushMessages.add(mes);

                } while (c.moveToNext());
            }
            c.close();

        }

        return pushMessages;
    }

    /**
     * Returns null for a null cursor and an empty list for no rows. The salon id is read as a
     * string from column 1. Latitude and longitude are read as doubles from columns 3 and 4, and
     * position and updated_at from 16 and 17.
     */
    public static List<AskPoi> convertAskPois(Cursor c , DBIOManager db) {

        List<AskPoi> askPois = new ArrayList<>();
        if (c == null) {
            askPois = null;
        }else{
            if(c.moveToFirst()){

                do{
                    AskPoi poi = new AskPoi();
                    poi.set_id(c.getInt(0));

                    poi.setCategory(c.getString(2));
                    poi.setCityName(c.getString(13));
                    poi.setCountry(c.getString(14));

                    poi.setDescription(c.getString(6));
                    poi.setEmail(c.getString(8));
                    poi.setLatitude(c.getDouble(3));
                    poi.setLongitude(c.getDouble(4));
                    poi.setPhone(c.getString(7));
                    poi.setPosition(c.getInt(16));
                    poi.setSalonId(c.getString(1));
                    poi.setStreetName(c.getString(10));
                    poi.setStreetNumber(c.getString(11));
                    poi.setTitle(c.getString(5));
                    poi.setUpdated_at(c.getLong(17));
                    poi.setWebsite(c.getString(9));
                    poi.setZipCode(c.getString(12));

                    int imageId = c.getInt(15);
                    // Each row makes one db.loadSimpleImage call with the image id from column 15,
                    // while this cursor stays on the row.
                    SimpleImage image = db.loadSimpleImage(imageId);
                    poi.setImage(image);
                    askPois.add(poi);

                }while(c.moveToNext());

            }
            c.close();
        }

        return askPois;
    }

    /**
     * Reads only the first row and returns null for a null or empty cursor.
     */
    public static Seminar convertSeminar(Cursor c, DBIOManager db) {

        Seminar seminar = null;
        if (c == null) {
            // nothing
        } else {
            if (c.moveToFirst()) {
                seminar = convertSeminarFromCursor(c, db);
            }
            c.close();
        }
        return seminar;
    }

    /**
     * Reads the current row without moving or closing the cursor. The flags in columns 1, 5, 6, 8
     * and 9 go through getBoolean. The neoo id is in column 17, the highest index, and the seminar
     * and trainer image ids in 15 and 16 each trigger a db.loadSimpleImage call.
     */
    private static Seminar convertSeminarFromCursor(Cursor c ,DBIOManager db){
        Seminar seminar = new Seminar();

        seminar.set_id(c.getInt(0));

        seminar.setCoaching(getBoolean(c.getInt(1)));
        seminar.setDescription(c.getString(2));
        seminar.setDetailsLeftColumn(c.getString(3));
        seminar.setDetailsRightColumn(c.getString(4));
        seminar.setHandsOn(getBoolean(c.getInt(5)));
        seminar.setInSalon(getBoolean(c.getInt(6)));
        seminar.setLevel(c.getInt(7));
        seminar.setLookLearn(getBoolean(c.getInt(8)));
        seminar.setNeooId(c.getInt(17));

        int imageId = c.getInt(15);
        SimpleImage simpleImage = db.loadSimpleImage(imageId);
        seminar.setSeminarImage(simpleImage);

        int trainerImageId = c.getInt(16);
        SimpleImage simpleTrainerImage = db.loadSimpleImage(trainerImageId);
        seminar.setSeminarTrainerImage(simpleTrainerImage);

        seminar.setShowsAndEvents(getBoolean(c.getInt(9)));
        seminar.setTitle(c.getString(10));
        seminar.setTopic(c.getInt(11));
        seminar.setTrainer(c.getString(12));
        seminar.setTrainerDescription(c.getString(13));
        seminar.setUpdated_at(c.getLong(14));

        return seminar;
    }

    /**
     * The list is made first and set to null only for a null cursor; each row becomes one Seminar
     * with its two image loads.
     */
    public static List<Seminar> convertSeminars(Cursor c , DBIOManager db) {

        List<Seminar> seminars = new ArrayList<>();
        if (c == null) {
            seminars = null;
        }else{
            if(c.moveToFirst()){
                do{
                    Seminar seminar = convertSeminarFromCursor(c ,db);
                    seminars.add(seminar);

                }while(c.moveToNext());
            }
            c.close();
        }
        return seminars;
    }

}
