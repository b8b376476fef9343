/*
 * Wraps one reply whose data is an OrderTable and whose result and status are strings; fromJson
 * builds the table from the nested "data" object and toJson writes it back through
 * OrderTable.toJson.
 */
package com.cyrino.api.response;

import com.cyrino.api.table.OrderTable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGetResponse {
	public static OrderGetResponse instance;
	public static OrderGetResponse getInstance() {
		if (instance == null) {
			instance = new OrderGetResponse();
		}
		return instance;
	}
	public OrderTable data;
	public String result;
	public String status;
	public OrderGetResponse() {
	}
	public OrderGetResponse(JSONObject json) {
		fromJson(json);
	}
	/**
	 * A null json returns null and leaves the fields as they were; the JSON constructor ignores
	 * this return, so its object then keeps null fields.
	 */
	public OrderGetResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		data = new OrderTable(json.optJSONObject("data"));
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
