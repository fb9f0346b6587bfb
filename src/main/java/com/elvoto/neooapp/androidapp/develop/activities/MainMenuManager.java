/*
 * Builds the main navigation menu from a MainMenu flag set, the Coiffeur and the current Salon,
 * binds it to the activity's ListView, and routes taps to other screens. The constructor finds the
 * ListView, sizes the divider, and fills menuItems in display order, with one fixed order for ask
 * mode and another for the normal app. The click listener reads the same menuItems list by tap
 * position, so list order and adapter order must match. A FacebookActivity entry opens an external
 * profile instead of an internal screen, and convertFacebookInfo is a static mapper that reads one
 * cursor row.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Coiffeur;
import com.elvoto.neooapp.androidapp.develop.models.FacebookInfo;
import com.elvoto.neooapp.androidapp.develop.models.MainMenu;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.persistent.DBIOManager;
import com.elvoto.neooapp.androidapp.develop.util.Helper;
import com.elvoto.neooapp.androidapp.develop.util.L;
import com.elvoto.neooapp.androidapp.develop.views.MenuItem;
import com.elvoto.neooapp.androidapp.develop.views.MenuListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainMenuManager {
	

	/**
	 * Decides which entries appear; when null, no items are built and the ListView gets no adapter
	 * or click listener.
	 */
	private MainMenu mainMenu;
	private Context context;
	
	private Coiffeur coiffeur;
	/**
	 * Shared by the adapter and the click listener, which looks items up by tap position, so
	 * reordering or filtering it after binding changes what a tap opens.
	 */
	private List<MenuItem> menuItems;
	private MenuListAdapter menuListAdapter;
	private DBIOManager dbIOManager;
	private ListView menuListView;
	private Salon currentSalon;
	
	private int dividerHeight;
	
	
	/**
	 * The context must be an Activity whose content view already contains lv_mainmenu, because the
	 * ListView is looked up here; coiffeur must be non-null whenever mainMenu is non-null.
	 */
	public MainMenuManager(MainMenu mainMenu, Coiffeur coiffeur, Activity context, DBIOManager dbIOManager, Salon current_salon){
		this.mainMenu = mainMenu;
		this.context =  context;
		this.coiffeur = coiffeur;
		this.menuItems = new ArrayList<MenuItem>();
		this.dbIOManager = dbIOManager;
		this.menuListView =(ListView) context.findViewById(R.id.lv_mainmenu);
		this.currentSalon = current_salon;
		
		// Helper converts 7 into this pixel value, which initDivider uses as the gap between rows.
		dividerHeight = Helper.getDensityIndependentPixel(7, context);
		
		initMainMenuItems();
		// initDivider runs even when mainMenu is null, so the list is styled but stays empty.
		initDivider();
	}
	
	private void initMainMenuItems() {
		
		
		if(mainMenu != null){
			// The order of the if blocks below is the display order; ask mode and normal mode each
			// have their own sequence and their own labels and icons for some of the same ids.
			if(coiffeur.isAsk()){
				if(mainMenu.isContact()){
					MenuItem mi = new MenuItem(3,context.getString(R.string.info),InfoActivity.class,"&#xf05a;");
					menuItems.add(mi);
				}
				if(mainMenu.isAbout_us()){
					MenuItem mi = new MenuItem(0,context.getString(R.string.academy),AboutUsActivity.class,"&#xf0f7;");
					menuItems.add(mi);
				}
				if(mainMenu.isAbout_us()){
					MenuItem mi = new MenuItem(16,context.getString(R.string.team),TeamActivity.class,"&#xf0c0;");
					menuItems.add(mi);
				}
				// The salon picker appears only for more than one salon, so with exactly one salon
				// it is omitted. Ask mode targets ChooseSalonActivity; only SalonChooseActivity is
				// started for a result in startInternalActivity.
				if(coiffeur.getSalons().size()>1){
					MenuItem mi = new MenuItem(12,context.getString(R.string.salons),ChooseSalonActivity.class,"&#xf002;");
					menuItems.add(mi);
				}
				if(mainMenu.isPictures()){
					MenuItem mi = new MenuItem(9,context.getString(R.string.pictures),PicturesActivity.class,"&#xf03e;");
					menuItems.add(mi);
				}
				if(mainMenu.isAskPois()){
					MenuItem mi = new MenuItem(15,context.getString(R.string.ask_pois),AskPoisActivity.class,"&#xf041;");
					menuItems.add(mi);
				}
				if(mainMenu.isAddress()){
					MenuItem mi = new MenuItem(2,context.getString(R.string.arrival),AddressActivity.class,"&#xf14e;");
					menuItems.add(mi);
				}
			}else{
			
				/**
				 * Normal items for app
				 */
				if(coiffeur.getSalons().size()>1){
					MenuItem mi = new MenuItem(12,context.getString(R.string.salons),SalonChooseActivity.class,"&#xf002;");
					menuItems.add(mi);
				}
				if(mainMenu.isContact()){
					MenuItem mi = new MenuItem(3,context.getString(R.string.contact),ContactActivity.class,"&#xf075;");
					menuItems.add(mi);
				}
				if(mainMenu.isAbout_us()){
					MenuItem mi = new MenuItem(0,context.getString(R.string.about_us),AboutUsActivity.class,"&#xf022;");
					menuItems.add(mi);
				}
				
				if(mainMenu.isPictures()){
					MenuItem mi = new MenuItem(9,context.getString(R.string.pictures),PicturesActivity.class,"&#xf03e;");
					menuItems.add(mi);
				}
				if(mainMenu.isInspiration()){
					MenuItem mi = new MenuItem(7,context.getString(R.string.trends),InspirationActivity.class,"&#xf0eb;");
					menuItems.add(mi);
				}
				
				if(mainMenu.isVideo()){
					MenuItem mi = new MenuItem(14,context.getString(R.string.videos),VideosActivity.class,"&#xf008;");
					menuItems.add(mi);
				}
				
				if(mainMenu.isProducts()){
					MenuItem mi = new MenuItem(11,context.getString(R.string.products),ProductsActivity.class,"&#xf0b1;");
					menuItems.add(mi);
				}
				
				if(mainMenu.isCoupon()){
					MenuItem mi = new MenuItem(4,context.getString(R.string.coupon),CouponsActivity.class,"&#xf06b;");
					menuItems.add(mi);
				}
				if(mainMenu.isFacebook()){
					// currentSalon must be non-null here; id 5 becomes LoveActivity when the
					// stored info reports more social media, and FacebookActivity when the info is
					// null or reports none.
					FacebookInfo fb = dbIOManager.loadFacebookInfo(currentSalon.get_id());
					if(fb != null && fb.hasMoreSocialMedia()){
						MenuItem mi = new MenuItem(5,context.getString(R.string.love),LoveActivity.class,"&#xf004;");
						menuItems.add(mi);
					}else{
						MenuItem mi = new MenuItem(5,context.getString(R.string.facebook),FacebookActivity.class,"&#xf082;");
						menuItems.add(mi);
					}
				}
				if(mainMenu.isPrices()){
					MenuItem mi = new MenuItem(10,context.getString(R.string.prices),PricesActivity.class,"&#xf02c;");
					menuItems.add(mi);
				}
				if(mainMenu.isFeedback()){
					MenuItem mi = new MenuItem(6,context.getString(R.string.feedback),FeedbackActivity.class,"&#xf046;");
					menuItems.add(mi);
				}
				if(mainMenu.isAppointment()){
					MenuItem mi = new MenuItem(1,context.getString(R.string.appointment),WebAppointmentActivity.class,"&#xf073;");
					menuItems.add(mi);
				}
				if(mainMenu.isOpen_at()){
					MenuItem mi = new MenuItem(8,context.getString(R.string.opening_hour_short),OpeningHourActivity.class,"&#xf017;");
					menuItems.add(mi);
				}
				if(mainMenu.isAddress()){
					MenuItem mi = new MenuItem(2,context.getString(R.string.arrival),AddressActivity.class,"&#xf018;");
					menuItems.add(mi);
				}
			}
			// The adapter wraps the same list instance that the click listener indexes.
			this.menuListAdapter = new MenuListAdapter(context, menuItems);
			
			// The ListView is made visible here, after hide may have set it invisible.
			this.menuListView.destroyDrawingCache();
			this.menuListView.setAdapter(this.menuListAdapter);
			this.menuListView.setOnItemClickListener(oicl_main_menu);
			this.menuListView.setVisibility(View.VISIBLE);
		
		}
		
	
	}
	private void initDivider() {
		
		// setDivider also resets the divider height, so the custom height must be set after it or
		// it would be lost.
		menuListView.setDivider(null);
		menuListView.setDividerHeight(dividerHeight);
		menuListView.setSelector(R.drawable.main_menu_item);
			
	}

	private AdapterView.OnItemClickListener oicl_main_menu = new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			
			L.v(MainActivity.class,"clicked on "+id+" with position: "+position);
			// Assumes the adapter shows menuItems in list order, so position 0 is the first item
			// added in initMainMenuItems.
			MenuItem item = menuItems.get(position);
			
			// Compares the target class by identity, so only the FacebookActivity entry leaves the
			// app; the LoveActivity variant of id 5 opens internally.
			if(item.getTarget() == FacebookActivity.class){
				
				startExternalFacebookActivity();
				
			}else{
				startInternalActivity(item);
			}
		}

		private void startInternalActivity(MenuItem item) {
			Intent intent = new Intent(context,item.getTarget());
			Bundle bundle = new Bundle();
			// Every internal screen receives the current salon id under "salon_id", which
			// NeooActivity.init reads back.
			bundle.putInt("salon_id", currentSalon.get_id());
			intent.putExtras(bundle);
			
			// The salon chooser is started for a result with request code 69 so the hosting
			// activity can recognise the returned choice in onActivityResult.
			if(item.getTarget() == SalonChooseActivity.class){
				((Activity) context).startActivityForResult(intent, 69);
			}else{
				context.startActivity(intent);
			}
		}

		private void startExternalFacebookActivity() {
			
			// Info is reloaded at tap time; when none is stored the tap does nothing.
			FacebookInfo fb = dbIOManager.loadFacebookInfo(currentSalon.get_id());
			
			if(fb != null){
				try{
					// getPackageInfo throws when the package is not installed, and any exception
					// in this block, including from startActivity, falls back to opening the web
					// profile built from facebook_id rather than the graph id.
					context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/"+fb.getFacebook_graph_id()));
					context.startActivity(intent);
					}catch(Exception e){
						Intent  webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+fb.getFacebook_id()));
				        context.startActivity(webIntent);
					}
			}
			
		}
		
	 
	};

	
	public int getFirstVisibleItemPosition(){
		return menuListView.getFirstVisiblePosition();
	}

	public void setTopVisibleMenuItem(int pos){
		menuListView.setSelection(pos);
	}

	public void hide(){
		menuListView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns null for a null cursor and for an empty one; otherwise it maps only the first row by
	 * fixed column index.
	 */
	public static FacebookInfo convertFacebookInfo(Cursor c){
		
		
		FacebookInfo facebookInfo = null;
		
		if(c == null){
			facebookInfo = null;
		}else{
			if(c.moveToFirst()){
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
		// The cursor is closed whether or not a row was read.
		c.close();
		}
		return facebookInfo;
	}
}
