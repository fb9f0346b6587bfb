/*
 * Turns rows from Android database cursors into the app's model objects, one public converter per
 * model, with single-row and list variants. Each converter reads columns by fixed index, so every
 * method depends on the column order of the query that produced its cursor. Converters for models
 * that hold other models call back into DBIOManager for each child, so loading a salon fans out
 * into a tree of further queries and conversions. Every converter closes the cursor it is given
 * before returning, so a caller must not use the cursor again afterwards.
 */
package com.elvoto.neooapp.androidapp.asknl.util;

import android.database.Cursor;

import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.models.Appointment;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.BrandCategory;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.models.Price;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static converters. Most public methods share one shape: a null cursor
 * returns null, no rows gives null for single objects or an empty list for lists, and the cursor
 * is closed on every path that reaches the end.
 */
public class CursorConverter {

    /**
     * Only the first row is read. The salons and push messages are not loaded here; the caller
     * supplies them and they are attached unchanged to the new object.
     */
    public static Coiffeur convertCoiffeur(Cursor cursor, List<Salon> salons, List<PushMessages> messages) {
        if (cursor == null) {
            return null;
        }

        Coiffeur coiffeur = null;
        if (cursor.moveToFirst()) {
            int _id = cursor.getInt(0);
            int neoo_id = cursor.getInt(1);
            String name = cursor.getString(2);
            long updated_at = cursor.getLong(3);
            // Only the exact value 1 makes ask true; 0, 2 or -1 all give false.
            boolean ask = ( cursor.getInt(4) == 1);

            coiffeur = new Coiffeur();
            coiffeur.set_id(_id);
            coiffeur.setAsk(ask);
            coiffeur.setNeoo_id(neoo_id);
            coiffeur.setName(name);
            coiffeur.setUpdated_at(updated_at);
            coiffeur.setSalons(salons);
            coiffeur.setPush_messages(messages);


        }

        // Closed on both the found and the empty path, so the cursor is consumed whether or not a
        // Coiffeur is returned.
        cursor.close();
        return coiffeur;
    }

