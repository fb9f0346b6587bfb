/*
 * Maps JSON replies into the app's model objects, with one group of methods for each kind of
 * content. Most kinds have a public method that fetches a JSONObject through the shared
 * ServerConnection, a public method that parses a JSON string, and a private converter that both
 * delegate to, so both paths yield the same result. Each converter reads a wrapper key, then
 * copies named fields with org.json getters, walking nested arrays where they exist. A missing or
 * mistyped field raises JSONException, which is printed and swallowed. Callers therefore receive
 * whatever was built before the failure: null, a partly filled object, or a shorter list.
 */
package com.elvoto.neooapp.androidapp.develop.json;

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
import com.elvoto.neooapp.androidapp.develop.util.L;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the connection, so one instance can serve every conversion; each call
 * builds fresh model objects and keeps no reference to them afterwards.
 */
public class JSONToModelConverter {

	/**
	 * Used only by the FromUrl methods; the string-based methods never touch it and work on JSON
	 * text obtained elsewhere.
	 */
	ServerConnection server;

	public JSONToModelConverter() {
		// Created eagerly, so constructing a converter also constructs a ServerConnection even if
		// only the string-based methods are used.
		server = new ServerConnection();
	}

	// Get Coiffeur from URL
	public Coiffeur convertCoiffeurFromUrl(String url) {
		// Fetches and converts in one step; a null JSONObject from the connection reaches
		// convertCoiffeur, which then returns null.
		JSONObject json = this.server.getJSONFromUrl(url);
		Coiffeur coiffeur = this.convertCoiffeur(json);
		return coiffeur;
	}

