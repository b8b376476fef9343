/*
 * Wraps a reply whose data, result and status are all plain strings; fromJson copies them out of a
 * parsed JSONObject and toJson writes the non-null ones back.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemLikeResponse {
	public static ItemLikeResponse instance;
	public static ItemLikeResponse getInstance() {
		if (instance == null) {
			instance = new ItemLikeResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public ItemLikeResponse() {
	}
	public ItemLikeResponse(JSONObject json) {
		fromJson(json);
	}
	public ItemLikeResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		 // optString turns a non-string value into text, so a numeric data of 12 is stored as
		 // "12"; an absent key gives an empty string, which toJson then writes back.
		 if (json.optString("data") !=null)
			data=json.optString("data");
		 if (json.optString("result") !=null)
			result=json.optString("result");
		 if (json.optString("status") !=null)
			status=json.optString("status");
		return this;
	}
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
