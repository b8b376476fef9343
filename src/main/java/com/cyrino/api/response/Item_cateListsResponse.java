/*
 * Holds one reply made of a nested data object and result and status strings; fromJson fills the
 * fields from a parsed JSONObject and toJson rebuilds one from the fields that are non-null.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.Item_cateListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateListsResponse {
	public static Item_cateListsResponse instance;
	public static Item_cateListsResponse getInstance() {
		if (instance == null) {
			instance = new Item_cateListsResponse();
		}
		return instance;
	}
	public Item_cateListsData data;
	public String result;
	public String status;
	public Item_cateListsResponse() {
	}
	public Item_cateListsResponse(JSONObject json) {
		fromJson(json);
	}
	public Item_cateListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		data = new Item_cateListsData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}
	/**
	 * Because fromJson on a non-null object always builds a data object, a response read from JSON
	 * writes a data key here unless data is later set to null; one made with the empty constructor
	 * omits it.
	 */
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
