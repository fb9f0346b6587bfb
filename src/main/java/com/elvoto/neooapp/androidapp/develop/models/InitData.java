/*
 * Collects the relative paths of bundled initial data, all built by prefixing a name with
 * "init_data/"; for example, askPath is "init_data/ask_poi.json". Paths ending in "/" name image
 * folders rather than JSON files. The folder and ask paths are final constants, while the
 * remaining paths are non-final statics that any code can reassign at runtime.
 */
package com.elvoto.neooapp.androidapp.develop.models;

public class InitData {

	public final static String initFolderPath = "init_data/";
	public final static String askPath = initFolderPath+"ask_poi.json";
	public final static String askImagesPath = initFolderPath+"images_pois/";
	
	/**
	 * Each of these is computed once when the class is initialised; reassigning one later does not
	 * change any other.
	 */
	public static String appointmentPath = initFolderPath+"appointment.json";
	public static String couponPath = initFolderPath+"coupons.json";
	public static String couponImagesPath = initFolderPath+"images_coupons/";
	public static String brandsPath = initFolderPath+"products.json";
	public static String brandImagesPath = initFolderPath+"images_products/";
	public static String videosPath = initFolderPath+"video.json";
	public static String teamPath = initFolderPath+"team.json";	
	public static String teamImagesPath = initFolderPath+"images_team/";
	public static String pricesPath = initFolderPath+"prices.json";
	public static String openingHourPath = initFolderPath+"open_at.json";
	public static String inspirationPath = initFolderPath+"inspiration.json";
	public static String inspirationImagesPath = initFolderPath+"images_inspiration/";
	public static String picturesPath = initFolderPath+"pictures.json";
	public static String picturesImagesPath = initFolderPath+"images_pictures/";
	public static String facebookPath = initFolderPath+"facebook.json";
	public static String contactPath = initFolderPath+"contact.json";
	public static String addressPath = initFolderPath+"address.json";
	public static String aboutUsPath = initFolderPath+"about_us.json";
	public static String mainMenuPath = initFolderPath+"mainmenu.json";
	public static String graphicsPath = initFolderPath+"graphics.json";
	
	public static String timestampsPath = initFolderPath+"timestamps.json";			
	public static String coiffeurPath = initFolderPath+"coiffeur.json";
	public static String pushMessagesPath = initFolderPath+"push_messages.json";
	
	
	/**
	 * Seminar data follows the same pattern as the other sections: one JSON file plus an image
	 * folder beside it.
	 */
	public static String seminarsPath = initFolderPath+"seminars.json";
	public static String seminarImagesPath = initFolderPath+"images_seminars/";
}
