/*
 * Carries one reply made of a nested data object and the strings result and status, moving it
 * between org.json objects and fields: fromJson reads a parsed reply, toJson writes the non-null
 * fields into a fresh object, and toString prints that.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.ItemListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemListsResponse {
	public static ItemListsResponse instance;
	public static ItemListsResponse getInstance() {
		if (instance == null) {
			instance = new ItemListsResponse();
		}
		return instance;
	}
	public ItemListsData data;
	public String result;
	public String status;
	public ItemListsResponse() {
	}
	public ItemListsResponse(JSONObject json) {
		fromJson(json);
	}
	public ItemListsResponse fromJson(JSONObject json) {
		// A null json returns null without touching the fields; through the constructor this
		// leaves a response whose fields are all null.
		if (json == null) {
			return null;
		}
		data = new ItemListsData(json.optJSONObject("data"));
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
