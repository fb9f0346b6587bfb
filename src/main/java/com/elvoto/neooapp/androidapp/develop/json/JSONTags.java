/*
 * Holds only string constants that name the keys of the JSON documents, one declaration per
 * section. Most sections start with the section's own key, followed by the keys of its fields.
 * Nothing is computed or stored at run time. Each value is a compile-time constant that the
 * compiler copies into every class reading it, so a changed value reaches callers only after they
 * are recompiled. Short keys such as "updated_at", "title", "position" and "description" recur in
 * many sections, so a string only has meaning together with the object being read.
 */
package com.elvoto.neooapp.androidapp.develop.json;

/**
 * JSON tag definitions
 */
public class JSONTags {

    /**
     * Appointment keys; the four *_URL constants hold distinct key strings read side by side in
     * this section, not URLs themselves.
     */
    public static final String TAG_WEBAPPOINTMENT = "appointment_management",
            TAG_WEBAPPOINTMENT_UPDATED_AT = "updated_at",
            TAG_WEBAPPOINTMENT_TG_URL = "time_globe",
            TAG_WEBAPPOINTMENT_CL_URL = "cutters_lounge",
            TAG_WEBAPPOINTMENT_NA_URL = "netagenda",
            TAG_WEBAPPOINTMENT_SM_URL = "salonmeister";

    /**
     * Social-media keys: app link ids 1 to 3 pair by number with titles 1 to 3, so a further link
     * needs both an id key and a title key.
     */
    public static final String TAG_FACEBOOK_INFO = "social_media_info",
            TAG_FACEBOOK_INFO_APP_LINK1_URL = "android_applink1_id",
            TAG_FACEBOOK_INFO_APP_LINK2_URL = "android_applink2_id",
            TAG_FACEBOOK_INFO_APP_LINK3_URL = "android_applink3_id",
            TAG_FACEBOOK_INFO_APP_TITLE1 = "android_applink1_title",
            TAG_FACEBOOK_INFO_APP_TITLE2 = "android_applink2_title",
            TAG_FACEBOOK_INFO_APP_TITLE3 = "android_applink3_title",
            TAG_FACEBOOK_INFO_FACEBOOK_ID = "facebook_id",
            TAG_FACEBOOK_INFO_GRAPH_ID = "graph_id",
            TAG_FACEBOOK_INFO_YAHOO_ID = "yahoo_id",
            TAG_FACEBOOK_INFO_GOOGLE_PLUS_ID = "google_plus_id",
            TAG_FACEBOOK_INFO_TWITTER_ID = "twitter_id",
            TAG_FACEBOOK_INFO_PINTEREST_ID = "pinterest_id",
            TAG_FACEBOOK_INFO_INSTAGRAM_ID = "instagram_id",
            TAG_FACEBOOK_INFO_FOURSQUARE_ID = "foursquare_id",
            TAG_FACEBOOK_INFO_YOUTUBE_ID = "youtube_id",
            TAG_FACEBOOK_INFO_YELP_ID = "yelp_id",
            TAG_FACEBOOK_INFO_UPDATED_AT = "updated_at";

    /**
     * Salon keys; TAG_SALON has the same value "salon" as TAG_TIMESTAMPS below, and
     * latitude/longitude also appear in the address group, so the enclosing object decides which
     * is meant.
     */
    public static final String TAG_SALON = "salon",
            TAG_SALON_NAME = "name",
            TAG_SALON_ID = "id",
            TAG_SALON_LATITUDE = "latitude",
            TAG_SALON_LONGITUDE = "longitude",
            TAG_SALON_ADDRESS = "address",
            TAG_SALON_DEFAULT = "default";

