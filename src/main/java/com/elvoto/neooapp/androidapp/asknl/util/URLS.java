/*
 * Every address is built by plain string joining, with no escaping and no checks. Each public
 * getter except getCoiffeuerUrl hands a fixed file name to one of two private builders,
 * coiffeurUrl or salonUrl, which differ only in the path segment. The id is put into the path as
 * the caller gives it, so the caller must pick the right kind of id. The server resource is read
 * anew on each call, so a change of that string affects every address at once.
 */
package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.Context;

import com.elvoto.neooapp.androidapp.asknl.R;

/**
 * Addresses of the backend documents, built on R.string.live_server. The coiffeur's documents
 * take the coiffeur's neoo id; every other one the salon's neoo id and the name of its bundled
 * first-run file (see InitData), e.g. live_server + "salons/10/prices.json".
 */
public class URLS {

	public static String getCoiffeuerUrl(Context context) {
		// This is the one address without an id in its path: the text of the paramsCoiffeur_id
		// resource is appended after the '?' unchanged.
		return context.getString(R.string.live_server) + "coiffeur.json?" + context.getString(R.string.paramsCoiffeur_id);
	}

	public static String getPushMessagesURL(Context context, int coiffeurId) {
		// For example, coiffeurId 3 gives live_server + "coiffeurs/3/push_messages.json".
		return coiffeurUrl(context, coiffeurId, "push_messages");
	}

	public static String getSeminars(Context context, int coiffeurId) {
		return coiffeurUrl(context, coiffeurId, "seminars");
	}

	public static String getTimestampUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "timestamps");
	}

	public static String getGraphicsUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "graphics");
	}

	public static String getMainMenuUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "mainmenu");
	}

	public static String getTeamMembersUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "team");
	}

	public static String getVideosUrl(Context context, int salonId) {
		// The file name does not always follow the getter's name: this one asks for "video",
		// getOpeningHourUrl asks for "open_at" and getSalonImages asks for "pictures".
		return salonUrl(context, salonId, "video");
	}

	public static String getPriceCategoriesUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "prices");
	}

	public static String getOpeningHourUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "open_at");
	}

	public static String getSalonImages(Context context, int salonId) {
		return salonUrl(context, salonId, "pictures");
	}

	public static String getInspirationCategoriesUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "inspiration");
	}

	public static String getProductsUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "products");
	}

	public static String getFacebookUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "facebook");
	}

	public static String getContactUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "contact");
	}

	public static String getAddress(Context context, int salonId) {
		// getAddress, getSeminars and getSalonImages lack the Url suffix, but they return
		// addresses like the others.
		return salonUrl(context, salonId, "address");
	}

	public static String getAboutUsUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "about_us");
	}

	public static String getCouponUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "coupons");
	}

	public static String getWebAppointmentUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "appointment");
	}

	public static String getAskPoisUrl(Context context, int salonId) {
		return salonUrl(context, salonId, "ask_poi");
	}

	private static String coiffeurUrl(Context context, int coiffeurId, String name) {
		// The id is written in decimal without any check, so -1 still yields an address:
		// "coiffeurs/-1/seminars.json".
		return context.getString(R.string.live_server) + "coiffeurs/" + coiffeurId + "/" + name + ".json";
	}

	private static String salonUrl(Context context, int salonId, String name) {
		// No '/' is added before "salons/", so live_server must already end with one, or the
		// segments run together.
		return context.getString(R.string.live_server) + "salons/" + salonId + "/" + name + ".json";
	}
}
