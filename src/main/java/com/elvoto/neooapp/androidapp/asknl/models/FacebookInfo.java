/*
 * Holds a salon's social media identifiers, three pairs of app link URL and title, and the
 * youtubeId, pinterstId and instagramId fields, all defaulting to empty strings. It declares its
 * own updated_at field, which hides the one in ContentModel. The overridden getUpdated_at and
 * setUpdated_at use this field, so the inherited field stays at its default of 0, while callers
 * going through these methods see the subclass value.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class FacebookInfo extends ContentModel{
	private String facebook_id = "";
	private String facebook_graph_id = "";
    private String foursquare_id = "";
    private String google_plus_id = "";
    private String twitter_id = "";
    private String yahoo_id = "";
    private String yelp_id = "";
    /**
     * Separate from ContentModel.updated_at; only the overriding accessors below read or write
     * this one.
     */
    private Long updated_at = Long.valueOf(0);
	/**
	 * Each numbered URL field pairs with the title field of the same number.
	 */
	private String appLinkUrl1 = "";
	private String appLinkUrl2 = "";
	private String appLinkUrl3 = "";
	private String appLinkTitle1 = "";
	private String appLinkTitle2 = "";
	private String appLinkTitle3 = "";

	private String youtubeId = "";
	private String pinterstId = "";
	private String instagramId = "";

	/**
	 * True when any of the foursquare, google plus, twitter, yahoo or yelp ids is non-empty. The
	 * facebook ids, the app links and the youtube, pinterst and instagram ids are not checked.
	 * Each of the five checked fields must be non-null, because length() is called on it, so
	 * callers should pass empty strings rather than null to those setters.
	 */
	public boolean hasMoreSocialMedia(){
        return this.foursquare_id.length() > 0 || this.google_plus_id.length() > 0 || this.twitter_id.length() > 0 || this.yahoo_id.length() > 0|| this.yelp_id.length() > 0;
    }
	
    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getFoursquare_id() {
        return foursquare_id;
    }

    public void setFoursquare_id(String foursquare_id) {
        this.foursquare_id = foursquare_id;
    }

    public String getGoogle_plus_id() {
        return google_plus_id;
    }

    public void setGoogle_plus_id(String google_plus_id) {
        this.google_plus_id = google_plus_id;
    }

    public String getTwitter_id() {
        return twitter_id;
    }

    public void setTwitter_id(String twitter_id) {
        this.twitter_id = twitter_id;
    }

    public String getYahoo_id() {
        return yahoo_id;
    }

    public void setYahoo_id(String yahoo_id) {
        this.yahoo_id = yahoo_id;
    }

    public String getYelp_id() {
        return yelp_id;
    }

    public void setYelp_id(String yelp_id) {
        this.yelp_id = yelp_id;
    }

    /**
     * Overrides the ContentModel accessors so they work on this class's own updated_at field.
     */
    @Override
    public Long getUpdated_at() {
        return updated_at;
    }

    @Override
    public void setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
    }

    public String getFacebook_graph_id() {
        return facebook_graph_id;
    }

    public void setFacebook_graph_id(String facebook_graph_id) {
        this.facebook_graph_id = facebook_graph_id;
    }

	public String getAppLinkUrl1() {
		return appLinkUrl1;
	}

	public void setAppLinkUrl1(String appLinkUrl1) {
		this.appLinkUrl1 = appLinkUrl1;
	}

	public String getAppLinkUrl2() {
		return appLinkUrl2;
	}

	public void setAppLinkUrl2(String appLinkUrl2) {
		this.appLinkUrl2 = appLinkUrl2;
	}

	public String getAppLinkUrl3() {
		return appLinkUrl3;
	}

	public void setAppLinkUrl3(String appLinkUrl3) {
		this.appLinkUrl3 = appLinkUrl3;
	}

	public String getAppLinkTitle1() {
		return appLinkTitle1;
	}

	public void setAppLinkTitle1(String appLinkTitle1) {
		this.appLinkTitle1 = appLinkTitle1;
	}

	public String getAppLinkTitle2() {
		return appLinkTitle2;
	}

	public void setAppLinkTitle2(String appLinkTitle2) {
		this.appLinkTitle2 = appLinkTitle2;
	}

	public String getAppLinkTitle3() {
		return appLinkTitle3;
	}

	public void setAppLinkTitle3(String appLinkTitle3) {
		this.appLinkTitle3 = appLinkTitle3;
	}

	public String getYoutubeId() {
		return youtubeId;
	}

	public void setYoutubeId(String youtubeId) {
		this.youtubeId = youtubeId;
	}

	public String getPinterstId() {
		return pinterstId;
	}

	public void setPinterstId(String pinterstId) {
		this.pinterstId = pinterstId;
	}

	public String getInstagramId() {
		return instagramId;
	}

	public void setInstagramId(String instagramId) {
		this.instagramId = instagramId;
	}
}
