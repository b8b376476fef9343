/*
 * Wraps one reply made of a nested data object plus result and status strings, and converts it
 * with org.json: fromJson fills the fields from a parsed reply, toJson builds a new JSONObject
 * from the non-null fields, and toString prints that JSON.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.ItemGet_filter_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemGet_filter_listResponse {
	public static ItemGet_filter_listResponse instance;
	public static ItemGet_filter_listResponse getInstance() {
		if (instance == null) {
			instance = new ItemGet_filter_listResponse();
		}
		return instance;
	}
	public ItemGet_filter_listData data;
	public String result;
	public String status;
	public ItemGet_filter_listResponse() {
	}
	public ItemGet_filter_listResponse(JSONObject json) {
		fromJson(json);
	}
	public ItemGet_filter_listResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// data is replaced on every non-null call; optJSONObject gives null when "data" is absent
		// or not an object, and that null is passed on to the data constructor.
		data = new ItemGet_filter_listData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (data != null) {
				json.put("data", data.toJson());
			}

			if (result != null) {
				json.put("result", result);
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
		return toJson().toString();
	}
}
