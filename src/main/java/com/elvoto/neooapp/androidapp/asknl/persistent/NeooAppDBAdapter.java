/*
 * Holds the whole local SQLite schema of the app as constants and opens the database file
 * neooapp.db through an inner SQLiteOpenHelper subclass. Each table has a name constant, key
 * constants for its column names, a CREATE TABLE string built from those keys, and zero-based
 * column indices that follow the CREATE order. Callers construct the adapter, call open() to get a
 * handle kept in the single db field, query with the constants, and call close(). The helper
 * creates all 28 tables when the file is new. On an upgrade to version 14 it drops all 28 tables
 * and recreates them empty.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The constants are public static, so code can use them without an instance. Only the constructor,
 * open, close, getDb and setDb need an instance, and the last four all work on the one db field.
 */
public class NeooAppDBAdapter {

	/**
	 * Database properties
	 */
	private static final String DATABASE_NAME = "neooapp.db";
	/**
	 * SQLiteOpenHelper stores this number in the database file. When a file holds a lower number,
	 * the helper calls onUpgrade, whose branch tests newVersion against the literal 14, so this
	 * value and that literal belong together. When a file holds a higher number, the helper's
	 * default onDowngrade throws an SQLiteException.
	 */
	private static final int DATABASE_VERSION = 14;

	/**
	 * Table Names
	 */
	public static final String DATABASE_TABLE_ABOUT_US = "aboutus";
	/**
	 * Each table name appears in its CREATE string and again in the DROP list of onUpgrade, so
	 * changing a name changes both. A table already on disk under the old name would then not be
	 * matched by the new DROP.
	 */
	public static final String DATABASE_TABLE_ADDRESS = "addresses";
	public static final String DATABASE_TABLE_APPOINTMENT = "appointment";
	public static final String DATABASE_TABLE_WEBAPPOINTMENT = "webappointment";
	public static final String DATABASE_TABLE_ASK_POI = "ask_poi";
	public static final String DATABASE_TABLE_BRAND = "brands";
	public static final String DATABASE_TABLE_BRAND_CATEGORY = "brandcategories";
	public static final String DATABASE_TABLE_COIFFEUR = "coiffeur";
	public static final String DATABASE_TABLE_CONTACT = "contacts";
	public static final String DATABASE_TABLE_COUPONS = "coupons";
	public static final String DATABASE_TABLE_FACEBOOKINFO = "facebookinfos";
	public static final String DATABASE_TABLE_GRAPHICS = "graphics";
	public static final String DATABASE_TABLE_IMAGE = "images";
	public static final String DATABASE_TABLE_INSPIRATION_CATEGORY = "inspirationcategories";
	public static final String DATABASE_TABLE_INSPIRATION_SUB_CATEGORY = "inspirationsubcategories";
	public static final String DATABASE_TABLE_INSPIRATION_IMAGES = "inspirationimages";
	public static final String DATABASE_TABLE_MAIN_MENU = "mainmenues";
	public static final String DATABASE_TABLE_OPENING_HOUR = "openinghours";
    public static final String DATABASE_TABLE_PRICE_CATEGORY = "pricecategories";
    public static final String DATABASE_TABLE_PRICE = "prices";
	public static final String DATABASE_TABLE_PUSH_MESSAGE = "pushmessages";
	public static final String DATABASE_TABLE_SALON = "salons";
    public static final String DATABASE_TABLE_SALON_IMAGES = "salon_images";
    public static final String DATABASE_TABLE_SEMINAR = "seminar";
	public static final String DATABASE_TABLE_TEAM_MEMBER = "teammembers";
	public static final String DATABASE_TABLE_TIMESTAMPS = "timestamps";
	public static final String DATABASE_TABLE_VIDEO = "videos";
    /**
     * Declaration order here has no effect. onCreate and onUpgrade each run their statements in
     * their own order, and the two orders differ from this list and from each other.
     */
    public static final String DATABASE_TABLE_PRODUCTS = "products";

	/**
	 * About Us Keys
	 */
	public static final String ABOUT_US_ID_KEY = "_id";
	/**
	 * salon_id is a plain INTEGER with no UNIQUE or REFERENCES clause. The schema itself therefore
	 * allows any number of about-us rows for one salon, including rows whose salon has no entry
	 * anywhere else.
	 */
	public static final String ABOUT_US_SALON_ID_KEY = "salon_id";
	public static final String ABOUT_US_CONTENT_KEY = "content";
	public static final String ABOUT_US_UPDATED_AT_KEY = "updated_at";
	public static final String ABOUT_US_TEAM_CONTENT_KEY = "team_content";
	/**
	 * Both image id columns are bare INTEGER values without a REFERENCES clause, so SQLite does
	 * not check them against the images table or any other table.
	 */
	public static final String ABOUT_US_IMAGE_ID_KEY = "about_us_image_id";
	public static final String ABOUT_US_TEAM_IMAGE_ID_KEY = "team_image_id";
	/**
	 * legal_info comes last in the CREATE string, so it sits at index 7, after team_image_id at 6.
	 */
	public static final String ABOUT_US_LEGAL_INFO_KEY = "legal_info";

	/**
	 * About Us Create
	 */
	public static final String DATABASE_TABLE_ABOUT_US_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_ABOUT_US
			+ "("
			+ ABOUT_US_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ ABOUT_US_SALON_ID_KEY
			+ " INTEGER, "
			+ ABOUT_US_CONTENT_KEY
			+ " TEXT, "
			+ ABOUT_US_UPDATED_AT_KEY
			+ " TEXT, "
			+ ABOUT_US_TEAM_CONTENT_KEY
			+ " TEXT, "
			+ ABOUT_US_IMAGE_ID_KEY
			+ " INTEGER, "
			+ ABOUT_US_TEAM_IMAGE_ID_KEY
			+ " INTEGER, "
			+ ABOUT_US_LEGAL_INFO_KEY + " TEXT)";

	/**
	 * About Us Column
	 */
	public static final int ABOUT_US_ID_COLUMN = 0;
	/**
	 * These indices hold only when a query returns every column in table order, as SELECT * or a
	 * null projection in SQLiteDatabase.query does. With an explicit projection, the cursor
	 * numbers columns by projection order instead. Example:
	 * cursor.getString(ABOUT_US_CONTENT_COLUMN) reads index 2, the content column, which is third
	 * after _id and salon_id.
	 */
	public static final int ABOUT_US_SALON_ID_COLUMN = 1;
	public static final int ABOUT_US_CONTENT_COLUMN = 2;
	public static final int ABOUT_US_UPDATED_AT_COLUMN = 3;
	public static final int ABOUT_US_TEAM_CONTENT_COLUMN = 4;
	public static final int ABOUT_US_IMAGE_ID_COLUMN = 5;
	public static final int ABOUT_US_TEAM_IMAGE_ID_COLUMN = 6;
	public static final int ABOUT_US_LEGAL_INFO_COLUMN = 7;

	/**
	 * Address Keys
	 */
	public static final String ADDRESS_ID_KEY = "_id";
	/**
	 * Every table names its key _id, the column name Android's CursorAdapter looks for. Every key
	 * is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on insert and never reuses a
	 * value within a table, even after the row is deleted.
	 */
	public static final String ADDRESS_SALON_ID_KEY = "salon_id";
	public static final String ADDRESS_LOCATION_NAME_KEY = "location_name";
	public static final String ADDRESS_STREET_NAME_KEY = "street_name";
	public static final String ADDRESS_STREET_NUMBER_KEY = "street_number";
	public static final String ADDRESS_UPDATED_AT_KEY = "updated_at";
	public static final String ADDRESS_CITY_CODE_KEY = "city_code";
	public static final String ADDRESS_CITY_NAME_KEY = "city_name";
	/**
	 * longitude and latitude are TEXT columns. Under TEXT affinity SQLite converts a numeric value
	 * to its text form on insert, so readers get strings back and must parse them to compute with
	 * them.
	 */
	public static final String ADDRESS_LONGITUDE_KEY = "longitude";
	public static final String ADDRESS_LATITUDE_KEY = "latitude";
	public static final String ADDRESS_COUNTRY_KEY = "country";

	/**
	 * Address Create
	 */
	public static final String DATABASE_TABLE_ADDRESS_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_ADDRESS
			+ "("
			+ ADDRESS_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ ADDRESS_SALON_ID_KEY
			+ " INTEGER, "
			+ ADDRESS_LOCATION_NAME_KEY
			+ " TEXT, "
			+ ADDRESS_STREET_NAME_KEY
			+ " TEXT, "
			+ ADDRESS_STREET_NUMBER_KEY
			+ " TEXT, "
			+ ADDRESS_UPDATED_AT_KEY
			+ " TEXT, "
			+ ADDRESS_CITY_CODE_KEY
			+ " TEXT, "
			+ ADDRESS_CITY_NAME_KEY
			+ " TEXT, "
			+ ADDRESS_LONGITUDE_KEY
			+ " TEXT, "
			+ ADDRESS_LATITUDE_KEY + " TEXT, " + ADDRESS_COUNTRY_KEY + " TEXT)";

	/**
	 * Address Column
	 */
	public static final int ADDRESS_ID_COLUMN = 0;
	/**
	 * Eleven columns, at indices 0 to 10. A new column placed anywhere other than the end of the
	 * CREATE string would shift every later index. For example, one added after street_name would
	 * move city_name from 7 to 8, and every constant from there on would read the wrong column.
	 */
	public static final int ADDRESS_SALON_ID_COLUMN = 1;
	public static final int ADDRESS_LOCATION_NAME_COLUMN = 2;
	public static final int ADDRESS_STREET_NAME_COLUMN = 3;
	public static final int ADDRESS_STREET_NUMBER_COLUMN = 4;
	public static final int ADDRESS_UPDATED_AT_COLUMN = 5;
	public static final int ADDRESS_CITY_CODE_COLUMN = 6;
	public static final int ADDRESS_CITY_NAME_COLUMN = 7;
	public static final int ADDRESS_LONGITUDE_COLUMN = 8;
	public static final int ADDRESS_LATITUDE_COLUMN = 9;
	public static final int ADDRESS_COUNTRY_COLUMN = 10;

    /***
     * BRAND Keys
     */

    public static final String BRAND_ID_KEY = "_id";
    /**
     * position is INTEGER, so ORDER BY position sorts numerically: 2 comes before 10. title and
     * updated_at are TEXT.
     */
    public static final String BRAND_SALON_ID_KEY = "salon_id";
    public static final String BRAND_POSITION_KEY = "position";
    public static final String BRAND_TITLE_KEY = "title";
    public static final String BRAND_UPDATED_AT_KEY = "updated_at";

    /**
     * BRAND Create
     */

    public static final String DATABASE_TABLE_BRAND_CREATE = "CREATE TABLE "
            + DATABASE_TABLE_BRAND + "("
            + BRAND_ID_KEY  + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + BRAND_SALON_ID_KEY  + " INTEGER, "
            + BRAND_POSITION_KEY  + " INTEGER, "
            + BRAND_TITLE_KEY  + " TEXT, "
            + BRAND_UPDATED_AT_KEY   + " TEXT)";

