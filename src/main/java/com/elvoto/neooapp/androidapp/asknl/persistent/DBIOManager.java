/*
 * Maps the app's model objects to and from rows of a content provider rooted at CONTENT_URI. Each
 * table is one path segment, and a trailing id segment addresses a single row. Inserts write a
 * parent row first and copy the id parsed from the returned URI back into the model, so child rows
 * and link rows (products, inspiration_image, salon_image) can be built with that id. Deletes walk
 * the other way, removing images and children before their parents. Loads query by a key such as
 * salon_id and hand the cursor to CursorConverter, which for nested types also receives this
 * manager. Updates rewrite rows by the id each model already holds and count success as exactly
 * one affected row.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import static com.elvoto.neooapp.androidapp.asknl.persistent.NeooAppContentProvider.CONTENT_URI;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.asknl.models.AboutUs;
import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.models.Appointment;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Brand;
import com.elvoto.neooapp.androidapp.asknl.models.BrandCategory;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.ContentModel;
import com.elvoto.neooapp.androidapp.asknl.models.Coupon;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.Graphics;
import com.elvoto.neooapp.androidapp.asknl.models.Image;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationCategory;
import com.elvoto.neooapp.androidapp.asknl.models.InspirationSubCategory;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.OpeningHour;
import com.elvoto.neooapp.androidapp.asknl.models.Price;
import com.elvoto.neooapp.androidapp.asknl.models.PriceCategory;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar.Level;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar.Topic;
import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;
import com.elvoto.neooapp.androidapp.asknl.models.Video;
import com.elvoto.neooapp.androidapp.asknl.models.WebAppointment;
import com.elvoto.neooapp.androidapp.asknl.util.CursorConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the resolver, and all ids live in the model objects. Any update or delete
 * that builds a URI from a model id therefore needs that model to have been inserted or loaded
 * first.
 */
public class DBIOManager {
	/**
	 * Resolver through which every query, insert, update and delete in this class is sent; it is
	 * set once in the constructor.
	 */
	private ContentResolver cr;

	public DBIOManager(ContentResolver cr) {
		this.cr = cr;
	}

	/**
	 * Deletes the two optional images by their own ids before the about_us row, and returns the
	 * summed row counts. A null argument deletes nothing and returns 0.
	 */
	public int deleteAboutUs(AboutUs aboutUs) {
		int count = 0;
		if (aboutUs != null) {
			if (aboutUs.getAbout_us_image() != null)
				count += deleteContent("image", aboutUs.getAbout_us_image().get_id());
			if (aboutUs.getTeam_image() != null)
				count += deleteContent("image", aboutUs.getTeam_image().get_id());
			count += deleteContent("about_us", aboutUs.get_id());
		}
		return count;
	}

	public int deleteAddress (int id) {
		return deleteContent("address", id);
	}

	/**
	 * Removes each poi's image row, then every row under ask_poi in one call, whether or not it is
	 * in the list. With three pois holding two images and five stored rows, the result is 2 + 5 =
	 * 7.
	 */
	public int deleteAskPois(List<AskPoi> askPois) {
		int count = 0;
		for (AskPoi askPoi : askPois) {
			SimpleImage askPoiImage = askPoi.getImage();
			count += deleteImage(askPoiImage);
		}

		return deleteContents("ask_poi") + count;
	}

	/**
	 * Deletes depth first so no child outlives its parent row: each category's images, then the
	 * category, then the brand. Null or empty input returns 0 before any provider call.
	 */
	public int deleteBrands(List<Brand> brands) {
		int count = 0;
		if (brands == null || brands.size() == 0)
			return count;

		for (Brand b : brands) {
			for (BrandCategory bc : b.getBrand_categories()) {
				for (Image image : bc.getImages()) {
					count += deleteContent("image", image.get_id());
				}
				count += deleteContent("brand_category", bc.get_id());
			}
			count += deleteContent("brand", b.get_id());
		}
		return count;
	}

	public int deleteContact(int id) {
		return deleteContent("contact", id);
	}

	/**
	 * Builds CONTENT_URI/<content>/<id> and deletes with no extra selection; for example, content
	 * "image" and id 7 give CONTENT_URI/image/7. The result is the provider's count of removed
	 * rows.
	 */
	public int deleteContent(String content, int id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath(content).appendPath(Integer.toString(id)).build();
		int count = cr.delete(uri, null, null);
		return count;
	}

	/**
	 * Without an id segment the URI names the whole table path, so the provider is asked to remove
	 * every row under it, not just those of one salon.
	 */
	public int deleteContents(String content) {
		Uri uri = CONTENT_URI.buildUpon().appendPath(content).build();
		int count = cr.delete(uri, null, null);
		return count;
	}

	/**
	 * Deletes the listed coupons with their images, so other salons keep theirs. The result is
	 * the total count of deleted rows.
	 */
	public int deleteCoupons(List<Coupon> coupons) {
		int count = 0;
		for (Coupon coupon : coupons) {
			SimpleImage couponImage = coupon.getImage();
			// deleteImage skips a null image, so a coupon without one adds 0 to the count.
			count += deleteImage(couponImage);
			count += deleteContent("coupon", coupon.get_id());
		}

		return count;
	}

	public int deleteFacebookInfo(int id) {
		return deleteContent("facebook_info", id);
	}

	public int deleteGraphics(int id) {
		return deleteContent("graphics", id);
	}

	/**
	 * Null-tolerant helper: a missing image contributes 0 to the caller's count instead of a
	 * delete call.
	 */
	private int deleteImage(SimpleImage image) {
		int count = 0;
		if (image != null) {
			count = deleteContent("image", image.get_id());
		}
		return count;
	}

	/**
	 * Same depth-first order as deleteBrands: images, then the sub-category, then the category,
	 * with counts summed over all three levels.
	 */
	public int deleteInspiration_categories(List<InspirationCategory> ics) {
		int count = 0;
		if (ics == null || ics.size() == 0)
			return count;
		for (InspirationCategory ic : ics) {
			for (InspirationSubCategory isb : ic.getInspiration_sub_categories()) {
				for (Image img: isb.getImages()) {
					count += deleteImage(img);
				}
				count += deleteContent("inspiration_sub_category", isb.get_id());
			}
			count += deleteContent("inspiration_category", ic.get_id());
		}
		return count;
	}

	public int deleteMainMenu(int id) {
		return deleteContent("main_menu", id);
	}

