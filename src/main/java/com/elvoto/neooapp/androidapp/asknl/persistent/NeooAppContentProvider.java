/*
 * Exposes a set of SQLite tables through Android's content provider interface: each registered
 * path names one table, and that path plus one numeric segment names a single row by its _id. A
 * static UriMatcher turns each incoming URI into an integer code, and delete, getType, insert,
 * query and update each switch on that code to choose a table name and, for single-row codes, add
 * an _id test to the caller's selection through addId. All four data methods share one
 * SQLiteDatabase that onCreate opens and stores, so onCreate must run before any of them.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Table names are written out as string literals in each switch, separately from the path
 * constants, and several differ from their paths (path address with table addresses, path salon
 * with table salons). Adding or renaming a table therefore means editing the matcher block and
 * every switch that should handle it.
 */
public class NeooAppContentProvider extends ContentProvider {

	// UriMatcher stuff
	private static final int ABOUT_US = 1;
	/**
	 * The codes come in pairs. Each odd code matches a bare table path, and the next even code
	 * matches that path followed by one numeric segment. Every switch below tells the two forms
	 * apart by these values, so each code must stay unique.
	 */
	private static final int ABOUT_US_ID = 2;
	private static final int ADDRESS = 3;
	private static final int ADDRESS_ID = 4;
	private static final int COIFFEUR = 5;
	private static final int COIFFEUR_ID = 6;
	private static final int CONTACT = 7;
	private static final int CONTACT_ID = 8;
	private static final int FACEBOOK_INFO = 9;
	private static final int FACEBOOK_INFO_ID = 10;
	private static final int GRAPHICS = 11;
	private static final int GRAPHICS_ID = 12;
	private static final int IMAGE = 13;
	private static final int IMAGE_ID = 14;
	private static final int INSPIRATION_CATEGORY = 15;
	private static final int INSPIRATION_CATEGORY_ID = 16;
	private static final int INSPIRATION_SUB_CATEGORY = 17;
	private static final int INSPIRATION_SUB_CATEGORY_ID = 18;
	private static final int MAIN_MENU = 19;
	private static final int MAIN_MENU_ID = 20;
	private static final int OPENING_HOUR = 21;
	private static final int OPENING_HOUR_ID = 22;
	private static final int PRICE = 23;
	private static final int PRICE_ID = 24;
	private static final int PRICE_CATEGORY = 25;
	private static final int PRICE_CATEGORY_ID = 26;
	private static final int PUSH_MESSAGES = 27;
	private static final int PUSH_MESSAGES_ID = 28;
	private static final int SALON = 29;
	private static final int SALON_ID = 30;
	private static final int TEAM_MEMBER = 31;
	private static final int TEAM_MEMBER_ID = 32;
	private static final int APPOINTMENT = 33;
	private static final int APPOINTMENT_ID = 34;
	private static final int SALON_IMAGE = 35;
	private static final int SALON_IMAGE_ID = 36;
	private static final int VIDEO = 37;
	private static final int VIDEO_ID = 38;
	private static final int PRODUCT = 39;
	private static final int PRODUCT_ID = 40;
	private static final int BRAND = 41;
	private static final int BRAND_ID = 42;
	private static final int BRAND_CATEGORY = 43;
	private static final int BRAND_CATEGORY_ID = 44;
	private static final int INSPIRATION_IMAGE = 45;
	private static final int INSPIRATION_IMAGE_ID = 46;
	private static final int TIMESTAMP = 47;
	private static final int TIMESTAMP_ID = 48;
	private static final int COUPON = 49;
	private static final int COUPON_ID = 50;
	private static final int WEBAPPOINTMENT = 51;
	private static final int WEBAPPOINTMENT_ID = 52;
	private static final int ASK_POI = 53;
	private static final int ASK_POI_ID = 54;
	private static final int SEMINAR = 55;
	private static final int SEMINAR_ID = 56;

	/**
	 * These public segments let callers build URIs as CONTENT_URI plus one path, optionally
	 * followed by a row id. They only choose a match code. The table name each code maps to is set
	 * in the switches, so changing a value here changes which URI reaches a table, not the table
	 * itself.
	 */
	public static final String ABOUT_US_PATH = "about_us";
	public static final String ADDRESS_PATH = "address";
	public static final String APPOINTMENT_PATH = "appointment";
	public static final String ASK_POI_PATH = "ask_poi";
	public static final String BRAND_CATEGORY_PATH = "brand_category";
	public static final String BRAND_PATH = "brand";
	public static final String COIFFEUR_PATH = "coiffeur";
	public static final String CONTACT_PATH = "contact";
	public static final String COUPON_PATH = "coupon";
	public static final String FACEBOOK_INFO_PATH = "facebook_info";
	public static final String GRAPHICS_PATH = "graphics";
	public static final String IMAGE_PATH = "image";
	public static final String INSPIRATION_CATEGORY_PATH = "inspiration_category";
	public static final String INSPIRATION_IMAGE_PATH = "inspiration_image";
	public static final String INSPIRATION_SUB_CATEGORY_PATH = "inspiration_sub_category";
	public static final String MAIN_MENU_PATH = "main_menu";
	public static final String OPENING_HOUR_PATH = "opening_hour";
	public static final String PRICE_CATEGORY_PATH = "price_category";
	public static final String PRICE_PATH = "price";
	public static final String PRODUCT_PATH = "products";
	public static final String PUSH_MESSAGES_PATH = "push_messages";
	public static final String SALON_IMAGE_PATH = "salon_image";
	public static final String SALON_PATH = "salon";
	public static final String SEMINAR_PATH = "seminar";
	public static final String TEAM_MEMBER_PATH = "team_member";
	public static final String TIMESTAMP_PATH = "timestamp";
	public static final String VIDEO_PATH = "videos";
	public static final String WEBAPPOINTMENT_PATH = "webappointment";
	
	
	/**
	 * Every addURI call registers its path under this authority, so a URI carrying any other
	 * authority matches nothing and reaches each switch's default branch.
	 */
	private static final String AUTHORITY = "com.elvoto.neooapp.androidapp.asknl.provider.content";