    /**
     * BRAND Columns
     */

    public static final int BRAND_ID_COLUMN  = 0;
    /**
     * Five columns, at indices 0 to 4. BRAND_TITLE_COLUMN is 3 because title follows position in
     * the CREATE string.
     */
    public static final int BRAND_SALON_ID_COLUMN  = 1;
    public static final int BRAND_POSITION_COLUMN  = 2;
    public static final int BRAND_TITLE_COLUMN  = 3;
    public static final int BRAND_UPDATED_AT_COLUMN  = 4;

    /**
     * Brand Category Keys
     */

    public static final String BRAND_CATEGORY_ID_KEY = "_id";
    /**
     * brand_id takes the place that salon_id has in brands. It is a plain INTEGER with no
     * REFERENCES clause, so deleting a row from brands does not touch any row here.
     */
    public static final String BRAND_CATEGORY_BRAND_ID_KEY = "brand_id";
    public static final String BRAND_CATEGORY_POSITION_KEY = "position";
    public static final String BRAND_CATEGORY_TITLE_KEY = "title";
    public static final String BRAND_CATEGORY_UPDATED_AT_KEY = "updated_at";

    /**
     * BRAND CATEGORY Create
     */

    public static final String DATABASE_TABLE_BRAND_CATEGORY_CREATE = "CREATE TABLE "
            + DATABASE_TABLE_BRAND_CATEGORY + "("
            + BRAND_CATEGORY_ID_KEY  + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + BRAND_CATEGORY_BRAND_ID_KEY  + " INTEGER, "
            + BRAND_CATEGORY_POSITION_KEY  + " INTEGER, "
            + BRAND_CATEGORY_TITLE_KEY  + " TEXT, "
            + BRAND_CATEGORY_UPDATED_AT_KEY   + " TEXT)";

    /**
     * BRAND CATEGORY Columns
     */

    public static final int BRAND_CATEGORY_ID_COLUMN  = 0;
    /**
     * The layout matches brands, with brand_id at index 1 in place of salon_id. A cursor over
     * either table therefore reads title at 3 and updated_at at 4.
     */
    public static final int BRAND_CATEGORY_BRAND_ID_COLUMN  = 1;
    public static final int BRAND_CATEGORY_POSITION_COLUMN  = 2;
    public static final int BRAND_CATEGORY_TITLE_COLUMN  = 3;
    public static final int BRAND_CATEGORY_UPDATED_AT_COLUMN  = 4;

	/**
	 * Appointment Keys
	 */
	public static final String APPOINTMENT_ID_KEY = "_id";
	/**
	 * Unlike most tables here, appointment has no salon_id column. Every column except _id is
	 * TEXT, including date and time, so ORDER BY date compares the stored strings character by
	 * character.
	 */
	public static final String APPOINTMENT_TYPE_KEY = "type";
	public static final String APPOINTMENT_WASH_KEY = "wash";
	public static final String APPOINTMENT_DRY_KEY = "dry";
	public static final String APPOINTMENT_CUT_KEY = "cut";
	public static final String APPOINTMENT_TONE_KEY = "tone";
	public static final String APPOINTMENT_COLOR_KEY = "color";
	public static final String APPOINTMENT_DATE_KEY = "date";
	public static final String APPOINTMENT_TIME_KEY = "time";

	/**
	 * Appointment create statement
	 */
	public static final String DATABASE_TABLE_APPOINTMENT_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_APPOINTMENT
			+ "("
			+ APPOINTMENT_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ APPOINTMENT_TYPE_KEY
			+ " TEXT, "
			+ APPOINTMENT_WASH_KEY
			+ " TEXT, "
			+ APPOINTMENT_DRY_KEY
			+ " TEXT, "
			+ APPOINTMENT_CUT_KEY
			+ " TEXT, "
			+ APPOINTMENT_TONE_KEY
			+ " TEXT, "
			+ APPOINTMENT_COLOR_KEY
			+ " TEXT, "
			+ APPOINTMENT_DATE_KEY
			+ " TEXT, " + APPOINTMENT_TIME_KEY + " TEXT)";

	/**
	 * Appointment column numbers
	 */
	public static final int APPOINTMENT_ID_COLUMN = 0;
	/**
	 * Nine columns. APPOINTMENT_TIME_COLUMN is 8, the last index, because time is the final entry
	 * of the CREATE string.
	 */
	public static final int APPOINTMENT_TYPE_COLUMN = 1;
	public static final int APPOINTMENT_WASH_COLUMN = 2;
	public static final int APPOINTMENT_DRY_COLUMN = 3;
	public static final int APPOINTMENT_CUT_COLUMN = 4;
	public static final int APPOINTMENT_TONE_COLUMN = 5;
	public static final int APPOINTMENT_COLOR_COLUMN = 6;
	public static final int APPOINTMENT_DATE_COLUMN = 7;
	public static final int APPOINTMENT_TIME_COLUMN = 8;

	/**
	 * Webappointment Keys
	 */
	public static final String WEBAPPOINTMENT_ID_KEY = "_id";
	/**
	 * The column behind WEBAPPOINTMENT_URL_KEY is named name. A hand-written query using the
	 * literal url would match no column, so reads and writes go through this constant.
	 */
	public static final String WEBAPPOINTMENT_SALON_ID_KEY = "salon_id";
	public static final String WEBAPPOINTMENT_URL_KEY = "name";
	public static final String WEBAPPOINTMENT_UPDATED_AT_KEY = "updated_at";

	/**
	 * Webappointment create statement
	 */
	public static final String DATABASE_TABLE_WEBAPPOINTMENT_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_WEBAPPOINTMENT
			+ "("
			+ WEBAPPOINTMENT_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ WEBAPPOINTMENT_SALON_ID_KEY
			+ " INTEGER, "
			+ WEBAPPOINTMENT_URL_KEY
			+ " TEXT, "
			+ WEBAPPOINTMENT_UPDATED_AT_KEY
			+ " TEXT)";



    /**
	 * Webappointment column numbers
	 */
	public static final int WEBAPPOINTMENT_ID_COLUMN = 0;
	/**
	 * WEBAPPOINTMENT_URL_COLUMN is 2 and reads the name column, which is third after _id and
	 * salon_id.
	 */
	public static final int WEBAPPOINTMENT_SALON_ID_COLUMN = 1;
	public static final int WEBAPPOINTMENT_URL_COLUMN = 2;
	public static final int WEBAPPOINTMENT_UPDATED_AT_COLUMN = 3;

	

	/**
	 * Ask POI Keys
	 */
	public static final String ASK_POI_ID_KEY = "_id";
	/**
	 * Several POI column names are camelCase, such as streetName and zipCode. SQLite matches
	 * column names without regard to case, so zipcode in hand-written SQL would resolve to the
	 * same column as zipCode.
	 */
	public static final String ASK_POI_SALON_ID_KEY = "salon_id";
	public static final String ASK_POI_CATEGORY_KEY = "category";
	public static final String ASK_POI_LATITUDE_KEY = "latitude";
	public static final String ASK_POI_LONGITUDE_KEY = "longitude";
	public static final String ASK_POI_TITLE_KEY = "title";
	public static final String ASK_POI_DESCRIPTION_KEY = "description";
	public static final String ASK_POI_PHONE_KEY = "phone";
	public static final String ASK_POI_EMAIL_KEY = "email";
	public static final String ASK_POI_WEBSITE_KEY = "website";
	public static final String ASK_POI_STREETNAME_KEY = "streetName";
	public static final String ASK_POI_STREETNUMBER_KEY = "streetNumber";
	public static final String ASK_POI_ZIPCODE_KEY = "zipCode";
	public static final String ASK_POI_CITYNAME_KEY = "cityName";
	public static final String ASK_POI_COUNTRY_KEY = "country";
	/**
	 * image_id, position and updated_at are the three INTEGER columns at the end. The CREATE
	 * string appends them with separate ", " pieces, which produces ordinary comma-separated SQL.
	 */
	public static final String ASK_POI_IMAGE_ID_KEY = "image_id";
	public static final String ASK_POI_POSITION_KEY = "position";
	/**
	 * updated_at is INTEGER here, where most other tables declare it TEXT. Under INTEGER affinity
	 * SQLite turns a text value that reads as a whole number, such as "42", into the integer 42 on
	 * insert. Text that does not read as a number is stored as text.
	 */
	public static final String ASK_POI_UPDATED_AT_KEY = "updated_at";

	/**
	 * Ask POI create statement
	 */
	public static final String DATABASE_TABLE_ASK_POI_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_ASK_POI
			+ "("
			+ ASK_POI_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ ASK_POI_SALON_ID_KEY
			+ " INTEGER, "
			+ ASK_POI_CATEGORY_KEY
			+ " TEXT, "
			+ ASK_POI_LATITUDE_KEY
			+ " TEXT, "
			+ ASK_POI_LONGITUDE_KEY
			+ " TEXT, "
			+ ASK_POI_TITLE_KEY
			+ " TEXT, "
			+ ASK_POI_DESCRIPTION_KEY
			+ " TEXT, "
			+ ASK_POI_PHONE_KEY
			+ " TEXT, "
			+ ASK_POI_EMAIL_KEY
			+ " TEXT, "
			+ ASK_POI_WEBSITE_KEY
			+ " TEXT, "
			+ ASK_POI_STREETNAME_KEY
			+ " TEXT, "
			+ ASK_POI_STREETNUMBER_KEY
			+ " TEXT, "
			+ ASK_POI_ZIPCODE_KEY
			+ " TEXT, "
			+ ASK_POI_CITYNAME_KEY
			+ " TEXT, "
			+ ASK_POI_COUNTRY_KEY
			+ " TEXT, "
			+ ASK_POI_IMAGE_ID_KEY
			+ " INTEGER "
			+ ", "
			+ ASK_POI_POSITION_KEY
			+ " INTEGER "
			+ ", "
			+ ASK_POI_UPDATED_AT_KEY
			+ " INTEGER " + ")";

	/**
	 * Ask POI column numbers
	 */
	public static final int ASK_POI_ID_COLUMN = 0;
	/**
	 * Eighteen columns, at indices 0 to 17. Here latitude (3) comes before longitude (4), while
	 * the addresses table puts longitude (8) before latitude (9), so the two tables cannot share
	 * index constants.
	 */
	public static final int ASK_POI_SALON_ID_COLUMN = 1;
	public static final int ASK_POI_CATEGORY_COLUMN = 2;
	public static final int ASK_POI_LATITUDE_COLUMN = 3;
	public static final int ASK_POI_LONGITUDE_COLUMN = 4;
	public static final int ASK_POI_TITLE_COLUMN = 5;
	public static final int ASK_POI_DESCRIPTION_COLUMN = 6;
	public static final int ASK_POI_PHONE_COLUMN = 7;
	public static final int ASK_POI_EMAIL_COLUMN = 8;
	public static final int ASK_POI_WEBSITE_COLUMN = 9;
	public static final int ASK_POI_STREETNAME_COLUMN = 10;
	public static final int ASK_POI_STREETNUMBER_COLUMN = 11;
	public static final int ASK_POI_ZIPCODE_COLUMN = 12;
	public static final int ASK_POI_CITYNAME_COLUMN = 13;
	public static final int ASK_POI_COUNTRY_COLUMN = 14;
	public static final int ASK_POI_IMAGE_ID_COLUMN = 15;
	public static final int ASK_POI_POSITION_COLUMN = 16;
	public static final int ASK_POI_UPDATED_AT_COLUMN = 17;