	public int deleteOpeningHour(int id) {
		return deleteContent("opening_hour", id);
	}

	/**
	 * Prices are deleted before their category, and the returned count covers both levels; null or
	 * empty input gives 0.
	 */
	public int deletePrices(List<PriceCategory> price_categories) {
		int count = 0;
		if (price_categories == null || price_categories.size() == 0)
			return count;
		for (PriceCategory pc : price_categories) {
			for (Price price : pc.getPrices()) {
				count += deleteContent("price", price.get_id());
			}
			count += deleteContent("price_category", pc.get_id());
		}
		return count;
	}

	/**
	 * Works in two passes. The first removes image rows and the local files their image_uri points
	 * at. The second removes the salon_image link rows found by querying for salonId. The count
	 * includes only provider rows, not files.
	 */
	public int deleteSalonImages(List<Image> images, int salonId) {
		int count = 0;
		if (images == null || images.size() == 0)
			return count;
		for (Image img : images) {
			count += deleteContent("image", img.get_id());
			if (img.getImage_uri() != null) {
				File f = new File(Uri.parse(img.getImage_uri()).getPath());
				// A file that is already gone is skipped, and the boolean from delete() is not
				// counted.
				if (f.exists()) {
					f.delete();
				}
			}
		}

		// Link rows are found by salon rather than by image id, so every link of this salon is
		// removed, including any whose image was not in the list.
		Uri uri = CONTENT_URI.buildUpon().appendPath("salon_image").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		List<Integer> imageIds = CursorConverter.convertSalonImages(c);

		for (int imgId : imageIds) {
			count += deleteContent("salon_image", imgId);
		}

		return count;
	}

	/**
	 * Clears each salon's children one at a time, then removes all salon rows in a single call; no
	 * count is returned.
	 */
	public void deleteSalons(List<Salon> salons) {
		for (Salon s : salons) {
			deleteAboutUs(s.getAbout_us());
			deleteAddress(s.getAddress().get_id());
			deleteContact(s.getContact().get_id());
			deleteFacebookInfo(s.getFacebook_info().get_id());
			deleteSalonImages(s.getImages(), s.get_id());
			deleteInspiration_categories(s.getInspiration_categories());
			deleteOpeningHour(s.getOpening_hour().get_id());
			deletePrices(s.getPrice_categories());
			deleteTeammembers(s.getTeam_members());
			deleteVideos(s.getVideos());
			deleteBrands(s.getBrands());
		}
		// Runs once, after the loop, and drops every salon row, including salons not in the list.
		deleteContents("salon");
	}

	/**
	 * Like deleteAskPois: both images of each seminar are removed by id, then all seminar rows at
	 * once. The result adds both counts.
	 */
	public int deleteSeminars(List<Seminar> seminars) {
		int count = 0;

		for (Seminar seminar : seminars) {
			SimpleImage seminarImage = seminar.getSeminarImage();
			count += deleteImage(seminarImage);
			SimpleImage seminarTrainerImage = seminar.getSeminarTrainerImage();
			count += deleteImage(seminarTrainerImage);
		}

		return deleteContents("seminar") + count;
	}

	/**
	 * Deletes each member row by its own id and sums the counts; null or empty input gives 0.
	 */
	public int deleteTeammembers(List<TeamMember> teamMembers) {
		int count = 0;
		if (teamMembers == null || teamMembers.size() == 0)
			return count;
		for (TeamMember tm : teamMembers) {
			count += deleteContent("team_member", tm.get_id());
		}
		return count;
	}

	/**
	 * Removes every timestamp row, for all salons at once.
	 */
	public int deleteTimestamps() {
		return deleteContents("timestamp");
	}

	/**
	 * Video rows live under the plural path videos, which insertVideos and loadVideos use as well.
	 */
	public int deleteVideos(List<Video> videos) {
		int count = 0;
		if (videos == null || videos.size() == 0)
			return count;
		for (Video video : videos) {
			count += deleteContent("videos", video.get_id());
		}
		return count;
	}

	/**
	 * The provider's delete count is dropped, so callers get no signal of whether a row existed.
	 */
	public void deleteWebAppointment(WebAppointment webAppointment) {
		deleteContent("webappointment", webAppointment.get_id());
	}

	/**
	 * Both images are inserted first so they hold their new ids before buildAboutUs reads the
	 * model. The about_us row then gets its own id set on aboutUs, which is also the return value;
	 * null is returned unchanged.
	 */
	public AboutUs insertAboutUs(AboutUs aboutUs, int salonId) {
		if (aboutUs != null) {
			ContentValues nValues = new ContentValues();

			Image img = insertImage(aboutUs.getAbout_us_image());
			aboutUs.setAbout_us_image(img);

			img = insertImage(aboutUs.getTeam_image());
			aboutUs.setTeam_image(img);

			nValues = ContentValuesBuilder.buildAboutUs(aboutUs, salonId);
			insertContentModel(aboutUs, "about_us", nValues);
		}
		return aboutUs;
	}

	/**
	 * Inserts the address tied to salonId and writes the new id into address; null passes through
	 * untouched.
	 */
	public Address insertAddress(Address address, int salonId) {
		if (address != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildAddress(address, salonId);
			insertContentModel(address, "address", nValues);
		}
		return address;
	}

	/**
	 * Shared insert step: it posts to CONTENT_URI/<contentPath> and reads the new row id from the
	 * last segment of the returned URI, cast from long to int, into the model. For example, a
	 * returned URI ending in /coupon/42 sets the model id to 42.
	 */
	public void insertContentModel(ContentModel content, String contentPath, ContentValues nValues) {
		Uri uri = CONTENT_URI.buildUpon().appendPath(contentPath).build();
		Uri inserted = cr.insert(uri, nValues);
		int id = (int) ContentUris.parseId(inserted);
		content.set_id(id);
	}

	/**
	 * Acts as a save. An id above 0 means the row exists, and it is rewritten at
	 * CONTENT_URI/appointment/<id>. Otherwise a new row is inserted and its id is stored on the
	 * appointment.
	 */
	public Appointment insertAppointment(Appointment appointment) {
		if (appointment != null) {
			ContentValues nValues = ContentValuesBuilder.buildAppointment(appointment);
			if (appointment.get_id() > 0) {
				Uri uri = CONTENT_URI.buildUpon().appendPath("appointment").appendPath(Integer.toString(appointment.get_id())).build();
				cr.update(uri, nValues, null, null);
			} else {
				Uri uri = CONTENT_URI.buildUpon().appendPath("appointment").build();
				Uri inserted = cr.insert(uri, nValues);
				int id = (int) ContentUris.parseId(inserted);
				appointment.set_id(id);
			}
		}
		return appointment;
	}

