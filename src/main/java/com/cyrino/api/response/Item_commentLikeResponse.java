/*
 * Represents a reply of three strings, data, result and status, copied in from a parsed JSONObject
 * by fromJson and rebuilt as JSON by toJson, which toString prints.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentLikeResponse {
	public static Item_commentLikeResponse instance;
	public static Item_commentLikeResponse getInstance() {
		if (instance == null) {
			instance = new Item_commentLikeResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public Item_commentLikeResponse() {
	}
	public Item_commentLikeResponse(JSONObject json) {
		fromJson(json);
	}
	public Item_commentLikeResponse fromJson(JSONObject json) {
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
