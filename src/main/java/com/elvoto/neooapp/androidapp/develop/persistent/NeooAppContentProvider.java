/*
 * Exposes one SQLite database as an Android content provider, with a collection URI and a
 * single-row URI for each of its tables. A static UriMatcher turns every incoming URI into an
 * integer code. The query, insert, update, delete and getType methods each switch on that code to
 * pick a table name, and for row URIs they add an "_id = n" clause through addId before calling
 * the shared SQLiteDatabase. onCreate must run first, because it opens that database and stores it
 * in the field every other method uses. Deleting a whole collection does not remove rows one by
 * one: it drops the table and creates it again from the CREATE statement in that case.
 */
package com.elvoto.neooapp.androidapp.develop.persistent;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Every data operation has the same shape. It matches the URI, maps the code to a table name (plus
 * a row filter for the "/#" forms), then makes one SQLiteDatabase call. The path strings, match
 * codes, MIME types and table names are kept in separate places. Adding a resource therefore means
 * editing the path constant, the code pair, the matcher block, the MIME pair, and the switch in
 * each of delete, getType, insert, query and update.
 */
public class NeooAppContentProvider extends ContentProvider {
	/**
	 * Created and opened in onCreate; within this class it serves only to hand out the database
	 * handle stored below.
	 */
	private NeooAppDBAdapter dba;
	/**
	 * Single database handle shared by query, insert, update and delete, so all of them work on
	 * the same open connection. It is null until onCreate has run, so a call to any of those
	 * methods before then would end in a NullPointerException.
	 */
	private SQLiteDatabase db;

	/**
	 * Base URI for the whole provider; insert builds the URI it returns by appending a table name
	 * and the new row id to it. It repeats the AUTHORITY text instead of being built from it, so
	 * the two strings have to be kept identical or returned URIs would not match this provider.
	 */
	static public final Uri CONTENT_URI = Uri
			.parse("content://com.elvoto.neooapp.androidapp.develop.provider.content");

	/**
	 * Authority the UriMatcher is registered under; a URI carrying any other authority gets
	 * NO_MATCH in every method.
	 */
	private static final String AUTHORITY = "com.elvoto.neooapp.androidapp.develop.provider.content";

	/**
	 * String form of the same base URI, built from AUTHORITY so it cannot drift from the matcher
	 * registrations.
	 */
	public static final String CONTENT_URI_STRING = "content://" + AUTHORITY;

	// Path
	public static final String PUSH_MESSAGES_PATH = "push_messages";

	/**
	 * Each path constant is the first path segment after the authority: the collection URI ends in
	 * "/products" and the row URI for id 5 ends in "/products/5". The paths are not table names.
	 * For example, push_messages is served from the pushmessages table, so the path-to-table
	 * mapping exists only in the switch statements below.
	 */
	public static final String PRODUCT_PATH = "products";

	public static final String BRAND_PATH = "brand";

	public static final String BRAND_CATEGORY_PATH = "brand_category";

	public static final String IMAGE_PATH = "image";

	public static final String INSPIRATION_IMAGE_PATH = "inspiration_image";

	public static final String VIDEO_PATH = "videos";

	public static final String FACEBOOK_INFO_PATH = "facebook_info";

	public static final String APPOINTMENT_PATH = "appointment";

	public static final String TIMESTAMP_PATH = "timestamp";

	public static final String COUPON_PATH = "coupon";

	public static final String WEBAPPOINTMENT_PATH = "webappointment";

	public static final String ASK_POI_PATH = "ask_poi";

	public static final String SEMINAR_PATH = "seminar";

	// inspiration
	public static final String INSPIRATION_SUB_CATEGORY_PATH = "inspiration_sub_category";
	public static final String INSPIRATION_CATEGORY_PATH = "inspiration_category";

	// price
	public static final String PRICE_PATH = "price";
	public static final String PRICE_CATEGORY_PATH = "price_category";

	public static final String ABOUT_US_PATH = "about_us";

	public static final String CONTACT_PATH = "contact";

	public static final String ADDRESS_PATH = "address";

	public static final String OPENING_HOUR_PATH = "opening_hour";

	public static final String COIFFEUR_PATH = "coiffeur";

	public static final String GRAPHICS_PATH = "graphics";

	public static final String MAIN_MENU_PATH = "main_menu";

	public static final String SALON_PATH = "salon";
	
	public static final String SALON_IMAGE_PATH = "salon_image";

	public static final String TEAM_MEMBER_PATH = "team_member";

	// constants for content provider Matching URIs

	// const for push_messages
	private static final int PUSH_MESSAGES = 27;
	/**
	 * Match codes come in pairs: the collection code and, one higher, the single-row code. The
	 * values only need to be distinct from each other and from UriMatcher.NO_MATCH (-1). Their
	 * numeric order carries no meaning, since every use is a switch on the exact value.
	 */
	private static final int PUSH_MESSAGES_ID = 28;

	// const for product
	private static final int PRODUCT = 39;
	private static final int PRODUCT_ID = 40;

	// const for brand
	private static final int BRAND = 41;
	private static final int BRAND_ID = 42;

	// const for brandCategory
	private static final int BRAND_CATEGORY = 43;
	private static final int BRAND_CATEGORY_ID = 44;

	// const for images
	private static final int IMAGE = 13;
	private static final int IMAGE_ID = 14;

	// const for inspiration images
	private static final int INSPIRATION_IMAGE = 45;
	private static final int INSPIRATION_IMAGE_ID = 46;

	// const for videos
	private static final int VIDEO = 37;
	private static final int VIDEO_ID = 38;

	// const for facebook_info
	private static final int FACEBOOK_INFO = 9;
	private static final int FACEBOOK_INFO_ID = 10;

	// const for appointments
	private static final int APPOINTMENT = 33;
	private static final int APPOINTMENT_ID = 34;

	// const for coupon
	private static final int COUPON = 49;
	private static final int COUPON_ID = 50;

	// const for webappointment
	private static final int WEBAPPOINTMENT = 51;
	private static final int WEBAPPOINTMENT_ID = 52;

	// const for ask_poi
	private static final int ASK_POI = 53;
	private static final int ASK_POI_ID = 54;

