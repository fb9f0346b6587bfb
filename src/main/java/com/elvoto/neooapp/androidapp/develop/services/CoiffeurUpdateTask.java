/*
 * Copies one salon's content from the server into the local database and reports progress through
 * a Messenger. The coiffeur is fetched first; if that fails, a what=39 message with arg1 1 is sent
 * and nothing is stored. Otherwise push messages and the coiffeur are saved, one salon is picked,
 * and its sections are refreshed before a what=39 message with arg1 2 is sent. Each section is
 * replaced when forceUpdate is set, local data is missing, or its stored timestamp differs from
 * the server's. The main menu is read before the sections because its flags decide which sections
 * run, and image files are only queued on the shared download pool.
 */
package com.elvoto.neooapp.androidapp.develop.services;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.elvoto.neooapp.androidapp.develop.connection.SimpleImageDownload;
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
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.SimpleImage;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.models.Timestamps;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Each instance does one update pass per run call and then calls finisher, so it is built with
 * everything it needs and keeps no state between passes.
 */
public class CoiffeurUpdateTask implements Runnable {

    /**
     * Built from the context's content resolver in the constructor; every local read, insert and
     * delete in this task goes through it.
     */
    private DBIOManager dbiomanager;
    /**
     * Image downloads are only submitted here and never awaited, so the completion message can be
     * sent while files are still downloading.
     */
    private ExecutorService downloadPool;
    private Server server;
    private Context context;
    private boolean forceUpdate;
    /**
     * Receives every progress message through sendingMessage, including the one posted from the
     * background download callback.
     */
    private Messenger replyTo;
    /**
     * -1 means no salon was requested, so findSalonToUpdate picks the salon flagged as first; the
     * constructor always overwrites this default.
     */
    private int salon_id = -1;
    /**
     * Runs after updateCoiffeur returns, both when the coiffeur fetch failed and when the pass
     * completed.
     */
    private Runnable finisher;

    public CoiffeurUpdateTask(boolean forceUpdate, Context context, ExecutorService downloadPool, Messenger replyTo, int salon_id, Runnable finisher){
        this.context = context;
        this.forceUpdate = forceUpdate;
        this.downloadPool = downloadPool;
        this.replyTo = replyTo;
        // Each task gets its own DBIOManager and Server rather than sharing them with other tasks.
        this.dbiomanager = new DBIOManager(context.getContentResolver());
        this.server = new Server(context);
        this.salon_id = salon_id;
        this.finisher = finisher;
    }

    @Override
    public void run() {
        // finisher is called only after updateCoiffeur returns; an exception thrown by the update
        // skips it.
        updateCoiffeur();
        finisher.run();
    }

    public void updateCoiffeur(){
        Coiffeur server_coiffeur = server.getCoiffeur();
        // A null coiffeur ends the pass here, so no push messages, salons or timestamps are
        // touched.
        if(server_coiffeur == null){
            Message message = Message.obtain(null, 39, 1, 0);
            sendingMessage(message);
        }else{
            // Push messages are fetched and stored before the coiffeur is saved, so the coiffeur
            // passed to saveToPersistence already carries them.
            List<PushMessages> pushMessages = loadPushMessages(server_coiffeur.getNeoo_id());
            server_coiffeur.setPush_messages(pushMessages);
            Coiffeur local_coiffeur = saveToPersistence(server_coiffeur);

            // Uses the coiffeur returned by saveToPersistence, so salon ids are local database
            // ids, matching salon_id.
            Salon salon = findSalonToUpdate(local_coiffeur);
            L.i(getClass(), "Update Salon: " + salon.get_id());
            updateSalon(forceUpdate, salon, local_coiffeur.get_id(), local_coiffeur.getNeoo_id());
            // Sent even when no section changed; updateMainMenu may already have sent the same
            // what=39, arg1=2 message earlier in the pass.
            announce();
        }
    }

