/*
 * Carries four string fields between a JSONObject and this object under the same key names, with
 * toString printing the JSON form built by toJson.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackTable {

	public static FeedbackTable instance;

	/**
	 * Lazily creates one shared empty instance; later calls return it, including any fields set on
	 * it by earlier callers.
	 */
	public static FeedbackTable getInstance() {
		if (instance == null) {
			instance = new FeedbackTable();
		}
		return instance;
	}

	public String add_time;
	public String id;
	public String info;
	public String uid;

	public FeedbackTable() {
	}

	public FeedbackTable(JSONObject json) {
		fromJson(json);
	}

	public FeedbackTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("info") != null) {
			info = json.optString("info");
		}

		if (json.optString("uid") != null) {
			uid = json.optString("uid");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (info != null) {
				json.put("info", info);
			}

			if (uid != null) {
				json.put("uid", uid);
			}

		} catch (JSONException e) {
			// A JSONException from put is printed, and the keys added before it are still
			// returned.
			e.printStackTrace();
		}
		return json;
	}

	public String toString() {
		return this.toJson().toString();
	}
}
