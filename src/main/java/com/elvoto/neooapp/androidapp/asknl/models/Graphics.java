/*
 * Wraps a salon's color scheme and background image, but only the image is kept per instance.
 * Every color getter and setter forwards to static SalonColors methods, so all Graphics objects
 * share one set of colors and the last write wins.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class Graphics extends ContentModel{
    // the colors are kept in SalonColors; only the background image is stored here
    private Image app_background;

    /**
     * Constructing a Graphics overwrites the shared colors, and this includes the no-argument
     * constructor. SalonColors.setColors takes its arguments in a different order from this
     * constructor, with the background color last.
     */
    public Graphics(String color_background, String color_menu_back, String color_menu_icon, String color_text_emphasize, String color_text, Image app_background){
        this.app_background = app_background;
        SalonColors.setColors(color_menu_back, color_menu_icon, color_text_emphasize, color_text, color_background);
    }

    public Graphics(){
        // Defaults in this constructor's parameter order: background #333333, menu back #000000,
        // menu icon and emphasized text #FFFFFF, text #DDDDDD, and no background image.
        this("#333333", "#000000", "#FFFFFF", "#FFFFFF", "#DDDDDD", null);
    }

    public Image getApp_background() {
        return app_background;
    }

    public void setApp_background(Image app_background) {
        this.app_background = app_background;
    }

    public String getColor_background() {
        return SalonColors.getActivitiesBackgroundColor();
    }

    public void setColor_background(String color_background) {
        SalonColors.setActivitiesBackgroundColor(color_background);
    }

    public String getColor_menu_back() {
        return SalonColors.getMenuBackgroundColor();
    }

    public void setColor_menu_back(String color_menu_back) {
        SalonColors.setMenuBackgroundColor(color_menu_back);
    }

    public String getColor_menu_icon() {
        return SalonColors.getMenuIconColor();
    }

    public void setColor_menu_icon(String color_menu_icon) {
        SalonColors.setMenuIconColor(color_menu_icon);
    }

    /**
     * The emphasized text color is stored in SalonColors as the menu text color.
     */
    public String getColor_text_emphasize() {
        return SalonColors.getMenuTextColor();
    }

    public void setColor_text_emphasize(String color_text_emphasize) {
        SalonColors.setMenuTextColor(color_text_emphasize);
    }

    public String getColor_text() {
        return SalonColors.getTextColor();
    }

    public void setColor_text(String color_text) {
        SalonColors.setTextColor(color_text);
    }

    @Override
    public String toString(){
        String string = "Graphics: ";
        string += "\n\tcolor_background:" + this.getColor_background();
        string += "\n\tcolor_menu_back:" + this.getColor_menu_back();
        string += "\n\tcolor_menu_icon:" + this.getColor_menu_icon();
        string += "\n\tcolor_text:" + this.getColor_text();
        string += "\n\tcolor_text_emphasize:" + SalonColors.getMenuTextColor();
        string += "\n";
        return string;
    }
}