    /**
     * Chooses between a fresh insert, an in-place update and no write, and always returns the
     * coiffeur as it is stored locally.
     */
    private Coiffeur saveToPersistence(Coiffeur server_coiffeur) {
        Coiffeur local_coiffeur = dbiomanager.loadCoiffeur();

        // A first run or a forced run wipes both coiffeur and salon rows before inserting, so no
        // stale salons survive.
        if (local_coiffeur == null || forceUpdate) {
            dbiomanager.deleteContents("coiffeur");
            dbiomanager.deleteContents("salon");

            local_coiffeur = dbiomanager.insertCoiffeur(server_coiffeur);
        } else {
            // Example: local updated_at 100 and server 120 triggers an update; equal stamps with 2
            // local and 3 server salons also does. Equal stamps and equal counts keep the stored
            // coiffeur and its salons as they are.
            if (local_coiffeur.getUpdated_at() < server_coiffeur.getUpdated_at() || local_coiffeur.getSalons().size() != server_coiffeur.getSalons().size()) {
                dbiomanager.deleteContents("salon");
                // Copying the local id makes updateCoiffeur overwrite the existing row instead of
                // creating a second coiffeur.
                server_coiffeur.set_id(local_coiffeur.get_id());
                local_coiffeur = dbiomanager.updateCoiffeur(server_coiffeur);
            }
        }

        return local_coiffeur;
    }

    /**
     * Sends the final progress message with arg1 2 after every section of the chosen salon has
     * been processed.
     */
    private void announce(){
        L.d(getClass(), "Update Process: Finished!");
        final Message message = Message.obtain(null, 39, 2, 0);
        sendingMessage(message);
    }

    /**
     * Replaces all stored push messages wholesale: the table is emptied before the server list is
     * inserted, so none are merged.
     */
    private List<PushMessages> loadPushMessages(int coiffeurNeooId){
        List<PushMessages> pushMessages = server.getPushMessages(coiffeurNeooId);
        dbiomanager.deleteContents("push_messages");
        dbiomanager.insertPushMessages(pushMessages, coiffeurNeooId);

        return pushMessages;
    }

    /**
     * With salon_id set, only an exact id match returns early and the first flag is ignored; with
     * salon_id -1, only a salon flagged first does.
     */
    private Salon findSalonToUpdate(Coiffeur local_coiffeur){
        for(Salon s : local_coiffeur.getSalons()){
            if(salon_id != -1){
                if(s.get_id() == salon_id){
                    return s;
                }
            }else if(s.isFirst() == true){
                return s;
            }
        }

        // Fallback when no salon matched: the first listed salon is flagged as first and saved.
        // Example: salon_id 7 with salons 3 and 5 returns salon 3. This needs at least one salon
        // in the list.
        Salon salon =  local_coiffeur.getSalons().get(0);
        salon.setFirst(true);
        dbiomanager.updateSalonIsFirst(salon);
        return salon;
    }

    /**
     * Returns true only when updateMainMenu inserted a fresh main menu for the salon flagged
     * first; the sections use the menu it returns.
     */
    private boolean updateSalon(boolean forceUpdate, Salon salon, int coiffeur_id, int coiffeurNeooId){
        boolean finished = false;

        // Server timestamps act as the new values for every comparison below; the salon's stored
        // timestamps are the old values.
        Timestamps timestamps = server.getTimestamps(salon.getNeoo_id());

        Timestamps salonTimestamps = salon.getTimestamps();
        // When the salon has no stored timestamps, the server values are inserted as the stored
        // ones. The != checks then see no change, so on that pass sections refresh only through
        // forceUpdate or missing local data.
        if (salonTimestamps == null) {
            salonTimestamps = dbiomanager.loadTimestamp(salon.get_id());
            if(salonTimestamps == null) {

                // No timestamps stored for the salon yet
                salonTimestamps = dbiomanager.insertTimestamps(timestamps, salon.get_id());
                L.i(getClass(), "New timestamps for salon" + salon.get_id());
            }
            salon.setTimestamps(salonTimestamps);
        }

        // Graphics are checked against their own updated_at value and not against the timestamps,
        // so they run before the main menu.
        updateGraphicsForCoiffeur(forceUpdate,salon, coiffeur_id);

        // The main menu must come before every section because each one reads a flag from it to
        // decide whether to run.
        Object[] result = updateMainMenu(salon, forceUpdate, timestamps);
        MainMenu mainmenu = (MainMenu)result[0];
        finished = (boolean)result[1];

        updateAboutUs(forceUpdate, salon, timestamps, mainmenu);

        updateAddress(forceUpdate, salon, timestamps, mainmenu);

        updateContact(forceUpdate, salon, timestamps, mainmenu);

        updateCoupons(forceUpdate, salon, timestamps, mainmenu);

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

        updateSeminars(forceUpdate, salon, timestamps, mainmenu, coiffeurNeooId);

        // The stored timestamps are replaced only after every section has been compared. Each
        // update step reads salon.getTimestamps() as the old values and the server timestamps as
        // the new ones. Writing earlier would make the later comparisons see no change.
        // Only this salon's stored row is replaced, so the other salons keep their timestamps.
        dbiomanager.deleteContent("timestamp", salon.getTimestamps().get_id());
        dbiomanager.insertTimestamps(timestamps, salon.get_id());
        return finished;
    }

