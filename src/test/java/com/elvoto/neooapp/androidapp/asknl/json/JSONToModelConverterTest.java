/*
 * Calls JSONToModelConverter directly on inline JSON strings written with single quotes. The tests
 * check that numeric fields keep their values, that a failed network fetch gives an empty list
 * instead of an exception, and that entries lacking some keys, or carrying null values, still
 * parse with defaults. Every test uses the one converter instance held in the field.
 */
package com.elvoto.neooapp.androidapp.asknl.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvoto.neooapp.androidapp.asknl.models.Address;
import com.elvoto.neooapp.androidapp.asknl.models.AskPoi;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;
import com.elvoto.neooapp.androidapp.asknl.models.TeamMember;
import com.elvoto.neooapp.androidapp.asknl.models.Timestamps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONToModelConverterTest {

	private final JSONToModelConverter converter = new JSONToModelConverter();

	@Test
	public void timestampsAndPoiCoordinatesKeepTheirValues() {
		// Every timestamp key is present. The distinct values 100, 200 and 400 show at once if
		// prices, graphic or seminars were read from the wrong key.
		Timestamps timestamps = converter.convertTimestampsFromJson("{'salon':{'general_info':1,'address':1,"
				+ "'appointment':1,'contact':1,'facebook':1,'inspiration':1,'products':1,'videos':1,'mainmenu':1,"
				+ "'open_at':1,'images':1,'prices':100,'graphic':200,'coiffeur':1,'published':true,'coupon':300,"
				+ "'ask_poi':1,'seminars':400}}");
		assertEquals(100, timestamps.getPrices());
		assertEquals(200, timestamps.getGraphic());
		assertEquals(400, timestamps.getSeminars());

		// A fractional latitude and a negative longitude check that coordinates are read as
		// doubles with their sign. They are compared to within 1e-9.
		AskPoi poi = converter.convertAskPoisFromString("{'ask_pois':[{'ask_poi':{'category':'','city_name':'',"
				+ "'country':'','description':'','email':'','image':'','latitude':52.3731,'longitude':-4.8922,"
				+ "'phone':'','position':1,'street_name':'','street_number':'','title':'POI','updated_at':5,"
				+ "'website':'','zip_code':''}}]}").get(0);
		assertEquals(52.3731, poi.getLatitude(), 1e-9);
		assertEquals(-4.8922, poi.getLongitude(), 1e-9);
		// updated_at comes back boxed, so longValue unwraps it for the comparison with 5.
		assertEquals(5L, poi.getUpdated_at().longValue());
	}

	@Test
	public void aFailedFetchGivesAnEmptyList() {
		// Nothing listens on this port here.
		assertTrue(converter.convertSeminarsFromUrl("http://localhost:8089/coiffeurs/1/seminars.json").isEmpty());
	}

	@Test
	public void missingOptionalKeysLeaveTheRestParsed() {
		// The first salon has no address object at all. The second has its latitude as the string
		// '52.5' and a null longitude.
		Coiffeur coiffeur = converter.convertCoiffeurFromJson("{'coiffeur':{'id':1,'ASK_app':true,'name':'C',"
				+ "'updated_at':9,'salons':[{'salon':{'id':10,'name':'A','default':true}},"
				+ "{'salon':{'id':11,'name':'B','default':false,'address':{'latitude':'52.5','longitude':null}}}]}}");
		assertEquals(2, coiffeur.getSalons().size());
		// A salon without an address in the JSON still gets an Address, and its latitude is 0.
		assertEquals(0f, coiffeur.getSalons().get(0).getAddress().getLatitude(), 0f);
		assertEquals(11, coiffeur.getSalons().get(1).getNeoo_id());
		// The string latitude is parsed into the float 52.5, and the null longitude falls back to
		// 0.
		assertEquals(52.5f, coiffeur.getSalons().get(1).getAddress().getLatitude(), 0f);
		assertEquals(0f, coiffeur.getSalons().get(1).getAddress().getLongitude(), 0f);
		// A standalone address with the same string and null coordinates gives the same results
		// through convertAddressFromJson.
		Address address = converter.convertAddressFromJson("{'address':{'location_name':'','street_name':'',"
				+ "'street_number':'','citycode':'','cityname':'','country':'','latitude':'52.5','longitude':null,'updated_at':3}}");
		assertEquals(52.5f, address.getLatitude(), 0f);
		assertEquals(0f, address.getLongitude(), 0f);

		TeamMember member = converter.convertTeamMembersFromJson("{'team_members':[{'team_member':{"
				+ "'description':'','facebook_id':'','googleplus_id':'','image':'','job_position':'Stylist','name':'Doe',"
				+ "'first_name':'Jane','phone':'','pinterest_id':'','twitter_id':'jd','updated_at':7}}]}").get(0);
		// The team member JSON has no position key, so the converter leaves position at -1.
		assertEquals(-1, member.getPosition());
		assertEquals("jd", member.getTwitter_id());
		assertEquals(7L, member.getUpdated_at().longValue());
	}
}