	// const for seminar
	private static final int SEMINAR = 55;
	private static final int SEMINAR_ID = 56;

	// const for timestamp
	private static final int TIMESTAMP = 47;
	private static final int TIMESTAMP_ID = 48;

	// const for inspiration
	private static final int INSPIRATION_SUB_CATEGORY = 17;
	private static final int INSPIRATION_SUB_CATEGORY_ID = 18;
	private static final int INSPIRATION_CATEGORY = 15;
	private static final int INSPIRATION_CATEGORY_ID = 16;

	// const for price
	private static final int PRICE = 23;
	private static final int PRICE_ID = 24;
	private static final int PRICE_CATEGORY = 25;
	private static final int PRICE_CATEGORY_ID = 26;

	// constants for about_us
	private static final int ABOUT_US = 1;
	private static final int ABOUT_US_ID = 2;

	// constants for contact
	private static final int CONTACT = 7;
	private static final int CONTACT_ID = 8;

	// constants for address
	private static final int ADDRESS = 3;
	private static final int ADDRESS_ID = 4;

	// constants for openinghour
	private static final int OPENING_HOUR = 21;
	private static final int OPENING_HOUR_ID = 22;

	// constants for salon
	private static final int SALON = 29;
	private static final int SALON_ID = 30;
	
	private static final int SALON_IMAGE = 35;
	private static final int SALON_IMAGE_ID = 36;

	// constants for team_member
	private static final int TEAM_MEMBER = 31;
	private static final int TEAM_MEMBER_ID = 32;

	// constants for coiffeur
	private static final int COIFFEUR = 5;
	private static final int COIFFEUR_ID = 6;

	// constants for graphics
	private static final int GRAPHICS = 11;
	private static final int GRAPHICS_ID = 12;

	// constants for main_menu
	private static final int MAIN_MENU = 19;
	private static final int MAIN_MENU_ID = 20;

	// Used to match against a URI
	private static final UriMatcher uriMatcher;
	static {
		// The root node gets NO_MATCH, so match() returns -1 for any unregistered URI. Every
		// method then lands in its default branch, or, in getType, falls past the switch to the
		// exception.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		// each resource has a URI for all rows and one for a single row
		uriMatcher.addURI(AUTHORITY, ABOUT_US_PATH, ABOUT_US);
		// In UriMatcher patterns "#" matches a segment made of digits only, so about_us/12 gets
		// ABOUT_US_ID while about_us/abc matches nothing and is treated as unknown everywhere.
		uriMatcher.addURI(AUTHORITY, ABOUT_US_PATH + "/#", ABOUT_US_ID);
		uriMatcher.addURI(AUTHORITY, ADDRESS_PATH, ADDRESS);
		uriMatcher.addURI(AUTHORITY, ADDRESS_PATH + "/#", ADDRESS_ID);

		uriMatcher.addURI(AUTHORITY, COIFFEUR_PATH, COIFFEUR);
		uriMatcher.addURI(AUTHORITY, COIFFEUR_PATH + "/#", COIFFEUR_ID);

		uriMatcher.addURI(AUTHORITY, CONTACT_PATH, CONTACT);
		uriMatcher.addURI(AUTHORITY, CONTACT_PATH + "/#", CONTACT_ID);

		uriMatcher.addURI(AUTHORITY, FACEBOOK_INFO_PATH, FACEBOOK_INFO);
		uriMatcher
				.addURI(AUTHORITY, FACEBOOK_INFO_PATH + "/#", FACEBOOK_INFO_ID);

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
		uriMatcher.addURI(AUTHORITY, PRICE_CATEGORY_PATH + "/#",
				PRICE_CATEGORY_ID);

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
		uriMatcher.addURI(AUTHORITY, BRAND_CATEGORY_PATH + "/#",
				BRAND_CATEGORY_ID);

		uriMatcher.addURI(AUTHORITY, TIMESTAMP_PATH, TIMESTAMP);
		uriMatcher.addURI(AUTHORITY, TIMESTAMP_PATH + "/#", TIMESTAMP_ID);

		uriMatcher.addURI(AUTHORITY, COUPON_PATH, COUPON);
		uriMatcher.addURI(AUTHORITY, COUPON_PATH + "/#", COUPON_ID);
		
		uriMatcher.addURI(AUTHORITY, WEBAPPOINTMENT_PATH, WEBAPPOINTMENT);
		uriMatcher.addURI(AUTHORITY, WEBAPPOINTMENT_PATH + "/#", WEBAPPOINTMENT_ID);
		
		uriMatcher.addURI(AUTHORITY, ASK_POI_PATH, ASK_POI);
		uriMatcher.addURI(AUTHORITY, ASK_POI_PATH + "/#", ASK_POI_ID);
		
		uriMatcher.addURI(AUTHORITY, SEMINAR_PATH, SEMINAR);
		// getType has a branch for every code registered in this block, so it throws only for URIs
		// the matcher rejects. The data methods reach the database only for the codes their own
		// switch lists.
		uriMatcher.addURI(AUTHORITY, SEMINAR_PATH + "/#", SEMINAR_ID);

	}

	// Content Types

	private static final String VND_TIMESTAMP_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.timestamp";

	/**
	 * getType returns these MIME types, which follow the Android convention: a
	 * vnd.android.cursor.dir prefix for a collection URI and vnd.android.cursor.item for a
	 * single-row URI, with the same subtype in both.
	 */
	private static final String VND_TIMESTAMP_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.timestamp";

	private static final String VND_COUPON_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.coupon";

	private static final String VND_COUPON_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.coupon";

	private static final String VND_WEBAPPOINTMENT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.webappointment";

	private static final String VND_WEBAPPOINTMENT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.webappointment";

	private static final String VND_ASK_POI_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.ask_poi";

	private static final String VND_ASK_POI_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.ask_poi";

	private static final String VND_SEMINAR_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.seminar";

	private static final String VND_SEMINAR_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.seminar";

	private static final String VND_PUSH_MESSAGES_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.push_messages";

	private static final String VND_PUSH_MESSAGES_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.push_messages";

	private static final String VND_PRODUCT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.product";

	private static final String VND_PRODUCT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.product";

