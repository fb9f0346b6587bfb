/*
 * Fetches the salon app's content models by pairing a URL builder with a JSON converter. Each
 * getter asks `URLS` for the address of one resource, built from the stored context and, for most
 * getters, the salon id `neooId`. It then hands that address to the matching `convert...FromUrl`
 * method of one shared `JSONToModelConverter` and returns the model or list it produces. The
 * getters share no other state and can be called in any order. `sendFeedback` is the exception:
 * its argument goes to the converter unchanged, without `URLS`.
 */
package com.elvoto.neooapp.androidapp.develop.services;

import android.content.Context;

import com.elvoto.neooapp.androidapp.develop.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.Address;
import com.elvoto.neooapp.androidapp.develop.models.AskPoi;
import com.elvoto.neooapp.androidapp.develop.models.Brand;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.models.Timestamps;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.util.URLS;

import java.util.List;

public class Server {

	/**
	 * Used only as the argument that `URLS` needs to build each address.
	 */
	private Context context;
	/**
	 * Created once in the constructor and reused by every getter and by `sendFeedback`.
	 */
	private JSONToModelConverter jtmconverter;

	public Server(Context context) {
		this.context = context;
		jtmconverter = new JSONToModelConverter();
	}

	/**
	 * The only getter without a salon id, so its URL depends on the context alone.
	 */
	public Coiffeur getCoiffeur() {
		return jtmconverter.convertCoiffeurFromUrl(URLS.getCoiffeuerUrl(context));
	}

	public List<PushMessages> getPushMessages(int neooId) {
		return jtmconverter.convertPushMessagesFromUrl(URLS.getPushMessagesURL(context, neooId));
	}

	public Timestamps getTimestamps(int neooId) {
		return jtmconverter.convertTimestampsFromUrl(URLS.getTimestampUrl(context, neooId));
	}

	public Graphics getGraphics(int neooId) {
		return jtmconverter.convertGraphicsFromUrl(URLS.getGraphicsUrl(context, neooId));
	}

	public MainMenu getMainMenu(int neooId) {
		return jtmconverter.convertMainMenuFromUrl(URLS.getMainMenuUrl(context,neooId));
	}

	public List<TeamMember> getTeamMembers(int neooId) {
		return jtmconverter.convertTeamMembersFromUrl(URLS.getTeamMembersUrl(context,neooId));
	}

	public List<Video> getVideos(int neooId) {
		return jtmconverter.convertVideosFromUrl(URLS.getVideosUrl(context, neooId));
	}

	public List<PriceCategory> getPriceCategories(int neooId) {
		return jtmconverter.convertPriceCategoriesFromUrl(URLS.getPriceCategoriesUrl(context, neooId));

	}

	public OpeningHour getOpeningHour(int neooId) {
		return jtmconverter.convertOpeningHourFromUrl(URLS.getOpeningHourUrl(context, neooId));
	}

	public List<Image> getSalonImages(int neooId) {
		// Salon images come back through the generic `convertImagesFromUrl`, the same converter
		// method any image list would use.
		return jtmconverter.convertImagesFromUrl(URLS.getSalonImages(context, neooId));
	}

	public List<InspirationCategory> getInspirationCategories(int neooId) {
		return jtmconverter.convertInspirationCategoriesFromUrl(URLS.getInspirationCategoriesUrl(context,neooId));
	}

	public List<Brand> getBrands(int neooId) {
		// Brands are read from the address that `URLS.getProductsUrl` returns, so the converter
		// parses the product resource into `Brand` objects.
		return jtmconverter.convertBrandsFromUrl(URLS.getProductsUrl(context, neooId));
	}

	public FacebookInfo getFacebookInfo(int neooId) {
		return jtmconverter.convertFacebookInfoFromUrl(URLS.getFacebookUrl(context, neooId));
	}

	public Contact getContact(int neooId) {
		return jtmconverter.convertContactFromUrl(URLS.getContactUrl(context, neooId));
	}

	public Address getAddress(int neooId) {
		// The address comes from `URLS.getAddress`, which builds the URL of the salon's address
		// resource. It is not a street address itself.
		return jtmconverter.convertAddressFromUrl(URLS.getAddress(context,neooId));
	}

	public AboutUs getAboutUs(int neooId) {
		return jtmconverter.convertAboutUsFromUrl(URLS.getAboutUsUrl(context, neooId));
	}

	public String sendFeedback(String query) {
		// The query is passed through as is. `UpdateService` gives it a complete feedback URL and
		// treats any non-null return as success, ignoring its content.
		return jtmconverter.sendingFeedback(query);
	}

	public List<Coupon> getCoupons(int neooId) {
		return jtmconverter.convertCouponsFromUrl(URLS.getCouponUrl(context, neooId));
	}

	public WebAppointment getWebAppointment(int neooId) {
		return jtmconverter.convertWebAppointmentFromUrl(URLS.getWebAppointmentUrl(context, neooId));
	}

	public List<AskPoi> getAskPois(int neooId) {
		return jtmconverter.convertAskPoisFromUrl(URLS.getAskPoisUrl(context, neooId));
	}

	public List<Seminar> getSeminars(int neooId) {
		return jtmconverter.convertSeminarsFromUrl(URLS.getSeminars(context,neooId));
	}

}
