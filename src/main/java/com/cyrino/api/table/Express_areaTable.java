/*
 * Holds nine string fields that are copied from and back to an org.json JSONObject under keys
 * identical to the field names. fromJson fills the fields, toJson builds a new object from the
 * non-null ones, and toString prints that object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Express_areaTable {

	public static Express_areaTable instance;

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards; its
	 * fields stay null until fromJson fills them.
	 */
	public static Express_areaTable getInstance() {
		if (instance == null) {
			instance = new Express_areaTable();
		}
		return instance;
	}

	public String base;
	public String city;
	public String express_id;
	public String fee;
	public String id;
	public String sets;
	public String status;
	public String step;
	public String type;

	public Express_areaTable() {
	}

	public Express_areaTable(JSONObject json) {
		fromJson(json);
	}

	public Express_areaTable fromJson(JSONObject json) {
		// A null argument returns null and changes nothing, so new Express_areaTable(null) keeps
		// every field null.
		if (json == null) {
			return null;
		}
		// optString yields an empty string for a missing key, so an absent "base" sets the field
		// to "".
		if (json.optString("base") != null) {
			base = json.optString("base");
		}

		if (json.optString("city") != null) {
			city = json.optString("city");
		}

		if (json.optString("express_id") != null) {
			express_id = json.optString("express_id");
		}

		if (json.optString("fee") != null) {
			fee = json.optString("fee");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("sets") != null) {
			sets = json.optString("sets");
		}

		if (json.optString("status") != null) {
			status = json.optString("status");
		}

		if (json.optString("step") != null) {
			step = json.optString("step");
		}

		if (json.optString("type") != null) {
			type = json.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Only null fields are skipped, so after fromJson the input {"id":"7"} comes back with
			// all nine keys, the other eight as empty strings.
			if (base != null) {
				json.put("base", base);
			}

			if (city != null) {
				json.put("city", city);
			}

			if (express_id != null) {
				json.put("express_id", express_id);
			}

			if (fee != null) {
				json.put("fee", fee);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (sets != null) {
				json.put("sets", sets);
			}

			if (status != null) {
				json.put("status", status);
			}

			if (step != null) {
				json.put("step", step);
			}

			if (type != null) {
				json.put("type", type);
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
