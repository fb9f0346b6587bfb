/*
 * Translates each downloaded model object into an Android ContentValues map whose keys are SQLite
 * column names, one static method per table, so persistence code can pass the result straight to
 * an insert or update. None of the methods touch a database or keep any state. Callers supply the
 * foreign keys the models lack, such as the owning salon, coiffeur, category or brand row id.
 * Where a row references an image, only the id returned by that image's get_id() is written, so
 * the image must already carry its id. Optional references are left out of the map rather than
 * written as null, and a few builders fill link rows made of two ids.
 */
package com.elvoto.neooapp.androidapp.develop.persistent;

import android.content.ContentValues;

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

/**
 * Static helper class to build ContentValues objects.
 *
 */
public class ContentValuesBuilder {

    /**
     * Builds a video row. salonId comes from the caller rather than from the Video, so the same
     * model can be stored under whichever salon is being synced. In every builder the constructor
     * argument is only an initial size hint, and the map grows if more keys are put.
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
     * Maps a team member onto its columns under the given salon. Each key must match the column
     * name of the target table exactly, so a key cannot be renamed here without renaming the
     * column as well.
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
        // The image column is written only when an image is attached, and it holds that image's
        // id. Leaving the key out instead of putting null means an insert gets the column default
        // and an update keeps whatever image id the row already had.
        if (null != tm.getImage()) {
            nValues.put("image", tm.getImage().get_id());
        }
        return nValues;
    }

    /**
     * Price categories belong to a salon. The row id of the stored category is what a caller later
     * passes as priceCategoryId to buildPrice.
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
     * Builds a price row under a category. The parent id is a parameter, so the category row has
     * to be stored first to obtain it.
     */
    public static ContentValues buildPrice(Price price, int priceCategoryId) {
        ContentValues nValues = new ContentValues(4);
        nValues.put("position", price.getPosition());
        nValues.put("service", price.getService());
        nValues.put("updated_at", price.getPrice());
        nValues.put("price_category_id", priceCategoryId);
        return nValues;
    }