	// Get Coiffeur from a JSON String
	public Coiffeur convertCoiffeurFromJson(String coiffeurJsonString) {
		// Stays null when the text is not valid JSON, because the JSONException from the
		// JSONObject constructor is caught here and only printed.
		Coiffeur coiffeur = null;
		try {
			JSONObject coiffeurJson = new JSONObject(coiffeurJsonString);
			coiffeur = convertCoiffeur(coiffeurJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return coiffeur;
	}

	// Main Call Method to convert coiffeur
	private Coiffeur convertCoiffeur(JSONObject json) {
		// Stays null unless the "coiffeur" wrapper object is found; once created, later failures
		// return it partly filled, for instance without its salon list.
		Coiffeur coiffeur = null;
		if (json != null) {

			try {
				JSONObject json_coiffeur = json.getJSONObject("coiffeur");
				coiffeur = new Coiffeur();
				// Every read below is required: getInt, getBoolean, getString and getLong throw
				// JSONException when a key is missing or cannot be coerced, which aborts the rest
				// of this block.
				coiffeur.setNeoo_id(json_coiffeur.getInt("id"));
				coiffeur.setAsk(json_coiffeur.getBoolean("ASK_app"));
				coiffeur.setName(json_coiffeur.getString("name"));
				coiffeur.setUpdated_at(json_coiffeur.getLong("updated_at"));

				// Salons are collected locally and attached only after the loop, so if any salon
				// fails outside the address block, setSalons is never called and the coiffeur
				// carries no salon list from this reply.
				List<Salon> salons = new ArrayList<Salon>();

				JSONArray json_salons = json_coiffeur.getJSONArray("salons");
				for (int k = 0; k < json_salons.length(); k++) {
					// The salon fields are read from the nested "salon" object inside each array
					// element, not from the element itself.
					JSONObject json_salon = json_salons.getJSONObject(k);

					JSONObject s = json_salon.getJSONObject("salon");
					Salon salon = new Salon();
					salon.setNeoo_id(s.getInt("id"));
					salon.setName(s.getString("name"));
					salon.setFirst(s.getBoolean("default"));

					// Address parsing has its own try, so a broken address drops only the address;
					// the salon is still added below, just without one.
					try {
						JSONObject json_address = s.getJSONObject("address");
						Address address = new Address();
						// Coordinates default to "0.0" and are replaced only when the text is not
						// the literal word "null", so a coordinate given as null ends up as 0.0f.
						String lat = "0.0";
						String lon = "0.0";

						if (json_address.getString("latitude") != null && !json_address.getString("latitude").equals("null")) {
							lat = json_address.getString("latitude");
						}

						if (json_address.getString("longitude") != null && !json_address.getString("longitude").equals("null")) {
							lon = json_address.getString("longitude");
						}

						// Float.valueOf parses the text, so "48.5" becomes 48.5f; only the two
						// coordinates are read here, unlike the full Address converter further
						// down.
						address.setLatitude(Float.valueOf(lat));
						address.setLongitude(Float.valueOf(lon));
						salon.setAddress((address));

					} catch (JSONException e) {
						e.printStackTrace();
					}
					salons.add(salon);
				}
				coiffeur.setSalons(salons);

			} catch (JSONException e) {
				// NullPointerException is caught here as well as JSONException, and either one is
				// printed while the partly built coiffeur is still returned.
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}

		return coiffeur;
	} // End of method convertCoiffeur()

	
	
	// Get Timestamp
	public Timestamps convertTimestampsFromUrl(String url) {
		// A null JSONObject is not an error on this path: convertTimestamps then returns an empty
		// Timestamps rather than null.
		JSONObject json = this.server.getJSONFromUrl(url);
		Timestamps timestamps = this.convertTimestamps(json);
		return timestamps;
	}

	public Timestamps convertTimestampsFromJson(String timestampJsonString) {
		// Stays null only when the text is not valid JSON; any parsed object, even one without
		// "salon", yields a non-null Timestamps.
		Timestamps convertTimestamps = null;
		try {
			JSONObject timestampsJson = new JSONObject(timestampJsonString);
			convertTimestamps = convertTimestamps(timestampsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return convertTimestamps;
	}

	// Main Call Method to convert timestamps
	private Timestamps convertTimestamps(JSONObject json) {
		// Created before any check, so callers always get an object; fields that are never reached
		// keep the values a new Timestamps starts with.
		Timestamps timestamps = new Timestamps();
		if (json != null) {
			try {

				// Values are read in order from the "salon" wrapper, and the first missing key
				// stops the rest. For example, without "products", general_info through
				// inspiration are filled while products and everything after it stay unset.
				JSONObject json_timestamps = json.getJSONObject("salon");
				timestamps.setGeneral_info(json_timestamps.getLong("general_info"));
				timestamps.setAddress(json_timestamps.getLong("address"));
				timestamps.setAppointment(json_timestamps.getLong("appointment"));
				timestamps.setContact(json_timestamps.getLong("contact"));
				timestamps.setFacebook(json_timestamps.getLong("facebook"));
				timestamps.setInspiration(json_timestamps.getLong("inspiration"));
				timestamps.setProducts(json_timestamps.getLong("products"));
				timestamps.setVideos(json_timestamps.getLong("videos"));
				timestamps.setMainmenu(json_timestamps.getLong("mainmenu"));
				timestamps.setOpen_at(json_timestamps.getLong("open_at"));
				timestamps.setImages(json_timestamps.getLong("images"));
				timestamps.setPrices(json_timestamps.getLong("prices"));
				timestamps.setGraphic(json_timestamps.getLong("graphic"));
				timestamps.setCoiffeur(json_timestamps.getLong("coiffeur"));
				// "published" is the only boolean here. The JSON key "coupon" feeds setCoupons and
				// "ask_poi" feeds setAskPois, so keys and setter names do not always match.
				timestamps.setPublished(json_timestamps.getBoolean("published"));
				timestamps.setCoupons(json_timestamps.getLong("coupon"));
				timestamps.setAskPois(json_timestamps.getLong("ask_poi"));
				timestamps.setSeminars(json_timestamps.getLong("seminars"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return timestamps;
	} // End of methods convertTimestamps()

	

	// Get MainMenu from URL
	public MainMenu convertMainMenuFromUrl(String url) {
		// As with timestamps, a null fetch result yields an empty MainMenu instead of null.
		JSONObject json = this.server.getJSONFromUrl(url);
		MainMenu mainmenu = this.convertMainMenu(json);
		return mainmenu;
	}

	
	// Get MainMenu from a JSON String
	public MainMenu convertMainMenuFromJson(String mainMenuJsonString) {
		MainMenu mainMenu = null;
		try {
			JSONObject mainMenuJson = new JSONObject(mainMenuJsonString);
			mainMenu = convertMainMenu(mainMenuJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainMenu;
	}

	// Main Call Method to convert main menu
	private MainMenu convertMainMenu(JSONObject json) {
		// Always returned non-null, like Timestamps; a missing flag leaves that flag and every
		// later one at its initial value.
		MainMenu mainmenu = new MainMenu();
		if (json != null) {
			try {
				JSONObject json_mainmenu = json.getJSONObject("mainmenu");
				// The JSON key "general_info" sets the about-us flag and "ask_poi" sets the ask
				// flag; every flag is read with getBoolean, which throws for a missing key.
				mainmenu.setAbout_us(json_mainmenu.getBoolean("general_info"));
				mainmenu.setAddress(json_mainmenu.getBoolean("address"));
				mainmenu.setAppointment(json_mainmenu.getBoolean("appointment"));
				mainmenu.setContact(json_mainmenu.getBoolean("contact"));
				mainmenu.setCoupon(json_mainmenu.getBoolean("coupons"));
				mainmenu.setFacebook(json_mainmenu.getBoolean("facebook"));
				mainmenu.setFeedback(json_mainmenu.getBoolean("feedback"));
				mainmenu.setInspiration(json_mainmenu.getBoolean("inspiration"));
				mainmenu.setOpen_at(json_mainmenu.getBoolean("open_at"));;
				mainmenu.setPictures(json_mainmenu.getBoolean("pictures"));
				mainmenu.setPrices(json_mainmenu.getBoolean("prices"));
				mainmenu.setProducts(json_mainmenu.getBoolean("products"));
				mainmenu.setVideo(json_mainmenu.getBoolean("video"));
				mainmenu.setTeam(json_mainmenu.getBoolean("team"));
				mainmenu.setBlog(json_mainmenu.getBoolean("blog"));
				mainmenu.setAsk(json_mainmenu.getBoolean("ask_poi"));
				mainmenu.setSeminars(json_mainmenu.getBoolean("seminars"));
				mainmenu.setUpdated_at(json_mainmenu.getLong("updated_at"));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return mainmenu;
	} // End of method convertMainMenu()
	

	
	// Get AboutUs from URL
	public AboutUs convertAboutUsFromUrl(String url) {
		// Network path; convertAboutUs returns null when the fetch result is null.
		JSONObject json = this.server.getJSONFromUrl(url);
		AboutUs about_us = this.convertAboutUs(json);
		return about_us;
	}

	// Get AboutUs from a JSON String
	public AboutUs convertAboutUsFromJson(String aboutUsJsonString) {
		AboutUs aboutUs = null;
		try {
			JSONObject aboutUsJson = new JSONObject(aboutUsJsonString);
			aboutUs = convertAboutUs(aboutUsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return aboutUs;
	}

	// Main Call Method to convert about us
	private AboutUs convertAboutUs(JSONObject json) {
		// Stays null until "about_us_version" exists. The text fields are copied before the two
		// images, so a missing "team_image" still leaves content, team text, legal text and
		// updated_at set.
		AboutUs about_us = null;
		if (json != null) {
			try {
				JSONObject json_about_us = json.getJSONObject("about_us_version");
				about_us = new AboutUs();
				about_us.setContent(json_about_us.getString("content"));
				about_us.setTeam_content(json_about_us.getString("team_content"));
				about_us.setLegal_info(json_about_us.getString("legal_info"));
				about_us.setUpdated_at(json_about_us.getLong("updated_at"));

				// Each picture becomes its own Image holding only a URL string; no other Image
				// fields are filled on this path.
				Image about_us_image = new Image();
				about_us_image.setImage_url(json_about_us.getString("about_us_image"));
				about_us.setAbout_us_image(about_us_image);

				Image team_image = new Image();
				team_image.setImage_url(json_about_us.getString("team_image"));
				about_us.setTeam_image(team_image);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return about_us;
	} // End of method convertAboutUs()


	
	// Send Feedback
	public String sendingFeedback(String url){
		// Returns the reply's JSON text unchanged; no model is built, so what the caller gets
		// depends entirely on the server's reply.
		JSONObject answer = this.server.getJSONFromUrl(url);
	return answer.toString();
	}
	
	// ADDRESS
	// Get Address from URL
		public Address convertAddressFromUrl(String url) {
			L.i(getClass(), "Starting Retrieving Address");
			// Delegates to convertAddress; a null fetch result gives a null Address.
			JSONObject json = this.server.getJSONFromUrl(url);
			Address address = this.convertAddress(json);
			return address;
		}

		// Get Address from a JSON String
		public Address convertAddressFromJson(String addressJsonString) {
			Address address = null;
			try {
				JSONObject addressJson = new JSONObject(addressJsonString);
				address = convertAddress(addressJson);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return address;
		}

		// Main Call Method to convert Address
		private Address convertAddress(JSONObject json) {
			// Stays null unless "address" exists; once created, a failure part-way returns a
			// partly filled Address, for instance one without coordinates or updated_at.
			Address address = null;
			if (json != null) {
				try {
					JSONObject json_address = json.getJSONObject("address");
					address = new Address();
					address.setLocation_name(json_address.getString("location_name"));
					address.setStreet_name(json_address.getString("street_name"));
					address.setStreet_number(json_address.getString("street_number"));
					address.setCitycode(json_address.getString("citycode"));
					address.setCityname(json_address.getString("cityname"));
					address.setCountry(json_address.getString("country"));

					// Unlike the salon addresses in convertCoiffeur, all six text fields are read
					// here as well. The coordinates are defaulted the same way: the text "null"
					// becomes "0.0" before parsing.
					String lat = json_address.getString("latitude");
					String lon = json_address.getString("longitude");
					if (lat.equals("null")) {
						lat = "0.0";
					}
					if (lon.equals("null")) {
						lon = "0.0";
					}

					// Float.valueOf turns "13.4" into 13.4f, and a "0.0" from the replacement
					// above becomes 0.0f.
					address.setLatitude(Float.valueOf(lat));
					address.setLongitude(Float.valueOf(lon));

					address.setUpdated_at(json_address.getLong("updated_at"));
					L.i(getClass(), address.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			return address;
		} // End of method convertAddress()


	
	// Contact
	// Get Contact from URL
		public Contact convertContactFromUrl(String url) {
			// A null fetch result makes convertContact return null.
			JSONObject json = this.server.getJSONFromUrl(url);
			Contact contact = this.convertContact(json);
			return contact;
		}

		// Get Contact from a JSON String
		public Contact convertContactFromJson(String contactJsonString) {
			Contact contact = null;
			try {
				JSONObject contactJson = new JSONObject(contactJsonString);
				contact = convertContact(contactJson);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return contact;
		}

		// Main Call Method to convert Contact
		private Contact convertContact(JSONObject json) {
			// Stays null unless the "contact" wrapper exists. The variable named json_address here
			// holds the contact object, and its "name" key fills the salon name.
			Contact contact = null;
			if (json != null) {
				try {
					JSONObject json_address = json.getJSONObject("contact");
					contact = new Contact();
					contact.setEmail(json_address.getString("email"));
					contact.setPhone_nr(json_address.getString("phone_nr"));
					contact.setWebsite(json_address.getString("website"));
					contact.setSalon_name(json_address.getString("name"));
					contact.setUpdated_at(json_address.getLong("updated_at"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			return contact;
		} // End of method convertContact()
		
		
		// Facebook INFO
		// Get FacebookInfo from URL
		public FacebookInfo convertFacebookInfoFromUrl(String url) {
			// Network path into the shared social-media converter.
			JSONObject json = this.server.getJSONFromUrl(url);
			FacebookInfo facebook_info = this.convertFacebook(json,false);
			return facebook_info;
		}

		// Get FacebookInfo from a JSON String
		public FacebookInfo convertFacebookInfoFromJson(String facebookInfoJsonString) {
			// Null when the text is not JSON or has no "social_media_info" object.
			FacebookInfo facebookInfo = null;
			try {
				JSONObject facebookInfoJson = new JSONObject(facebookInfoJsonString);
				facebookInfo = convertFacebook(facebookInfoJson,true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return facebookInfo;
		}

		// Main Call Method to convert FacebookInfo
		private FacebookInfo convertFacebook(JSONObject json, boolean offlineMode) {
			// Stays null unless "social_media_info" exists; fields are copied in order, so the
			// first missing key leaves that field and all later ones unset.
			FacebookInfo facebook_info = null;
			if (json != null) {
				try {
					JSONObject json_facebook_info = json.getJSONObject("social_media_info");
					facebook_info = new FacebookInfo();
					facebook_info.setFacebook_id(json_facebook_info.getString("facebook_id"));
					// The graph id is taken from the value just stored as facebook_id rather than
					// from its own JSON key, so both hold the same text after this line.
					facebook_info.setFacebook_graph_id(facebook_info.getFacebook_id());
					facebook_info.setFoursquare_id(json_facebook_info.getString("foursquare_id"));
					facebook_info.setGoogle_plus_id(json_facebook_info.getString("google_plus_id"));
					facebook_info.setTwitter_id(json_facebook_info.getString("twitter_id"));
					facebook_info.setYahoo_id(json_facebook_info.getString("yahoo_id"));
					facebook_info.setYelp_id(json_facebook_info.getString("yelp_id"));
					facebook_info.setUpdated_at(json_facebook_info.getLong("updated_at"));
					// The three app links are read from numbered keys, so "android_applink2_id"
					// and "android_applink2_title" fill link 2. All three ids are read before any
					// title, so a missing title still leaves every id set.
					facebook_info.setAppLinkUrl1(json_facebook_info.getString("android_applink1_id"));
					facebook_info.setAppLinkUrl2(json_facebook_info.getString("android_applink2_id"));
					facebook_info.setAppLinkUrl3(json_facebook_info.getString("android_applink3_id"));
					facebook_info.setAppLinkTitle1(json_facebook_info.getString("android_applink1_title"));
					facebook_info.setAppLinkTitle2(json_facebook_info.getString("android_applink2_title"));
					facebook_info.setAppLinkTitle3(json_facebook_info.getString("android_applink3_title"));
					facebook_info.setYoutubeId(json_facebook_info.getString("youtube_id"));
					facebook_info.setPinterstId(json_facebook_info.getString("pinterest_id"));
					facebook_info.setInstagramId(json_facebook_info.getString("instagram_id"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			return facebook_info;
		} // End of method convertFacebook()

	
		// Get Graphics from URL
			public Graphics convertGraphicsFromUrl(String url) {
				// Delegates to convertGraphics; a null fetch result gives null.
				JSONObject json = this.server.getJSONFromUrl(url);
				Graphics graphics = this.convertGraphics(json);
				return graphics;
			}

			// Get Graphics from a JSON String
			public Graphics convertGraphicsFromJson(String graphicsJsonString) {
				// Null when the text is not JSON; a NullPointerException is also caught here and
				// printed, and it yields null too.
				Graphics graphics = null;
				try {
					JSONObject graphicsJson = new JSONObject(graphicsJsonString);
					graphics = convertGraphics(graphicsJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}catch (NullPointerException npe){
					npe.printStackTrace();
				}
					return graphics;
			}

			// Main Call Method to convert Graphics
			private Graphics convertGraphics(JSONObject json) {
				// Stays null until "graphic" exists. The background image is set before the
				// colours, so a missing colour key still leaves the background in place.
				Graphics graphics = null;
				
				if (json != null) {

					try {

						JSONObject json_graphics = json.getJSONObject("graphic");
						graphics = new Graphics();
						// The background is wrapped in an Image carrying only its URL, while the
						// colours stay plain strings exactly as sent.
						Image app_background = new Image();
						app_background.setImage_url(json_graphics
								.getString("app_background"));
						graphics.setApp_background(app_background);
						graphics.setColor_background(json_graphics
								.getString("color_background"));
						graphics.setColor_menu_back(json_graphics
								.getString("color_menu_back"));
						graphics.setColor_menu_icon(json_graphics
								.getString("color_menu_icon"));
						graphics.setColor_text_emphasize(json_graphics
								.getString("color_text_emphasize"));
						graphics.setColor_text(json_graphics.getString("color_text"));
						graphics.setUpdated_at(json_graphics.getLong("updated_at"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				
				return graphics;
			} // End of method convertGraphics()

			
			
			
			
			// Get OpeningHour from URL
			public OpeningHour convertOpeningHourFromUrl(String url) {
				// Network path; convertOpeningHour returns null for a null fetch result.
				JSONObject json = this.server.getJSONFromUrl(url);
				OpeningHour opening_hour = this.convertOpeningHour(json);
				return opening_hour;
			}

			// Get OpeningHour from a JSON String
			public OpeningHour convertOpeningHourFromJson(String openingHourJsonString) {
				OpeningHour openingHour = null;
				try {
					JSONObject openingHourJson = new JSONObject(openingHourJsonString);
					openingHour = convertOpeningHour(openingHourJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return openingHour;
			}
			
			// Main Call Method to convert OpeningHour
			private OpeningHour convertOpeningHour(JSONObject json) {
				// Stays null until "opening_hour" exists. Description and updated_at are read
				// first, then Monday to Saturday in order, so a missing key leaves that day and
				// all later days unset.
				OpeningHour opening_hour = null;
				if (json != null) {
					try {
						JSONObject json_opening_hour = json
								.getJSONObject("opening_hour");
						opening_hour = new OpeningHour();
						opening_hour.setDescription(json_opening_hour
								.getString("description"));
						opening_hour.setUpdated_at(json_opening_hour
								.getLong("updated_at"));

						// Each day has four strings (morning begin and end, afternoon begin and
						// end), stored as sent without being parsed as times.
						opening_hour.setMonday_morning_begin(json_opening_hour
								.getString("monday_morning_begin"));
						opening_hour.setMonday_morning_end(json_opening_hour
								.getString("monday_morning_end"));
						opening_hour.setMonday_afternoon_begin(json_opening_hour
								.getString("monday_afternoon_begin"));
						opening_hour.setMonday_afternoon_end(json_opening_hour
								.getString("monday_afternoon_end"));

						opening_hour.setTuesday_morning_begin(json_opening_hour
								.getString("tuesday_morning_begin"));
						opening_hour.setTuesday_morning_end(json_opening_hour
								.getString("tuesday_morning_end"));
						opening_hour.setTuesday_afternoon_begin(json_opening_hour
								.getString("tuesday_afternoon_begin"));
						opening_hour.setTuesday_afternoon_end(json_opening_hour
								.getString("tuesday_afternoon_end"));

						opening_hour.setWednesday_morning_begin(json_opening_hour
								.getString("wednesday_morning_begin"));
						opening_hour.setWednesday_morning_end(json_opening_hour
								.getString("wednesday_morning_end"));
						opening_hour.setWednesday_afternoon_begin(json_opening_hour
								.getString("wednesday_afternoon_begin"));
						opening_hour.setWednesday_afternoon_end(json_opening_hour
								.getString("wednesday_afternoon_end"));

						opening_hour.setThursday_morning_begin(json_opening_hour
								.getString("thursday_morning_begin"));
						opening_hour.setThursday_morning_end(json_opening_hour
								.getString("thursday_morning_end"));
						opening_hour.setThursday_afternoon_begin(json_opening_hour
								.getString("thursday_afternoon_begin"));
						opening_hour.setThursday_afternoon_end(json_opening_hour
								.getString("thursday_afternoon_end"));

						opening_hour.setFriday_morning_begin(json_opening_hour
								.getString("friday_morning_begin"));
						opening_hour.setFriday_morning_end(json_opening_hour
								.getString("friday_morning_end"));
						opening_hour.setFriday_afternoon_begin(json_opening_hour
								.getString("friday_afternoon_begin"));
						opening_hour.setFriday_afternoon_end(json_opening_hour
								.getString("friday_afternoon_end"));

						opening_hour.setSaturday_morning_begin(json_opening_hour
								.getString("saturday_morning_begin"));
						opening_hour.setSaturday_morning_end(json_opening_hour
								.getString("saturday_morning_end"));
						opening_hour.setSaturday_afternoon_begin(json_opening_hour
								.getString("saturday_afternoon_begin"));
						opening_hour.setSaturday_afternoon_end(json_opening_hour
								.getString("saturday_afternoon_end"));

						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				return opening_hour;
			} // End of method convertOpeningHour()

			
			// Get PriceCategories from URL
					public List<PriceCategory> convertPriceCategoriesFromUrl(String url) {
						
						// Network path; the list is never null, even for a null fetch result.
						JSONObject json = this.server.getJSONFromUrl(url);
						List<PriceCategory> price_categories = this
								.convertPricesCategories(json);
						return price_categories;
					}

					// Get PriceCategories from a JSON String
					public List<PriceCategory> convertPriceCategoriesFromJson(
							String priceCategoryJsonString) {
						// Starts as an empty list, so unparseable text returns an empty list
						// rather than null.
						List<PriceCategory> priceCategories = new ArrayList<PriceCategory>(0);
						try {
							JSONObject priceCategoryJson = new JSONObject(
									priceCategoryJsonString);
							priceCategories = convertPricesCategories(priceCategoryJson);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return priceCategories;
					}

					// Main Method to convert
					private List<PriceCategory> convertPricesCategories(JSONObject json) {
						// Always returned non-null; categories added before a failure are kept.
						List<PriceCategory> price_categories = new ArrayList<PriceCategory>();

						if (json != null) {
							try {
								// Two levels: each element of "prices" holds a "price" category
								// object. That object holds its own "prices" array, whose elements
								// again hold a "price" object with position, service and price.
								JSONArray json_prices = json.getJSONArray("prices");
								for (int k = 0; k < json_prices.length(); k++) {
									JSONObject json_price = json_prices.getJSONObject(k);
									JSONObject json_p = json_price.getJSONObject("price");

									PriceCategory price_category = new PriceCategory();
									price_category.setPosition(json_p.getInt("position"));
									price_category.setTitle(json_p.getString("title"));
									price_category.setUpdated_at(json_p.getLong("updated_at"));
									// The category is added before its prices are read, so if a
									// price entry fails, the category stays in the result with no
									// price list and the loop stops. With three categories where
									// the second one's first price lacks "service", the result
									// holds two categories, the second without prices.
									price_categories.add(price_category);

									JSONArray json_plist = json_p.getJSONArray("prices");

									List<Price> prices = new ArrayList<Price>();
									for (int i = 0; i < json_plist.length(); i++) {
										JSONObject ip = json_plist.getJSONObject(i);
										JSONObject ips = ip.getJSONObject("price");

										Price newprice = new Price();
										newprice.setPosition(ips.getInt("position"));
										newprice.setService(ips.getString("service"));
										// The price is kept as text exactly as sent, not converted
										// to a number.
										newprice.setPrice(ips.getString("price"));
										prices.add(newprice);

									}
									price_category.setPrices(prices);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						return price_categories;
					} // End of method convertPricesCategories()
				
					
					
					// Get TeamMembers from URL
					public List<TeamMember> convertTeamMembersFromUrl(String url) {
						// Network path; always returns a list.
						JSONObject json = this.server.getJSONFromUrl(url);
						List<TeamMember> team_members = this.convertTeamMembers(json);
						return team_members;
					}

					// Get TeamMembers from String
					public List<TeamMember> convertTeamMembersFromJson(String teamMembersJsonString) {
						// Empty list when the text is not valid JSON.
						List<TeamMember> teamMembers = new ArrayList<TeamMember>(0);
						try {
							JSONObject teamMembersJson = new JSONObject(
									teamMembersJsonString);
							teamMembers = convertTeamMembers(teamMembersJson);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						return teamMembers;
					}
					

					// Main Method to convert
					private List<TeamMember> convertTeamMembers(JSONObject json) {
						// Never null; members parsed before a failure are kept, while the failing
						// one and all after it are dropped.
						List<TeamMember> team_members = new ArrayList<TeamMember>();

						if (json != null) {
							try {
								JSONArray json_team_members = json.getJSONArray("team_members");
								
									for (int k = 0; k < json_team_members.length(); k++) {
									// Each array element wraps the member fields in a
									// "team_member" object.
									JSONObject json_team_member = json_team_members.getJSONObject(k)
											.getJSONObject("team_member");
									TeamMember teamMember = new TeamMember();

									teamMember.setDescription(json_team_member
											.getString("description"));
									teamMember.setFacebook_id(json_team_member
											.getString("facebook_id"));
									teamMember.setGoogleplus_id(json_team_member
											.getString("googleplus_id"));

									// The picture URL is wrapped in a new Image that holds only
									// that URL.
									Image image = new Image();
									image.setImage_url(json_team_member.getString("image"));
									teamMember.setImage(image);

									teamMember.setJob_position(json_team_member
											.getString("job_position"));
									teamMember.setName(json_team_member
											.getString("name"));
									teamMember.setFirst_name(json_team_member
											.getString("first_name"));
									teamMember.setPhone(json_team_member.getString("phone"));
									teamMember.setPinterest_id(json_team_member
											.getString("pinterest_id"));

									// Position is the only optional field. getIntOrDefault returns
									// -1 when it is missing or not an int, so the member is kept
									// instead of ending the loop.
									teamMember.setPosition(getIntOrDefault(json_team_member, "position", -1));
									
									teamMember.setTwitter_id(json_team_member
											.getString("twitter_id"));
									teamMember.setUpdated_at(json_team_member.getLong("updated_at"));
									
									team_members.add(teamMember);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						return team_members;
					} // End of method convertTeamMembers()
					
					
					// Get Video from URL
					public List<Video> convertVideosFromUrl(String url) {
						// Network path; the result is never null.
						JSONObject json = this.server.getJSONFromUrl(url);
						List<Video> videos = this.convertVideos(json);
						return videos;
					}

					// Get Videos from JSON String
					public List<Video> convertVideosFromJson(String videosJsonString) {
						// Empty list when the text is not valid JSON.
						List<Video> videos = new ArrayList<Video>(0);
						try {
							JSONObject videosJson = new JSONObject(videosJsonString);
							videos = convertVideos(videosJson);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						return videos;
					}

					// Main Method to convert
					private List<Video> convertVideos(JSONObject json) {
						// Never null. Each element must carry a "video" object with name, link and
						// updated_at, and the first one that does not ends the loop, keeping the
						// videos read so far.
						List<Video> videos = new ArrayList<Video>();

						if (json != null) {
							try {
								JSONArray json_videos = json.getJSONArray("videos");
								
									for (int k = 0; k < json_videos.length(); k++) {
									JSONObject json_video = json_videos.getJSONObject(k)
											.getJSONObject("video");
									Video video = new Video();

									video.setName(json_video.getString("name"));									
									video.setLink(json_video.getString("link"));									
									video.setUpdated_at(json_video.getLong("updated_at"));									
									videos.add(video);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						return videos;
					} // End of method convertVideos()
					
					
					
					
					// Read an int from the JSON object, keeping the default if it is missing
					private int getIntOrDefault(JSONObject json, String jsonTag, int defaultValue ){
						// The default is overwritten only if getInt succeeds; for a missing key or
						// a value getInt cannot coerce, the exception is printed and the passed
						// default is returned. With no "position" key and a default of -1, the
						// result is -1.
						try {
							defaultValue=json.getInt(jsonTag);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return defaultValue;
					}
			
			
		
					
					
					
			// Get PushMessages from URL
					public List<PushMessages> convertPushMessagesFromUrl(String url) {
						// Network path; never returns null.
						JSONObject json = this.server.getJSONFromUrl(url);
						List<PushMessages> push_messages = this.convertPushMessages(json);
						return push_messages;
					}

					// Get PushMessages from String
					public List<PushMessages> convertPushMessagesFromJson(String pushMessagesJsonString) {
						// Empty list when the text is not valid JSON.
						List<PushMessages> pushMessages = new ArrayList<PushMessages>(0);
						try {
							JSONObject pushMessagesJson = new JSONObject(
									pushMessagesJsonString);
							pushMessages = convertPushMessages(pushMessagesJson);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return pushMessages;
					}
					

					// Main Method to convert
					private List<PushMessages> convertPushMessages(JSONObject json) {
						// Never null. Every message needs text, created_at and an int seminar_id,
						// so a message without seminar_id ends the loop and drops itself and all
						// later messages.
						List<PushMessages> push_messages = new ArrayList<PushMessages>();

						if (json != null) {
							try {
								JSONArray json_push_messages = json.getJSONArray("push_messages");
								for (int k = 0; k < json_push_messages.length(); k++) {
									JSONObject json_push_message = json_push_messages.getJSONObject(k)
											.getJSONObject("push_message");
									PushMessages pushmessage = new PushMessages();

									pushmessage.setText(json_push_message
											.getString("text"));
									pushmessage.setCreated_at(json_push_message
											.getLong("created_at"));
									pushmessage.setSeminarNeooId(json_push_message.getInt("seminar_id"));									
									push_messages.add(pushmessage);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						return push_messages;
					} // End of method convertPushMessages()
			
					
					
					
	// Get Image from URL
	public List<Image> convertImagesFromUrl(String url) {
		// Network path; never returns null.
		JSONObject json = this.server.getJSONFromUrl(url);
		List<Image> images = this.convertImages(json);
		return images;
	}

	// Get Images from JSON String
	public List<Image> convertImagesFromJson(String imagesJsonString) {
		// Empty list when the text is not valid JSON.
		List<Image> images = new ArrayList<Image>(0);
		try {
			JSONObject imagesJson = new JSONObject(imagesJsonString);
			images = convertImages(imagesJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return images;
	}

	// Main Method to convert
	private List<Image> convertImages(JSONObject json) {
		// Never null; the loop stops at the first element whose "image" object lacks one of the
		// six fields read below.
		List<Image> images = new ArrayList<Image>();

		if (json != null) {
			try {
				JSONArray json_images = json.getJSONArray("images");
				
					for (int k = 0; k < json_images.length(); k++) {
					JSONObject json_image = json_images.getJSONObject(k)
							.getJSONObject("image");
					Image image = new Image();

					image.setTitle(json_image.getString("title"));									
					image.setDescription(json_image.getString("description"));									
					image.setLink(json_image.getString("link"));									
					image.setPosition(json_image.getInt("position"));															
					image.setUpdated_at(json_image.getLong("updated_at"));									
					// The URL comes from the "salon_image" key, while the other fields use keys
					// that match their setters.
					image.setImage_url(json_image.getString("salon_image"));
					images.add(image);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return images;
	} // End of method convertImages()
	
	
	// Get Inspiration Categories from URL
			public List<InspirationCategory> convertInspirationCategoriesFromUrl(String url) {
				// Network path into convertInspiration, which builds the three-level tree.
				JSONObject json = this.server.getJSONFromUrl(url);
				List<InspirationCategory> inspiration_categories = this
						.convertInspiration(json);
				return inspiration_categories;
			}

			// Get Inspiration Categories from a JSON String
			public List<InspirationCategory> convertInspirationCategoriesFromJson(String inspirationCategoryJsonString) {
				// Empty list when the text is not valid JSON.
				List<InspirationCategory> inspirationCategories = new ArrayList<InspirationCategory>(0);
				try {
					JSONObject inspirationCategoryJson = new JSONObject(
							inspirationCategoryJsonString);
					inspirationCategories = convertInspiration(inspirationCategoryJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return inspirationCategories;
			}

			// Main Method to convert
			private List<InspirationCategory> convertInspiration(JSONObject json) {
				// Categories finished before a failure are kept in this list.
				List<InspirationCategory> inspiration_categories = new ArrayList<InspirationCategory>();

				

					// Three nested levels: "inspiration" categories, each with
					// "inspiration_subcategories", each with "inspiration_images"; every element
					// wraps its fields in an object keyed by the singular name.
					try {
						JSONArray json_inspiration_categories = json
								.getJSONArray("inspiration");
						
							for (int k = 0; k < json_inspiration_categories.length(); k++) {
							JSONObject json_ic = json_inspiration_categories.getJSONObject(k);
							JSONObject json_inspiration_category = json_ic
									.getJSONObject("inspiration");
	
							InspirationCategory inspirationCategory = new InspirationCategory();
							inspirationCategory.setPosition(json_inspiration_category
									.getInt("position"));
							inspirationCategory.setTitle(json_inspiration_category
									.getString("title"));
							inspirationCategory.setUpdated_at(json_inspiration_category
									.getLong("updated_at"));
							// Subcategories carry only position and title besides their images; no
							// updated_at is read at that level.
							JSONArray json_isclist = json_inspiration_category
									.getJSONArray("inspiration_subcategories");
	
							List<InspirationSubCategory> inspiration_sub_categories = new ArrayList<InspirationSubCategory>();
							for (int i = 0; i < json_isclist.length(); i++) {
								JSONObject json_isc = json_isclist.getJSONObject(i);
								JSONObject json_inspiration_sub_category = json_isc
										.getJSONObject("inspiration_subcategory");
	
								InspirationSubCategory inspiration_sub_category = new InspirationSubCategory();
								inspiration_sub_category
										.setPosition(json_inspiration_sub_category
												.getInt("position"));
								inspiration_sub_category
										.setTitle(json_inspiration_sub_category
												.getString("title"));
	
								JSONArray json_iimgs = json_inspiration_sub_category
										.getJSONArray("inspiration_images");

								List<Image> images = new ArrayList<Image>();
								for (int t = 0; t < json_iimgs.length(); t++) {
									JSONObject json_img = json_iimgs.getJSONObject(t);
									JSONObject json_image = json_img
											.getJSONObject("inspiration_image");
	
									Image image = new Image();
	
									image.setPosition(json_image.getInt("position"));
									image.setTitle(json_image.getString("title"));
									image.setDescription(json_image
											.getString("description"));
	
									image.setLink(json_image.getString("link"));
									image.setUpdated_at(json_image
											.getLong("updated_at"));
	
									// The picture URL is stored under the same name as its
									// wrapper, "inspiration_image", inside the inner object.
									image.setImage_url(json_image
											.getString("inspiration_image"));
	
									images.add(image);
								}
								
								inspiration_sub_category.setImages(images);
								inspiration_sub_categories.add(inspiration_sub_category);
							}
	
							inspirationCategory
									.setInspiration_sub_categories(inspiration_sub_categories);
	
							// Unlike price categories, a category is added only after all its
							// subcategories and images parse, so one broken image drops its whole
							// category and every later one. If the second category's third image
							// lacks "link", only the first category is returned.
							inspiration_categories.add(inspirationCategory);
	
						}
	
					} catch (JSONException e) {
						e.printStackTrace();
					}
				
				return inspiration_categories;
			} // End of method convertInspiration()
			
			
	// Get Brands from URL
	public List<Brand> convertBrandsFromUrl(String url) {
		// Network path into convertBrands.
		JSONObject json = this.server.getJSONFromUrl(url);
		List<Brand> brands = this
				.convertBrands(json);
		return brands;
	}

	// Get Brands from a JSON String
	public List<Brand> convertBrandsFromJson(String brandsJsonString) {
		// Empty list when the text is not valid JSON.
		List<Brand> brands = new ArrayList<Brand>(0);
		try {
			JSONObject brandsJson = new JSONObject(brandsJsonString);
			brands = convertBrands(brandsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return brands;
	}

	// Main Method to convert
	private List<Brand> convertBrands(JSONObject json) {
		// Brands completed before a failure are kept in this list.
		List<Brand> brands = new ArrayList<Brand>();

		try {
			JSONArray json_brands = json.getJSONArray("brands");
			
				for (int k = 0; k < json_brands.length(); k++) {
				JSONObject json_b = json_brands.getJSONObject(k);
				JSONObject json_brand = json_b.getJSONObject("brand");

				Brand brand = new Brand();
				brand.setTitle(json_brand.getString("title"));
				brand.setUpdated_at(json_brand.getLong("updated_at"));
				
				// Uses the same three-level layout as inspiration but with different keys:
				// "skp_brand_categories" holds "skp_brand_category", which holds "skp_products" of
				// "skp_product", and each product is read into an Image.
				JSONArray json_bclist = json_brand.getJSONArray("skp_brand_categories");

				List<BrandCategory> brand_categories = new ArrayList<BrandCategory>();
				for (int i = 0; i < json_bclist.length(); i++) {
					JSONObject json_bc = json_bclist.getJSONObject(i);
					JSONObject json_brand_category = json_bc.getJSONObject("skp_brand_category");

					BrandCategory brand_category = new BrandCategory();
					brand_category.setPosition(json_brand_category.getInt("position"));
					brand_category.setTitle(json_brand_category.getString("title"));

					JSONArray json_iimgs = json_brand_category.getJSONArray("skp_products");

					List<Image> images = new ArrayList<Image>();
					for (int t = 0; t < json_iimgs.length(); t++) {
						JSONObject json_img = json_iimgs.getJSONObject(t);
						JSONObject json_image = json_img.getJSONObject("skp_product");

						Image image = new Image();

						image.setPosition(json_image.getInt("position"));
						image.setTitle(json_image.getString("title"));
						image.setDescription(json_image
								.getString("description"));
						image.setLink(json_image.getString("link"));
						image.setUpdated_at(json_image
								.getLong("updated_at"));
						// A product's URL comes from its "image" key; brand categories carry only
						// position and title.
						image.setImage_url(json_image.getString("image"));
						images.add(image);
					}
					
					brand_category.setImages(images);
					brand_categories.add(brand_category);
				}

				brand.setBrand_categories(brand_categories);
				// A brand is added only after all its categories and products parse, so a failure
				// drops the current brand and all later ones.
				brands.add(brand);	
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return brands;
	} // End of method convertBrands()
			
	//get Coupons from URL
	public List<Coupon> convertCouponsFromUrl(String couponUrl) {
		// Network path; convertCoupons returns an empty list for a null fetch result.
		JSONObject couponsJson = this.server.getJSONFromUrl(couponUrl);
		List<Coupon> coupons = this.convertCoupons(couponsJson);
		return coupons;
	}

	// Main Method to convert
	private List<Coupon> convertCoupons(JSONObject couponsJson) {
		// Never null; each coupon needs every key read below, and the first coupon missing one
		// ends the loop.
		List<Coupon> coupons = new ArrayList<Coupon>();

		if (couponsJson != null) {
			try {
				JSONArray couponsJsonArray = couponsJson.getJSONArray("coupons");
				for (int k = 0; k < couponsJsonArray.length(); k++) {
					JSONObject couponJson = couponsJsonArray.getJSONObject(k)
							.getJSONObject("coupon");

					Coupon coupon = new Coupon();
					coupon.setCoiffeurId(couponJson.getInt("coiffeur_id"));
					coupon.setCouponId(couponJson.getInt("coupon_id"));
					coupon.setDescription(couponJson.getString("description"));
					
					// The picture is wrapped in a SimpleImage holding only its URL, rather than
					// the Image type used by the other converters.
					SimpleImage couponImage = new SimpleImage();
					couponImage.setImage_url(couponJson.getString("image"));
					coupon.setImage(couponImage);
					
					coupon.setPosition(couponJson.getInt("position"));
					
					coupon.setReactivation(couponJson.getBoolean("reactivation"));
					coupon.setSalonId(couponJson.getInt("salon_id"));
					coupon.setTitle(couponJson.getString("title"));
					coupon.setUpdated_at(couponJson.getLong("updated_at"));
					// Validity dates stay strings as sent; no date parsing happens here.
					coupon.setValid_end(couponJson.getString("valid_end"));
					coupon.setValid_start(couponJson.getString("valid_start"));
					
					coupons.add(coupon);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return coupons;
	} // End of method convertCoupons()

	
	
	//get Coupons String
	public List<Coupon> convertCouponsFromString(String couponsJsonString) {
		// Named FromString rather than FromJson, but works the same way: it returns an empty list
		// when the text is not valid JSON.
		List<Coupon> coupons = new ArrayList<Coupon>(0);
		try {
			JSONObject couponsJson = new JSONObject(couponsJsonString);
			coupons = convertCoupons(couponsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return coupons;
	}
	
	
	
	/**
	 * Parses the text and delegates; returns null only when the text is not valid JSON.
	 */
	public WebAppointment convertWebAppointmentFromString(String appointmentJsonString) {
		WebAppointment appointment = null;
		try {
			JSONObject webAppointmentJson = new JSONObject(appointmentJsonString);
			appointment = convertWebAppointment(webAppointmentJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return appointment;
	}
	
	/**
	 * Builds a WebAppointment before reading anything, so a parsed reply always yields a non-null
	 * object. If the wrapper, a provider key that is reached, or updated_at is missing, the URL or
	 * timestamp stays unset.
	 */
	private WebAppointment convertWebAppointment(JSONObject webAppointmentJson) {
		WebAppointment appointment = null;
		try {
			appointment = new WebAppointment();
			JSONObject appointmentJsonObj = webAppointmentJson.getJSONObject("appointment_management");
			
			// The URL is chosen before updated_at is read, so a missing updated_at still leaves
			// the URL set.
			String appointmentUrl = extractWebAppointmentUrl(appointmentJsonObj);
			
			appointment.setUrl(appointmentUrl);
			appointment.setUpdated_at(appointmentJsonObj.getLong("updated_at"));
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return appointment;
	}

	// Takes the first non-empty booking URL, checking the providers in order
	public String extractWebAppointmentUrl(JSONObject appointmentJsonObj) throws JSONException {
		// A later provider is read only when every earlier one is null or empty, so a missing
		// later key does not matter once an earlier one has a URL. With cutters_lounge empty and
		// netagenda "abc", "abc" is returned without reading time_globe or salonmeister. A reached
		// key that is missing throws JSONException to the caller.
		String appoinmentUrl;
		appoinmentUrl = appointmentJsonObj.getString("cutters_lounge");
	    if(appoinmentUrl==null || appoinmentUrl.length()==0){
		    appoinmentUrl = appointmentJsonObj.getString("netagenda");
		    if(appoinmentUrl==null || appoinmentUrl.length()==0){
		    	appoinmentUrl = appointmentJsonObj.getString("time_globe");	
			    if(appoinmentUrl==null || appoinmentUrl.length()==0){
			    	appoinmentUrl = appointmentJsonObj.getString("salonmeister");
			    }
		    }
	    }
	    return appoinmentUrl;
	}
	
	//Web Appointment url from url 
	public WebAppointment convertWebAppointmentFromUrl(String webAppointmentUrl) {
		
		// Network path, sharing convertWebAppointment with the string path.
		JSONObject webAppointmentJson = this.server.getJSONFromUrl(webAppointmentUrl);
		WebAppointment appointment = this.convertWebAppointment(webAppointmentJson);

		return appointment;
	}
	
	public List<AskPoi> convertAskPoisFromString(String askJsonString) {
		// Starts as an empty LinkedList that is returned only for unparseable text; otherwise the
		// ArrayList built by convertAskPois replaces it.
		List<AskPoi> askPois = new LinkedList<AskPoi>();
		try {
			JSONObject askPoisJson = new JSONObject(askJsonString);
			askPois = convertAskPois(askPoisJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return askPois;
	}

	private List<AskPoi> convertAskPois(JSONObject askPoisJson) {
		List<AskPoi> askPois = new ArrayList<AskPoi>();
		
		try {
			// The array length sizes the new list up front; an empty "ask_pois" array returns an
			// empty list.
			JSONArray askPoisJsonArray = askPoisJson.getJSONArray("ask_pois");
			int askPoisCount = askPoisJsonArray.length();
			askPois = new ArrayList<AskPoi>(askPoisCount);
			for(int i = 0; i < askPoisCount; i++){
				// Each element wraps its fields in "ask_poi"; every field is required, so the
				// first incomplete entry ends the loop and keeps only the entries before it.
				JSONObject askPoiJsonObj = askPoisJsonArray.getJSONObject(i).getJSONObject("ask_poi");
			
				AskPoi askPoi = new AskPoi();
				askPoi.setCategory(askPoiJsonObj.getString("category"));
				askPoi.setCityName(askPoiJsonObj.getString("city_name"));
				askPoi.setCountry(askPoiJsonObj.getString("country"));
				askPoi.setDescription(askPoiJsonObj.getString("description"));
				askPoi.setEmail(askPoiJsonObj.getString("email"));
				// The picture is a SimpleImage holding only its URL.
				SimpleImage askPoiImage = new SimpleImage();
				askPoiImage.setImage_url(askPoiJsonObj.getString("image"));
				askPoi.setImage(askPoiImage);
				// The coordinates are read as decimal numbers, so the fraction is kept.
				askPoi.setLatitude((float) askPoiJsonObj.getDouble("latitude"));
				askPoi.setLongitude((float) askPoiJsonObj.getDouble("longitude"));
				askPoi.setPhone(askPoiJsonObj.getString("phone"));
				askPoi.setPosition(askPoiJsonObj.getInt("position"));
				askPoi.setStreetName(askPoiJsonObj.getString("street_name"));
				askPoi.setStreetNumber(askPoiJsonObj.getString("street_number"));
				askPoi.setTitle(askPoiJsonObj.getString("title"));
				askPoi.setUpdated_at(askPoiJsonObj.getLong("updated_at"));
				askPoi.setWebsite(askPoiJsonObj.getString("website"));
				askPoi.setZipCode(askPoiJsonObj.getString("zip_code"));

				askPois.add(askPoi);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return askPois;
	}

	public List<Seminar> convertSeminarsFromString(String seminarsJsonString) {
		// Empty list when the text is not valid JSON.
		List<Seminar> seminars = new ArrayList<Seminar>();
		try {
			JSONObject seminarsJson = new JSONObject(seminarsJsonString);
			seminars = convertSeminars(seminarsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return seminars;
	}

	private List<Seminar> convertSeminars(JSONObject seminarsJson) {
		// Replaced by a list sized from the array length; seminars parsed before a failure are
		// kept.
		List<Seminar> seminars = new ArrayList<Seminar>();
		
		try {
			JSONArray seminarsJsonArray = seminarsJson.getJSONArray("seminars");
			int seminarsCount = seminarsJsonArray.length();
			seminars = new ArrayList<Seminar>(seminarsCount);
			for(int i = 0; i < seminarsCount; i++){
				JSONObject seminarJsonObj = seminarsJsonArray.getJSONObject(i).getJSONObject("seminar");
			
				Seminar seminar = new Seminar();
				// coaching, hands_on, in_salon, look_learn and shows_and_events are read with
				// getBoolean, and level and topic with getInt, so each must be present and of a
				// type these getters accept.
				seminar.setCoaching(seminarJsonObj.getBoolean("coaching"));
				seminar.setDescription(seminarJsonObj.getString("description"));
				seminar.setDetailsLeftColumn(seminarJsonObj.getString("details_left_column"));
				seminar.setDetailsRightColumn(seminarJsonObj.getString("details_right_column"));
				seminar.setHandsOn(seminarJsonObj.getBoolean("hands_on"));
				seminar.setInSalon(seminarJsonObj.getBoolean("in_salon"));
				seminar.setLevel(seminarJsonObj.getInt("level"));
				seminar.setLookLearn(seminarJsonObj.getBoolean("look_learn"));
				// The server's "id" key is stored through setNeooId.
				seminar.setNeooId(seminarJsonObj.getInt("id"));
				
				// Two separate SimpleImages hold the seminar picture URL and the trainer picture
				// URL.
				SimpleImage seminarImage = new SimpleImage();
				seminarImage.setImage_url(seminarJsonObj.getString("seminar_image"));
				seminar.setSeminarImage(seminarImage);
				
				SimpleImage seminarTrainerImage = new SimpleImage();
				seminarTrainerImage.setImage_url(seminarJsonObj.getString("seminar_trainer_image"));
				seminar.setSeminarTrainerImage(seminarTrainerImage);
				
				seminar.setShowsAndEvents(seminarJsonObj.getBoolean("shows_and_events"));
				seminar.setTitle(seminarJsonObj.getString("title"));
				seminar.setTopic(seminarJsonObj.getInt("topic"));
				seminar.setTrainer(seminarJsonObj.getString("trainer"));
				seminar.setTrainerDescription(seminarJsonObj.getString("trainer_description"));
				seminar.setUpdated_at(seminarJsonObj.getLong("updated_at"));
				
				seminars.add(seminar);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return seminars;
	}

	public List<AskPoi> convertAskPoisFromUrl(String askPoisUrl) {
		// Network path into convertAskPois.
		JSONObject askPoisJson = this.server.getJSONFromUrl(askPoisUrl);
		List<AskPoi> askPois = this.convertAskPois(askPoisJson);
		return askPois;
	}

	public List<Seminar> convertSeminarsFromUrl(String seminarsUrl) {
		// Network path into convertSeminars; the local variable named askPois holds the seminar
		// list.
		JSONObject seminarsJson = this.server.getJSONFromUrl(seminarsUrl);
		List<Seminar> askPois = this.convertSeminars(seminarsJson);
		return askPois;
	}


		
}
