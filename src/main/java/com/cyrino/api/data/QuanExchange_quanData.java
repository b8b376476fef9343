/*
 * Holds nine string fields and copies them to and from a JSON object whose keys match the field
 * names. fromJson fills the fields and returns the object. toJson writes each non-null field back
 * out, and toString prints that JSON. Besides ordinary construction, getInstance hands out one
 * lazily created shared object.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanExchange_quanData {

	public static QuanExchange_quanData instance;

	/**
	 * The first call creates the shared object, and later calls return that same object, so fields
	 * set through it are seen by every later caller.
	 */
	public static QuanExchange_quanData getInstance() {
		if (instance == null) {
			instance = new QuanExchange_quanData();
		}
		return instance;
	}

	public String code;
	public String etime;
	public String id;
	public String man_price;
	public String price;
	public String quan_id;
	public String status;
	public String stime;
	public String title;

	public QuanExchange_quanData() {
	}

	public QuanExchange_quanData(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Null input returns null and changes nothing. Otherwise every field is overwritten, because
	 * optString gives an empty string for an absent key and turns numbers into text. For example,
	 * {"id":5} sets id to "5" and the other eight fields to empty strings.
	 */
	public QuanExchange_quanData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("code") != null) {
			code = json.optString("code");
		}

		if (json.optString("etime") != null) {
			etime = json.optString("etime");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("man_price") != null) {
			man_price = json.optString("man_price");
		}

		if (json.optString("price") != null) {
			price = json.optString("price");
		}

		if (json.optString("quan_id") != null) {
			quan_id = json.optString("quan_id");
		}

		if (json.optString("status") != null) {
			status = json.optString("status");
		}

		if (json.optString("stime") != null) {
			stime = json.optString("stime");
		}

		if (json.optString("title") != null) {
			title = json.optString("title");
		}

		return this;
	}

	/**
	 * Null fields are left out, so a fresh object gives {}. On a JSONException the trace is
	 * printed and the keys added so far are returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (code != null) {
				json.put("code", code);
			}

			if (etime != null) {
				json.put("etime", etime);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (man_price != null) {
				json.put("man_price", man_price);
			}

			if (price != null) {
				json.put("price", price);
			}

			if (quan_id != null) {
				json.put("quan_id", quan_id);
			}

			if (status != null) {
				json.put("status", status);
			}

			if (stime != null) {
				json.put("stime", stime);
			}

			if (title != null) {
				json.put("title", title);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public String toString() {
		return this.toJson().toString();
	}
}