    /**
     * Graphic keys; the group key is singular "graphic", matching TAG_TIMESTAMPS_GRAPHIC, with
     * five colour keys, one background key and updated_at.
     */
    public static final String TAG_GRAPHICS = "graphic",
            TAG_GRAPHICS_COLOR_BACKGROUND = "color_background",
            TAG_GRAPHICS_COLOR_TEXT = "color_text",
            TAG_GRAPHICS_COLOR_TEXT_EMPHASIZE = "color_text_emphasize",
            TAG_GRAPHICS_APP_BACKGROUND = "app_background",
            TAG_GRAPHICS_COLOR_MENU_ICON = "color_menu_icon",
            TAG_GRAPHICS_COLOR_MENU_BACK = "color_menu_back",
            TAG_GRAPHICS_UPDATED_AT = "updated_at";

    /**
     * Main menu keys, one per entry. Some differ from the matching section keys:
     * TAG_MAIN_MENU_PRODUCT is "products" while the product list key is "skp_products", and
     * TAG_MAIN_MENU_ASK is "ask_poi" while that list key is "ask_pois".
     */
    public static final String TAG_MAIN_MENU = "mainmenu",
            TAG_MAIN_MENU_GENERAL_INFO = "general_info",
            TAG_MAIN_MENU_PICTURES = "pictures",
            TAG_MAIN_MENU_APPOINTMENT = "appointment",
            TAG_MAIN_MENU_CONTACT = "contact",
            TAG_MAIN_MENU_FACEBOOK = "facebook",
            TAG_MAIN_MENU_SEMINARS = "seminars",
            TAG_MAIN_MENU_COUPONS = "coupons",
            TAG_MAIN_MENU_INSPIRATION = "inspiration",
            TAG_MAIN_MENU_PRICES = "prices",
            TAG_MAIN_MENU_PRODUCT = "products",
            TAG_MAIN_MENU_BLOG = "blog",
            TAG_MAIN_MENU_ADDRESS = "address",
            TAG_MAIN_MENU_OPEN_AT = "open_at",
            TAG_MAIN_MENU_VIDEO = "video",
            TAG_MAIN_MENU_TEAM = "team",
            TAG_MAIN_MENU_ASK = "ask_poi",
            TAG_MAIN_MENU_FEEDBACK = "feedback",
            TAG_MAIN_MENU_UPDATED_AT = "updated_at";

    /**
     * List key for seminars, kept apart from the single-seminar group below;
     * TAG_MAIN_MENU_SEMINARS and TAG_TIMESTAMPS_SEMINARS share this value.
     */
    public static final String TAG_SEMINARS = "seminars";


    /**
     * Keys of one seminar object. TAG_SEMINAR_NEOO_ID is the plain "id", the same string as
     * TAG_SALON_ID and TAG_COIFFEUR_ID; the five keys from shows_and_events to in_salon are
     * separate keys.
     */
    public static final String TAG_SEMINAR = "seminar", TAG_SEMINAR_NEOO_ID = "id",
            TAG_SEMINAR_TITLE = "title", TAG_SEMINAR_TRAINER = "trainer",
            TAG_SEMINAR_TOPIC = "topic",
            TAG_SEMINAR_LEVEL = "level",
            TAG_SEMINAR_SHOWS_AND_EVENTS = "shows_and_events",
            TAG_SEMINAR_HANDS_ON = "hands_on",
            TAG_SEMINAR_LOOK_LEARN = "look_learn",
            TAG_SEMINAR_COACHING = "coaching",
            TAG_SEMINAR_IN_SALON = "in_salon",
            TAG_SEMINAR_DESCRIPTION = "description",
            TAG_SEMINAR_TRAINER_DESCRIPTION = "trainer_description",
            TAG_SEMINAR_SEMINAR_IMAGE = "seminar_image",
            TAG_SEMINAR_DETAILS_LEFT_COLUMN = "details_left_column",
            TAG_SEMINAR_DETAILS_RIGHT_COLUMN = "details_right_column",
            TAG_SEMINAR_SEMINAR_TRAINER_IMAGE = "seminar_trainer_image",
            TAG_SEMINAR_UPDATED_AT = "updated_at";