	/**
	 * Base URI for callers and for insert. Insert builds its returned URI from this base by
	 * appending a table name and the new row id.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);


	/**
	 * getType returns the dir form for a bare table URI and the item form for a URI that ends in a
	 * row id. Both use the platform's vnd.android.cursor.dir and vnd.android.cursor.item prefixes,
	 * with a per-table suffix after the shared vendor prefix.
	 */
	private static final String VND_ABOUT_US_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ ABOUT_US_PATH;
	private static final String VND_ABOUT_US_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ ABOUT_US_PATH;

	private static final String VND_ADDRESS_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ ADDRESS_PATH;
	private static final String VND_ADDRESS_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ ADDRESS_PATH;

	private static final String VND_COIFFEUR_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ COIFFEUR_PATH;
	private static final String VND_COIFFEUR_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ COIFFEUR_PATH;

	private static final String VND_CONTACT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ CONTACT_PATH;
	private static final String VND_CONTACT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ CONTACT_PATH;

	private static final String VND_FACEBOOK_INFO_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ FACEBOOK_INFO_PATH;
	private static final String VND_FACEBOOK_INFO_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ FACEBOOK_INFO_PATH;

	private static final String VND_GRAPHICS_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ GRAPHICS_PATH;
	private static final String VND_GRAPHICS_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ GRAPHICS_PATH;

	private static final String VND_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ IMAGE_PATH;
	private static final String VND_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ IMAGE_PATH;

	private static final String VND_INSPIRATION_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_CATEGORY_PATH;
	private static final String VND_INSPIRATION_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_CATEGORY_PATH;

	private static final String VND_INSPIRATION_SUB_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_SUB_CATEGORY_PATH;
	private static final String VND_INSPIRATION_SUB_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_SUB_CATEGORY_PATH;

	private static final String VND_MAIN_MENU_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ MAIN_MENU_PATH;
	private static final String VND_MAIN_MENU_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ MAIN_MENU_PATH;

	private static final String VND_OPENING_HOUR_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ OPENING_HOUR_PATH;
	private static final String VND_OPENING_HOUR_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ OPENING_HOUR_PATH;

	private static final String VND_PRICE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ PRICE_PATH;
	private static final String VND_PRICE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ PRICE_PATH;

	private static final String VND_PRICE_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ PRICE_CATEGORY_PATH;
	private static final String VND_PRICE_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ PRICE_CATEGORY_PATH;

	private static final String VND_PUSH_MESSAGES_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ PUSH_MESSAGES_PATH;
	private static final String VND_PUSH_MESSAGES_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ PUSH_MESSAGES_PATH;

	private static final String VND_SALON_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ SALON_PATH;
	private static final String VND_SALON_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ SALON_PATH;

	private static final String VND_TEAM_MEMBER_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ TEAM_MEMBER_PATH;
	private static final String VND_TEAM_MEMBER_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ TEAM_MEMBER_PATH;

	private static final String VND_APPOINTMENT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ APPOINTMENT_PATH;
	private static final String VND_APPOINTMENT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ APPOINTMENT_PATH;

	private static final String VND_SALON_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ SALON_IMAGE_PATH;
	private static final String VND_SALON_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ SALON_IMAGE_PATH;

	/**
	 * The suffix here is the literal video, while VIDEO_PATH is videos. The MIME type getType
	 * reports for that path therefore does not end with the path text.
	 */
	private static final String VND_VIDEO_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ "video";
	private static final String VND_VIDEO_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ "video";
	/**
	 * Same pattern as the video types: the MIME suffix is product while PRODUCT_PATH is products,
	 * so code that compares MIME types must use this literal rather than the path constant.
	 */
	private static final String VND_PRODUCT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ "product";
	private static final String VND_PRODUCT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ "product";

	private static final String VND_BRAND_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ BRAND_PATH;
	private static final String VND_BRAND_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ BRAND_PATH;

	private static final String VND_BRAND_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ BRAND_CATEGORY_PATH;
	private static final String VND_BRAND_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ BRAND_CATEGORY_PATH;
	
	private static final String VND_INSPIRATION_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_IMAGE_PATH;
	private static final String VND_INSPIRATION_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ INSPIRATION_IMAGE_PATH;
	
	/**
	 * The timestamp types close the list. getType has matching cases only for the entries whose
	 * MIME strings appear in this block.
	 */
	private static final String VND_TIMESTAMP_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp."
			+ TIMESTAMP_PATH;
	private static final String VND_TIMESTAMP_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp."
			+ TIMESTAMP_PATH;

