/*
 * Moves four string fields between this object and a JSONObject under matching keys; toJson skips
 * null fields and toString prints its result.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceTable {

	public static InvoiceTable instance;

	public static InvoiceTable getInstance() {
		if (instance == null) {
			instance = new InvoiceTable();
		}
		return instance;
	}

	public String id;
	public String name;
	public String ordid;
	public String status;

	public InvoiceTable() {
	}

	public InvoiceTable(JSONObject json) {
		fromJson(json);
	}

	public InvoiceTable fromJson(JSONObject json) {
		// With a null input nothing is assigned and null is returned, so callers chaining on
		// fromJson must handle that case.
		if (json == null) {
			return null;
		}
		// A missing key still assigns "", because optString falls back to an empty string.
		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("name") != null) {
			name = json.optString("name");
		}

		if (json.optString("ordid") != null) {
			ordid = json.optString("ordid");
		}

		if (json.optString("status") != null) {
			status = json.optString("status");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (id != null) {
				json.put("id", id);
			}

			if (name != null) {
				json.put("name", name);
			}

			if (ordid != null) {
				json.put("ordid", ordid);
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
		return this.toJson().toString();
	}
}
