/*
 * Holds one reply made of a nested data object and result and status strings; fromJson reads them
 * from a parsed JSONObject and toJson writes the non-null ones into a new object.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.OrderListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListsResponse {
	public static OrderListsResponse instance;
	public static OrderListsResponse getInstance() {
		if (instance == null) {
			instance = new OrderListsResponse();
		}
		return instance;
	}
	public OrderListsData data;
	public String result;
	public String status;
	public OrderListsResponse() {
	}
	public OrderListsResponse(JSONObject json) {
		fromJson(json);
	}
	public OrderListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		data = new OrderListsData(json.optJSONObject("data"));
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
	/**
	 * Serializes through toJson on every call, so the text always reflects the current field
	 * values and includes only the keys whose fields are non-null.
	 */
	public String toString() {
		return toJson().toString();
	}
}
