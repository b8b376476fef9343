/*
 * Holds five string fields that fromJson reads from a JSONObject and toJson writes back under the
 * same keys; toString is the text of that JSON.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class HotsTable {

	public static HotsTable instance;

	/**
	 * The public instance field can also be assigned directly, and getInstance only creates a new
	 * object while it is null.
	 */
	public static HotsTable getInstance() {
		if (instance == null) {
			instance = new HotsTable();
		}
		return instance;
	}

	public String add_time;
	public String hits;
	public String id;
	public String last_time;
	public String name;

	public HotsTable() {
	}

	public HotsTable(JSONObject json) {
		fromJson(json);
	}

	public HotsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// Values are kept as strings whatever their JSON type, so a numeric hits of 12 is stored
		// as "12" and written back as a string.
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}

		if (json.optString("hits") != null) {
			hits = json.optString("hits");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("last_time") != null) {
			last_time = json.optString("last_time");
		}

		if (json.optString("name") != null) {
			name = json.optString("name");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}

			if (hits != null) {
				json.put("hits", hits);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (last_time != null) {
				json.put("last_time", last_time);
			}

			if (name != null) {
				json.put("name", name);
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