    /**
     * Builds one Coupon per row, and each one triggers an image lookup through the manager.
     * Returns an empty list, not null, when the cursor has no rows.
     */
    public static List<Coupon> convertCoupons(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<Coupon> coupons = new ArrayList<>();
        if (cursor.moveToFirst()) {
            // Presizes the list to the row count, which is known once moveToFirst succeeds; the
            // empty list from the line above is kept only when there are no rows.
            coupons = new ArrayList<>(cursor.getCount());
            do {
                Coupon coupon = convertCouponFromCursor(cursor, manager);
                coupons.add(coupon);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return coupons;
    }

    /**
     * Converts only the first row; any further rows are ignored.
     */
    public static Coupon convertCoupon(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        Coupon coupon = null;
        if (cursor.moveToFirst()) {
            coupon = convertCouponFromCursor(cursor, manager);
        }

        cursor.close();
        return coupon;

    }

    /**
     * Needs a cursor that is already on a row, which both public coupon converters ensure before
     * calling it; it neither moves nor closes the cursor. Columns are read out of order, so the
     * index in each call is what matters, not its position in the method.
     */
    private static Coupon convertCouponFromCursor(Cursor cursor, DBIOManager manager) {
        Coupon coupon;
        coupon = new Coupon();
        coupon.set_id(cursor.getInt(0));
        coupon.setCoiffeurId(cursor.getInt(7));
        coupon.setCouponId(cursor.getInt(9));
        coupon.setDescription(cursor.getString(3));
        // Columns 12 and 6 hold flags stored as integers, so each flag is true only when the
        // stored value is 1.
        coupon.setDevaluated( (cursor.getInt(12) == 1) );
        coupon.setPosition(cursor.getInt(1));
        coupon.setReactivation( (cursor.getInt(6) == 1) );
        coupon.setSalonId(cursor.getInt(8));
        coupon.setTitle(cursor.getString(2));
        coupon.setUpdated_at(cursor.getLong(11));
        coupon.setValid_end(cursor.getString(5));
        coupon.setValid_start(cursor.getString(4));
        // Column 10 holds only an image id; the manager resolves it to a SimpleImage, which costs
        // one extra lookup for every coupon.
        int imageId = cursor.getInt(10);
        SimpleImage image = manager.loadSimpleImage(imageId);
        coupon.setImage(image);
        return coupon;
    }

    /**
     * Unlike most single-object converters, this one never returns null for an empty cursor. It
     * returns a Timestamps with no fields set, so callers can read it without a null check.
     */
    public static Timestamps convertTimestamps(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Timestamps timestamps = new Timestamps();
        if (cursor.moveToFirst()) {
            // Replaces the empty instance created above once a row exists; the data from the first
            // row is what gets returned.
            timestamps = new Timestamps();
            timestamps.set_id(cursor.getInt(0));
            timestamps.setGeneral_info(cursor.getLong(1));
            timestamps.setImages(cursor.getLong(2));
            timestamps.setPrices(cursor.getLong(3));
            timestamps.setInspiration(cursor.getLong(4));
            timestamps.setProducts(cursor.getLong(5));
            timestamps.setVideos(cursor.getLong(6));
            // Column 7 is skipped here, and column 15 is skipped before coupons, so the indexes
            // jump at those two places.
            timestamps.setAppointment(cursor.getLong(8));
            timestamps.setOpen_at(cursor.getLong(9));
            timestamps.setContact(cursor.getLong(10));
            timestamps.setAddress(cursor.getLong(11));
            timestamps.setGraphic(cursor.getLong(12));
            timestamps.setMainmenu(cursor.getLong(13));
            timestamps.setCoiffeur(cursor.getLong(14));
            timestamps.setCoupons(cursor.getLong(16));
            timestamps.setAskPois(cursor.getLong(17));
            timestamps.setSeminars(cursor.getLong(18));
        }

        cursor.close();
        return timestamps;
    }

    /**
     * Columns are not read in table order: ask comes from column 5, seminars from 16, team from
     * 17, updated_at from 18 and video from 19. Column 1 is not read.
     */
    public static MainMenu convertMainMenu(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        MainMenu mainMenu = null;
        if (cursor.moveToFirst()) {

            mainMenu = new MainMenu();

            mainMenu.set_id(cursor.getInt(0));
            mainMenu.setAbout_us(getBoolean(cursor.getInt(2)));
            mainMenu.setAddress(getBoolean(cursor.getInt(3)));
            mainMenu.setAppointment(getBoolean(cursor.getInt(4)));
            mainMenu.setBlog(getBoolean(cursor.getInt(6)));
            mainMenu.setContact(getBoolean(cursor.getInt(7)));
            mainMenu.setCoupon(getBoolean(cursor.getInt(8)));
            mainMenu.setFacebook(getBoolean(cursor.getInt(9)));
            mainMenu.setFeedback(getBoolean(cursor.getInt(10)));
            mainMenu.setInspiration(getBoolean(cursor.getInt(11)));
            mainMenu.setOpen_at(getBoolean(cursor.getInt(12)));
            mainMenu.setPictures(getBoolean(cursor.getInt(13)));
            mainMenu.setPrices(getBoolean(cursor.getInt(14)));
            mainMenu.setProducts(getBoolean(cursor.getInt(15)));
            // Video is read from column 19, after updated_at in column 18, so reordering these
            // reads by index would assign the wrong values.
            mainMenu.setVideo(getBoolean(cursor.getInt(19)));
            mainMenu.setTeam(getBoolean(cursor.getInt(17)));
            mainMenu.setAsk(getBoolean(cursor.getInt(5)));
            mainMenu.setSeminars(getBoolean(cursor.getInt(16)));

            mainMenu.setUpdated_at(cursor.getLong(18));
        }

        cursor.close();
        return mainMenu;
    }

    /**
     * Maps a stored integer flag to a boolean: only 1 gives true, and any other value, including 0
     * and negatives, gives false.
     */
    private static boolean getBoolean(int valueAsInt) {
        return valueAsInt == 1;
    }

    /**
     * Reads id, text from column 2, creation time from column 3 and a seminar reference from
     * column 4. Column 1 is not read. Returns an empty list when the cursor has no rows.
     */
    public static List<PushMessages> convertPushMessages(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<PushMessages> pushMessages = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                PushMessages pushMessage = new PushMessages();
                pushMessage.set_id(cursor.getInt(0));
                pushMessage.setCreated_at(cursor.getLong(3));
                pushMessage.setText(cursor.getString(2));
                pushMessage.setSeminarNeooId(cursor.getInt(4));
                pushMessages.add(pushMessage);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return pushMessages;
    }

    /**
     * Converts the first row into a fully populated Salon, which starts the chain of nested
     * manager loads in convertSalonFromCursor.
     */
    public static Salon convertSalon(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        Salon salon = null;
        if (cursor.moveToFirst()) {
            salon = convertSalonFromCursor(cursor, manager);
        }

        cursor.close();
        return salon;
    }

    /**
     * Builds one complete Salon per row, and each one triggers all of the child lookups, so the
     * query cost grows with the number of salons.
     */
    public static List<Salon> convertSalons(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<Salon> salons = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Salon salon = convertSalonFromCursor(cursor, manager);
                salons.add(salon);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return salons;
    }

    /**
     * Reads the four salon columns, then attaches children by making thirteen manager calls, all
     * keyed by the local _id from column 0 and not by neoo_id. The cursor must already be on a
     * row; it is neither moved nor closed here.
     */
    private static Salon convertSalonFromCursor(Cursor cursor, DBIOManager manager) {
        Salon salon;
        salon = new Salon();
        // The id has to be set first, because every child lookup below reads it back with get_id.
        salon.set_id(cursor.getInt(0));
        salon.setNeoo_id(cursor.getInt(1));
        salon.setName(cursor.getString(2));
        // The first flag is true only when column 3 equals 1.
        salon.setFirst(getBoolean(cursor.getInt(3)));

        salon.setAbout_us(manager.loadAboutUs(salon.get_id()));
        salon.setAddress(manager.loadAddress(salon.get_id()));
        salon.setContact(manager.loadContact(salon.get_id()));
        salon.setFacebook_info(manager.loadFacebookInfo(salon.get_id()));
        salon.setImages(manager.loadSalonImages(salon.get_id()));
        salon.setInspiration_categories(manager.loadInspirationCategories(salon.get_id()));
        salon.setMainmenu(manager.loadMainMenu(salon.get_id()));
        salon.setOpening_hour(manager.loadOpeningHour(salon.get_id()));
        salon.setTimestamps(manager.loadTimestamp(salon.get_id()));
        // Price categories, inspiration categories and brands each load further children of their
        // own, so this part of the salon tree is several levels deep.
        salon.setPrice_categories(manager.loadPriceCategories(salon.get_id()));
        salon.setTeam_members(manager.loadTeamMembers(salon.get_id()));
        salon.setVideos(manager.loadVideos(salon.get_id()));
        salon.setBrands(manager.loadBrands(salon.get_id()));
        return salon;
    }

    /**
     * Columns 9 to 11 are not read, and first_name comes from column 13, after the image id in
     * column 12. Each member adds one image lookup.
     */
    public static List<TeamMember> convertTeamMembers(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<TeamMember> teamMembers = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TeamMember teamMember = new TeamMember();
                teamMember.set_id(cursor.getInt(0));
                teamMember.setName(cursor.getString(3));
                teamMember.setFirst_name(cursor.getString(13));
                teamMember.setJob_position(cursor.getString(8));
                teamMember.setPosition(cursor.getInt(2));
                teamMember.setUpdated_at(cursor.getLong(4));
                teamMember.setDescription(cursor.getString(5));
                teamMember.setFacebook_id(cursor.getString(6));
                teamMember.setGoogleplus_id(cursor.getString(7));

                int imageId = cursor.getInt(12);
                // Loads the portrait by the id from column 12, passing false as the second
                // argument, the same flag every loadImage call in this class passes.
                Image image = manager.loadImage(imageId, false);
                teamMember.setImage(image);

                teamMembers.add(teamMember);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return teamMembers;
    }

    /**
     * Maps columns 2 to 4 to name, link and updated_at. Column 1 is not read. Returns an empty
     * list when the cursor has no rows.
     */
    public static List<Video> convertVideos(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Video> videos = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Video video = new Video();
                video.set_id(cursor.getInt(0));
                video.setName(cursor.getString(2));
                video.setLink(cursor.getString(3));
                video.setUpdated_at(cursor.getLong(4));
                videos.add(video);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return videos;
    }

    /**
     * Each category fetches its own prices through the manager, keyed by the category's local _id.
     * For example, three categories lead to three loadPrices calls.
     */
    public static List<PriceCategory> convertPriceCategories(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<PriceCategory> priceCategories = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                PriceCategory priceCategory = new PriceCategory();
                priceCategory.set_id(cursor.getInt(0));
                priceCategory.setPosition(cursor.getInt(2));
                priceCategory.setTitle(cursor.getString(3));
                priceCategory.setUpdated_at(cursor.getLong(4));
                // Uses the _id set a few lines above, so the id has to be assigned before this
                // call.
                priceCategory.setPrices(manager.loadPrices(priceCategory.get_id()));
                priceCategories.add(priceCategory);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return priceCategories;
    }

    /**
     * Price is read as a String, so whatever formatting is stored, such as a currency sign, is
     * kept as it is.
     */
    public static List<Price> convertPrices(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Price> prices = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Price price = new Price();
                price.set_id(cursor.getInt(0));
                price.setPosition(cursor.getInt(2));
                price.setService(cursor.getString(3));
                price.setPrice(cursor.getString(4));
                prices.add(price);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return prices;
    }

    /**
     * The weekday times are laid out in blocks of four columns, in the order morning begin,
     * morning end, afternoon begin, afternoon end, starting at column 3. Day d, counting Monday as
     * 0, starts at column 3 + 4d; for Saturday, d = 5 gives columns 23 to 26. No Sunday columns
     * are read, and updated_at follows in column 27.
     */
    public static OpeningHour convertOpeningHour(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        OpeningHour openingHour = null;
        if (cursor.moveToFirst()) {
            openingHour = new OpeningHour();
            openingHour.set_id(cursor.getInt(0));
            openingHour.setDescription(cursor.getString(2));

            // Times are kept as raw strings and are neither parsed nor checked here.
            openingHour.setMonday_morning_begin(cursor.getString(3));
            openingHour.setMonday_morning_end(cursor.getString(4));
            openingHour.setMonday_afternoon_begin(cursor.getString(5));
            openingHour.setMonday_afternoon_end(cursor.getString(6));

            openingHour.setTuesday_morning_begin(cursor.getString(7));
            openingHour.setTuesday_morning_end(cursor.getString(8));
            openingHour.setTuesday_afternoon_begin(cursor.getString(9));
            openingHour.setTuesday_afternoon_end(cursor.getString(10));

            openingHour.setWednesday_morning_begin(cursor.getString(11));
            openingHour.setWednesday_morning_end(cursor.getString(12));
            openingHour.setWednesday_afternoon_begin(cursor.getString(13));
            openingHour.setWednesday_afternoon_end(cursor.getString(14));

            openingHour.setThursday_morning_begin(cursor.getString(15));
            openingHour.setThursday_morning_end(cursor.getString(16));
            openingHour.setThursday_afternoon_begin(cursor.getString(17));
            openingHour.setThursday_afternoon_end(cursor.getString(18));

            openingHour.setFriday_morning_begin(cursor.getString(19));
            openingHour.setFriday_morning_end(cursor.getString(20));
            openingHour.setFriday_afternoon_begin(cursor.getString(21));
            openingHour.setFriday_afternoon_end(cursor.getString(22));

            openingHour.setSaturday_morning_begin(cursor.getString(23));
            openingHour.setSaturday_morning_end(cursor.getString(24));
            openingHour.setSaturday_afternoon_begin(cursor.getString(25));
            openingHour.setSaturday_afternoon_end(cursor.getString(26));

            openingHour.setUpdated_at(cursor.getLong(27));
        }
        cursor.close();
        return openingHour;
    }

    /**
     * Builds a two-level tree: each category loads its sub-categories, and each sub-category in
     * turn loads its images.
     */
    public static List<InspirationCategory> convertInspirationCategories(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<InspirationCategory> inspirationCategories = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                InspirationCategory inspirationCategory = new InspirationCategory();
                inspirationCategory.set_id(cursor.getInt(0));
                inspirationCategory.setPosition(cursor.getInt(2));
                inspirationCategory.setTitle(cursor.getString(3));
                inspirationCategory.setUpdated_at(cursor.getLong(4));

                List<InspirationSubCategory> subCategories = manager.loadInspirationSubCategories(inspirationCategory.get_id());
                inspirationCategory.setInspiration_sub_categories(subCategories);

                inspirationCategories.add(inspirationCategory);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return inspirationCategories;
    }

    /**
     * Each sub-category loads its images by its local _id, which adds one manager call per row.
     */
    public static List<InspirationSubCategory> convertInspirationSubCategories(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<InspirationSubCategory> inspirationSubCategories = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                InspirationSubCategory inspirationSubCategory = new InspirationSubCategory();
                inspirationSubCategory.set_id(cursor.getInt(0));
                inspirationSubCategory.setPosition(cursor.getInt(2));
                inspirationSubCategory.setTitle(cursor.getString(3));
                inspirationSubCategory.setUpdated_at(cursor.getLong(4));
                List<Image> inspirationImages = manager.loadInspirationImages(inspirationSubCategory.get_id());
                inspirationSubCategory.setImages(inspirationImages);
                inspirationSubCategories.add(inspirationSubCategory);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return inspirationSubCategories;
    }

    /**
     * The local variables are named product, but the objects are Brands. Each brand loads its
     * categories by its local _id.
     */
    public static List<Brand> convertBrands(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<Brand> products = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Brand product = new Brand();
                product.set_id(cursor.getInt(0));
                product.setPosition(cursor.getInt(2));
                product.setTitle(cursor.getString(3));
                product.setUpdated_at(cursor.getLong(4));
                List<BrandCategory> brandCategories = manager.loadBrandCategories(product.get_id());
                product.setBrand_categories(brandCategories);
                products.add(product);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return products;
    }

    /**
     * Fills the images of each brand category through loadProductImages, keyed by the category's
     * local _id.
     */
    public static List<BrandCategory> convertBrandCategories(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<BrandCategory> productCategories = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                BrandCategory productCategory = new BrandCategory();
                productCategory.set_id(cursor.getInt(0));
                productCategory.setPosition(cursor.getInt(2));
                productCategory.setTitle(cursor.getString(3));
                productCategory.setUpdated_at(cursor.getLong(4));
                List<Image> images = manager.loadProductImages(productCategory.get_id());
                productCategory.setImages(images);
                productCategories.add(productCategory);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return productCategories;
    }

    /**
     * Returns only the ids in column 2 of each row, not image objects, so the caller has to
     * resolve them itself. Returns an empty list when there are no rows.
     */
    public static List<Integer> convertSalonImagesImage(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Integer> images = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                images.add(cursor.getInt(2));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return images;
    }

    /**
     * Collects the ids in column 2, in the same way as convertSalonImagesImage.
     */
    public static List<Integer> convertProductImages(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Integer> images = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                images.add(cursor.getInt(2));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return images;
    }

    /**
     * Colours are read as raw strings. The text-emphasis colour comes from column 7 and the
     * background colour from column 8, so the indexes are not in the order the setters are called.
     */
    public static Graphics convertGraphics(Cursor cursor, DBIOManager dbioManager) {
        if (cursor == null) {
            return null;
        }

        Graphics graphics = null;
        if (cursor.moveToFirst()) {
            graphics = new Graphics();
            graphics.set_id(cursor.getInt(0));


            // Column 3 holds the background image id, which is resolved through the manager before
            // updated_at is read from column 2.
            int appBackGroundImageId = cursor.getInt(3);
            Image image = dbioManager.loadImage(appBackGroundImageId, false);
            graphics.setApp_background(image);

            graphics.setUpdated_at(cursor.getLong(2));
            graphics.setColor_menu_back(cursor.getString(4));
            graphics.setColor_menu_icon(cursor.getString(5));
            graphics.setColor_text(cursor.getString(6));
            graphics.setColor_background(cursor.getString(8));
            graphics.setColor_text_emphasize(cursor.getString(7));
        }

        cursor.close();
        return graphics;
    }

    /**
     * Column 7 is not read. The three app links are split into a block of URLs in columns 10 to 12
     * and a block of titles in columns 13 to 15, so link n has its URL at 9 + n and its title at
     * 12 + n; for link 2 that gives columns 11 and 14.
     */
    public static FacebookInfo convertFacebookInfo(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        FacebookInfo facebookInfo = null;
        if (cursor.moveToFirst()) {
            facebookInfo = new FacebookInfo();
            facebookInfo.set_id(cursor.getInt(0));
            facebookInfo.setFacebook_id(cursor.getString(1));
            facebookInfo.setFoursquare_id(cursor.getString(2));
            facebookInfo.setGoogle_plus_id(cursor.getString(3));
            facebookInfo.setTwitter_id(cursor.getString(4));
            facebookInfo.setYahoo_id(cursor.getString(5));
            facebookInfo.setYelp_id(cursor.getString(6));
            facebookInfo.setUpdated_at(cursor.getLong(8));

            facebookInfo.setFacebook_graph_id(cursor.getString(9));
            facebookInfo.setAppLinkTitle1(cursor.getString(13));
            facebookInfo.setAppLinkTitle2(cursor.getString(14));
            facebookInfo.setAppLinkTitle3(cursor.getString(15));
            facebookInfo.setAppLinkUrl1(cursor.getString(10));
            facebookInfo.setAppLinkUrl2(cursor.getString(11));
            facebookInfo.setAppLinkUrl3(cursor.getString(12));

            // The video, pin and photo profile ids follow the link blocks, in columns 16 to 18.
            facebookInfo.setYoutubeId(cursor.getString(16));
            facebookInfo.setPinterstId(cursor.getString(17));
            facebookInfo.setInstagramId(cursor.getString(18));

        }
        cursor.close();
        return facebookInfo;
    }

    /**
     * Column 1 is not read, and updated_at sits in column 3, between the salon name and the phone
     * number.
     */
    public static Contact convertContact(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Contact contact = null;
        if (cursor.moveToFirst()) {
            contact = new Contact();

            contact.set_id(cursor.getInt(0));
            contact.setEmail(cursor.getString(5));
            contact.setPhone_nr(cursor.getString(4));
            contact.setSalon_name(cursor.getString(2));
            contact.setWebsite(cursor.getString(6));
            contact.setUpdated_at(cursor.getLong(3));
        }
        cursor.close();

        return contact;
    }

    /**
     * Longitude is read from column 8 and latitude from column 9, both as float, which differs
     * from the doubles used for POIs. updated_at sits in column 5, between the street number and
     * the city code.
     */
    public static Address convertAddress(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Address address = null;
        if (cursor.moveToFirst()) {
            address = new Address();
            address.set_id(cursor.getInt(0));
            address.setLocation_name(cursor.getString(2));
            address.setStreet_name(cursor.getString(3));
            address.setStreet_number(cursor.getString(4));
            address.setCitycode(cursor.getString(6));
            address.setCityname(cursor.getString(7));
            address.setLatitude(cursor.getFloat(9));
            address.setLongitude(cursor.getFloat(8));
            address.setUpdated_at(cursor.getLong(5));
            address.setCountry(cursor.getString(10));
        }

        cursor.close();
        return address;
    }

    /**
     * Makes two image lookups, one for the main picture in column 5 and one for the team picture
     * in column 6. The legal text comes from column 7, after both image ids.
     */
    public static AboutUs convertAboutUs(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        AboutUs about_us = null;
        if (cursor.moveToFirst()) {
            about_us = new AboutUs();
            about_us.set_id(cursor.getInt(0));
            about_us.setContent(cursor.getString(2));
            about_us.setLegal_info(cursor.getString(7));
            about_us.setTeam_content(cursor.getString(4));
            about_us.setUpdated_at(cursor.getLong(3));

            int about_usImageId = cursor.getInt(5);
            Image aboutUsImage = manager.loadImage(about_usImageId, false);
            about_us.setAbout_us_image(aboutUsImage);

            int teamImageId = cursor.getInt(6);
            Image teamImage = manager.loadImage(teamImageId, false);
            about_us.setTeam_image(teamImage);
        }

        cursor.close();
        return about_us;
    }

    /**
     * Columns 0 to 8 map in order. The five service flags in columns 2 to 6 are true only when the
     * stored value is 1, and date and time stay raw strings. No child lookups are made.
     */
    public static List<Appointment> convertAppointments(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Appointment> appointments = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Appointment appointment = new Appointment();
                appointment.set_id(cursor.getInt(0));
                appointment.setType(cursor.getString(1));
                appointment.setWash(getBoolean(cursor.getInt(2)));
                appointment.setDry(getBoolean(cursor.getInt(3)));
                appointment.setCut(getBoolean(cursor.getInt(4)));
                appointment.setTone(getBoolean(cursor.getInt(5)));
                appointment.setColor(getBoolean(cursor.getInt(6)));
                appointment.setDate(cursor.getString(7));
                appointment.setTime(cursor.getString(8));
                appointments.add(appointment);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return appointments;
    }

    /**
     * Reads a full image row. Title is in column 1, the URL in column 4, the local URI in column
     * 5, the link in column 6 and the description in column 7.
     */
    public static Image convertImage(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Image image = null;
        if (cursor.moveToFirst()) {
            image = new Image();
            image.set_id(cursor.getInt(0));
            image.setImage_uri(cursor.getString(5));
            image.setImage_url(cursor.getString(4));
            image.setPosition(cursor.getInt(2));
            image.setTitle(cursor.getString(1));
            image.setDescription(cursor.getString(7));
            image.setLink(cursor.getString(6));
            image.setUpdated_at(cursor.getLong(3));
        }
        cursor.close();
        return image;
    }

    /**
     * Builds an Image, which the assignment shows is a subtype of SimpleImage, but fills only the
     * id, URI, URL and updated_at. Title, position, description and link stay unset even though
     * convertImage reads them from the same column layout.
     */
    public static SimpleImage convertSimpleImage(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        com.elvoto.neooapp.androidapp.asknl.models.SimpleImage image = null;
        if (cursor.moveToFirst()) {
            image = new com.elvoto.neooapp.androidapp.asknl.models.Image();
            image.set_id(cursor.getInt(0));
            image.setImage_uri(cursor.getString(5));
            image.setImage_url(cursor.getString(4));
            image.setUpdated_at(cursor.getLong(3));
        }
        cursor.close();
        return image;
    }

    /**
     * Reads only the first row: url from column 2 and updated_at from column 3.
     */
    public static WebAppointment convertWebAppointment(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        WebAppointment webAppointment = null;
        if (cursor.moveToFirst()) {
            webAppointment = new WebAppointment();
            webAppointment.set_id(cursor.getInt(0));
            webAppointment.setUpdated_at(cursor.getLong(3));
            webAppointment.setUrl(cursor.getString(2));
        }
        cursor.close();
        return webAppointment;
    }

    /**
     * Coordinates are read as double from columns 3 and 4, and the salon reference in column 1 is
     * read as a String. Each POI adds one SimpleImage lookup for the id in column 15.
     */
    public static List<AskPoi> convertAskPois(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<AskPoi> askPois = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                AskPoi askPoi = new AskPoi();
                askPoi.set_id(cursor.getInt(0));
                askPoi.setCategory(cursor.getString(2));
                askPoi.setCityName(cursor.getString(13));
                askPoi.setCountry(cursor.getString(14));
                askPoi.setDescription(cursor.getString(6));
                askPoi.setEmail(cursor.getString(8));
                askPoi.setLatitude(cursor.getDouble(3));
                askPoi.setLongitude(cursor.getDouble(4));
                askPoi.setPhone(cursor.getString(7));
                askPoi.setPosition(cursor.getInt(16));
                askPoi.setSalonId(cursor.getString(1));
                askPoi.setStreetName(cursor.getString(10));
                askPoi.setStreetNumber(cursor.getString(11));
                askPoi.setTitle(cursor.getString(5));
                askPoi.setUpdated_at(cursor.getLong(17));
                askPoi.setWebsite(cursor.getString(9));
                askPoi.setZipCode(cursor.getString(12));
                int imageId = cursor.getInt(15);
                SimpleImage image1 = manager.loadSimpleImage(imageId);
                askPoi.setImage(image1);

                askPois.add(askPoi);

            } while (cursor.moveToNext());

        }
        cursor.close();
        return askPois;
    }