	/**
	 * Coiffeur Keys
	 */

	public static final String COIFFEUR_ID_KEY = "_id";
	/**
	 * Two ids are kept. _id is assigned locally by AUTOINCREMENT, while neoo_id is an INTEGER
	 * supplied by the writer. A lookup by the supplied id has to filter on neoo_id, because the
	 * two values are not linked.
	 */
	public static final String COIFFEUR_NEOO_ID_KEY = "neoo_id";
	public static final String COIFFEUR_NAME_KEY = "name";
	public static final String COIFFEUR_UPDATED_AT_KEY = "updated_at";
	/**
	 * is_ask is an INTEGER column at the end of the CREATE string, read at index 4.
	 */
	public static final String COIFFEUR_IS_ASK_KEY = "is_ask";

	/**
	 * Coiffeur create statement
	 */
	public static final String DATABASE_TABLE_COIFFEUR_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_COIFFEUR
			+ "("
			+ COIFFEUR_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COIFFEUR_NEOO_ID_KEY
			+ " INTEGER, "
			+ COIFFEUR_NAME_KEY
			+ " TEXT, " + COIFFEUR_UPDATED_AT_KEY + " TEXT, "+ COIFFEUR_IS_ASK_KEY+" INTEGER)";

	/**
	 * Coiffeur column numbers
	 */

	public static final int COIFFEUR_ID_COLUMN = 0;
	/**
	 * Five columns. COIFFEUR_NAME_COLUMN is 2, after _id and neoo_id.
	 */
	public static final int COIFFEUR_NEOO_ID_COLUMN = 1;
	public static final int COIFFEUR_NAME_COLUMN = 2;
	public static final int COIFFEUR_UPDATED_AT_COLUMN = 3;
	public static final int COIFFEUR_IS_ASK_COLUMN = 4;

	/**
	 * Contact Keys
	 */
	public static final String CONTACT_ID_KEY = "_id";
	/**
	 * Contact rows store salon_name in their own TEXT column beside salon_id. A query on this
	 * table alone returns the name with no join to salons.
	 */
	public static final String CONTACT_SALON_ID_KEY = "salon_id";
	public static final String CONTACT_SALON_NAME_KEY = "salon_name";
	public static final String CONTACT_UPDATED_AT_KEY = "updated_at";
	public static final String CONTACT_PHONE_NR_KEY = "phone_nr";
	public static final String CONTACT_EMAIL_KEY = "email";
	public static final String CONTACT_WEBSITE_KEY = "website";

	/**
	 * Contacts create statement
	 */
	public static final String DATABASE_TABLE_CONTACT_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_CONTACT
			+ "("
			+ CONTACT_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ CONTACT_SALON_ID_KEY
			+ " INTEGER, "
			+ CONTACT_SALON_NAME_KEY
			+ " TEXT, "
			+ CONTACT_UPDATED_AT_KEY
			+ " TEXT, "
			+ CONTACT_PHONE_NR_KEY
			+ " TEXT, "
			+ CONTACT_EMAIL_KEY
			+ " TEXT, " + CONTACT_WEBSITE_KEY + " TEXT)";

	/**
	 * Contacts column numbers
	 */
	public static final int CONTACT_ID_COLUMN = 0;
	/**
	 * Seven columns. phone_nr, email and website are at 4, 5 and 6, after updated_at at 3.
	 */
	public static final int CONTACT_SALON_ID_COLUMN = 1;
	public static final int CONTACT_SALON_NAME_COLUMN = 2;
	public static final int CONTACT_UPDATED_AT_COLUMN = 3;
	public static final int CONTACT_PHONE_NR_COLUMN = 4;
	public static final int CONTACT_EMAIL_COLUMN = 5;
	public static final int CONTACT_WEBSITE_COLUMN = 6;

	/**
	 * Coupon Keys
	 */
	public static final String COUPON_ID_KEY = "_id";
	/**
	 * Coupons declare position and the four id columns with the type name LONG. SQLite has no LONG
	 * type, and its affinity rules give such a column NUMERIC affinity: integer values stay
	 * integers, and text that reads as a number is converted.
	 */
	public static final String COUPON_POSITION_KEY = "position";
	public static final String COUPON_TITLE_KEY = "title";
	public static final String COUPON_DESCRIPTION_KEY = "description";
	public static final String COUPON_VALID_START_KEY = "valid_start";
	public static final String COUPON_VALID_END_KEY = "valid_end";
	/**
	 * reactivation is INTEGER, while devaluated, the last column, is TEXT. Readers of devaluated
	 * get back whatever text form the writer stored.
	 */
	public static final String COUPON_REACTIVATION_KEY = "reactivation";
	public static final String COUPON_COIFFEUR_ID_KEY = "coiffeur_id";
	public static final String COUPON_SALON_ID_KEY = "salon_id";
	public static final String COUPON_COUPON_ID_KEY = "coupon_id";
	public static final String COUPON_IMAGE_ID_KEY = "image_id";
	public static final String COUPON_UPDATED_AT_KEY = "updated_at";
	public static final String COUPON_DEVALUATED_KEY = "devaluated";

	/**
	 * Coupons create statement
	 */
	public static final String DATABASE_TABLE_COUPONS_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_COUPONS
			+ "("
			+ COUPON_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COUPON_POSITION_KEY
			+ " LONG, "
			+ COUPON_TITLE_KEY
			+ " TEXT, "
			+ COUPON_DESCRIPTION_KEY
			+ " TEXT, "
			+ COUPON_VALID_START_KEY
			+ " TEXT, "
			+ COUPON_VALID_END_KEY
			+ " TEXT, "
			+ COUPON_REACTIVATION_KEY
			+ " INTEGER, "
			+ COUPON_COIFFEUR_ID_KEY
			+ " LONG, "
			+ COUPON_SALON_ID_KEY
			+ " LONG, "
			+ COUPON_COUPON_ID_KEY
			+ " LONG, "
			+ COUPON_IMAGE_ID_KEY
			+ " LONG, "
			+ COUPON_UPDATED_AT_KEY
			+ " TEXT, "
			+ COUPON_DEVALUATED_KEY
			+ " TEXT)";

	/**
	 * Coupons column numbers
	 */
	public static final int COUPON_ID_COLUMN = 0;
	/**
	 * Thirteen columns, at indices 0 to 12. coupon_id at 9 is a value separate from the local _id
	 * at 0.
	 */
	public static final int COUPON_POSITION_COLUMN = 1;
	public static final int COUPON_TITLE_COLUMN = 2;
	public static final int COUPON_DESCRIPTION_COLUMN = 3;
	public static final int COUPON_VALID_START_COLUMN = 4;
	public static final int COUPON_VALID_END_COLUMN = 5;
	public static final int COUPON_REACTIVATION_COLUMN = 6;
	public static final int COUPON_COIFFEUR_ID_COLUMN = 7;
	public static final int COUPON_SALON_ID_COLUMN = 8;
	public static final int COUPON_COUPON_ID_COLUMN = 9;
	public static final int COUPON_IMAGE_ID_COLUMN = 10;
	public static final int COUPON_UPDATED_AT_COLUMN = 11;
	public static final int COUPON_DEVALUATED_COLUMN = 12;

	/**
	 * Facebook Info Keys
	 */
	public static final String FACEBOOK_INFO_ID_KEY = "_id";
	/**
	 * The table holds one id per service as TEXT. salon_id, at index 7, is the only INTEGER column
	 * besides _id.
	 */
	public static final String FACEBOOK_INFO_FACEBOOK_ID_KEY = "facebook_id";
	public static final String FACEBOOK_INFO_FOURSQUARE_ID_KEY = "foursquare_id";
	public static final String FACEBOOK_INFO_GOOGLE_PLUS_ID_KEY = "google_plus_id";
	public static final String FACEBOOK_INFO_TWITTER_ID_KEY = "twitter_id";
	public static final String FACEBOOK_INFO_YAHOO_ID_KEY = "yahoo_id";
	public static final String FACEBOOK_INFO_YELP_ID_KEY = "yelp_id";
	public static final String FACEBOOK_INFO_SALON_ID_KEY = "salon_id";
	public static final String FACEBOOK_INFO_UPDATED_AT_KEY = "updated_at";
	public static final String FACEBOOK_INFO_FACEBOOK_GRAPH_ID_KEY = "facebook_graph_id";
	/**
	 * The three app links form parallel url and title columns. URL n sits at index 9 + n and title
	 * n at index 12 + n, so app link 2 has its url at 11 and its title at 14, matching the
	 * constants below.
	 */
	public static final String FACEBOOK_INFO_APP_LINK_URL1_KEY = "android_applink1_url";
	public static final String FACEBOOK_INFO_APP_LINK_URL2_KEY = "android_applink2_url";
	public static final String FACEBOOK_INFO_APP_LINK_URL3_KEY = "android_applink3_url";
	public static final String FACEBOOK_INFO_APP_TITLE1_KEY = "android_applink1_title";
	public static final String FACEBOOK_INFO_APP_TITLE2_KEY = "android_applink2_title";
	public static final String FACEBOOK_INFO_APP_TITLE3_KEY = "android_applink3_title";
	public static final String FACEBOOK_INFO_YOUTUBE_ID_KEY = "youtube_id";
	public static final String FACEBOOK_INFO_PINTEREST_ID_KEY = "pinterest_id";
	public static final String FACEBOOK_INFO_INSTAGRAM_ID_KEY = "instagram_id";
	
	/**
	 * Facebook Info create statement
	 */
	public static final String DATABASE_TABLE_FACEBOOK_INFO_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_FACEBOOKINFO
			+ "("
			+ FACEBOOK_INFO_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ FACEBOOK_INFO_FACEBOOK_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_FOURSQUARE_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_GOOGLE_PLUS_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_TWITTER_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_YAHOO_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_YELP_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_SALON_ID_KEY
			+ " INTEGER, "
			+ FACEBOOK_INFO_UPDATED_AT_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_FACEBOOK_GRAPH_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_LINK_URL1_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_LINK_URL2_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_LINK_URL3_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_TITLE1_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_TITLE2_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_APP_TITLE3_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_YOUTUBE_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_PINTEREST_ID_KEY
			+ " TEXT, "
			+ FACEBOOK_INFO_INSTAGRAM_ID_KEY + " TEXT)";

