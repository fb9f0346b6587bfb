/*
 * Holds the about-us page content: the main text, the team text, their two images and legal
 * information, plus the id and update timestamp inherited from ContentModel. The text fields start
 * as empty strings, so they can be read before any setter runs; the two Image fields stay null
 * until set.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class AboutUs  extends ContentModel{
	private String content = "";
	private String team_content = "";
    private Image about_us_image;
    private Image team_image;
	private String legal_info = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
	
	
    public String getTeam_content() {
        return team_content;
    }

    public void setTeam_content(String team_content) {
        this.team_content = team_content;
    }

    public Image getAbout_us_image() {
        return about_us_image;
    }

    public void setAbout_us_image(Image about_us_image) {
        this.about_us_image = about_us_image;
    }

    public Image getTeam_image() {
        return team_image;
    }

    public void setTeam_image(Image team_image) {
        this.team_image = team_image;
    }

    public String getLegal_info() {
        return legal_info;
    }

    public void setLegal_info(String legal_info) {
        this.legal_info = legal_info;
    }
	
	
}