    /**
     * Converts only the first row; any other rows are ignored.
     */
    public static Seminar convertSeminar(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        Seminar seminar = null;
        if (cursor.moveToFirst()) {
            seminar = convertSeminarFromCursor(cursor, manager);
        }

        cursor.close();
        return seminar;
    }

    //requires an open cursor
    private static Seminar convertSeminarFromCursor(Cursor cursor, DBIOManager manager) {
        // Besides being open, the cursor has to be on a row, as the two callers ensure with
        // moveToFirst. The five flag columns, 1, 5, 6, 8 and 9, are true only when the stored
        // value is 1.
        Seminar seminar;
        seminar = new Seminar();
        seminar.set_id(cursor.getInt(0));
        seminar.setCoaching((cursor.getInt(1) == 1));
        seminar.setDescription(cursor.getString(2));
        seminar.setDetailsLeftColumn(cursor.getString(3));
        seminar.setDetailsRightColumn(cursor.getString(4));

        seminar.setHandsOn((cursor.getInt(5) == 1) );
        seminar.setInSalon( (cursor.getInt(6) == 1) );
        seminar.setLevel(cursor.getInt(7));
        seminar.setLookLearn( (cursor.getInt(8) == 1) );
        // neooId comes from the last column read, 17, after the two image ids in columns 15 and
        // 16.
        seminar.setNeooId(cursor.getInt(17));


        // The seminar picture and the trainer picture are two separate lookups, so each seminar
        // costs two extra manager calls.
        int seminarImageId = cursor.getInt(15);
        SimpleImage seminarImage = manager.loadSimpleImage(seminarImageId);
        seminar.setSeminarImage(seminarImage);

        int seminarTrainerImageId = cursor.getInt(16);
        SimpleImage seminarTrainerImage = manager.loadSimpleImage(seminarTrainerImageId);
        seminar.setSeminarTrainerImage(seminarTrainerImage);

        seminar.setShowsAndEvents( (cursor.getInt(9) == 1) );
        seminar.setTitle(cursor.getString(10));
        seminar.setTopic(cursor.getInt(11));
        seminar.setTrainer(cursor.getString(12));
        seminar.setTrainerDescription(cursor.getString(13));
        seminar.setUpdated_at(cursor.getLong(14));
        return seminar;
    }

    /**
     * Builds one Seminar per row with the shared row converter, which makes two image lookups per
     * seminar. Returns an empty list when the cursor has no rows.
     */
    public static List<Seminar> convertSeminars(Cursor cursor, DBIOManager manager) {
        if (cursor == null) {
            return null;
        }

        List<Seminar> seminars = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Seminar seminar = convertSeminarFromCursor(cursor, manager);
                seminars.add(seminar);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return seminars;
    }

    /**
     * Collects the image ids in column 2, which callers have to resolve themselves. Returns an
     * empty list when there are no rows.
     */
    public static List<Integer> convertInspirationImages(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<Integer> imageIds = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                imageIds.add(cursor.getInt(2));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return imageIds;
    }

    /**
     * Unlike the other id-list converters, this one reads column 0 of each row, not column 2, and
     * goes straight to moveToFirst without a null check on the cursor.
     */
    public static List<Integer> convertSalonImages(Cursor cursor) {
        List<Integer> imageIds = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
               imageIds.add(cursor.getInt(0));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return imageIds;
    }
}
