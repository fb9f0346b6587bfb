/*
 * Turns the app's model objects into Android ContentValues maps keyed by database column names,
 * with one static builder per model, for a caller to pass to an insert or update. Owner ids such
 * as salon, coiffeur, category or brand usually arrive as separate int arguments and become
 * foreign-key columns. Related images are stored only by their id. Some builders write nothing but
 * a pair of ids for a link row. The class keeps no state, and the constructor argument of
 * ContentValues only presizes its map, so a put beyond that size still goes in.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import android.content.ContentValues;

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

/**
 * Has only static methods and no fields, so each call builds and returns a fresh ContentValues
 * that the caller owns and may change.
 */
public class ContentValuesBuilder {

    /**
     * The salon_id column comes from the salonId argument, not from the Video, so the same Video
     * can be written under whichever salon the caller names.
     */
    public static ContentValues buildVideos(int salonId, Video video) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("link", video.getLink());
        nValues.put("name", video.getName());
        nValues.put("salon_id", salonId);
        nValues.put("updated_at", video.getUpdated_at());
        return nValues;
    }

    /**
     * Copies the member's text fields and social ids under the given salon. An attached image is
     * stored only by its id, not as image data.
     */
    public static ContentValues buildTeamMember(int salonId, TeamMember tm) {
        ContentValues nValues = new ContentValues(12);
        nValues.put("salon_id", salonId);
        nValues.put("name", tm.getName());
        nValues.put("first_name", tm.getFirst_name());
        nValues.put("position", tm.getPosition());
        nValues.put("updated_at", tm.getUpdated_at());
        nValues.put("description", tm.getDescription());
        nValues.put("facebook_id", tm.getFacebook_id());
        nValues.put("googleplus_id", tm.getGoogleplus_id());
        nValues.put("job_postion", tm.getJob_position());
        nValues.put("phone", tm.getPhone());
        nValues.put("pinterest", tm.getPinterest_id());
        nValues.put("twitter", tm.getTwitter_id());
        // With no image, the "image" key is left out entirely. An insert then lets that column
        // take its table default, and an update leaves the stored value as it was instead of
        // clearing it.
        if (tm.getImage() != null)
            nValues.put("image", tm.getImage().get_id());
        return nValues;
    }

    /**
     * Uses the same four-column shape as inspiration categories and brands: owner salon, position,
     * title and update time.
     */
    public static ContentValues buildPriceCategory(int salonId, PriceCategory pc) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("position", pc.getPosition());
        nValues.put("salon_id", salonId);
        nValues.put("title", pc.getTitle());
        nValues.put("updated_at", pc.getUpdated_at());
        return nValues;
    }

    /**
     * Ties the price row to its category through the priceCategoryId argument; nothing on the
     * Price object is read for that link.
     */
    public static ContentValues buildPrice(Price price, int priceCategoryId){
        ContentValues nValues=new ContentValues(4);
        nValues.put("position", price.getPosition());
        nValues.put("service", price.getService());
        nValues.put("updated_at", price.getPrice());
        nValues.put("price_category_id", priceCategoryId);
        return nValues;
    }

    /**
     * Identifies the coiffeur by the neoo_id held on the model. The is_ask flag is put as a
     * Boolean, unlike the 1/0 integers used by buildCoupons and buildSeminar.
     */
    public static ContentValues buildCoiffeur(Coiffeur coiffeur){
        ContentValues nValues=new ContentValues(3);
        nValues.put("neoo_id", coiffeur.getNeoo_id());
        nValues.put("name", coiffeur.getName());
        nValues.put("updated_at", coiffeur.getUpdated_at());
        nValues.put("is_ask", coiffeur.isAsk());
        return nValues;
    }

    /**
     * The seminar_neoo_id key is the same one buildSeminar writes, so a stored push message and a
     * stored seminar can be matched on that value. The coiffeur comes from the argument.
     */
    public static ContentValues buildPushMessages(int coiffeurId, PushMessages pm){
        ContentValues pmValues=new ContentValues(3);
        pmValues.put("text", pm.getText());
        pmValues.put("created_at", pm.getCreated_at());
        pmValues.put("coiffeur_id", coiffeurId);
        pmValues.put("seminar_neoo_id", pm.getSeminarNeooId());
        return pmValues;
    }

    /**
     * Writes the remote neoo_id, the name and the first flag, but no local _id. Compare
     * buildSalonIsFirst, which carries the _id and only the flag.
     */
    public static ContentValues buildSalon(Salon salon){
        ContentValues nValues=new ContentValues(3);
        nValues.put("neoo_id", salon.getNeoo_id());
        nValues.put("name", salon.getName());
        nValues.put("first", salon.isFirst());
        return nValues;
    }

    /**
     * Builds one row per salon, with one value per content section taken from the Timestamps
     * getters. Seventeen keys are put, matching the presized capacity of 17.
     */
    public static ContentValues convertTimestamps(Timestamps timestamps, int salonId) {
        ContentValues nValues = new ContentValues(17);
        nValues.put("general_info", timestamps.getGeneral_info());
        nValues.put("salon_id", salonId);
        nValues.put("images", timestamps.getImages());
        nValues.put("prices", timestamps.getPrices());
        nValues.put("inspiration", timestamps.getInspiration());
        nValues.put("products", timestamps.getProducts());
        nValues.put("videos", timestamps.getVideos());
        nValues.put("appointment", timestamps.getAppointment());
        nValues.put("open_at", timestamps.getOpen_at());
        nValues.put("contact", timestamps.getContact());
        nValues.put("address", timestamps.getAddress());
        nValues.put("graphic", timestamps.getGraphic());
        nValues.put("mainmenu", timestamps.getMainmenu());
        nValues.put("coiffeur", timestamps.getCoiffeur());
        nValues.put("timestamps", timestamps.getCoupons());
        nValues.put("ask_poi", timestamps.getAskPois());
        nValues.put("seminars", timestamps.getSeminars());
        return nValues;
    }

    /**
     * Covers Monday to Saturday, each with morning and afternoon begin and end times: 6 days × 4 =
     * 24 time keys, plus salon_id, description and updated_at, gives 27, matching the capacity. No
     * Sunday keys are written at all.
     */
    public static ContentValues buildOpeningHour(OpeningHour openingHour, int salonId) {
        ContentValues nValues = new ContentValues(27);
        nValues.put("salon_id", salonId);
        nValues.put("description", openingHour.getDescription());
        nValues.put("monday_morning_begin", openingHour.getMonday_morning_begin());
        nValues.put("monday_morning_end", openingHour.getMonday_morning_end());
        nValues.put("monday_afternoon_begin", openingHour.getMonday_afternoon_begin());
        nValues.put("monday_afternoon_end", openingHour.getMonday_afternoon_end());
        nValues.put("tuesday_morning_begin", openingHour.getTuesday_morning_begin());
        nValues.put("tuesday_morning_end", openingHour.getTuesday_morning_end());
        nValues.put("tuesday_afternoon_begin", openingHour.getTuesday_afternoon_begin());
        nValues.put("tuesday_afternoon_end", openingHour.getTuesday_afternoon_end());
        nValues.put("wednesday_morning_begin", openingHour.getWednesday_morning_begin());
        nValues.put("wednesday_morning_end", openingHour.getWednesday_morning_end());
        nValues.put("wednesday_afternoon_begin", openingHour.getWednesday_afternoon_begin());
        nValues.put("wednesday_afternoon_end", openingHour.getWednesday_afternoon_end());
        nValues.put("thursday_morning_begin", openingHour.getThursday_morning_begin());
        nValues.put("thursday_morning_end", openingHour.getThursday_morning_end());
        nValues.put("thursday_afternoon_begin", openingHour.getThursday_afternoon_begin());
        nValues.put("thursday_afternoon_end", openingHour.getThursday_afternoon_end());
        nValues.put("friday_morning_begin", openingHour.getFriday_morning_begin());
        nValues.put("friday_morning_end", openingHour.getFriday_morning_end());
        nValues.put("friday_afternoon_begin", openingHour.getFriday_afternoon_begin());
        nValues.put("friday_afternoon_end", openingHour.getFriday_afternoon_end());
        nValues.put("saturday_morning_begin", openingHour.getSaturday_morning_begin());
        nValues.put("saturday_morning_end", openingHour.getSaturday_morning_end());
        nValues.put("saturday_afternoon_begin", openingHour.getSaturday_afternoon_begin());
        nValues.put("saturday_afternoon_end", openingHour.getSaturday_afternoon_end());
        nValues.put("updated_at", openingHour.getUpdated_at());
        return nValues;
    }

    /**
     * Stores the model's flag for each menu section as a Boolean. Some column names differ from
     * the getters, such as "coupons" from isCoupon and "ask" from isAskPois, and the table must
     * match the column names.
     */
    public static ContentValues buildMainMenu(MainMenu mainMenu, int salonId) {
        ContentValues nValues = new ContentValues(18);
        nValues.put("salon_id", salonId);
        nValues.put("about_us", mainMenu.isAbout_us());
        nValues.put("address", mainMenu.isAddress());
        nValues.put("appointment", mainMenu.isAppointment());
        nValues.put("blog", mainMenu.isBlog());
        nValues.put("contact", mainMenu.isContact());
        nValues.put("coupons", mainMenu.isCoupon());
        nValues.put("facebook", mainMenu.isFacebook());
        nValues.put("feedback", mainMenu.isFeedback());
        nValues.put("inspiration", mainMenu.isInspiration());
        nValues.put("open_at", mainMenu.isOpen_at());
        nValues.put("pictures", mainMenu.isPictures());
        nValues.put("prices", mainMenu.isPrices());
        nValues.put("products", mainMenu.isProducts());
        nValues.put("video", mainMenu.isVideo());
        nValues.put("team", mainMenu.isTeam());
        nValues.put("ask", mainMenu.isAskPois());
        nValues.put("updated_at", mainMenu.getUpdated_at());
        nValues.put("seminars", mainMenu.isSeminars());
        return nValues;
    }

    /**
     * Top of a three-level chain. Categories hang off a salon, sub-categories hang off a category
     * through buildInspirationSubCategory, and images are attached to sub-categories by link rows
     * from buildInspirationImages.
     */
    public static ContentValues buildInspirationCategories(int salonId, InspirationCategory ic) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("salon_id", salonId);
        nValues.put("position", ic.getPosition());
        nValues.put("title", ic.getTitle());
        nValues.put("updated_at", ic.getUpdated_at());
        return nValues;
    }

    /**
     * The category_id column comes from the categoryId argument, which ties this sub-category to
     * its parent row.
     */
    public static ContentValues buildInspirationSubCategory(InspirationSubCategory isc, int categoryId) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("category_id", categoryId);
        nValues.put("position", isc.getPosition());
        nValues.put("title", isc.getTitle());
        nValues.put("updated_at", isc.getUpdated_at());

        return nValues;
    }

    /**
     * Mirrors the inspiration chain. A brand belongs to a salon, buildBrandCategories hangs
     * categories off a brand, and buildBrandCategoryImages links images to those categories.
     */
    public static ContentValues buildBrands(int salonId, Brand b) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("salon_id", salonId);
        nValues.put("position", b.getPosition());
        nValues.put("title", b.getTitle());
        nValues.put("updated_at", b.getUpdated_at());
        return nValues;
    }

    /**
     * The brand_id column comes from the brandId argument, not from the BrandCategory itself.
     */
    public static ContentValues buildBrandCategories(BrandCategory bc, int brandId) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("brand_id", brandId);
        nValues.put("position", bc.getPosition());
        nValues.put("title", bc.getTitle());
        nValues.put("updated_at", bc.getUpdated_at());
        return nValues;
    }

    /**
     * Carries no owner column. Which salon, sub-category or brand category shows the image is
     * recorded separately, in link rows that reference this image's id. Both the remote url and
     * the local uri are kept.
     */
    public static ContentValues buildImage(Image img) {
        ContentValues nValues = new ContentValues(7);
        nValues.put("imgurl", img.getImage_url());
        nValues.put("imguri", img.getImage_uri());
        nValues.put("position", img.getPosition());
        nValues.put("title", img.getTitle());
        nValues.put("description", img.getDescription());
        nValues.put("link", img.getLink());
        nValues.put("updated_at", img.getUpdated_at());
        return nValues;
    }

    /**
     * Graphics belong to a coiffeur rather than a salon. The colour values are copied as the model
     * returns them, and the background image is stored only by id.
     */
    public static ContentValues buildGraphics(Graphics graphics, int coiffeurId) {
        ContentValues nValues = new ContentValues(8);
        nValues.put("coiffeur_id", coiffeurId);
        // With no background image, the background_image_id key is absent, so an update keeps
        // whatever id is already stored.
        if (graphics.getApp_background() != null)
            nValues.put("background_image_id", graphics.getApp_background().get_id());
        nValues.put("color_menu_back", graphics.getColor_menu_back());
        nValues.put("color_menu_icon", graphics.getColor_menu_icon());
        nValues.put("color_text_emphasize", graphics.getColor_text_emphasize());
        nValues.put("color_text", graphics.getColor_text());
        nValues.put("color_app_background", graphics.getColor_background());
        nValues.put("updated_at", graphics.getUpdated_at());
        return nValues;

    }

    /**
     * Collects the salon's ids for several social and listing services, plus three numbered
     * Android app-link pairs. Each pair has a url key and a title key with the same number.
     */
    public static ContentValues buildFacebookInfo(FacebookInfo facebookInfo, int salonId) {
        ContentValues nValues = new ContentValues(9);
        nValues.put("salon_id", salonId);
        nValues.put("facebook_id", facebookInfo.getFacebook_id());
        nValues.put("foursquare_id", facebookInfo.getFoursquare_id());
        nValues.put("google_plus_id", facebookInfo.getGoogle_plus_id());
        nValues.put("twitter_id", facebookInfo.getTwitter_id());
        nValues.put("yahoo_id", facebookInfo.getYahoo_id());
        nValues.put("yelp_id", facebookInfo.getYelp_id());
        nValues.put("updated_at", facebookInfo.getUpdated_at());
        nValues.put("facebook_graph_id", facebookInfo.getFacebook_graph_id());
        nValues.put("android_applink1_url",facebookInfo.getAppLinkUrl1());
        nValues.put("android_applink2_url",facebookInfo.getAppLinkUrl2());
        nValues.put("android_applink3_url",facebookInfo.getAppLinkUrl3());
        nValues.put("android_applink1_title",facebookInfo.getAppLinkTitle1());
        nValues.put("android_applink2_title",facebookInfo.getAppLinkTitle2());
        nValues.put("android_applink3_title",facebookInfo.getAppLinkTitle3());
        nValues.put("youtube_id",facebookInfo.getYoutubeId());
        nValues.put("pinterest_id",facebookInfo.getPinterstId());
        nValues.put("instagram_id",facebookInfo.getInstagramId());

        return nValues;
    }

    /**
     * Copies the salon's contact fields as returned, under the given salon id.
     */
    public static ContentValues buildContact(Contact contact, int salonId) {
        ContentValues nValues = new ContentValues(6);
        nValues.put("salon_id", salonId);
        nValues.put("email", contact.getEmail());
        nValues.put("phone_nr", contact.getPhone_nr());
        nValues.put("salon_name", contact.getSalon_name());
        nValues.put("updated_at", contact.getUpdated_at());
        nValues.put("website", contact.getWebsite());
        return nValues;
    }

    /**
     * Copies latitude and longitude as the model returns them, with no conversion. The city code
     * and name go to city_code and city_name.
     */
    public static ContentValues buildAddress(Address address, int salonId) {
        ContentValues nValues = new ContentValues(10);
        nValues.put("salon_id", salonId);
        nValues.put("street_name", address.getStreet_name());
        nValues.put("street_number", address.getStreet_number());
        nValues.put("city_code", address.getCitycode());
        nValues.put("city_name", address.getCityname());
        nValues.put("latitude", address.getLatitude());
        nValues.put("longitude", address.getLongitude());
        nValues.put("location_name", address.getLocation_name());
        nValues.put("country", address.getCountry());
        nValues.put("updated_at", address.getUpdated_at());
        return nValues;
    }

    /**
     * Each of the two images is optional and stored only by id.
     */
    public static ContentValues buildAboutUs(AboutUs aboutUs, int salonId) {
        ContentValues nValues = new ContentValues(7);
        nValues.put("salon_id", salonId);
        // The two checks are independent. For example, an AboutUs with only a team image gives a
        // team_image_id key and no about_us_image_id key.
        if (aboutUs.getAbout_us_image() != null)
            nValues.put("about_us_image_id", aboutUs.getAbout_us_image().get_id());
        if (aboutUs.getTeam_image() != null)
            nValues.put("team_image_id", aboutUs.getTeam_image().get_id());
        nValues.put("content", aboutUs.getContent());
        nValues.put("legal_info", aboutUs.getLegal_info());
        nValues.put("team_content", aboutUs.getTeam_content());
        nValues.put("updated_at", aboutUs.getUpdated_at());

        return nValues;
    }

    /**
     * Writes a link row that pairs one image with one sub-category. Both ids are read from the
     * objects when the method is called, so the row holds whatever get_id returns at that moment.
     */
    public static ContentValues buildInspirationImages(InspirationSubCategory isc, Image i) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", i.get_id());
        nValues.put("inspiration_sub_category_id", isc.get_id());
        return nValues;
    }

    /**
     * Same pairing as buildInspirationImages, but it links an image to a brand category.
     */
    public static ContentValues buildBrandCategoryImages(BrandCategory bc, Image i) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", i.get_id());
        nValues.put("brand_category_id", bc.get_id());
        return nValues;
    }

    /**
     * Links an image to a salon. The salon side comes from the int argument and the image side
     * from the image's own id.
     */
    public static ContentValues buildSalonImage(int salonId, Image img) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", img.get_id());
        nValues.put("salon_id", salonId);
        return nValues;
    }

    /**
     * Holds only the url, the uri and the update time, with no position or title. buildCoupons
     * refers to such an image through its id.
     */
    public static ContentValues buildSimpleImage(SimpleImage image) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("imgurl", image.getImage_url());
        nValues.put("imguri", image.getImage_uri());
        nValues.put("updated_at", image.getUpdated_at());
        return nValues;
    }

    /**
     * Has no owner column. The service choices are stored as Booleans, and the date and time are
     * copied as the model returns them.
     */
    public static ContentValues buildAppointment(Appointment appointment) {
        ContentValues nValues = new ContentValues(8);
        nValues.put("type", appointment.getType());
        nValues.put("wash", appointment.isWash());
        nValues.put("dry", appointment.isDry());
        nValues.put("cut", appointment.isCut());
        nValues.put("tone", appointment.isTone());
        nValues.put("color", appointment.isColor());
        nValues.put("date", appointment.getDate());
        nValues.put("time", appointment.getTime());
        return nValues;
    }

    /**
     * Builds only the local _id and the first flag. For example, a salon with _id 5 and first
     * false gives {_id=5, first=false}, which lets the caller touch just that flag for that
     * salon's row.
     */
    public static ContentValues buildSalonIsFirst(Salon salon) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("_id", salon.get_id());
        nValues.put("first", salon.isFirst());
        return nValues;
    }

    /**
     * The salon and coiffeur ids are read from the Coupon itself rather than passed in. The image
     * comes in as a separate SimpleImage and only its id is stored.
     */
    public static ContentValues buildCoupons(Coupon coupon, SimpleImage couponImage) {
        ContentValues nValues = new ContentValues(12);

        nValues.put("coiffeur_id", coupon.getCoiffeurId());
        nValues.put("coupon_id", coupon.getCouponId());
        nValues.put("description", coupon.getDescription());
        // Booleans are turned into integers here, so the stored value is 1 or 0. For example, a
        // devaluated coupon gives devaluated=1, and reactivation follows the same rule.
        nValues.put("devaluated", coupon.isDevaluated() ? 1 : 0);
        nValues.put("image_id", couponImage.get_id());
        nValues.put("position", coupon.getPosition());
        nValues.put("reactivation", coupon.isReactivation() ? 1 : 0);
        nValues.put("salon_id", coupon.getSalonId());
        nValues.put("title", coupon.getTitle());
        nValues.put("updated_at", coupon.getUpdated_at());
        nValues.put("valid_end", coupon.getValidEnd());
        nValues.put("valid_start", coupon.getValidStart());

        return nValues;
    }

    /**
     * The salon comes from the salonId argument. The rest is taken from the WebAppointment.
     */
    public static ContentValues buildWebAppointment(WebAppointment appointment, int salonId) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("name", appointment.getUrl());
        nValues.put("salon_id", salonId);
        nValues.put("updated_at", appointment.getUpdated_at());
        return nValues;
    }

    /**
     * Unlike most builders, the salon id is read from the AskPoi itself. The address keys use
     * camelCase spellings such as streetName and zipCode, and the table columns must match them
     * exactly.
     */
    public static ContentValues buildAskPoi(AskPoi askPoi) {
        ContentValues nValues = new ContentValues(17);

        nValues.put("salon_id", askPoi.getSalonId());
        nValues.put("category", askPoi.getCategory());
        nValues.put("latitude", askPoi.getLatitude());
        nValues.put("longitude", askPoi.getLongitude());
        nValues.put("title", askPoi.getTitle());
        nValues.put("description", askPoi.getDescription());
        nValues.put("phone", askPoi.getPhone());
        nValues.put("email", askPoi.getEmail());
        nValues.put("website", askPoi.getWebsite());
        nValues.put("streetName", askPoi.getStreetName());
        nValues.put("streetNumber", askPoi.getStreetNumber());
        nValues.put("zipCode", askPoi.getZipCode());
        nValues.put("cityName", askPoi.getCityName());
        nValues.put("country", askPoi.getCountry());
        // The image is not checked for null here, so an AskPoi without an image throws a
        // NullPointerException. Callers must supply one.
        nValues.put("image_id", askPoi.getImage().get_id());
        nValues.put("position", askPoi.getPosition());
        nValues.put("updated_at", askPoi.getUpdated_at());

        return nValues;
    }

    /**
     * Each of the five format flags is stored as 1 or 0, the same way buildCoupons does it. The
     * seminar_neoo_id key is the value that push messages from buildPushMessages refer to.
     */
    public static ContentValues buildSeminar(Seminar seminar) {
        ContentValues nValues = new ContentValues(14);

        nValues.put("coaching", seminar.isCoaching() ? 1 : 0);
        nValues.put("description", seminar.getDescription());
        nValues.put("details_left_column", seminar.getDetailsLeftColumn());
        nValues.put("details_right_column", seminar.getDetailsRightColumn());
        nValues.put("handson", seminar.isHandsOn() ? 1 : 0);
        nValues.put("insalon", seminar.isInSalon() ? 1 : 0);
        nValues.put("level", seminar.getLevel());
        nValues.put("looklearn", seminar.isLookLearn() ? 1 : 0);
        nValues.put("showsandevents", seminar.isShowsAndEvents() ? 1 : 0);
        nValues.put("title", seminar.getTitle());
        nValues.put("topic", seminar.getTopic());
        nValues.put("trainer", seminar.getTrainer());
        nValues.put("trainerdescription", seminar.getTrainerDescription());
        nValues.put("updated_at", seminar.getUpdated_at());
        nValues.put("seminar_neoo_id", seminar.getNeooId());
        // The hasImage and hasTrainerImage checks decide whether each image key is present. When a
        // check is false the key is left out, so an update keeps the image id that is already
        // stored.
        if (seminar.hasImage())
            nValues.put("seminarimage", seminar.getSeminarImage().get_id());
        if (seminar.hasTrainerImage())
            nValues.put("seminartrainerimage", seminar.getSeminarTrainerImage().get_id());

        return nValues;
    }
}