	/**
	 * Saves each poi with the same update-or-insert rule by id. The image is inserted as a new
	 * image row on every call and set back on the poi before the values are built.
	 */
	public List<AskPoi> insertAskPois (List<AskPoi> askPois) {

		ContentValues nValues = new ContentValues();
		for (AskPoi askPoi : askPois) {
			if (askPoi != null) {
				SimpleImage askPoiImage = insertSimpleImage(askPoi.getImage());
				askPoi.setImage(askPoiImage);

				nValues = ContentValuesBuilder.buildAskPoi(askPoi);
				if (askPoi.get_id() > 0)
					updateContentModel(askPoi, "ask_poi", nValues);
				else
					insertContentModel(askPoi, "ask_poi", nValues);
			}
			// Clears whichever values object the builder last returned. Each pass gets a fresh one
			// from the builder, so this only drops that pass's values.
			nValues.clear();
		}
		return askPois;
	}

	/**
	 * The category row is inserted before its images because each link row written to products
	 * pairs the category with an image, and both need their ids. Each image gets its own image row
	 * first, then one link row.
	 */
	public BrandCategory insertBrandCategory(BrandCategory bc, int brandId) {
		if (bc != null) {

			Image i;
			ContentValues nValues = new ContentValues();

			nValues = ContentValuesBuilder.buildBrandCategories(bc, brandId);
			insertContentModel(bc, "brand_category", nValues);

			for (Image img : bc.getImages()) {
				i = insertImage(img);
				nValues = ContentValuesBuilder.buildBrandCategoryImages(bc, i);
				Uri uri = CONTENT_URI.buildUpon().appendPath("products").build();
				cr.insert(uri, nValues);
			}
		}
		return bc;
	}

	/**
	 * Writes each brand, then its categories under the brand id the insert has just set; null
	 * brands are skipped.
	 */
	public List<Brand> insertBrands(List<Brand> brands, int salonId) {
		if (brands != null && brands.size() > 0) {
			for (Brand b : brands) {
				if (b != null) {
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildBrands(salonId, b);
					insertContentModel(b, "brand", nValues);

					for (BrandCategory bc : b.getBrand_categories()) {
						// b.get_id() here is the id just assigned by insertContentModel, so each
						// category points at this new brand row.
						insertBrandCategory(bc, b.get_id());
					}
				}
			}
		}
		return brands;
	}

	/**
	 * The coiffeur row is inserted first, so the graphics and push messages are stored under its
	 * new id. Each salon is inserted, then its address is linked to the new salon id. A null
	 * coiffeur returns null and writes nothing.
	 */
	public Coiffeur insertCoiffeur(Coiffeur coiffeur) {
		ContentValues nValues = new ContentValues();

		if (coiffeur == null) {
			return null;
		} else {
			nValues = ContentValuesBuilder.buildCoiffeur(coiffeur);
			insertContentModel(coiffeur, "coiffeur", nValues);

			for (Salon salon : coiffeur.getSalons()) {
				// insertSalon returns the object it was given, with its new id set, so the address
				// below can be linked to that id.
				salon = insertSalon(salon);
				insertAddress(salon.getAddress(), salon.get_id());
			}
			insertGraphics(coiffeur.getGraphics(), coiffeur.get_id());

			insertPushMessages(coiffeur.getPush_messages(), coiffeur.get_id());
		}

		return coiffeur;
	}

	/**
	 * Inserts the contact under salonId and stores the new id on it; null is returned as is.
	 */
	public Contact insertContact(Contact contact, int salonId) {
		if (contact != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildContact(contact, salonId);
			insertContentModel(contact, "contact", nValues);
		}
		return contact;
	}

	/**
	 * Saves each coupon: an id above 0 rewrites its row, otherwise a new row is inserted. The
	 * coupon image is inserted first and handed to the builder separately from the coupon.
	 */
	public List<Coupon> insertCoupons(List<Coupon> coupons, int get_id) {

		ContentValues nValues = new ContentValues();
		for (Coupon coupon : coupons) {
			if (coupon != null) {
				// Stored under the local salon id, by which the coupons are loaded.
				coupon.setSalonId(get_id);
				SimpleImage couponImage = insertSimpleImage(coupon.getImage());
				nValues = ContentValuesBuilder.buildCoupons(coupon, couponImage);
				if (coupon.get_id() > 0)
					updateContentModel(coupon, "coupon", nValues);
				else
					insertContentModel(coupon, "coupon", nValues);
			}
			// Same per-pass reset as in insertAskPois.
			nValues.clear();
		}
		return coupons;
	}

	public FacebookInfo insertFacebookInfo(FacebookInfo facebookInfo, int salonId) {
		if (facebookInfo != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildFacebookInfo(facebookInfo, salonId);
			insertContentModel(facebookInfo, "facebook_info", nValues);
		}
		return facebookInfo;
	}

	/**
	 * Works in three steps. The graphics row is inserted to get its id, then the app background
	 * image is inserted to get the image id. Finally the graphics row is rewritten from the
	 * updated object through updateGraphics, which targets the id set in the first step.
	 */
	public Graphics insertGraphics(Graphics graphics, int coiffeurId) {
		if (graphics != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildGraphics(graphics, coiffeurId);
			insertContentModel(graphics, "graphics", nValues);

			Image img = insertImage(graphics.getApp_background());
			graphics.setApp_background(img);
			updateGraphics(graphics, coiffeurId);
		}
		return graphics;
	}

	/**
	 * Helper used by the nested inserts: writes one image row and sets its id on the same object.
	 * Null is returned unchanged and nothing is written.
	 */
	private Image insertImage(Image image) {
		if (image != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildImage(image);
			insertContentModel(image, "image", nValues);
		}
		return image;
	}

	/**
	 * Mirrors insertBrands: the category row goes first, then each sub-category under the category
	 * id the insert has just set.
	 */
	public List<InspirationCategory> insertInspirationCategories(List<InspirationCategory> inspirationCategories, int salonId) {
		if (inspirationCategories != null && inspirationCategories.size() > 0) {
			for (InspirationCategory ic : inspirationCategories) {
				if (ic != null) {
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildInspirationCategories(salonId, ic);
					insertContentModel(ic, "inspiration_category", nValues);

					for (InspirationSubCategory isc : ic.getInspiration_sub_categories()) {
						insertInspirationSubCategory(isc, ic.get_id());
					}
				}
			}
		}
		return inspirationCategories;
	}

