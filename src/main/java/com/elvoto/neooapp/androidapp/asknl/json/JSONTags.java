/*
 * Holds string constants named as JSON keys, grouped by kind of record: brands, salon, coiffeur,
 * prices, inspiration, images, videos, graphics, social media, points of interest, main menu,
 * timestamps, products, address, team, about us, push messages, seminars, opening hours, coupons,
 * contact, web appointment and salon fields. Many groups share the same text, such as "title",
 * "position" and "updated_at". Such constants differ only in name and never in value, so changing
 * one value does not change any other constant that holds the same text.
 */
package com.elvoto.neooapp.androidapp.asknl.json;

/**
 * Has only public static final String fields and no methods. These are compile-time constants, so
 * Java copies their values into the classes that use them, and a changed value takes effect only
 * when those classes are recompiled.
 */
public class JSONTags {

	//Neoo Tags
	public static final String TAG_IMAGES = "images";
	/**
	 * Brands come as a plural key and a singular key, and the categories follow the same pattern
	 * under the "skp_" prefix.
	 */
	public static final String TAG_BRANDS = "brands";
	public static final String TAG_BRAND = "brand";
	public static final String TAG_BRAND_TITLE = "title";
	public static final String TAG_BRAND_POSITION = "position";
	public static final String TAG_BRAND_UPDATED_AT = "updated_at";
	/**
	 * Only the category container keys carry the "skp_" prefix; the category title and position
	 * use the plain "title" and "position".
	 */
	public static final String TAG_BRAND_CATEGORY = "skp_brand_category";
	public static final String TAG_BRAND_CATEGORIES = "skp_brand_categories";
	public static final String TAG_BRAND_CATEGORIES_POSITION = "position";
	public static final String TAG_BRAND_CATEGORY_TITLE = "title";

	/**
	 * Same text as TAG_TIMESTAMPS, so both constants match the same "salon" key.
	 */
	public static final String TAG_SALON = "salon";
	/**
	 * Same text as TAG_MAIN_MENU_INSPIRATION and TAG_TIMESTAMPS_INSPIRATION.
	 */
	public static final String TAG_INSPIRATION = "inspiration";
	public static final String TAG_INSPIRATION_SUBCATEGORY = "inspiration_subcategory";
	public static final String TAG_INSPIRATION_SUBCATEGORIES = "inspiration_subcategories";
	public static final String TAG_INSPIRATION_SUBCATEGORIES_POSITION = "position";
	public static final String TAG_INSPIRATION_SUBCATEGORY_TITLE = "title";

	public static final String TAG_COIFFEUR = "coiffeur";
	/**
	 * "id" is also the value of TAG_SALON_ID and TAG_SEMINAR_NEOO_ID.
	 */
	public static final String TAG_COIFFEUR_ID = "id";
	public static final String TAG_COIFFEUR_NAME = "name";
	public static final String TAG_COIFFEUR_SALONS = "salons";
	/**
	 * Unlike most keys here it is mixed case, and JSON key matching is case-sensitive, so
	 * "ask_app" would not match.
	 */
	public static final String TAG_COIFFEUR_IS_ASK = "ASK_app";
	public static final String TAG_COIFFEUR_UPDATED_AT = "updated_at";
	/**
	 * This constant sits among the coiffeur keys, but its text is the same plain "position" that
	 * every other *_POSITION constant holds.
	 */
	public static final String TAG_PRODUCT_POSITION = "position";
	
    /**
     * Price keys come as a singular and plural pair; "service" is found only in this group.
     */
    public static final String TAG_PRICE = "price";
    public static final String TAG_PRICES = "prices";
    public static final String TAG_PRICE_TITLE = "title";
    public static final String TAG_PRICE_POSITION = "position";
    public static final String TAG_PRICE_SERVICE = "service";
    public static final String TAG_PRICE_UPDATED_AT = "updated_at";
    
	/**
	 * The inspiration title and the titles of its images both resolve to "title".
	 */
	public static final String TAG_INSPIRATION_TITLE = "title";
	public static final String TAG_INSPIRATION_IMAGES = "inspiration_images";
	public static final String TAG_INSPIRATION_POSITION = "position";
	public static final String TAG_INSPIRATION_UPDATED_AT = "updated_at";
	public static final String TAG_INSPIRATION_IMAGES_TITLE = "title";
	public static final String TAG_INSPIRATION_IMAGES_LINK = "link";
	public static final String TAG_INSPIRATION_IMAGES_DESCRIPTION = "description";
	public static final String TAG_INSPIRATION_IMAGES_POSITION = "position";
	/**
	 * Holds the same "inspiration_image" text as TAG_INSPIRATION_IMAGE on the next line.
	 */
	public static final String TAG_INSPIRATION_IMAGES_INSPIRATION_IMAGE = "inspiration_image";
	public static final String TAG_INSPIRATION_IMAGE = "inspiration_image";

