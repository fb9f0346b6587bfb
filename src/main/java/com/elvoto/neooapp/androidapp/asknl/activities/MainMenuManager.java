/*
 * Builds the side menu list from a MainMenu's feature flags and the current coiffeur, then turns
 * list taps into navigation between screens. The constructor finds the ListView in the passed
 * activity, fills menuItems in a fixed order, binds the items through MenuListAdapter and styles
 * the dividers. The click listener later indexes the same menuItems list, so the list and the
 * adapter must stay in step. Each internal screen receives the current salon's id as the
 * "salon_id" extra, and the salon picker is started for a result so the host activity can react to
 * the choice. A static helper turns a social-media cursor row into a FacebookInfo.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.asknl.models.MainMenu;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.persistent.DBIOManager;
import com.telralor.Helper;
import com.elvoto.neooapp.androidapp.asknl.util.L;
import com.elvoto.neooapp.androidapp.asknl.views.MenuItem;
import com.elvoto.neooapp.androidapp.asknl.views.MenuListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainMenuManager {
	
	private MainMenu mainMenu;
	private Context context;
	private Coiffeur coiffeur;
	/**
	 * Menu entries in display order; positions from click events index straight into this list.
	 */
	private List<MenuItem> menuItems;
	/**
	 * Row gap computed once from 7 via Helper and applied in initDivider.
	 */
	private int dividerHeight;
	private MenuListAdapter menuListAdapter;
	private ListView menuListView;
	private DBIOManager dbIOManager;
	/**
	 * Salon whose id is sent to every internal screen and used to look up social-media info; it
	 * must be non-null once a menu is built or clicked.
	 */
	private Salon currentSalon;
	
	public MainMenuManager(MainMenu mainMenu, Coiffeur coiffeur,Activity context, DBIOManager dbIOManager, Salon current_salon){
		this.mainMenu =  mainMenu;
		this.context = context;
		this.coiffeur = coiffeur;
		this.menuItems = new ArrayList<MenuItem>();
		this.dbIOManager = dbIOManager;
		// The activity must already have a layout containing lv_mainmenu, so setContentView has to
		// run before this constructor.
		this.menuListView = (ListView) context.findViewById(R.id.lv_mainmenu);
		this.currentSalon = current_salon;
		
		this.dividerHeight = Helper.getDensityIndependentPixel(7, context);
		
		// Items are built before the divider styling, and both rely on menuListView being set
		// above.
		this.initMainMenuItems();
		this.initDivider();
	}
		
	/**
	 * Picks entries by branch. For an ask account it shows info, academy plus team, salons,
	 * pictures, points of interest and arrival; otherwise it shows a longer list that starts with
	 * the salon picker. With a null mainMenu nothing is built, no adapter or click listener is
	 * set, and the list's visibility is left as it is.
	 */
	private void initMainMenuItems() {
		if(this.mainMenu != null){
			
			// coiffeur must be non-null here, since isAsk is called on it without a check.
			if(this.coiffeur.isAsk()){
				
				// contact ask
				 if(mainMenu.isContact()){
					 MenuItem mi = new MenuItem(MenuItem.CONTACT_ID, context.getString(R.string.info), InfoActivity.class, "&#xf05a;");
					 this.menuItems.add(mi);
				 }
				
				// about us ask
				 if(mainMenu.isAbout_us()){
					 MenuItem mi = new MenuItem(MenuItem.ABOUT_US_ID, context.getString(R.string.academy), AboutUsActivity.class, "&#xf0f7;");
					 this.menuItems.add(mi);
					 
					 // In this branch the about-us flag adds two rows, so one flag yields both
					 // academy and team.
					 MenuItem mi2 = new MenuItem(MenuItem.TEAM_ID, context.getString(R.string.team), TeamActivity.class, "&#xf0c0;");
					 this.menuItems.add(mi2);
				 }
				
				// salons ask
				 if(coiffeur.getSalons().size() >1){
					 MenuItem mi = new MenuItem(MenuItem.SALONS_ID, context.getString(R.string.salons), ChooseSalonActivity.class, "&#xf002;");
					 menuItems.add(mi);
				 }
				
				// pictures ask
				 if(mainMenu.isPictures()){
					 MenuItem mi = new MenuItem(MenuItem.PICTURES_ID, context.getString(R.string.pictures), PicturesActivity.class, "&#xf03e;");
					 this.menuItems.add(mi);
				 }
				 
				 if(mainMenu.isAskPois()){
					 MenuItem mi5 = new MenuItem(MenuItem.ASK_POIS_ID, context.getString(R.string.ask_pois), AskPoisActivity.class, "&#xf041;");
					 this.menuItems.add(mi5);
				 }
				
				// arrival
				 if(mainMenu.isAddress()){
					 MenuItem mi = new MenuItem(MenuItem.ADDRESS_ID, context.getString(R.string.arrival), AddressActivity.class, "&#xf14e;");
					 this.menuItems.add(mi);
				 }
				
			}else{

				// franchise --> choose current salon
				 if(coiffeur.getSalons().size() >1){
					 MenuItem mi = new MenuItem(MenuItem.SALONS_ID, context.getString(R.string.salons), ChooseSalonActivity.class, "&#xf002;");
					 this.menuItems.add(mi);
				 }
			
				 // contact
				 if(mainMenu.isContact()){
					 MenuItem mi = new MenuItem(MenuItem.CONTACT_ID, context.getString(R.string.contact), ContactActivity.class, "&#xf075;");
					 this.menuItems.add(mi);
				 }
				 
				 // about us
				 if(mainMenu.isAbout_us()){
					 MenuItem mi = new MenuItem(MenuItem.ABOUT_US_ID, context.getString(R.string.about_us), AboutUsActivity.class, "&#xf022;");
					 this.menuItems.add(mi);
				 }
				 
				 // pictures
				 if(mainMenu.isPictures()){
					 MenuItem mi = new MenuItem(MenuItem.PICTURES_ID, context.getString(R.string.pictures), PicturesActivity.class, "&#xf03e;");
					 this.menuItems.add(mi);
				 }
				 
				 // trends/inspirations
				 if(mainMenu.isInspiration()){
					 MenuItem mi = new MenuItem(MenuItem.INSPIRATION_ID,context.getString(R.string.trends), InspirationActivity.class, "&#xf0eb;");
					 this.menuItems.add(mi);
				 }
				 
				// videos
				 if(mainMenu.isVideo()){
					 MenuItem mi = new MenuItem(MenuItem.VIDEOS_ID, context.getString(R.string.videos), VideosActivity.class, "&#xf008;");
					 this.menuItems.add(mi);
				 }
				 
				// products
				 if(mainMenu.isProducts()){
					 MenuItem mi = new MenuItem(MenuItem.PRODUCTS_ID, context.getString(R.string.products), ProductsActivity.class, "&#xf0b1;");
					 this.menuItems.add(mi);
				 }
				 
				// coupons
				 if(mainMenu.isCoupon()){
					 MenuItem mi = new MenuItem(MenuItem.COUPON_ID,context.getString(R.string.coupon), CouponsActivity.class, "&#xf06b;");		
					 this.menuItems.add(mi);
				 }
				 
				// social media
				 if(mainMenu.isFacebook()){
					 // The label and target depend on stored data. If a FacebookInfo exists and
					 // reports more social media, the row opens LoveActivity inside the app.
					 // Otherwise, including when nothing is stored, it targets FacebookActivity,
					 // which the click handler routes to an external view.
					 FacebookInfo fb = dbIOManager.loadFacebookInfo(currentSalon.get_id());
					 if(fb != null && fb.hasMoreSocialMedia()){
						 MenuItem mi = new MenuItem(MenuItem.FACEBOOK_ID, context.getString(R.string.love), LoveActivity.class, "&#xf004;");
						 this.menuItems.add(mi);
					 }else{
						 MenuItem mi = new MenuItem(MenuItem.FACEBOOK_ID, context.getString(R.string.facebook), FacebookActivity.class, "&#xf082;");
						 this.menuItems.add(mi);
					 }
				 }
				 
				// prices
				 if(mainMenu.isPrices()){
					 MenuItem mi = new MenuItem(MenuItem.PRICES_ID, context.getString(R.string.prices), PricesActivity.class, "&#xf02c;");
					 this.menuItems.add(mi);
				 }
				 
				 // feedback
				 
				 if(mainMenu.isFeedback()){
					 MenuItem mi = new MenuItem(MenuItem.FEEDBACK_ID, context.getString(R.string.feedback), FeedbackActivity.class, "&#xf046;");
					 this.menuItems.add(mi);
				 }
				 
				// appointment
				 
				 if(mainMenu.isAppointment()){
					 MenuItem mi = new MenuItem(MenuItem.APPOINTMENT_ID, context.getString(R.string.appointment), WebAppointmentActivity.class, "&#xf073;");
					 this.menuItems.add(mi);
				 }
				 
				 // opening hour
				 if(mainMenu.isOpen_at()){
					 MenuItem mi = new MenuItem(MenuItem.OPEN_AT_ID, context.getString(R.string.opening_hour_short), OpeningHourActivity.class,"&#xf017;");
					 this.menuItems.add(mi);
				 }

				// arrival
				 
				 if(mainMenu.isAddress()){
					 MenuItem mi = new MenuItem(MenuItem.ADDRESS_ID, context.getString(R.string.arrival), AddressActivity.class, "&#xf018;");
					 this.menuItems.add(mi);
				 }
			}
			
			// The adapter wraps the same list instance, so adapter positions equal menuItems
			// indices.
			menuListAdapter = new MenuListAdapter(context, menuItems);
			menuListView.destroyDrawingCache();
			menuListView.setAdapter(menuListAdapter);
			menuListView.setOnItemClickListener(oicl_main_menu);

			menuListView.setVisibility(View.VISIBLE);
		}
		
		
	}
	
	/**
	 * Dispatches a tap by the item's target class: FacebookActivity rows leave the app, and all
	 * other rows start an activity inside it.
	 */
	private AdapterView.OnItemClickListener oicl_main_menu = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long id) {
			L.v(MainActivity.class, "clicked on " + id + " with position: " + position);
			
			// position is the adapter position, and it is valid as an index because the adapter
			// was built from menuItems.
			final MenuItem item = menuItems.get(position);
			if(item.getTarget() == FacebookActivity.class){
				startExternalFacebookActivity();
			}else{
				startInternalActivity(item);
			}
			
		}
		
		private void startInternalActivity(MenuItem item){
			final Intent goto_next_ac = new Intent(context, item.getTarget());
			final Bundle data = new Bundle();
			// Internal screens read this "salon_id" extra (see NeooActivity.init).
			data.putInt("salon_id", currentSalon.get_id());
			goto_next_ac.putExtras(data);

			// The picker runs for a result under MainActivity.PICK_SALON_REQUEST so the host can
			// receive the chosen salon; the cast holds because the constructor only accepts an
			// Activity.
			if(item.getTarget() == ChooseSalonActivity.class){
				((Activity) context).startActivityForResult(goto_next_ac, MainActivity.PICK_SALON_REQUEST);
			}else{
				context.startActivity(goto_next_ac);
			}
		}
		
		// Reloads the social info at tap time; if none is stored, the tap does nothing.
		private void startExternalFacebookActivity(){
			FacebookInfo fb = dbIOManager.loadFacebookInfo(currentSalon.get_id());
			if(fb != null){
				try {
					// check if facebook exists on phone
				    context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
					    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/"+ fb.getFacebook_graph_id()));
					    context.startActivity(facebookIntent);

				} catch (Exception e) {
					// The web fallback uses facebook_id, while the app URI above uses
					// facebook_graph_id.
					Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+fb.getFacebook_id()));
					context.startActivity(facebookIntent);
				}
			}
		}
	};

	
	private void initDivider(){
		// setDivider resets the divider height to the drawable's intrinsic height (zero for null),
		// so the height must be set after it; the result is an empty gap with no drawn line.
		menuListView.setDivider(null);
		menuListView.setDividerHeight(dividerHeight);
		menuListView.setSelector(R.drawable.main_menu_item);
	}
	
	/**
	 * Paired with setTopVisibleMenuItem to save and restore the scroll position.
	 */
	public int getFirstVisibleItemPosition(){
		return this.menuListView.getFirstVisiblePosition();
	}
	
	public void setTopVisibleMenuItem(int list_news_first_visible){
		this.menuListView.setSelection(list_news_first_visible);
	}
	
	/**
	 * INVISIBLE keeps the list's layout space, unlike GONE.
	 */
	public void hide(){
		this.menuListView.setVisibility(View.INVISIBLE);
	}
	

	/**
	 * Reads only the first row, by fixed column positions, so the query's projection order must
	 * match these indices; column 7 is not read. Returns null for a null or empty cursor, and
	 * closes any non-null cursor, so callers must not use it afterwards.
	 */
	public static FacebookInfo convertFacebookInfo(Cursor c) {
		FacebookInfo facebookInfo = null;
		if(c == null){
			facebookInfo = null;
		}else{
			if ( c.moveToFirst() ) {
				facebookInfo = new FacebookInfo();
				facebookInfo.set_id(c.getInt(0));
				facebookInfo.setFacebook_id(c.getString(1));
				facebookInfo.setFoursquare_id(c.getString(2));
				facebookInfo.setGoogle_plus_id(c.getString(3));
				facebookInfo.setTwitter_id(c.getString(4));
				facebookInfo.setYahoo_id(c.getString(5));
				facebookInfo.setYelp_id(c.getString(6));
				facebookInfo.setUpdated_at(c.getLong(8));
				facebookInfo.setFacebook_graph_id(c.getString(9));
			}
			c.close();
		}
		return facebookInfo;
	}


}
