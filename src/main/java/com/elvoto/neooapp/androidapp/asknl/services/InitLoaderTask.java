/*
 * Seeds the local database from JSON files and images bundled in the app's assets. run() first
 * loads the coiffeur together with its push messages, takes its first salon, and stores the
 * timestamps, graphics and main menu. The main menu's flags then decide which content sections are
 * read and inserted, each one keyed by that salon's id. Images named in the JSON are copied from
 * asset folders into internal storage, and the resulting URIs are written into the models before
 * they are inserted. Progress goes to the optional Messenger after the graphics and the main menu
 * are stored, and a local broadcast is sent after the contact data is stored.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.elvoto.neooapp.androidapp.asknl.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.BrandCategory;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.models.InitData;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.util.FileManager;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class InitLoaderTask implements Runnable{

	private Context context;
	private DBIOManager dbiomanager;
	private JSONToModelConverter jtmconverter;
	/**
	 * Optional reply channel. sendingMessage skips sending when it is null.
	 */
	private Messenger replyTo;

	/**
	 * The converter and the database manager are created once and shared by every init step.
	 */
	public InitLoaderTask(Context context, Messenger replyTo)
	{
		this.context = context;
		this.jtmconverter = new JSONToModelConverter();
		this.dbiomanager = new DBIOManager(context.getContentResolver());
		this.replyTo = replyTo;
	}

	@Override
	public void run() {		
		loadInitData();
	}

	/**
	 * Every line gets a "\n" appended, so the result always ends with a newline when any line was
	 * read. A read error partway through returns null rather than the partial text.
	 */
	private static String convertStreamToString(InputStream is) {

		/*
		 * To convert the InputStream to String we use the
		 * BufferedReader.readLine() method. We iterate until the BufferedReader
		 * return null which means there's no more data to read. Each line will
		 * appended to a StringBuilder and returned as String.
		 */
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return sb.toString();
	}

	/**
	 * The path is relative to the assets root. Returns null when the asset cannot be opened or
	 * read, and the finally block closes the stream in both the success and the failure case.
	 */
	private static String getStringFromFile (Context context, String filePath) {

		String ret = null;
		InputStream inputStream = null;

		try {
			inputStream = context.getAssets().open(filePath);
			ret = convertStreamToString(inputStream);
		}catch (IOException e){
			e.printStackTrace();
		}finally {
			if (inputStream != null){
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return ret;
	}

	/**
	 * The order matters: the coiffeur must be inserted first because the object it returns
	 * supplies the salon and id, and the main menu must exist before the sections, since each
	 * section checks one of its flags.
	 */
	private void loadInitData()
	{	
		// Coiffeur and salon
		Coiffeur coiffeur = initCoiffeur();
		// Only the first salon is seeded, and every section below is stored under its id.
		Salon salon = coiffeur.getSalons().get(0);
		int coiffeurId = coiffeur.get_id();

		initTimestamps(salon);

		// Graphical
		initGraphicsForCoiffeur(salon, coiffeurId);

		// Menus
		MainMenu mainmenu = initMainMenu(salon);

		// Data
		initCoupons(salon, mainmenu);

		initAppointment(salon, mainmenu);

		initAboutUs(salon, mainmenu);

		initAddress(salon, mainmenu);

		initContact(salon, mainmenu);

		initFacebookInfo(salon, mainmenu);

		initPictures(salon, mainmenu);

		initInspiration(salon, mainmenu);

		initOpeningHour(salon, mainmenu);

		initPrices(salon, mainmenu);

		initTeamMember(salon, mainmenu);

		initVideos(salon, mainmenu);

		initBrands(salon, mainmenu);

		initAsk(salon, mainmenu);

		initSeminars(salon, mainmenu);
	}

	/**
	 * The seminar image and the trainer image are both read from the same seminar images folder.
	 * If an asset is missing, the file name is logged and that image URI stays unset, but the
	 * seminar is still inserted.
	 */
	private void initSeminars(Salon salon, MainMenu mainmenu){

		if (mainmenu.isSeminars()){

			String seminarsJsonString = FileManager.loadStringFromFileNoThrow(InitData.seminarsPath, true, context);
			List<Seminar> seminars = jtmconverter.convertSeminarsFromString(seminarsJsonString);

			for(Seminar seminar : seminars) {

				// Copying requires an image object with a non-null, non-empty URL. Otherwise the
				// image is left as parsed.
				if (seminar.getSeminarImage() != null && seminar.getSeminarImage().getImage_url() != null && seminar.getSeminarImage().getImage_url().length() > 0) {
					String seminarImageFileName = seminar.getSeminarImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.seminarImagesPath + seminarImageFileName, seminarImageFileName);
					if (picture == null) {
						L.e("InitLoader", seminarImageFileName);
					} else {
						seminar.getSeminarImage().setImage_uri(picture.toString());
					}
				}

				if (seminar.getSeminarTrainerImage() != null && seminar.getSeminarTrainerImage().getImage_url() != null && seminar.getSeminarTrainerImage().getImage_url().length() > 0) {
					String seminarTrainerImageFileName = seminar.getSeminarTrainerImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.seminarImagesPath + seminarTrainerImageFileName, seminarTrainerImageFileName);
					if (picture == null) {
						L.e("InitLoader", seminarTrainerImageFileName);
					} else {
						seminar.getSeminarTrainerImage().setImage_uri(picture.toString());
					}
				}
			}

			dbiomanager.insertSeminars(seminars);
		}
	}

    private void initAsk(Salon salon, MainMenu mainmenu){

        if (mainmenu.isAskPois()){

            // Unlike the other sections, the JSON and image paths here are literal strings rather
            // than InitData constants.
            String askJsonString = FileManager.loadStringFromFileNoThrow("init_data/ask_poi.json", true, context);
            List<AskPoi> askPois = jtmconverter.convertAskPoisFromString(askJsonString);

            for(AskPoi poi : askPois) {
                if (poi.getImage() != null && poi.getImage().getImage_url() != null
                        && poi.getImage().getImage_url().length() > 0) {
                    String poiImageFileName = poi.getImage().getServerFileName();
                    // A missing asset leaves the URI unset without logging, unlike the seminar
                    // images.
                    Uri picture = copyImageToAssets("init_data/images_pois/"+poiImageFileName, poiImageFileName);
                    if (picture != null) {
                        poi.getImage().setImage_uri(picture.toString());
                    }
                }
            }

            dbiomanager.insertAskPois(askPois);
        }
    }

	/**
	 * The appointment data carries no images, so it is converted and inserted directly.
	 */
	private void initAppointment(Salon salon, MainMenu mainmenu){

		if (mainmenu.isAppointment()){
			String appointmentJsonString = FileManager.loadStringFromFileNoThrow(InitData.appointmentPath, true, context);
			WebAppointment appointment = jtmconverter.convertWebAppointmentFromString(appointmentJsonString);
			dbiomanager.insertWebAppointment(appointment, salon.get_id());
		}
	}

	/**
	 * Coupons are stored only when the coupon flag is set. Each coupon image is looked up in the
	 * coupon images folder under its server file name.
	 */
	private void initCoupons(Salon salon, MainMenu mainmenu) {

		if (mainmenu.isCoupon()){

			String couponsJsonString = FileManager.loadStringFromFileNoThrow(InitData.couponPath, true, context);
			List<Coupon> coupons = jtmconverter.convertCouponsFromString(couponsJsonString);

			for(Coupon coupon : coupons) {
				if (coupon.getImage() != null && coupon.getImage().getImage_url() != null
						&& coupon.getImage().getImage_url().length() > 0) {
					String couponImageFileName = coupon.getImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.couponImagesPath + couponImageFileName, couponImageFileName);
					if (picture != null) {
						coupon.getImage().setImage_uri(picture.toString());
					}
				}
			}

			dbiomanager.insertCoupons(coupons, salon.get_id());
		}
	}

	/**
	 * Timestamps are stored unconditionally, before any menu flag is read.
	 */
	private void initTimestamps(Salon salon){

		Timestamps timestamps = loadTimestamps();
		dbiomanager.insertTimestamps(timestamps, salon.get_id());
	}

	private void initBrands(Salon salon, MainMenu mainmenu)
	{	
		// The whole brand tree is skipped unless the products flag is set.
		if(mainmenu.isProducts())
		{
			String brandsJsonString = FileManager.loadStringFromFileNoThrow(InitData.brandsPath, true, context);
			List<Brand> brands = jtmconverter.convertBrandsFromJson(brandsJsonString);

			for (Brand b : brands)
			{
				// A missing brand asset makes picture null and leaves image_uri unset. The same
				// holds for inspiration, pictures, team and about-us images.
				for (BrandCategory cat : b.getBrand_categories())
				{
					for (Image img : cat.getImages())
					{
						// Every image in every category of every brand is copied; no URL check is
						// made here.
						Uri picture = copyImageToAssets(InitData.brandImagesPath + img.getServerFileName(), img.getServerFileName());
						if (picture != null) { img.setImage_uri(picture.toString()); }
					}
				}
			}

			dbiomanager.insertBrands(brands, salon.get_id());
		}
	}

	private void initVideos(Salon salon, MainMenu mainmenu) {

		if (mainmenu.isVideo()){

			String videosJsonString = FileManager.loadStringFromFileNoThrow(InitData.videosPath, true, context);
			List<Video> videos = jtmconverter.convertVideosFromJson(videosJsonString);
			dbiomanager.insertVideos(videos, salon.get_id());
		}
	}

	private void initTeamMember(Salon salon, MainMenu mainmenu)
	{
		// Team members are loaded when either the appointment flag or the team flag is set, so
		// booking can have staff data even without a team screen.
		if (mainmenu.isAppointment() || mainmenu.isTeam())
		{	
			String teamJsonString = FileManager.loadStringFromFileNoThrow(InitData.teamPath, true, context);
			List<TeamMember> team_members = jtmconverter.convertTeamMembersFromJson(teamJsonString);

			for (TeamMember teamMember : team_members) {	
				Image image = teamMember.getImage();
				// An empty URL skips the copy, and the member keeps an unset image URI.
				if(image.getImage_url().length() > 0 ){	
					Uri picture = copyImageToAssets(InitData.teamImagesPath + image.getServerFileName(), image.getServerFileName());
					if (picture != null) { image.setImage_uri(picture.toString()); }
				}
			}

			dbiomanager.insertTeamMembers(team_members, salon.get_id());
		}
	}

	private void initPrices(Salon salon, MainMenu mainmenu) {

		// Price categories have no images and go straight from JSON to the database.
		if (mainmenu.isPrices()){	
			String pricesJsonString = FileManager.loadStringFromFileNoThrow(InitData.pricesPath, true, context);
			List<PriceCategory> price_categories = jtmconverter.convertPriceCategoriesFromJson(pricesJsonString);
			dbiomanager.insertPriceCategories(price_categories, salon.get_id());
		}
	}

	private void initOpeningHour(Salon salon, MainMenu mainmenu) {

		// The opening-hours section is gated on the open_at flag.
		if (mainmenu.isOpen_at()){

			String openingHourJsonString = FileManager.loadStringFromFileNoThrow(InitData.openingHourPath, true, context);
			OpeningHour openingHour = jtmconverter.convertOpeningHourFromJson(openingHourJsonString);
			dbiomanager.insertOpeningHour(openingHour, salon.get_id());
		}
	}

	private void initInspiration(Salon salon, MainMenu mainmenu)
	{
		if (mainmenu.isInspiration()){	

			String inspirationJsonString = FileManager.loadStringFromFileNoThrow(InitData.inspirationPath, true, context);
			List<InspirationCategory> inspiration_categories = jtmconverter.convertInspirationCategoriesFromJson(inspirationJsonString);

			// Walks category, then sub-category, then image, copying each from the inspiration
			// images folder.
			for (InspirationCategory ic : inspiration_categories)	{	
				for (InspirationSubCategory sub : ic.getInspiration_sub_categories()){	
					for (Image img : sub.getImages()){
						Uri picture = copyImageToAssets(InitData.inspirationImagesPath+img.getServerFileName(), img.getServerFileName());
						if (picture != null) { img.setImage_uri(picture.toString()); }
					}
				}
			}

			dbiomanager.insertInspirationCategories(inspiration_categories, salon.get_id());
		}
	}

	private void initPictures(Salon salon, MainMenu mainmenu)
	{
		// Salon gallery images are inserted as a flat list after each one's URI has been filled
		// where its asset exists.
		if(mainmenu.isPictures())
		{	
			String picturesJsonString = FileManager.loadStringFromFileNoThrow(InitData.picturesPath, true, context);
			List<Image> images = jtmconverter.convertImagesFromJson(picturesJsonString);

			for (Image img : images)
			{
				Uri picture = copyImageToAssets(InitData.picturesImagesPath + img.getServerFileName(), img.getServerFileName());
				if (picture != null) { img.setImage_uri(picture.toString()); }
			}

			dbiomanager.insertSalonImages(images, salon.get_id());
		}
	}

	private void initFacebookInfo(Salon salon, MainMenu mainmenu) {

		if (mainmenu.isFacebook()){

			String facebookInfoJsonString = FileManager.loadStringFromFileNoThrow(InitData.facebookPath, true, context);
			FacebookInfo facebookinfo = jtmconverter.convertFacebookInfoFromJson(facebookInfoJsonString);
			dbiomanager.insertFacebookInfo(facebookinfo, salon.get_id());
		}
	}

	/**
	 * The broadcast is sent only when the contact flag is set, and only after the insert call has
	 * returned.
	 */
	private void initContact(Salon salon, MainMenu mainmenu) {

		if (mainmenu.isContact()){

			String contactJsonString = FileManager.loadStringFromFileNoThrow(InitData.contactPath, true, context);
			Contact contact = jtmconverter.convertContactFromJson(contactJsonString);
			dbiomanager.insertContact(contact, salon.get_id());

			announceToActivity(salon);
		}
	}

	private void announceToActivity(Salon salon) {

		// Receivers must register for this exact action string to get the update. The salon id
		// travels in the extra.
		Intent intent = new Intent("BROADCAST_INTENT_CONTACT_UPDATED");
		intent.putExtra("BROADCAST_INTENT_EXTRA_SALON_ID", salon.get_id());
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	private void initAddress(Salon salon, MainMenu mainmenu) {

		if (mainmenu.isAddress()){

			// The address is parsed before deleteAddress runs for the salon, and insertAddress
			// follows immediately.
			String addressJsonString = FileManager.loadStringFromFileNoThrow(InitData.addressPath, true, context);
			Address address = jtmconverter.convertAddressFromJson(addressJsonString);
			dbiomanager.deleteAddress(salon.get_id());
			dbiomanager.insertAddress(address, salon.get_id());
		}
	}

	/**
	 * Both about-us images are read from the init_data root rather than a subfolder. An empty URL
	 * skips that image's copy.
	 */
	private void initAboutUs(Salon salon, MainMenu mainmenu){

		if (mainmenu.isAbout_us()){

			String aboutUsJsonString = FileManager.loadStringFromFileNoThrow(InitData.aboutUsPath, true, context);
			final AboutUs about_us = jtmconverter.convertAboutUsFromJson(aboutUsJsonString);

			if (about_us.getAbout_us_image().getImage_url().length() > 0) {
				Uri aboutUri = copyImageToAssets("init_data/" + about_us.getAbout_us_image().getServerFileName(), about_us.getAbout_us_image().getServerFileName());
				if (aboutUri != null) { about_us.getAbout_us_image().setImage_uri(aboutUri.toString()); }
			}

			if (about_us.getTeam_image().getImage_url().length() > 0) {

				Uri teamUri =copyImageToAssets("init_data/" + about_us.getTeam_image().getServerFileName(), about_us.getTeam_image().getServerFileName());
				if (teamUri != null) { about_us.getTeam_image().setImage_uri(teamUri.toString()); }
			}

			dbiomanager.insertAboutUs(about_us, salon.get_id());
		}
	}

	/**
	 * After the insert, the menu sends MSG_UPDATE_COIFFEUR_RESULT with arg1 set to MSG_OK_REFRESH.
	 * The returned menu's flags drive every optional section in loadInitData.
	 */
	private MainMenu initMainMenu(Salon salon){

		String mainMenuJsonString = FileManager.loadStringFromFileNoThrow(InitData.mainMenuPath, true, context);
		MainMenu mainmenu = jtmconverter.convertMainMenuFromJson(mainMenuJsonString);
		dbiomanager.insertMainMenu(mainmenu, salon.get_id());
		Message message = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR_RESULT, UpdateService.MSG_OK_REFRESH, 0);
		sendingMessage(message);
		return mainmenu;
	}
	
	/**
	 * Graphics are stored against the coiffeur id, not the salon id, which is why loadInitData
	 * passes both.
	 */
	private void initGraphicsForCoiffeur(Salon salon, int coiffeurId) {

		String graphicsJsonString = FileManager.loadStringFromFileNoThrow(InitData.graphicsPath, true, context);
		Graphics initGraphics = jtmconverter.convertGraphicsFromJson(graphicsJsonString);

		// A failed conversion falls back to a default Graphics object, so the insert and the
		// MSG_UPDATE_GRAPHICS message still happen.
		if (initGraphics == null) {
			initGraphics = new Graphics();
		}

		L.i(getClass(), "Update graphics for salon " + salon.get_id());
		
		// The background image is read from the init_data root under its server file name.
		Uri uri = copyImageToAssets("init_data/" + initGraphics.getApp_background().getServerFileName(), initGraphics.getApp_background().getServerFileName());
		
		if (uri != null) {
			initGraphics.getApp_background().setImage_uri(uri.toString());
		}
    	
    	dbiomanager.insertGraphics(initGraphics, coiffeurId);
		
		Message message = Message.obtain(null, UpdateService.MSG_UPDATE_GRAPHICS, 0, 0);
		sendingMessage(message);
	}

	/**
	 * Reads the asset at filename and saves it to internal storage as outputFilename. Returns the
	 * URI from saveInternalStorage, or null when the asset cannot be opened or an IOException
	 * occurs.
	 */
	private Uri copyImageToAssets(String filename, String outputFilename) {

		Uri uri = null;
		
		try {
			InputStream inputStream = context.getAssets().open(filename);
			uri = FileManager.saveInternalStorage(inputStream, outputFilename, context);
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return uri;
	}

	/**
	 * Messages are dropped when no Messenger was given. A RemoteException is only printed, so the
	 * seeding continues either way.
	 */
	private void sendingMessage(Message m){
		if (replyTo == null)
			return;
		try {
			replyTo.send(m);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Timestamps are read with getStringFromFile rather than FileManager, as are the coiffeur and
	 * the push messages.
	 */
	private Timestamps loadTimestamps(){

		String timestampsJsonString = getStringFromFile(context, InitData.timestampsPath);
		Timestamps timestamps = jtmconverter.convertTimestampsFromJson(timestampsJsonString);

		return timestamps;
	}

	/**
	 * Push messages are attached before insertCoiffeur so they are stored with the coiffeur. The
	 * caller uses the returned coiffeur, not the parsed one, for the salons and the id.
	 */
	private Coiffeur initCoiffeur(){

		String coiffeurJsonString = getStringFromFile(context, InitData.coiffeurPath);
		Coiffeur initCoiffeur = jtmconverter.convertCoiffeurFromJson(coiffeurJsonString);

		List<PushMessages> pushMessages = loadPushMessages();
		initCoiffeur.setPush_messages(pushMessages);

		return dbiomanager.insertCoiffeur(initCoiffeur);
	}

	/**
	 * Push messages are read from the assets and parsed into a list, which initCoiffeur attaches
	 * to the coiffeur.
	 */
	private List<PushMessages> loadPushMessages(){

		String pushMessagesJsonString = getStringFromFile(context, InitData.pushMessagesPath);
		List<PushMessages> pushMessages = jtmconverter.convertPushMessagesFromJson(pushMessagesJsonString);

		return pushMessages;
	}
}