	/**
	 * "image" is also the value of TAG_ASK_POI_IMAGE, TAG_PRODUCT_IMAGE, TAG_TEAM_MEMBER_IMAGE and
	 * TAG_COUPON_IMAGE.
	 */
	public static final String TAG_IMAGE = "image";
	public static final String TAG_IMAGE_POSITION = "position";
	public static final String TAG_IMAGE_DESCRIPTION = "description";
	public static final String TAG_IMAGE_TITLE = "title";
	public static final String TAG_IMAGE_LINK = "link";
	/**
	 * "salon_image" is distinct from the plain "image", so the two keys do not collide.
	 */
	public static final String TAG_IMAGE_SALON_IMAGE = "salon_image";
	public static final String TAG_IMAGE_UPDATED_AT = "updated_at";

	/**
	 * Plural "videos" matches TAG_TIMESTAMPS_VIDEOS, while TAG_MAIN_MENU_VIDEO holds the singular
	 * "video".
	 */
	public static final String TAG_VIDEOS = "videos";
	public static final String TAG_VIDEO = "video";
	public static final String TAG_VIDEO_NAME = "name";
	public static final String TAG_VIDEO_LINK = "link";
	public static final String TAG_VIDEO_UPDATED_AT = "updated_at";

	/**
	 * The value is the singular "graphic", the same as TAG_TIMESTAMPS_GRAPHIC.
	 */
	public static final String TAG_GRAPHICS = "graphic";
    public static final String TAG_GRAPHICS_COLOR_BACKGROUND = "color_background";
	public static final String TAG_GRAPHICS_COLOR_TEXT = "color_text";
	public static final String TAG_GRAPHICS_COLOR_TEXT_EMPHASIZE = "color_text_emphasize";
	/**
	 * app_background is the only graphics key without the "color_" prefix.
	 */
	public static final String TAG_GRAPHICS_APP_BACKGROUND = "app_background";
	public static final String TAG_GRAPHICS_COLOR_MENU_BACK = "color_menu_back";
	public static final String TAG_GRAPHICS_COLOR_MENU_ICON = "color_menu_icon";
	public static final String TAG_GRAPHICS_UPDATED_AT = "updated_at";

	/**
	 * The group key is "social_media_info". Under it are id keys for several networks and three
	 * numbered app link entries.
	 */
	public static final String TAG_FACEBOOK_INFO = "social_media_info";
	public static final String TAG_FACEBOOK_INFO_FACEBOOK_ID = "facebook_id";
	public static final String TAG_FACEBOOK_INFO_GOOGLE_PLUS_ID = "google_plus_id";
	public static final String TAG_FACEBOOK_INFO_TWITTER_ID = "twitter_id";
	public static final String TAG_FACEBOOK_INFO_INSTAGRAM_ID = "instagram_id";
	public static final String TAG_FACEBOOK_INFO_PINTEREST_ID = "pinterest_id";
	public static final String TAG_FACEBOOK_INFO_UPDATED_AT = "updated_at";
	/**
	 * graph_id, foursquare_id, yahoo_id, yelp_id and youtube_id follow the same "<network>_id"
	 * pattern as the ids above.
	 */
	public static final String TAG_FACEBOOK_INFO_GRAPH_ID = "graph_id";
	public static final String TAG_FACEBOOK_INFO_FOURSQUARE_ID = "foursquare_id";
	public static final String TAG_FACEBOOK_INFO_YAHOO_ID = "yahoo_id";
	public static final String TAG_FACEBOOK_INFO_YELP_ID = "yelp_id";
	public static final String TAG_FACEBOOK_INFO_YOUTUBE_ID = "youtube_id";
	/**
	 * These *_URL constants hold keys that end in "_id"; each is paired by number 1 to 3 with the
	 * *_TITLE key that shares its digit.
	 */
	public static final String TAG_FACEBOOK_INFO_APP_LINK1_URL = "android_applink1_id";
	public static final String TAG_FACEBOOK_INFO_APP_LINK2_URL = "android_applink2_id";
	public static final String TAG_FACEBOOK_INFO_APP_LINK3_URL = "android_applink3_id";
	public static final String TAG_FACEBOOK_INFO_APP_TITLE1 = "android_applink1_title";
	public static final String TAG_FACEBOOK_INFO_APP_TITLE2 = "android_applink2_title";
	public static final String TAG_FACEBOOK_INFO_APP_TITLE3 = "android_applink3_title";

