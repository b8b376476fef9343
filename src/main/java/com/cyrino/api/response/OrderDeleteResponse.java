/*
 * Models a reply of three strings, data, result and status, copied out of a parsed JSONObject by
 * fromJson and written back by toJson and toString.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDeleteResponse {
	public static OrderDeleteResponse instance;
	public static OrderDeleteResponse getInstance() {
		if (instance == null) {
			instance = new OrderDeleteResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public OrderDeleteResponse() {
	}
	public OrderDeleteResponse(JSONObject json) {
		fromJson(json);
	}
	public OrderDeleteResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		 // Non-string values become text, so a data of true is stored as "true"; the fields are
		 // overwritten and this is returned.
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