	/**
	 * Facebook Info column numbers
	 */
	public static final int FACEBOOK_INFO_ID_COLUMN = 0;
	/**
	 * Nineteen columns, at indices 0 to 18. youtube_id, pinterest_id and instagram_id come last,
	 * at 16, 17 and 18, after the app link titles.
	 */
	public static final int FACEBOOK_INFO_FACEBOOK_ID_COLUMN = 1;
	public static final int FACEBOOK_INFO_FOURSQUARE_ID_COLUMN = 2;
	public static final int FACEBOOK_INFO_GOOGLE_PLUS_ID_COLUMN = 3;
	public static final int FACEBOOK_INFO_TWITTER_ID_COLUMN = 4;
	public static final int FACEBOOK_INFO_YAHOO_ID_COLUMN = 5;
	public static final int FACEBOOK_INFO_YELP_ID_COLUMN = 6;
	public static final int FACEBOOK_INFO_SALON_ID_COLUMN = 7;
	public static final int FACEBOOK_INFO_UPDATED_AT_COLUMN = 8;
	public static final int FACEBOOK_INFO_FACEBOOK_GRAPH_ID_COLUMN = 9;
	public static final int FACEBOOK_INFO_APP_LINK_URL1_COLUMN = 10;
	public static final int FACEBOOK_INFO_APP_LINK_URL2_COLUMN = 11;
	public static final int FACEBOOK_INFO_APP_LINK_URL3_COLUMN = 12;
	public static final int FACEBOOK_INFO_APP_TITLE1_COLUMN = 13;
	public static final int FACEBOOK_INFO_APP_TITLE2_COLUMN = 14;
	public static final int FACEBOOK_INFO_APP_TITLE3_COLUMN = 15;
	public static final int FACEBOOK_INFO_YOUTUBE_ID_COLUMN = 16;
	public static final int FACEBOOK_INFO_PINTEREST_ID_COLUMN = 17;
	public static final int FACEBOOK_INFO_INSTAGRAM_ID_COLUMN = 18;

	/**
	 * Graphics Keys
	 */
	public static final String GRAPHICS_ID_KEY = "_id";
	/**
	 * Graphics rows are keyed by coiffeur_id, not salon_id. background_image_id, at index 3, is
	 * the only other INTEGER column.
	 */
	public static final String GRAPHICS_COIFFEUR_ID_KEY = "coiffeur_id";
	public static final String GRAPHICS_UPDATED_AT_KEY = "updated_at";
	public static final String GRAPHICS_BACKGROUND_IMAGE_ID_KEY = "background_image_id";
	/**
	 * The five colour keys are TEXT columns. A colour is stored and returned in whatever string
	 * form the writer used, and SQLite applies no format check.
	 */
	public static final String GRAPHICS_COLOR_MENU_BACK_KEY = "color_menu_back";
	public static final String GRAPHICS_COLOR_MENU_ICON_KEY = "color_menu_icon";
	public static final String GRAPHICS_COLOR_TEXT_KEY = "color_text";
	public static final String GRAPHICS_COLOR_TEXT_EMPHASIZE_KEY = "color_text_emphasize";
	public static final String GRAPHICS_COLOR_APP_BACKGROUND_KEY = "color_app_background";

	/**
	 * Graphics create statement
	 */
	public static final String DATABASE_TABLE_GRAPHICS_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_GRAPHICS
			+ "("
			+ GRAPHICS_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ GRAPHICS_COIFFEUR_ID_KEY
			+ " INTEGER, "
			+ GRAPHICS_UPDATED_AT_KEY
			+ " TEXT, "
			+ GRAPHICS_BACKGROUND_IMAGE_ID_KEY
			+ " INTEGER, "
			+ GRAPHICS_COLOR_MENU_BACK_KEY
			+ " TEXT, "
			+ GRAPHICS_COLOR_MENU_ICON_KEY
			+ " TEXT, "
			+ GRAPHICS_COLOR_TEXT_KEY
			+ " TEXT, "
			+ GRAPHICS_COLOR_TEXT_EMPHASIZE_KEY
			+ " TEXT, " + GRAPHICS_COLOR_APP_BACKGROUND_KEY + " TEXT)";

	/**
	 * Graphics column numbers
	 */
	public static final int GRAPHICS_ID_COLUMN = 0;
	/**
	 * Nine columns. The colour indices 4 to 8 follow the CREATE order: menu back, menu icon, text,
	 * text emphasize, app background.
	 */
	public static final int GRAPHICS_COIFFEUR_ID_COLUMN = 1;
	public static final int GRAPHICS_UPDATED_AT_COLUMN = 2;
	public static final int GRAPHICS_BACKGROUND_IMAGE_ID_COLUMN = 3;
	public static final int GRAPHICS_COLOR_MENU_BACK = 4;
	public static final int GRAPHICS_COLOR_MENU_ICON = 5;
	public static final int GRAPHICS_COLOR_TEXT = 6;
	public static final int GRAPHICS_COLOR_TEXT_EMPHASIZE = 7;
	public static final int GRAPHICS_COLOR_APP_BACKGROUND = 8;

	/**
	 * Image Keys
	 */
	public static final String IMAGE_ID_KEY = "_id";
	/**
	 * images has no owner column of its own. Other tables hold image ids in columns such as
	 * salon_images.image_id, inspirationimages.image_id, products.image_id and ask_poi.image_id.
	 */
	public static final String IMAGE_TITLE_KEY = "title";
	/**
	 * position is TEXT here, unlike the INTEGER position of brands or categories. ORDER BY
	 * position therefore compares strings, so "10" sorts before "9" unless the query casts the
	 * column to a number.
	 */
	public static final String IMAGE_POSITION_KEY = "position";
	public static final String IMAGE_UPDATED_AT_KEY = "updated_at";
	/**
	 * imgurl and imguri are separate TEXT columns at indices 4 and 5. Neither is NOT NULL, so a
	 * row may have either one set, both, or neither.
	 */
	public static final String IMAGE_IMGURL_KEY = "imgurl";
	public static final String IMAGE_IMGURI_KEY = "imguri";
	public static final String IMAGE_LINK_KEY = "link";
	public static final String IMAGE_DESCRIPTION_KEY = "description";

	/**
	 * Images create statement
	 */
	public static final String DATABASE_TABLE_IMAGE_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_IMAGE + "(" + IMAGE_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + IMAGE_TITLE_KEY
			+ " TEXT, " + IMAGE_POSITION_KEY + " TEXT, " + IMAGE_UPDATED_AT_KEY
			+ " TEXT, " + IMAGE_IMGURL_KEY + " TEXT, " + IMAGE_IMGURI_KEY
			+ " TEXT, " + IMAGE_LINK_KEY + " TEXT, " + IMAGE_DESCRIPTION_KEY
			+ " TEXT)";

	/**
	 * Images column numbers
	 */
	public static final int IMAGE_ID_COLUMN = 0;
	/**
	 * Eight columns. IMAGE_DESCRIPTION_COLUMN, at 7, is the last.
	 */
	public static final int IMAGE_TITLE_COLUMN = 1;
	public static final int IMAGE_POSITION_COLUMN = 2;
	public static final int IMAGE_UPDATED_AT_COLUMN = 3;
	public static final int IMAGE_IMGURL_COLUMN = 4;
	public static final int IMAGE_IMGURI_COLUMN = 5;
	public static final int IMAGE_LINK_COLUMN = 6;
	public static final int IMAGE_DESCRIPTION_COLUMN = 7;

	/**
	 * Inspiration Category Keys
	 */
	public static final String INSPIRATION_CATEGORY_ID_KEY = "_id";
	/**
	 * The inspiration data has three levels: categories carry salon_id, sub-categories carry
	 * category_id, and inspirationimages carries inspiration_sub_category_id. Only plain INTEGER
	 * values connect the levels, with no foreign keys.
	 */
	public static final String INSPIRATION_CATEGORY_SALON_ID_KEY = "salon_id";
	public static final String INSPIRATION_CATEGORY_POSITION_KEY = "position";
	public static final String INSPIRATION_CATEGORY_TITLE_KEY = "title";
	public static final String INSPIRATION_CATEGORY_UPDATED_AT_KEY = "updated_at";

	/**
	 * Inspiration Category create statement
	 */
	public static final String DATABASE_TABLE_INSPIRATION_CATEGORY_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_INSPIRATION_CATEGORY
			+ "("
			+ INSPIRATION_CATEGORY_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ INSPIRATION_CATEGORY_SALON_ID_KEY
			+ " INTEGER, "
			+ INSPIRATION_CATEGORY_POSITION_KEY
			+ " INTEGER, "
			+ INSPIRATION_CATEGORY_TITLE_KEY
			+ " TEXT, "
			+ INSPIRATION_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	/**
	 * Inspiration Category column numbers
	 */
	public static final int INSPIRATION_CATEGORY_ID_COLUMN = 0;
	/**
	 * Same five-column layout as brands and price categories: _id, owner id, position, title and
	 * updated_at at indices 0 to 4.
	 */
	public static final int INSPIRATION_CATEGORY_SALON_ID_COLUMN = 1;
	public static final int INSPIRATION_CATEGORY_POSITION_COLUMN = 2;
	public static final int INSPIRATION_CATEGORY_TITLE_COLUMN = 3;
	public static final int INSPIRATION_CATEGORY_UPDATED_AT_COLUMN = 4;

	/**
	 * Inspiration Sub Category Keys
	 */
	public static final String INSPIRATION_SUB_CATEGORY_ID_KEY = "_id";
	/**
	 * category_id is a bare INTEGER with no REFERENCES clause. Removing a category row leaves its
	 * sub-category rows in place.
	 */
	public static final String INSPIRATION_SUB_CATEGORY_CATEGORY_ID_KEY = "category_id";
	public static final String INSPIRATION_SUB_CATEGORY_POSITION_KEY = "position";
	public static final String INSPIRATION_SUB_CATEGORY_TITLE_KEY = "title";
	public static final String INSPIRATION_SUB_CATEGORY_UPDATED_AT_KEY = "updated_at";

	/**
	 * Inspiration Sub Category create statement
	 */
	public static final String DATABASE_TABLE_INSPIRATION_SUB_CATEGORY_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_INSPIRATION_SUB_CATEGORY
			+ "("
			+ INSPIRATION_SUB_CATEGORY_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ INSPIRATION_SUB_CATEGORY_CATEGORY_ID_KEY
			+ " INTEGER, "
			+ INSPIRATION_SUB_CATEGORY_POSITION_KEY
			+ " INTEGER, "
			+ INSPIRATION_SUB_CATEGORY_TITLE_KEY
			+ " TEXT, "
			+ INSPIRATION_SUB_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	/**
	 * Inspiration Sub Category column numbers
	 */
	public static final int INSPIRATION_SUB_CATEGORY_ID_COLUMN = 0;
	/**
	 * INSPIRATION_SUB_CATEGORY_CATEGORY_ID_COLUMN is 1, the same slot that salon_id has in the
	 * parent table.
	 */
	public static final int INSPIRATION_SUB_CATEGORY_CATEGORY_ID_COLUMN = 1;
	public static final int INSPIRATION_SUB_CATEGORY_POSITION_COLUMN = 2;
	public static final int INSPIRATION_SUB_CATEGORY_TITLE_COLUMN = 3;
	public static final int INSPIRATION_SUB_CATEGORY_UPDATED_AT_COLUMN = 4;

