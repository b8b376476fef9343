/*
 * Converts four string fields to and from a JSONObject under matching keys, and renders the JSON
 * form as its string value.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Flink_cateTable {

	public static Flink_cateTable instance;

	public static Flink_cateTable getInstance() {
		if (instance == null) {
			instance = new Flink_cateTable();
		}
		return instance;
	}

	public String id;
	public String name;
	public String ordid;
	public String status;

	public Flink_cateTable() {
	}

	/**
	 * Delegates to fromJson and discards its return value, so a null argument yields an instance
	 * with all four fields null.
	 */
	public Flink_cateTable(JSONObject json) {
		fromJson(json);
	}

	public Flink_cateTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("id") != null) {
			id = json.optString("id");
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

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// A new JSONObject is built on each call, so edits to the returned object do not feed
			// back into these fields.
			if (id != null) {
				json.put("id", id);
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

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public String toString() {
		return this.toJson().toString();
	}
}
