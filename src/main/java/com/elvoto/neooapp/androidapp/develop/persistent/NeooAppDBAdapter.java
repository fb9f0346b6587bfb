package com.elvoto.neooapp.androidapp.develop.persistent;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SQLite schema for the app as string constants and wraps one SQLiteOpenHelper. For
 * every table it defines three things: the column names (*_KEY), the zero-based column positions
 * (*_COLUMN), and a CREATE TABLE statement. The positions must stay in step with the column order
 * of the matching CREATE statement.
 */
public class NeooAppDBAdapter {

	private static final String DATABASE_NAME = "neooapp.db";
	/**
	 * Android compares this number with the version stored in the database file. When the stored
	 * version is lower, onUpgrade runs on the next open. Changing this value therefore changes
	 * which branch of onUpgrade executes.
	 */
	private static final int DATABASE_VERSION = 14;

	private NeooAppDbHelper dbHelper;
	
	//Variable to hold the database instance
	private SQLiteDatabase db;
	
	public NeooAppDBAdapter(Context _context) {
		// Creating the helper does not touch the file. The database is only created or upgraded
		// when open() asks for it, and then on the calling thread.
		dbHelper = new NeooAppDbHelper(_context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	//Open the database connection, falling back to read-only if it cannot be written.
	public void open() throws SQLException {
		try {
			// The first call here can run onCreate or onUpgrade, so it may take time and execute
			// every statement in this class.
			db = dbHelper.getWritableDatabase();
		}
		catch (SQLException ex) {
			// This is reached when a writable handle cannot be obtained. The adapter then holds a
			// read-only handle, so any insert, update or delete through getDb() fails at the
			// SQLite level instead of here.
			db = dbHelper.getReadableDatabase();
		}
	}

	//Close the database connection.
	public void close() {
		// Assumes open() or setDb() has run first. Otherwise db is still null. Whatever handle was
		// last set is the one that gets closed.
		db.close();
	}

	/**
	 * Returns the handle from the last open() or setDb(), or null if neither has run. The caller
	 * uses it but does not own it; close() on this adapter closes it.
	 */
	public SQLiteDatabase getDb() {
		return db;
	}

	/**
	 * Replaces the held handle without closing the previous one. After this call, close() acts
	 * only on the new handle.
	 */
	public void setDb(SQLiteDatabase db) {
		this.db = db;
	}

	//Static Helper class for creating, updating database.
	private static class NeooAppDbHelper extends SQLiteOpenHelper {
		/**
		 * Being a static nested class, the helper keeps no reference to the adapter. The context
		 * passed in is handed straight to SQLiteOpenHelper.
		 */
		public NeooAppDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Runs once, for a fresh database file, with all 28 tables created in one pass. None of
		 * the statements declare foreign keys, so the order here has no effect. A table that is
		 * missing from this list is never created and also not dropped on upgrade.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_TABLE_ABOUT_US_CREATE);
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
			db.execSQL(DATABASE_TABLE_SEMINAR_CREATE);
		}

		/**
		 * Upgrade strategy: drop every table and rebuild it from the current CREATE statements.
		 * All locally stored rows are lost, including appointments entered on the device. Tables
		 * are refilled only by whatever code writes them later.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
			// The drops run only for a move to version 14 from any lower version. The literal
			// table names below must match the DATABASE_TABLE_* constants. A name that differs
			// leaves the old table in place, and the CREATE after it then fails with "table
			// already exists".
			if (oldVer < 14 && newVer == 14) {
				db.execSQL("DROP TABLE IF EXISTS aboutus;");
				db.execSQL("DROP TABLE IF EXISTS addresses;");
				db.execSQL("DROP TABLE IF EXISTS appointment;");
				db.execSQL("DROP TABLE IF EXISTS ask_poi;");
				db.execSQL("DROP TABLE IF EXISTS brands;");
				db.execSQL("DROP TABLE IF EXISTS brandcategories;");
				db.execSQL("DROP TABLE IF EXISTS coiffeur;");
				db.execSQL("DROP TABLE IF EXISTS contacts;");
				db.execSQL("DROP TABLE IF EXISTS coupons;");
				db.execSQL("DROP TABLE IF EXISTS facebookinfos;");
				db.execSQL("DROP TABLE IF EXISTS graphics;");
				db.execSQL("DROP TABLE IF EXISTS images;");
				db.execSQL("DROP TABLE IF EXISTS inspirationcategories;");
				db.execSQL("DROP TABLE IF EXISTS inspirationsubcategories;");
				db.execSQL("DROP TABLE IF EXISTS inspirationimages;");
				db.execSQL("DROP TABLE IF EXISTS mainmenues;");
				db.execSQL("DROP TABLE IF EXISTS openinghours;");
				db.execSQL("DROP TABLE IF EXISTS prices;");
				db.execSQL("DROP TABLE IF EXISTS pricecategories;");
				db.execSQL("DROP TABLE IF EXISTS products;");
				db.execSQL("DROP TABLE IF EXISTS pushmessages;");
				db.execSQL("DROP TABLE IF EXISTS salons;");
				db.execSQL("DROP TABLE IF EXISTS salon_images;");
				db.execSQL("DROP TABLE IF EXISTS seminar;");
				db.execSQL("DROP TABLE IF EXISTS teammembers;");
				db.execSQL("DROP TABLE IF EXISTS timestamps;");
				db.execSQL("DROP TABLE IF EXISTS videos;");
				db.execSQL("DROP TABLE IF EXISTS webappointment;");
			}
			// Recreates every table after the drops. Plain CREATE TABLE is used without IF NOT
			// EXISTS, so this only succeeds when all 28 tables were dropped first.
			onCreate(db);
		}
	}

	/**
	 * The key column is named "_id" in every table here because Android's CursorAdapter classes
	 * require a column with exactly that name.
	 */
	public static final String APPOINTMENT_ID_KEY = "_id";
	public static final String APPOINTMENT_TYPE_KEY = "type";
	public static final String APPOINTMENT_WASH_KEY = "wash";
	public static final String APPOINTMENT_DRY_KEY = "dry";
	public static final String APPOINTMENT_CUT_KEY = "cut";
	public static final String APPOINTMENT_TONE_KEY = "tone";
	public static final String APPOINTMENT_COLOR_KEY = "color";
	public static final String APPOINTMENT_DATE_KEY = "date";
	public static final String APPOINTMENT_TIME_KEY = "time";

	/**
	 * These positions are valid only for a cursor that returns all columns in table order, such as
	 * a query with a null projection. With a custom projection, index 2 means the third column
	 * listed, not "wash". In that case use getColumnIndex with the *_KEY name instead.
	 */
	public static final int APPOINTMENT_ID_COLUMN = 0;
	public static final int APPOINTMENT_TYPE_COLUMN = 1;
	public static final int APPOINTMENT_WASH_COLUMN = 2;
	public static final int APPOINTMENT_DRY_COLUMN = 3;
	public static final int APPOINTMENT_CUT_COLUMN = 4;
	public static final int APPOINTMENT_TONE_COLUMN = 5;
	public static final int APPOINTMENT_COLOR_COLUMN = 6;
	public static final int APPOINTMENT_DATE_COLUMN = 7;
	public static final int APPOINTMENT_TIME_COLUMN = 8;

	public static final String DATABASE_TABLE_APPOINTMENT = "appointment";

	/**
	 * INTEGER PRIMARY KEY AUTOINCREMENT makes _id an alias of the rowid. SQLite then never reuses
	 * an id, even after the row with the highest id is deleted. All remaining appointment fields,
	 * including date and time, are stored as text.
	 */
	public static final String DATABASE_TABLE_APPOINTMENT_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_APPOINTMENT + "("
					+ APPOINTMENT_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ APPOINTMENT_TYPE_KEY + " TEXT, "
					+ APPOINTMENT_WASH_KEY + " TEXT, "
					+ APPOINTMENT_DRY_KEY + " TEXT, "
					+ APPOINTMENT_CUT_KEY + " TEXT, "
					+ APPOINTMENT_TONE_KEY + " TEXT, "
					+ APPOINTMENT_COLOR_KEY + " TEXT, "
					+ APPOINTMENT_DATE_KEY + " TEXT, "
					+ APPOINTMENT_TIME_KEY + " TEXT)";

	public static final String ABOUT_US_ID_KEY = "_id";
	public static final String ABOUT_US_SALON_ID_KEY = "salon_id";
	public static final String ABOUT_US_CONTENT_KEY = "content";
	public static final String ABOUT_US_UPDATED_AT_KEY = "updated_at";
	public static final String ABOUT_US_TEAM_CONTENT_KEY = "team_content";
	public static final String ABOUT_US_IMAGE_ID_KEY = "about_us_image_id";
	public static final String ABOUT_US_TEAM_IMAGE_ID_KEY = "team_image_id";
	public static final String ABOUT_US_LEGAL_INFO_KEY = "legal_info";

	public static final int ABOUT_US_ID_COLUMN = 0;
	public static final int ABOUT_US_SALON_ID_COLUMN = 1;
	public static final int ABOUT_US_CONTENT_COLUMN = 2;
	public static final int ABOUT_US_UPDATED_AT_COLUMN = 3;
	public static final int ABOUT_US_TEAM_CONTENT_COLUMN = 4;
	public static final int ABOUT_US_IMAGE_ID_COLUMN = 5;
	public static final int ABOUT_US_TEAM_IMAGE_ID_COLUMN = 6;
	public static final int ABOUT_US_LEGAL_INFO_COLUMN = 7;

	public static final String DATABASE_TABLE_ABOUT_US = "aboutus";

	public static final String DATABASE_TABLE_ABOUT_US_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_ABOUT_US + "("
					+ ABOUT_US_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ ABOUT_US_SALON_ID_KEY + " INTEGER, "
					+ ABOUT_US_CONTENT_KEY + " TEXT, "
					+ ABOUT_US_UPDATED_AT_KEY + " TEXT, "
					+ ABOUT_US_TEAM_CONTENT_KEY + " TEXT, "
					+ ABOUT_US_IMAGE_ID_KEY + " INTEGER, "
					+ ABOUT_US_TEAM_IMAGE_ID_KEY + " INTEGER, "
					+ ABOUT_US_LEGAL_INFO_KEY + " TEXT)";

	public static final String ADDRESS_ID_KEY = "_id";
	public static final String ADDRESS_SALON_ID_KEY = "salon_id";
	public static final String ADDRESS_LOCATION_NAME_KEY = "location_name";
	public static final String ADDRESS_STREET_NAME_KEY = "street_name";
	public static final String ADDRESS_STREET_NUMBER_KEY = "street_number";
	public static final String ADDRESS_UPDATED_AT_KEY = "updated_at";
	public static final String ADDRESS_CITY_CODE_KEY = "city_code";
	public static final String ADDRESS_CITY_NAME_KEY = "city_name";
	public static final String ADDRESS_LONGITUDE_KEY = "longitude";
	public static final String ADDRESS_LATITUDE_KEY = "latitude";
	public static final String ADDRESS_COUNTRY_KEY = "country";

	public static final int ADDRESS_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_ADDRESS = "addresses";

	public static final String DATABASE_TABLE_ADDRESS_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_ADDRESS + "("
					+ ADDRESS_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ ADDRESS_SALON_ID_KEY + " INTEGER, "
					+ ADDRESS_LOCATION_NAME_KEY + " TEXT, "
					+ ADDRESS_STREET_NAME_KEY + " TEXT, "
					+ ADDRESS_STREET_NUMBER_KEY + " TEXT, "
					+ ADDRESS_UPDATED_AT_KEY + " TEXT, "
					+ ADDRESS_CITY_CODE_KEY + " TEXT, "
					+ ADDRESS_CITY_NAME_KEY + " TEXT, "
					+ ADDRESS_LONGITUDE_KEY + " TEXT, "
					+ ADDRESS_LATITUDE_KEY + " TEXT, "
					+ ADDRESS_COUNTRY_KEY + " TEXT)";

	public static final String ASK_POI_ID_KEY = "_id";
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
	public static final String ASK_POI_IMAGE_ID_KEY = "image_id";
	public static final String ASK_POI_POSITION_KEY = "position";
	public static final String ASK_POI_UPDATED_AT_KEY = "updated_at";

	public static final int ASK_POI_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_ASK_POI = "ask_poi";

	/**
	 * The last three columns are written as "INTEGER ," with a space before the comma. SQLite
	 * still parses these as INTEGER columns.
	 */
	public static final String DATABASE_TABLE_ASK_POI_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_ASK_POI + "("
					+ ASK_POI_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ ASK_POI_SALON_ID_KEY + " INTEGER, "
					+ ASK_POI_CATEGORY_KEY + " TEXT, "
					+ ASK_POI_LATITUDE_KEY + " TEXT, "
					+ ASK_POI_LONGITUDE_KEY + " TEXT, "
					+ ASK_POI_TITLE_KEY + " TEXT, "
					+ ASK_POI_DESCRIPTION_KEY + " TEXT, "
					+ ASK_POI_PHONE_KEY + " TEXT, "
					+ ASK_POI_EMAIL_KEY + " TEXT, "
					+ ASK_POI_WEBSITE_KEY + " TEXT, "
					+ ASK_POI_STREETNAME_KEY + " TEXT, "
					+ ASK_POI_STREETNUMBER_KEY + " TEXT, "
					+ ASK_POI_ZIPCODE_KEY + " TEXT, "
					+ ASK_POI_CITYNAME_KEY + " TEXT, "
					+ ASK_POI_COUNTRY_KEY + " TEXT, "
					+ ASK_POI_IMAGE_ID_KEY + " INTEGER , "
					+ ASK_POI_POSITION_KEY + " INTEGER , "
					+ ASK_POI_UPDATED_AT_KEY + " INTEGER )";

	public static final String BRAND_ID_KEY = "_id";
	public static final String BRAND_SALON_ID_KEY = "salon_id";
	public static final String BRAND_POSITION_KEY = "position";
	public static final String BRAND_TITLE_KEY = "title";
	public static final String BRAND_UPDATED_AT_KEY = "updated_at";

	public static final int BRAND_ID_COLUMN = 0;
	public static final int BRAND_SALON_ID_COLUMN = 1;
	public static final int BRAND_POSITION_COLUMN = 2;
	public static final int BRAND_TITLE_COLUMN = 3;
	public static final int BRAND_UPDATED_AT_COLUMN = 4;

	public static final String DATABASE_TABLE_BRAND = "brands";

	public static final String DATABASE_TABLE_BRAND_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_BRAND + "("
					+ BRAND_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ BRAND_SALON_ID_KEY + " INTEGER, "
					+ BRAND_POSITION_KEY + " INTEGER, "
					+ BRAND_TITLE_KEY + " TEXT, "
					+ BRAND_UPDATED_AT_KEY + " TEXT)";

	//brandcategory
	//Column 0: (int) _id for each brandcategory
	public static final String BRAND_CATEGORY_ID_KEY = "_id";
	//Column 1: (int) brand id for each brandcategory
	public static final String BRAND_CATEGORY_BRAND_ID_KEY = "brand_id";
	//Column 2: (int) position for each brandcategory
	public static final String BRAND_CATEGORY_POSITION_KEY = "position";
	//Column 3: (String) title for each brandcategory
	public static final String BRAND_CATEGORY_TITLE_KEY = "title";
	//Column 4: (String) updated_at for each brandcategory
	public static final String BRAND_CATEGORY_UPDATED_AT_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int BRAND_CATEGORY_ID_COLUMN = 0;
	public static final int BRAND_CATEGORY_BRAND_ID_COLUMN = 1;
	public static final int BRAND_CATEGORY_POSITION_COLUMN = 2;
	public static final int BRAND_CATEGORY_TITLE_COLUMN = 3;
	public static final int BRAND_CATEGORY_UPDATED_AT_COLUMN = 4;

	public static final String DATABASE_TABLE_BRAND_CATEGORY = "brandcategories";

	public static final String DATABASE_TABLE_BRAND_CATEGORY_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_BRAND_CATEGORY + "("
					+ BRAND_CATEGORY_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ BRAND_CATEGORY_BRAND_ID_KEY + " INTEGER, "
					+ BRAND_CATEGORY_POSITION_KEY + " INTEGER, "
					+ BRAND_CATEGORY_TITLE_KEY + " TEXT, "
					+ BRAND_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	//FACEBOOK_INFO
	//Column 0: (int) facebook info id
	public static final String FACEBOOK_INFO_ID_KEY = "_id";
	//Column 1: (String) facebook info facebook id
	public static final String FACEBOOK_INFO_FACEBOOK_ID_KEY = "facebook_id";
	//Column 2: (String) facebook info foursquare id
	public static final String FACEBOOK_INFO_FOURSQUARE_ID_KEY = "foursquare_id";
	//Column 3: (String) facebook info google id
	public static final String FACEBOOK_INFO_GOOGLE_PLUS_ID_KEY = "google_plus_id";
	//Column 4: (String) facebook info twitter id
	public static final String FACEBOOK_INFO_TWITTER_ID_KEY = "twitter_id";
	//Column 5: (String) facebook info yahoo id
	public static final String FACEBOOK_INFO_YAHOO_ID_KEY = "yahoo_id";
	//Column 6: (String) facebook info yelp id
	public static final String FACEBOOK_INFO_YELP_ID_KEY = "yelp_id";
	//Column 7: (int) salon id of facebook info
	public static final String FACEBOOK_INFO_SALON_ID_KEY = "salon_id";
	//Column 8: (String) updated at of facebook info
	public static final String FACEBOOK_INFO_UPDATED_AT_KEY = "updated_at";
	//Column 9: (String) facebook graph id of facebook info
	public static final String FACEBOOK_INFO_FACEBOOK_GRAPH_ID_KEY = "facebook_graph_id";
	//Column 10: (String) first app link url of facebook info
	public static final String FACEBOOK_INFO_APP_LINK_URL1_KEY = "android_applink1_url";
	//Column 11: (String) second app link url of facebook info
	public static final String FACEBOOK_INFO_APP_LINK_URL2_KEY = "android_applink2_url";
	//Column 12: (String) third app link url of facebook info
	public static final String FACEBOOK_INFO_APP_LINK_URL3_KEY = "android_applink3_url";
	public static final String FACEBOOK_INFO_APP_TITLE1_KEY = "android_applink1_title";
	public static final String FACEBOOK_INFO_APP_TITLE2_KEY = "android_applink2_title";
	public static final String FACEBOOK_INFO_APP_TITLE3_KEY = "android_applink3_title";
	public static final String FACEBOOK_INFO_YOUTUBE_ID_KEY = "youtube_id";
	public static final String FACEBOOK_INFO_PINTEREST_ID_KEY = "pinterest_id";
	public static final String FACEBOOK_INFO_INSTAGRAM_ID_KEY = "instagram_id";

	//The index (key) column name for use in where clauses.
	public static final int FACEBOOK_INFO_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_FACEBOOKINFO = "facebookinfos";

	public static final String DATABASE_TABLE_FACEBOOK_INFO_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_FACEBOOKINFO + "("
					+ FACEBOOK_INFO_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ FACEBOOK_INFO_FACEBOOK_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_FOURSQUARE_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_GOOGLE_PLUS_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_TWITTER_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_YAHOO_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_YELP_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_SALON_ID_KEY + " INTEGER, "
					+ FACEBOOK_INFO_UPDATED_AT_KEY + " TEXT, "
					+ FACEBOOK_INFO_FACEBOOK_GRAPH_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_LINK_URL1_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_LINK_URL2_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_LINK_URL3_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_TITLE1_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_TITLE2_KEY + " TEXT, "
					+ FACEBOOK_INFO_APP_TITLE3_KEY + " TEXT, "
					+ FACEBOOK_INFO_YOUTUBE_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_PINTEREST_ID_KEY + " TEXT, "
					+ FACEBOOK_INFO_INSTAGRAM_ID_KEY + " TEXT)";

	//GRAPHICS
	//Column 0: (int) graphics id
	public static final String GRAPHICS_ID_KEY = "_id";
	//Column 1: (int) coiffeur id for a graphic
	public static final String GRAPHICS_COIFFEUR_ID_KEY = "coiffeur_id";
	//Column 2: (String) graphic updated at
	public static final String GRAPHICS_UPDATED_AT_KEY = "updated_at";
	//Column 3: (int) background image id for a graphic
	public static final String GRAPHICS_BACKGROUND_IMAGE_ID_KEY = "background_image_id";
	//Column 4: (String) menue background color for a graphic
	public static final String GRAPHICS_COLOR_MENU_BACK_KEY = "color_menu_back";
	//Column 5: (String) menue icon color for a graphic
	public static final String GRAPHICS_COLOR_MENU_ICON_KEY = "color_menu_icon";
	//Column 6: (String) text color for a graphic
	public static final String GRAPHICS_COLOR_TEXT_KEY = "color_text";
	//Column 7: (String) text emphasize color for a graphic
	public static final String GRAPHICS_COLOR_TEXT_EMPHASIZE_KEY = "color_text_emphasize";
	//Column 8: (String) app background color for a graphic
	public static final String GRAPHICS_COLOR_APP_BACKGROUND_KEY = "color_app_background";

	//The index (key) column name for use in where clauses.
	public static final int GRAPHICS_ID_COLUMN = 0;
	public static final int GRAPHICS_COIFFEUR_ID_COLUMN = 1;
	public static final int GRAPHICS_UPDATED_AT_COLUMN = 2;
	public static final int GRAPHICS_BACKGROUND_IMAGE_ID_COLUMN = 3;
	/**
	 * The four graphics colour positions below lack the _COLUMN suffix. They still follow the
	 * column order of the graphics CREATE statement, which runs from 4 to 8.
	 */
	public static final int GRAPHICS_COLOR_MENU_BACK = 4;
	public static final int GRAPHICS_COLOR_MENU_ICON = 5;
	public static final int GRAPHICS_COLOR_TEXT = 6;
	public static final int GRAPHICS_COLOR_TEXT_EMPHASIZE = 7;
	public static final int GRAPHICS_COLOR_APP_BACKGROUND = 8;

	public static final String DATABASE_TABLE_GRAPHICS = "graphics";

	public static final String DATABASE_TABLE_GRAPHICS_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_GRAPHICS + "("
					+ GRAPHICS_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ GRAPHICS_COIFFEUR_ID_KEY + " INTEGER, "
					+ GRAPHICS_UPDATED_AT_KEY + " TEXT, "
					+ GRAPHICS_BACKGROUND_IMAGE_ID_KEY + " INTEGER, "
					+ GRAPHICS_COLOR_MENU_BACK_KEY + " TEXT, "
					+ GRAPHICS_COLOR_MENU_ICON_KEY + " TEXT, "
					+ GRAPHICS_COLOR_TEXT_KEY + " TEXT, "
					+ GRAPHICS_COLOR_TEXT_EMPHASIZE_KEY + " TEXT, "
					+ GRAPHICS_COLOR_APP_BACKGROUND_KEY + " TEXT)";

	//IMAGE
	//Column 0: (int) id for each image
	public static final String IMAGE_ID_KEY = "_id";
	//Column 1: (String) title for each image
	public static final String IMAGE_TITLE_KEY = "title";
	//Column 2: (String) position for each image
	public static final String IMAGE_POSITION_KEY = "position";
	//Column 3: (String) updated at for each image
	public static final String IMAGE_UPDATED_AT_KEY = "updated_at";
	//Column 4: (String) url for each image
	public static final String IMAGE_IMGURL_KEY = "imgurl";
	//Column 5: (String) uri for each image
	public static final String IMAGE_IMGURI_KEY = "imguri";
	//Column 6: (String) link for each image
	public static final String IMAGE_LINK_KEY = "link";
	//Column 7: (String) description for each image
	public static final String IMAGE_DESCRIPTION_KEY = "description";

	//The index (key) column name for use in where clauses.
	public static final int IMAGE_ID_COLUMN = 0;
	public static final int IMAGE_TITLE_COLUMN = 1;
	public static final int IMAGE_POSITION_COLUMN = 2;
	public static final int IMAGE_UPDATED_AT_COLUMN = 3;
	public static final int IMAGE_IMGURL_COLUMN = 4;
	public static final int IMAGE_IMGURI_COLUMN = 5;
	public static final int IMAGE_LINK_COLUMN = 6;
	public static final int IMAGE_DESCRIPTION_COLUMN = 7;

	public static final String DATABASE_TABLE_IMAGE = "images";

	public static final String DATABASE_TABLE_IMAGE_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_IMAGE + "("
					+ IMAGE_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ IMAGE_TITLE_KEY + " TEXT, "
					+ IMAGE_POSITION_KEY + " TEXT, "
					+ IMAGE_UPDATED_AT_KEY + " TEXT, "
					+ IMAGE_IMGURL_KEY + " TEXT, "
					+ IMAGE_IMGURI_KEY + " TEXT, "
					+ IMAGE_LINK_KEY + " TEXT, "
					+ IMAGE_DESCRIPTION_KEY + " TEXT)";

	//Inspiration_category
	//Column 0: (int) Unique row key
	public static final String INSPIRATION_CATEGORY_ID_KEY = "_id";
	//Column 1: (int) salon_id for each inspiration_category
	public static final String INSPIRATION_CATEGORY_SALON_ID_KEY = "salon_id";
	//Column 2: (int) position for each inspiration_category
	public static final String INSPIRATION_CATEGORY_POSITION_KEY = "position";
	//Column 3: (String) title for each inspiration_category
	public static final String INSPIRATION_CATEGORY_TITLE_KEY = "title";
	//Column 4: (String) updated_at for each inspiration_category
	public static final String INSPIRATION_CATEGORY_UPDATED_AT_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int INSPIRATION_CATEGORY_ID_COLUMN = 0;
	public static final int INSPIRATION_CATEGORY_SALON_ID_COLUMN = 1;
	public static final int INSPIRATION_CATEGORY_POSITION_COLUMN = 2;
	public static final int INSPIRATION_CATEGORY_TITLE_COLUMN = 3;
	public static final int INSPIRATION_CATEGORY_UPDATED_AT_COLUMN = 4;

	public static final String DATABASE_TABLE_INSPIRATION_CATEGORY = "inspirationcategories";

	public static final String DATABASE_TABLE_INSPIRATION_CATEGORY_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_INSPIRATION_CATEGORY + "("
					+ INSPIRATION_CATEGORY_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ INSPIRATION_CATEGORY_SALON_ID_KEY + " INTEGER, "
					+ INSPIRATION_CATEGORY_POSITION_KEY + " INTEGER, "
					+ INSPIRATION_CATEGORY_TITLE_KEY + " TEXT, "
					+ INSPIRATION_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	//inspiration_sub_category
	//Column 0: (int) _id for each inspiration_sub_category
	public static final String INSPIRATION_SUB_CATEGORY_ID_KEY = "_id";
	//Column 1: (int) category id for each inspiration_sub_category
	public static final String INSPIRATION_SUB_CATEGORY_CATEGORY_ID_KEY = "category_id";
	//Column 2: (int) position for each inspiration_sub_category
	public static final String INSPIRATION_SUB_CATEGORY_POSITION_KEY = "position";
	//Column 3: (String) title for each inspiration_sub_category
	public static final String INSPIRATION_SUB_CATEGORY_TITLE_KEY = "title";
	//Column 4: (String) updated_at for each inspiration_sub_category
	public static final String INSPIRATION_SUB_CATEGORY_UPDATED_AT_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int INSPIRATION_SUB_CATEGORY_ID_COLUMN = 0;
	public static final int INSPIRATION_SUB_CATEGORY_CATEGORY_ID_COLUMN = 1;
	public static final int INSPIRATION_SUB_CATEGORY_POSITION_COLUMN = 2;
	public static final int INSPIRATION_SUB_CATEGORY_TITLE_COLUMN = 3;
	public static final int INSPIRATION_SUB_CATEGORY_UPDATED_AT_COLUMN = 4;

	public static final String DATABASE_TABLE_INSPIRATION_SUB_CATEGORY = "inspirationsubcategories";

	public static final String DATABASE_TABLE_INSPIRATION_SUB_CATEGORY_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_INSPIRATION_SUB_CATEGORY + "("
					+ INSPIRATION_SUB_CATEGORY_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ INSPIRATION_SUB_CATEGORY_CATEGORY_ID_KEY + " INTEGER, "
					+ INSPIRATION_SUB_CATEGORY_POSITION_KEY + " INTEGER, "
					+ INSPIRATION_SUB_CATEGORY_TITLE_KEY + " TEXT, "
					+ INSPIRATION_SUB_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	//inspiration_images
	//Column 0: (int) _id for each inspiration_images
	public static final String INSPIRATION_IMAGE_ID_KEY = "_id";
	//Column 1: (int) inspiration_sub_category_id for each inspiration_images
	public static final String INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_KEY = "inspiration_sub_category_id";
	//Column 2: (int) image_id for each inspiration_images
	public static final String INSPIRATION_IMAGE_IMAGE_ID_KEY = "image_id";

	//The index (key) column name for use in where clauses.
	public static final int INSPIRATION_IMAGE_ID_COLUMN = 0;
	public static final int INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_COLUMN = 1;
	public static final int INSPIRATION_IMAGE_IMAGE_ID_COLUMN = 2;

	public static final String DATABASE_TABLE_INSPIRATION_IMAGES = "inspirationimages";

	/**
	 * Both link ids are NOT NULL. An insert that omits either one fails with a constraint error
	 * instead of storing a partial row. The same rule holds for products and salon_images.
	 */
	public static final String DATABASE_TABLE_INSPIRATION_IMAGES_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_INSPIRATION_IMAGES + "("
					+ INSPIRATION_IMAGE_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ INSPIRATION_IMAGE_INSPIRATION_SUB_CATEGORY_ID_KEY + " INTEGER NOT NULL, "
					+ INSPIRATION_IMAGE_IMAGE_ID_KEY + " INTEGER NOT NULL)";

	//COIFFEUR
	//Column 0: (int) Unique row key 
	public static final String COIFFEUR_ID_KEY = "_id";
	//Column 1: (int) coiffeur neoo id
	public static final String COIFFEUR_NEOO_ID_KEY = "neoo_id";
	//Column 2: (String) Name of the coiffeur
	public static final String COIFFEUR_NAME_KEY = "name";
	//Column 3: (String) updated at
	public static final String COIFFEUR_UPDATED_AT_KEY = "updated_at";
	//Column 4: (int) ask flag of the coiffeur
	public static final String COIFFEUR_IS_ASK_KEY = "is_ask";

	//The index (key) column name for use in where clauses.
	public static final int COIFFEUR_ID_COLUMN = 0;
	public static final int COIFFEUR_NEOO_ID_COLUMN = 1;
	public static final int COIFFEUR_NAME_COLUMN = 2;
	public static final int COIFFEUR_UPDATED_AT_COLUMN = 3;
	public static final int COIFFEUR_IS_ASK_COLUMN = 4;

	public static final String DATABASE_TABLE_COIFFEUR = "coiffeur";

	public static final String DATABASE_TABLE_COIFFEUR_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_COIFFEUR + "("
					+ COIFFEUR_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COIFFEUR_NEOO_ID_KEY + " INTEGER, "
					+ COIFFEUR_NAME_KEY + " TEXT, "
					+ COIFFEUR_UPDATED_AT_KEY + " TEXT, "
					+ COIFFEUR_IS_ASK_KEY + " INTEGER)";

	//CONTACT
	//Column 0: (int) Unique row key 
	public static final String CONTACT_ID_KEY = "_id";
	//Column 1: (int) salon id for contacts
	public static final String CONTACT_SALON_ID_KEY = "salon_id";
	//Column 2: (String) Salon Name for contacts
	public static final String CONTACT_SALON_NAME_KEY = "salon_name";
	//Column 3: (String) updated at
	public static final String CONTACT_UPDATED_AT_KEY = "updated_at";
	//Column 4: (String) phone nr for contacts
	public static final String CONTACT_PHONE_NR_KEY = "phone_nr";
	//Column 5: (String) email for contacts
	public static final String CONTACT_EMAIL_KEY = "email";
	//Column 6: (String) website for contacts
	public static final String CONTACT_WEBSITE_KEY = "website";

	//The index (key) column name for use in where clauses.
	public static final int CONTACT_ID_COLUMN = 0;
	public static final int CONTACT_SALON_ID_COLUMN = 1;
	public static final int CONTACT_SALON_NAME_COLUMN = 2;
	public static final int CONTACT_UPDATED_AT_COLUMN = 3;
	public static final int CONTACT_PHONE_NR_COLUMN = 4;
	public static final int CONTACT_EMAIL_COLUMN = 5;
	public static final int CONTACT_WEBSITE_COLUMN = 6;

	public static final String DATABASE_TABLE_CONTACT = "contacts";

	public static final String DATABASE_TABLE_CONTACT_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_CONTACT + "("
					+ CONTACT_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ CONTACT_SALON_ID_KEY + " INTEGER, "
					+ CONTACT_SALON_NAME_KEY + " TEXT, "
					+ CONTACT_UPDATED_AT_KEY  + " TEXT, "
					+ CONTACT_PHONE_NR_KEY + " TEXT, "
					+ CONTACT_EMAIL_KEY + " TEXT, "
					+ CONTACT_WEBSITE_KEY + " TEXT)";

	//COUPON
	//Column 0: (int) Unique row key 
	public static final String COUPON_ID_KEY = "_id";
	//Column 1: (long) position of coupons
	public static final String COUPON_POSITION_KEY = "position";
	//Column 2: (String) title of coupons
	public static final String COUPON_TITLE_KEY = "title";
	//Column 3: (String) coupons description
	public static final String COUPON_DESCRIPTION_KEY = "description";
	//Column 4: (String) valid start
	public static final String COUPON_VALID_START_KEY = "valid_start";
	//Column 5: (String) valid end
	public static final String COUPON_VALID_END_KEY = "valid_end";
	//Column 6: (int) reactivation
	public static final String COUPON_REACTIVATION_KEY = "reactivation";
	//Column 7: (long) coiffeur id for coupon
	public static final String COUPON_COIFFEUR_ID_KEY = "coiffeur_id";
	//Column 8: (long) salon id for coupon
	public static final String COUPON_SALON_ID_KEY = "salon_id";
	//Column 9: (long) server coupon id for coupon
	public static final String COUPON_COUPON_ID_KEY = "coupon_id";
	//Column 10: (long) image id for coupon
	public static final String COUPON_IMAGE_ID_KEY = "image_id";
	//Column 11: (String) updated at for coupon
	public static final String COUPON_UPDATED_AT_KEY = "updated_at";
	//Column 12: (String) devaluated for coupon
	public static final String COUPON_DEVALUATED_KEY = "devaluated";

	//The index (key) column name for use in where clauses.
	public static final int COUPON_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_COUPONS = "coupons";

	/**
	 * A declared type of LONG contains none of SQLite's affinity keywords, so these columns get
	 * NUMERIC affinity, not INTEGER. For example, the text "42" is stored as the integer 42, while
	 * "4.0" is stored as 4.
	 */
	public static final String DATABASE_TABLE_COUPONS_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_COUPONS + "("
					+ COUPON_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COUPON_POSITION_KEY + " LONG, "
					+ COUPON_TITLE_KEY + " TEXT, "
					+ COUPON_DESCRIPTION_KEY + " TEXT, "
					+ COUPON_VALID_START_KEY + " TEXT, "
					+ COUPON_VALID_END_KEY + " TEXT, "
					+ COUPON_REACTIVATION_KEY + " INTEGER, "
					+ COUPON_COIFFEUR_ID_KEY + " LONG, "
					+ COUPON_SALON_ID_KEY + " LONG, "
					+ COUPON_COUPON_ID_KEY + " LONG, "
					+ COUPON_IMAGE_ID_KEY + " LONG, "
					+ COUPON_UPDATED_AT_KEY + " TEXT, "
					+ COUPON_DEVALUATED_KEY + " TEXT)";

	//MAIN_MENU
	//Column 0: (int) Unique row key 
	public static final String MAIN_MENU_ID_KEY = "_id";
	//Column 1: (int) salon id for mainmenu
	public static final String MAIN_MENU_SALON_ID_KEY = "salon_id";
	//Column 2: (Boolean) aboutus flag for the mainmenu
	public static final String MAIN_MENU_ABOUT_US_KEY = "about_us";
	//Column 3: (Boolean) address flag for the mainmenu
	public static final String MAIN_MENU_ADDRESS_KEY = "address";
	//Column 4: (Boolean) appointment flag for the mainmenu
	public static final String MAIN_MENU_APPOINTMENT_KEY = "appointment";
	//Column 5: (Boolean) ask points of interest flag for the mainmenu
	public static final String MAIN_MENU_ASK_POIS_KEY = "ask";
	//Column 6: (Boolean) blog flag for the mainmenu
	public static final String MAIN_MENU_BLOG_KEY = "blog";
	//Column 7: (Boolean) contact flag for the mainmenu
	public static final String MAIN_MENU_CONTACT_KEY = "contact";
	//Column 8: (Boolean) coupons flag for the mainmenu
	public static final String MAIN_MENU_COUPONS_KEY = "coupons";
	//Column 9: (Boolean) facebook flag for the mainmenu
	public static final String MAIN_MENU_FACEBOOK_KEY = "facebook";
	//Column 10: (Boolean) feedback flag for the mainmenu
	public static final String MAIN_MENU_FEEDBACK_KEY = "feedback";
	//Column 11: (Boolean) inspiration flag for the mainmenu
	public static final String MAIN_MENU_INSPIRATION_KEY = "inspiration";
	//Column 12: (Boolean) open_at flag for the mainmenu
	public static final String MAIN_MENU_OPEN_AT_KEY = "open_at";
	//Column 13: (Boolean) pictures flag for the mainmenu
	public static final String MAIN_MENU_PICTURES_KEY = "pictures";
	//Column 14: (Boolean) prices flag for the mainmenu
	public static final String MAIN_MENU_PRICES_KEY = "prices";
	//Column 15: (Boolean) products flag for the mainmenu
	public static final String MAIN_MENU_PRODUCTS_KEY = "products";
	//Column 16: (Boolean) seminars flag for the mainmenu
	public static final String MAIN_MENU_SEMINARS_KEY = "seminars";
	//Column 17: (Boolean) team flag for the mainmenu
	public static final String MAIN_MENU_TEAM_KEY = "team";
	//Column 18: (String) updated at for the mainmenu
	public static final String MAIN_MENU_UPDATED_AT_KEY = "updated_at";
	//Column 19: (Boolean) video flag for the mainmenu
	public static final String MAIN_MENU_VIDEO_KEY = "video";

	//The index (key) column name for use in where clauses.
	public static final int MAIN_MENU_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_MAIN_MENU = "mainmenues";

	/**
	 * A declared type of BOOLEAN also gets NUMERIC affinity. SQLite has no boolean type, so values
	 * are usually stored as 0 or 1 and read back with getInt. The seminars entry is written as "
	 * BOOLEAN," with no space after the comma. This still splits correctly from the team column.
	 */
	public static final String DATABASE_TABLE_MAIN_MENU_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_MAIN_MENU + "("
					+ MAIN_MENU_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ MAIN_MENU_SALON_ID_KEY + " INTEGER, "
					+ MAIN_MENU_ABOUT_US_KEY + " BOOLEAN, "
					+ MAIN_MENU_ADDRESS_KEY + " BOOLEAN, "
					+ MAIN_MENU_APPOINTMENT_KEY + " BOOLEAN, "
					+ MAIN_MENU_ASK_POIS_KEY + " BOOLEAN, "
					+ MAIN_MENU_BLOG_KEY + " BOOLEAN, "
					+ MAIN_MENU_CONTACT_KEY + " BOOLEAN, "
					+ MAIN_MENU_COUPONS_KEY + " BOOLEAN, "
					+ MAIN_MENU_FACEBOOK_KEY + " BOOLEAN, "
					+ MAIN_MENU_FEEDBACK_KEY + " BOOLEAN, "
					+ MAIN_MENU_INSPIRATION_KEY + " BOOLEAN, "
					+ MAIN_MENU_OPEN_AT_KEY + " BOOLEAN, "
					+ MAIN_MENU_PICTURES_KEY + " BOOLEAN, "
					+ MAIN_MENU_PRICES_KEY + " BOOLEAN, "
					+ MAIN_MENU_PRODUCTS_KEY + " BOOLEAN, "
					+ MAIN_MENU_SEMINARS_KEY + " BOOLEAN,"
					+ MAIN_MENU_TEAM_KEY + " BOOLEAN, "
					+ MAIN_MENU_UPDATED_AT_KEY + " TEXT, "
					+ MAIN_MENU_VIDEO_KEY + " BOOLEAN)";

	// OPENING_HOUR
	//Column 0: (int) Unique row key 
	public static final String OPENING_HOUR_ID_KEY = "_id";
	//Column 1: (int) salon id for opening_hours
	public static final String OPENING_HOUR_SALON_ID_KEY = "salon_id";
	//Column 2: (String) description for openinghours
	public static final String OPENING_HOUR_DESCRIPTION_KEY = "description";
	//Column 3: (String) monday morning for openinghours
	public static final String OPENING_HOUR_MONDAY_MORNING_BEGIN_KEY = "monday_morning_begin";
	//Column 4: (String) monday morning for openinghours
	public static final String OPENING_HOUR_MONDAY_MORNING_END_KEY = "monday_morning_end";
	//Column 5: (String) monday afternoon for openinghours
	public static final String OPENING_HOUR_MONDAY_AFTERNOON_BEGIN_KEY = "monday_afternoon_begin";
	//Column 6: (String) monday afternoon for openinghours
	public static final String OPENING_HOUR_MONDAY_AFTERNOON_END_KEY = "monday_afternoon_end";
	//Column 7: (String) tuesday morning for openinghours
	public static final String OPENING_HOUR_TUESDAY_MORNING_BEGIN_KEY = "tuesday_morning_begin";
	//Column 8: (String) tuesday morning for openinghours
	public static final String OPENING_HOUR_TUESDAY_MORNING_END_KEY = "tuesday_morning_end";
	//Column 9: (String) tuesday afternoon for openinghours
	public static final String OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN_KEY = "tuesday_afternoon_begin";
	//Column 10: (String) tuesday afternoon for openinghours
	public static final String OPENING_HOUR_TUESDAY_AFTERNOON_END_KEY = "tuesday_afternoon_end";
	//Column 11: (String) wednesday morning for openinghours
	public static final String OPENING_HOUR_WEDNESDAY_MORNING_BEGIN_KEY = "wednesday_morning_begin";
	//Column 12: (String) wednesday morning for openinghours
	public static final String OPENING_HOUR_WEDNESDAY_MORNING_END_KEY = "wednesday_morning_end";
	//Column 13: (String) wednesday afternoon for openinghours
	public static final String OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN_KEY = "wednesday_afternoon_begin";
	//Column 14: (String) wednesday afternoon for openinghours
	public static final String OPENING_HOUR_WEDNESDAY_AFTERNOON_END_KEY = "wednesday_afternoon_end";
	//Column 15: (String) thursday morning for openinghours
	public static final String OPENING_HOUR_THURSDAY_MORNING_BEGIN_KEY = "thursday_morning_begin";
	//Column 16: (String) thursday morning for openinghours
	public static final String OPENING_HOUR_THURSDAY_MORNING_END_KEY = "thursday_morning_end";
	//Column 17: (String) thursday afternoon for openinghours
	public static final String OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN_KEY = "thursday_afternoon_begin";
	//Column 18: (String) thursday afternoon for openinghours
	public static final String OPENING_HOUR_THURSDAY_AFTERNOON_END_KEY = "thursday_afternoon_end";
	//Column 19: (String) friday morning for openinghours
	public static final String OPENING_HOUR_FRIDAY_MORNING_BEGIN_KEY = "friday_morning_begin";
	//Column 20: (String) friday morning for openinghours
	public static final String OPENING_HOUR_FRIDAY_MORNING_END_KEY = "friday_morning_end";
	//Column 21: (String) friday afternoon for openinghours
	public static final String OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN_KEY = "friday_afternoon_begin";
	//Column 22: (String) friday afternoon for openinghours
	public static final String OPENING_HOUR_FRIDAY_AFTERNOON_END_KEY = "friday_afternoon_end";
	//Column 23: (String) saturday morning for openinghours
	public static final String OPENING_HOUR_SATURDAY_MORNING_BEGIN_KEY = "saturday_morning_begin";
	//Column 24: (String) saturday morning for openinghours
	public static final String OPENING_HOUR_SATURDAY_MORNING_END_KEY = "saturday_morning_end";
	//Column 25: (String) saturday afternoon for openinghours
	public static final String OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN_KEY = "saturday_afternoon_begin";
	//Column 26: (String) saturday afternoon for openinghours
	public static final String OPENING_HOUR_SATURDAY_AFTERNOON_END_KEY = "saturday_afternoon_end";
	//Column 27: (String) updated at for openinghours
	public static final String OPENING_HOUR_UPDATED_AT_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int OPENING_HOUR_ID_COLUMN = 0;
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

	public static final String DATABASE_TABLE_OPENING_HOUR = "openinghours";

	public static final String DATABASE_TABLE_OPENING_HOUR_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_OPENING_HOUR + "("
					+ OPENING_HOUR_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ OPENING_HOUR_SALON_ID_KEY + " INTEGER, "
					+ OPENING_HOUR_DESCRIPTION_KEY  + " TEXT, "
					+ OPENING_HOUR_MONDAY_MORNING_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_MONDAY_MORNING_END_KEY + " TEXT, "
					+ OPENING_HOUR_MONDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_MONDAY_AFTERNOON_END_KEY + " TEXT, "
					+ OPENING_HOUR_TUESDAY_MORNING_BEGIN_KEY + " TEXT, "					
					+ OPENING_HOUR_TUESDAY_MORNING_END_KEY + " TEXT, "
					+ OPENING_HOUR_TUESDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_TUESDAY_AFTERNOON_END_KEY + " TEXT, "				
					+ OPENING_HOUR_WEDNESDAY_MORNING_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_WEDNESDAY_MORNING_END_KEY + " TEXT, "
					+ OPENING_HOUR_WEDNESDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_WEDNESDAY_AFTERNOON_END_KEY + " TEXT, "
					+ OPENING_HOUR_THURSDAY_MORNING_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_THURSDAY_MORNING_END_KEY + " TEXT, "
					+ OPENING_HOUR_THURSDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_THURSDAY_AFTERNOON_END_KEY + " TEXT, "
					+ OPENING_HOUR_FRIDAY_MORNING_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_FRIDAY_MORNING_END_KEY + " TEXT, "	
					+ OPENING_HOUR_FRIDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_FRIDAY_AFTERNOON_END_KEY + " TEXT, "
					+ OPENING_HOUR_SATURDAY_MORNING_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_SATURDAY_MORNING_END_KEY + " TEXT, "	
					+ OPENING_HOUR_SATURDAY_AFTERNOON_BEGIN_KEY + " TEXT, "
					+ OPENING_HOUR_SATURDAY_AFTERNOON_END_KEY + " TEXT, "
					+ OPENING_HOUR_UPDATED_AT_KEY  + " TEXT)";

	//FUll PriceCategories with hasMany price
	//Column 0: (int) Unique row key 
	public static final String PRICE_CATEGORY_ID_KEY = "_id";
	//Column 1: (int) salon_id for each price category
	public static final String PRICE_CATEGORY_SALON_ID_KEY = "salon_id";
	//Column 2: (int) position for each price category
	public static final String PRICE_CATEGORY_POSITION_KEY = "position";
	//Column 3: (String) Name for each price category
	public static final String PRICE_CATEGORY_TITLE_KEY = "title";
	//Column 4: (String) updated at for each price category
	public static final String PRICE_CATEGORY_UPDATED_AT_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int PRICE_CATEGORY_ID_COLUMN = 0;
	public static final int PRICE_CATEGORY_SALON_ID_COLUMN = 1;
	public static final int PRICE_CATEGORY_POSITION_COLUMN = 2;
	public static final int PRICE_CATEGORY_TITLE_COLUMN = 3;
	public static final int PRICE_CATEGORY_UPDATED_AT_COLUMN = 4;

	public static final String DATABASE_TABLE_PRICE_CATEGORY = "pricecategories";

	public static final String DATABASE_TABLE_PRICE_CATEGORY_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_PRICE_CATEGORY + "("
					+ PRICE_CATEGORY_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ PRICE_CATEGORY_SALON_ID_KEY + " INTEGER, "
					+ PRICE_CATEGORY_POSITION_KEY + " INTEGER, "
					+ PRICE_CATEGORY_TITLE_KEY + " TEXT, "
					+ PRICE_CATEGORY_UPDATED_AT_KEY + " TEXT)";

	//prices
	//Column 0: (int) id for price
	public static final String PRICE_ID_KEY = "_id";
	//Column 1: (int) pricecategory id for price
	public static final String PRICE_PRICE_CATEGORY_ID_KEY = "price_category_id";
	//Column 2: (int) position for price
	public static final String PRICE_POSITION_KEY = "position";
	//Column 3: (String) Description for price
	public static final String PRICE_SERVICE_KEY = "service";
	//Column 4:  (String) Date for price
	public static final String PRICE_PRICE_KEY = "updated_at";

	//The index (key) column name for use in where clauses.
	public static final int PRICE_ID_COLUMN = 0;
	public static final int PRICE_PRICE_CATEGORY_ID_COLUMN = 1;
	public static final int PRICE_POSITION_COLUMN = 2;
	public static final int PRICE_SERVICE_COLUMN = 3;
	public static final int PRICE_PRICE_COLUMN = 4;

	public static final String DATABASE_TABLE_PRICE = "prices";

	public static final String DATABASE_TABLE_PRICE_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_PRICE + "("
					+ PRICE_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ PRICE_PRICE_CATEGORY_ID_KEY + " INTEGER, "
					+ PRICE_POSITION_KEY + " INTEGER, "
					+ PRICE_SERVICE_KEY + " TEXT, "
					+ PRICE_PRICE_KEY + " TEXT)";
		
	public static final String PRODUCT_ID_KEY = "_id";
	public static final String PRODUCT_BRAND_CATEGORY_ID_KEY = "brand_category_id";
	public static final String PRODUCT_IMAGE_ID_KEY = "image_id";
	
	public static final int PRODUCT_ID_COLUMN = 0;
	public static final int PRODUCT_BRAND_CATEGORY_ID_COLUMN = 1;
	public static final int PRODUCT_IMAGE_ID_COLUMN = 2;
	
	public static final String DATABASE_TABLE_PRODUCTS = "products";
	
	/**
	 * Each row links one brand category to one image. A category with several images takes several
	 * rows, each with its own _id.
	 */
	public static final String DATABASE_TABLE_PRODUCTS_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_PRODUCTS + "("
					+ PRODUCT_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ PRODUCT_BRAND_CATEGORY_ID_KEY + " INTEGER NOT NULL, "
					+ PRODUCT_IMAGE_ID_KEY + " INTEGER NOT NULL)";
	
	//PUSHMESSAGES
	//Column 0: (int) Unique row key 
	public static final String PUSH_MESSAGES_ID_KEY = "_id";
	//Column 1: (int) coiffeur id for pushmessages
	public static final String PUSH_MESSAGES_COIFFEUR_ID_KEY = "coiffeur_id";
	//Column 2: (String) text for pushmessages
	public static final String PUSH_MESSAGES_TEXT_KEY = "text";
	//Column 3: (String) created_at for pushmessages
	public static final String PUSH_MESSAGES_CREATED_AT_KEY = "created_at";
	//Column 4: (String) seminar neoo id for pushmessages
	public static final String PUSH_MESSAGES_SEMINAR_NEOO_ID = "seminar_neoo_id";
	//The index (key) column name for use in where clauses.
	public static final int PUSH_MESSAGES_ID_COLUMN = 0;
	public static final int PUSH_MESSAGES_COIFFEUR_ID_COLUMN = 1;	
	public static final int PUSH_MESSAGES_TEXT_COLUMN = 2;
	public static final int PUSH_MESSAGES_CREATED_AT_COLUMN = 3;
	public static final int PUSH_MESSAGES_SEMINAR_NEOO_COLUMN = 4;
	
	public static final String DATABASE_TABLE_PUSH_MESSAGE = "pushmessages";
	
	public static final String DATABASE_TABLE_PUSH_MESSAGE_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_PUSH_MESSAGE + "("
					+ PUSH_MESSAGES_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ PUSH_MESSAGES_COIFFEUR_ID_KEY + " INTEGER, "
					+ PUSH_MESSAGES_TEXT_KEY + " TEXT, "
					+ PUSH_MESSAGES_CREATED_AT_KEY + " TEXT, "					
					+ PUSH_MESSAGES_SEMINAR_NEOO_ID + " TEXT)";
	
	//SALON
	//Column 0: (int) Unique row key 
	public static final String SALON_ID_KEY = "_id";
	//Column 1: (int) neoo salon id
	public static final String SALON_NEOO_ID_KEY = "neoo_id";
	//Column 2: (String) salon name
	public static final String SALON_NAME_KEY = "name";
	//Column 3: (boolean) first salon
	public static final String SALON_FIRST_KEY = "first";
	
	//The index (key) column name for use in where clauses.
	public static final int SALON_ID_COLUMN = 0;
	public static final int SALON_NEOO_ID_COLUMN = 1;
	public static final int SALON_NAME_COLUMN = 2;
	public static final int SALON_FIRST_COLUMN = 3;
	
	public static final String DATABASE_TABLE_SALON = "salons";
	
	public static final String DATABASE_TABLE_SALON_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_SALON + "("
					+ SALON_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			        + SALON_NEOO_ID_KEY + " INTEGER, "
					+ SALON_NAME_KEY + " TEXT, "					
					+ SALON_FIRST_KEY  + " BOOLEAN)";
	
	//SALON_IMAGES
	//Column 0: (int) Unique row key 
	public static final String SALON_IMAGES_ID_KEY = "_id";
	//Column 1: (int) salon id for images
	public static final String SALON_IMAGES_SALON_ID_KEY = "salon_id";
	//Column 2: (int) image id for the salon
	public static final String SALON_IMAGES_IMAGE_ID_KEY = "image_id";
	
	//The index (key) column name for use in where clauses.
	public static final int SALON_IMAGES_ID_COLUMN = 0;
	public static final int SALON_IMAGES_SALON_ID_COLUMN = 1;
	public static final int SALON_IMAGES_IMAGE_ID_COLUMN = 2;
	
	public static final String DATABASE_TABLE_SALON_IMAGES = "salon_images";
	
	/**
	 * Link table between salons and images. The same salon_id and image_id pair can be inserted
	 * more than once, since no unique constraint is declared.
	 */
	public static final String DATABASE_TABLE_SALON_IMAGES_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_SALON_IMAGES + "("
					+ SALON_IMAGES_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ SALON_IMAGES_SALON_ID_KEY + " INTEGER NOT NULL, "
					+ SALON_IMAGES_IMAGE_ID_KEY + " INTEGER NOT NULL)";
	
	//TEAM_MEMBER
	//Column 0: (int) Unique row key 
	public static final String TEAM_MEMBER_ID_KEY = "_id";
	//Column 1: (int) salon_id of team member
	public static final String TEAM_MEMBER_SALON_ID_KEY = "salon_id";
	//Column 2: (int) position of team member
	public static final String TEAM_MEMBER_POSITION_KEY = "position";
	//Column 3: (String) team member name
	public static final String TEAM_MEMBER_NAME_KEY = "name";
	//Column 4: (String) updated at for team member
	public static final String TEAM_MEMBER_UPDATED_AT_KEY = "updated_at";
	//Column 5: (String) description 
	public static final String TEAM_MEMBER_DESCRIPTION_KEY = "description";
	//Column 6: (String) facebook id
	public static final String TEAM_MEMBER_FACEBOOK_ID_KEY = "facebook_id";
	//Column 7: (String) google id
	public static final String TEAM_MEMBER_GOOGLEPLUS_ID_KEY = "googleplus_id";
	//Column 8: (int) job position
	public static final String TEAM_MEMBER_JOB_POSITION_KEY = "job_postion";
	//Column 9: (String) phone
	public static final String TEAM_MEMBER_PHONE_KEY = "phone";
	//Column 10: (int) pinterest id
	public static final String TEAM_MEMBER_PINTEREST_KEY = "pinterest";
	//Column 11: (String) twitter id
	public static final String TEAM_MEMBER_TWITTER_KEY = "twitter";
	//Column 12: (int) id of image
	public static final String TEAM_MEMBER_IMAGE_KEY = "image";
	//Column 13: (String) first name
	public static final String TEAM_MEMBER_FIRST_NAME_KEY = "first_name";
		
	//The index (key) column name for use in where clauses.
	public static final int TEAM_MEMBER_ID_COLUMN = 0;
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
	
	public static final String DATABASE_TABLE_TEAM_MEMBER = "teammembers";
	
	public static final String DATABASE_TABLE_TEAM_MEMBER_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_TEAM_MEMBER + "("
					+ TEAM_MEMBER_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ TEAM_MEMBER_SALON_ID_KEY + " INTEGER, "
					+ TEAM_MEMBER_POSITION_KEY + " INTEGER, "
					+ TEAM_MEMBER_NAME_KEY + " TEXT, "
					+ TEAM_MEMBER_UPDATED_AT_KEY + " TEXT, "
					+ TEAM_MEMBER_DESCRIPTION_KEY + " TEXT, "
					+ TEAM_MEMBER_FACEBOOK_ID_KEY + " TEXT, "
					+ TEAM_MEMBER_GOOGLEPLUS_ID_KEY + " TEXT, "
					+ TEAM_MEMBER_JOB_POSITION_KEY + " INTEGER, "
					+ TEAM_MEMBER_PHONE_KEY + " TEXT, "
					+ TEAM_MEMBER_PINTEREST_KEY  + " INTEGER, "
					+ TEAM_MEMBER_TWITTER_KEY  + " TEXT, "
					+ TEAM_MEMBER_IMAGE_KEY  + " INTEGER, "
					+ TEAM_MEMBER_FIRST_NAME_KEY  + " TEXT)";
					
	
	
	// TIMESTAMP
	//Column 0: (int) Unique row key 
	public static final String TIMESTAMP_ID_KEY = "_id";
	//Column 1: (long) general_info of timetamp
	public static final String TIMESTAMP_GENERAL_INFO_KEY = "general_info";
	//Column 2: (long) images of timetamp
	public static final String TIMESTAMP_IMAGES_KEY = "images";
	//Column 3: (long) prices of timetamp
	public static final String TIMESTAMP_PRICES_KEY = "prices";
	//Column 4: (long) inspiration of timetamp
	public static final String TIMESTAMP_INSPIRATION_KEY = "inspiration";
	//Column 5: (long) products of timetamp
	public static final String TIMESTAMP_PRODUCTS_KEY = "products";
	//Column 6: (long) videos of timetamp
	public static final String TIMESTAMP_VIDEOS_KEY = "videos";
	//Column 16: (int) coupons of timetamp
	public static final String TIMESTAMP_COUPONS_KEY = "timestamps";
	//Column 7: (long) facebook of timetamp
	public static final String TIMESTAMP_FACEBOOK_KEY = "facebook";
	//Column 8: (long) appointment of timetamp
	public static final String TIMESTAMP_APPOINTMENT_KEY = "appointment";
	//Column 9: (long) open at of timetamp
	public static final String TIMESTAMP_OPEN_AT_KEY = "open_at";
	//Column 10: (long) contact of timetamp
	public static final String TIMESTAMP_CONTACT_KEY = "contact";
	//Column 11: (long) address info of timetamp
	public static final String TIMESTAMP_ADDRESS_KEY = "address";
	//Column 12: (long) graphic of timetamp
	public static final String TIMESTAMP_GRAPHIC_KEY = "graphic";
	//Column 13: (long) mainmenu of timetamp
	public static final String TIMESTAMP_MAINMENU_KEY = "mainmenu";
	//Column 14: (long) coiffeur of timetamp
	public static final String TIMESTAMP_COIFFEUR_KEY = "coiffeur";
	//Column 15: (int) salon id of timetamp
	public static final String TIMESTAMP_SALON_ID_KEY = "salon_id";
	//Column 17: (int) ask poi of timetamp
	public static final String TIMESTAMP_ASK_POI_KEY = "ask_poi";
	//Column 18: (int) seminars of timetamp
	public static final String TIMESTAMP_SEMINARS_KEY = "seminars";
	//The index (key) column name for use in where clauses.
	public static final int TIMESTAMP_ID_COLUMN = 0;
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
	/**
	 * Position 16 follows salon_id in the CREATE statement. This differs from the column number
	 * given in the comment next to the key constant.
	 */
	public static final int TIMESTAMP_COUPOUNS_COLUMN = 16;
	public static final int TIMESTAMP_ASK_POI_COLUMN = 17;
	public static final int TIMESTAMP_SEMINARS_COLUMN = 18;
	

	public static final String DATABASE_TABLE_TIMESTAMPS = "timestamps";

	/**
	 * This table has 19 columns in total. Index 15 is salon_id and index 16 is the column named by
	 * TIMESTAMP_COUPONS_KEY. The constant order above does not match the CREATE order, so read
	 * positions from the *_COLUMN values, not from the layout of the constants.
	 */
	public static final String DATABASE_TABLE_TIMESTAMPS_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_TIMESTAMPS + "("
					+ TIMESTAMP_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ TIMESTAMP_GENERAL_INFO_KEY + " LONG, "
					+ TIMESTAMP_IMAGES_KEY + " LONG, "
					+ TIMESTAMP_PRICES_KEY + " LONG, "
					+ TIMESTAMP_INSPIRATION_KEY + " LONG, "
					+ TIMESTAMP_PRODUCTS_KEY + " LONG, "
					+ TIMESTAMP_VIDEOS_KEY + " LONG, "
					+ TIMESTAMP_FACEBOOK_KEY + " LONG, "
					+ TIMESTAMP_APPOINTMENT_KEY + " LONG, "
					+ TIMESTAMP_OPEN_AT_KEY + " LONG, "
					+ TIMESTAMP_CONTACT_KEY + " LONG, "
					+ TIMESTAMP_ADDRESS_KEY + " LONG, "
					+ TIMESTAMP_GRAPHIC_KEY + " LONG, " 
					+ TIMESTAMP_MAINMENU_KEY + " LONG, " 
					+ TIMESTAMP_COIFFEUR_KEY + " LONG, " 
					+ TIMESTAMP_SALON_ID_KEY + " INTEGER, " 
					+ TIMESTAMP_COUPONS_KEY + " INTEGER, " 
		  	        + TIMESTAMP_ASK_POI_KEY + " INTEGER, " 
					+ TIMESTAMP_SEMINARS_KEY   + " INTEGER)";
	
	//VIDEO
	//Column 0: (int) Unique row key 
	public static final String VIDEO_ID_KEY = "_id";
	//Column 1: (int) salon_id of video
	public static final String VIDEO_SALON_ID_KEY = "salon_id";
	//Column 2: (String) name of video
	public static final String VIDEO_NAME_KEY = "name";
	//Column 3: (String) link for video
	public static final String VIDEO_LINK_KEY = "link";
	//Column 4: (int) updated at for video
	public static final String VIDEO_UPDATED_AT_KEY = "updated_at";
	//The index (key) column name for use in where clauses.
	public static final int VIDEO_ID_COLUMN = 0;
	public static final int VIDEO_SALON_ID_COLUMN = 1;
	public static final int VIDEO_NAME_COLUMN = 2;
	public static final int VIDEO_LINK_COLUMN = 3;
	public static final int VIDEO_UPDATED_AT_COLUMN = 4;
	
		
	public static final String DATABASE_TABLE_VIDEO = "videos";
	
	public static final String DATABASE_TABLE_VIDEO_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_VIDEO + "("
					+ VIDEO_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ VIDEO_SALON_ID_KEY + " INTEGER, "
					+ VIDEO_NAME_KEY + " TEXT, "
					+ VIDEO_LINK_KEY + " TEXT, "
					+ VIDEO_UPDATED_AT_KEY  + " INTEGER)";
	
	//WEBAPPOINTMENT
	//Column 0: (int) Unique row key 
	public static final String WEBAPPOINTMENT_ID_KEY = "_id";
	//Column 1: (int) salon_id of webappointment
	public static final String WEBAPPOINTMENT_SALON_ID_KEY = "salon_id";
	//Column 2: (String) url of webappointment
	public static final String WEBAPPOINTMENT_URL_KEY = "name";
	//Column 3: (String) updated at for webappointment
	public static final String WEBAPPOINTMENT_UPDATED_AT_KEY = "updated_at";
	
	//The index (key) column name for use in where clauses.
	public static final int WEBAPPOINTMENT_ID_COLUMN = 0;
	public static final int WEBAPPOINTMENT_SALON_ID_COLUMN = 1;
	public static final int WEBAPPOINTMENT_URL_COLUMN = 2;
	public static final int WEBAPPOINTMENT_UPDATED_AT_COLUMN = 3;
		
	public static final String DATABASE_TABLE_WEBAPPOINTMENT = "webappointment";
	
	public static final String DATABASE_TABLE_WEBAPPOINTMENT_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_WEBAPPOINTMENT + "("
					+ WEBAPPOINTMENT_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ WEBAPPOINTMENT_SALON_ID_KEY + " INTEGER, "
					+ WEBAPPOINTMENT_URL_KEY + " TEXT, "
					+ WEBAPPOINTMENT_UPDATED_AT_KEY + " TEXT)";
	
	//SEMINAR
	public static final String SEMINAR_ID_KEY = "_id";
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
	public static final String SEMINAR_UPDATED_AT_KEY = "updated_at";
	public static final String SEMINAR_SEMINAR_IMAGE_KEY = "seminarimage";
	public static final String SEMINAR_SEMINAR_TRAINER_IMAGE_KEY = "seminartrainerimage";
	public static final String SEMINAR_NEOO_ID_KEY = "seminar_neoo_id";
	
	
	//The index (key) column name for use in where clauses.
	public static final int SEMINAR_ID_COLUMN = 0;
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
	public static final int SEMINAR_NEOO_ID_COLUMN = 17;
		
	public static final String DATABASE_TABLE_SEMINAR = "seminar";
	
	/**
	 * updated_at is declared LONG, so it gets NUMERIC affinity. level and seminar_neoo_id are
	 * INTEGER. Every other seminar field is text.
	 */
	public static final String DATABASE_TABLE_SEMINAR_CREATE =
			"CREATE TABLE " + DATABASE_TABLE_SEMINAR + "("
					+ SEMINAR_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ SEMINAR_COACHING_KEY + " TEXT, "
					+ SEMINAR_DESCRIPTION_KEY + " TEXT, "
					+ SEMINAR_DETAILS_LEFT_COLUMN_KEY + " TEXT, "
					+ SEMINAR_DETAILS_RIGHT_COLUMN_KEY + " TEXT, "
					+ SEMINAR_HANDSON_KEY  + " TEXT, "
					+ SEMINAR_INSALON_KEY  + " TEXT, "
					+ SEMINAR_LEVEL_KEY  + " INTEGER, "
					+ SEMINAR_LOOK_LEARN_KEY  + " TEXT, "
					+ SEMINAR_SHOWS_AND_EVENTS_KEY + " TEXT, "
					+ SEMINAR_TITLE_KEY  + " TEXT, "
					+ SEMINAR_TOPIC_KEY  + " TEXT, "
					+ SEMINAR_TRAINER_KEY  + " TEXT, "
					+ SEMINAR_TRAINER_DESCRIPTION_KEY + " TEXT, "
					+ SEMINAR_UPDATED_AT_KEY + " LONG, "
					+ SEMINAR_SEMINAR_IMAGE_KEY + " TEXT, "
					+ SEMINAR_SEMINAR_TRAINER_IMAGE_KEY + " TEXT, "
					+ SEMINAR_NEOO_ID_KEY + " INTEGER)";	
}
