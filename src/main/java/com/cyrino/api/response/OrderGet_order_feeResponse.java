/*
 * Models a reply of three strings, data, result and status, filled from a parsed JSONObject by
 * fromJson and rebuilt as JSON by toJson, which toString prints.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGet_order_feeResponse {
	public static OrderGet_order_feeResponse instance;
	public static OrderGet_order_feeResponse getInstance() {
		if (instance == null) {
			instance = new OrderGet_order_feeResponse();
		}
		return instance;
	}
	public String data;
	public String result;
	public String status;
	public OrderGet_order_feeResponse() {
	}
	public OrderGet_order_feeResponse(JSONObject json) {
		fromJson(json);
	}
	public OrderGet_order_feeResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		 // optString yields text for any value, so a numeric data of 12.5 is stored as "12.5"; a
		 // missing key leaves an empty string instead of null.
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