	/**
	 * "ask_poi" is also the value of TAG_MAIN_MENU_ASK and TAG_TIMESTAMPS_ASK_POIS.
	 */
	public static final String TAG_ASK_POIS = "ask_pois";
	public static final String TAG_ASK_POI = "ask_poi";
	public static final String TAG_ASK_POI_TITLE = "title";
	public static final String TAG_ASK_POI_DESCRIPTION = "description";
	public static final String TAG_ASK_POI_CATEGORY = "category";
	/**
	 * The address keys here are "zip_code" and "city_name", while the address group below uses
	 * "citycode" and "cityname", so the two groups cannot share constants.
	 */
	public static final String TAG_ASK_POI_STREET_NAME = "street_name";
	public static final String TAG_ASK_POI_STREET_NUMBER = "street_number";
	public static final String TAG_ASK_POI_ZIP_CODE = "zip_code";
	public static final String TAG_ASK_POI_CITY_NAME = "city_name";
	public static final String TAG_ASK_POI_COUNTRY = "country";
	public static final String TAG_ASK_POI_IMAGE = "image";
	public static final String TAG_ASK_POI_WEBSITE = "website";
	public static final String TAG_ASK_POI_PHONE = "phone";
	public static final String TAG_ASK_POI_EMAIL = "email";
	/**
	 * The same latitude and longitude text appears again in the address and salon groups.
	 */
	public static final String TAG_ASK_POI_LATITUDE = "latitude";
	public static final String TAG_ASK_POI_LONGITUDE = "longitude";
	public static final String TAG_ASK_POI_UPDATED_AT = "updated_at";
	public static final String TAG_ASK_POI_POSITION = "position";
			
	/**
	 * Most main menu values equal the matching TAG_TIMESTAMPS_ values; the exceptions are "video"
	 * against "videos" and "coupons" against "coupon".
	 */
	public static final String TAG_MAIN_MENU = "mainmenu";
	public static final String TAG_MAIN_MENU_ASK = "ask_poi";
	/**
	 * "products" is not the product record key; TAG_PRODUCTS holds "skp_products".
	 */
	public static final String TAG_MAIN_MENU_PRODUCT = "products";
	public static final String TAG_MAIN_MENU_ADDRESS = "address";
	public static final String TAG_MAIN_MENU_GENERAL_INFO = "general_info";
	public static final String TAG_MAIN_MENU_TEAM = "team";
	/**
	 * "pictures" and "blog" have no matching TAG_TIMESTAMPS_ constant.
	 */
	public static final String TAG_MAIN_MENU_PICTURES = "pictures";
	public static final String TAG_MAIN_MENU_BLOG = "blog";
	public static final String TAG_MAIN_MENU_INSPIRATION = "inspiration";
	/**
	 * The menu entry is "facebook", while the social media data itself uses the key
	 * "social_media_info".
	 */
	public static final String TAG_MAIN_MENU_FACEBOOK = "facebook";
	public static final String TAG_MAIN_MENU_OPEN_AT = "open_at";
	public static final String TAG_MAIN_MENU_SEMINARS = "seminars";
	public static final String TAG_MAIN_MENU_CONTACT = "contact";
	public static final String TAG_MAIN_MENU_FEEDBACK = "feedback";
	public static final String TAG_MAIN_MENU_VIDEO = "video";
	public static final String TAG_MAIN_MENU_COUPONS = "coupons";
	public static final String TAG_MAIN_MENU_PRICES = "prices";
	public static final String TAG_MAIN_MENU_APPOINTMENT = "appointment";
	public static final String TAG_MAIN_MENU_UPDATED_AT = "updated_at";
	