	/**
	 * Inspiration Images Keys
	 */
	public static final String INSPIRATION_IMAGE_ID_KEY = "_id";
	/**
	 * This is a pure link table: each row pairs one sub-category id with one image id. Both
	 * columns are NOT NULL, so an insert missing either fails with a constraint error. No UNIQUE
	 * clause exists, so the same pair can be stored twice.
	 */
	public static final String INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_KEY = "inspiration_sub_category_id";
	public static final String INSPIRATION_IMAGE_IMAGE_ID_KEY = "image_id";

	/**
	 * Inspiration Image create statement
	 */
	public static final String DATABASE_TABLE_INSPIRATION_IMAGES_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_INSPIRATION_IMAGES
			+ "("
			+ INSPIRATION_IMAGE_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_KEY
			+ " INTEGER NOT NULL, "
			+ INSPIRATION_IMAGE_IMAGE_ID_KEY + " INTEGER NOT NULL)";

	/**
	 * Inspiration Image column numbers
	 */
	public static final int INSPIRATION_IMAGE_ID_COLUMN = 0;
	/**
	 * Three columns. The sub-category id is at 1 and the image id at 2.
	 */
	public static final int INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_COLUMN = 1;
	public static final int INSPIRATION_IMAGE_IMAGE_ID_COLUMN = 2;

	/**
	 * Main Menu Keys
	 */
	public static final String MAIN_MENU_ID_KEY = "_id";
	/**
	 * mainmenues has one BOOLEAN flag per menu entry, keyed by salon_id. BOOLEAN is not a native
	 * SQLite type; by the affinity rules it gets NUMERIC affinity, so the flags come back through
	 * a cursor as numbers.
	 */
	public static final String MAIN_MENU_SALON_ID_KEY = "salon_id";
	public static final String MAIN_MENU_ABOUT_US_KEY = "about_us";
	public static final String MAIN_MENU_ADDRESS_KEY = "address";
	public static final String MAIN_MENU_APPOINTMENT_KEY = "appointment";
	/**
	 * The ask-POI flag is stored in a column named ask.
	 */
	public static final String MAIN_MENU_ASK_POIS_KEY = "ask";
	public static final String MAIN_MENU_BLOG_KEY = "blog";
	public static final String MAIN_MENU_CONTACT_KEY = "contact";
	public static final String MAIN_MENU_COUPONS_KEY = "coupons";
	public static final String MAIN_MENU_FACEBOOK_KEY = "facebook";
	public static final String MAIN_MENU_FEEDBACK_KEY = "feedback";
	public static final String MAIN_MENU_INSPIRATION_KEY = "inspiration";
	public static final String MAIN_MENU_OPEN_AT_KEY = "open_at";
	public static final String MAIN_MENU_PICTURES_KEY = "pictures";
	public static final String MAIN_MENU_PRICES_KEY = "prices";
	public static final String MAIN_MENU_PRODUCTS_KEY = "products";
	public static final String MAIN_MENU_SEMINARS_KEY = "seminars";
	public static final String MAIN_MENU_TEAM_KEY = "team";
	public static final String MAIN_MENU_UPDATED_AT_KEY = "updated_at";
	public static final String MAIN_MENU_VIDEO_KEY = "video";

	/**
	 * Main Menu create statement
	 */
	public static final String DATABASE_TABLE_MAIN_MENU_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_MAIN_MENU
			+ "("
			+ MAIN_MENU_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ MAIN_MENU_SALON_ID_KEY
			+ " INTEGER, "
			+ MAIN_MENU_ABOUT_US_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_ADDRESS_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_APPOINTMENT_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_ASK_POIS_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_BLOG_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_CONTACT_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_COUPONS_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_FACEBOOK_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_FEEDBACK_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_INSPIRATION_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_OPEN_AT_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_PICTURES_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_PRICES_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_PRODUCTS_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_SEMINARS_KEY
			+ " BOOLEAN,"
			+ MAIN_MENU_TEAM_KEY
			+ " BOOLEAN, "
			+ MAIN_MENU_UPDATED_AT_KEY
			+ " TEXT, "
			+ MAIN_MENU_VIDEO_KEY
			+ " BOOLEAN)";

	/**
	 * Main Menu column numbers
	 */
	public static final int MAIN_MENU_ID_COLUMN = 0;
	/**
	 * Twenty columns. updated_at sits at 18, between team at 17 and video at 19, so the flag
	 * columns do not form one unbroken index range.
	 */
	public static final int MAIN_MENU_SALON_ID_COLUMN = 1;
	public static final int MAIN_MENU_ABOUT_US_COLUMN = 2;
	public static final int MAIN_MENU_ADDRESS_COLUMN = 3;
	public static final int MAIN_MENU_APPOINTMENT_COLUMN = 4;
	public static final int MAIN_MENU_ASK_POIS_COLUMN = 5;
	public static final int MAIN_MENU_BLOG_COLUMN = 6;
	public static final int MAIN_MENU_CONTACT_COLUMN = 7;
	public static final int MAIN_MENU_COUPONS_COLUMN = 8;
	public static final int MAIN_MENU_FACEBOOK_COLUMN = 9;
	public static final int MAIN_MENU_FEEDBACK_COLUMN = 10;
	public static final int MAIN_MENU_INSPIRATION_COLUMN = 11;
	public static final int MAIN_MENU_OPEN_AT_COLUMN = 12;
	public static final int MAIN_MENU_PICTURES_COLUMN = 13;
	public static final int MAIN_MENU_PRICES_COLUMN = 14;
	public static final int MAIN_MENU_PRODUCTS_COLUMN = 15;
	public static final int MAIN_MENU_SEMINARS_COLUMN = 16;
	public static final int MAIN_MENU_TEAM_COLUMN = 17;
	public static final int MAIN_MENU_UPDATED_AT_COLUMN = 18;
	public static final int MAIN_MENU_VIDEO_COLUMN = 19;

	/**
	 * Opening Hour Keys
	 */
	public static final String OPENING_HOUR_ID_KEY = "_id";
	/**
	 * Opening hours hold four TEXT times per day, morning begin and end and afternoon begin and
	 * end, for Monday to Saturday, 24 columns in all. The schema has no Sunday columns.
	 */
	public static final String OPENING_HOUR_SALON_ID_KEY = "salon_id";
	public static final String OPENING_HOUR_DESCRIPTION_KEY = "description";
	public static final String OPENING_HOUR_MONDAY_MORNING_BEGIN_KEY = "monday_morning_begin";
	public static final String OPENING_HOUR_MONDAY_MORNING_END_KEY = "monday_morning_end";
	public static final String OPENING_HOUR_MONDAY_AFTERNOON_BEGIN_KEY = "monday_afternoon_begin";
	public static final String OPENING_HOUR_MONDAY_AFTERNOON_END_KEY = "monday_afternoon_end";
	public static final String OPENING_HOUR_TUESDAY_MORNING_BEGIN_KEY = "tuesday_morning_begin";
	public static final String OPENING_HOUR_TUESDAY_MORNING_END_KEY = "tuesday_morning_end";
	public static final String OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN_KEY = "tuesday_afternoon_begin";
	public static final String OPENING_HOUR_TUESDAY_AFTERNOON_END_KEY = "tuesday_afternoon_end";
	public static final String OPENING_HOUR_WEDNESDAY_MORNING_BEGIN_KEY = "wednesday_morning_begin";
	public static final String OPENING_HOUR_WEDNESDAY_MORNING_END_KEY = "wednesday_morning_end";
	public static final String OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN_KEY = "wednesday_afternoon_begin";
	public static final String OPENING_HOUR_WEDNESDAY_AFTERNOON_END_KEY = "wednesday_afternoon_end";
	public static final String OPENING_HOUR_THURSDAY_MORNING_BEGIN_KEY = "thursday_morning_begin";
	public static final String OPENING_HOUR_THURSDAY_MORNING_END_KEY = "thursday_morning_end";
	public static final String OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN_KEY = "thursday_afternoon_begin";
	public static final String OPENING_HOUR_THURSDAY_AFTERNOON_END_KEY = "thursday_afternoon_end";
	public static final String OPENING_HOUR_FRIDAY_MORNING_BEGIN_KEY = "friday_morning_begin";
	public static final String OPENING_HOUR_FRIDAY_MORNING_END_KEY = "friday_morning_end";
	public static final String OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN_KEY = "friday_afternoon_begin";
	public static final String OPENING_HOUR_FRIDAY_AFTERNOON_END_KEY = "friday_afternoon_end";
	public static final String OPENING_HOUR_SATURDAY_MORNING_BEGIN_KEY = "saturday_morning_begin";
	public static final String OPENING_HOUR_SATURDAY_MORNING_END_KEY = "saturday_morning_end";
	public static final String OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN_KEY = "saturday_afternoon_begin";
	public static final String OPENING_HOUR_SATURDAY_AFTERNOON_END_KEY = "saturday_afternoon_end";
	/**
	 * updated_at is the last of 28 columns, at index 27.
	 */
	public static final String OPENING_HOUR_UPDATED_AT_KEY = "updated_at";

	/**
	 * Opening Hour create statement
	 */
	public static final String DATABASE_TABLE_OPENING_HOUR_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_OPENING_HOUR
			+ "("
			+ OPENING_HOUR_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ OPENING_HOUR_SALON_ID_KEY
			+ " INTEGER, "
			+ OPENING_HOUR_DESCRIPTION_KEY
			+ " TEXT, "
			+ OPENING_HOUR_MONDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_MONDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_MONDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_MONDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_TUESDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_TUESDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_TUESDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_WEDNESDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_WEDNESDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_WEDNESDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_THURSDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_THURSDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_THURSDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_FRIDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_FRIDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_FRIDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_SATURDAY_MORNING_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_SATURDAY_MORNING_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN_KEY
			+ " TEXT, "
			+ OPENING_HOUR_SATURDAY_AFTERNOON_END_KEY
			+ " TEXT, "
			+ OPENING_HOUR_UPDATED_AT_KEY + " TEXT)";

