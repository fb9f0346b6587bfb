/*
 * Fetches each kind of salon data by building its address with URLS from the stored Context and,
 * for most calls, an id, then handing that address to one JSONToModelConverter, which returns the
 * matching model object or list. sendFeedback is the one call that skips URLS and passes a URL the
 * caller has already built. Apart from the Context and the converter, the class keeps no state, so
 * one instance can serve any number of calls in any order. UpdateService creates one on its worker
 * thread to send feedback.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import android.content.Context;

import com.elvoto.neooapp.androidapp.asknl.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.util.URLS;

import java.util.List;

public class Server {

	/**
	 * Every URLS helper takes this Context, so it must stay valid for as long as the Server is
	 * used.
	 */
	private Context context;
	/**
	 * A single converter is created in the constructor and reused by every fetch.
	 */
	private JSONToModelConverter jtmconverter;

	public Server(Context context) {
		this.context = context;
		jtmconverter = new JSONToModelConverter();
	}

	public Coiffeur getCoiffeur() {
		// This is the only fetch that needs no id: the Context alone is enough to build its URL.
		return jtmconverter.convertCoiffeurFromUrl(URLS.getCoiffeuerUrl(context));
	}
	
	public List<PushMessages> getPushMessages(int coiffeurId) {
		return jtmconverter.convertPushMessagesFromUrl(URLS.getPushMessagesURL(context, coiffeurId));
	}

	public Timestamps getTimestamps(int cid) {
		return jtmconverter.convertTimestampsFromUrl(URLS.getTimestampUrl(context, cid));
	}

	public Graphics getGraphics(int cid) {
		return jtmconverter.convertGraphicsFromUrl(URLS.getGraphicsUrl(context, cid));
	}

	public MainMenu getMainMenu(int cid) {
		return jtmconverter.convertMainMenuFromUrl(URLS.getMainMenuUrl(context, cid));
	}

	public List<TeamMember> getTeamMembers(int salonId) {
		return jtmconverter.convertTeamMembersFromUrl(URLS.getTeamMembersUrl(context, salonId));
	}

	public List<Video> getVideos(int cid) {
		return jtmconverter.convertVideosFromUrl(URLS.getVideosUrl(context, cid));
	}

	public List<PriceCategory> getPriceCategories(int cid) {
		return jtmconverter.convertPriceCategoriesFromUrl(URLS.getPriceCategoriesUrl(context, cid));
	}

	public OpeningHour getOpeningHour(int cid) {
		return jtmconverter.convertOpeningHourFromUrl(URLS.getOpeningHourUrl(context, cid));
	}

	public List<Image> getSalonImages(int cid) {
		return jtmconverter.convertImagesFromUrl(URLS.getSalonImages(context, cid));
	}

	public List<InspirationCategory> getInspirationCategories(int cid) {
		return jtmconverter.convertInspirationCategoriesFromUrl(URLS.getInspirationCategoriesUrl(context, cid));
	}

	public List<Brand> getBrands(int cid) {
		// Brands are read from the products URL, not from a URL named after brands.
		return jtmconverter.convertBrandsFromUrl(URLS.getProductsUrl(context, cid));
	}

	public FacebookInfo getFacebookInfo(int cid) {
		return jtmconverter.convertFacebookInfoFromUrl(URLS.getFacebookUrl(context, cid));
	}

	public Contact getContact(int cid) {
		return jtmconverter.convertContactFromUrl(URLS.getContactUrl(context, cid));
	}
	
	public Address getAddress(int cid) {
		return jtmconverter.convertAddressFromUrl(URLS.getAddress(context, cid));
	}

	public AboutUs getAboutUs(int cid) {
		return jtmconverter.convertAboutUsFromUrl(URLS.getAboutUsUrl(context, cid));
	}
	
	public String sendFeedback(String url){
		// The URL is used exactly as given. UpdateService treats a null return as a failed send
		// and any non-null return as success.
		return jtmconverter.sendingFeedback(url);	
	}

	public List<Coupon> getCoupons(int cid) {
		return jtmconverter.convertCouponsFromUrl(URLS.getCouponUrl(context, cid));
	}
	
	public WebAppointment getWebAppointment(int cid) {
		return jtmconverter.convertWebAppointmentFromUrl(URLS.getWebAppointmentUrl(context, cid));
	}
	
	public List<AskPoi> getAskPois(int cid) {
		return jtmconverter.convertAskPoisFromUrl(URLS.getAskPoisUrl(context, cid));
	}

	public List<Seminar> getSeminars(int cid) {
		return jtmconverter.convertSeminarsFromUrl(URLS.getSeminars(context, cid));
	}
}