	/**
	 * The value is "salon", not "timestamps", and is the same as TAG_SALON.
	 */
	public static final String TAG_TIMESTAMPS = "salon";
	/**
	 * published is found only in the timestamps group and has no main menu counterpart.
	 */
	public static final String TAG_TIMESTAMPS_PUBLISHED = "published";
	public static final String TAG_TIMESTAMPS_ASK_POIS = "ask_poi";
	public static final String TAG_TIMESTAMPS_PRODUCTS = "products";
	public static final String TAG_TIMESTAMPS_ADDRESS = "address";
	public static final String TAG_TIMESTAMPS_GENERAL_INFO = "general_info";
	public static final String TAG_TIMESTAMPS_COIFFEUR = "coiffeur";
	public static final String TAG_TIMESTAMPS_TEAM = "team";
	public static final String TAG_TIMESTAMPS_IMAGES = "images";
	public static final String TAG_TIMESTAMPS_VIDEOS = "videos";
	public static final String TAG_TIMESTAMPS_INSPIRATION = "inspiration";
	public static final String TAG_TIMESTAMPS_SEMINARS = "seminars";
	public static final String TAG_TIMESTAMPS_PRICES = "prices";
	public static final String TAG_TIMESTAMPS_FACEBOOK = "facebook";
	/**
	 * The singular "coupon" equals TAG_COUPON, while the main menu uses the plural, which equals
	 * TAG_COUPONS.
	 */
	public static final String TAG_TIMESTAMPS_COUPONS = "coupon";
	public static final String TAG_TIMESTAMPS_CONTACT = "contact";
	public static final String TAG_TIMESTAMPS_MAINMENU = "mainmenu";
	public static final String TAG_TIMESTAMPS_OPEN_AT = "open_at";
	public static final String TAG_TIMESTAMPS_FEEDBACK = "feedback";
	public static final String TAG_TIMESTAMPS_GRAPHIC = "graphic";
	public static final String TAG_TIMESTAMPS_APPOINTMENT = "appointment";
	
	/**
	 * Product keys come as a singular and plural pair with the "skp_" prefix; the fields below use
	 * plain names.
	 */
	public static final String TAG_PRODUCT = "skp_product";
	public static final String TAG_PRODUCTS = "skp_products";
	public static final String TAG_PRODUCT_TITLE = "title";
	public static final String TAG_PRODUCT_DESCRIPTION = "description";
	public static final String TAG_PRODUCT_LINK = "link";
	public static final String TAG_PRODUCT_IMAGE = "image";
	
	/**
	 * "address" is also the value of TAG_SALON_ADDRESS, TAG_MAIN_MENU_ADDRESS and
	 * TAG_TIMESTAMPS_ADDRESS.
	 */
	public static final String TAG_ADDRESS = "address";
	public static final String TAG_ADDRESS_STREET_NAME = "street_name";
	public static final String TAG_ADDRESS_STREET_NUMBER = "street_number";
	/**
	 * citycode and cityname are written without an underscore, unlike the "zip_code" and
	 * "city_name" keys of the points of interest.
	 */
	public static final String TAG_ADDRESS_CITYCODE = "citycode";
	public static final String TAG_ADDRESS_COUNTRY = "country";
	public static final String TAG_ADDRESS_CITYNAME = "cityname";
	public static final String TAG_ADDRESS_LOCATION_NAME = "location_name";
	public static final String TAG_ADDRESS_LATITUDE = "latitude";
	public static final String TAG_ADDRESS_LONGITUDE = "longitude";
	public static final String TAG_ADDRESS_UPDATED_AT = "updated_at";
	
	/**
	 * A team member has both first_name and name keys, and name is the same text as the coiffeur
	 * and contact name keys.
	 */
	public static final String TAG_TEAM_MEMBERS = "team_members";
	public static final String TAG_TEAM_MEMBER = "team_member";
	public static final String TAG_TEAM_MEMBER_FIRST_NAME = "first_name";
	public static final String TAG_TEAM_MEMBER_NAME = "name";
	public static final String TAG_TEAM_MEMBER_DESCRIPTION = "description";
	public static final String TAG_TEAM_MEMBER_JOB_POSITION = "job_position";
	public static final String TAG_TEAM_MEMBER_IMAGE = "image";
	public static final String TAG_TEAM_MEMBER_PHONE = "phone";
	public static final String TAG_TEAM_MEMBER_FACEBOOK_ID = "facebook_id";
	/**
	 * "googleplus_id" has no underscore, so it differs from the "google_plus_id" key of the social
	 * media group.
	 */
	public static final String TAG_TEAM_MEMBER_GOOGLEPLUS_ID = "googleplus_id";
	public static final String TAG_TEAM_MEMBER_TWITTER_ID = "twitter_id";
	public static final String TAG_TEAM_MEMBER_PINTEREST_ID = "pinterest_id";
	public static final String TAG_TEAM_MEMBER_POSITION = "position";
	public static final String TAG_TEAM_MEMBER_UPDATED_AT = "updated_at";
	