	/**
	 * Opening Hour column numbers
	 */
	public static final int OPENING_HOUR_ID_COLUMN = 0;
	/**
	 * The day columns follow the pattern 3 + 4 × day + slot, with Monday as day 0 and morning
	 * begin as slot 0. For example, Wednesday (day 2) afternoon begin (slot 2) gives 3 + 8 + 2 =
	 * 13, which matches the constant.
	 */
	public static final int OPENING_HOUR_SALON_ID_COLUMN = 1;
	public static final int OPENING_HOUR_DESCRIPTION_COLUMN = 2;
	public static final int OPENING_HOUR_MONDAY_MORNING_BEGIN_COLUMN = 3;
	public static final int OPENING_HOUR_MONDAY_MORNING_END_COLUMN = 4;
	public static final int OPENING_HOUR_MONDAY_AFTERNOON_BEGIN_COLUMN = 5;
	public static final int OPENING_HOUR_MONDAY_AFTERNOON_END_COLUMN = 6;
	public static final int OPENING_HOUR_TUESDAY_MORNING_BEGIN_COLUMN = 7;
	public static final int OPENING_HOUR_TUESDAY_MORNING_END_COLUMN = 8;
	public static final int OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN_COLUMN = 9;
	public static final int OPENING_HOUR_TUESDAY_AFTERNOON_END_COLUMN = 10;
	public static final int OPENING_HOUR_WEDNESDAY_MORNING_BEGIN_COLUMN = 11;
	public static final int OPENING_HOUR_WEDNESDAY_MORNING_END_COLUMN = 12;
	public static final int OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN_COLUMN = 13;
	public static final int OPENING_HOUR_WEDNESDAY_AFTERNOON_END_COLUMN = 14;
	public static final int OPENING_HOUR_THURSDAY_MORNING_BEGIN_COLUMN = 15;
	public static final int OPENING_HOUR_THURSDAY_MORNING_END_COLUMN = 16;
	public static final int OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN_COLUMN = 17;
	public static final int OPENING_HOUR_THURSDAY_AFTERNOON_END_COLUMN = 18;
	public static final int OPENING_HOUR_FRIDAY_MORNING_BEGIN_COLUMN = 19;
	public static final int OPENING_HOUR_FRIDAY_MORNING_END_COLUMN = 20;
	public static final int OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN_COLUMN = 21;
	public static final int OPENING_HOUR_FRIDAY_AFTERNOON_END_COLUMN = 22;
	public static final int OPENING_HOUR_SATURDAY_MORNING_BEGIN_COLUMN = 23;
	public static final int OPENING_HOUR_SATURDAY_MORNING_END_COLUMN = 24;
	public static final int OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN_COLUMN = 25;
	public static final int OPENING_HOUR_SATURDAY_AFTERNOON_END_COLUMN = 26;
	public static final int OPENING_HOUR_UPDATED_AT_COLUMN = 27;

	/**
	 * Price Category Keys
	 */
	public static final String PRICE_CATEGORY_ID_KEY = "_id";
	/**
	 * Price categories are keyed by salon_id and ordered by an INTEGER position, the same layout
	 * as brands.
	 */
	public static final String PRICE_CATEGORY_SALON_ID_KEY = "salon_id";
	public static final String PRICE_CATEGORY_POSITION_KEY = "position";
	public static final String PRICE_CATEGORY_TITLE_KEY = "title";
	public static final String PRICE_CATEGORY_UPDATED_AT_KEY = "updated_at";

	/**
	 * Price Category create statement
	 */
	public static final String DATABASE_TABLE_PRICE_CATEGORY_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_PRICE_CATEGORY
			+ "("
			+ PRICE_CATEGORY_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ PRICE_CATEGORY_SALON_ID_KEY
			+ " INTEGER, "
			+ PRICE_CATEGORY_POSITION_KEY
			+ " INTEGER, "
			+ PRICE_CATEGORY_TITLE_KEY
			+ " TEXT, "
			+ PRICE_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	/**
	 * Price Category column numbers
	 */
	public static final int PRICE_CATEGORY_ID_COLUMN = 0;
	/**
	 * Five columns, at indices 0 to 4, in the same slots as the brand and inspiration category
	 * tables.
	 */
	public static final int PRICE_CATEGORY_SALON_ID_COLUMN = 1;
	public static final int PRICE_CATEGORY_POSITION_COLUMN = 2;
	public static final int PRICE_CATEGORY_TITLE_COLUMN = 3;
	public static final int PRICE_CATEGORY_UPDATED_AT_COLUMN = 4;

	/**
	 * Price Keys
	 */
	public static final String PRICE_ID_KEY = "_id";
	/**
	 * price_category_id is a bare INTEGER with no REFERENCES clause, so SQLite does not check it
	 * against pricecategories.
	 */
	public static final String PRICE_PRICE_CATEGORY_ID_KEY = "price_category_id";
	public static final String PRICE_POSITION_KEY = "position";
	public static final String PRICE_SERVICE_KEY = "service";
	public static final String PRICE_PRICE_KEY = "updated_at";

	/**
	 * Price create statement
	 */
	public static final String DATABASE_TABLE_PRICE_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_PRICE + "(" + PRICE_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ PRICE_PRICE_CATEGORY_ID_KEY + " INTEGER, " + PRICE_POSITION_KEY
			+ " INTEGER, " + PRICE_SERVICE_KEY + " TEXT, " + PRICE_PRICE_KEY
			+ " TEXT)";

	/**
	 * Price column numbers
	 */
	public static final int PRICE_ID_COLUMN = 0;
	/**
	 * Five columns. PRICE_PRICE_COLUMN is 4 and reads the column named by PRICE_PRICE_KEY, the
	 * last entry in the CREATE string.
	 */
	public static final int PRICE_PRICE_CATEGORY_ID_COLUMN = 1;
	public static final int PRICE_POSITION_COLUMN = 2;
	public static final int PRICE_SERVICE_COLUMN = 3;
	public static final int PRICE_PRICE_COLUMN = 4;

	/**
	 * Push Message Keys
	 */
	public static final String PUSH_MESSAGES_ID_KEY = "_id";
	/**
	 * Push messages are keyed by coiffeur_id. created_at is TEXT, so ordering by it compares
	 * strings.
	 */
	public static final String PUSH_MESSAGES_COIFFEUR_ID_KEY = "coiffeur_id";
	public static final String PUSH_MESSAGES_TEXT_KEY = "text";
	public static final String PUSH_MESSAGES_CREATED_AT_KEY = "created_at";
	public static final String PUSH_MESSAGES_SEMINAR_NEOO_ID = "seminar_neoo_id";

	/**
	 * Push Message create statement
	 */
	public static final String DATABASE_TABLE_PUSH_MESSAGE_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_PUSH_MESSAGE
			+ "("
			+ PUSH_MESSAGES_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ PUSH_MESSAGES_COIFFEUR_ID_KEY
			+ " INTEGER, "
			+ PUSH_MESSAGES_TEXT_KEY
			+ " TEXT, "
			+ PUSH_MESSAGES_CREATED_AT_KEY
			+ " TEXT, " + PUSH_MESSAGES_SEMINAR_NEOO_ID + " TEXT)";

	/**
	 * Push Message column numbers
	 */
	public static final int PUSH_MESSAGES_ID_COLUMN = 0;
	/**
	 * PUSH_MESSAGES_SEMINAR_NEOO_COLUMN is 4 and reads the TEXT column named by
	 * PUSH_MESSAGES_SEMINAR_NEOO_ID, the last of five.
	 */
	public static final int PUSH_MESSAGES_COIFFEUR_ID_COLUMN = 1;
	public static final int PUSH_MESSAGES_TEXT_COLUMN = 2;
	public static final int PUSH_MESSAGES_CREATED_AT_COLUMN = 3;
	public static final int PUSH_MESSAGES_SEMINAR_NEOO_COLUMN = 4;

	/**
	 * Salon Keys
	 */
	public static final String SALON_ID_KEY = "_id";
	/**
	 * Like coiffeur, salons pairs the locally assigned _id with a supplied neoo_id. Other tables
	 * store a salon_id, and the schema does not say which of the two ids it holds.
	 */
	public static final String SALON_NEOO_ID_KEY = "neoo_id";
	public static final String SALON_NAME_KEY = "name";
	/**
	 * first is declared BOOLEAN and so, under SQLite's affinity rules, has NUMERIC affinity.
	 */
	public static final String SALON_FIRST_KEY = "first";

	/**
	 * Salon create statement
	 */
	public static final String DATABASE_TABLE_SALON_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_SALON + "(" + SALON_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + SALON_NEOO_ID_KEY
			+ " INTEGER, " + SALON_NAME_KEY + " TEXT, " + SALON_FIRST_KEY
			+ " BOOLEAN)";

	/**
	 * Salon column numbers
	 */
	public static final int SALON_ID_COLUMN = 0;
	/**
	 * Four columns. SALON_FIRST_COLUMN, at 3, is the last.
	 */
	public static final int SALON_NEOO_ID_COLUMN = 1;
	public static final int SALON_NAME_COLUMN = 2;
	public static final int SALON_FIRST_COLUMN = 3;

	/**
	 * Salon Images Keys
	 */
	public static final String SALON_IMAGES_ID_KEY = "_id";
	/**
	 * A link table pairing a salon id with an image id. Both columns are NOT NULL and neither is
	 * UNIQUE, so each salon can have any number of images.
	 */
	public static final String SALON_IMAGES_SALON_ID_KEY = "salon_id";
	public static final String SALON_IMAGES_IMAGE_ID_KEY = "image_id";

	/**
	 * Salon images create statement
	 */
	public static final String DATABASE_TABLE_SALON_IMAGES_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_SALON_IMAGES + "(" + SALON_IMAGES_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + SALON_IMAGES_SALON_ID_KEY
			+ " INTEGER NOT NULL, " + SALON_IMAGES_IMAGE_ID_KEY
			+ " INTEGER NOT NULL)";

	/**
	 * Salon images column numbers
	 */
	public static final int SALON_IMAGES_ID_COLUMN = 0;
	/**
	 * Three columns. The salon id is at 1 and the image id at 2.
	 */
	public static final int SALON_IMAGES_SALON_ID_COLUMN = 1;
	public static final int SALON_IMAGES_IMAGE_ID_COLUMN = 2;

	/**
	 * Team Member Keys
	 */
	public static final String TEAM_MEMBER_ID_KEY = "_id";
	/**
	 * Team members are keyed by salon_id and ordered by an INTEGER position. name and first_name
	 * are separate TEXT columns, at indices 3 and 13.
	 */
	public static final String TEAM_MEMBER_SALON_ID_KEY = "salon_id";
	public static final String TEAM_MEMBER_POSITION_KEY = "position";
	public static final String TEAM_MEMBER_NAME_KEY = "name";
	public static final String TEAM_MEMBER_UPDATED_AT_KEY = "updated_at";
	public static final String TEAM_MEMBER_DESCRIPTION_KEY = "description";
	public static final String TEAM_MEMBER_FACEBOOK_ID_KEY = "facebook_id";
	public static final String TEAM_MEMBER_GOOGLEPLUS_ID_KEY = "googleplus_id";
	/**
	 * The column name is spelled job_postion. Hand-written SQL must use that spelling, so going
	 * through this constant keeps queries matching the table.
	 */
	public static final String TEAM_MEMBER_JOB_POSITION_KEY = "job_postion";
	public static final String TEAM_MEMBER_PHONE_KEY = "phone";
	/**
	 * pinterest, job_postion and image are declared INTEGER, while the other profile ids,
	 * facebook_id, googleplus_id and twitter, are TEXT.
	 */
	public static final String TEAM_MEMBER_PINTEREST_KEY = "pinterest";
	public static final String TEAM_MEMBER_TWITTER_KEY = "twitter";
	public static final String TEAM_MEMBER_IMAGE_KEY = "image";
	public static final String TEAM_MEMBER_FIRST_NAME_KEY = "first_name";