	private static final String VND_BRAND_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.brand";

	private static final String VND_BRAND_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.brand";

	private static final String VND_BRAND_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.brand_category";

	private static final String VND_BRAND_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.brand_category";

	private static final String VND_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.image";

	private static final String VND_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.image";

	private static final String VND_INSPIRATION_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.inspiration_image";

	private static final String VND_INSPIRATION_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.inspiration_image";

	private static final String VND_VIDEO_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.video";

	private static final String VND_VIDEO_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.video";

	private static final String VND_FACEBOOK_INFO_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.facebook_info";

	private static final String VND_FACEBOOK_INFO_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.facebook_info";

	private static final String VND_INSPIRATION_SUB_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.inspiration_sub_category";

	private static final String VND_INSPIRATION_SUB_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.inspiration_sub_category";

	private static final String VND_INSPIRATION_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.inspiration_category";

	private static final String VND_INSPIRATION_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.inspiration_category";

	private static final String VND_APPOINTMENT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.appointment";

	private static final String VND_APPOINTMENT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.appointment";

	private static final String VND_PRICE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.price";

	private static final String VND_PRICE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.price";

	private static final String VND_PRICE_CATEGORY_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.price_category";

	private static final String VND_PRICE_CATEGORY_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.price_category";

	private static final String VND_ABOUT_US_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.about_us";

	private static final String VND_ABOUT_US_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.about_us";

	private static final String VND_CONTACT_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.contact";

	private static final String VND_CONTACT_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.contact";

	private static final String VND_ADDRESS_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.address";

	private static final String VND_ADDRESS_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.address";

	private static final String VND_OPENING_HOUR_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.opening_hour";

	private static final String VND_OPENING_HOUR_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.opening_hour";

	private static final String VND_COIFFEUR_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.coiffeur";

	private static final String VND_COIFFEUR_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.coiffeur";

	private static final String VND_GRAPHICS_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.graphics";

	private static final String VND_GRAPHICS_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.graphics";

	private static final String VND_MAIN_MENU_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.main_menu";

	private static final String VND_MAIN_MENU_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.main_menu";

	private static final String VND_SALON_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.salon";

	private static final String VND_SALON_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.salon";
	
	private static final String VND_SALON_IMAGE_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.salon_image";

	private static final String VND_SALON_IMAGE_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.salon_image";

	private static final String VND_TEAM_MEMBER_ITEM = "vnd.android.cursor.item/vnd.com.elvoto.neooapp.androidapp.team_member";

	private static final String VND_TEAM_MEMBER_DIR = "vnd.android.cursor.dir/vnd.com.elvoto.neooapp.androidapp.team_member";

	/**
	 * Opens the database once for the provider's lifetime and caches the handle in db for the
	 * other methods; the result is always true.
	 */
	@Override
	public boolean onCreate() {
		dba = new NeooAppDBAdapter(getContext());
		// open() has to come before getDb(), whose result is read straight afterwards and kept for
		// every later call.
		dba.open();
		db = dba.getDb();
		return true;
	}

	// Deleting a whole resource drops and recreates its table; deleting a
	// single row removes it by id.
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The empty name never reaches db.delete: every case that breaks out of the switch assigns
		// a real table first, and the default branch returns before the call.
		String table = "";
		// Stays 0 on each drop-and-recreate branch that returns, so callers receive 0 after a
		// whole-table reset, not the number of rows that were removed.
		int delete = 0;