    /**
     * The coiffeurId parameter receives the coiffeur's server id from updateSalon and is passed to
     * the server request.
     */
    private void updateSeminars(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu, int coiffeurId){
        if(mainmenu.isSeminars()) {
            // Seminars are loaded with Level.ALL and NO_TOPIC and without a salon id, so the whole
            // stored set is replaced.
            List<Seminar> localSeminars = dbiomanager.loadSeminars(Seminar.Level.ALL, Seminar.Topic.NO_TOPIC);
            // Any difference counts, not only a newer value: a server stamp lower than the stored
            // one also triggers a reload.
            if (forceUpdate || localSeminars == null || salon.getTimestamps().getSeminars() != timestamps.getSeminars()) {
                List<Seminar> seminars = server.getSeminars(coiffeurId);
                dbiomanager.deleteSeminars(localSeminars);
                List<Seminar> updatedSeminars = dbiomanager.insertSeminars(seminars);
                // Downloads are queued from the list insertSeminars returns, and only for seminars
                // that report having a seminar or trainer image.
                for(Seminar seminar : updatedSeminars){
                    if(seminar.hasImage()) {
                        SimpleImage img = seminar.getSeminarImage();
                        SimpleImageDownload imagedownload = new SimpleImageDownload(context, img, null);
                        downloadPool.execute(imagedownload);
                    }
                    if(seminar.hasTrainerImage()) {
                        SimpleImage img = seminar.getSeminarTrainerImage();
                        SimpleImageDownload imagedownload = new SimpleImageDownload(context, img, null);
                        downloadPool.execute(imagedownload);
                    }
                }
            }
        }
    }