	/**
	 * Team member create statement
	 */
	public static final String DATABASE_TABLE_TEAM_MEMBER_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_TEAM_MEMBER
			+ "("
			+ TEAM_MEMBER_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ TEAM_MEMBER_SALON_ID_KEY
			+ " INTEGER, "
			+ TEAM_MEMBER_POSITION_KEY
			+ " INTEGER, "
			+ TEAM_MEMBER_NAME_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_UPDATED_AT_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_DESCRIPTION_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_FACEBOOK_ID_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_GOOGLEPLUS_ID_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_JOB_POSITION_KEY
			+ " INTEGER, "
			+ TEAM_MEMBER_PHONE_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_PINTEREST_KEY
			+ " INTEGER, "
			+ TEAM_MEMBER_TWITTER_KEY
			+ " TEXT, "
			+ TEAM_MEMBER_IMAGE_KEY
			+ " INTEGER, "
			+ TEAM_MEMBER_FIRST_NAME_KEY + " TEXT)";

	/**
	 * Team member column numbers
	 */
	public static final int TEAM_MEMBER_ID_COLUMN = 0;
	/**
	 * Fourteen columns, at indices 0 to 13. Any new column must be appended to the CREATE string
	 * and get index 14 to keep these values valid.
	 */
	public static final int TEAM_MEMBER_SALON_ID_COLUMN = 1;
	public static final int TEAM_MEMBER_POSITION_COLUMN = 2;
	public static final int TEAM_MEMBER_NAME_COLUMN = 3;
	public static final int TEAM_MEMBER_UPDATED_AT_COLUMN = 4;
	public static final int TEAM_MEMBER_DESCRIPTION_COLUMN = 5;
	public static final int TEAM_MEMBER_FACEBOOK_ID_COLUMN = 6;
	public static final int TEAM_MEMBER_GOOGLEPLUS_ID_COLUMN = 7;
	public static final int TEAM_MEMBER_JOB_POSITION_COLUMN = 8;
	public static final int TEAM_MEMBER_PHONE_COLUMN = 9;
	public static final int TEAM_MEMBER_PINTEREST_COLUMN = 10;
	public static final int TEAM_MEMBER_TWITTER_COLUMN = 11;
	public static final int TEAM_MEMBER_IMAGE_COLUMN = 12;
	public static final int TEAM_MEMBER_FIRST_NAME_COLUMN = 13;

	/**
	 * Timestamp Keys
	 */
	public static final String TIMESTAMP_ID_KEY = "_id";
	/**
	 * The timestamps table keeps one value per content area plus salon_id. Most area columns are
	 * LONG (NUMERIC affinity); salon_id and the last three are INTEGER.
	 */
	public static final String TIMESTAMP_GENERAL_INFO_KEY = "general_info";
	public static final String TIMESTAMP_IMAGES_KEY = "images";
	public static final String TIMESTAMP_PRICES_KEY = "prices";
	public static final String TIMESTAMP_INSPIRATION_KEY = "inspiration";
	public static final String TIMESTAMP_PRODUCTS_KEY = "products";
	public static final String TIMESTAMP_VIDEOS_KEY = "videos";
	public static final String TIMESTAMP_FACEBOOK_KEY = "facebook";
	public static final String TIMESTAMP_APPOINTMENT_KEY = "appointment";
	public static final String TIMESTAMP_OPEN_AT_KEY = "open_at";
	public static final String TIMESTAMP_CONTACT_KEY = "contact";
	public static final String TIMESTAMP_ADDRESS_KEY = "address";
	public static final String TIMESTAMP_GRAPHIC_KEY = "graphic";
	public static final String TIMESTAMP_MAINMENU_KEY = "mainmenu";
	public static final String TIMESTAMP_COIFFEUR_KEY = "coiffeur";
	/**
	 * salon_id is the INTEGER at index 15. No UNIQUE clause limits the table to one timestamp row
	 * per salon.
	 */
	public static final String TIMESTAMP_SALON_ID_KEY = "salon_id";
	public static final String TIMESTAMP_COUPONS_KEY = "timestamps";
	public static final String TIMESTAMP_ASK_POI_KEY = "ask_poi";
	public static final String TIMESTAMP_SEMINARS_KEY = "seminars";

	/**
	 * Timestamp create statement
	 */
	public static final String DATABASE_TABLE_TIMESTAMPS_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_TIMESTAMPS
			+ "("
			+ TIMESTAMP_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ TIMESTAMP_GENERAL_INFO_KEY
			+ " LONG, "
			+ TIMESTAMP_IMAGES_KEY
			+ " LONG, "
			+ TIMESTAMP_PRICES_KEY
			+ " LONG, "
			+ TIMESTAMP_INSPIRATION_KEY
			+ " LONG, "
			+ TIMESTAMP_PRODUCTS_KEY
			+ " LONG, "
			+ TIMESTAMP_VIDEOS_KEY
			+ " LONG, "
			+ TIMESTAMP_FACEBOOK_KEY
			+ " LONG, "
			+ TIMESTAMP_APPOINTMENT_KEY
			+ " LONG, "
			+ TIMESTAMP_OPEN_AT_KEY
			+ " LONG, "
			+ TIMESTAMP_CONTACT_KEY
			+ " LONG, "
			+ TIMESTAMP_ADDRESS_KEY
			+ " LONG, "
			+ TIMESTAMP_GRAPHIC_KEY
			+ " LONG, "
			+ TIMESTAMP_MAINMENU_KEY
			+ " LONG, "
			+ TIMESTAMP_COIFFEUR_KEY
			+ " LONG, "
			+ TIMESTAMP_SALON_ID_KEY
			+ " INTEGER, "
			+ TIMESTAMP_COUPONS_KEY
			+ " INTEGER, "
			+ TIMESTAMP_ASK_POI_KEY
			+ " INTEGER, "
			+ TIMESTAMP_SEMINARS_KEY
			+ " INTEGER)";

	/**
	 * Timestamp column numbers
	 */
	public static final int TIMESTAMP_ID_COLUMN = 0;
	/**
	 * Nineteen columns, at indices 0 to 18. TIMESTAMP_COUPOUNS_COLUMN, at 16, reads the column
	 * named by TIMESTAMP_COUPONS_KEY.
	 */
	public static final int TIMESTAMP_GENERAL_INFO_COLUMN = 1;
	public static final int TIMESTAMP_IMAGES_COLUMN = 2;
	public static final int TIMESTAMP_PRICES_COLUMN = 3;
	public static final int TIMESTAMP_INSPIRATION_COLUMN = 4;
	public static final int TIMESTAMP_PRODUCTS_COLUMN = 5;
	public static final int TIMESTAMP_VIDEOS_COLUMN = 6;
	public static final int TIMESTAMP_FACEBOOK_COLUMN = 7;
	public static final int TIMESTAMP_APPOINTMENT_COLUMN = 8;
	public static final int TIMESTAMP_OPEN_AT_COLUMN = 9;
	public static final int TIMESTAMP_CONTACT_COLUMN = 10;
	public static final int TIMESTAMP_ADDRESS_COLUMN = 11;
	public static final int TIMESTAMP_GRAPHIC_COLUMN = 12;
	public static final int TIMESTAMP_MAINMENU_COLUMN = 13;
	public static final int TIMESTAMP_COIFFEUR_COLUMN = 14;
	public static final int TIMESTAMP_SALON_ID_COLUMN = 15;
	public static final int TIMESTAMP_COUPOUNS_COLUMN = 16;
	public static final int TIMESTAMP_ASK_POI_COLUMN = 17;
	public static final int TIMESTAMP_SEMINARS_COLUMN = 18;

	/**
	 * Video Keys
	 */
	public static final String VIDEO_ID_KEY = "_id";
	/**
	 * Videos are keyed by salon_id, with name and link as TEXT.
	 */
	public static final String VIDEO_SALON_ID_KEY = "salon_id";
	public static final String VIDEO_NAME_KEY = "name";
	public static final String VIDEO_LINK_KEY = "link";
	/**
	 * updated_at is INTEGER here, at index 4, so a whole-number text value is converted to an
	 * integer on insert.
	 */
	public static final String VIDEO_UPDATED_AT_KEY = "updated_at";

	/**
	 * Video create statement
	 */
	public static final String DATABASE_TABLE_VIDEO_CREATE = "CREATE TABLE "
			+ DATABASE_TABLE_VIDEO + "(" + VIDEO_ID_KEY
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + VIDEO_SALON_ID_KEY
			+ " INTEGER, " + VIDEO_NAME_KEY + " TEXT, " + VIDEO_LINK_KEY
			+ " TEXT, " + VIDEO_UPDATED_AT_KEY + " INTEGER)";

	/**
	 * Video column numbers
	 */
	public static final int VIDEO_ID_COLUMN = 0;
	/**
	 * Five columns, at indices 0 to 4.
	 */
	public static final int VIDEO_SALON_ID_COLUMN = 1;
	public static final int VIDEO_NAME_COLUMN = 2;
	public static final int VIDEO_LINK_COLUMN = 3;
	public static final int VIDEO_UPDATED_AT_COLUMN = 4;


    /**
     * Product Keys
     */
    public static final String PRODUCT_ID_KEY = "_id";
    /**
     * Products link a brand category id to an image id. Both columns are NOT NULL, so an insert
     * lacking either fails. The table itself stores no title or position.
     */
    public static final String PRODUCT_BRAND_CATEGORY_ID_KEY = "brand_category_id";
    public static final String PRODUCT_IMAGE_ID_KEY = "image_id";

    /**
     * Products create statement
     */
    public static final String DATABASE_TABLE_PRODUCTS_CREATE = "CREATE TABLE "
            + DATABASE_TABLE_PRODUCTS + "(" + PRODUCT_ID_KEY
            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PRODUCT_BRAND_CATEGORY_ID_KEY + " INTEGER NOT NULL, "
            + PRODUCT_IMAGE_ID_KEY + " INTEGER NOT NULL)";

    /**
     * Product column numbers
     */
    public static final int PRODUCT_ID_COLUMN = 0;
    /**
     * Three columns. The brand category id is at 1 and the image id at 2.
     */
    public static final int PRODUCT_BRAND_CATEGORY_ID_COLUMN = 1;
    public static final int PRODUCT_IMAGE_ID_COLUMN = 2;

    /**
     * Seminar keys
     */
    public static final String SEMINAR_ID_KEY = "_id";
    /**
     * SEMINAR_NEOO_ID_KEY is declared second here, but its column is the last one in the CREATE
     * string. The column indices below follow the CREATE string, not this list.
     */
    public static final String SEMINAR_NEOO_ID_KEY = "seminar_neoo_id";
    public static final String SEMINAR_COACHING_KEY = "coaching";
    public static final String SEMINAR_DESCRIPTION_KEY = "description";
    public static final String SEMINAR_DETAILS_LEFT_COLUMN_KEY = "details_left_column";
    public static final String SEMINAR_DETAILS_RIGHT_COLUMN_KEY = "details_right_column";
    public static final String SEMINAR_HANDSON_KEY = "handson";
    public static final String SEMINAR_INSALON_KEY = "insalon";
    public static final String SEMINAR_LEVEL_KEY = "level";
    public static final String SEMINAR_LOOK_LEARN_KEY = "looklearn";
    public static final String SEMINAR_SHOWS_AND_EVENTS_KEY = "showsandevents";
    public static final String SEMINAR_TITLE_KEY = "title";
    public static final String SEMINAR_TOPIC_KEY = "topic";
    public static final String SEMINAR_TRAINER_KEY = "trainer";
    public static final String SEMINAR_TRAINER_DESCRIPTION_KEY = "trainerdescription";
    public static final String SEMINAR_SEMINAR_IMAGE_KEY = "seminarimage";
    public static final String SEMINAR_SEMINAR_TRAINER_IMAGE_KEY = "seminartrainerimage";
    /**
     * updated_at is declared LONG, giving NUMERIC affinity. It sits at index 14, before the two
     * image columns.
     */
    public static final String SEMINAR_UPDATED_AT_KEY = "updated_at";

