/*
 * Wraps one reply whose data is an OrderTable and whose result and status are strings; fromJson
 * builds the OrderTable from the nested "data" object and toJson serializes it back through
 * OrderTable.toJson.
 */
package com.cyrino.api.response;

import com.cyrino.api.table.OrderTable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAddResponse {
	public static OrderAddResponse instance;
	public static OrderAddResponse getInstance() {
		if (instance == null) {
			instance = new OrderAddResponse();
		}
		return instance;
	}
	public OrderTable data;
	public String result;
	public String status;
	public OrderAddResponse() {
	}
	public OrderAddResponse(JSONObject json) {
		fromJson(json);
	}
	public OrderAddResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// Always creates a fresh OrderTable, even when "data" is missing, in which case
		// optJSONObject passes null to its constructor.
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