		// Each row code sets table and an id selection, then breaks to the shared db.delete after
		// the switch. The collection codes run DDL inside their case.
		switch (uriMatcher.match(uri)) {
		case PUSH_MESSAGES: {
			table = "pushmessages";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// After the reset the table has exactly the columns listed in this statement. Dropping
			// the table also discards its AUTOINCREMENT counter, so new ids start again from 1.
			// The caller's selection and selectionArgs play no part in this branch.
			db.execSQL("CREATE TABLE pushmessages("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "coiffeur_id INTEGER, "
					+ "text TEXT, "
					+ "created_at TEXT, "
					+ "seminar_neoo_id TEXT)");
			return delete;
		}
		case PUSH_MESSAGES_ID: {
			table = "pushmessages";
			// getPathSegments() leaves out the authority, so for a URI ending in /push_messages/12
			// the list is [push_messages, 12] and index 1 holds the row id.
			String rowID = uri.getPathSegments().get(1);
			// The matcher guarantees only digits. Integer.parseInt still throws
			// NumberFormatException for a value above Integer.MAX_VALUE, such as a segment of
			// 3000000000, and that exception leaves the method.
			int id = Integer.parseInt(rowID);
			// The id is ANDed onto any selection the caller passed, so a row URI can only narrow
			// the caller's filter, never widen it to other rows.
			selection = addId(selection, id);
			break;
		}
		case BRAND: {
			table = "brands";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE brands("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "position INTEGER, "
					+ "title TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		case BRAND_ID: {
			table = "brands";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case BRAND_CATEGORY: {
			table = "brandcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE brandcategories("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "brand_id INTEGER, "
					+ "position INTEGER, "
					+ "title TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		case BRAND_CATEGORY_ID: {
			table = "brandcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_IMAGE: {
			table = "inspirationimages";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// Both link columns are NOT NULL. After this reset, an insert that lacks
			// inspiration_sub_category_id or image_id is rejected by SQLite, db.insert reports -1,
			// and insert returns null.
			db.execSQL("CREATE TABLE inspirationimages("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "inspiration_sub_category_id"
					+ " INTEGER NOT NULL, " + "image_id"
					+ " INTEGER NOT NULL)");
			return delete;
		}
		case INSPIRATION_IMAGE_ID: {
			table = "inspirationimages";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;

		}
		case IMAGE: {
			table = "images";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE images(" + "_id"
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "title TEXT, "
					+ "position TEXT, "
					+ "updated_at TEXT, "
					+ "imgurl TEXT, "
					+ "imguri TEXT, "
					+ "link TEXT, "
					+ "description TEXT)");

			return delete;
		}
		case IMAGE_ID: {
			table = "images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);

			break;
		}
		case TIMESTAMP: {
			table = "timestamps";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE timestamps("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "general_info LONG, "
					+ "images LONG, "
					+ "prices LONG, "
					+ "inspiration LONG, "
					+ "products LONG, "
					+ "videos LONG, "
					+ "facebook LONG, "
					+ "appointment LONG, "
					+ "open_at LONG, "
					+ "contact LONG, "
					+ "address LONG, "
					+ "graphic LONG, "
					+ "mainmenu LONG, "
					+ "coiffeur LONG, "
					+ "salon_id INTEGER, "
					+ "timestamps INTEGER, "
					+ "ask_poi INTEGER, "
					+ "seminars INTEGER)");

			break;
		}
		case TIMESTAMP_ID: {
			table = "timestamps";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);

			break;
		}
		case COUPON: {
			table = "coupons";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// LONG is not a type name SQLite treats specially. By its affinity rules, a declared
			// type containing none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB gets NUMERIC
			// affinity, so whole numbers written to these columns are still stored as integers.
			db.execSQL("CREATE TABLE coupons("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "position LONG, "
					+ "title TEXT, "
					+ "description TEXT, "
					+ "valid_start TEXT, "
					+ "valid_end TEXT, "
					+ "reactivation INTEGER, "
					+ "coiffeur_id LONG, "
					+ "salon_id LONG, "
					+ "coupon_id LONG, "
					+ "image_id LONG, "
					+ "updated_at TEXT, "
					+ "devaluated TEXT)");
			return delete;
		}
		case COUPON_ID: {
			table = "coupons";
			// Coupon and webappointment row ids are read with ContentUris.parseId, which parses
			// the last path segment as a long. The (int) cast keeps only the low 32 bits, so an
			// oversized id changes value instead of throwing as the parseInt branches do;
			// 4294967297, for instance, becomes 1.
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		
		case WEBAPPOINTMENT: {
			table = "webappointment";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE webappointment("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "name TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		
		case WEBAPPOINTMENT_ID:
		{
			table = "webappointment";
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		
		case ASK_POI:
		{
			table = "ask_poi";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE ask_poi("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "category TEXT, "
					+ "latitude TEXT, "
					+ "longitude TEXT, "
					+ "title TEXT, "
					+ "description TEXT, "
					+ "phone TEXT, "
					+ "email TEXT, "
					+ "website TEXT, "
					+ "streetName TEXT, "
					+ "streetNumber TEXT, "
					+ "zipCode TEXT, " 
					+ "cityName TEXT, " 
					+ "country TEXT, " 
					+ "image_id INTEGER , "
					+ "position INTEGER , "
					+ "updated_at INTEGER )");
			return delete;
		}
		
		case ASK_POI_ID:
		{
			table = "ask_poi";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		
		case SEMINAR:
		{
			table = "seminar";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE seminar("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "coaching TEXT, "
					+ "description TEXT, "
					+ "details_left_column TEXT, "
					+ "details_right_column TEXT, "
					+ "handson TEXT, "
					+ "insalon TEXT, "
					+ "level INTEGER, "
					+ "looklearn TEXT, "
					+ "showsandevents TEXT, "
					+ "title TEXT, "
					+ "topic TEXT, "
					+ "trainer TEXT, "
					+ "trainerdescription TEXT, "
					+ "updated_at LONG, "
					+ "seminarimage TEXT, "
					+ "seminartrainerimage TEXT, "
					+ "seminar_neoo_id INTEGER)");
			
			return delete;
		}
		
		case SEMINAR_ID:
		{
			table = "seminar";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		
		case VIDEO: {
			table = "videos";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE videos(" + "_id"
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "name TEXT, "
					+ "link TEXT, "
					+ "updated_at INTEGER)");

			return delete;
		}
		case VIDEO_ID: {
			table = "videos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);

			break;
		}
		case APPOINTMENT: {
			table = "appointment";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE appointment("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "type TEXT, "
					+ "wash TEXT, "
					+ "dry TEXT, "
					+ "cut TEXT, "
					+ "tone TEXT, "
					+ "color TEXT, "
					+ "date TEXT, "
					+ "time TEXT)");
			return delete;
		}
		case APPOINTMENT_ID: {
			table = "appointment";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case TEAM_MEMBER: {
			table = "teammembers";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE teammembers("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "position INTEGER, "
					+ "name TEXT, "
					+ "updated_at TEXT, "
					+ "description TEXT, "
					+ "facebook_id TEXT, "
					+ "googleplus_id TEXT, "
					+ "job_postion INTEGER, "
					+ "phone TEXT, "
					+ "pinterest INTEGER, "
					+ "twitter TEXT, "
					+ "image INTEGER, "
					+ "first_name TEXT)");
			return delete;
		}
		case TEAM_MEMBER_ID: {
			table = "teammembers";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SALON: {
			table = "salons";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// BOOLEAN also gets NUMERIC affinity in SQLite, so the first flag is stored as a
			// number, 1 or 0, not as text.
			db.execSQL("CREATE TABLE salons("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "neoo_id INTEGER, "
					+ "name TEXT, "
					+ "first BOOLEAN)");
			return delete;
		}
		case SALON_ID: {
			table = "salons";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		
		case SALON_IMAGE: {
			table = "salon_images";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// As with the inspiration images link table, both columns are NOT NULL, so after a
			// reset each insert must supply salon_id and image_id or it fails and insert returns
			// null.
			db.execSQL("CREATE TABLE salon_images("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER NOT NULL, "
					+ "image_id INTEGER NOT NULL)");
			return delete;
		}
		case SALON_IMAGE_ID: {
			table = "salon_images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;

		}
		
		case MAIN_MENU: {
			table = "mainmenues";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE mainmenues("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "about_us BOOLEAN, "
					+ "address BOOLEAN, "
					+ "appointment BOOLEAN, "
					+ "ask BOOLEAN, "
					+ "blog BOOLEAN, "
					+ "contact BOOLEAN, "
					+ "coupons BOOLEAN, "
					+ "facebook BOOLEAN, "
					+ "feedback BOOLEAN, "
					+ "inspiration BOOLEAN, "
					+ "open_at BOOLEAN, "
					+ "pictures BOOLEAN, "
					+ "prices BOOLEAN, "
					+ "products BOOLEAN, "
					+ "seminars BOOLEAN,"
					+ "team BOOLEAN, "
					+ "updated_at TEXT, "
					+ "video BOOLEAN)");
			return delete;
		}
		case MAIN_MENU_ID: {
			table = "mainmenues";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case GRAPHICS: {
			table = "graphics";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE graphics("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "coiffeur_id INTEGER, "
					+ "updated_at TEXT, "
					+ "background_image_id INTEGER, "
					+ "color_menu_back TEXT, "
					+ "color_menu_icon TEXT, "
					+ "color_text TEXT, "
					+ "color_text_emphasize TEXT, "
					+ "color_app_background TEXT)");
			return delete;
		}
		case GRAPHICS_ID: {
			table = "graphics";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case COIFFEUR: {
			table = "coiffeur";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE coiffeur("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "neoo_id INTEGER, "
					+ "name TEXT, "
					+ "updated_at TEXT, "
					+ "is_ask INTEGER)");
			return delete;
		}
		case COIFFEUR_ID: {
			table = "coiffeur";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case OPENING_HOUR: {
			table = "openinghours";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE openinghours("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "description TEXT, "
					+ "monday_morning_begin TEXT, "
					+ "monday_morning_end TEXT, "
					+ "monday_afternoon_begin TEXT, "
					+ "monday_afternoon_end TEXT, "
					+ "tuesday_morning_begin TEXT, "
					+ "tuesday_morning_end TEXT, "
					+ "tuesday_afternoon_begin TEXT, "
					+ "tuesday_afternoon_end TEXT, "
					+ "wednesday_morning_begin TEXT, "
					+ "wednesday_morning_end TEXT, "
					+ "wednesday_afternoon_begin"
					+ " TEXT, "
					+ "wednesday_afternoon_end TEXT, "
					+ "thursday_morning_begin TEXT, "
					+ "thursday_morning_end TEXT, "
					+ "thursday_afternoon_begin TEXT, "
					+ "thursday_afternoon_end TEXT, "
					+ "friday_morning_begin TEXT, "
					+ "friday_morning_end TEXT, "
					+ "friday_afternoon_begin TEXT, "
					+ "friday_afternoon_end TEXT, "
					+ "saturday_morning_begin TEXT, "
					+ "saturday_morning_end TEXT, "
					+ "saturday_afternoon_begin TEXT, "
					+ "saturday_afternoon_end TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		case OPENING_HOUR_ID: {
			table = "openinghours";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		// CONTACT_ID is listed before CONTACT. Case order has no effect, because each label is
		// matched by its exact value and every case ends in break or return.
		case CONTACT_ID: {
			table = "contacts";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case CONTACT: {
			table = "contacts";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE contacts("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "salon_name TEXT, "
					+ "updated_at TEXT, "
					+ "phone_nr TEXT, "
					+ "email TEXT, "
					+ "website TEXT)");
			return delete;
		}
		case INSPIRATION_SUB_CATEGORY: {
			table = "inspirationsubcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE inspirationsubcategories("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "category_id"
					+ " INTEGER, " + "position"
					+ " INTEGER, " + "title TEXT, "
					+ "updated_at TEXT)");

			return delete;
		}
		case INSPIRATION_SUB_CATEGORY_ID: {
			table = "inspirationsubcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_CATEGORY: {
			table = "inspirationcategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE inspirationcategories("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "position INTEGER, "
					+ "title TEXT, "
					+ "updated_at TEXT)");

			return delete;
		}

		case INSPIRATION_CATEGORY_ID: {
			table = "inspirationcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE: {
			table = "prices";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE prices("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "price_category_id INTEGER, "
					+ "position INTEGER, "
					+ "service TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		case PRICE_ID: {
			table = "prices";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE_CATEGORY: {
			table = "pricecategories";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE pricecategories("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "position INTEGER, "
					+ "title TEXT, "
					+ "updated_at TEXT)");
			return delete;
		}
		case PRICE_CATEGORY_ID: {
			table = "pricecategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		case FACEBOOK_INFO: {
			table = "facebookinfos";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE facebookinfos("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "facebook_id TEXT, "
					+ "foursquare_id TEXT, "
					+ "google_plus_id TEXT, "
					+ "twitter_id TEXT, "
					+ "yahoo_id TEXT, "
					+ "yelp_id TEXT, "
					+ "salon_id INTEGER, "
					+ "updated_at TEXT, " 
					+ "facebook_graph_id TEXT, "
					+ "android_applink1_url TEXT, "
					+ "android_applink2_url TEXT, "
					+ "android_applink3_url TEXT, "
					+ "android_applink1_title TEXT, "
					+ "android_applink2_title TEXT, "
					+ "android_applink3_title TEXT, "
					+ "youtube_id TEXT, "
					+ "pinterest_id TEXT, "
					+ "instagram_id TEXT)");
			return delete;
		}
		case FACEBOOK_INFO_ID: {
			table = "facebookinfos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case ABOUT_US: {
			table = "aboutus";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE aboutus("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "content TEXT, "
					+ "updated_at TEXT, "
					+ "team_content TEXT, "
					+ "about_us_image_id INTEGER, "
					+ "team_image_id INTEGER, "
					+ "legal_info TEXT)");

			return delete;
		}
		case ABOUT_US_ID: {
			table = "aboutus";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);

			break;
		}
		case ADDRESS: {
			table = "addresses";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			db.execSQL("CREATE TABLE addresses("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "salon_id INTEGER, "
					+ "location_name TEXT, "
					+ "street_name TEXT, "
					+ "street_number TEXT, "
					+ "updated_at TEXT, "
					+ "city_code TEXT, "
					+ "city_name TEXT, "
					+ "longitude TEXT, "
					+ "latitude TEXT, "
					+ "country TEXT)");
			return delete;
		}
		case ADDRESS_ID: {
			table = "addresses";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRODUCT: {
			table = "products";
			db.execSQL("DROP TABLE IF EXISTS " + table);
			// brand_category_id and image_id are NOT NULL, so inserts into the recreated products
			// table must carry both values.
			db.execSQL("CREATE TABLE products("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "brand_category_id INTEGER NOT NULL, "
					+ "image_id INTEGER NOT NULL)");
			return delete;
		}
		case PRODUCT_ID: {
			table = "products";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		// Any unmatched URI lands here and returns 0 without touching the database.
		default: {
			return delete;
		}

		}

		// Reached only by cases that break out of the switch. SQLiteDatabase.delete returns the
		// number of rows removed, so a row URI whose id does not exist, or whose extra selection
		// excludes that row, yields 0.
		delete = db.delete(table, selection, selectionArgs);

		return delete;
	}

	/**
	 * Appends "_id = <id>" to the caller's selection, joined with AND. For example, addId(null, 7)
	 * gives "_id = 7" and addId("salon_id = 3", 7) gives "(salon_id = 3) AND _id = 7".
	 */
	private String addId(String where, int id) {
		// A null selection means "no filter", so the id clause stands alone. A non-null selection
		// is wrapped in parentheses first so that an OR inside it cannot escape the AND: "a = 1 OR
		// b = 2" with id 7 becomes "(a = 1 OR b = 2) AND _id = 7".
		if (where == null) {
			where = "";
		} else {
			where = "(" + where + ") AND ";
		}

		where += "_id = " + id;
		// Because id is an int, the appended text is only digits with at most a leading minus
		// sign; no caller text is added after the parentheses.
		return where;
	}

	/**
	 * Maps each match code to the MIME pair defined above: collection codes get the dir type and
	 * row codes get the item type. Unlike the data methods, it rejects an unknown URI with an
	 * exception instead of returning null or a sentinel count.
	 */
	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
		case PUSH_MESSAGES:
			return VND_PUSH_MESSAGES_DIR;
		case PUSH_MESSAGES_ID:
			return VND_PUSH_MESSAGES_ITEM;

		case PRODUCT:
			return VND_PRODUCT_DIR;
		case PRODUCT_ID:
			return VND_PRODUCT_ITEM;
			
		case BRAND:
			return VND_BRAND_DIR;
		case BRAND_ID:
			return VND_BRAND_ITEM;
			
		case BRAND_CATEGORY:
			return VND_BRAND_CATEGORY_DIR;
		case BRAND_CATEGORY_ID:
			return VND_BRAND_CATEGORY_ITEM;
		case IMAGE:
			return VND_IMAGE_DIR;
		case IMAGE_ID:
			return VND_IMAGE_ITEM;
		case INSPIRATION_IMAGE:
			return VND_INSPIRATION_IMAGE_DIR;
		case INSPIRATION_IMAGE_ID:
			return VND_INSPIRATION_IMAGE_ITEM;

		case VIDEO:
			return VND_VIDEO_DIR;
		case VIDEO_ID:
			return VND_VIDEO_ITEM;
		
		case FACEBOOK_INFO:
			return VND_FACEBOOK_INFO_DIR;
		case FACEBOOK_INFO_ID:
			return VND_FACEBOOK_INFO_ITEM;
		case INSPIRATION_SUB_CATEGORY:
			return VND_INSPIRATION_SUB_CATEGORY_DIR;
		case INSPIRATION_SUB_CATEGORY_ID:
			return VND_INSPIRATION_SUB_CATEGORY_ITEM;
		case INSPIRATION_CATEGORY_ID:
			return VND_INSPIRATION_CATEGORY_ITEM;
		case INSPIRATION_CATEGORY:
			return VND_INSPIRATION_CATEGORY_DIR;
		case APPOINTMENT:
			return VND_APPOINTMENT_DIR;
		case APPOINTMENT_ID:
			return VND_APPOINTMENT_ITEM;
		case COIFFEUR_ID:
			return VND_COIFFEUR_ITEM;
		case COIFFEUR:
			return VND_COIFFEUR_DIR;
		case PRICE_CATEGORY:
			return VND_PRICE_CATEGORY_DIR;
		case PRICE_ID:
			return VND_PRICE_ITEM;
		case PRICE_CATEGORY_ID:
			return VND_PRICE_CATEGORY_ITEM;
		case PRICE:
			return VND_PRICE_DIR;
		case CONTACT_ID:
			return VND_CONTACT_ITEM;
		case CONTACT:
			return VND_CONTACT_DIR;
		case ADDRESS:
			return VND_ADDRESS_DIR;
		case ADDRESS_ID:
			return VND_ADDRESS_ITEM;
		case OPENING_HOUR:
			return VND_OPENING_HOUR_DIR;
		case OPENING_HOUR_ID:
			return VND_OPENING_HOUR_ITEM;
		case GRAPHICS:
			return VND_GRAPHICS_DIR;
		case GRAPHICS_ID:
			return VND_GRAPHICS_ITEM;
		case ABOUT_US:
			return VND_ABOUT_US_DIR;
		case ABOUT_US_ID:
			return VND_ABOUT_US_ITEM;
		case MAIN_MENU:
			return VND_MAIN_MENU_DIR;
		case MAIN_MENU_ID:
			return VND_MAIN_MENU_ITEM;
		case SALON:
			return VND_SALON_DIR;
		case SALON_ID:
			return VND_SALON_ITEM;
			
		case SALON_IMAGE:
			return VND_SALON_IMAGE_DIR;
		case SALON_IMAGE_ID:
			return VND_SALON_IMAGE_ITEM;
			
		case TEAM_MEMBER:
			return VND_TEAM_MEMBER_DIR;
		case TEAM_MEMBER_ID:
			return VND_TEAM_MEMBER_ITEM;
		case COUPON:
			return VND_COUPON_DIR;
		case COUPON_ID:
			return VND_COUPON_ITEM;
		case WEBAPPOINTMENT:
			return VND_WEBAPPOINTMENT_DIR;
		case WEBAPPOINTMENT_ID:
			return VND_WEBAPPOINTMENT_ITEM;
		case ASK_POI:
			return VND_ASK_POI_DIR;
		case ASK_POI_ID:
			return VND_ASK_POI_ITEM;
		case SEMINAR:
			return VND_SEMINAR_DIR;
		case SEMINAR_ID:
			return VND_SEMINAR_ITEM;
		case TIMESTAMP_ID:
			return VND_TIMESTAMP_ITEM;
		case TIMESTAMP:
			return VND_TIMESTAMP_DIR;
		}
		// Reached only when no case returned, which covers NO_MATCH from every unregistered path
		// or foreign authority.
		throw new IllegalArgumentException("Unsupported URI: " + uri);
	}

	/**
	 * The collection code and the row code of a resource both insert into the same table. Any id
	 * in the URI is ignored: SQLite assigns the rowid unless values itself supplies _id. The
	 * result is the new row's URI, or null.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Holds the result of db.insert: the new rowid, or -1 when SQLite rejected the row.
		long id = 0;
		// The empty default never reaches db.insert, because the default branch returns before the
		// call.
		String table = "";

		switch (uriMatcher.match(uri)) {
		// Paired labels share one block by falling through; the row label adds nothing, since only
		// values decide the new row's content.
		case PUSH_MESSAGES:
		case PUSH_MESSAGES_ID: {
			table = "pushmessages";
			break;
		}
		case BRAND_CATEGORY:
		case BRAND_CATEGORY_ID: {
			table = "brandcategories";
			break;
		}
		case BRAND:
		case BRAND_ID: {
			table = "brands";
			break;
		}
		case PRODUCT:
		case PRODUCT_ID: {
			table = "products";
			break;
		}
		
		case FACEBOOK_INFO:
		case FACEBOOK_INFO_ID: {
			table = "facebookinfos";
			break;
		}
		case VIDEO:
		case VIDEO_ID: {
			table = "videos";
			break;
		}
		case INSPIRATION_IMAGE:
		case INSPIRATION_IMAGE_ID: {
			table = "inspirationimages";
			break;
		}
		case IMAGE:
		case IMAGE_ID: {
			table = "images";
			break;
		}
		case INSPIRATION_SUB_CATEGORY:
		case INSPIRATION_SUB_CATEGORY_ID: {
			table = "inspirationsubcategories";
			break;
		}
		case INSPIRATION_CATEGORY:
		case INSPIRATION_CATEGORY_ID: {
			table = "inspirationcategories";
			break;
		}
		case APPOINTMENT_ID:
		case APPOINTMENT: {
			table = "appointment";
			break;
		}
		case PRICE_CATEGORY_ID:
		case PRICE_CATEGORY: {
			table = "pricecategories";
			break;
		}
		case PRICE_ID:
		case PRICE: {
			table = "prices";
			break;
		}

		case CONTACT:
		case CONTACT_ID: {
			table = "contacts";
			break;
		}
		case ADDRESS:
		case ADDRESS_ID: {
			table = "addresses";
			break;
		}
		case OPENING_HOUR:
		case OPENING_HOUR_ID: {
			table = "openinghours";
			break;
		}
		case COIFFEUR_ID:
		case COIFFEUR: {
			table = "coiffeur";
			break;
		}
		case GRAPHICS:
		case GRAPHICS_ID: {
			table = "graphics";
			break;
		}
		case MAIN_MENU:
		case MAIN_MENU_ID: {
			table = "mainmenues";
			break;
		}
		case SALON_IMAGE_ID:
		case SALON_IMAGE: {
			table = "salon_images";
			break;
		}
		case SALON:
		case SALON_ID: {
			table = "salons";
			break;
		}
		case TEAM_MEMBER:
		case TEAM_MEMBER_ID: {
			table = "teammembers";
			break;
		}
		case ABOUT_US_ID:
		case ABOUT_US: {
			table = "aboutus";
			break;
		}
		case TIMESTAMP:
		case TIMESTAMP_ID: {
			table = "timestamps";
			break;
		}
		case COUPON_ID:
		case COUPON:
		{
			table = "coupons";
			break;
		}
		case WEBAPPOINTMENT_ID:
		case WEBAPPOINTMENT:
		{
			table = "webappointment";
			break;
		}
		case ASK_POI_ID:
		case ASK_POI:
		{
			table = "ask_poi";
			break;
		}
		case SEMINAR_ID:
		case SEMINAR:
		{
			table = "seminar";
			break;
		}

		default: {
			// Unknown URIs return null before any database work is done.
			return null;
		}

		}
		// Because nullColumnHack is null, an empty or null values set produces an INSERT with no
		// named columns. SQLite refuses that statement, and SQLiteDatabase.insert reports the
		// failure as -1, not as a thrown exception.
		id = db.insert(table, null, values);
		Uri withAppendUri = null;
		// Only a successful insert produces a URI; on -1 the method returns null.
		if (id != -1) {
			// The appended segments are the table name held in table and then the rowid. For
			// example, table "coupons" and id 8 give CONTENT_URI followed by /coupons/8.
			withAppendUri = CONTENT_URI.buildUpon().appendPath(table)
					.appendPath(id + "").build();
		}
		return withAppendUri;
	}

	/**
	 * Resolves the table the same way delete does. It then passes projection, the possibly
	 * extended selection, selectionArgs and sortOrder straight to SQLiteDatabase.query. The caller
	 * owns the returned cursor and is responsible for closing it.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Remains null for URIs without a case, which is exactly what the default branch returns.
		Cursor cursor = null;
		// Left unassigned on purpose: Java's definite-assignment check forces every case that
		// breaks to set it before the query call, so a new case cannot reach db.query without a
		// table.
		String table;

		// Collection cases only name the table and leave the caller's selection as given; row
		// cases also append the id clause through addId.
		switch (uriMatcher.match(uri)) {
		case PUSH_MESSAGES: {
			table = "pushmessages";
			break;
		}
		case PUSH_MESSAGES_ID: {
			table = "pushmessages";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRODUCT: {
			table = "products";
			break;
		}
		case PRODUCT_ID: {
			table = "products";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case BRAND_CATEGORY: {
			table = "brandcategories";
			break;
		}
		case BRAND_CATEGORY_ID: {
			table = "brandcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case BRAND: {
			table = "brands";
			break;
		}
		case BRAND_ID: {
			table = "brands";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case IMAGE: {
			table = "images";

			break;
		}
		case IMAGE_ID: {
			table = "images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_IMAGE: {
			table = "inspirationimages";
			break;
		}
		case INSPIRATION_IMAGE_ID: {
			table = "inspirationimages";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case TIMESTAMP: {
			table = "timestamps";

			break;
		}

		case VIDEO: {
			table = "videos";
			break;
		}
		case VIDEO_ID: {
			table = "videos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case COUPON: {
			table = "coupons";
			break;
		}
		case COUPON_ID: {
			table = "coupons";
			// For these two-segment row URIs, ContentUris.parseId reads the same digits that
			// segment 1 would give, apart from the int cast noted in delete.
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		case WEBAPPOINTMENT: {
			table = "webappointment";
			break;
		}
		case WEBAPPOINTMENT_ID: {
			table = "webappointment";
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		case ASK_POI: {
			table = "ask_poi";
			break;
		}
		case ASK_POI_ID: {
			table = "ask_poi";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SEMINAR: {
			table = "seminar";
			break;
		}
		case SEMINAR_ID: {
			table = "seminar";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_SUB_CATEGORY: {
			table = "inspirationsubcategories";
			break;
		}
		case INSPIRATION_SUB_CATEGORY_ID: {
			table = "inspirationsubcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_CATEGORY: {
			table = "inspirationcategories";
			break;
		}

		case INSPIRATION_CATEGORY_ID: {
			table = "inspirationcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case FACEBOOK_INFO: {
			table = "facebookinfos";
			break;
		}
		case FACEBOOK_INFO_ID: {
			table = "facebookinfos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case APPOINTMENT: {
			table = "appointment";
			break;
		}
		case APPOINTMENT_ID: {
			table = "appointment";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE_ID: {
			table = "prices";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE: {
			table = "prices";
			break;
		}
		case PRICE_CATEGORY_ID: {
			table = "pricecategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE_CATEGORY: {
			table = "pricecategories";
			break;
		}
		case CONTACT_ID: {
			table = "contacts";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case CONTACT: {
			table = "contacts";
			break;
		}
		case ADDRESS_ID: {
			table = "addresses";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case ADDRESS: {
			table = "addresses";
			break;
		}
		case OPENING_HOUR_ID: {
			table = "openinghours";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case OPENING_HOUR: {
			table = "openinghours";
			break;
		}
		case COIFFEUR: {
			table = "coiffeur";
			break;
		}
		case COIFFEUR_ID: {
			// the path segment selects by row id
			table = "coiffeur";
			// The segment is parsed and appended to the caller selection through addId.
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case GRAPHICS: {
			table = "graphics";
			break;
		}
		case GRAPHICS_ID: {
			table = "graphics";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case MAIN_MENU: {
			table = "mainmenues";
			break;
		}
		case MAIN_MENU_ID: {
			table = "mainmenues";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SALON: {
			table = "salons";
			break;
		}
		case SALON_ID: {
			table = "salons";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SALON_IMAGE: {
			table = "salon_images";
			break;
		}
		case SALON_IMAGE_ID: {
			table = "salon_images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case TEAM_MEMBER: {
			table = "teammembers";
			break;
		}
		case TEAM_MEMBER_ID: {
			table = "teammembers";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case ABOUT_US: {
			table = "aboutus";
			break;
		}
		case ABOUT_US_ID: {
			table = "aboutus";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		// URIs without a case here, including unregistered ones, yield a null cursor instead of an
		// exception, so callers have to check for null.
		default: {
			return cursor;
		}

		}
		// groupBy and having are always null, so every query is a plain filtered, ordered select
		// on a single table.
		cursor = db.query(table, projection, selection, selectionArgs, null,
				null, sortOrder);

		return cursor;
	}

	/**
	 * Only row URIs are handled: every collection code falls to the default branch and returns -1
	 * without touching the database. Each handled case restricts the update to one _id through
	 * addId.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// -1 marks an unsupported URI, which keeps it distinct from 0, the value db.update returns
		// when the id matched no row.
		int update = -1;
		// The empty default never reaches db.update, because the default branch returns first.
		String table = "";

		switch (uriMatcher.match(uri)) {
		case PUSH_MESSAGES_ID: {
			table = "pushmessages";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRODUCT_ID: {
			table = "products";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case BRAND_CATEGORY_ID: {
			table = "brandcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case BRAND_ID: {
			table = "brands";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case FACEBOOK_INFO_ID:{
			table = "facebookinfos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case VIDEO_ID: {
			table = "videos";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		case INSPIRATION_IMAGE_ID: {
			table = "inspirationimages";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		
		case IMAGE_ID: {
			table = "images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		case COUPON_ID: {
			table = "coupons";
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		case WEBAPPOINTMENT_ID: {
			table = "webappointment";
			int id = (int) ContentUris.parseId(uri);
			selection = addId(selection, id);
			break;
		}
		case ASK_POI_ID: {
			table = "ask_poi";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SEMINAR_ID: {
			table = "seminar";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		
		case APPOINTMENT_ID: {
			table = "appointment";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_SUB_CATEGORY_ID: {
			table = "inspirationsubcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE_ID: {
			table = "prices";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case PRICE_CATEGORY_ID: {
			table = "pricecategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case INSPIRATION_CATEGORY_ID: {
			table = "inspirationcategories";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case CONTACT_ID: {
			table = "contacts";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case ADDRESS_ID: {
			table = "addresses";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case OPENING_HOUR_ID: {
			table = "openinghours";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		case COIFFEUR_ID: {
			table = "coiffeur";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case GRAPHICS_ID: {
			table = "graphics";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case MAIN_MENU_ID: {
			table = "mainmenues";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SALON_ID: {
			table = "salons";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case SALON_IMAGE_ID: {
			table = "salon_images";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case TEAM_MEMBER_ID: {
			table = "teammembers";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}
		case ABOUT_US_ID: {
			table = "aboutus";
			String rowID = uri.getPathSegments().get(1);
			int id = Integer.parseInt(rowID);
			selection = addId(selection, id);
			break;
		}

		default: {
			return update;
		}

		}
		// SQLiteDatabase.update returns the number of rows changed. That is at most 1 here, since
		// _id is the primary key and every case that reaches this call has ANDed "_id = n" into
		// the selection.
		update = db.update(table, values, selection, selectionArgs);
		return update;
	}

}
