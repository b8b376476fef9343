/*
 * Maps five string fields between JSON and this object; toJson adds only non-null fields, so a new
 * object gives {} until fromJson fills it.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad_appTable {

	public static Ad_appTable instance;

	public static Ad_appTable getInstance() {
		if (instance == null) {
			instance = new Ad_appTable();
		}
		return instance;
	}

	public String app_type;
	public String content;
	public String id;
	public String img;
	public String name;

	public Ad_appTable() {
	}

	public Ad_appTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Returns null and changes nothing for null JSON; otherwise reads all five keys, a missing one
	 * setting its field to an empty string, and returns this.
	 */
	public Ad_appTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("app_type") != null) {
			app_type = json.optString("app_type");
		}

		if (json.optString("content") != null) {
			content = json.optString("content");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("img") != null) {
			img = json.optString("img");
		}

		if (json.optString("name") != null) {
			name = json.optString("name");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (app_type != null) {
				json.put("app_type", app_type);
			}

			if (content != null) {
				json.put("content", content);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (img != null) {
				json.put("img", img);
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