    /**
     * Contact keys; "name" is also TAG_SALON_NAME, TAG_VIDEO_NAME and TAG_COIFFEUR_NAME, so the
     * value found depends on which object is searched.
     */
    public static final String TAG_CONTACT = "contact",
            TAG_CONTACT_NAME = "name",
            TAG_CONTACT_PHONE_NR = "phone_nr",
            TAG_CONTACT_EMAIL = "email",
            TAG_CONTACT_WEBSITE = "website",
            TAG_CONTACT_UPDATED_AT = "updated_at";

    /**
     * Coupon keys: "coupons" for the list and "coupon" for each entry; "coupon_id" is a key
     * distinct from salon_id and coiffeur_id in the same entry.
     */
    public static final String TAG_COUPONS = "coupons",
            TAG_COUPON = "coupon",
            TAG_COUPON_SALON_ID = "salon_id",
            TAG_COUPON_TITLE = "title",
            TAG_COUPON_DESCRIPTION = "description",
            TAG_COUPON_COIFFEUR_ID = "coiffeur_id",
            TAG_COUPON_REACTIVATION = "reactivation",
            TAG_COUPON_IMAGE = "image",
            TAG_COUPON_VALID_START ="valid_start",
            TAG_COUPON_VALID_END = "valid_end",
            TAG_COUPON_POSITION = "position",
            TAG_COUPON_COUPON_ID = "coupon_id",
            TAG_COUPON_UPDATED_AT = "updated_at";


    /**
     * Opening-hour keys follow day_half_begin/end for six days, Monday to Saturday, each with
     * morning and afternoon begin and end, giving 24 keys; no Sunday key exists. TAG_OPENING_HOUR,
     * the section key, sits near the end of the group.
     */
    public static final String TAG_OPENING_HOUR_MONDAY_MORNING_BEGIN = "monday_morning_begin",
            TAG_OPENING_HOUR_MONDAY_MORNING_END = "monday_morning_end",
            TAG_OPENING_HOUR_MONDAY_AFTERNOON_BEGIN = "monday_afternoon_begin",
            TAG_OPENING_HOUR_MONDAY_AFTERNOON_END = "monday_afternoon_end",
            TAG_OPENING_HOUR_TUESDAY_MORNING_BEGIN = "tuesday_morning_begin",
            TAG_OPENING_HOUR_TUESDAY_MORNING_END = "tuesday_morning_end",
            TAG_OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN = "tuesday_afternoon_begin",
            TAG_OPENING_HOUR_TUESDAY_AFTERNOON_END = "tuesday_afternoon_end",
            TAG_OPENING_HOUR_WEDNESDAY_MORNING_BEGIN = "wednesday_morning_begin",
            TAG_OPENING_HOUR_WEDNESDAY_MORNING_END = "wednesday_morning_end",
            TAG_OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN = "wednesday_afternoon_begin",
            TAG_OPENING_HOUR_WEDNESDAY_AFTERNOON_END = "wednesday_afternoon_end",
            TAG_OPENING_HOUR_THURSDAY_MORNING_BEGIN = "thursday_morning_begin",
            TAG_OPENING_HOUR_THURSDAY_MORNING_END = "thursday_morning_end",
            TAG_OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN = "thursday_afternoon_begin",
            TAG_OPENING_HOUR_THURSDAY_AFTERNOON_END = "thursday_afternoon_end",
            TAG_OPENING_HOUR_FRIDAY_MORNING_BEGIN = "friday_morning_begin",
            TAG_OPENING_HOUR_FRIDAY_MORNING_END = "friday_morning_end",
            TAG_OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN = "friday_afternoon_begin",
            TAG_OPENING_HOUR_FRIDAY_AFTERNOON_END = "friday_afternoon_end",
            TAG_OPENING_HOUR_SATURDAY_MORNING_BEGIN = "saturday_morning_begin",
            TAG_OPENING_HOUR_SATURDAY_MORNING_END = "saturday_morning_end",
            TAG_OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN = "saturday_afternoon_begin",
            TAG_OPENING_HOUR_SATURDAY_AFTERNOON_END = "saturday_afternoon_end",
            TAG_OPENING_HOUR_DESCRIPTION = "description",
            TAG_OPENING_HOUR = "opening_hour",
            TAG_OPENING_HOUR_UPDATED_AT = "updated_at";