	/**
	 * With NO_MATCH as the root code, match returns -1 for any URI not registered below. That
	 * value hits the default branch of every switch: delete returns 0, getType throws, insert and
	 * query return null, and update returns -1.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {
		// In UriMatcher the # wildcard matches only a run of digits. For example, salon/12 matches
		// SALON_ID, while salon/abc and salon/12/x match nothing. A matched item URI therefore
		// always has a numeric second path segment for the methods below to parse.
		uriMatcher.addURI(AUTHORITY, ABOUT_US_PATH, ABOUT_US);
		uriMatcher.addURI(AUTHORITY, ABOUT_US_PATH + "/#", ABOUT_US_ID);
		uriMatcher.addURI(AUTHORITY, ADDRESS_PATH, ADDRESS);
		uriMatcher.addURI(AUTHORITY, ADDRESS_PATH + "/#", ADDRESS_ID);
		uriMatcher.addURI(AUTHORITY, COIFFEUR_PATH, COIFFEUR);
		uriMatcher.addURI(AUTHORITY, COIFFEUR_PATH + "/#", COIFFEUR_ID);
		uriMatcher.addURI(AUTHORITY, CONTACT_PATH, CONTACT);
		uriMatcher.addURI(AUTHORITY, CONTACT_PATH + "/#", CONTACT_ID);
		uriMatcher.addURI(AUTHORITY, FACEBOOK_INFO_PATH, FACEBOOK_INFO);
		uriMatcher.addURI(AUTHORITY, FACEBOOK_INFO_PATH + "/#",
				FACEBOOK_INFO_ID);
		uriMatcher.addURI(AUTHORITY, GRAPHICS_PATH, GRAPHICS);
		uriMatcher.addURI(AUTHORITY, GRAPHICS_PATH + "/#", GRAPHICS_ID);
		uriMatcher.addURI(AUTHORITY, IMAGE_PATH, IMAGE);
		uriMatcher.addURI(AUTHORITY, IMAGE_PATH + "/#", IMAGE_ID);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_CATEGORY_PATH,
				INSPIRATION_CATEGORY);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_CATEGORY_PATH + "/#",
				INSPIRATION_CATEGORY_ID);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_SUB_CATEGORY_PATH,
				INSPIRATION_SUB_CATEGORY);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_SUB_CATEGORY_PATH + "/#",
				INSPIRATION_SUB_CATEGORY_ID);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_IMAGE_PATH,
				INSPIRATION_IMAGE);
		uriMatcher.addURI(AUTHORITY, INSPIRATION_IMAGE_PATH + "/#",
				INSPIRATION_IMAGE_ID);
		uriMatcher.addURI(AUTHORITY, MAIN_MENU_PATH, MAIN_MENU);
		uriMatcher.addURI(AUTHORITY, MAIN_MENU_PATH + "/#", MAIN_MENU_ID);
		uriMatcher.addURI(AUTHORITY, OPENING_HOUR_PATH, OPENING_HOUR);
		uriMatcher.addURI(AUTHORITY, OPENING_HOUR_PATH + "/#", OPENING_HOUR_ID);
		uriMatcher.addURI(AUTHORITY, PRICE_PATH, PRICE);
		uriMatcher.addURI(AUTHORITY, PRICE_PATH + "/#", PRICE_ID);
		uriMatcher.addURI(AUTHORITY, PRICE_CATEGORY_PATH, PRICE_CATEGORY);
		uriMatcher
				.addURI(AUTHORITY, PRICE_CATEGORY_PATH + "/#", PRICE_CATEGORY_ID);
		uriMatcher.addURI(AUTHORITY, PUSH_MESSAGES_PATH, PUSH_MESSAGES);
		uriMatcher.addURI(AUTHORITY, PUSH_MESSAGES_PATH + "/#",
				PUSH_MESSAGES_ID);
		uriMatcher.addURI(AUTHORITY, SALON_PATH, SALON);
		uriMatcher.addURI(AUTHORITY, SALON_PATH + "/#", SALON_ID);
		uriMatcher.addURI(AUTHORITY, SALON_IMAGE_PATH, SALON_IMAGE);
		uriMatcher.addURI(AUTHORITY, SALON_IMAGE_PATH + "/#", SALON_IMAGE_ID);
		uriMatcher.addURI(AUTHORITY, TEAM_MEMBER_PATH, TEAM_MEMBER);
		uriMatcher.addURI(AUTHORITY, TEAM_MEMBER_PATH + "/#", TEAM_MEMBER_ID);
		uriMatcher.addURI(AUTHORITY, APPOINTMENT_PATH, APPOINTMENT);
		uriMatcher.addURI(AUTHORITY, APPOINTMENT_PATH + "/#", APPOINTMENT_ID);
		uriMatcher.addURI(AUTHORITY, VIDEO_PATH, VIDEO);
		uriMatcher.addURI(AUTHORITY, VIDEO_PATH + "/#", VIDEO_ID);
		uriMatcher.addURI(AUTHORITY, PRODUCT_PATH, PRODUCT);
		uriMatcher.addURI(AUTHORITY, PRODUCT_PATH + "/#", PRODUCT_ID);
		uriMatcher.addURI(AUTHORITY, BRAND_PATH, BRAND);
		uriMatcher.addURI(AUTHORITY, BRAND_PATH + "/#", BRAND_ID);
		uriMatcher.addURI(AUTHORITY, BRAND_CATEGORY_PATH, BRAND_CATEGORY);
		uriMatcher.addURI(AUTHORITY, BRAND_CATEGORY_PATH + "/#", BRAND_CATEGORY_ID);
		uriMatcher.addURI(AUTHORITY, TIMESTAMP_PATH, TIMESTAMP);
		uriMatcher.addURI(AUTHORITY, TIMESTAMP_PATH + "/#", TIMESTAMP_ID);
		uriMatcher.addURI(AUTHORITY, COUPON_PATH, COUPON);
		uriMatcher.addURI(AUTHORITY, COUPON_PATH + "/#", COUPON_ID);
		uriMatcher.addURI(AUTHORITY, WEBAPPOINTMENT_PATH, WEBAPPOINTMENT);
		uriMatcher.addURI(AUTHORITY, WEBAPPOINTMENT_PATH + "/#", WEBAPPOINTMENT_ID);
		uriMatcher.addURI(AUTHORITY, ASK_POI_PATH, ASK_POI);
		uriMatcher.addURI(AUTHORITY, ASK_POI_PATH + "/#", ASK_POI_ID);
		uriMatcher.addURI(AUTHORITY, SEMINAR_PATH, SEMINAR);
		uriMatcher.addURI(AUTHORITY, SEMINAR_PATH + "/#", SEMINAR_ID);
	}

	/**
	 * The same text as CONTENT_URI, offered as a plain String for callers that build URIs by
	 * string concatenation.
	 */
	public static final String CONTENT_URI_STRING = "content://"
			+ AUTHORITY;
	
