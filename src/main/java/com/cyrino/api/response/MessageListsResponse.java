/*
 * Holds one reply made of a nested data object plus result and status strings; fromJson reads them
 * from a parsed JSONObject, toJson writes the non-null ones into a new object, and toString prints
 * that.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.MessageListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsResponse {
	public static MessageListsResponse instance;
	public static MessageListsResponse getInstance() {
		if (instance == null) {
			instance = new MessageListsResponse();
		}
		return instance;
	}
	public MessageListsData data;
	public String result;
	public String status;
	public MessageListsResponse() {
	}
	public MessageListsResponse(JSONObject json) {
		fromJson(json);
	}
	public MessageListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		data = new MessageListsData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}
	/**
	 * Builds a new object on each call, so edits to the returned JSON do not change this response;
	 * data is serialized through its own toJson.
	 */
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