    /**
     * Timestamp keys. The group key is "salon", identical to TAG_SALON; TAG_TIMESTAMPS_COUPONS is
     * singular "coupon" while TAG_COUPONS is plural, and TAG_TIMESTAMPS_COIFFEUR equals
     * TAG_COIFFEUR.
     */
    public static final String TAG_TIMESTAMPS = "salon",
            TAG_TIMESTAMPS_MAINMENU = "mainmenu",
            TAG_TIMESTAMPS_PRICES = "prices",
            TAG_TIMESTAMPS_GENERAL_INFO = "general_info",
            TAG_TIMESTAMPS_IMAGES = "images",
            TAG_TIMESTAMPS_FACEBOOK = "facebook",
            TAG_TIMESTAMPS_VIDEOS = "videos",
            TAG_TIMESTAMPS_CONTACT = "contact",
            TAG_TIMESTAMPS_GRAPHIC = "graphic",
            TAG_TIMESTAMPS_SEMINARS = "seminars",
            TAG_TIMESTAMPS_COUPONS = "coupon",
            TAG_TIMESTAMPS_ASK_POIS = "ask_poi",
            TAG_TIMESTAMPS_INSPIRATION = "inspiration",
            TAG_TIMESTAMPS_PRODUCTS = "products",
            TAG_TIMESTAMPS_APPOINTMENT = "appointment",
            TAG_TIMESTAMPS_PUBLISHED = "published",
            TAG_TIMESTAMPS_ADDRESS = "address",
            TAG_TIMESTAMPS_OPEN_AT = "open_at",
            TAG_TIMESTAMPS_TEAM = "team",
            TAG_TIMESTAMPS_FEEDBACK = "feedback",
            TAG_TIMESTAMPS_COIFFEUR = "coiffeur";


    /**
     * Image keys, list "images" and entry "image". TAG_IMAGE also equals TAG_COUPON_IMAGE,
     * TAG_PRODUCT_IMAGE, TAG_TEAM_MEMBER_IMAGE and TAG_ASK_POI_IMAGE, and TAG_TIMESTAMPS_IMAGES
     * equals TAG_IMAGES.
     */
    public static final String TAG_IMAGES = "images",
            TAG_IMAGE = "image",
            TAG_IMAGE_SALON_IMAGE = "salon_image",
            TAG_IMAGE_LINK = "link",
            TAG_IMAGE_DESCRIPTION = "description",
            TAG_IMAGE_TITLE = "title",
            TAG_IMAGE_POSITION = "position",
            TAG_IMAGE_UPDATED_AT = "updated_at";

    /**
     * Video keys, list "videos" and entry "video"; TAG_MAIN_MENU_VIDEO uses the singular value and
     * TAG_TIMESTAMPS_VIDEOS the plural.
     */
    public static final String TAG_VIDEOS = "videos",
            TAG_VIDEO = "video",
            TAG_VIDEO_NAME = "name",
            TAG_VIDEO_LINK = "link",
            TAG_VIDEO_UPDATED_AT = "updated_at";

    /**
     * Price keys; "prices" is the list key and also the main menu and timestamp key for prices.
     */
    public static final String TAG_PRICES = "prices",
            TAG_PRICE = "price",
            TAG_PRICE_SERVICE = "service",
            TAG_PRICE_TITLE = "title",
            TAG_PRICE_POSITION = "position",
            TAG_PRICE_UPDATED_AT = "updated_at";

    /**
     * Inspiration keys; TAG_INSPIRATION_IMAGE ("inspiration_image") has the same value as
     * TAG_INSPIRATION_IMAGES_INSPIRATION_IMAGE in the next group.
     */
    public static final String TAG_INSPIRATION = "inspiration",
            TAG_INSPIRATION_IMAGE = "inspiration_image",
            TAG_INSPIRATION_TITLE = "title",
            TAG_INSPIRATION_POSITION = "position",
            TAG_INSPIRATION_UPDATED_AT = "updated_at";