	/**
	 * The group key carries a "_version" suffix, while its fields have plain names.
	 */
	public static final String TAG_ABOUT_US = "about_us_version";
	public static final String TAG_ABOUT_US_CONTENT = "content";
	public static final String TAG_ABOUT_US_LEGAL_INFO = "legal_info";
	public static final String TAG_ABOUT_US_TEAM_CONTENT = "team_content";
	public static final String TAG_ABOUT_US_UPDATED_AT = "updated_at";
	public static final String TAG_ABOUT_US_ABOUT_US_IMAGE = "about_us_image";
	public static final String TAG_ABOUT_US_TEAM_IMAGE = "team_image";
	
	public static final String TAG_PUSH_MESSAGES = "push_messages";
	public static final String TAG_PUSH_MESSAGE = "push_message";
	public static final String TAG_PUSH_MESSAGE_TEXT = "text";
	/**
	 * A push message refers to a seminar through "seminar_id", while a seminar's own id key is the
	 * plain "id".
	 */
	public static final String TAG_PUSH_MESSAGE_SEMINAR_NEOO_ID = "seminar_id";
	/**
	 * created_at is the only key here that holds a time other than updated_at.
	 */
	public static final String TAG_PUSH_MESSAGE_CREATED_AT = "created_at";
	
	public static final String TAG_SEMINARS = "seminars";
	public static final String TAG_SEMINAR = "seminar";
	public static final String TAG_SEMINAR_NEOO_ID = "id";
	public static final String TAG_SEMINAR_TITLE = "title";
	public static final String TAG_SEMINAR_LEVEL = "level";
	public static final String TAG_SEMINAR_DESCRIPTION = "description";
	public static final String TAG_SEMINAR_TOPIC = "topic";
	public static final String TAG_SEMINAR_TRAINER = "trainer";
	public static final String TAG_SEMINAR_TRAINER_DESCRIPTION = "trainer_description";
	/**
	 * Each of these five keys is separate, so one seminar can carry any combination of them.
	 */
	public static final String TAG_SEMINAR_IN_SALON = "in_salon";
	public static final String TAG_SEMINAR_SHOWS_AND_EVENTS = "shows_and_events";
	public static final String TAG_SEMINAR_HANDS_ON = "hands_on";
	public static final String TAG_SEMINAR_COACHING = "coaching";
	public static final String TAG_SEMINAR_LOOK_LEARN = "look_learn";
	public static final String TAG_SEMINAR_UPDATED_AT = "updated_at";
	public static final String TAG_SEMINAR_SEMINAR_IMAGE = "seminar_image";
	public static final String TAG_SEMINAR_SEMINAR_TRAINER_IMAGE = "seminar_trainer_image";
	/**
	 * The details text is split into a left and a right column key.
	 */
	public static final String TAG_SEMINAR_DETAILS_LEFT_COLUMN = "details_left_column";
	public static final String TAG_SEMINAR_DETAILS_RIGHT_COLUMN = "details_right_column";
	
	/**
	 * Opening hours are read under the key "opening_hour". The day keys that follow use the
	 * pattern <day>_<morning|afternoon>_<begin|end>, which gives four keys per day for Monday to
	 * Saturday, 24 in all; for example the end of Wednesday afternoon is
	 * "wednesday_afternoon_end".
	 */
	public static final String TAG_OPENING_HOUR = "opening_hour";
	public static final String TAG_OPENING_HOUR_DESCRIPTION = "description";
	public static final String TAG_OPENING_HOUR_MONDAY_MORNING_BEGIN = "monday_morning_begin";
	public static final String TAG_OPENING_HOUR_MONDAY_MORNING_END = "monday_morning_end";
	public static final String TAG_OPENING_HOUR_MONDAY_AFTERNOON_BEGIN = "monday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_MONDAY_AFTERNOON_END = "monday_afternoon_end";
	public static final String TAG_OPENING_HOUR_TUESDAY_MORNING_BEGIN = "tuesday_morning_begin";
	public static final String TAG_OPENING_HOUR_TUESDAY_MORNING_END = "tuesday_morning_end";
	public static final String TAG_OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN = "tuesday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_TUESDAY_AFTERNOON_END = "tuesday_afternoon_end";
	public static final String TAG_OPENING_HOUR_WEDNESDAY_MORNING_BEGIN = "wednesday_morning_begin";
	public static final String TAG_OPENING_HOUR_WEDNESDAY_MORNING_END = "wednesday_morning_end";
	public static final String TAG_OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN = "wednesday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_WEDNESDAY_AFTERNOON_END = "wednesday_afternoon_end";
	public static final String TAG_OPENING_HOUR_THURSDAY_MORNING_BEGIN = "thursday_morning_begin";
	public static final String TAG_OPENING_HOUR_THURSDAY_MORNING_END = "thursday_morning_end";
	public static final String TAG_OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN = "thursday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_THURSDAY_AFTERNOON_END = "thursday_afternoon_end";
	public static final String TAG_OPENING_HOUR_FRIDAY_MORNING_BEGIN = "friday_morning_begin";
	public static final String TAG_OPENING_HOUR_FRIDAY_MORNING_END = "friday_morning_end";
	public static final String TAG_OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN = "friday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_FRIDAY_AFTERNOON_END = "friday_afternoon_end";
	public static final String TAG_OPENING_HOUR_SATURDAY_MORNING_BEGIN = "saturday_morning_begin";
	public static final String TAG_OPENING_HOUR_SATURDAY_MORNING_END = "saturday_morning_end";
	public static final String TAG_OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN = "saturday_afternoon_begin";
	public static final String TAG_OPENING_HOUR_SATURDAY_AFTERNOON_END = "saturday_afternoon_end";
	public static final String TAG_OPENING_HOUR_UPDATED_AT = "updated_at";
	
