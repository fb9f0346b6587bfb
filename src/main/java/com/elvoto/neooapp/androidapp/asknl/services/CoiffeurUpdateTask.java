/*
 * Brings the locally stored data for one coiffeur and one of its salons in line with the server,
 * then reports the outcome through a Messenger. The coiffeur row and push messages are refreshed
 * first, then a single salon is chosen. For that salon the graphics and main menu come next, and
 * each section whose menu flag is on follows. A section is fetched again when forced, when its
 * local data is missing, or when the salon's stored timestamp differs from the server's. Image
 * downloads are handed to the shared pool and never awaited. The salon's stored timestamps are
 * replaced only after every section has run.
 */
package com.elvoto.neooapp.androidapp.asknl.services;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.elvoto.neooapp.androidapp.asknl.connection.SimpleImageDownload;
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
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.asknl.util.L;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CoiffeurUpdateTask implements Runnable {

	/**
	 * Used to build the DBIOManager and Server, to construct image downloads and to send local
	 * broadcasts.
	 */
	private Context context;
	/**
	 * Downloads are submitted with execute() and never joined, so updateCoiffeur and the finisher
	 * can complete while images are still loading.
	 */
	private ExecutorService downloadPool;
	private DBIOManager dbiomanager;
	private Server server;
	/**
	 * May be null, in which case sendingMessage drops every result message.
	 */
	private Messenger replyTo;
	/**
	 * When true, every timestamp comparison is skipped, and saveToPersistence wipes the coiffeur
	 * and salon tables before inserting.
	 */
	private boolean forceUpdate;
	/**
	 * -1 means no salon was chosen, and findSalonToUpdate then falls back to the salon flagged as
	 * first; any other value is matched against local salon _id values.
	 */
	private int salon_id = -1;
	/**
	 * Runs on the same thread right after updateCoiffeur returns, on both the error path and the
	 * success path.
	 */
	private Runnable finisher;


	/**
	 * context must be non-null because its content resolver is read immediately; each task builds
	 * its own DBIOManager and Server.
	 */
	public CoiffeurUpdateTask(boolean forceUpdate, Context context, ExecutorService downloadPool, Messenger replyTo, int salon_id, Runnable screenFinisher) {
		this.context = context;
		this.forceUpdate = forceUpdate;
		this.downloadPool = downloadPool;
		this.replyTo = replyTo;
		this.dbiomanager = new DBIOManager(context.getContentResolver());
		this.server = new Server(context);
		this.salon_id = salon_id;
		this.finisher = screenFinisher;
	}


	@Override
	public void run() {
		// A runtime exception thrown by updateCoiffeur propagates out of run() before the finisher
		// line is reached.
		this.updateCoiffeur();
		this.finisher.run();

	}

	/**
	 * Downloads the coiffeur and refreshes exactly one of its salons. A null result from the
	 * server sends message 39 with arg1 1 and nothing else happens. Success ends with 39 with arg1
	 * 2 from announce(). Push messages are replaced before the coiffeur is saved; they are not
	 * attached to it, so saving the coiffeur does not store them a second time.
	 */
	public void updateCoiffeur() {
		// Fetch Coiffeur
		Coiffeur server_coiffeur = server.getCoiffeur();

		// Update it, if necessary
		if (server_coiffeur == null) {
			// MSG_ERROR goes in arg1; nothing local has been changed at this point, and the
			// finisher still runs afterwards.
			Message m = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR_RESULT, UpdateService.MSG_ERROR, 0);
			sendingMessage(m);
		} else {
			// Push messages are keyed by the coiffeur's Neoo id and are replaced whether or not
			// the coiffeur row changes below.
			List<PushMessages> pushMessages = loadPushMessages(server_coiffeur.getNeoo_id());
			// The returned coiffeur carries the local _id, which is used later as the owner key
			// for graphics, and its salon list is the one searched next.
			Coiffeur local_coiffeur = saveToPersistence(server_coiffeur);

			// Now get the salon to update. If you are in the first activity, it doesn't know which
			// salon to update, so use the first

			Salon salon = findSalonToUpdate(local_coiffeur);
			// If the coiffeur has no salons, findSalonToUpdate reaches get(0) on an empty list and
			// throws before this log line runs.
			L.i(getClass(), "Update Salon: " + salon.get_id());

			// update that salon
			updateSalon(forceUpdate, salon, local_coiffeur.get_id(), local_coiffeur.getNeoo_id());
			// This is sent after all sections have been stored, but image downloads queued along
			// the way may still be running.
			announce();
		}
	}

	/**
	 * Chooses between three cases: no local row or forced, which means delete and insert; older or
	 * different salon count, which means clear salons and update; otherwise the loaded local copy
	 * is returned with no write. For example, local updated_at 100 against server 120 takes the
	 * middle branch. Equal times with equal salon counts take no branch, even if salon contents
	 * differ.
	 */
	private Coiffeur saveToPersistence(Coiffeur server_coiffeur) {
		Coiffeur local_coiffeur = null;
		local_coiffeur = dbiomanager.loadCoiffeur();
		if ((local_coiffeur == null) || (forceUpdate)) {
			// Both tables are emptied so insertCoiffeur rebuilds the coiffeur and its salons from
			// the server object alone.
			dbiomanager.deleteContents("coiffeur");
			dbiomanager.deleteContents("salon");
			local_coiffeur = dbiomanager.insertCoiffeur(server_coiffeur);

		} else if ((local_coiffeur.getUpdated_at() < server_coiffeur.getUpdated_at()) ||
				(local_coiffeur.getSalons().size() != server_coiffeur.getSalons().size())) {
			// clear out all salons data, images and menu if the list of salons has changed
			dbiomanager.deleteContents("salon");
			// Copying the local row id makes updateCoiffeur overwrite the existing row rather than
			// add a second one.
			server_coiffeur.set_id(local_coiffeur.get_id());
			local_coiffeur = dbiomanager.updateCoiffeur(server_coiffeur);
		}
		return local_coiffeur;
	}

	/**
	 * updateMainMenu can already have sent the same MSG_OK_REFRESH for a first salon, so listeners
	 * may receive it twice in one run.
	 */
	private void announce() {
		L.d(this.getClass(), "Update Process: Finished!");
		Message m = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR_RESULT, UpdateService.MSG_OK_REFRESH, 0);
		sendingMessage(m);
	}


	/**
	 * Deletes every push_messages row, not only those of this coiffeur, before inserting the
	 * server list.
	 */
	private List<PushMessages> loadPushMessages(int coiffeurNeooId) {
		List<PushMessages> pushMessages = server.getPushMessages(coiffeurNeooId);
		dbiomanager.deleteContents("push_messages");
		dbiomanager.insertPushMessages(pushMessages, coiffeurNeooId);
		return pushMessages;
	}

	/**
	 * With salon_id 7 it returns the salon whose local _id is 7; with -1 it returns the first
	 * salon flagged isFirst. If the loop finds no match, for example an unknown id or no flagged
	 * salon, it falls back to index 0.
	 */
	private Salon findSalonToUpdate(Coiffeur local_coiffeur) {
		Salon salon;
		for (Iterator<Salon> i = local_coiffeur.getSalons().iterator(); i.hasNext(); ) {
			salon = i.next();

			// This will be done if a salon_id was passed in, not if it is the first one loaded.
			if (salon_id != -1) {
				if (salon.get_id() == salon_id) {
					return salon;
				}
			}
			// If nothing was passed in, then just get the first salon.
			else if (salon.isFirst()) {
				return salon;
			}
		}
		// We should not get here, but if we do, we will have at least ONE Salon so just return the first
		salon = local_coiffeur.getSalons().get(0);
		// Persisting the flag lets a later run with salon_id -1 find this salon inside the loop
		// instead of falling back again.
		salon.setFirst(true);
		dbiomanager.updateSalonIsFirst(salon);
		return salon;

	}

	/**
	 * Returns defaultExists from updateMainMenu, which is true only when a first salon's menu was
	 * inserted fresh.
	 */
	private boolean updateSalon(boolean forceUpdate, Salon salon, int coiffeur_id, int coiffeurNeooId) {
		// These are the server's per-section timestamps; every section below compares them against
		// the salon's stored copy.
		Timestamps timestamps = server.getTimestamps(salon.getNeoo_id());
		Timestamps salonTimestamps = salon.getTimestamps();
		if (salonTimestamps == null) {
			salonTimestamps = dbiomanager.loadTimestamp(salon.get_id());
			if (salonTimestamps == null) {
				// When nothing is stored, the server values are stored as the baseline, so every
				// comparison below matches and sections refresh only when forced or when local
				// data is missing.
				salonTimestamps = dbiomanager.insertTimestamps(timestamps, salon.get_id());
				L.i(getClass(), "New timestamps for salon" + salon.get_id());
			}
			salon.setTimestamps(salonTimestamps);
		}

		// Graphics are handled before and apart from the main menu, so they refresh even when
		// every menu flag is off.
		updateGraphicsForCoiffeur(forceUpdate, salon, coiffeur_id);

		// The array holds the MainMenu at index 0 and a Boolean at index 1.
		Object[] result = updateMainMenu(salon, forceUpdate, timestamps);
		MainMenu mainmenu = (MainMenu) result[0];
		boolean defaultExists = (Boolean) result[1];

		// Each call checks its own menu flag and compares its own stored timestamp, so the
		// sections don't depend on each other's results.
		updateAboutUs(forceUpdate, salon, timestamps, mainmenu);
		updateAddress(forceUpdate, salon, timestamps, mainmenu);
		updateContact(forceUpdate, salon, timestamps, mainmenu);
		updateCoupons(forceUpdate, salon, timestamps, mainmenu);
		// Web appointment and team members both depend on the appointment flag and the appointment
		// timestamp.
		updateWebAppointment(forceUpdate, salon, timestamps, mainmenu);
		updateFacebookInfo(forceUpdate, salon, timestamps, mainmenu);
		updatePictures(forceUpdate, salon, timestamps, mainmenu);
		updateInspiration(forceUpdate, salon, timestamps, mainmenu);
		updateOpeningHour(forceUpdate, salon, timestamps, mainmenu);
		updatePrices(forceUpdate, salon, timestamps, mainmenu);
		updateTeamMember(forceUpdate, salon, timestamps, mainmenu);
		updateVideos(forceUpdate, salon, timestamps, mainmenu);
		updateBrands(forceUpdate, salon, timestamps, mainmenu);
		updateAskPois(forceUpdate, salon, timestamps, mainmenu);
		// Seminars are requested by the coiffeur's Neoo id, not by the salon's.
		updateSeminars(forceUpdate, salon, timestamps, mainmenu, coiffeurNeooId);

		// Only this salon's stored row is replaced, so the other salons keep their timestamps.
		dbiomanager.deleteContent("timestamp", salon.getTimestamps().get_id());
		// The freshly fetched server values become the baseline for the next run's comparisons.
		dbiomanager.insertTimestamps(timestamps, salon.get_id());
		return defaultExists;
	}

	/**
	 * The coiffeurId parameter receives coiffeurNeooId from updateSalon and is used only for the
	 * server request.
	 */
	private void updateSeminars(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu, int coiffeurId) {
		if (mainmenu.isSeminars()) {


			// Loads seminars with level ALL and NO_TOPIC, with no salon filter, and that whole set
			// is what gets deleted on refresh.
			List<Seminar> localSeminars = dbiomanager.loadSeminars(Seminar.Level.ALL, Seminar.Topic.NO_TOPIC);

			if (forceUpdate
					|| (localSeminars == null)
					|| (salon.getTimestamps().getSeminars() != timestamps.getSeminars())) {



				List<Seminar> seminars = server.getSeminars(coiffeurId);
				// The old rows are deleted before the insert, so the local table holds only the
				// server list afterwards.
				dbiomanager.deleteSeminars(localSeminars);
				List<Seminar> updatedSeminars = dbiomanager.insertSeminars(seminars);


				// Downloads use the inserted seminars returned by the database layer, not the raw
				// server list, and they have no completion callback.
				for (Seminar seminar : updatedSeminars) {
					if(seminar.hasImage()){
						SimpleImage img = seminar.getSeminarImage();
						SimpleImageDownload imagedownload = new SimpleImageDownload(this.context, img, null);
						this.downloadPool.execute(imagedownload);
					}

					if(seminar.hasTrainerImage()){
						SimpleImage img = seminar.getSeminarTrainerImage();
						SimpleImageDownload imagedownload = new SimpleImageDownload(this.context, img, null);
						this.downloadPool.execute(imagedownload);

					}
				}


			}
		}
	}

	private void updateAskPois(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isAskPois()) {

			// Like seminars, ask POIs are loaded without a salon id but are fetched by the salon's
			// Neoo id.
			List<AskPoi> localAskPois = dbiomanager.loadAskPois();

			if (forceUpdate
					|| (localAskPois == null)
					|| (salon.getTimestamps().getAskPois() != timestamps.getAskPois())) {


				List<AskPoi> askPois = server.getAskPois(salon.getNeoo_id());
				dbiomanager.deleteAskPois(localAskPois);

				for (AskPoi poi : askPois) {
					// An image is queued only when it exists and has a non-empty URL, and this
					// happens before the rows are inserted.
					if (poi.getImage() != null && poi.getImage().getImage_url() != null && poi.getImage().getImage_url().length() > 0) {
						SimpleImage img = poi.getImage();
						SimpleImageDownload imagedownload = new SimpleImageDownload(this.context, img, null);
						this.downloadPool.execute(imagedownload);
					}
				}

				dbiomanager.insertAskPois(askPois);

			}
		}
	}

	private void updateWebAppointment(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isAppointment()) {
			WebAppointment localAppointment = dbiomanager.loadWebAppointment(salon.get_id());
			if (forceUpdate
					|| (localAppointment == null)
					|| (salon.getTimestamps().getAppointment() != timestamps.getAppointment())) {

				L.i(getClass(), "Update webappointment for salon " + salon.get_id());

				WebAppointment webAppointment = server.getWebAppointment(salon.getNeoo_id());

				// Deletion happens only when a stored appointment exists; the server result is
				// then inserted as returned.
				if (localAppointment != null)
					dbiomanager.deleteWebAppointment(localAppointment);
				dbiomanager.insertWebAppointment(webAppointment, salon.get_id());

			}
		}
	}

	/**
	 * There are three branches. A forced run or a missing local menu means fetch, delete and
	 * insert. A changed mainmenu timestamp means fetch and update in place. Otherwise the stored
	 * menu is returned with no server call. defaultExists becomes true only in the first branch,
	 * and only for a first salon.
	 */
	private Object[] updateMainMenu(Salon salon, boolean forceUpdate, Timestamps timestamps) {
		boolean defaultExists = false;
		MainMenu mainmenu;
		MainMenu localmm = dbiomanager.loadMainMenu(salon.get_id());
		mainmenu = localmm;
		if (forceUpdate
				|| (localmm == null)) {
			mainmenu = server.getMainMenu(salon.getNeoo_id());
			if (localmm != null) {
				dbiomanager.deleteMainMenu(localmm.get_id());
			}
			dbiomanager.insertMainMenu(mainmenu, salon.get_id());
			// tell whatever activity is listening that this setup is complete.
			// Check the salon.isFirst(), this means that it was the first in the list of salons.
			// If you are in the first activity, then it does not know which salon you choose...
			if (salon.isFirst()) {
				defaultExists = true;
				Message m = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR_RESULT, UpdateService.MSG_OK_REFRESH, 0);
				sendingMessage(m);
			}
		} else if (salon.getTimestamps().getMainmenu() != timestamps.getMainmenu()) {
			L.i(getClass(), "Update main menu for salon " + salon.get_id());
			mainmenu = server.getMainMenu(salon.getNeoo_id());
			// Keeping the local row id lets updateMainMenu overwrite the existing menu row.
			mainmenu.set_id(localmm.get_id());
			dbiomanager.updateMainMenu(mainmenu, salon.get_id());
			if (salon.isFirst()) {
				Message m = Message.obtain(null, UpdateService.MSG_UPDATE_COIFFEUR_RESULT, UpdateService.MSG_OK_REFRESH, 0);
				sendingMessage(m);
			}
		}
		// The menu returned here gates every section call in updateSalon.
		return new Object[]{mainmenu, defaultExists};
	}

	private void updateTeamMember(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isAppointment()) {
			List<TeamMember> localtms = dbiomanager.loadTeamMembers(salon.get_id());
			// An empty stored list triggers a refresh the same way a null list does.
			if (forceUpdate
					|| (localtms == null) || (localtms.size() == 0)
					|| (salon.getTimestamps().getAppointment() != timestamps.getAppointment())) {

				L.i(getClass(), "Update team members for salon " + salon.get_id());
				List<TeamMember> team_members = server.getTeamMembers(salon.getNeoo_id());
				dbiomanager.deleteTeammembers(localtms);
				List<TeamMember> tms = this.dbiomanager.insertTeamMembers(team_members, salon.get_id());

				for (TeamMember teamMember : tms) {
					Image image = teamMember.getImage();
					// Each member's getImage() must be non-null, because its server file name is
					// read to name the download.
					ImageDownload imagedownload = new ImageDownload(this.context, image, image.getServerFileName(), null);
					this.downloadPool.execute(imagedownload);
				}
			}
		}
	}

	private void updateVideos(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isVideo()) {
			List<Video> localvs = dbiomanager.loadVideos(salon.get_id());
			if (forceUpdate
					|| (localvs == null) || (localvs.size() == 0)
					|| (salon.getTimestamps().getVideos() != timestamps.getVideos())) {
				L.i(getClass(), "Update videos for salon " + salon.get_id());
				// Videos are stored without queuing any download.
				List<Video> videos = server.getVideos(salon.getNeoo_id());
				dbiomanager.deleteVideos(localvs);
				dbiomanager.insertVideos(videos, salon.get_id());
			}
		}
	}

	private void updateInspiration(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isInspiration()) {
			List<InspirationCategory> localics = dbiomanager.loadInspirationCategories(salon.get_id());
			if (forceUpdate
					|| (localics == null) || (localics.size() == 0)
					|| (salon.getTimestamps().getInspiration() != timestamps.getInspiration())) {

				L.i(getClass(), "Update inspiration for salon " + salon.get_id());
				List<InspirationCategory> inspiration_categories = server.getInspirationCategories(salon.getNeoo_id());
				dbiomanager.deleteInspiration_categories(localics);

				List<InspirationCategory> icats = dbiomanager.insertInspirationCategories(inspiration_categories, salon.get_id());
				// Downloads every image of every subcategory of every inserted category; one
				// category with 3 subcategories of 4 images each queues 12 tasks.
				for (InspirationCategory ic : icats) {
					for (InspirationSubCategory sub : ic.getInspiration_sub_categories()) {
						for (Image img : sub.getImages()) {
							ImageDownload imagedownload = new ImageDownload(this.context, img, img.getServerFileName(), null);
							this.downloadPool.execute(imagedownload);

						}
					}
				}
			}
		}
	}

	private void updateBrands(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isProducts()) {
			List<Brand> localb = dbiomanager.loadBrands(salon.get_id());
			if (forceUpdate
					|| (localb == null) || (localb.size() == 0)
					|| (salon.getTimestamps().getProducts() != timestamps.getProducts())) {

				L.i(getClass(), "Update brands for salon " + salon.get_id());
				List<Brand> brands = server.getBrands(salon.getNeoo_id());
				this.dbiomanager.deleteBrands(localb);
				List<Brand> bs = dbiomanager.insertBrands(brands, salon.get_id());


				// Images are queued per brand category, taken from the inserted brands.
				for (Brand b : bs) {
					for (BrandCategory cat : b.getBrand_categories()) {
						for (Image img : cat.getImages()) {
							ImageDownload imagedownload = new ImageDownload(this.context, img, img.getServerFileName(), null);
							this.downloadPool.execute(imagedownload);

						}
					}
				}
			}
		}
	}

	private void updatePrices(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isPrices()) {
			List<PriceCategory> localpcs = dbiomanager.loadPriceCategories(salon.get_id());
			if (forceUpdate
					|| (localpcs == null) || (localpcs.size() == 0)
					|| (salon.getTimestamps().getPrices() != timestamps.getPrices())) {

				L.i(getClass(), "Update prices for salon " + salon.get_id());
				List<PriceCategory> price_categories = server.getPriceCategories(salon.getNeoo_id());
				this.dbiomanager.deletePrices(localpcs);
				// Prices store only data, and no downloads are queued.
				this.dbiomanager.insertPriceCategories(price_categories, salon.get_id());
			}
		}
	}

	private void updateOpeningHour(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isOpen_at()) {
			OpeningHour localoh = dbiomanager.loadOpeningHour(salon.get_id());
			if (forceUpdate
					|| (localoh == null)
					|| (salon.getTimestamps().getOpen_at() != timestamps.getOpen_at())) {

				L.i(getClass(), "Update opening hours for salon " + salon.get_id());
				OpeningHour openingHour = server.getOpeningHour(salon.getNeoo_id());
				// An opening hour is looked up per salon, and the existing row is deleted by id
				// before the new one is inserted.
				if (localoh != null) {
					dbiomanager.deleteOpeningHour(localoh.get_id());
				}
				dbiomanager.insertOpeningHour(openingHour, salon.get_id());
			}
		}
	}

	private void updatePictures(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isPictures()) {
			List<Image> localimgs = this.dbiomanager.loadSalonImages(salon.get_id());
			if (forceUpdate
					|| (localimgs == null) || (localimgs.size() == 0)
					|| (salon.getTimestamps().getImages() != timestamps.getImages())) {

				L.i(getClass(), "Update images for salon " + salon.get_id());
				List<Image> images = server.getSalonImages(salon.getNeoo_id());
				// Both the old list and the salon id are passed to the delete call.
				this.dbiomanager.deleteSalonImages(localimgs, salon.get_id());
				this.dbiomanager.insertSalonImages(images, salon.get_id());
				// Downloads are queued from the server list rather than from the inserted records.
				for (Image img : images) {
					ImageDownload imagedownload = new ImageDownload(this.context, img, img.getServerFileName(), null);
					this.downloadPool.execute(imagedownload);
				}
			}
		}
	}

	private void updateFacebookInfo(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isFacebook()) {
			FacebookInfo localfb = dbiomanager.loadFacebookInfo(salon.get_id());
			if (forceUpdate
					|| (localfb == null)
					|| (salon.getTimestamps().getFacebook() != timestamps.getFacebook())) {

				L.i(getClass(), "Update social media for salon " + salon.get_id());
				FacebookInfo facebookinfo = server.getFacebookInfo(salon.getNeoo_id());
				// A stored record is deleted by id only when it exists, and the server result is
				// then inserted.
				if (localfb != null) {
					this.dbiomanager.deleteFacebookInfo(localfb.get_id());
				}
				this.dbiomanager.insertFacebookInfo(facebookinfo, salon.get_id());
			}
		}
	}

	private void updateContact(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isContact()) {
			Contact localcon = dbiomanager.loadContact(salon.get_id());
			if (forceUpdate
					|| (localcon == null)
					|| (salon.getTimestamps().getContact() != timestamps.getContact())) {

				L.i(getClass(), "Update contact for salon " + salon.get_id());
				Contact contact = server.getContact(salon.getNeoo_id());
				if (localcon != null) {
					this.dbiomanager.deleteContact(localcon.get_id());
				}
				this.dbiomanager.insertContact(contact, salon.get_id());
			}

			// This broadcast is sent whenever the contact flag is on, even when no refresh
			// happened, with the salon's local id as the extra.
			Intent intent = new Intent("BROADCAST_INTENT_CONTACT_UPDATED");
			// You can also include some extra data.
			intent.putExtra("BROADCAST_INTENT_EXTRA_SALON_ID", salon.get_id());
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

		}
	}

	private void updateAddress(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		// The address is fetched on every run with the flag on; no timestamp or forceUpdate check
		// applies here.
		if (mainmenu.isAddress()) {
			Address localad = dbiomanager.loadAddress(salon.get_id());
			L.i(getClass(), "Update address for salon " + salon.get_id());
			Address address = this.server.getAddress(salon.getNeoo_id());
			if (localad == null) {
				this.dbiomanager.insertAddress(address, salon.get_id());
			} else {
				// Reusing the stored id turns the server result into an in-place update.
				address.set_id(localad.get_id());
				this.dbiomanager.updateAddress(address, salon.get_id());
			}
		}
	}

	private void updateAboutUs(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isAbout_us()) {
			AboutUs localau = dbiomanager.loadAboutUs(salon.get_id());
			// About-us data is tied to the general_info timestamp, not to a timestamp of its own.
			if (forceUpdate
					|| (localau == null)
					|| (salon.getTimestamps().getGeneral_info() != timestamps.getGeneral_info())) {
				L.i(getClass(), "Update about us for salon " + salon.get_id());
				AboutUs about_us = this.server.getAboutUs(salon.getNeoo_id());
				if (localau != null) {
					this.dbiomanager.deleteAboutUs(localau);
				}
				// The inserted object is used for the downloads, and both its about-us image and
				// its team image must be non-null.
				about_us = dbiomanager.insertAboutUs(about_us, salon.get_id());
				ImageDownload imagedownload = new ImageDownload(this.context, about_us.getAbout_us_image(), about_us.getAbout_us_image().getServerFileName(), null);
				this.downloadPool.execute(imagedownload);
				imagedownload = new ImageDownload(this.context, about_us.getTeam_image(), about_us.getTeam_image().getServerFileName(), null);
				this.downloadPool.execute(imagedownload);
			}
		}
	}

	private void updateCoupons(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu) {
		if (mainmenu.isCoupon()) {

			List<Coupon> localCoupons = dbiomanager.loadCoupons(salon.get_id());
			// A refresh happens on force, on a null or empty stored list, or on a changed coupons
			// timestamp.
			if (forceUpdate
					|| (localCoupons == null) || (localCoupons.size() == 0)
					|| (salon.getTimestamps().getCoupons() != timestamps.getCoupons())) {

				L.i(getClass(), "Update coupons for salon " + salon.get_id());

				List<Coupon> serverCoupons = server.getCoupons(salon.getNeoo_id());
				dbiomanager.deleteCoupons(localCoupons);
				dbiomanager.insertCoupons(serverCoupons, salon.get_id());

				// Every coupon's image is queued with no null or empty-URL filter, unlike ask
				// POIs.
				for (Coupon coupon : serverCoupons) {

					SimpleImage img = coupon.getImage();
					SimpleImageDownload imagedownload = new SimpleImageDownload(this.context, img, null);
					this.downloadPool.execute(imagedownload);
				}
			}
		}
	}

	/**
	 * Graphics are stored under the coiffeur's id but requested with the salon's Neoo id. A null
	 * server result leaves the stored graphics untouched. The background is always saved as
	 * app_background.jpg. Once that download finishes, message 14 is sent from the pool thread.
	 */
	private void updateGraphicsForCoiffeur(boolean forceUpdate, Salon salon, int coiffeur_id) {
		// Stored graphics are looked up by the coiffeur's local id.
		Graphics localGraphics = this.dbiomanager.loadGraphics(coiffeur_id);
		Graphics serverGraphics = this.server.getGraphics(salon.getNeoo_id());
		if (serverGraphics == null) {
			return;
		}
		if (forceUpdate
				|| (localGraphics == null)
				|| (localGraphics.getUpdated_at() != serverGraphics.getUpdated_at())) {
			L.i(this.getClass(), "Update graphics for salon " + salon.get_id());
			if (localGraphics != null) {
				this.dbiomanager.deleteGraphics(localGraphics.get_id());
			}
			this.dbiomanager.insertGraphics(serverGraphics, coiffeur_id);
			String filename = "app_background.jpg";
			// The callback runs once the download task has finished its work, which happens on a
			// pool thread rather than on the caller's thread.
			ImageDownload imagedownload = new ImageDownload(this.context, serverGraphics.getApp_background(), filename, new Runnable() {
				@Override
				public void run() {
					Message m = Message.obtain(null, UpdateService.MSG_UPDATE_GRAPHICS, 0, 0);
					CoiffeurUpdateTask.this.sendingMessage(m);
				}
			});
			this.downloadPool.execute(imagedownload);
		}
	}

	/**
	 * Used from the update thread and from download callbacks alike. A RemoteException, for
	 * example when the receiving side is gone, is only printed, so the update keeps going.
	 */
	private void sendingMessage(Message m) {
		if (replyTo == null)
			return;
		try {
			this.replyTo.send(m);

		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


}