    /**
     * Inspiration image keys, list "inspiration_images" and entry "inspiration_image"; this group
     * has no updated_at key.
     */
    public static final String TAG_INSPIRATION_IMAGES = "inspiration_images",
            TAG_INSPIRATION_IMAGES_INSPIRATION_IMAGE = "inspiration_image",
            TAG_INSPIRATION_IMAGES_LINK = "link",
            TAG_INSPIRATION_IMAGES_DESCRIPTION = "description",
            TAG_INSPIRATION_IMAGES_TITLE = "title",
            TAG_INSPIRATION_IMAGES_POSITION = "position";

    /**
     * Subcategory keys. The title constant uses SUBCATEGORY in its name and the position constant
     * uses SUBCATEGORIES; this does not change their values "title" and "position".
     */
    public static final String TAG_INSPIRATION_SUBCATEGORIES = "inspiration_subcategories",
            TAG_INSPIRATION_SUBCATEGORY = "inspiration_subcategory",
            TAG_INSPIRATION_SUBCATEGORY_TITLE = "title",
            TAG_INSPIRATION_SUBCATEGORIES_POSITION = "position";

    /**
     * Products carry the "skp_" prefix on the list and entry keys only; the field keys inside are
     * plain, such as "title" and "link".
     */
    public static final String TAG_PRODUCTS = "skp_products",
            TAG_PRODUCT = "skp_product",
            TAG_PRODUCT_TITLE = "title",
            TAG_PRODUCT_DESCRIPTION = "description",
            TAG_PRODUCT_IMAGE = "image",
            TAG_PRODUCT_LINK = "link",
            TAG_PRODUCT_POSITION = "position";

    /**
     * Brand keys, without the "skp_" prefix that the brand category keys below use.
     */
    public static final String TAG_BRANDS = "brands",
            TAG_BRAND = "brand",
            TAG_BRAND_TITLE = "title",
            TAG_BRAND_POSITION = "position",
            TAG_BRAND_UPDATED_AT = "updated_at";

    /**
     * Brand category keys with the "skp_" prefix; as in the subcategory group, the position
     * constant uses the plural CATEGORIES in its name.
     */
    public static final String   TAG_BRAND_CATEGORIES = "skp_brand_categories",
            TAG_BRAND_CATEGORY = "skp_brand_category",
            TAG_BRAND_CATEGORY_TITLE = "title",
            TAG_BRAND_CATEGORIES_POSITION = "position";

    /**
     * Address keys. Latitude and longitude repeat the salon group's strings, and
     * street_name/street_number repeat the ask_poi group's. The city keys differ:
     * "citycode"/"cityname" here, against "zip_code"/"city_name" there.
     */
    public static final String TAG_ADDRESS = "address",
            TAG_ADDRESS_COUNTRY = "country",
            TAG_ADDRESS_CITYCODE = "citycode",
            TAG_ADDRESS_CITYNAME = "cityname",
            TAG_ADDRESS_STREET_NAME = "street_name",
            TAG_ADDRESS_LOCATION_NAME = "location_name",
            TAG_ADDRESS_STREET_NUMBER = "street_number",
            TAG_ADDRESS_LATITUDE = "latitude",
            TAG_ADDRESS_LONGITUDE = "longitude",
            TAG_ADDRESS_UPDATED_AT = "updated_at";

    /**
     * Coiffeur keys; TAG_COIFFEUR_IS_ASK is the mixed-case "ASK_app", and JSON key lookup is
     * case-sensitive, so "ask_app" would not match it.
     */
    public static final String TAG_COIFFEUR = "coiffeur",
            TAG_COIFFEUR_NAME = "name",
            TAG_COIFFEUR_ID = "id",
            TAG_COIFFEUR_IS_ASK = "ASK_app",
            TAG_COIFFEUR_UPDATED_AT = "updated_at",
            TAG_COIFFEUR_SALONS = "salons";

