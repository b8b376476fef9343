/*
 * Models a reply whose data, result and status are strings, filled from a parsed JSONObject by
 * fromJson and turned back into JSON by toJson and toString.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentAddResponse {
	public static Item_commentAddResponse instance;
	/**
	 * The first call creates the shared instance and later calls return that same object, so
	 * fields set through fromJson on it are seen by every caller that uses getInstance.
	 */
	public static Item_commentAddResponse getInstance() {
		if (instance == null) {
			instance = new Item_commentAddResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public Item_commentAddResponse() {
	}
	public Item_commentAddResponse(JSONObject json) {
		fromJson(json);
	}
	public Item_commentAddResponse fromJson(JSONObject json) {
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