    /**
     * Builds the coiffeur row from the model alone. neoo_id carries the coiffeur's identifier from
     * the model, and is_ask is put from a boolean, so the map holds a Boolean under that key.
     */
    public static ContentValues buildCoiffeur(Coiffeur coiffeur) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("neoo_id", coiffeur.getNeoo_id());
        nValues.put("name", coiffeur.getName());
        nValues.put("updated_at", coiffeur.getUpdated_at());
        nValues.put("is_ask", coiffeur.isAsk());
        return nValues;
    }

    /**
     * Stores a web appointment for a salon, with the appointment's URL placed under the key name.
     */
    public static ContentValues buildWebAppointment(WebAppointment appointment, int salonId) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("name", appointment.getUrl());
        nValues.put("salon_id", salonId);
        nValues.put("updated_at", appointment.getUpdated_at());
        return nValues;
    }

    /**
     * Push messages are keyed to a coiffeur row id supplied by the caller. They also carry
     * seminar_neoo_id from the message, the same key that buildSeminar writes, so a message and
     * its seminar share that value.
     */
    public static ContentValues buildPushMessages(int coiffeurId, PushMessages pm) {
        ContentValues pmValues = new ContentValues(3);
        pmValues.put("text", pm.getText());
        pmValues.put("created_at", pm.getCreated_at());
        pmValues.put("coiffeur_id", coiffeurId);
        pmValues.put("seminar_neoo_id", pm.getSeminarNeooId());
        return pmValues;
    }

    /**
     * Builds the full salon row, with its first flag stored as a Boolean. buildSalonIsFirst covers
     * only that flag for an existing row.
     */
    public static ContentValues buildSalon(Salon salon) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("neoo_id", salon.getNeoo_id());
        nValues.put("name", salon.getName());
        nValues.put("first", salon.isFirst());
        return nValues;
    }

    /**
     * Collects the per-section change values for one salon into a single row, with one column per
     * synced section. Seventeen keys are put, which matches the size hint.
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
     * Flattens the week into begin and end columns for a morning span and an afternoon span on
     * each day from Monday to Saturday, with no Sunday columns. Six days times four columns gives
     * 24, and salon_id, description and updated_at bring the total to 27.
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
     * Stores which main menu entries are enabled for a salon, one Boolean column per entry, along
     * with salon_id and updated_at. The menu's coupon flag goes under coupons and its ask flag
     * under ask.
     */
    public static ContentValues buildMainMenu(MainMenu mainMenu, int salonId) {
        ContentValues nValues = new ContentValues(18);
        nValues.put("salon_id", salonId);
        nValues.put("about_us",mainMenu.isAbout_us());
        nValues.put("address",mainMenu.isAddress());
        nValues.put("appointment",mainMenu.isAppointment());
        nValues.put("blog", mainMenu.isBlog());
        nValues.put("contact", mainMenu.isContact());
        nValues.put("coupons", mainMenu.isCoupon());
        nValues.put("facebook",mainMenu.isFacebook());
        nValues.put("feedback",mainMenu.isFeedback());
        nValues.put("inspiration",mainMenu.isInspiration());
        nValues.put("open_at",mainMenu.isOpen_at());
        nValues.put("pictures",mainMenu.isPictures());
        nValues.put("prices",mainMenu.isPrices());
        nValues.put("products",mainMenu.isProducts());
        nValues.put("video",mainMenu.isVideo());
        nValues.put("team",mainMenu.isTeam());
        nValues.put("ask",mainMenu.isAskPois());
        nValues.put("updated_at",mainMenu.getUpdated_at());
        nValues.put("seminars",mainMenu.isSeminars());
        return nValues;
    }

    /**
     * Inspiration categories belong to a salon. The stored category's row id becomes categoryId
     * for buildInspirationSubCategory.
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
     * Sub-categories are linked to their parent through categoryId, so the parent category must be
     * inserted first.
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
     * Brands use the same salon, position, title and updated_at shape as inspiration categories.
     * The stored brand's row id feeds buildBrandCategories.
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
     * Brand categories reference their brand through the brandId that the caller passes in.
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
     * Builds an image row without any owner column. Owners are attached afterwards through link
     * rows from buildSalonImage, buildInspirationImages and buildBrandCategoryImages, and those
     * need this image's id. The model's URL value and URI value are kept separately, under imgurl
     * and imguri.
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
     * Stores the app colours for a coiffeur. The background image reference is optional and, as in
     * the other builders, its key is left out of the map when the image is absent.
     */
    public static ContentValues buildGraphics(Graphics graphics, int coiffeurId) {
        ContentValues nValues = new ContentValues(8);
        nValues.put("coiffeur_id", coiffeurId);
        if(null != graphics.getApp_background()) {
            nValues.put("background_image_id", graphics.getApp_background().get_id());
        }
        nValues.put("color_menu_back", graphics.getColor_menu_back());
        nValues.put("color_menu_icon", graphics.getColor_menu_icon());
        nValues.put("color_text_emphasize", graphics.getColor_text_emphasize());
        nValues.put("color_text", graphics.getColor_text());
        nValues.put("color_app_background", graphics.getColor_background());
        nValues.put("updated_at", graphics.getUpdated_at());
        return nValues;
    }

    /**
     * Collects a salon's external profile ids and up to three Android app link URL and title pairs
     * into one row per salon.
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
        nValues.put("android_applink1_url", facebookInfo.getAppLinkUrl1());
        nValues.put("android_applink2_url", facebookInfo.getAppLinkUrl2());
        nValues.put("android_applink3_url", facebookInfo.getAppLinkUrl3());
        nValues.put("android_applink1_title", facebookInfo.getAppLinkTitle1());
        nValues.put("android_applink2_title", facebookInfo.getAppLinkTitle2());
        nValues.put("android_applink3_title", facebookInfo.getAppLinkTitle3());
        nValues.put("youtube_id", facebookInfo.getYoutubeId());
        nValues.put("pinterest_id", facebookInfo.getPinterstId());
        nValues.put("instagram_id", facebookInfo.getInstagramId());
        return nValues;
    }

    /**
     * Contact details form one row per salon, linked through salon_id.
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
     * Builds one address row per salon. The types of the getters decide which put overload stores
     * each value, including latitude and longitude.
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
     * Both image references are optional and are written independently, so an about-us row can
     * carry either image id, both of them or neither.
     */
    public static ContentValues buildAboutUs(AboutUs aboutUs, int salonId) {
        ContentValues nValues = new ContentValues(7);
        nValues.put("salon_id", salonId);
        if(null != aboutUs.getAbout_us_image()) {
            nValues.put("about_us_image_id", aboutUs.getAbout_us_image().get_id());
        }
        if(null != aboutUs.getTeam_image()) {
            nValues.put("team_image_id", aboutUs.getTeam_image().get_id());
        }
        nValues.put("content", aboutUs.getContent());
        nValues.put("legal_info", aboutUs.getLegal_info());
        nValues.put("team_content", aboutUs.getTeam_content());
        nValues.put("updated_at", aboutUs.getUpdated_at());
        return nValues;
    }

    /**
     * Builds a link row joining an image to an inspiration sub-category. Both objects must already
     * hold their row ids, because only get_id() of each is stored.
     */
    public static ContentValues buildInspirationImages(InspirationSubCategory isc, Image i) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", i.get_id());
        nValues.put("inspiration_sub_category_id", isc.get_id());
        return nValues;
    }

    /**
     * Uses the same link shape as buildInspirationImages, joining an image to a brand category.
     */
    public static ContentValues buildBrandCategoryImages(BrandCategory bc, Image i) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", i.get_id());
        nValues.put("brand_category_id", bc.get_id());
        return nValues;
    }

    /**
     * Links a stored image to a salon using ids only.
     */
    public static ContentValues buildSalonImage(int salonId, Image img) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("image_id", img.get_id());
        nValues.put("salon_id", salonId);
        return nValues;
    }

    /**
     * Builds the smaller image row used for single images, such as coupon pictures. The id of the
     * stored row is what buildCoupons reads from couponImage.
     */
    public static ContentValues buildSimpleImage(SimpleImage image) {
        ContentValues nValues = new ContentValues(3);
        nValues.put("imgurl", image.getImage_url());
        nValues.put("imguri", image.getImage_uri());
        nValues.put("updated_at", image.getUpdated_at());
        return nValues;
    }

    /**
     * Builds an appointment request with no salon column. The wash, dry, cut, tone and color
     * service flags are stored as Booleans alongside type, date and time.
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
     * Builds an update for the first flag only. Because _id is among the keys, an update using
     * this map also writes _id, so the salon model must hold the id of the row being changed.
     */
    public static ContentValues buildSalonIsFirst(Salon salon) {
        ContentValues nValues = new ContentValues(2);
        nValues.put("_id", salon.get_id());
        nValues.put("first", salon.isFirst());
        return nValues;
    }

    /**
     * Unlike most builders, this one takes the owning coiffeur and salon ids from the coupon
     * itself. couponImage must not be null, because its id is read without a check. Boolean flags
     * are written as the integers 1 or 0, so a devaluated coupon that allows reactivation stores
     * devaluated = 1 and reactivation = 1.
     */
    public static ContentValues buildCoupons(Coupon coupon, SimpleImage couponImage) {
        ContentValues nValues = new ContentValues(12);
        nValues.put("coiffeur_id", coupon.getCoiffeurId());
        nValues.put("coupon_id", coupon.getCouponId());
        nValues.put("description", coupon.getDescription());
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
     * Point-of-interest rows take salon_id from the model. The image here is read without a null
     * check, so the model must carry an image or the call throws a NullPointerException before any
     * map is returned.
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
        nValues.put("image_id", askPoi.getImage().get_id());
        nValues.put("position", askPoi.getPosition());
        nValues.put("updated_at", askPoi.getUpdated_at());
        return nValues;
    }

    /**
     * Seminar flags are stored as the integers 1 or 0. seminar_neoo_id is the value that push
     * messages use to refer to a seminar.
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
        // The seminar image and the trainer image are optional. hasImage and hasTrainerImage guard
        // each id lookup, and a missing image leaves its key out of the map.
        if (seminar.hasImage()) {
            nValues.put("seminarimage", seminar.getSeminarImage().get_id());
        }
        if (seminar.hasTrainerImage()) {
            nValues.put("seminartrainerimage", seminar.getSeminarTrainerImage().get_id());
        }
        return nValues;
    }
}