	public static final String TAG_COUPON = "coupon";
	public static final String TAG_COUPONS = "coupons";
	/**
	 * A coupon carries its own coupon_id plus coiffeur_id and salon_id, all with an "_id" suffix,
	 * unlike the plain "id" of coiffeurs and salons.
	 */
	public static final String TAG_COUPON_COUPON_ID = "coupon_id";
	public static final String TAG_COUPON_COIFFEUR_ID = "coiffeur_id";
	public static final String TAG_COUPON_SALON_ID = "salon_id";
	/**
	 * The validity period is given by two separate keys, valid_start and valid_end.
	 */
	public static final String TAG_COUPON_VALID_START = "valid_start";
	public static final String TAG_COUPON_VALID_END = "valid_end";
	public static final String TAG_COUPON_REACTIVATION = "reactivation";
	public static final String TAG_COUPON_TITLE = "title";
	public static final String TAG_COUPON_DESCRIPTION = "description";
	public static final String TAG_COUPON_IMAGE = "image";
	public static final String TAG_COUPON_UPDATED_AT = "updated_at";
	public static final String TAG_COUPON_POSITION = "position";
	
	public static final String TAG_CONTACT = "contact";
	public static final String TAG_CONTACT_NAME = "name";
	/**
	 * The contact phone key is "phone_nr", while points of interest and team members use "phone".
	 */
	public static final String TAG_CONTACT_PHONE_NR = "phone_nr";
	public static final String TAG_CONTACT_EMAIL = "email";
	public static final String TAG_CONTACT_WEBSITE = "website";
	public static final String TAG_CONTACT_UPDATED_AT = "updated_at";
	
	/**
	 * The group key is "appointment_management", while the main menu and timestamps use
	 * "appointment". It holds four provider URL keys and updated_at.
	 */
	public static final String TAG_WEBAPPOINTMENT = "appointment_management";
	public static final String TAG_WEBAPPOINTMENT_CL_URL = "cutters_lounge";
	public static final String TAG_WEBAPPOINTMENT_SM_URL = "salonmeister";
	public static final String TAG_WEBAPPOINTMENT_NA_URL = "netagenda";
	public static final String TAG_WEBAPPOINTMENT_TG_URL = "time_globe";
	public static final String TAG_WEBAPPOINTMENT_UPDATED_AT = "updated_at";
	
	/**
	 * The salon fields have no group key of their own, and id, name and address have the same text
	 * as keys in other groups.
	 */
	public static final String TAG_SALON_ID = "id";
	public static final String TAG_SALON_NAME = "name";
	/**
	 * "default" is a reserved word in Java but not in JSON, so it is usable as a key string.
	 */
	public static final String TAG_SALON_DEFAULT = "default";
	public static final String TAG_SALON_ADDRESS = "address";
	public static final String TAG_SALON_LATITUDE = "latitude";
	public static final String TAG_SALON_LONGITUDE = "longitude";
	
	/**
	 * The value is camel case, "feedbackMessage", while TAG_MAIN_MENU_FEEDBACK and
	 * TAG_TIMESTAMPS_FEEDBACK hold "feedback".
	 */
	public static final String TAG_FEEDBACK = "feedbackMessage";
		
}