	/**
	 * Mirrors insertBrandCategory: the sub-category row is inserted, then each image gets an image
	 * row and an inspiration_image link row that pairs the two ids.
	 */
	public InspirationSubCategory insertInspirationSubCategory(InspirationSubCategory isc, int categoryId) {
		if (isc != null) {

			Image i;
			ContentValues nValues = new ContentValues();

			nValues = ContentValuesBuilder.buildInspirationSubCategory(isc, categoryId);
			insertContentModel(isc, "inspiration_sub_category", nValues);

			for (Image img : isc.getImages()) {
				i = insertImage(img);
				nValues = ContentValuesBuilder.buildInspirationImages(isc, i);
				Uri uri = CONTENT_URI.buildUpon().appendPath("inspiration_image").build();
				cr.insert(uri, nValues);
			}
		}
		return isc;
	}

	/**
	 * Performs the same insert-and-read-id steps as insertContentModel, written inline.
	 */
	public MainMenu insertMainMenu(MainMenu mainMenu, int salonId) {
		if (mainMenu != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildMainMenu(mainMenu, salonId);

			Uri uri = CONTENT_URI.buildUpon().appendPath("main_menu").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			mainMenu.set_id(id);
		}
		return mainMenu;
	}

	public OpeningHour insertOpeningHour(OpeningHour openingHour, int salonId) {
		if (openingHour != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildOpeningHour(openingHour, salonId);
			insertContentModel(openingHour, "opening_hour", nValues);
		}
		return openingHour;
	}

	/**
	 * Same inline insert as insertMainMenu; the row is tied to priceCategoryId and the new id is
	 * set on price.
	 */
	public Price insertPrice (Price price, int priceCategoryId) {
		if (price != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildPrice(price, priceCategoryId);

			Uri uri = CONTENT_URI.buildUpon().appendPath("price").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			price.set_id(id);
		}
		return price;
	}

	/**
	 * Prices are inserted after their category so each one carries the category id just assigned.
	 */
	public List<PriceCategory> insertPriceCategories(List<PriceCategory> priceCategories, int salonId) {
		if (priceCategories != null && priceCategories.size() > 0) {
			for (PriceCategory pc : priceCategories) {
				if (pc != null) {
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildPriceCategory(salonId, pc);
					insertContentModel(pc, "price_category", nValues);

					for (Price p : pc.getPrices()) {
						insertPrice(p, pc.get_id());
					}
				}
			}
		}
		return priceCategories;
	}


	/**
	 * Appends one row per message under coiffeurId; ids are not read back into the messages. A
	 * null list writes nothing, so in updateCoiffeur the stored messages are kept when the list is
	 * null.
	 */
	public void insertPushMessages(List<PushMessages> pushMessages, int coiffeurId) {
		if (pushMessages != null) {
			for (PushMessages pm : pushMessages) {
				ContentValues pmValues = ContentValuesBuilder.buildPushMessages(coiffeurId, pm);
				Uri uri = CONTENT_URI.buildUpon().appendPath("push_messages").build();
				cr.insert(uri, pmValues);
			}
		}
	}

	/**
	 * Writes only the salon row itself. Children such as the address are inserted by the caller
	 * once the new id has been set here.
	 */
	public Salon insertSalon(Salon salon) {
		if (salon != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildSalon(salon);

			Uri uri = CONTENT_URI.buildUpon().appendPath("salon").build();
			Uri inserted = cr.insert(uri, nValues);
			int id = (int) ContentUris.parseId(inserted);
			salon.set_id(id);
		}

		return salon;
	}

	/**
	 * Each image row is inserted first, so its id is set when buildSalonImage builds the
	 * salon_image link row to salonId.
	 */
	public List<Image> insertSalonImages(List<Image> images, int salonId) {
		if (images != null && images.size() > 0) {
			for (Image img : images) {
				if (img != null) {
					insertImage(img);
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildSalonImage(salonId, img);
					Uri uri = CONTENT_URI.buildUpon().appendPath("salon_image").build();
					cr.insert(uri, nValues);
				}
			}
		}
		return images;
	}

	/**
	 * Saves each seminar by the id rule: an id above 0 rewrites CONTENT_URI/seminar/<id>,
	 * otherwise a new row is inserted. Both images are inserted as new rows and set on the model
	 * before the values are built.
	 */
	public List<Seminar> insertSeminars(List<Seminar> seminars) {

		ContentValues nValues = new ContentValues();
		for (Seminar seminar : seminars) {
			if (seminar != null) {
				SimpleImage seminarImage = insertSimpleImage(seminar.getSeminarImage());
				seminar.setSeminarImage(seminarImage);

				SimpleImage seminarTrainerImage = insertSimpleImage(seminar.getSeminarTrainerImage());
				seminar.setSeminarTrainerImage(seminarTrainerImage);

				nValues = ContentValuesBuilder.buildSeminar(seminar);
				if (seminar.get_id() > 0) {
					Uri.Builder uriBuilder = CONTENT_URI.buildUpon().appendPath("seminar");
					Uri uri = uriBuilder.appendPath(Integer.toString(seminar.get_id())).build();
					cr.update(uri, nValues, null, null);
				} else {
					insertContentModel(seminar, "seminar", nValues);
				}
			}
			nValues.clear();
		}
		return seminars;
	}

	/**
	 * Same as insertImage for the SimpleImage model, built with buildSimpleImage; both kinds share
	 * the image path.
	 */
	private SimpleImage insertSimpleImage(SimpleImage image) {
		if (image != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildSimpleImage(image);
			insertContentModel(image, "image", nValues);
		}
		return image;
	}

	/**
	 * The member's image is inserted before the member row is built, so the image holds its new id
	 * by then.
	 */
	public List<TeamMember> insertTeamMembers(List<TeamMember> teamMembers, int salonId) {
		if (teamMembers != null && teamMembers.size() > 0) {
			for (TeamMember tm : teamMembers) {
				if (tm != null) {
					insertImage(tm.getImage());
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildTeamMember(salonId, tm);
					insertContentModel(tm, "team_member", nValues);
				}
			}
		}
		return teamMembers;
	}

