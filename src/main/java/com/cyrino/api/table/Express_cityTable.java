/*
 * Holds five string fields mapped one-to-one to JSONObject keys of the same name; fromJson copies
 * values in, toJson copies the non-null ones out, and toString renders toJson's result.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Express_cityTable {

	public static Express_cityTable instance;

	public static Express_cityTable getInstance() {
		if (instance == null) {
			instance = new Express_cityTable();
		}
		return instance;
	}

	public String area_id;
	public String city_id;
	public String express_id;
	public String id;
	public String name;

	public Express_cityTable() {
	}

	public Express_cityTable(JSONObject json) {
		fromJson(json);
	}

	public Express_cityTable fromJson(JSONObject json) {
		// Returning null here leaves the fields as they were, so a constructor given null produces
		// an object whose toJson is {}.
		if (json == null) {
			return null;
		}
		// Each field is overwritten on every call, with "" when the key is absent, so reusing one
		// instance does not keep values from an earlier object.
		if (json.optString("area_id") != null) {
			area_id = json.optString("area_id");
		}

		if (json.optString("city_id") != null) {
			city_id = json.optString("city_id");
		}

		if (json.optString("express_id") != null) {
			express_id = json.optString("express_id");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("name") != null) {
			name = json.optString("name");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (area_id != null) {
				json.put("area_id", area_id);
			}

			if (city_id != null) {
				json.put("city_id", city_id);
			}

			if (express_id != null) {
				json.put("express_id", express_id);
			}

			if (id != null) {
				json.put("id", id);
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