	/**
	 * Seminar table create statement
	 */

    public static final String DATABASE_TABLE_SEMINAR_CREATE = "CREATE TABLE "
            + DATABASE_TABLE_SEMINAR + "(" + SEMINAR_ID_KEY
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + SEMINAR_COACHING_KEY
            + " TEXT, " + SEMINAR_DESCRIPTION_KEY + " TEXT, "
            + SEMINAR_DETAILS_LEFT_COLUMN_KEY + " TEXT, "
            + SEMINAR_DETAILS_RIGHT_COLUMN_KEY + " TEXT, "
            + SEMINAR_HANDSON_KEY + " TEXT, " + SEMINAR_INSALON_KEY + " TEXT, "
            + SEMINAR_LEVEL_KEY + " INTEGER, " + SEMINAR_LOOK_LEARN_KEY
            + " TEXT, " + SEMINAR_SHOWS_AND_EVENTS_KEY + " TEXT, "
            + SEMINAR_TITLE_KEY + " TEXT, " + SEMINAR_TOPIC_KEY + " TEXT, "
            + SEMINAR_TRAINER_KEY + " TEXT, " + SEMINAR_TRAINER_DESCRIPTION_KEY
            + " TEXT, " + SEMINAR_UPDATED_AT_KEY + " LONG, "
            + SEMINAR_SEMINAR_IMAGE_KEY + " TEXT, "
            + SEMINAR_SEMINAR_TRAINER_IMAGE_KEY + " TEXT, "
            + SEMINAR_NEOO_ID_KEY + " INTEGER)";

    /**
     * Seminar column descriptions
     */
    public static final int SEMINAR_ID_COLUMN = 0;
    /**
     * Eighteen columns, at indices 0 to 17, in CREATE order: text columns first, level as INTEGER
     * at 7, updated_at at 14, then the two image columns.
     */
    public static final int SEMINAR_COACHING_COLUMN = 1;
    public static final int SEMINAR_DESCRIPTION_COLUMN = 2;
    public static final int SEMINAR_DETAILS_LEFT_COLUMN_COLUMN = 3;
    public static final int SEMINAR_DETAILS_RIGHT_COLUMN_COLUMN = 4;
    public static final int SEMINAR_HANDSON_COLUMN = 5;
    public static final int SEMINAR_INSALON_COLUMN = 6;
    public static final int SEMINAR_LEVEL_COLUMN = 7;
    public static final int SEMINAR_LOOK_LEARN_COLUMN = 8;
    public static final int SEMINAR_SHOWS_AND_EVENTS_COLUMN = 9;
    public static final int SEMINAR_TITLE_COLUMN = 10;
    public static final int SEMINAR_TOPIC_COLUMN = 11;
    public static final int SEMINAR_TRAINER_COLUMN = 12;
    public static final int SEMINAR_TRAINER_DESCRIPTION_COLUMN = 13;
    public static final int SEMINAR_UPDATED_AT_COLUMN = 14;
    public static final int SEMINAR_SEMINAR_IMAGE_COLUMN = 15;
    public static final int SEMINAR_SEMINAR_TRAINER_IMAGE_COLUMN = 16;
    /**
     * The seminar_neoo_id column comes last in the CREATE string, so it reads at index 17.
     */
    public static final int SEMINAR_NEOO_ID_COLUMN = 17;

	/**
	 * Declare Helper class
	 */
	private NeooAppDbHelper dbHelper;

	/**
	 * Declare SQLite Database
	 */
	private SQLiteDatabase db;

	/**
	 * Constructor for Adapter
	 * 
	 * @param context
	 */
	public NeooAppDBAdapter(Context context) {
		// The helper does not open the file here; SQLiteOpenHelper waits until the first
		// getWritableDatabase or getReadableDatabase call. A null factory makes the database use
		// its default cursor class.
		dbHelper = new NeooAppDbHelper(context, DATABASE_NAME, null,
				DATABASE_VERSION);
	}

	/**
	 * Method for opening database, falls back to a readable database if it
	 * can not be opened for writing
	 * 
	 * @throws SQLException
	 */
	public void open() throws SQLException {
		try {
			// On first use this call creates the file and runs onCreate, or runs onUpgrade when
			// the stored version is below DATABASE_VERSION, before returning the handle.
			db = dbHelper.getWritableDatabase();
		} catch (SQLException ex) {
			// Reached when the writable open throws an SQLException. getReadableDatabase can still
			// fall back to a read-only handle, on which inserts and updates fail. If it throws as
			// well, the exception leaves open().
			db = dbHelper.getReadableDatabase();
		}
	}

	/**
	 * Method for closing database
	 */
	public void close() {
		// Closes whatever handle db holds, including one set through setDb. db is assigned only by
		// open or setDb, so calling close before either throws a NullPointerException. The field
		// keeps the closed handle afterwards, and further use of it throws an
		// IllegalStateException.
		db.close();
	}

	/**
	 * Get Database
	 */
	public SQLiteDatabase getDb() {
		// Returns the current handle without opening anything. Before open or setDb the result is
		// null.
		return this.db;
	}

	/**
	 * Set Database
	 */
	public void setDb(SQLiteDatabase db) {
		// Replaces the handle that getDb returns and close closes. The helper keeps its own
		// reference, so a later open() sets db back to the helper's handle.
		this.db = db;
	}

	/**
	 * Helper Class
	 * 
	 */
	private static class NeooAppDbHelper extends SQLiteOpenHelper {

		/**
		 * Constructor for Helper
		 * 
		 * @param context
		 * @param name
		 * @param factory
		 * @param version
		 */
		public NeooAppDbHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			// Name, factory and version are passed straight to SQLiteOpenHelper, which compares
			// the version with the one stored in the file to choose between onCreate and
			// onUpgrade.
			super(context, name, factory, version);
		}

		/**
		 * Database create statement
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			/**
			 * Create all tables
			 */
			db.execSQL(DATABASE_TABLE_ABOUT_US_CREATE);
			// onCreate runs once for a file with no stored version, inside a transaction opened by
			// SQLiteOpenHelper. If any CREATE throws, the whole creation rolls back and no version
			// is written, so the next open tries again. Statement order has no effect here because
			// no table declares a foreign key.
			db.execSQL(DATABASE_TABLE_ADDRESS_CREATE);
			db.execSQL(DATABASE_TABLE_ASK_POI_CREATE);
			db.execSQL(DATABASE_TABLE_COIFFEUR_CREATE);
			db.execSQL(DATABASE_TABLE_CONTACT_CREATE);
			db.execSQL(DATABASE_TABLE_COUPONS_CREATE);
			db.execSQL(DATABASE_TABLE_FACEBOOK_INFO_CREATE);
			db.execSQL(DATABASE_TABLE_GRAPHICS_CREATE);
			db.execSQL(DATABASE_TABLE_IMAGE_CREATE);
			db.execSQL(DATABASE_TABLE_INSPIRATION_CATEGORY_CREATE);
			db.execSQL(DATABASE_TABLE_INSPIRATION_SUB_CATEGORY_CREATE);
			db.execSQL(DATABASE_TABLE_INSPIRATION_IMAGES_CREATE);
			db.execSQL(DATABASE_TABLE_MAIN_MENU_CREATE);
			db.execSQL(DATABASE_TABLE_OPENING_HOUR_CREATE);
			db.execSQL(DATABASE_TABLE_PRICE_CREATE);
			db.execSQL(DATABASE_TABLE_PRICE_CATEGORY_CREATE);
			db.execSQL(DATABASE_TABLE_PUSH_MESSAGE_CREATE);
			db.execSQL(DATABASE_TABLE_SALON_CREATE);
			db.execSQL(DATABASE_TABLE_SALON_IMAGES_CREATE);
			db.execSQL(DATABASE_TABLE_TEAM_MEMBER_CREATE);
			db.execSQL(DATABASE_TABLE_APPOINTMENT_CREATE);
			db.execSQL(DATABASE_TABLE_BRAND_CREATE);
			db.execSQL(DATABASE_TABLE_BRAND_CATEGORY_CREATE);
			db.execSQL(DATABASE_TABLE_PRODUCTS_CREATE);
			db.execSQL(DATABASE_TABLE_VIDEO_CREATE);
			db.execSQL(DATABASE_TABLE_TIMESTAMPS_CREATE);
			db.execSQL(DATABASE_TABLE_WEBAPPOINTMENT_CREATE);
            // This is the last of 28 CREATE statements, matching the 28 DROP statements in
            // onUpgrade. A new table needs its own line here and one in the drop list.
            db.execSQL(DATABASE_TABLE_SEMINAR_CREATE);
		}

		/**
		 * Method is called during an upgrade of the database
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			/**
			 * Check if there is a database upgrade
			 */
			if (oldVersion < 14 && newVersion == 14) {
				/**
				 * Drop all tables before they are created again
				 */
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_ABOUT_US + ";");
				// IF EXISTS stops each drop from failing when an older file never had that table,
				// so the same list works for any stored version below 14.
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_ADDRESS
						+ ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_APPOINTMENT + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_ASK_POI + ";");
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_BRAND + ";");
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_BRAND_CATEGORY + ";");
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_COIFFEUR
						+ ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_CONTACT + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_COUPONS + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_FACEBOOKINFO + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_GRAPHICS + ";");
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_IMAGE
						+ ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_INSPIRATION_CATEGORY + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_INSPIRATION_SUB_CATEGORY + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_INSPIRATION_IMAGES + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_MAIN_MENU + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_OPENING_HOUR + ";");
				db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_PRICE
						+ ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_PRICE_CATEGORY + ";");
                // Link tables such as products are dropped along with the other tables. After
                // recreation no table holds ids pointing into the old rows.
                db.execSQL("DROP TABLE IF EXISTS "
                        + DATABASE_TABLE_PRODUCTS + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_PUSH_MESSAGE + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_SALON + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_SALON_IMAGES + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_SEMINAR + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_TEAM_MEMBER + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_TIMESTAMPS + ";");
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_VIDEO + ";");
				// After this last drop the file holds none of the 28 tables, and every locally
				// stored row is gone, including the timestamps rows.
				db.execSQL("DROP TABLE IF EXISTS "
						+ DATABASE_TABLE_WEBAPPOINTMENT + ";");

			}
			// Recreates all 28 tables. For a file at version 13, the helper calls onUpgrade(db,
			// 13, 14): the branch drops every table, this call rebuilds them empty, and the helper
			// then writes version 14, all in one transaction. While DATABASE_VERSION is 14 the
			// branch runs on every upgrade, because the helper calls onUpgrade only when the
			// stored version is lower.
			onCreate(db);
		}
	}

}
