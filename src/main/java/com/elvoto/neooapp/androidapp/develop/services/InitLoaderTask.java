/*
 * Fills the database from JSON files and images bundled in the app assets, running as a Runnable
 * that sends progress to a Messenger. run() calls loadInitData, which first stores the coiffeur
 * and takes its first salon. It then stores timestamps, graphics and the main menu, whose flags
 * decide which other sections are loaded. Each section reads its JSON, converts it with
 * JSONToModelConverter, copies referenced images from assets into internal storage, sets their
 * image URIs, and inserts the result through DBIOManager under the salon id. Messages go to
 * replyTo after the graphics and the main menu are stored, and a local broadcast follows the
 * contact insert.
 */
package com.elvoto.neooapp.androidapp.develop.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.elvoto.neooapp.androidapp.develop.json.JSONToModelConverter;
import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.Address;
import com.elvoto.neooapp.androidapp.develop.models.AskPoi;
import com.elvoto.neooapp.androidapp.develop.models.Brand;
import com.elvoto.neooapp.androidapp.develop.models.BrandCategory;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.models.InitData;
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.models.Timestamps;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.util.FileManager;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class InitLoaderTask implements Runnable{
	
	/**
	 * Used for asset access, FileManager calls and the local broadcast.
	 */
	private Context context;
	private JSONToModelConverter jtmconverter;
	private DBIOManager dbiomanager;
	/**
	 * Receives the progress messages and must be non-null, because sendingMessage calls it
	 * directly.
	 */
	private Messenger replyTo;
	
	public InitLoaderTask(Context context, Messenger replyTo){
		this.context = context;
		jtmconverter = new JSONToModelConverter();
		// All inserts go through this manager, built on the context's content resolver.
		dbiomanager = new DBIOManager(context.getContentResolver());
		this.replyTo = replyTo;
	}
	
	@Override
	public void run() {
		loadInitData();
	}

	/**
	 * Appends "\n" after every line read, so "a" and "b" become "a\nb\n". Returns null on a read
	 * error. The caller owns and closes the stream.
	 */
	private static String convertStreamToString(InputStream is) {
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
	 * Reads an asset directly, without FileManager. Returns null when the asset cannot be opened
	 * or read, and the stream is closed in finally either way.
	 */
	private static String getStringFromFile (Context context, String filePath) {
	    InputStream fin = null;
	    String ret = null;
	    try {
	        fin = context.getAssets().open(filePath);
	        ret = convertStreamToString(fin);
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	        // Close the stream ...
	        if (fin != null) {
	            try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
	    }
	    return ret;
	}
	
	/**
	 * The coiffeur must be inserted first because the salon and coiffeur ids come from the stored
	 * result. It must contain at least one salon, or get(0) throws. The main menu must load before
	 * the optional sections because its flags gate them.
	 */
	private void loadInitData(){
		//Create new Coiffeur
		Coiffeur tmp_coiffeur = initCoiffeur();
		Salon tmp_salon = tmp_coiffeur.getSalons().get(0);

		int coiffeur_id = tmp_coiffeur.get_id();
		
		initTimestamps(tmp_salon);
		
		initGraphicsForCoiffeur(tmp_salon, coiffeur_id);
		
		MainMenu mainmenu = initMainMenu(tmp_salon);
		
		initCoupons(tmp_salon, mainmenu);

		initAppointment(tmp_salon, mainmenu);

		initAboutUs(tmp_salon, mainmenu);

		initAddress(tmp_salon, mainmenu);

		initContact(tmp_salon, mainmenu);

		initFacebookInfo(tmp_salon, mainmenu);
		
		initPictures(tmp_salon, mainmenu);

		initInspiration(tmp_salon, mainmenu);

		initOpeningHour(tmp_salon, mainmenu);

		initPrices(tmp_salon, mainmenu);

		initTeamMember(tmp_salon, mainmenu);
		
		initVideos(tmp_salon, mainmenu);
		
		initBrands(tmp_salon, mainmenu);
		
		initAsk(tmp_salon, mainmenu);
		
		initSeminars(tmp_salon, mainmenu);
		
	}

	/**
	 * Both the seminar image and the trainer image are read from the same seminar images folder in
	 * assets.
	 */
	private void initSeminars(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isSeminars()){
			String seminarsJsonString = FileManager.loadStringFromFileNoThrow(InitData.seminarsPath, true, context);
			List<Seminar> seminars = jtmconverter.convertSeminarsFromString(seminarsJsonString);
			for(Seminar seminar : seminars) {
				// The image must exist with a non-empty URL. Its server file name is used both as
				// the asset name under the folder and as the internal storage name, so "a.jpg" is
				// read from seminarImagesPath + "a.jpg" and saved as "a.jpg".
				if(seminar.getSeminarImage() != null && seminar.getSeminarImage().getImage_url() != null && seminar.getSeminarImage().getImage_url().length()>0){
					String seminarImageFileName =  seminar.getSeminarImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.seminarImagesPath+seminarImageFileName, seminarImageFileName);
					// Only seminars log a missing asset, using the file name as the message. The
					// URI then stays unset.
					if (picture == null)
						L.e("InitLoader", seminarImageFileName);
					else
						seminar.getSeminarImage().setImage_uri(picture.toString());
				}
				if(seminar.getSeminarTrainerImage() != null && seminar.getSeminarTrainerImage().getImage_url() != null && seminar.getSeminarTrainerImage().getImage_url().length()>0){
					String seminarTrainerImageFileName =  seminar.getSeminarTrainerImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.seminarImagesPath+seminarTrainerImageFileName, seminarTrainerImageFileName);
					if (picture == null)
						L.e("InitLoader", seminarTrainerImageFileName);
					else
						seminar.getSeminarTrainerImage().setImage_uri(picture.toString());
				}
			}
			dbiomanager.insertSeminars(seminars);
		}
	}
	
	/**
	 * Uses fixed asset paths rather than InitData constants; an image named x.png is read from
	 * init_data/images_pois/x.png.
	 */
	private void initAsk(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isAskPois()){
			String askJsonString = FileManager.loadStringFromFileNoThrow("init_data/ask_poi.json", true, context);
			List<AskPoi> ap = jtmconverter.convertAskPoisFromString(askJsonString);
			for(AskPoi poi : ap) {
				if(poi.getImage() != null && poi.getImage().getImage_url() != null && poi.getImage().getImage_url().length()>0){
					String poiImageFileName =  poi.getImage().getServerFileName();
					Uri picture = copyImageToAssets("init_data/images_pois/"+poiImageFileName, poiImageFileName);
					if (picture != null)
						poi.getImage().setImage_uri(picture.toString());
				}
			}
			// Unlike the other sections, no salon id is passed with the POIs.
			dbiomanager.insertAskPois(ap);
		}
	}
	
	/**
	 * Appointment data has no images; it is converted and stored as is.
	 */
	private void initAppointment(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isAppointment()){
			String appointmentJsonString = FileManager.loadStringFromFileNoThrow(InitData.appointmentPath, true, context);
			WebAppointment wa = jtmconverter.convertWebAppointmentFromString(appointmentJsonString);
			dbiomanager.insertWebAppointment(wa, tmp_salon.get_id());
		}
	}
	
	private void initCoupons(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isCoupon()){
			String couponsJsonString = FileManager.loadStringFromFileNoThrow(InitData.couponPath, true, context);
			List<Coupon> coupons = jtmconverter.convertCouponsFromString(couponsJsonString);
			for(Coupon coupon : coupons) {
				if(coupon.getImage() != null && coupon.getImage().getImage_url() != null && coupon.getImage().getImage_url().length()>0){
					String couponImageFileName =  coupon.getImage().getServerFileName();
					Uri picture = copyImageToAssets(InitData.couponImagesPath+couponImageFileName, couponImageFileName);
					if (picture != null)
						coupon.getImage().setImage_uri(picture.toString());
				}
			}
			// Coupons are inserted after their image URIs are set, so the stored rows carry local
			// URIs where the copy succeeded.
			dbiomanager.insertCoupons(coupons, tmp_salon.get_id());
		}
	}
	
	/**
	 * Runs regardless of the menu flags and reads its asset through getStringFromFile rather than
	 * FileManager.
	 */
	private void initTimestamps(Salon tmp_salon){
		Timestamps timestamps = loadTimestamps();
		dbiomanager.insertTimestamps(timestamps, tmp_salon.get_id());
	}
	
	/**
	 * Walks brand, category and image levels, and copies every image without checking its URL
	 * first.
	 */
	private void initBrands(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isProducts()){
			String brandsJsonString = FileManager.loadStringFromFileNoThrow(InitData.brandsPath, true, context);
			List<Brand> brands = jtmconverter.convertBrandsFromJson(brandsJsonString);
			for (Brand b: brands){
				for (BrandCategory cat: b.getBrand_categories()){
					for (Image img: cat.getImages()){
						Uri picture = copyImageToAssets(InitData.brandImagesPath+img.getServerFileName(), img.getServerFileName());
						// As with coupons or seminars, a missing brand asset makes
						// copyImageToAssets return null and the URI stays unset.
						if (picture != null)
							img.setImage_uri(picture.toString());
					}
				}
			}
			dbiomanager.insertBrands(brands, tmp_salon.get_id());
		}
	}
	
	private void initVideos(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isVideo()){
			String videosJsonString = FileManager.loadStringFromFileNoThrow(InitData.videosPath, true, context);
			List<Video> videos = jtmconverter.convertVideosFromJson(videosJsonString);
			dbiomanager.insertVideos(videos, tmp_salon.get_id());
		}
	}
	
	private void initTeamMember(Salon tmp_salon, MainMenu mainmenu){
		// Team members load when either the appointment or the team flag is set.
		if (mainmenu.isAppointment() || mainmenu.isTeam()){
			String teamJsonString = FileManager.loadStringFromFileNoThrow(InitData.teamPath, true, context);
			List<TeamMember> team_members = jtmconverter.convertTeamMembersFromJson(teamJsonString);
			for (TeamMember teamMember : team_members){
				Image image = teamMember.getImage();
				// Assumes an existing image has a non-null URL; no image or an empty URL skips
				// the copy, and a missing asset leaves the URI unset.
				if (image != null && image.getImage_url().length() > 0){
					Uri picture = copyImageToAssets(InitData.teamImagesPath+image.getServerFileName(), image.getServerFileName());
					if (picture != null)
						image.setImage_uri(picture.toString());
				}
			}
			dbiomanager.insertTeamMembers(team_members, tmp_salon.get_id());
		}
	}
	
	/**
	 * Price categories have no images and are stored as converted.
	 */
	private void initPrices(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isPrices()){
			String pricesJsonString = FileManager.loadStringFromFileNoThrow(InitData.pricesPath, true, context);
			List<PriceCategory> price_categories = jtmconverter.convertPriceCategoriesFromJson(pricesJsonString);
			dbiomanager.insertPriceCategories(price_categories, tmp_salon.get_id());
		}
	}
	
	/**
	 * Gated by the isOpen_at flag of the main menu.
	 */
	private void initOpeningHour(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isOpen_at()){
			String openingHourJsonString = FileManager.loadStringFromFileNoThrow(InitData.openingHourPath, true, context);
			OpeningHour openingHour = jtmconverter.convertOpeningHourFromJson(openingHourJsonString);
			dbiomanager.insertOpeningHour(openingHour, tmp_salon.get_id());
		}
	}
	
	/**
	 * Walks category, sub-category and image levels, copying every image under
	 * inspirationImagesPath.
	 */
	private void initInspiration(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isInspiration()){
			String inspirationJsonString = FileManager.loadStringFromFileNoThrow(InitData.inspirationPath, true, context);
			List<InspirationCategory> inspiration_categories = jtmconverter.convertInspirationCategoriesFromJson(inspirationJsonString);
			for (InspirationCategory ic : inspiration_categories){
				for (InspirationSubCategory sub : ic.getInspiration_sub_categories()){
					for (Image img : sub.getImages()){
						Uri picture = copyImageToAssets(InitData.inspirationImagesPath+img.getServerFileName(), img.getServerFileName());
						// The URI stays unset if the asset is missing, because copyImageToAssets returns null.
						if (picture != null)
							img.setImage_uri(picture.toString());
					}
				}
			}
			dbiomanager.insertInspirationCategories(inspiration_categories, tmp_salon.get_id());
		}
	}
	
	/**
	 * Salon pictures are a flat list, each copied from picturesImagesPath under its server file
	 * name.
	 */
	private void initPictures(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isPictures()){
			String picturesJsonString = FileManager.loadStringFromFileNoThrow(InitData.picturesPath, true, context);
			List<Image> images = jtmconverter.convertImagesFromJson(picturesJsonString);
			for (Image img : images){
				Uri picture = copyImageToAssets(InitData.picturesImagesPath+img.getServerFileName(), img.getServerFileName());
				// Same as above: a missing picture asset leaves the URI unset.
				if (picture != null)
					img.setImage_uri(picture.toString());

			}
			dbiomanager.insertSalonImages(images, tmp_salon.get_id());
		}
	}
	
	/**
	 * Stored without images under the salon id.
	 */
	private void initFacebookInfo(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isFacebook()){
			String facebookInfoJsonString = FileManager.loadStringFromFileNoThrow(InitData.facebookPath, true, context);
			FacebookInfo facebookinfo = jtmconverter.convertFacebookInfoFromJson(facebookInfoJsonString);
			dbiomanager.insertFacebookInfo(facebookinfo, tmp_salon.get_id());
		}
	}
	
	private void initContact(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isContact()){
			String contactJsonString = FileManager.loadStringFromFileNoThrow(InitData.contactPath, true, context);
			Contact contact = jtmconverter.convertContactFromJson(contactJsonString);
			dbiomanager.insertContact(contact, tmp_salon.get_id());
			// The broadcast follows the insert, so listeners can read the new contact when they
			// receive it.
			announceToActivity(tmp_salon);
		}
	}
	
	/**
	 * Informs all listeners about the new contact
	 */
	private void announceToActivity(Salon tmp_salon) {
		// Receivers must register for this exact action string and read the salon id from this
		// exact extra key.
		Intent intent = new Intent("BROADCAST_INTENT_CONTACT_UPDATED");
    	intent.putExtra("BROADCAST_INTENT_EXTRA_SALON_ID", tmp_salon.get_id());
    	LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}
	
	/**
	 * Deletes before inserting, so the salon keeps a single address, replaced by the bundled one.
	 */
	private void initAddress(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isAddress()){
			String addressJsonString = FileManager.loadStringFromFileNoThrow(InitData.addressPath, true, context);
			Address address = jtmconverter.convertAddressFromJson(addressJsonString);
			dbiomanager.deleteAddress(tmp_salon.get_id());
			dbiomanager.insertAddress(address, tmp_salon.get_id());
		}
	}
	
	/**
	 * Both images sit directly under init_data. Both image objects and their URLs must be
	 * non-null, and an empty URL skips that copy.
	 */
	private void initAboutUs(Salon tmp_salon, MainMenu mainmenu){
		if (mainmenu.isAbout_us()){
			String aboutUsJsonString = FileManager.loadStringFromFileNoThrow(InitData.aboutUsPath, true, context);
			AboutUs about_us = jtmconverter.convertAboutUsFromJson(aboutUsJsonString);
			
			if (about_us.getAbout_us_image().getImage_url().length() > 0){
				Uri aboutUri = copyImageToAssets("init_data/"+about_us.getAbout_us_image().getServerFileName(), about_us.getAbout_us_image().getServerFileName());
				if (aboutUri != null)
					about_us.getAbout_us_image().setImage_uri(aboutUri.toString());
			}
			if (about_us.getTeam_image().getImage_url().length() > 0){
				Uri teamUri = copyImageToAssets("init_data/"+about_us.getTeam_image().getServerFileName(), about_us.getTeam_image().getServerFileName());
				if (teamUri != null)
					about_us.getTeam_image().setImage_uri(teamUri.toString());
			}
			dbiomanager.insertAboutUs(about_us, tmp_salon.get_id());
		}
	}
	
	/**
	 * Stores the menu under the salon, then notifies replyTo, so the receiver is told only after
	 * the menu is stored.
	 */
	private MainMenu initMainMenu(Salon tmp_salon){
		String mainMenuJsonString = FileManager.loadStringFromFileNoThrow(InitData.mainMenuPath, true, context);
		
		MainMenu mainmenu = jtmconverter.convertMainMenuFromJson(mainMenuJsonString);

		dbiomanager.insertMainMenu(mainmenu, tmp_salon.get_id());
		
		// The what and arg values are fixed codes read by whoever handles replyTo.
		Message m = Message.obtain(null, 39, 2, 0);
		sendingMessage(m);
		
		return mainmenu;
	}
	
	/**
	 * Graphics are keyed by the coiffeur id, not the salon id.
	 */
	private void initGraphicsForCoiffeur(Salon tmp_salon, int coiffeur_id){
		String graphicsJsonString = FileManager.loadStringFromFileNoThrow(InitData.graphicsPath, true, context);
		Graphics initGraphics = jtmconverter.convertGraphicsFromJson(graphicsJsonString);
		// A failed conversion falls back to a new Graphics object. Its app background must still
		// be non-null, because it is read next.
		if (initGraphics == null){
			initGraphics = new Graphics();
		}
		
	    L.i(getClass(), "Update graphics for salon "+tmp_salon.get_id());

	    // The background asset sits directly under init_data and is saved internally under the
	    // same file name.
	    Uri uri = copyImageToAssets("init_data/"+initGraphics.getApp_background().getServerFileName(), initGraphics.getApp_background().getServerFileName());
	    
	    
		if (uri != null){
			initGraphics.getApp_background().setImage_uri(uri.toString());
		}
		
		dbiomanager.insertGraphics(initGraphics, coiffeur_id);

		// Sent after the graphics insert, with fixed codes for the replyTo handler.
		Message m = Message.obtain(null, 14, 0, 0);
		sendingMessage(m);
		
	}
	

	/**
	 * Copies an asset into internal storage through FileManager.saveInternalStorage and returns
	 * the URI it gives back. Returns null when the asset cannot be opened or an IOException
	 * occurs, which callers treat as a missing image.
	 */
	private Uri copyImageToAssets(String filename, String outputFilename){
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
	 * A RemoteException is printed and loading continues with the next step.
	 */
	private void sendingMessage(Message m) {
		try {
			replyTo.send(m);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns whatever the converter makes of the asset text, including when getStringFromFile
	 * returned null.
	 */
	private Timestamps loadTimestamps(){
		String timestampsJsonString = getStringFromFile(context, InitData.timestampsPath);
		Timestamps timestamps = jtmconverter.convertTimestampsFromJson(timestampsJsonString);
		return timestamps;
	}
	
	/**
	 * Push messages are attached before the insert so they are stored with the coiffeur. The
	 * returned object is the one insertCoiffeur gives back, and loadInitData reads its id and
	 * salons.
	 */
	private Coiffeur initCoiffeur(){
		String coiffeurJsonString = getStringFromFile(context, InitData.coiffeurPath);
		Coiffeur initCoiffeur = jtmconverter.convertCoiffeurFromJson(coiffeurJsonString);
		List<PushMessages> pushMessages = loadPushMessages();
		initCoiffeur.setPush_messages(pushMessages);
		
		return dbiomanager.insertCoiffeur(initCoiffeur);
	}
	
	/**
	 * Read from assets through getStringFromFile, like the coiffeur and timestamps, rather than
	 * through FileManager.
	 */
	private List<PushMessages> loadPushMessages(){
		String pushMessagesJsonString = getStringFromFile(context, InitData.pushMessagesPath);
		List<PushMessages> pushMessages = jtmconverter.convertPushMessagesFromJson(pushMessagesJsonString);
		return pushMessages;
	}
}