    private void updateAskPois(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isAskPois()) {
            List<AskPoi> localAskPois = dbiomanager.loadAskPois();
            if (forceUpdate || localAskPois == null || salon.getTimestamps().getAskPois() != timestamps.getAskPois()) {
                List<AskPoi> askPois = server.getAskPois(salon.getNeoo_id());
                dbiomanager.deleteAskPois(localAskPois);

                // Entries with no image, a null URL or an empty URL get no download, but they are
                // still inserted below.
                for(AskPoi poi : askPois){
                    if(poi.getImage() == null ||
                            poi.getImage().getImage_url() == null ||
                            poi.getImage().getImage_url().length() <= 0){
                        continue;
                    }
                    SimpleImage img = poi.getImage();
                    SimpleImageDownload imagedownload = new SimpleImageDownload(context, img, null);
                    downloadPool.execute(imagedownload);
                }

                // Inserted after the downloads are queued; the whole server list is stored,
                // including entries without images.
                dbiomanager.insertAskPois(askPois);
            }
        }
    }

    /**
     * Single-object section: only a null local row or a timestamp difference triggers a refresh,
     * not an empty list.
     */
    private void updateWebAppointment(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isAppointment()) {
            WebAppointment localAppointment = dbiomanager.loadWebAppointment(salon.get_id());
            if (forceUpdate || localAppointment == null || salon.getTimestamps().getAppointment() != timestamps.getAppointment()) {
                L.i(getClass(),  "Update webappointment for salon " + salon.get_id());
                WebAppointment webAppointment = server.getWebAppointment(salon.getNeoo_id());
                // The stored local row, when present, is deleted before the server copy is
                // inserted.
                if (localAppointment != null) {
                    dbiomanager.deleteWebAppointment(localAppointment);
                }
                dbiomanager.insertWebAppointment(webAppointment, salon.get_id());
            }
        }
    }

    /**
     * Returns a two-element array: the main menu to use (stored or fetched) and whether a fresh
     * menu was inserted for the first salon.
     */
    private Object[] updateMainMenu(Salon salon, boolean forceUpdate, Timestamps timestamps) {
        boolean finished = false;
        MainMenu localmm = dbiomanager.loadMainMenu(salon.get_id());

        MainMenu mainmenu = localmm;
        // A missing or forced menu is fetched and inserted whole; when the salon is the first one,
        // the progress message is sent immediately and finished is set.
        if (forceUpdate || localmm == null) {
            mainmenu = server.getMainMenu(salon.getNeoo_id());
            if (localmm != null) {
                dbiomanager.deleteMainMenu(localmm.get_id());
            }

            dbiomanager.insertMainMenu(mainmenu, salon.get_id());
            if(salon.isFirst()){
                finished = true;
                Message message = Message.obtain(null, 39, 2, 0);
                sendingMessage(message);
            }
        } else {
            // With a stored menu, only a changed mainmenu timestamp triggers a fetch, and the
            // local id is copied so the row is updated in place.
            if (salon.getTimestamps().getMainmenu() != timestamps.getMainmenu()) {
                L.i(getClass(),  "Update main menu for salon " + salon.get_id());
                mainmenu = server.getMainMenu(salon.getNeoo_id());
                mainmenu.set_id(localmm.get_id());
                dbiomanager.updateMainMenu(mainmenu, salon.get_id());

                if(salon.isFirst()) {
                    Message message = Message.obtain(null, 39, 2, 0);
                    sendingMessage(message);
                }
            }
        }

        // When nothing changed, the stored menu is returned, so the sections use the local flags.
        return new Object[] {mainmenu, finished};
    }

    /**
     * Runs when the appointment flag is set and refreshes on the appointment timestamp; these are
     * the same flag and timestamp updateWebAppointment uses.
     */
    private void updateTeamMember(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isAppointment()) {
            List<TeamMember> localtms = dbiomanager.loadTeamMembers(salon.get_id());
            // List sections also refresh when the stored list is empty, so a salon with zero
            // stored rows fetches again on every pass.
            if (forceUpdate || localtms == null || localtms.size() == 0 || salon.getTimestamps().getAppointment() != timestamps.getAppointment()) {
                L.i(getClass(),  "Update team members for salon " + salon.get_id());
                List<TeamMember> team_members = server.getTeamMembers(salon.getNeoo_id());
                dbiomanager.deleteTeammembers(localtms);
                List<TeamMember> tms = dbiomanager.insertTeamMembers(team_members, salon.get_id());
                for (TeamMember teamMember : tms) {
                    Image image = teamMember.getImage();
                    // Each team member's image is downloaded under its server file name, from the
                    // list insertTeamMembers returns.
                    ImageDownload imagedownload = new ImageDownload(context, image, image.getServerFileName(), null);
                    downloadPool.execute(imagedownload);
                }
            }
        }
    }

    /**
     * Replaces the stored videos with the server list; no files are downloaded for them.
     */
    private void updateVideos(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isVideo()) {
            List<Video> localvs = dbiomanager.loadVideos(salon.get_id());
            if (forceUpdate || localvs == null || localvs.size() == 0 || salon.getTimestamps().getVideos() != timestamps.getVideos()) {
                L.i(getClass(),  "Update videos for salon " + salon.get_id());
                List<Video> videos = server.getVideos(salon.getNeoo_id());
                dbiomanager.deleteVideos(localvs);
                dbiomanager.insertVideos(videos, salon.get_id());
            }
        }
    }

    /**
     * Refreshes categories as a whole, then walks categories, subcategories and images to queue
     * one download per image.
     */
    private void updateInspiration(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isInspiration() ) {
            List<InspirationCategory> localics = dbiomanager.loadInspirationCategories(salon.get_id());
            if (forceUpdate || localics == null || localics.size() == 0 || salon.getTimestamps().getInspiration() != timestamps.getInspiration()) {
                L.i(getClass(),  "Update inspiration for salon " + salon.get_id());
                List<InspirationCategory> inspiration_categories = server.getInspirationCategories(salon.getNeoo_id());
                dbiomanager.deleteInspiration_categories(localics);
                List<InspirationCategory> icats = dbiomanager.insertInspirationCategories(inspiration_categories, salon.get_id());
                // Iterates the list returned by insertInspirationCategories, not the server list.
                for (InspirationCategory ic : icats) {
                    for (InspirationSubCategory sub : ic.getInspiration_sub_categories()) {
                        for (Image img : sub.getImages()) {
                            ImageDownload imagedownload = new ImageDownload(context, img, img.getServerFileName(), null);
                            downloadPool.execute(imagedownload);
                        }
                    }
                }
            }
        }
    }

    /**
     * Controlled by the products flag and the products timestamp; brand category images are queued
     * one download each.
     */
    private void updateBrands(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isProducts()) {
            List<Brand> localb = dbiomanager.loadBrands(salon.get_id());
            if (forceUpdate || localb == null || localb.size() == 0 || salon.getTimestamps().getProducts() != timestamps.getProducts()) {
                L.i(getClass(),  "Update brands for salon " + salon.get_id());
                List<Brand> brands = server.getBrands(salon.getNeoo_id());
                dbiomanager.deleteBrands(localb);
                List<Brand> bs = dbiomanager.insertBrands(brands, salon.get_id());
                for (Brand b : bs) {
                    for (BrandCategory cat : b.getBrand_categories()) {
                        for (Image img : cat.getImages()) {
                            ImageDownload imagedownload = new ImageDownload(context, img, img.getServerFileName(), null);
                            downloadPool.execute(imagedownload);
                        }
                    }
                }
            }
        }
    }

    /**
     * Price categories are replaced as a whole list and have no images to download.
     */
    private void updatePrices(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isPrices()) {
            List<PriceCategory> localpcs = dbiomanager.loadPriceCategories(salon.get_id());
            if (forceUpdate || localpcs == null || localpcs.size() == 0 || salon.getTimestamps().getPrices() != timestamps.getPrices()) {
                L.i(getClass(),  "Update prices for salon " + salon.get_id());
                List<PriceCategory> price_categories = server.getPriceCategories(salon.getNeoo_id());
                dbiomanager.deletePrices(localpcs);
                dbiomanager.insertPriceCategories(price_categories, salon.get_id());
            }
        }
    }

    /**
     * Deletes the stored opening hours by id only when a row exists, then inserts the server copy
     * for this salon.
     */
    private void updateOpeningHour(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isOpen_at()) {
            OpeningHour localoh = dbiomanager.loadOpeningHour(salon.get_id());
            if (forceUpdate || localoh == null || salon.getTimestamps().getOpen_at() != timestamps.getOpen_at()) {
                L.i(getClass(),  "Update opening hours for salon " + salon.get_id());
                OpeningHour openingHour = server.getOpeningHour(salon.getNeoo_id());
                if (localoh != null) {
                    dbiomanager.deleteOpeningHour(localoh.get_id());
                }
                dbiomanager.insertOpeningHour(openingHour, salon.get_id());
            }
        }
    }

    /**
     * Unlike other list sections, the delete call also receives the salon id, and downloads are
     * queued from the server list.
     */
    private void updatePictures(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isPictures()) {
            List<Image> localimgs = dbiomanager.loadSalonImages(salon.get_id());
            if (forceUpdate || localimgs == null || localimgs.size() == 0 || salon.getTimestamps().getImages() != timestamps.getImages()) {
                L.i(getClass(),  "Update images for salon " + salon.get_id());
                List<Image> images = server.getSalonImages(salon.getNeoo_id());
                dbiomanager.deleteSalonImages(localimgs, salon.get_id());
                dbiomanager.insertSalonImages(images, salon.get_id());

                for (Image img : images) {
                    ImageDownload imagedownload = new ImageDownload(context, img, img.getServerFileName(), null);
                    downloadPool.execute(imagedownload);
                }
            }
        }
    }

    /**
     * Follows the same delete-then-insert pattern as the contact and opening hours sections, keyed
     * by the facebook timestamp.
     */
    private void updateFacebookInfo(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isFacebook()) {
            FacebookInfo localfb = dbiomanager.loadFacebookInfo(salon.get_id());
            if (forceUpdate || localfb == null || salon.getTimestamps().getFacebook() != timestamps.getFacebook()) {
                L.i(getClass(),  "Update social media for salon " + salon.get_id());

                FacebookInfo facebookinfo = server.getFacebookInfo(salon.getNeoo_id());
                if (localfb != null) {
                    dbiomanager.deleteFacebookInfo(localfb.get_id());
                }
                dbiomanager.insertFacebookInfo(facebookinfo, salon.get_id());
            }
        }
    }

    /**
     * Refreshes the contact on a change, forceUpdate or a missing row.
     */
    private void updateContact(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isContact()) {
            Contact localcon = dbiomanager.loadContact(salon.get_id());
            if (forceUpdate || localcon == null || salon.getTimestamps().getContact() != timestamps.getContact()) {
                L.i(getClass(),  "Update contact for salon " + salon.get_id());
                Contact contact = server.getContact(salon.getNeoo_id());
                if (localcon != null) {
                    dbiomanager.deleteContact(localcon.get_id());
                }
                dbiomanager.insertContact(contact, salon.get_id());
            }

            // The broadcast is sent whenever the contact section is enabled, whether or not the
            // contact was refreshed, carrying the local salon id.
            Intent intent = new Intent("BROADCAST_INTENT_CONTACT_UPDATED");
            intent.putExtra("BROADCAST_INTENT_EXTRA_SALON_ID", salon.get_id());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Ignores forceUpdate and the timestamps: the address is fetched on every pass, then inserted
     * or updated in place using the local id.
     */
    private void updateAddress(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isAddress()) {
            Address localad = dbiomanager.loadAddress(salon.get_id());
            L.i(getClass(), "Update address for salon " + salon.get_id());
            Address address = server.getAddress(salon.getNeoo_id());
            if (localad == null) {
                dbiomanager.insertAddress(address, salon.get_id());
            } else {
                address.set_id(localad.get_id());
                dbiomanager.updateAddress(address, salon.get_id());
            }
        }
    }

    /**
     * Refreshes on the general_info timestamp and then queues two downloads, the about-us image
     * and the team image.
     */
    private void updateAboutUs(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isAbout_us()) {
            AboutUs localau = dbiomanager.loadAboutUs(salon.get_id());
            if (forceUpdate || localau == null || salon.getTimestamps().getGeneral_info() != timestamps.getGeneral_info()) {
                L.i(getClass(),  "Update about us for salon " + salon.get_id());
                AboutUs about_us = server.getAboutUs(salon.getNeoo_id());
                if (localau != null) {
                    dbiomanager.deleteAboutUs(localau);
                }
                about_us = dbiomanager.insertAboutUs(about_us, salon.get_id());

                // Uses the object returned by insertAboutUs, so both images carry their stored
                // state; each download uses the image's server file name.
                ImageDownload imagedownload = new ImageDownload(context, about_us.getAbout_us_image(), about_us.getAbout_us_image().getServerFileName(), null);
                downloadPool.execute(imagedownload);

                imagedownload = new ImageDownload(context, about_us.getTeam_image(), about_us.getTeam_image().getServerFileName(), null);
                downloadPool.execute(imagedownload);
            }
        }
    }

    /**
     * Coupons are replaced as a list, and every server coupon's image is queued through
     * SimpleImageDownload.
     */
    private void updateCoupons(boolean forceUpdate, Salon salon, Timestamps timestamps, MainMenu mainmenu){
        if(mainmenu.isCoupon()) {
            List<Coupon> localCoupons = dbiomanager.loadCoupons(salon.get_id());
            if (forceUpdate || localCoupons == null || localCoupons.size() == 0 || salon.getTimestamps().getCoupons() != timestamps.getCoupons()) {
                L.i(getClass(), "Update coupons for salon " + salon.get_id());
                List<Coupon> serverCoupons = server.getCoupons(salon.getNeoo_id());
                dbiomanager.deleteCoupons(localCoupons);
                dbiomanager.insertCoupons(serverCoupons, salon.get_id());
                for (Coupon coupon : serverCoupons) {
                    SimpleImage img = coupon.getImage();
                    SimpleImageDownload imagedownload = new SimpleImageDownload(context, img, null);
                    downloadPool.execute(imagedownload);
                }
            }
        }
    }

    /**
     * Graphics are stored under the local coiffeur id but requested with the salon's server id.
     */
    private void updateGraphicsForCoiffeur(boolean forceUpdate, Salon salon, int coiffeur_id){
        Graphics localGraphics = dbiomanager.loadGraphics(coiffeur_id);
        Graphics serverGraphics = server.getGraphics(salon.getNeoo_id());

        // A missing server response leaves the stored graphics untouched.
        if(serverGraphics == null){
            return;
        }

        // A forced run, missing local graphics or any updated_at difference replaces the stored
        // graphics and downloads the background again.
        if(forceUpdate || localGraphics == null ||
                localGraphics != null && localGraphics.getUpdated_at() != serverGraphics.getUpdated_at()){
            L.i(getClass(),  "Update graphics for salon " + salon.get_id());
            if(localGraphics != null){
                dbiomanager.deleteGraphics(localGraphics.get_id());
            }
            dbiomanager.insertGraphics(serverGraphics, coiffeur_id);

            // A fixed file name means each new background overwrites the previous file.
            String filename = "app_background.jpg";
            // The callback sends a what=14 message to replyTo once the download reaches it, on a
            // pool thread rather than on this task's thread.
            ImageDownload imagedownload = new ImageDownload(context, serverGraphics.getApp_background(), filename, new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain(null, 14, 0, 0);
                    sendingMessage(message);
                }
            });
            downloadPool.execute(imagedownload);
        }
    }

    /**
     * A RemoteException is printed and swallowed, so a missing receiver does not stop the update
     * pass.
     */
    private void sendingMessage(Message message){
        try {
            replyTo.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