	/**
	 * The database adapter created and opened once in onCreate. It is kept for the provider's
	 * lifetime, and nothing in this class closes it.
	 */
	private NeooAppDBAdapter dba;
	/**
	 * The database handle shared by delete, insert, query and update. It is null until onCreate
	 * runs, and each of those methods uses it without a null check.
	 */
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// The adapter receives the provider's context. open must come before getDb so that the
		// stored handle refers to an opened database.
		dba = new NeooAppDBAdapter(getContext());
		dba.open();
		db = dba.getDb();
		// Returning true tells the platform that the provider loaded. An exception thrown by open
		// would escape from onCreate instead.
		return true;
	}

	/**
	 * Works in two modes. An item URI deletes rows that match both the caller's selection and the
	 * URI's _id, then returns the number deleted. A bare table URI drops the table and recreates
	 * it empty with a fixed schema, ignoring selection and selectionArgs, and returns 0 however
	 * many rows the table held.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		String table = "";
		String sid = "";
		int id = 0;
		// count stays 0 on every path that returns early. Only the break branches reach db.delete,
		// which sets the real count.
		switch (uriMatcher.match(uri)) {
		case ABOUT_US_ID:
			table = "aboutus";
			// Index 1 is the id segment after the table path. parseInt accepts the digits the #
			// wildcard allows, but it throws NumberFormatException once they pass 2147483647, for
			// example about_us/3000000000.
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			// The parsed id is merged into the caller's selection, so about_us/4 with selection
			// salon_id = 2 deletes only a row that meets both conditions.
			selection = addId(selection, id);
			break;
		case ABOUT_US:
			table = "aboutus";
			// DROP TABLE IF EXISTS lets this branch succeed even when the table is already gone.
			// The CREATE that follows restores it, so later inserts and queries keep working.
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// The recreated table has exactly the columns listed in this statement. A column added
			// to the table elsewhere disappears after a clear unless it is also added here, and
			// each bare-table case below follows the same rule.
			db.execSQL("CREATE TABLE aboutus(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, content TEXT, updated_at TEXT, team_content TEXT, about_us_image_id INTEGER, team_image_id INTEGER, legal_info TEXT)");
			// The early return skips db.delete, because the table was just recreated empty and
			// there are no rows left to count.
			return count;

		case ADDRESS_ID:
			table = "addresses";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case ADDRESS:
			table = "addresses";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE addresses(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, location_name TEXT, street_name TEXT, street_number TEXT, updated_at TEXT, city_code TEXT, city_name TEXT, longitude TEXT, latitude TEXT, country TEXT)");
			return count;

		case ASK_POI_ID:
			table = "ask_poi";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case ASK_POI:
			table = "ask_poi";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE ask_poi(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, category TEXT, latitude TEXT, longitude TEXT, title TEXT, description TEXT, phone TEXT, email TEXT, website TEXT, streetName TEXT, streetNumber TEXT, zipCode TEXT, cityName TEXT, country TEXT, image_id INTEGER , position INTEGER , updated_at INTEGER )");
			return count;
			
		case COIFFEUR_ID:
			table = "coiffeur";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case COIFFEUR:
			table = "coiffeur";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE coiffeur(_id INTEGER PRIMARY KEY AUTOINCREMENT, neoo_id INTEGER, name TEXT, updated_at TEXT, is_ask INTEGER)");
			return count;

		case CONTACT_ID:
			table = "contacts";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case CONTACT:
			table = "contacts";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, salon_name TEXT, updated_at TEXT, phone_nr TEXT, email TEXT, website TEXT)");
			return count;

		case COUPON_ID:
			table = "coupons";
			// ContentUris.parseId reads the last path segment as a long. The int cast keeps only
			// the low 32 bits, so coupon/4294967303 yields id 7, because 4294967303 is 2^32 + 7.
			id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		case COUPON:
			table = "coupons";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Under SQLite's type-affinity rules, a declared type of LONG gets NUMERIC affinity,
			// not INTEGER. Numeric text written to these columns is stored as a number.
			db.execSQL("CREATE TABLE coupons(_id INTEGER PRIMARY KEY AUTOINCREMENT, position LONG, title TEXT, description TEXT, valid_start TEXT, valid_end TEXT, reactivation INTEGER, coiffeur_id LONG, salon_id LONG, coupon_id LONG, image_id LONG, updated_at TEXT, devaluated TEXT)");
			return count;
			
		case FACEBOOK_INFO_ID:
			table = "facebookinfos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case FACEBOOK_INFO:
			table = "facebookinfos";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Every column except _id accepts NULL, so a row inserted with only some of these keys
			// keeps NULL in the rest.
			db.execSQL("CREATE TABLE facebookinfos(_id INTEGER PRIMARY KEY AUTOINCREMENT, facebook_id TEXT, foursquare_id TEXT, google_plus_id TEXT, twitter_id TEXT, yahoo_id TEXT, yelp_id TEXT, salon_id INTEGER, updated_at TEXT, facebook_graph_id TEXT, android_applink1_url TEXT, android_applink2_url TEXT, android_applink3_url TEXT, android_applink1_title TEXT, android_applink2_title TEXT, android_applink3_title TEXT, youtube_id TEXT, pinterest_id TEXT, instagram_id TEXT)");
			return count;

		case GRAPHICS_ID:
			table = "graphics";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case GRAPHICS:
			table = "graphics";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE graphics(_id INTEGER PRIMARY KEY AUTOINCREMENT, coiffeur_id INTEGER, updated_at TEXT, background_image_id INTEGER, color_menu_back TEXT, color_menu_icon TEXT, color_text TEXT, color_text_emphasize TEXT, color_app_background TEXT)");
			return count;

		case IMAGE_ID:
			table = "images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case IMAGE:
			table = "images";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE images(_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, position TEXT, updated_at TEXT, imgurl TEXT, imguri TEXT, link TEXT, description TEXT)");
			return count;

		case INSPIRATION_CATEGORY_ID:
			table = "inspirationcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_CATEGORY:
			table = "inspirationcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE inspirationcategories(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, position INTEGER, title TEXT, updated_at TEXT)");
			return count;

		case INSPIRATION_SUB_CATEGORY_ID:
			table = "inspirationsubcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_SUB_CATEGORY:
			table = "inspirationsubcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE inspirationsubcategories(_id INTEGER PRIMARY KEY AUTOINCREMENT, category_id INTEGER, position INTEGER, title TEXT, updated_at TEXT)");
			return count;

		case MAIN_MENU_ID:
			table = "mainmenues";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case MAIN_MENU:
			table = "mainmenues";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// BOOLEAN is not a native SQLite type. These columns get NUMERIC affinity and store
			// whatever values the caller puts in, such as 0 and 1.
			db.execSQL("CREATE TABLE mainmenues(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, about_us BOOLEAN, address BOOLEAN, appointment BOOLEAN, ask BOOLEAN, blog BOOLEAN, contact BOOLEAN, coupons BOOLEAN, facebook BOOLEAN, feedback BOOLEAN, inspiration BOOLEAN, open_at BOOLEAN, pictures BOOLEAN, prices BOOLEAN, products BOOLEAN, seminars BOOLEAN,team BOOLEAN, updated_at TEXT, video BOOLEAN)");
			return count;

		case OPENING_HOUR_ID:
			table = "openinghours";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case OPENING_HOUR:
			table = "openinghours";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Each weekday has four TEXT columns for morning and afternoon start and end. Nothing
			// in the schema checks their format or ordering.
			db.execSQL("CREATE TABLE openinghours(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, description TEXT, monday_morning_begin TEXT, monday_morning_end TEXT, monday_afternoon_begin TEXT, monday_afternoon_end TEXT, tuesday_morning_begin TEXT, tuesday_morning_end TEXT, tuesday_afternoon_begin TEXT, tuesday_afternoon_end TEXT, wednesday_morning_begin TEXT, wednesday_morning_end TEXT, wednesday_afternoon_begin TEXT, wednesday_afternoon_end TEXT, thursday_morning_begin TEXT, thursday_morning_end TEXT, thursday_afternoon_begin TEXT, thursday_afternoon_end TEXT, friday_morning_begin TEXT, friday_morning_end TEXT, friday_afternoon_begin TEXT, friday_afternoon_end TEXT, saturday_morning_begin TEXT, saturday_morning_end TEXT, saturday_afternoon_begin TEXT, saturday_afternoon_end TEXT, updated_at TEXT)");
			return count;

		case PRICE_ID:
			table = "prices";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRICE:
			table = "prices";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE prices(_id INTEGER PRIMARY KEY AUTOINCREMENT, price_category_id INTEGER, position INTEGER, service TEXT, updated_at TEXT)");
			return count;

		case PRICE_CATEGORY_ID:
			table = "pricecategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRICE_CATEGORY:
			table = "pricecategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE pricecategories(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, position INTEGER, title TEXT, updated_at TEXT)");
			return count;
		case PUSH_MESSAGES_ID:
			table = "pushmessages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PUSH_MESSAGES:
			table = "pushmessages";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE pushmessages(_id INTEGER PRIMARY KEY AUTOINCREMENT, coiffeur_id INTEGER, text TEXT, created_at TEXT, seminar_neoo_id TEXT)");
			return count;
		case SALON_ID:
			table = "salons";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SALON:
			table = "salons";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// This table has no updated_at column, unlike most others here. A caller that writes
			// that key to salons gets an insert or update error from SQLite.
			db.execSQL("CREATE TABLE salons(_id INTEGER PRIMARY KEY AUTOINCREMENT, neoo_id INTEGER, name TEXT, first BOOLEAN)");
			return count;

		case TEAM_MEMBER_ID:
			table = "teammembers";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case TEAM_MEMBER:
			table = "teammembers";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE teammembers(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, position INTEGER, name TEXT, updated_at TEXT, description TEXT, facebook_id TEXT, googleplus_id TEXT, job_postion INTEGER, phone TEXT, pinterest INTEGER, twitter TEXT, image INTEGER, first_name TEXT)");
			return count;

		case APPOINTMENT_ID:
			table = "appointment";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case APPOINTMENT:
			table = "appointment";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE appointment(_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, wash TEXT, dry TEXT, cut TEXT, tone TEXT, color TEXT, date TEXT, time TEXT)");
			return count;
			
		case SALON_IMAGE_ID:
			table = "salon_images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SALON_IMAGE:
			table = "salon_images";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Both reference columns are NOT NULL. An insert through this provider that leaves
			// either one out fails, so db.insert returns -1 and insert returns null.
			db.execSQL("CREATE TABLE salon_images(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER NOT NULL, image_id INTEGER NOT NULL)");
			return count;

		case VIDEO_ID:
			table = "videos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case VIDEO:
			table = "videos";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE videos(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, name TEXT, link TEXT, updated_at INTEGER)");
			return count;
			
		case BRAND_ID:
			table = "brands";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case BRAND:
			table = "brands";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE brands(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, position INTEGER, title TEXT, updated_at TEXT)");
			return count;
			
		case BRAND_CATEGORY_ID:
			table = "brandcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case BRAND_CATEGORY:
			table = "brandcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE brandcategories(_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_id INTEGER, position INTEGER, title TEXT, updated_at TEXT)");
			return count;
			
		case INSPIRATION_IMAGE_ID:
			table = "inspirationimages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_IMAGE:
			table = "inspirationimages";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Like salon_images, this table uses NOT NULL on both references, so a row without
			// either value fails to insert.
			db.execSQL("CREATE TABLE inspirationimages(_id INTEGER PRIMARY KEY AUTOINCREMENT, inspiration_sub_category_id INTEGER NOT NULL, image_id INTEGER NOT NULL)");
			return count;
			
		case TIMESTAMP_ID:
			table = "timestamps";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case TIMESTAMP:
			table = "timestamps";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Unlike the other bare-table cases, this one does not return after recreating the
			// table. It breaks out and runs db.delete on the freshly created table with the
			// caller's selection.
			db.execSQL("CREATE TABLE timestamps(_id INTEGER PRIMARY KEY AUTOINCREMENT, general_info LONG, images LONG, prices LONG, inspiration LONG, products LONG, videos LONG, facebook LONG, appointment LONG, open_at LONG, contact LONG, address LONG, graphic LONG, mainmenu LONG, coiffeur LONG, salon_id INTEGER, timestamps INTEGER, ask_poi INTEGER, seminars INTEGER)");
			
			// After the break, the delete below runs against an empty table, so it removes
			// nothing. A selection naming a column this schema lacks would make it throw.
			break;

        case WEBAPPOINTMENT_ID:
            table = "webappointment";
            // Reads the id with ContentUris.parseId like the coupon case, so the same int
            // truncation of very long ids applies.
            id = (int) ContentUris.parseId(uri);
            selection = addId(selection, id);
            break;
        case WEBAPPOINTMENT:
            table = "webappointment";
            db.execSQL("DROP TABLE IF EXISTS " + table);
            db.execSQL("CREATE TABLE webappointment(_id INTEGER PRIMARY KEY AUTOINCREMENT, salon_id INTEGER, name TEXT, updated_at TEXT)");
            return count;
            
		case SEMINAR_ID:
			table = "seminar";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SEMINAR:
			table = "seminar";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// updated_at is declared LONG and gets NUMERIC affinity, while seminar_neoo_id is
			// INTEGER. Text timestamps written to updated_at stay text unless they look numeric.
			db.execSQL("CREATE TABLE seminar(_id INTEGER PRIMARY KEY AUTOINCREMENT, coaching TEXT, description TEXT, details_left_column TEXT, details_right_column TEXT, handson TEXT, insalon TEXT, level INTEGER, looklearn TEXT, showsandevents TEXT, title TEXT, topic TEXT, trainer TEXT, trainerdescription TEXT, updated_at LONG, seminarimage TEXT, seminartrainerimage TEXT, seminar_neoo_id INTEGER)");
			return count;
		case PRODUCT_ID:
			table = "products";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRODUCT:
			table = "products";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Both columns are NOT NULL, so as with salon_images, an insert missing either value
			// fails.
			db.execSQL("CREATE TABLE products(_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_category_id INTEGER NOT NULL, image_id INTEGER NOT NULL)");
			return count;
		// Unmatched URIs delete nothing and return 0.
		default:
			return count;
		}

		// Only the item cases and the timestamp bare case reach this call, so table is always set
		// by now. For item URIs, the selection already includes the _id test.
		count = db.delete(table, selection, selectionArgs);

		// db.delete returns the number of rows removed. For an item URI this is usually 0 or 1,
		// because _id is the primary key.
		return count;
	}

	/**
	 * Appends "_id = <id>" to the caller's selection text, joined with AND. With a null
	 * selection and id 7 the result is "_id = 7". With selection "salon_id = 3" the result is
	 * "(salon_id = 3) AND _id = 7".
	 */
	private String addId(String selection, int id) {
		// The id goes into the SQL text as a literal rather than as a ? placeholder. The caller's
		// selectionArgs therefore still line up one-to-one with the ? marks in its own selection.
		String result = "";
		// With no caller selection, the result is only the _id test and needs no AND.
		if (selection == null) {
            result = "";
        } else {
            // The parentheses keep a caller's OR from escaping the AND. For example, a = 1 OR b =
            // 2 becomes (a = 1 OR b = 2) AND _id = 7, instead of a = 1 OR b = 2 AND _id = 7, which
            // would match any row with a = 1.
            result = "(" + selection + ") AND ";
        }

		// id is an int, so its decimal text is always a valid SQL integer. Negative values cannot
		// arise here, because the # wildcard admits only digits.
		result += "_id = " + id;
		return result;
	}

	/**
	 * Maps a matched URI to its MIME type. Coupon, webappointment, ask_poi and seminar URIs have
	 * no case here, so getType throws IllegalArgumentException for them, just as for unmatched
	 * URIs, even though the data methods handle those tables.
	 */
	@Override
	public String getType(Uri uri) {
		int match = uriMatcher.match(uri);
		String mimeType = null;
		// Each bare code returns its dir type and each id code returns its item type, using the
		// strings built from the VND constants above.
		switch (match) {
		case ABOUT_US:
			mimeType = VND_ABOUT_US_DIR;
			break;
		case ABOUT_US_ID:
			mimeType = VND_ABOUT_US_ITEM;
			break;
		case ADDRESS:
			mimeType = VND_ADDRESS_DIR;
			break;
		case ADDRESS_ID:
			mimeType = VND_ADDRESS_ITEM;
			break;
		case COIFFEUR:
			mimeType = VND_COIFFEUR_DIR;
			break;
		case COIFFEUR_ID:
			mimeType = VND_COIFFEUR_ITEM;
			break;
		case CONTACT:
			mimeType = VND_CONTACT_DIR;
			break;
		case CONTACT_ID:
			mimeType = VND_CONTACT_ITEM;
			break;
		case FACEBOOK_INFO:
			mimeType = VND_FACEBOOK_INFO_DIR;
			break;
		case FACEBOOK_INFO_ID:
			mimeType = VND_FACEBOOK_INFO_ITEM;
			break;
		case GRAPHICS:
			mimeType = VND_GRAPHICS_DIR;
			break;
		case GRAPHICS_ID:
			mimeType = VND_GRAPHICS_ITEM;
			break;
		case IMAGE:
			mimeType = VND_IMAGE_DIR;
			break;
		case IMAGE_ID:
			mimeType = VND_IMAGE_ITEM;
			break;
		case INSPIRATION_CATEGORY:
			mimeType = VND_INSPIRATION_CATEGORY_DIR;
			break;
		case INSPIRATION_CATEGORY_ID:
			mimeType = VND_INSPIRATION_CATEGORY_ITEM;
			break;
		case INSPIRATION_SUB_CATEGORY:
			mimeType = VND_INSPIRATION_SUB_CATEGORY_DIR;
			break;
		case INSPIRATION_SUB_CATEGORY_ID:
			mimeType = VND_INSPIRATION_SUB_CATEGORY_ITEM;
			break;
		case MAIN_MENU:
			mimeType = VND_MAIN_MENU_DIR;
			break;
		case MAIN_MENU_ID:
			mimeType = VND_MAIN_MENU_ITEM;
			break;
		case OPENING_HOUR:
			mimeType = VND_OPENING_HOUR_DIR;
			break;
		case OPENING_HOUR_ID:
			mimeType = VND_OPENING_HOUR_ITEM;
			break;
		case PRICE:
			mimeType = VND_PRICE_DIR;
			break;
		case PRICE_ID:
			mimeType = VND_PRICE_ITEM;
			break;
		case PRICE_CATEGORY:
			mimeType = VND_PRICE_CATEGORY_DIR;
			break;
		case PRICE_CATEGORY_ID:
			mimeType = VND_PRICE_CATEGORY_ITEM;
			break;
		case PUSH_MESSAGES:
			mimeType = VND_PUSH_MESSAGES_DIR;
			break;
		case PUSH_MESSAGES_ID:
			mimeType = VND_PUSH_MESSAGES_ITEM;
			break;
		case SALON:
			mimeType = VND_SALON_DIR;
			break;
		case SALON_ID:
			mimeType = VND_SALON_ITEM;
			break;
		case TEAM_MEMBER:
			mimeType = VND_TEAM_MEMBER_DIR;
			break;
		case TEAM_MEMBER_ID:
			mimeType = VND_TEAM_MEMBER_ITEM;
			break;
		case APPOINTMENT:
			mimeType = VND_APPOINTMENT_DIR;
			break;
		case APPOINTMENT_ID:
			mimeType = VND_APPOINTMENT_ITEM;
			break;
		case SALON_IMAGE:
			mimeType = VND_SALON_IMAGE_DIR;
			break;
		case SALON_IMAGE_ID:
			mimeType = VND_SALON_IMAGE_ITEM;
			break;
		case VIDEO:
			mimeType = VND_VIDEO_DIR;
			break;
		case VIDEO_ID:
			mimeType = VND_VIDEO_ITEM;
			break;
		case PRODUCT:
			mimeType = VND_PRODUCT_DIR;
			break;
		case PRODUCT_ID:
			mimeType = VND_PRODUCT_ITEM;
			break;
		case BRAND:
			mimeType = VND_BRAND_DIR;
			break;
		case BRAND_ID:
			mimeType = VND_BRAND_ITEM;
			break;
		case BRAND_CATEGORY:
			mimeType = VND_BRAND_CATEGORY_DIR;
			break;
		case BRAND_CATEGORY_ID:
			mimeType = VND_BRAND_CATEGORY_ITEM;
			break;
		case INSPIRATION_IMAGE:
			mimeType = VND_INSPIRATION_IMAGE_DIR;
			break;
		case INSPIRATION_IMAGE_ID:
			mimeType = VND_INSPIRATION_IMAGE_ITEM;
			break;
		case TIMESTAMP:
			mimeType = VND_TIMESTAMP_DIR;
			break;
		case TIMESTAMP_ID:
			mimeType = VND_TIMESTAMP_ITEM;
			break;
		default:
			// The exception reaches the caller of getType, which for a client is usually
			// ContentResolver.getType.
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}

		// mimeType cannot still be null here, because every case assigns it and the default
		// throws.
		return mimeType;
	}

	/**
	 * Bare and item URIs both resolve to the same table, and the id in an item URI plays no part
	 * in the insert. The new row's key comes from the table's AUTOINCREMENT _id unless values
	 * supplies one.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri result = null;
		String table = "";

		// Unlike the other switches, the id and bare codes are grouped together, so adding a table
		// needs just one pair of case labels here.
		switch (uriMatcher.match(uri)) {
		case ABOUT_US:
		case ABOUT_US_ID:
			table = "aboutus";
			break;
		case ADDRESS:
		case ADDRESS_ID:
			table = "addresses";
			break;
		case COIFFEUR:
		case COIFFEUR_ID:
			table = "coiffeur";
			break;
		case CONTACT:
		case CONTACT_ID:
			table = "contacts";
			break;
		case FACEBOOK_INFO:
		case FACEBOOK_INFO_ID:
			table = "facebookinfos";
			break;
		case GRAPHICS:
		case GRAPHICS_ID:
			table = "graphics";
			break;
		case IMAGE:
		case IMAGE_ID:
			table = "images";
			break;
		case INSPIRATION_CATEGORY:
		case INSPIRATION_CATEGORY_ID:
			table = "inspirationcategories";
			break;
		case INSPIRATION_SUB_CATEGORY:
		case INSPIRATION_SUB_CATEGORY_ID:
			table = "inspirationsubcategories";
			break;
		case MAIN_MENU:
		case MAIN_MENU_ID:
			table = "mainmenues";
			break;
		case OPENING_HOUR:
		case OPENING_HOUR_ID:
			table = "openinghours";
			break;
		case PRICE:
		case PRICE_ID:
			table = "prices";
			break;
		case PRICE_CATEGORY:
		case PRICE_CATEGORY_ID:
			table = "pricecategories";
			break;
		case PUSH_MESSAGES:
		case PUSH_MESSAGES_ID:
			table = "pushmessages";
			break;
		case SALON:
		case SALON_ID:
			table = "salons";
			break;
		case TEAM_MEMBER:
		case TEAM_MEMBER_ID:
			table = "teammembers";
			break;
		case APPOINTMENT:
		case APPOINTMENT_ID:
			table = "appointment";
			break;
		case SALON_IMAGE:
		case SALON_IMAGE_ID:
			table = "salon_images";
			break;
		case VIDEO:
		case VIDEO_ID:
			table = "videos";
			break;
		case PRODUCT:
		case PRODUCT_ID:
			table = "products";
			break;
		case BRAND:
		case BRAND_ID:
			table = "brands";
			break;
		case BRAND_CATEGORY:
		case BRAND_CATEGORY_ID:
			table = "brandcategories";
			break;
		case INSPIRATION_IMAGE:
		case INSPIRATION_IMAGE_ID:
			table = "inspirationimages";
			break;
		case TIMESTAMP:
		case TIMESTAMP_ID:
			table = "timestamps";
			break;
		case COUPON:
		case COUPON_ID:
			table = "coupons";
			break;
		case WEBAPPOINTMENT:
		case WEBAPPOINTMENT_ID:
			table = "webappointment";
			break;
		case ASK_POI_ID:
		case ASK_POI:
			table = "ask_poi";
			break;
		case SEMINAR_ID:
		case SEMINAR:
			table = "seminar";
			break;
		// An unmatched URI inserts nothing and returns null.
		default:
			return result;
		}

		// SQLiteDatabase.insert catches SQL errors such as a NOT NULL violation or an unknown
		// column and returns -1 instead of throwing, so a failed insert reaches the caller only as
		// a null result.
		long rowId = db.insert(table, null, values);

		// Only a successful insert produces a URI. On -1, result stays null, so callers must check
		// for null.
		if (rowId != -1) {
            // The appended segment is the table name, not the path constant. An insert through the
            // address path with new row 5 yields CONTENT_URI/addresses/5, while an insert through
            // appointment yields CONTENT_URI/appointment/5. The number is the new _id, because an
            // INTEGER PRIMARY KEY column is the rowid in SQLite.
            result = CONTENT_URI.buildUpon().appendPath(table)
                    .appendPath("" + rowId).build();
        }

		return result;
	}

	/**
	 * Passes projection, selection, selectionArgs and sortOrder straight to SQLiteDatabase.query,
	 * with no grouping. A null projection returns all columns, and item URIs add the _id test to
	 * the selection.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		String table = "";
		// Stays null for unmatched URIs, and the default branch returns it, so callers must expect
		// a null cursor.
		Cursor cursor = null;
		int id = 0;
		String sid = "";

		switch (uriMatcher.match(uri)) {
		case ABOUT_US_ID:
			table = "aboutus";
			// Same parsing as in delete: the numeric second segment becomes the row id, and
			// parseInt throws for values above the int range.
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case ABOUT_US:
			table = "aboutus";
			break;
		case ADDRESS_ID:
			table = "addresses";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case ADDRESS:
			table = "addresses";
			break;
		case COIFFEUR_ID:
			table = "coiffeur";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case COIFFEUR:
			table = "coiffeur";
			break;
		case CONTACT_ID:
			table = "contacts";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case CONTACT:
			table = "contacts";
			break;
		case FACEBOOK_INFO_ID:
			table = "facebookinfos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case FACEBOOK_INFO:
			table = "facebookinfos";
			break;
		case GRAPHICS_ID:
			table = "graphics";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case GRAPHICS:
			table = "graphics";
			break;
		case IMAGE_ID:
			table = "images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case IMAGE:
			table = "images";
			break;
		case INSPIRATION_CATEGORY_ID:
			table = "inspirationcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_CATEGORY:
			table = "inspirationcategories";
			break;
		case INSPIRATION_SUB_CATEGORY_ID:
			table = "inspirationsubcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_SUB_CATEGORY:
			table = "inspirationsubcategories";
			break;
		case MAIN_MENU_ID:
			table = "mainmenues";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case MAIN_MENU:
			table = "mainmenues";
			break;
		case OPENING_HOUR_ID:
			table = "openinghours";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case OPENING_HOUR:
			table = "openinghours";
			break;
		case PRICE_ID:
			table = "prices";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRICE:
			table = "prices";
			break;
		case PRICE_CATEGORY_ID:
			table = "pricecategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRICE_CATEGORY:
			table = "pricecategories";
			break;
		case PUSH_MESSAGES_ID:
			table = "pushmessages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PUSH_MESSAGES:
			table = "pushmessages";
			break;
		case SALON_ID:
			table = "salons";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SALON:
			table = "salons";
			break;
		case TEAM_MEMBER_ID:
			table = "teammembers";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case TEAM_MEMBER:
			table = "teammembers";
			break;
		case APPOINTMENT_ID:
			table = "appointment";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case APPOINTMENT:
			table = "appointment";
			break;
		case SALON_IMAGE_ID:
			table = "salon_images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SALON_IMAGE:
			table = "salon_images";
			break;
		case VIDEO_ID:
			table = "videos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case VIDEO:
			table = "videos";
			break;
		case PRODUCT_ID:
			table = "products";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case PRODUCT:
			table = "products";
			break;
		case BRAND_ID:
			table = "brands";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case BRAND:
			table = "brands";
			break;
		case BRAND_CATEGORY_ID:
			table = "brandcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case BRAND_CATEGORY:
			table = "brandcategories";
			break;
		case INSPIRATION_IMAGE_ID:
			table = "inspirationimages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case INSPIRATION_IMAGE:
			table = "inspirationimages";
			break;
		// Timestamps are queryable only as a whole table. timestamp/# has no case here, so it
		// falls to default and returns null like an unmatched URI.
		case TIMESTAMP:
			table = "timestamps";
			break;
		case COUPON_ID:
			table = "coupons";
			// As in delete, parseId reads a long and the cast keeps its low 32 bits.
			id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		case COUPON:
			table = "coupons";
			break;
        // Webappointment ids also go through parseId and the same int cast, unlike most tables
        // here, which use getPathSegments and parseInt.
        case WEBAPPOINTMENT_ID:
            table = "webappointment";
            id = (int) ContentUris.parseId(uri);
            selection = addId(selection, id);
            break;
        case WEBAPPOINTMENT:
            table = "webappointment";
            break;  
		case ASK_POI_ID:
			table = "ask_poi";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case ASK_POI:
			table = "ask_poi";
			break;
		case SEMINAR_ID:
			table = "seminar";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			selection = addId(selection, id);
			break;
		case SEMINAR:
			table = "seminar";
			break;
		// Returning null here, rather than throwing, means a mistyped path shows up to the caller
		// as a null cursor.
		default:
			return cursor;
		}

		// The returned cursor stays open until the caller closes it, and it reads from the shared
		// database handle.
		cursor = db.query(table, projection, selection, selectionArgs, null,
				null, sortOrder);

		return cursor;
	}

	/**
	 * Handles only item URIs. The caller's selection is ANDed with the _id from the URI, and the
	 * number of rows changed is returned. Bare table URIs, timestamp/# and unmatched URIs make no
	 * change and return -1, not 0.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		String table = "";
		// where starts empty, but every case that reaches db.update overwrites it with addId's
		// result, so it is never passed as an empty string.
		String where = "";
		String sid = "";
		int id = 0;
		
		switch (uriMatcher.match(uri)) {
		// Every case follows the same steps as in delete and query: parse the numeric second
		// segment, then merge the id into the caller's selection.
		case ABOUT_US_ID:
			table = "aboutus";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case ADDRESS_ID:
			table = "addresses";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case COIFFEUR_ID:
			table = "coiffeur";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case CONTACT_ID:
			table = "contacts";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case FACEBOOK_INFO_ID:
			table = "facebookinfos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case GRAPHICS_ID:
			table = "graphics";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case IMAGE_ID:
			table = "images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case INSPIRATION_CATEGORY_ID:
			table = "inspirationcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case INSPIRATION_SUB_CATEGORY_ID:
			table = "inspirationsubcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case MAIN_MENU_ID:
			table = "mainmenues";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case OPENING_HOUR_ID:
			table = "openinghours";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case PRICE_ID:
			table = "prices";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case PRICE_CATEGORY_ID:
			table = "pricecategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case PUSH_MESSAGES_ID:
			table = "pushmessages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);

			break;
		case SALON_ID:
			table = "salons";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case TEAM_MEMBER_ID:
			table = "teammembers";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case APPOINTMENT_ID:
			table = "appointment";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case SALON_IMAGE_ID:
			table = "salon_images";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case VIDEO_ID:
			table = "videos";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case PRODUCT_ID:
			table = "products";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case BRAND_ID:
			table = "brands";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case BRAND_CATEGORY_ID:
			table = "brandcategories";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case INSPIRATION_IMAGE_ID:
			table = "inspirationimages";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		// Coupon ids go through parseId and the int cast, as in delete and query, so an oversized
		// id wraps in the same way.
		case COUPON_ID:
			table = "coupons";
			id = (int) ContentUris.parseId(uri);
			where = addId(selection, id);
			break;
		case WEBAPPOINTMENT_ID:
			table = "webappointment";
			id = (int) ContentUris.parseId(uri);
			where = addId(selection, id);
			break;
		case ASK_POI_ID:
			table = "ask_poi";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;
		case SEMINAR_ID:
			table = "seminar";
			sid = uri.getPathSegments().get(1);
			id = Integer.parseInt(sid);
			where = addId(selection, id);
			break;	
		// A bare table URI lands here, so updating many rows by selection alone is not possible
		// through this method.
		default:
			return -1;
		}

		// Returns the number of rows SQLite changed. That is 0 when no row has both the id and a
		// match for the caller's selection, and since _id is the primary key it is at most 1.
		return db.update(table, values, where, selectionArgs);
	}

}
