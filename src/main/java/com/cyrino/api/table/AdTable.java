/*
 * Mirrors nine string fields between a JSONObject and this object: fromJson reads every key into
 * the matching field and returns this, toJson writes every non-null field back under the same key,
 * and toString prints the result.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTable {

	public static AdTable instance;

	/**
	 * Created on first use and shared; its fields hold whatever the last fromJson call on it read.
	 */
	public static AdTable getInstance() {
		if (instance == null) {
			instance = new AdTable();
		}
		return instance;
	}

	public String add_time;
	public String app_type;
	public String content;
	public String id;
	public String img;
	public String name;
	public String ordid;
	public String status;
	public String url;

	public AdTable() {
	}

	public AdTable(JSONObject json) {
		fromJson(json);
	}

	public AdTable fromJson(JSONObject json) {
		// Null JSON returns null without touching any field.
		if (json == null) {
			return null;
		}
		// For a key the JSON lacks, optString gives an empty string, so that field is replaced
		// even when the JSON omits it; JSON holding only id leaves the other eight fields empty.
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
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

		if (json.optString("ordid") != null) {
			ordid = json.optString("ordid");
		}

		if (json.optString("status") != null) {
			status = json.optString("status");
		}

		if (json.optString("url") != null) {
			url = json.optString("url");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}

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

			if (ordid != null) {
				json.put("ordid", ordid);
			}

			if (status != null) {
				json.put("status", status);
			}

			if (url != null) {
				json.put("url", url);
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
