/*
 * Gathers the relative paths of the bundled initial JSON files and image folders, each built by
 * putting initFolderPath in front of a file or folder name. The strings are joined once, when the
 * class is initialized. initFolderPath, askPath and askImagesPath are final, while the other paths
 * are mutable static fields, so reassigning one of them changes only that path.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class InitData {
	
	public static final String initFolderPath = "init_data/";
	
	/**
	 * The JSON paths end in a file name; the image paths end with a slash, so a file name can be
	 * appended directly.
	 */
	public static String appointmentPath = initFolderPath + "appointment.json";
	
	public static String couponPath = initFolderPath + "coupons.json";
	public static String couponImagesPath = initFolderPath + "images_coupons/";
	
	public static String brandsPath = initFolderPath + "products.json";
	public static String brandImagesPath = initFolderPath + "images_products/";
	
	public static String videosPath = initFolderPath + "video.json";
	
	public static String teamPath = initFolderPath + "team.json";
	public static String teamImagesPath = initFolderPath + "images_team/";

	public static final String askPath = initFolderPath + "ask_poi.json";
	public static final String askImagesPath = initFolderPath + "images_pois/";
	
	/**
	 * The opening hours file is named open_at.json, matching the open_at flag in MainMenu.
	 */
	public static String pricesPath = initFolderPath + "prices.json";		
	public static String openingHourPath = initFolderPath + "open_at.json";
	
	public static String inspirationPath = initFolderPath + "inspiration.json";
	public static String inspirationImagesPath = initFolderPath + "images_inspiration/";

	public static String picturesPath = initFolderPath + "pictures.json";
	public static String picturesImagesPath = initFolderPath + "images_pictures/";
	
	public static String facebookPath = initFolderPath + "facebook.json";
	
	public static String contactPath = initFolderPath + "contact.json";
	public static String addressPath = initFolderPath + "address.json";
	
	public static String aboutUsPath = initFolderPath + "about_us.json";
	
	public static String mainMenuPath = initFolderPath + "mainmenu.json";
	
	public static String graphicsPath = initFolderPath + "graphics.json";

	public static String timestampsPath = initFolderPath + "timestamps.json";

    public static String coiffeurPath = initFolderPath + "coiffeur.json";

	public static String pushMessagesPath = initFolderPath + "push_messages.json";

	public static String seminarsPath = initFolderPath + "seminars.json";
	public static String seminarImagesPath = initFolderPath + "images_seminars/";
}
