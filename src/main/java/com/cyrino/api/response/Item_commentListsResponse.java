/*
 * Holds one reply made of a nested data object plus result and status strings; fromJson reads them
 * from a parsed JSONObject, toJson writes the non-null ones into a new object, and toString prints
 * that.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.Item_commentListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentListsResponse {
	public static Item_commentListsResponse instance;
	public static Item_commentListsResponse getInstance() {
		if (instance == null) {
			instance = new Item_commentListsResponse();
		}
		return instance;
	}
	public Item_commentListsData data;
	public String result;
	public String status;
	public Item_commentListsResponse() {
	}
	public Item_commentListsResponse(JSONObject json) {
		fromJson(json);
	}
	public Item_commentListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// Runs on every non-null json: with {"result":"ok"} there is no "data" object, so
		// optJSONObject yields null and the data object is built from null.
		data = new Item_commentListsData(json.optJSONObject("data"));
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