    /**
     * About-us keys; the group key is "about_us_version" rather than "about_us", and the team
     * image key is "team_image" without the about_us prefix.
     */
    public static final String TAG_ABOUT_US = "about_us_version",
            TAG_ABOUT_US_UPDATED_AT = "updated_at",
            TAG_ABOUT_US_ABOUT_US_IMAGE = "about_us_image",
            TAG_ABOUT_US_CONTENT = "content",
            TAG_ABOUT_US_TEAM_CONTENT = "team_content",
            TAG_ABOUT_US_LEGAL_INFO = "legal_info",
            TAG_ABOUT_US_TEAM_IMAGE= "team_image";

    /**
     * Push message keys. TAG_PUSH_MESSAGE_CREATED_AT is "created_at", not the "updated_at" used
     * elsewhere. TAG_PUSH_MESSAGE_SEMINAR_NEOO_ID is "seminar_id", a different string from
     * TAG_SEMINAR_NEOO_ID ("id").
     */
    public static final String TAG_PUSH_MESSAGES = "push_messages",
            TAG_PUSH_MESSAGE = "push_message",
            TAG_PUSH_MESSAGE_TEXT  = "text",
            TAG_PUSH_MESSAGE_CREATED_AT = "created_at",
            TAG_PUSH_MESSAGE_SEMINAR_NEOO_ID = "seminar_id";

    // Team members
    public static final String TAG_TEAM_MEMBERS = "team_members",
            TAG_TEAM_MEMBER = "team_member",
            TAG_TEAM_MEMBER_FIRST_NAME = "first_name",
            TAG_TEAM_MEMBER_NAME = "name",
            TAG_TEAM_MEMBER_PHONE = "phone",
            TAG_TEAM_MEMBER_JOB_POSITION = "job_position",
            TAG_TEAM_MEMBER_IMAGE = "image",
            TAG_TEAM_MEMBER_DESCRIPTION = "description",
            TAG_TEAM_MEMBER_GOOGLEPLUS_ID = "googleplus_id",
            TAG_TEAM_MEMBER_TWITTER_ID = "twitter_id",
            TAG_TEAM_MEMBER_FACEBOOK_ID = "facebook_id",
            TAG_TEAM_MEMBER_PINTEREST_ID = "pinterest_id",
            TAG_TEAM_MEMBER_UPDATED_AT = "updated_at",
            TAG_TEAM_MEMBER_POSITION = "position";

    /**
     * Feedback key is camel-case "feedbackMessage", unlike the snake_case keys around it, while
     * TAG_MAIN_MENU_FEEDBACK and TAG_TIMESTAMPS_FEEDBACK are plain "feedback".
     */
    public static  final String TAG_FEEDBACK = "feedbackMessage";

    /**
     * Point keys, list "ask_pois" and entry "ask_poi"; the entry value equals TAG_MAIN_MENU_ASK
     * and TAG_TIMESTAMPS_ASK_POIS.
     */
    public static  final String TAG_ASK_POIS = "ask_pois",
            TAG_ASK_POI = "ask_poi",
            TAG_ASK_POI_TITLE = "title",
            TAG_ASK_POI_POSITION = "position",
            TAG_ASK_POI_STREET_NAME = "street_name",
            TAG_ASK_POI_STREET_NUMBER = "street_number",
            TAG_ASK_POI_ZIP_CODE = "zip_code",
            TAG_ASK_POI_CITY_NAME = "city_name",
            TAG_ASK_POI_CATEGORY = "category",
            TAG_ASK_POI_LONGITUDE = "longitude",
            TAG_ASK_POI_LATITUDE = "latitude",
            TAG_ASK_POI_COUNTRY = "country",
            TAG_ASK_POI_PHONE = "phone",
            TAG_ASK_POI_WEBSITE = "website",
            TAG_ASK_POI_IMAGE = "image",
            TAG_ASK_POI_EMAIL = "email",
            TAG_ASK_POI_DESCRIPTION = "description",
            TAG_ASK_POI_UPDATED_AT = "updated_at";
}
