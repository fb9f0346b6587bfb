/*
 * Reads and writes the app's salon data through a content provider. Each table is addressed by
 * appending a path segment, plus the row id for single rows, to
 * NeooAppContentProvider.CONTENT_URI, and every call goes through the one ContentResolver given at
 * construction. Insert methods write a parent row first and take the generated id from the
 * returned Uri, so children such as brand categories, prices, images and link rows can carry the
 * parent's id. Load methods query by a key column such as salon_id, often sorted by position, and
 * hand the Cursor to CursorConverter, several of them passing this manager along. Several delete
 * methods walk the model graph removing child rows by id before the parent, and the boolean update
 * methods report success only when each object they count touched exactly one row.
 */
package com.elvoto.neooapp.androidapp.develop.persistent;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.develop.models.AboutUs;
import com.elvoto.neooapp.androidapp.develop.models.Address;
import com.elvoto.neooapp.androidapp.develop.models.Appointment;
import com.elvoto.neooapp.androidapp.develop.models.AskPoi;
import com.elvoto.neooapp.androidapp.develop.models.Brand;
import com.elvoto.neooapp.androidapp.develop.models.BrandCategory;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.ContentModel;
import com.elvoto.neooapp.androidapp.develop.models.Coupon;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.Graphics;
import com.elvoto.neooapp.androidapp.develop.models.Image;
import com.elvoto.neooapp.androidapp.develop.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.develop.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.OpeningHour;
import com.elvoto.neooapp.androidapp.develop.models.Price;
import com.elvoto.neooapp.androidapp.develop.models.PriceCategory;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.SimpleImage;
import com.elvoto.neooapp.androidapp.develop.models.TeamMember;
import com.elvoto.neooapp.androidapp.develop.models.Timestamps;
import com.elvoto.neooapp.androidapp.develop.models.Video;
import com.elvoto.neooapp.androidapp.develop.models.WebAppointment;
import com.elvoto.neooapp.androidapp.develop.util.CursorConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBIOManager {
	
	/**
	 * The only state of this class: every provider call below goes through this resolver, so all
	 * of them act on whatever provider it resolves CONTENT_URI to.
	 */
	private ContentResolver cr;
	
	
	/*-------------------------------------------------*/
	/*-------------- C O N S T R U C T O R ------------*/
	/*-------------------------------------------------*/
	public DBIOManager(ContentResolver cr) {
		this.cr = cr;
		
	}

	/*-------------------------------------------------*/
	/*-------------D E L E T E -----------------------*/
	/*-------------------------------------------------*/
	public int deleteAboutUs(AboutUs about_us) {
		// Returns the sum of rows reported by each delete. The about-us and team image rows are
		// removed only when present, then the about_us row itself; a null argument returns 0
		// without touching the provider.
		int count = 0;
		if(about_us != null) {
			if(about_us.getAbout_us_image() != null) {
				count += deleteContent("image", about_us.getAbout_us_image().get_id());
			}
			if(about_us.getTeam_image() != null) {
				count += deleteContent("image", about_us.getTeam_image().get_id());
			}
			
			count += deleteContent("about_us", about_us.get_id());			
		}
		
		return count;
	}
	
	public int deleteAddress(int id) {
		return deleteContent("address", id);
	}

	
	/**
	 * The list must be non-null because the loop reads it directly; null images are skipped by
	 * deleteImage. The result is the image rows removed plus whatever the table-wide delete
	 * reports.
	 */
	public int deleteAskPois(List<AskPoi> askPois){
		int count = 0;
		
		for (AskPoi askPoi : askPois) {
			SimpleImage askPoiImage = askPoi.getImage();
			count += deleteImage(askPoiImage);
		}
		
		// Empties the whole ask_poi table, not only the rows of the given list, so entries missing
		// from the list are removed as well.
		return deleteContents("ask_poi") + count;
	}
	
	public int deleteBrands(List<Brand> brands) {
		int count = 0;
		// Null or empty lists return 0. Otherwise each brand is removed bottom-up: the image rows
		// of every category, then the category, then the brand. For example, one brand with two
		// categories of three images each issues 6 + 2 + 1 = 9 deletes. Category and image lists
		// must be non-null, and images are dereferenced without a null check.
		if(brands != null && brands.size() != 0) {
			for(Brand b : brands) {
				for(BrandCategory bc : b.getBrand_categories()) {
					for(Image image : bc.getImages()) {
						count += deleteContent("image", image.get_id());
					}
					count += deleteContent("brand_category", bc.get_id());
				}
				count += deleteContent("brand", b.get_id());
			}
		}
		return count;
	}
	
	public int deleteContact(int id) {
		return deleteContent("contact", id);
	}
	
	/**
	 * Deletes one row by appending the table segment and the id, e.g. ("image", 7) targets
	 * CONTENT_URI/image/7; the return is the provider's affected-row count.
	 */
	public int deleteContent(String content, int id){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath(content).appendPath(Integer.toString(id)).build();
		int count = cr.delete(uri, null, null);
		
		return count;
	}
	
	/**
	 * No selection is given, so the provider is asked to remove every row under the path; used for
	 * whole-table resets of ask pois, coupons, seminars, salons and timestamps.
	 */
	public int deleteContents(String content){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath(content).build();
		int count = cr.delete(uri, null, null);
		
		return count;
	}
	
	/**
	 * Same pattern as deleteAskPois: each coupon's image row goes first, then the whole coupon
	 * table is cleared. The list must be non-null.
	 */
	public int deleteCoupons(List<Coupon> coupons) {
		int count = 0;
		
		for (Coupon coupon : coupons) {
			SimpleImage couponImage = coupon.getImage();
			count += deleteImage(couponImage);
		}
		
		return deleteContents("coupon") + count;
	}
	
	public int deleteFacebookInfo(int id) {
		return deleteContent("facebook_info", id);
	}
	
	public int deleteGraphics(int id) {
		return deleteContent("graphics", id);
	}
	
	/**
	 * Null-safe helper that returns 0 for a missing image. Image values are passed here as well,
	 * and since Java accepts that call, Image is assignable to SimpleImage.
	 */
	private int deleteImage(SimpleImage image){
		int count = 0;
		
		if(image != null){
			count = deleteContent("image", image.get_id());
		}
		
		return count;
	}
	
	
	public int deleteInspiration_categories(List<InspirationCategory> ics) {
		int count = 0;
		// Null or empty lists return 0. Images go through deleteImage, so null entries inside a
		// sub-category are skipped; each sub-category row follows, then the category row. The
		// sub-category and image lists themselves must be non-null.
		if(ics != null && ics.size() != 0) {
			for(InspirationCategory ic : ics) {
				for(InspirationSubCategory isb : ic.getInspiration_sub_categories()) {
					for(Image img : isb.getImages()) {
						count += deleteImage(img);
					}
					count += deleteContent("inspiration_sub_category", isb.get_id());
				}
				count += deleteContent("inspiration_category", ic.get_id());
			}
		}
		
		return count;
	}
	
	public int deleteMainMenu(int id) {
		return deleteContent("main_menu", id);
	}
	
	public int deleteOpeningHour(int id) {
		return deleteContent("opening_hour", id);
	}

	public int deletePrices(List<PriceCategory> price_categories) {
		int count = 0;
		// Prices of a category are removed before the category row itself. A null or empty list
		// returns 0, and each category's price list must be non-null.
		if(price_categories != null && price_categories.size() != 0) {
			for(PriceCategory pc : price_categories) {
				for(Price price : pc.getPrices()) {
					count += deleteContent("price", price.get_id());
				}
				count += deleteContent("price_category", pc.get_id());
			}
		}
		return count;
	}
	
	public int deleteSalonImages(List<Image> images, int salonId) {
		int count = 0;
		
		// Nothing happens for a null or empty list, including the salon_image link cleanup below,
		// so link rows of a salon whose model has no images are left in place.
		if (images != null && images.size() != 0) {
			for (Image img : images) {
				count += deleteContent("image", img.get_id());
				
				if(img.getImage_uri() != null){
					File f = new File(Uri.parse(img.getImage_uri()).getPath());
					if(f.exists()) {
						f.delete();
					}
					
				}
			}
			
			// The link rows are looked up by salon_id rather than derived from the image list.
			// CursorConverter.convertSalonImages turns the cursor into ids, which are then deleted
			// one by one under the salon_image path.
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon_image").build();
			Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
			List<Integer> imageIds = CursorConverter.convertSalonImages(c);
			for (Integer integer : imageIds) {
				count += deleteContent("salon_image", integer);
			}
		}
		return count;
	}
	
	/**
	 * Children are deleted per salon before a single delete of the whole salon table. Address,
	 * contact, Facebook info and opening hour are skipped when null. Timestamps,
	 * main menu and salon_image rows for other salons are left alone.
	 */
	public void deleteSalons(List<Salon> salons) {
		
		// The list must be non-null. About-us and the list-valued children need no check here
		// because deleteAboutUs and each list helper return early on null; all counts are
		// discarded.
		for(Salon s : salons){
			deleteAboutUs(s.getAbout_us());
			if(s.getAddress() != null) {
				deleteAddress(s.getAddress().get_id());
			}
			if(s.getContact() != null) {
				deleteContact(s.getContact().get_id());
			}
			if(s.getFacebook_info() != null) {
				deleteFacebookInfo(s.getFacebook_info().get_id());
			}
			deleteSalonImages(s.getImages(), s.get_id());
			deleteInspiration_categories(s.getInspiration_categories());
			if(s.getOpening_hour() != null) {
				deleteOpeningHour(s.getOpening_hour().get_id());
			}
			deletePrices(s.getPrice_categories());
			deleteTeammembers(s.getTeam_members());
			deleteVideos(s.getVideos());
			deleteBrands(s.getBrands());
		}	
		
		deleteContents("salon");
		
	}
	
	/**
	 * Each seminar has two optional image rows, both removed through the null-safe deleteImage,
	 * before the whole seminar table is cleared. The list must be non-null.
	 */
	public int deleteSeminars(List<Seminar> seminars){
		int count = 0;
		
		for (Seminar seminar : seminars) {
			SimpleImage seminarImage = seminar.getSeminarImage();
			count += deleteImage(seminarImage);
			
			SimpleImage seminarTrainerImage = seminar.getSeminarTrainerImage();
			count += deleteImage(seminarTrainerImage);
		}
		
		return deleteContents("seminar") + count;
	}
	
	public int deleteTeammembers(List<TeamMember> teamMembers) {
		int count = 0;
		// A null or empty list returns 0; only team_member rows are deleted by id here.
		if (teamMembers != null && teamMembers.size() != 0) {
			for (TeamMember member : teamMembers) {
				count += deleteContent("team_member", member.get_id());
			}
		}
		return count;
	}
	
	public int deleteTimestamps() {
		// Clears every timestamp row, not just one salon's.
		return deleteContents("timestamp");
	}
	
	public int deleteVideos(List<Video> videos) {
		int count = 0;
		// Null or empty lists return 0. Rows live under the plural videos path, the same one used
		// by insertVideos and loadVideos.
		if(videos != null && videos.size() != 0) {
			for(Video video : videos) {
				count += deleteContent("videos", video.get_id());
			}
		}
		
		return count;
	}
	
	/**
	 * The argument must be non-null. The affected-row count is dropped, so callers cannot tell
	 * whether a row existed.
	 */
	public void deleteWebAppointment(WebAppointment webAppointment){
		deleteContent("webappointment", webAppointment.get_id());
	}
	
	/*-------------------------------------------------*/
	/*-------------I N S E R T -----------------------*/
	/*-------------------------------------------------*/
	public AboutUs insertAboutUs(AboutUs aboutUs, int salonId) {
		ContentValues nValues;
		if(aboutUs != null) {
			// Both images are inserted first, each receiving its generated id through insertImage,
			// and are put back on the model before the about-us values are built. insertImage
			// passes null through, so a missing image stays null; a null aboutUs is returned
			// unchanged.
			Image img = insertImage(aboutUs.getAbout_us_image());
			aboutUs.setAbout_us_image(img);
			img = insertImage(aboutUs.getTeam_image());
			aboutUs.setTeam_image(img);
			
			nValues = ContentValuesBuilder.buildAboutUs(aboutUs, salonId);
			insertContentModel(aboutUs, "about_us", nValues);
		}			
		return aboutUs; 
	}
	
	public Address insertAddress(Address address, int salonId){
		ContentValues nValues;
		
		// A null address is returned as is; otherwise the row carries salonId and the model
		// receives its new id.
		if(address != null){
			nValues = ContentValuesBuilder.buildAddress(address, salonId);
			insertContentModel(address, "address", nValues);
		}
		
		return address;
	}

	/**
	 * Shared insert step: posts the values under the table path and reads the new row id from the
	 * last segment of the returned Uri. For example, a result ending in about_us/12 sets id 12 on
	 * the model. The long id is narrowed to int, and the model is updated in place.
	 */
	public void insertContentModel(ContentModel content, String contentPath, ContentValues nValues) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath(contentPath).build();
		Uri inserted = cr.insert(uri, nValues);
		int id = (int) ContentUris.parseId(inserted);
		content.set_id(id);
	}
	
	public Appointment insertAppointment(Appointment appointment)	{
		ContentValues nValues;
		
		if(appointment != null)	{
			nValues = ContentValuesBuilder.buildAppointment(appointment);
			
			// Acts as an upsert: an id above 0 marks a stored row, which is rewritten at
			// appointment/<id>. An id of 0 or below inserts a new row and stores the generated id,
			// so id 5 updates while id 0 inserts. A null appointment is returned as null.
			if(appointment.get_id() > 0)	{
				Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("appointment").appendPath(Integer.toString(appointment.get_id())).build();
				cr.update(uri, nValues, null, null);
			} else {
				
				Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("appointment").build();
				Uri inserted = cr.insert(uri, nValues);
				int id = (int) ContentUris.parseId(inserted);
				appointment.set_id(id);
			}
		}
		
		return appointment;
	}
	
	public List<AskPoi> insertAskPois(List<AskPoi> askPois){
		ContentValues nValues = new ContentValues();
		
		// The list must be non-null; null elements are skipped. Each image is inserted as a new
		// image row even when the ask poi already exists and is only updated. The ask poi is then
		// written by the same id-above-0 upsert rule as insertAppointment.
		for (AskPoi askPoi : askPois){
			
			if(askPoi != null){
				SimpleImage askPoiImage = insertSimpleImage(askPoi.getImage());
				askPoi.setImage(askPoiImage);
				
				nValues = ContentValuesBuilder.buildAskPoi(askPoi);
				if(askPoi.get_id() > 0){
					updateContentModel(askPoi, "ask_poi", nValues);
				} else {
					insertContentModel(askPoi, "ask_poi", nValues);
				}
			}
			
			// Runs for null elements too. It only empties the values object after the write has
			// returned, so the row already sent is unaffected.
			nValues.clear();
		}
		
		return askPois;
	}
	
	
	
	public BrandCategory insertBrandCategory(BrandCategory bc, int brandId) {
		
		// The category row is written first so its id exists before the image links. Each image
		// then gets its own image row plus a link row under the products path, built from the
		// category and the inserted image; loadProductImages reads these links back by
		// brand_category_id. The image list must be non-null.
		if(bc != null) {
			ContentValues nValues = ContentValuesBuilder.buildBrandCategories(bc, brandId);
			insertContentModel(bc, "brand_category", nValues);
			
			for(Image img : bc.getImages()) {
				Image insertedImage = insertImage(img);
				
				ContentValues imageValues = ContentValuesBuilder.buildBrandCategoryImages(bc, insertedImage);

				Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("products").build();
				cr.insert(uri, imageValues);
			}
			return bc;
		}
		return bc;
	}
	
	public List<Brand> insertBrands(List<Brand> brands, int salonId) {
		// Null or empty lists are returned untouched and null brands are skipped. Each brand row
		// is inserted before its categories so insertBrandCategory receives the brand's generated
		// id; each category list must be non-null.
		if(brands != null && brands.size() > 0) {
			
			for(Brand b : brands) {
				if(b != null) {
					ContentValues nValues = ContentValuesBuilder.buildBrands(salonId, b);
					insertContentModel(b, "brand", nValues);
					
					for(BrandCategory bc : b.getBrand_categories()) {
						insertBrandCategory(bc, b.get_id());
					}
				}
			}
			return brands;
		}
		return brands;
	}
	
	/**
	 * The coiffeur row is written first so that its new id is set before the salons, their
	 * addresses, the graphics and the push messages are written. Graphics are inserted once.
	 */
	public Coiffeur insertCoiffeur(Coiffeur coiffeur) {
		ContentValues nValues;
		if(coiffeur != null) {
			nValues = ContentValuesBuilder.buildCoiffeur(coiffeur);
			insertContentModel(coiffeur, "coiffeur", nValues);
			
			// The salons list must be non-null. Each salon row is inserted, then its address with
			// the salon's new id; no other salon children are written along this path. Reassigning
			// the loop variable leaves the list alone, but insertSalon sets the id on the same
			// instance, so the listed salons carry their ids afterward.
			for (Salon salon : coiffeur.getSalons()) {
				salon = insertSalon(salon);
				insertAddress(salon.getAddress(), salon.get_id());
			}
			insertGraphics(coiffeur.getGraphics(), coiffeur.get_id());
			
			// insertPushMessages skips a null list, and no push message ids are stored back on the
			// models.
			insertPushMessages(coiffeur.getPush_messages(), coiffeur.get_id());
			
			return coiffeur;
		}
		// A null coiffeur yields null without any provider call.
		return null;
	}
	
	public Contact insertContact(Contact contact, int salonId){
		ContentValues nValues;
		
		if(contact != null){
			nValues = ContentValuesBuilder.buildContact(contact, salonId);
			insertContentModel(contact, "contact", nValues);
		}
		
		return contact;
	}
	
	public List<Coupon> insertCoupons(List<Coupon> coupons, int get_id) {
		ContentValues nValues = new ContentValues();

		
		// The list must be non-null and null coupons are skipped. The coupon image is inserted as
		// a new image row and handed to buildCoupons directly rather than set back on the coupon.
		// The row is then updated when its id is above 0 and inserted otherwise.
		for (Coupon coupon : coupons){

			if(coupon != null){
				SimpleImage couponImage = insertSimpleImage(coupon.getImage());
				nValues = ContentValuesBuilder.buildCoupons(coupon, couponImage);
				if(coupon.get_id() > 0){
					updateContentModel(coupon, "coupon", nValues);
				}
				else {
					insertContentModel(coupon, "coupon", nValues);
				}
			}
			
			nValues.clear();
		}
		
		return coupons;
	}
	
	public FacebookInfo insertFacebookInfo(FacebookInfo facebookInfo, int salonId){
		ContentValues nValues;
		
		if(facebookInfo != null){
			nValues = ContentValuesBuilder.buildFacebookInfo(facebookInfo, salonId);
			insertContentModel(facebookInfo, "facebook_info", nValues);
		}
		
		
		return facebookInfo;
		
	}
	
	
	public Graphics insertGraphics(Graphics graphics, int coiffeurId) {
		ContentValues nValues;

		// Two writes per graphics object. The row is inserted first to obtain an id, then the
		// background image is inserted and set on the model. Finally, updateGraphics rewrites the
		// same row with values rebuilt from the updated model. A null graphics object is returned
		// without any write.
		if(graphics != null){
			nValues = ContentValuesBuilder.buildGraphics(graphics, coiffeurId);
			insertContentModel(graphics, "graphics", nValues);
			Image img = insertImage(graphics.getApp_background());
			graphics.setApp_background(img);
			updateGraphics(graphics, coiffeurId);
		}
		
		
		return graphics;
	}
	
	/**
	 * Null-safe: the same instance comes back with the id generated for its new image row.
	 * insertTeamMembers and insertSalonImages ignore the return value and use that in-place id.
	 */
	private Image insertImage(Image image) {
		ContentValues nValues;
		
		if(image != null){
			nValues = ContentValuesBuilder.buildImage(image);
			insertContentModel(image, "image", nValues);
		}
		
		return image;
	}
	
	public List<InspirationCategory> insertInspirationCategories(List<InspirationCategory> inspirationCategories, int salonId) {
		// Null or empty lists come back untouched and null categories are skipped. Each category
		// row is inserted before its sub-categories so they receive its generated id; sub-category
		// lists must be non-null.
		if(inspirationCategories != null && inspirationCategories.size() > 0) {
			
			for(InspirationCategory ic : inspirationCategories) {
				if(ic != null) {
					ContentValues nValues = ContentValuesBuilder.buildInspirationCategories(salonId, ic);
					insertContentModel(ic, "inspiration_category", nValues);
					
					for(InspirationSubCategory isc : ic.getInspiration_sub_categories()) {
						insertInspirationSubCategory(isc, ic.get_id());
					}
				}
			}
			return inspirationCategories;
		}
		return inspirationCategories;
	}
	
	public InspirationSubCategory insertInspirationSubCategory(InspirationSubCategory isc, int categoryId) {
		ContentValues nValues;
		// After the sub-category row gets its id, each image gets a new image row plus a link row
		// under inspiration_image, which loadInspirationImages reads back by
		// inspiration_sub_category_id. The image list must be non-null.
		if(isc!= null) {
			nValues = ContentValuesBuilder.buildInspirationSubCategory(isc, categoryId);
			insertContentModel(isc, "inspiration_sub_category", nValues);
			
			for(Image img : isc.getImages()) {
				Image insertedImage = insertImage(img);
				
				ContentValues imageValues = ContentValuesBuilder.buildInspirationImages(isc, insertedImage);

				Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("inspiration_image").build();
				cr.insert(uri, imageValues);
			}
			
			return isc;
		}
		return isc;
	}
	
	public MainMenu insertMainMenu(MainMenu mainMenu, int salonId){
		ContentValues nValues;
		
		// Inlines the same insert-and-read-id steps as insertContentModel; null is returned
		// unchanged.
		if(mainMenu != null){
			nValues = ContentValuesBuilder.buildMainMenu(mainMenu, salonId);
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("main_menu").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			mainMenu.set_id(id);
		}
		
		return mainMenu;
	}
	
	public OpeningHour insertOpeningHour(OpeningHour openingHour, int salonId){
		ContentValues nValues;
		
		if(openingHour != null){
			nValues = ContentValuesBuilder.buildOpeningHour(openingHour, salonId);
			insertContentModel(openingHour, "opening_hour", nValues);
		}
		
		return openingHour;
	}
	
	public Price insertPrice(Price price, int priceCategoryId) {
		ContentValues nValues;
		// Same inline insert for one price row carrying priceCategoryId; the generated id is set
		// on the price.
		if(price != null) {
			nValues = ContentValuesBuilder.buildPrice(price, priceCategoryId);
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("price").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			price.set_id(id);
		}
		
		return price;
	}
	
	public List<PriceCategory> insertPriceCategories(List<PriceCategory> priceCategories, int salonId) {
		// Mirrors insertBrands: each price category row first, then its prices with the category's
		// generated id. Null or empty lists and null categories are skipped, and each price list
		// must be non-null.
		if(priceCategories != null && priceCategories.size() > 0) {
			
			for(PriceCategory pc : priceCategories) {
				if(pc != null) {
					ContentValues nValues = ContentValuesBuilder.buildPriceCategory(salonId, pc);
					insertContentModel(pc, "price_category", nValues);
					
					for(Price p : pc.getPrices()) {
						insertPrice(p, pc.get_id());
					}
				}
			}
			return priceCategories;
		}
		return priceCategories;
	}
	
	public void insertPushMessages(List<PushMessages> pushMessages , int coiffeurId) {
		ContentValues pmValues;
		
		// A null list writes nothing. Each message becomes one push_messages row carrying
		// coiffeurId. The returned Uri is ignored, so the message models get no ids, and elements
		// reach the builder without a null check.
		if(pushMessages != null){
			for(PushMessages pm : pushMessages) {
				pmValues = ContentValuesBuilder.buildPushMessages(coiffeurId, pm);
				Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("push_messages").build();
				cr.insert(uri, pmValues);
			}
		}
		

	}
	
	public Salon insertSalon(Salon salon) {
		ContentValues nValues;
		
		// Writes only the salon row itself and sets its generated id; children such as address,
		// images or prices have their own insert methods.
		if(salon != null){
			nValues = ContentValuesBuilder.buildSalon(salon);
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			salon.set_id(id);
		}
		
		return salon;
		
	}
	
	public List<Image> insertSalonImages(List<Image> images, int salonId) {
		// Null or empty lists are returned untouched and null elements are skipped. Each image
		// gets an image row first so its id is set, then a salon_image link row tying it to
		// salonId; loadSalonImages and deleteSalonImages later query these links by salon_id.
		if(images != null && images.size() > 0) {
			for(Image img : images) {
				if(img != null){
					insertImage(img);
					ContentValues nValues = ContentValuesBuilder.buildSalonImage(salonId, img);
					Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon_image").build();
					cr.insert(uri, nValues);
				}
				
			}
			return images;
		}
		return images;
	}
	
	public List<Seminar> insertSeminars(List<Seminar> seminars){
		ContentValues nValues = new ContentValues();
		
		// The list must be non-null and null seminars are skipped. Both images are inserted as new
		// image rows and set back on the seminar before its values are built. The seminar is then
		// updated at seminar/<id> when its id is above 0, and otherwise inserted with the new id
		// stored.
		for(Seminar seminar : seminars){
			
			if(seminar != null){
				SimpleImage seminarImage = insertSimpleImage(seminar.getSeminarImage());
				seminar.setSeminarImage(seminarImage);
				SimpleImage seminarTrainerImage = insertSimpleImage(seminar.getSeminarTrainerImage());
				seminar.setSeminarTrainerImage(seminarTrainerImage);
				
				nValues = ContentValuesBuilder.buildSeminar(seminar);
				
				if(seminar.get_id() > 0){
					Uri.Builder uriBuilder = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("seminar");
					Uri uri = uriBuilder.appendPath(Integer.toString(seminar.get_id())).build();
					cr.update(uri, nValues, null, null);
				}
				else {
					insertContentModel(seminar, "seminar", nValues);
				}
			}
			
			nValues.clear();
		}
		
		return seminars;
	}
	
	/**
	 * Counterpart of insertImage for SimpleImage, using buildSimpleImage but the same image table;
	 * null passes through unchanged.
	 */
	private SimpleImage insertSimpleImage(SimpleImage image){
		ContentValues nValues;
		
		if(image != null){
			nValues = ContentValuesBuilder.buildSimpleImage(image);
			insertContentModel(image, "image", nValues);
		}
		
		return image;
	}

	public List<TeamMember> insertTeamMembers(List<TeamMember> teamMembers, int salonId) {
		if(teamMembers != null && teamMembers.size() > 0) {
			// Null or empty lists are returned untouched and null members are skipped. The
			// member's image is inserted before the member's values are built, with the generated
			// id set on the same image instance the member still holds; a null image passes
			// through.
			for(TeamMember tm : teamMembers) {
				if(tm != null) {
					insertImage(tm.getImage());
					ContentValues nValues = ContentValuesBuilder.buildTeamMember(salonId, tm);
					insertContentModel(tm, "team_member", nValues);
				}
			}
			return teamMembers;
		}
		return teamMembers;
	}

	public Timestamps insertTimestamps(Timestamps timestamps, int salonId){
		ContentValues nValues;
		
		// Builds values through ContentValuesBuilder.convertTimestamps and inserts under the
		// singular timestamp path; null is returned unchanged.
		if(timestamps != null){
			nValues = ContentValuesBuilder.convertTimestamps(timestamps, salonId);
			insertContentModel(timestamps, "timestamp", nValues);
		}
		
		return timestamps;
	}
	
	public List<Video> insertVideos(List<Video> videos, int salonId) {
		if(videos != null && videos.size() > 0){
			// Null or empty lists are returned untouched and null videos are skipped; each
			// inserted video gets its new id.
			for(Video video : videos) {
				if(video != null) {
					ContentValues nValues = ContentValuesBuilder.buildVideos(salonId, video);
					insertContentModel(video, "videos", nValues);
				}
			}
			return videos;
		}
		return videos;
	}
	
	public WebAppointment insertWebAppointment(WebAppointment webAppointment, int salonId){
		ContentValues nValues;
		if(webAppointment != null){
			nValues = ContentValuesBuilder.buildWebAppointment(webAppointment, salonId);
			// Upsert by id like insertAppointment: an id above 0 rewrites webappointment/<id>,
			// otherwise a new row is inserted and its id stored. Null is returned unchanged.
			if(webAppointment.get_id() > 0){
				Uri.Builder uriBuilder = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("webappointment");
				Uri uri = uriBuilder.appendPath(String.valueOf(webAppointment.get_id())).build();
				cr.update(uri, nValues, null, null);
			}
			else {
				insertContentModel(webAppointment, "webappointment", nValues);
			}
		}
		
		return webAppointment;
	}

	/*--------------------------------------------------*/
	/*--------------L O A D --------------------------*/
	/*-------------------------------------------------*/
	public AboutUs loadAboutUs(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("about_us").build();
		// Selects the about-us rows whose salon_id matches; CursorConverter.convertAboutUs
		// receives this manager along with the cursor.
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertAboutUs(c, this);
	}
	
	public Address loadAddress(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("address").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertAddress(c);
	}
	
	public List<Appointment> loadAppointments() {
		// No selection, so every stored appointment is returned regardless of salon.
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("appointment").build();
		Cursor c = cr.query(uri, null, null, null, null);
		
		return CursorConverter.convertAppointments(c);
	}
	
	public List<AskPoi> loadAskPois(){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("ask_poi").build();
		Cursor c = cr.query(uri, null, null , null, null);
		
		return CursorConverter.convertAskPois(c, this);
	}
	
	
	
	public List<BrandCategory> loadBrandCategories(int brandId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("brand_category").build();
		// Categories of one brand, ordered by their position column ascending. The same ordering
		// is used for brands, inspiration categories and sub-categories, price categories, prices
		// and team members.
		Cursor c = cr.query(uri, null, "brand_id = ?", new String[]{Integer.toString(brandId)}, "position ASC");
		return CursorConverter.convertBrandCategories(c, this);
	}
	
	public List<Brand> loadBrands(int salon_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("brand").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, "position ASC");
		return CursorConverter.convertBrands(c, this);
	}
	
	public Coiffeur loadCoiffeur(){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("coiffeur").build();
		// Push messages and all salons are loaded before the coiffeur cursor is converted, since
		// convertCoiffeur receives both lists. Graphics are then looked up by the converted
		// coiffeur's id and attached only when a coiffeur resulted.
		Cursor cursor = cr.query(uri, null, null, null, null);
		
		List<PushMessages> pushMessages = loadPushMessages();
		List<Salon> salons = loadSalons();

		Coiffeur coiffeur = CursorConverter.convertCoiffeur(cursor, salons, pushMessages);
		
		if (coiffeur != null) {
			Graphics graphics = loadGraphics(coiffeur.get_id());
			coiffeur.setGraphics(graphics);
		}
		
		return coiffeur;
	}
	
	public Contact loadContact(int salon_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("contact").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);
		
		return CursorConverter.convertContact(c);
	}
	
	public Coupon loadCoupon(int couponId){
		// ContentUris.appendId adds the id as a final path segment, giving coupon/<couponId>, the
		// same shape as the string-built single-row paths.
		Uri uri = ContentUris.appendId(NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("coupon"), couponId).build();
		Cursor c = cr.query(uri, null, null, null, null);

		return CursorConverter.convertCoupon(c, this);
	}
	
	public List<Coupon> loadCoupons(int salonId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("coupon").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertCoupons(c, this);
	}
	
	public FacebookInfo loadFacebookInfo(int salon_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("facebook_info").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);
		
		return CursorConverter.convertFacebookInfo(c);
	}
	
	public Graphics loadGraphics(int coiffeur_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("graphics").build();
		Cursor c = cr.query(uri, null, "coiffeur_id = ?", new String[]{Integer.toString(coiffeur_id)}, null);
		
		return CursorConverter.convertGraphics(c, this);
	}
	
	public Image loadImage(int imageId, boolean withPosition){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(Integer.toString(imageId)).build();
 		// withPosition adds a position ASC sort, and every call in this class passes true. The row
 		// itself is chosen by the id segment; e.g. imageId 7 queries image/7.
 		String sortOrder = null;
 		
 		if(withPosition){
 			sortOrder = "position ASC";
 		}
 		
 		Cursor c = cr.query(uri, null, null, null, sortOrder);
 		Image image= CursorConverter.convertImage(c);
		return image;
	}
	
	public List<InspirationCategory> loadInspirationCategories(int salonId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("inspiration_category").build();
		
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		
		return CursorConverter.convertInspirationCategories(c, this);
	}
	
	public List<Image> loadInspirationImages(int inspiration_sub_category_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("inspiration_image").build();
		// Two steps: the inspiration_image link rows of the sub-category give image ids, then each
		// image is fetched with its own loadImage query, so n links cost n + 1 queries. Whatever
		// loadImage returns is added, null included, unlike loadSalonImages, which drops nulls.
		Cursor c = cr.query(uri, null, "inspiration_sub_category_id = ?", new String[]{Integer.toString(inspiration_sub_category_id)}, null);
		List<Integer> inspirationImagesIds= CursorConverter.convertInspirationImages(c);
		List<Image>images = new ArrayList<Image>();
 		for(Integer img_id : inspirationImagesIds) {
 			Image image = loadImage(img_id, true);
 			
 			images.add(image);
 		}
 		
		return images;
		
	}
	
	public List<InspirationSubCategory> loadInspirationSubCategories(int inspiration_category_id)	{
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("inspiration_sub_category").build();
   		// Sub-categories are matched on the category_id column, holding the parent inspiration
   		// category's id, and sorted by position.
   		Cursor c = cr.query(uri, null, "category_id = ?", new String[]{Integer.toString(inspiration_category_id)}, "position ASC");
   		
   		return CursorConverter.convertInspirationSubCategories(c, this);
	}

	public MainMenu loadMainMenu(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("main_menu").build();
		
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertMainMenu(c);
	}
	
	public OpeningHour loadOpeningHour(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("opening_hour").build();
		
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertOpeningHour(c);
	}
	
	public List<PriceCategory> loadPriceCategories(int salonId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("price_category").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		return CursorConverter.convertPriceCategories(c, this);
	}
	
	public List<Price> loadPrices(int priceCategoryId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("price").build();
		// Prices of one category by price_category_id, in position order; convertPrices is not
		// given this manager.
		Cursor c = cr.query(uri, null, "price_category_id = ?", new String[]{Integer.toString(priceCategoryId)}, "position ASC");
		return CursorConverter.convertPrices(c);
	}
	

	
	public List<Image> loadProductImages(int brand_category_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("products").build();
		Cursor c = cr.query(uri, null, "brand_category_id = ?", new String[]{Integer.toString(brand_category_id)}, null);
		// Same two-step lookup as loadInspirationImages, over the products link rows written by
		// insertBrandCategory; null images are not filtered out.
		List<Integer> imageIds= CursorConverter.convertProductImages(c);
		List<Image>images = new ArrayList<Image>();
		for(Integer imgId : imageIds) {
			Image image = loadImage(imgId, true);	
			images.add(image);	
		}
		return images;
	}
	
	public List<PushMessages> loadPushMessages(){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("push_messages").build();
		// Every stored push message, newest first by created_at.
		Cursor c = cr.query(uri,  null, null, null, "created_at DESC");
		
		return CursorConverter.convertPushMessages(c);
	}
	
	public Salon loadSalon(int id) {
		// One salon by row id; e.g. id 3 queries salon/3.
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(id)).build();
		Cursor c = cr.query(uri, null, null, null, null);
		
		return CursorConverter.convertSalon(c, this);
	}
	
	public List<Image> loadSalonImages(int salon_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon_image").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)} , null);
		// Link rows give the image ids. Each image is loaded separately and only non-null results
		// are kept, so the list can be shorter than the number of links.
		List<Integer> image_ids= CursorConverter.convertSalonImagesImage(c);
		List<Image>images = new ArrayList<Image>();
		for(Integer img_id : image_ids) {
			Image image = loadImage(img_id, true);
			
			if (image != null) {
				images.add(image);
			}
		}
		
		return images;
	}

	public List<Salon> loadSalons() {
		// All salons with no filter; loadCoiffeur attaches this whole list to the coiffeur.
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon").build();
		Cursor c = cr.query(uri, null, null, null, null);
		
		return CursorConverter.convertSalons(c, this);
	}
	
	public Seminar loadSeminar(int seminarNeooId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("seminar").build();
		// Matches on the seminar_neoo_id column, not the local row id, so the caller passes the
		// value stored in that column.
		Cursor cursor = cr.query(uri, null, "seminar_neoo_id = ?", new String[] {Integer.toString(seminarNeooId)}, null);
		
		return CursorConverter.convertSeminar(cursor, this);
	}
	
	public List<Seminar> loadSeminars(Seminar.Level level, Seminar.Topic topic){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("seminar").build();
		
		String selection = null;
		String levelString = null;
		String topicString = null;
		List<String> selectionArgsList = new ArrayList<String>(0);
		
		// Filters compare enum ordinals sent as strings, so reordering the Level or Topic
		// constants changes which stored rows match. ALL and NO_TOPIC add no condition. A level
		// with ordinal 2 and a topic with ordinal 1 give "level = ? AND topic = ?" with arguments
		// 2 and 1. ALL with NO_TOPIC leaves the selection null and the argument array empty. Both
		// arguments must be non-null.
		if(level != Seminar.Level.ALL){
			levelString = String.valueOf(level.ordinal());
			selection = "level = ?";
			selectionArgsList.add(levelString);
		}
		
		if(topic != Seminar.Topic.NO_TOPIC){
			topicString = String.valueOf(topic.ordinal());
			String topicSelection = "topic = ?";
			if(selection == null){
				selection = topicSelection;
			} else {
				selection += " AND " + topicSelection;
			}
			
			selectionArgsList.add(topicString);
		}
		
		String[] selectionArgs = new String[selectionArgsList.size()];
		selectionArgsList.toArray(selectionArgs);
		Cursor cursor = cr.query(uri, null, selection, selectionArgs, null);
		
		return CursorConverter.convertSeminars(cursor, this);
	}
	
	public SimpleImage loadSimpleImage(int imageId){
		// Reads the same image/<id> row as loadImage, but converts it as a SimpleImage and applies
		// no sort order.
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("image").appendPath(String.valueOf(imageId)).build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertSimpleImage(c);
	}
	
	public List<TeamMember> loadTeamMembers(int salonId) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("team_member").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		return CursorConverter.convertTeamMembers(c, this);
	}
	
	public Timestamps loadTimestamp(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("timestamp").build();
		// Timestamps of one salon, read from the singular timestamp path that insertTimestamps
		// writes to.
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		
		return CursorConverter.convertTimestamps(c);
	}
	
	public List<Video> loadVideos(int salon_id) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("videos").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)} , null);
		
		return CursorConverter.convertVideos(c);
	}

	public WebAppointment loadWebAppointment(int salonId){
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("webappointment").build();
		Cursor c = cr.query(uri, null, "salon_id = ? ", new String[]{String.valueOf(salonId)}, null);
		
		return CursorConverter.convertWebAppointment(c);
	}
	
	
	/*-------------------------------------------------*/
	/*-------------U P D A T E -----------------------*/
	/*-------------------------------------------------*/
	public boolean updateAboutUs(AboutUs aboutUs, int salonId) {
		ContentValues nValues;
		// Success means exactly one row changed: a null argument or a count of 0 or more than 1
		// returns false. The model's id must already be set by an insert or a load, because the
		// update targets about_us/<id>.
		boolean success = true;
		
		if(aboutUs != null){
			nValues = ContentValuesBuilder.buildAboutUs(aboutUs, salonId);
			int affected = updateContentModel(aboutUs, "about_us", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}

	/**
	 * Targets the single row contentPath/<id> taken from the model; e.g. ("brand", id 4) updates
	 * brand/4. The provider's count is returned uninterpreted, and the boolean update methods turn
	 * it into success.
	 */
	public int updateContentModel(ContentModel contentModel, String contentPath, ContentValues nValues) {
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath(contentPath).appendPath(Integer.toString((contentModel.get_id()))).build();
		int affected = cr.update(uri, nValues, null, null);
		
		return affected;
	}
	
	public boolean updateAddress(Address address, int salonId){
		ContentValues nValues;
		boolean success = true;
		
		if(address != null){
			nValues = ContentValuesBuilder.buildAddress(address, salonId);
			int affected = updateContentModel(address, "address", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateBrandCategories(BrandCategory bc, int brand_id)	{
		ContentValues nValues;
		boolean success = true;
		
		// Same exactly-one-row rule as updateAboutUs, keyed on the category's id, with brand_id
		// written into the values.
		if(bc != null){
			nValues = ContentValuesBuilder.buildBrandCategories(bc, brand_id);
			int	affected = updateContentModel(bc, "brand_category", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateBrands(List<Brand> brands, int salonId) {
		ContentValues nValues;
		int affected;
		boolean success = true;
		int affected_all = 0;
		
		// Categories are updated before each brand row and their results are ignored; only brand
		// rows count. Success needs every brand to touch exactly one row: three brands where one
		// has no stored row give 2 != 3 and false. An empty list counts as success and a null list
		// as failure; each category list must be non-null.
		if(brands != null && brands.size() > 0) {
			
			for(Brand brand : brands) {
				nValues = ContentValuesBuilder.buildBrands(salonId, brand);
				
				for(BrandCategory bc : brand.getBrand_categories()) {
					updateBrandCategories(bc, brand.get_id());
				}
				
				affected = updateContentModel(brand, "brand", nValues);
				
				if(affected == 1) {
					affected_all++;
				}
			}
		}
		
		if(brands == null || affected_all != brands.size()) {
			success = false;
		}
		
		return success;
	}
	
	public Coiffeur updateCoiffeur(Coiffeur coiffeur) {
		ContentValues nValues;

		if(coiffeur != null){
			nValues = ContentValuesBuilder.buildCoiffeur(coiffeur);
			
			// The salons list must be non-null. An id above 0 marks a stored salon, which
			// updateSalon rewrites with its children; other salons are inserted together with
			// their address. Graphics are rewritten inside the loop, so once per salon and not at
			// all for an empty list.
			for (Salon salon : coiffeur.getSalons()) {
				if(salon.get_id() > 0){
					updateSalon(salon);
					updateAddress(salon.getAddress(), salon.get_id());
					updateGraphics(coiffeur.getGraphics(), coiffeur.get_id());
				} else {
					salon = insertSalon(salon);
					insertAddress(salon.getAddress(), salon.get_id());
					updateGraphics(coiffeur.getGraphics(), coiffeur.get_id());
				}
				
			}
			
			// A given list of push messages replaces the stored ones.
			if (coiffeur.getPush_messages() != null)
				deleteContents("push_messages");
			// With a null list, insertPushMessages writes nothing, so the stored messages are
			// kept; otherwise the just-cleared table is refilled.
			insertPushMessages(coiffeur.getPush_messages(), coiffeur.get_id());
			
			// The coiffeur row is written last and its affected count is dropped. The same
			// instance is returned, or null for a null argument.
			updateContentModel(coiffeur, "coiffeur", nValues);
			
		}
			
		return coiffeur;
	}
	public boolean updateContact(Contact contact, int salonId) {
		ContentValues nValues;
		boolean success = true;
		
		if(contact != null){
			nValues = ContentValuesBuilder.buildContact(contact, salonId);
			int affected = updateContentModel(contact, "contact", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public Coupon updateCoupon(Coupon coupon) {
		ContentValues nValues = new ContentValues();
			
		// Single-coupon version of insertCoupons: a new image row is always inserted. The coupon
		// row is then updated by id when the id is above 0, or inserted otherwise.
		if(coupon != null){
			SimpleImage couponImage = insertSimpleImage(coupon.getImage());
			nValues = ContentValuesBuilder.buildCoupons(coupon, couponImage);
			if(coupon.get_id() > 0){
				updateContentModel(coupon, "coupon", nValues);
			}
			else {
				insertContentModel(coupon, "coupon", nValues);
			}
		}
		
		return coupon;
	}
	
	public boolean updateFacebookInfo(FacebookInfo facebookInfo, int salonId){
		ContentValues nValues;
		boolean success = true;
		
		if(facebookInfo != null){
			nValues = ContentValuesBuilder.buildFacebookInfo(facebookInfo, salonId);
			int affected = updateContentModel(facebookInfo, "facebook_info", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateGraphics(Graphics graphics, int coiffeurId)	{
		ContentValues nValues;
		boolean success = true;
		
		// Needs the graphics id set by insertGraphics or a load; success follows the same
		// exactly-one-row rule.
		if(graphics != null){
			nValues = ContentValuesBuilder.buildGraphics(graphics, coiffeurId);
			int affected = updateContentModel(graphics, "graphics", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	private int updateImage(Image img) {
		ContentValues nValues;
		
		// No null check here, so callers must pass a non-null image, whose id picks the row
		// image/<id>.
		nValues = ContentValuesBuilder.buildImage(img);
		int affected = updateContentModel(img, "image", nValues);
		
		return affected;
	}
	
	public boolean updateImages(List<Image> images, int salon_id) {
	
		boolean success = true;
		int affected_all = 0;
		// Success requires every image to update exactly one row; an empty list counts as success
		// and null as failure. Only image rows are touched, not salon_image links.
		if(images != null && images.size() > 0) {
			for(Image img : images) {
				
				int affected = updateImage(img);
				
				if(affected == 1) {
					affected_all++;
				}
			}
		}
		
		if(images == null || affected_all != images.size()) {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateInspiration_categories(List<InspirationCategory> inspiration_categories, int salonId) {
		ContentValues nValues;
		int affected;
		boolean success = true;
		int affected_all = 0;
		
		// Sub-categories are updated before each category row and their booleans are ignored;
		// success counts only category rows. Empty lists succeed and null fails, and each
		// sub-category list must be non-null.
		if(inspiration_categories != null && inspiration_categories.size() > 0) {
			
			for(InspirationCategory ic : inspiration_categories) {
				nValues = ContentValuesBuilder.buildInspirationCategories(salonId, ic);
				for(InspirationSubCategory isc : ic.getInspiration_sub_categories()) {
					updateInspirationSubCategories(isc, ic.get_id());
				}
				affected = updateContentModel(ic, "inspiration_category", nValues);
				
				if(affected == 1) {
					affected_all++;
				}
			}
		}
		if(inspiration_categories == null || affected_all != inspiration_categories.size()) {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateInspirationSubCategories(InspirationSubCategory isc, int categoryId) {
		ContentValues nValues;
		boolean success = true;
		
		if(isc != null) {
			nValues = ContentValuesBuilder.buildInspirationSubCategory(isc, categoryId);
			int affected = updateContentModel(isc, "inspiration_sub_category", nValues);
			if(affected != 1) {
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateMainMenu(MainMenu mainMenu, int salonId){
		ContentValues nValues;
		boolean success = true;
		
		// Inline form of updateContentModel targeting main_menu/<id>; true only when exactly one
		// row changed.
		if(mainMenu != null){
			nValues = ContentValuesBuilder.buildMainMenu(mainMenu, salonId);
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("main_menu").appendPath(Integer.toString((mainMenu.get_id()))).build();
			int affected = cr.update(uri, nValues, null, null);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateOpeningHour(OpeningHour openingHour, int salonId) {
		ContentValues nValues;
		boolean success = true;
		
		if(openingHour != null){
			nValues = ContentValuesBuilder.buildOpeningHour(openingHour, salonId);
			int affected = updateContentModel(openingHour, "opening_hour", nValues);
			if(affected != 1){
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updatePrice(Price price, int priceCategoryId) {
		ContentValues nValues;
		boolean success = true;
		
		if(price != null) {
			nValues = ContentValuesBuilder.buildPrice(price, priceCategoryId);
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("price").appendPath(Integer.toString(price.get_id())).build();
			int affected = cr.update(uri, nValues, null, null);
			if(affected != 1) {
				success = false;
			}
		} else {
			success = false;
		}
		
		return success;
	}
	
	public boolean updatePriceCategories(List<PriceCategory> priceCategories, int salonId) {
		ContentValues nValues;
		int affected;
		boolean success = true;
		int affected_all = 0;
		
		// Prices are updated before their category and their results are ignored. Success counts
		// only category rows that changed exactly one row; empty lists succeed and null fails.
		if(priceCategories != null && priceCategories.size() > 0) {
			for(PriceCategory pc : priceCategories) {
				nValues = ContentValuesBuilder.buildPriceCategory(salonId, pc);
				
				for(Price p : pc.getPrices()) {
					updatePrice(p, pc.get_id());
				}
				
				affected = updateContentModel(pc, "price_category", nValues);
				if(affected == 1) {
					affected_all++;
				}
			}
		}
		if(priceCategories == null || affected_all != priceCategories.size()) {
			success = false;
		}
		
		return success;
	}
	
	public boolean updateSalon(Salon salon) {
		ContentValues nValues;
		boolean success = true;
		
		// Each child update runs before the salon row and its boolean is discarded, so the result
		// reflects the salon row alone. A null child only makes its own update return false, and
		// every child is keyed by the model ids already set on it.
		if(salon != null){
			nValues = ContentValuesBuilder.buildSalon(salon);
			
			updateAboutUs(salon.getAbout_us(), salon.get_id());
			updateAddress(salon.getAddress(), salon.get_id());
			updateContact(salon.getContact(), salon.get_id());
			updateFacebookInfo(salon.getFacebook_info(), salon.get_id());
			updateImages(salon.getImages(), salon.get_id());
			updateInspiration_categories(salon.getInspiration_categories(), salon.get_id());
			updateMainMenu(salon.getMainmenu(), salon.get_id());
			updateOpeningHour(salon.getOpening_hour(), salon.get_id());
			updatePriceCategories(salon.getPrice_categories(), salon.get_id());
			updateTeamMembers(salon.getTeam_members(), salon.get_id());
			updateVideos(salon.getVideos(), salon.get_id());
			
			Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(salon.get_id())).build();
			int affected = cr.update(uri, nValues, null, null);
			if(affected != 1){
				success = false;
			}
		} else {
			success =  false;
		}
		
		return success;
	}
	
	
	
	
	/**
	 * Writes only the values from buildSalonIsFirst to salon/<id>. The salon must be non-null with
	 * its id set, and the affected count is dropped.
	 */
	public void updateSalonIsFirst(Salon salon) {
		ContentValues nValues = ContentValuesBuilder.buildSalonIsFirst(salon);
		Uri uri = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(salon.get_id())).build();
		cr.update(uri, nValues, null, null);
		
	}
	
	public boolean updateTeamMembers(List<TeamMember> teamMembers, int salonId) {
		ContentValues nValues;
		int affected;
		boolean success = true;
		int affected_all = 0;
		
		// Success requires each member to change exactly one team_member row; empty lists succeed
		// and null fails.
		if(teamMembers != null && teamMembers.size() > 0) {
			for(TeamMember tm : teamMembers) {
				nValues = ContentValuesBuilder.buildTeamMember(salonId, tm);
				affected = updateContentModel(tm, "team_member", nValues);
				if(affected == 1) {
					affected_all++;
				}
			}
		}
		
		if(teamMembers == null || affected_all != teamMembers.size()) {
			success = false;
		}
		
		return success;
	}
	

	public boolean updateVideos(List<Video> videos, int salonId) {
		ContentValues nValues;
		int affected;
		boolean success = true;
		int affected_all = 0;
		
		// Same counting rule as updateTeamMembers, applied to videos/<id> rows.
		if(videos != null && videos.size() > 0) {
			for(Video video : videos) {
				nValues = ContentValuesBuilder.buildVideos(salonId, video);
				affected = updateContentModel(video, "videos", nValues);
				if(affected == 1) {
					affected_all++;
				}
				
			}
		}
		if(videos == null || affected_all != videos.size()) {
			success = false;
		}
		
		return success;
	}

}