	/**
	 * Values come from convertTimestamps rather than a build method, and the row is tied to
	 * salonId.
	 */
	public Timestamps insertTimestamps(Timestamps timestamps, int salonId) {
		if (timestamps != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.convertTimestamps(timestamps, salonId);
			insertContentModel(timestamps, "timestamp", nValues);
		}
		return timestamps;
	}
	/**
	 * Inserts each non-null video under salonId at the videos path and sets its new id.
	 */
	public List<Video> insertVideos(List<Video> videos, int salonId) {
		if (videos != null && videos.size() > 0) {
			for (Video video : videos) {
				if (video != null) {
					ContentValues nValues = new ContentValues();
					nValues = ContentValuesBuilder.buildVideos(salonId, video);
					insertContentModel(video, "videos", nValues);
				}
			}
		}
		return videos;
	}

	/**
	 * Same save rule as insertAppointment, with the row tied to salonId; the id is written back
	 * only on insert.
	 */
	public WebAppointment insertWebAppointment(
			WebAppointment webAppointment, int salonId) {
		if (webAppointment != null) {
			ContentValues nValues = new ContentValues();
			nValues = ContentValuesBuilder.buildWebAppointment(webAppointment, salonId);
			if (webAppointment.get_id() > 0) {
				Uri.Builder uriBuilder = CONTENT_URI.buildUpon().appendPath("webappointment");
				Uri uri = uriBuilder.appendPath(String.valueOf(webAppointment.get_id())).build();
				cr.update(uri, nValues, null, null);
			} else {
				insertContentModel(webAppointment, "webappointment", nValues);
			}
		}
		return webAppointment;
	}

	/**
	 * Looks up the about_us row by salon_id; the converter receives this manager along with the
	 * cursor.
	 */
	public AboutUs loadAboutUs(
			int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("about_us").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertAboutUs(c, this);
	}

	public Address loadAddress(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("address").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertAddress(c);
	}

	/**
	 * Loads all appointments
	 *
	 *
	 * @return list of appointments
	 */
	public List<Appointment> loadAppointments() {
		Uri uri = CONTENT_URI.buildUpon().appendPath("appointment").build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertAppointments(c);
	}

	public List<AskPoi> loadAskPois() {
		Uri uri = CONTENT_URI.buildUpon().appendPath("ask_poi").build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertAskPois(c, this);
	}

	/**
	 * Categories come back in ascending position order, as brands, team members, prices and
	 * inspiration categories do in their own loads.
	 */
	public List<BrandCategory> loadBrandCategories(int brandId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("brand_category").build();
		Cursor c = cr.query(uri, null, "brand_id = ?", new String[]{Integer.toString(brandId)}, "position ASC");
		return CursorConverter.convertBrandCategories(c, this);
	}

