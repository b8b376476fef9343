/*
 * Models a reply of three strings, data, result and status, read from a parsed JSONObject by
 * fromJson and written back by toJson.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemUnlikeResponse {
	public static ItemUnlikeResponse instance;
	public static ItemUnlikeResponse getInstance() {
		if (instance == null) {
			instance = new ItemUnlikeResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public ItemUnlikeResponse() {
	}
	public ItemUnlikeResponse(JSONObject json) {
		fromJson(json);
	}
	public ItemUnlikeResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		 if (json.optString("data") !=null)
			data=json.optString("data");
		 if (json.optString("result") !=null)
			result=json.optString("result");
		 if (json.optString("status") !=null)
			status=json.optString("status");
		return this;
	}
	/**
	 * Only non-null fields are written; after fromJson on a non-null object all three are set, so
	 * reading {"status":"1"} and writing it back yields data and result as empty strings.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (data != null) {
				json.put("data",data);
			}

			if (result != null) {
				json.put("result",result);
			}

			if (status != null) {
				json.put("status",status);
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