	public List<Brand> loadBrands(int salon_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("brand").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, "position ASC");
		return CursorConverter.convertBrands(c, this);
	}

	/**
	 * Push messages and salons are loaded before the coiffeur cursor is converted, because the
	 * converter takes them as arguments. Graphics are keyed by coiffeur_id, so they are loaded
	 * only once a coiffeur exists. A null coiffeur returns null with no graphics lookup.
	 */
	public Coiffeur loadCoiffeur() {
		Uri uri = CONTENT_URI.buildUpon().appendPath("coiffeur").build();
		Cursor cursor = cr.query(uri, null, null, null, null);
		
		List<PushMessages> pushMessages = loadPushMessages();
		List<Salon> salons = loadSalons();
		Coiffeur coiffeur = CursorConverter.convertCoiffeur(cursor, salons, pushMessages);
		
		if (coiffeur != null) {
			Graphics graphics  = loadGraphics(coiffeur.get_id());
			coiffeur.setGraphics(graphics);
		}
		
		return coiffeur;
	}

	public Contact loadContact(int salon_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("contact").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);
		return CursorConverter.convertContact(c);
	}

	/**
	 * loads the coupon matching the couponId
	 *
	 * @param couponId
	 * @return the coupon
	 */
	public Coupon loadCoupon(int couponId) {
		// ContentUris.appendId adds the id as the last path segment, giving the same
		// CONTENT_URI/coupon/<id> shape that deleteContent builds.
		Uri uri = ContentUris.appendId(CONTENT_URI.buildUpon().appendPath("coupon"), couponId).build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertCoupon(c, this);
	}

	/**
	 * Loads a list of coupons matching the salonId
	 *
	 * @param salonId
	 * @return List of coupons matching the salonId
	 */
	public List<Coupon> loadCoupons(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("coupon").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertCoupons(c, this);
	}

	public FacebookInfo loadFacebookInfo(int salon_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("facebook_info").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);
		return CursorConverter.convertFacebookInfo(c);
	}

	public Graphics loadGraphics(int coiffeur_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("graphics").build();
		Cursor c = cr.query(uri, null, "coiffeur_id = ?", new String[]{Integer.toString(coiffeur_id)}, null);
		return CursorConverter.convertGraphics(c, this);
	}

	/**
	 * Loads an object of the image from database matching the imageId
	 *
	 * @param imageId
	 * @param withPosition sort by position
	 * @return Image from database
	 */
	public Image loadImage(int imageId, boolean withPosition) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("image").appendPath(Integer.toString(imageId)).build();
		String sortOrder = null;
		// withPosition only adds "position ASC" as the sort order; the id itself sits in the URI
		// path.
		if (withPosition) sortOrder = "position ASC";
		Cursor c = cr.query(uri, null, null, null, sortOrder);
		Image image = CursorConverter.convertImage(c);
		return image;
	}

	/**
	 * Loads a list of objects of inspiration categories matching the salonId
	 *
	 * @param salonId
	 * @return List of inspiration categories
	 */
	public List<InspirationCategory> loadInspirationCategories(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("inspiration_category").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		return CursorConverter.convertInspirationCategories(c, this);
	}

	/**
	 * loads a list of inspirationImages belonging to a subCategory matching the subCategoryId
	 *
	 * @param inspiration_sub_category_id
	 * @return List of inspiration Images
	 */
	public List<Image> loadInspirationImages(int inspiration_sub_category_id) {
		// Works in two steps: the link rows give image ids, then each image is loaded on its own
		// with position ordering. The list keeps the link order, and a null from loadImage is
		// added as is, unlike loadSalonImages, which drops nulls.
		Uri uri = CONTENT_URI.buildUpon().appendPath("inspiration_image").build();
		Cursor c = cr.query(uri, null, "inspiration_sub_category_id = ?", new String[]{Integer.toString(inspiration_sub_category_id)}, null);
		List<Integer> inspirationImagesIds = CursorConverter.convertInspirationImages(c);
		List<Image> images = new ArrayList<>();

		for (int img_id : inspirationImagesIds) {
			Image image = loadImage(img_id, true);
			images.add(image);
		}

		return images;

	}

	/**
	 * loads a list of inspirationSubCategories belonging to a category matching the categoryId
	 *
	 * @param inspiration_category_id
	 * @return list of inspirationSubCategories
	 */
	public List<InspirationSubCategory> loadInspirationSubCategories(int inspiration_category_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("inspiration_sub_category").build();
		Cursor c = cr.query(uri, null, "category_id = ?", new String[]{Integer.toString(inspiration_category_id)}, "position ASC");
		return CursorConverter.convertInspirationSubCategories(c, this);
	}

	public MainMenu loadMainMenu(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("main_menu").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertMainMenu(c);
	}

	public OpeningHour loadOpeningHour(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("opening_hour").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertOpeningHour(c);
	}

	/**
	 * Loads a list of objects of price Categories matching the salonId
	 *
	 * @param salonId
	 * @return List of price categories
	 */
	public List<PriceCategory> loadPriceCategories(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("price_category").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		return CursorConverter.convertPriceCategories(c, this);
	}

	/**
	 * loads a list of prices belonging to a price category matching the priceCategoryId
	 *
	 * @param priceCategoryId
	 * @return list of prices
	 */
	public List<Price> loadPrices(int priceCategoryId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("price").build();
		Cursor c = cr.query(uri, null, "price_category_id = ?", new String[]{Integer.toString(priceCategoryId)}, "position ASC");
		return CursorConverter.convertPrices(c);
	}

	/**
	 * loads all images belonging to a brand category
	 *
	 * @param brand_category_id
	 * @return list of images belonging to a brand category
	 */
	public List<Image> loadProductImages(int brand_category_id) {
		// Same two-step lookup as loadInspirationImages, through the products link rows keyed by
		// brand_category_id.
		Uri uri = CONTENT_URI.buildUpon().appendPath("products").build();
		Cursor c = cr.query(uri, null, "brand_category_id = ?", new String[]{Integer.toString(brand_category_id)}, null);
		List<Integer> imageIds = CursorConverter.convertProductImages(c);
		List<Image> images = new ArrayList<>();

		for (int imgId : imageIds) {
			Image image = loadImage(imgId, true);
			images.add(image);
		}

		return images;
	}

	/**
	 * Loads a list of all pushmessages
	 *
	 * @return push messages
	 */
	public List<PushMessages> loadPushMessages() {
		Uri uri = CONTENT_URI.buildUpon().appendPath("push_messages").build();
		// Sorted newest first, by created_at descending.
		Cursor c = cr.query(uri, null, null, null, "created_at DESC");
		return CursorConverter.convertPushMessages(c);
	}

	/**
	 * loads a salon matching the salonId
	 *
	 * @param id
	 * @return salon
	 */
	public Salon loadSalon(int id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(id)).build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertSalon(c, this);
	}

	/**
	 * Loads a list of images belonging to a salon matching the salonId
	 *
	 * @param salon_id
	 * @return List of images matching the salonId
	 */
	public List<Image> loadSalonImages(int salon_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("salon_image").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);

		// The ids here are passed to loadImage as image ids, whereas deleteSalonImages passes the
		// ids from convertSalonImages to the salon_image path.
		List<Integer> image_ids = CursorConverter.convertSalonImagesImage(c);
		List<Image> images = new ArrayList<>();

		for (int img_id : image_ids) {
			Image image = loadImage(img_id, true);
			// Images whose row cannot be converted are skipped, so the list can be shorter than
			// the set of link rows.
			if (image != null) {
				images.add(image);
			}
		}

		return images;
	}

	/**
	 * Loads a list of all salons
	 *
	 *
	 * @return List of salons
	 */
	public List<Salon> loadSalons() {
		Uri uri = CONTENT_URI.buildUpon().appendPath("salon").build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertSalons(c,this);
	}

	/**
	 * Loads the seminar matching the seminarNeooId
	 *
	 *
	 * @return seminar
	 */
	public Seminar loadSeminar(int seminarNeooId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("seminar").build();
		// Matches on seminar_neoo_id, not on the local row id that insertSeminars writes back.
		return CursorConverter.convertSeminar(cr.query(uri, null, "seminar_neoo_id = ?", new String[]{Integer.toString(seminarNeooId)}, null), this);
	}

	/**
	 * Loads seminars matching the level and topic
	 *
	 *
	 * @return List of seminars
	 */
	public List<Seminar> loadSeminars(Level level, Topic topic) {
		// Builds the WHERE clause from the two filters, where Level.ALL and Topic.NO_TOPIC mean no
		// filter. Both enums are matched by ordinal, so reordering their constants changes which
		// stored rows match.
		String selection = null;
		List<String> selectionArgsList = new ArrayList<>(0);
		Uri uri = CONTENT_URI.buildUpon().appendPath("seminar").build();

		if (level != Level.ALL) {
			String levelString = String.valueOf(level.ordinal());
			selection = "level = ?";
			selectionArgsList.add(levelString);
		}

		// With level ALL and a topic of ordinal 3, the query is "topic = ?" with ["3"]. With both
		// filters set it is "level = ? AND topic = ?", and the arguments keep that order. With
		// neither, the selection stays null and the array is empty, so all seminars load.
		if (topic != Topic.NO_TOPIC) {
			String topicString = String.valueOf(topic.ordinal());
			String topicSelection = "topic = ?";
			if (selection == null) {
				selection = topicSelection;
			} else {
				selection += (" AND " + topicSelection);
			}
			selectionArgsList.add(topicString);
		}

		// toArray fills the presized array in list order, matching the ? placeholders.
		String[] selectionArgs = new String[selectionArgsList.size()];
		selectionArgsList.toArray(selectionArgs);

		return CursorConverter.convertSeminars(cr.query(uri, null, selection, selectionArgs, null), this);
	}

	public SimpleImage loadSimpleImage(int imageId) {

		// Reads the same image path as loadImage, but converts to the SimpleImage model and
		// applies no sort order.
		Uri uri = CONTENT_URI.buildUpon().appendPath("image").appendPath(String.valueOf(imageId)).build();
		Cursor c = cr.query(uri, null, null, null, null);
		return CursorConverter.convertSimpleImage(c);
	}

	/**
	 * Loads all team member belonging to a salon matching the salonId
	 *
	 * @param salonId
	 * @return List of team members
	 */
	public List<TeamMember> loadTeamMembers(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("team_member").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, "position ASC");
		return CursorConverter.convertTeamMembers(c, this);
	}

	public Timestamps loadTimestamp(int salonId) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("timestamp").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salonId)}, null);
		return CursorConverter.convertTimestamps(c);
	}

	/**
	 * Loads a list of videos
	 *
	 *
	 * @return List of videos
	 */
	public List<Video> loadVideos(int salon_id) {
		Uri uri = CONTENT_URI.buildUpon().appendPath("videos").build();
		Cursor c = cr.query(uri, null, "salon_id = ?", new String[]{Integer.toString(salon_id)}, null);
		return CursorConverter.convertVideos(c);
	}

	public WebAppointment loadWebAppointment(int salonId) {
			Uri uri = CONTENT_URI.buildUpon().appendPath("webappointment").build();
			Cursor c = cr.query(uri, null, "salon_id = ? ", new String[]{String.valueOf(salonId)}, null);
			return CursorConverter.convertWebAppointment(c);
	}

	/**
	 * Returns true only when exactly one row was rewritten; a null model or any other count gives
	 * false.
	 */
	public boolean updateAboutUs(AboutUs aboutUs, int salonId) {
		boolean result = true;
		int affected = 0;
		if (aboutUs != null) {
			ContentValues nValues = ContentValuesBuilder.buildAboutUs(aboutUs, salonId);
			affected = updateContentModel(aboutUs, "about_us", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Rewrites CONTENT_URI/<contentPath>/<id> using the id already on the model and returns the
	 * provider's affected count. A model whose id is not set targets a row id that no insert here
	 * produces.
	 */
	public int updateContentModel(ContentModel contentModel, String contentPath, ContentValues nValues) {

		Uri uri = CONTENT_URI.buildUpon().appendPath(contentPath).appendPath(Integer.toString(contentModel.get_id())).build();
		int affected = cr.update(uri, nValues, null, null);
		return affected;
	}

	public boolean updateAddress(Address address, int salonId) {
		boolean result = true;
		int affected = 0;
		if (address != null) {
			ContentValues nValues = ContentValuesBuilder.buildAddress(address, salonId);
			affected = updateContentModel(address, "address", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	public boolean updateBrandCategories(BrandCategory bc, int brand_id) {
		boolean result = true;
		int affected = 0;
		if (bc != null) {
			ContentValues nValues = ContentValuesBuilder.buildBrandCategories(bc, brand_id);
			affected = updateContentModel(bc, "brand_category", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Categories are rewritten before each brand, but only brand row counts decide the result. For
	 * 3 brands where one update hits 0 rows, affected_all is 2 and the result is false. Null or
	 * empty input counts as success.
	 */
	public boolean updateBrands(List<Brand> brands, int salonId) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (brands != null && brands.size() > 0) {
			for (Brand brand : brands) {
				ContentValues nValues = ContentValuesBuilder.buildBrands(salonId, brand);
				for (BrandCategory bc : brand.getBrand_categories()) {
					updateBrandCategories(bc, brand.get_id());
				}
				affected = updateContentModel(brand, "brand", nValues);
				if (affected == 1)
					affected_all++;
			}
			if (affected_all != brands.size())
				result = false;
		}
		return result;
	}

	/**
	 * Salons with an id above 0 are updated together with their address and the coiffeur graphics.
	 * Others are inserted, along with their address and graphics. A given list of push messages
	 * replaces the stored ones. The coiffeur row is updated by its current id.
	 */
	public Coiffeur updateCoiffeur(Coiffeur coiffeur) {
		
		if (coiffeur != null) {
			ContentValues nValues = ContentValuesBuilder.buildCoiffeur(coiffeur);
		
			for (Salon salon : coiffeur.getSalons()) {
				
				// An id above 0 marks a stored salon, so its row and address are rewritten;
				// otherwise the salon is saved as new.
				if (salon.get_id() > 0) {
					updateSalon(salon);
					updateAddress(salon.getAddress(), salon.get_id());
					// Graphics belong to the coiffeur, not the salon, so the same graphics are
					// written once per salon in the list.
					updateGraphics(coiffeur.getGraphics(), coiffeur.get_id());
				} else {
					salon = insertSalon(salon);
					insertAddress(salon.getAddress(), salon.get_id());
					insertGraphics(coiffeur.getGraphics(), coiffeur.get_id());
				}
			}
							
			// Only a non-null list clears the table first. With null, the old messages stay and
			// insertPushMessages writes nothing.
			if (coiffeur.getPush_messages() != null)
				deleteContents("push_messages");
			insertPushMessages(coiffeur.getPush_messages(), coiffeur.get_id());
			// The coiffeur row is rewritten last, with the values built before the loop.
			updateContentModel(coiffeur, "coiffeur", nValues);
		}
		
		return coiffeur;
	}

	public boolean updateContact(Contact contact, int salonId) {
		boolean result = true;
		int affected = 0;
		if (contact != null) {
			ContentValues nValues = ContentValuesBuilder.buildContact(contact, salonId);
			affected = updateContentModel(contact, "contact", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Updates the coupon, or inserts it if it has no id yet
	 *
	 * @param coupon
	 * @return the coupon
	 */
	public Coupon updateCoupon(Coupon coupon) {
		
		ContentValues nValues = new ContentValues();

		if (coupon != null) {

			// A new image row is inserted on each call, and the image object is passed to the
			// builder alongside the coupon.
			SimpleImage couponImage = insertSimpleImage(coupon.getImage());
			nValues = ContentValuesBuilder.buildCoupons(coupon, couponImage);

			if (coupon.get_id() > 0)
				updateContentModel(coupon, "coupon", nValues);
			else
				insertContentModel(coupon, "coupon", nValues);
		}

		return coupon;
	}

	public boolean updateFacebookInfo(FacebookInfo facebookInfo, int salonId) {
		boolean result = true;
		int affected = 0;
		if (facebookInfo != null) {
			ContentValues nValues = ContentValuesBuilder.buildFacebookInfo(facebookInfo, salonId);
			affected = updateContentModel(facebookInfo, "facebook_info", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Also called by insertGraphics to rewrite the row once the background image has its id; the
	 * result follows the exactly-one-row rule.
	 */
	public boolean updateGraphics(Graphics graphics, int coiffeurId) {
		boolean result = true;
		int affected = 0;
		if (graphics != null) {
			ContentValues nValues = ContentValuesBuilder.buildGraphics(graphics, coiffeurId);
			affected = updateContentModel(graphics, "graphics", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Returns the raw affected count so updateImages can tally the rows that changed exactly once.
	 */
	private int updateImage(Image img) {
		ContentValues nValues = ContentValuesBuilder.buildImage(img);
		int affected = updateContentModel(img, "image", nValues);
		return affected;
	}

	/**
	 * Success means every image rewrote exactly one row; null or empty input returns true.
	 */
	public boolean updateImages(List<Image> images, int salon_id) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (images != null && images.size() > 0) {

			for (Image img : images) {
				affected = updateImage(img);
				if (affected == 1)
					affected_all++;
			}

			if (affected_all != images.size())
				result = false;
		}
		return result;
	}

	/**
	 * Same tally as updateBrands: sub-categories are rewritten first, but only category rows that
	 * change exactly once count toward success.
	 */
	public boolean updateInspiration_categories(List<InspirationCategory> inspiration_categories, int salonId) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (inspiration_categories != null && inspiration_categories.size() > 0) {
			for (InspirationCategory ic : inspiration_categories) {
				ContentValues nValues = ContentValuesBuilder.buildInspirationCategories(salonId, ic);
				for (InspirationSubCategory isc : ic.getInspiration_sub_categories()) {
					updateInspirationSubCategories(isc, ic.get_id());
				}
				affected = updateContentModel(ic, "inspiration_category", nValues);
				if (affected == 1)
					affected_all++;
			}
			if (affected_all != inspiration_categories.size())
				result = false;
		}
		return result;
	}

	public boolean updateInspirationSubCategories(InspirationSubCategory isc, int categoryId) {
		boolean result = true;
		int affected = 0;
		if (isc != null) {
			ContentValues nValues = ContentValuesBuilder.buildInspirationSubCategory(isc, categoryId);
			affected = updateContentModel(isc, "inspiration_sub_category", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Builds the id URI inline rather than through updateContentModel, with the same
	 * exactly-one-row rule.
	 */
	public boolean updateMainMenu(MainMenu mainMenu, int salonId) {
		boolean result = true;
		int affected = 0;
		if (mainMenu != null) {
			ContentValues nValues = ContentValuesBuilder.buildMainMenu(mainMenu, salonId);
			Uri uri = CONTENT_URI.buildUpon().appendPath("main_menu").appendPath(Integer.toString(mainMenu.get_id())).build();
			affected = cr.update(uri, nValues, null, null);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	public boolean updateOpeningHour(OpeningHour openingHour, int salonId) {
		boolean result = true;
		int affected = 0;
		if (openingHour != null) {
			ContentValues nValues = ContentValuesBuilder.buildOpeningHour(openingHour, salonId);
			affected = updateContentModel(openingHour, "opening_hour", nValues);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	public boolean updatePrice(Price price, int priceCategoryId) {
		boolean result = true;
		int affected = 0;
		if (price != null) {
			ContentValues nValues = ContentValuesBuilder.buildPrice(price, priceCategoryId);
			Uri uri = CONTENT_URI.buildUpon().appendPath("price").appendPath(Integer.toString(price.get_id())).build();
			affected = cr.update(uri, nValues, null, null);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Each price is rewritten with its category id before the category row. Price results are not
	 * counted, only category rows.
	 */
	public boolean updatePriceCategories(List<PriceCategory> priceCategories, int salonId) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (priceCategories != null && priceCategories.size() > 0) {
			for (PriceCategory pc : priceCategories) {
				ContentValues nValues = ContentValuesBuilder.buildPriceCategory(salonId, pc);
				for (Price p : pc.getPrices()) {
					updatePrice(p, pc.get_id());
				}
				affected = updateContentModel(pc, "price_category", nValues);
				if (affected == 1)
					affected_all++;
			}
			if (affected_all != priceCategories.size())
				result = false;
		}
		return result;
	}

	/**
	 * Rewrites each child with the salon id first and ignores their results. The salon row is
	 * rewritten last, and only its count decides the return value.
	 */
	public boolean updateSalon(Salon salon) {
		boolean result = true;
		int affected = 0;
		if (salon != null) {
			ContentValues nValues = ContentValuesBuilder.buildSalon(salon);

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

			Uri uri = CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(salon.get_id())).build();
			affected = cr.update(uri, nValues, null, null);
			if (affected != 1)
				result = false;
		} else {
			result = false;
		}
		return result;

	}

	/**
	 * Rewrites the salon row with only the values from buildSalonIsFirst, leaving children alone;
	 * the affected count is dropped.
	 */
	public void updateSalonIsFirst(Salon salon) {

		ContentValues nValues = ContentValuesBuilder.buildSalonIsFirst(salon);
		Uri uri = CONTENT_URI.buildUpon().appendPath("salon").appendPath(Integer.toString(salon.get_id())).build();
		cr.update(uri, nValues, null, null);

	}

	/**
	 * Counts the members whose row changed exactly once; any shortfall makes the result false, and
	 * null or empty input gives true.
	 */
	public boolean updateTeamMembers(List<TeamMember> teamMembers, int salonId) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (teamMembers != null && teamMembers.size() > 0) {
			for (TeamMember tm : teamMembers) {
				ContentValues nValues = ContentValuesBuilder.buildTeamMember(salonId, tm);
				affected = updateContentModel(tm, "team_member", nValues);
				if (affected == 1)
					affected_all++;
			}
			if (affected_all != teamMembers.size())
				result = false;
		}
		return result;
	}

	/**
	 * Same tally as updateTeamMembers, under the videos path.
	 */
	public boolean updateVideos(List<Video> videos, int salonId) {
		boolean result = true;
		int affected = 0;
		int affected_all = 0;
		if (videos != null && videos.size() > 0) {
			for (Video video : videos) {
				ContentValues nValues = ContentValuesBuilder.buildVideos(salonId, video);
				affected = updateContentModel(video, "videos", nValues);
				if (affected == 1)
					affected_all++;
			}
			if (affected_all != videos.size())
				result = false;
		}
		return result;
	}

}
