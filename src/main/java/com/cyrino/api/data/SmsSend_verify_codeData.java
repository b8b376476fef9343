/*
 * Carries the code and tele strings to and from a JSON object with the same keys, with one lazily
 * created shared instance available from getInstance.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeData {

	public static SmsSend_verify_codeData instance;

	public static SmsSend_verify_codeData getInstance() {
		if (instance == null) {
			instance = new SmsSend_verify_codeData();
		}
		return instance;
	}

	public String code;
	public String tele;

	public SmsSend_verify_codeData() {
	}

	public SmsSend_verify_codeData(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Null input returns null. Otherwise both fields are overwritten, and an absent key becomes an
	 * empty string rather than keeping the old value.
	 */
	public SmsSend_verify_codeData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("code") != null) {
			code = json.optString("code");
		}

		if (json.optString("tele") != null) {
			tele = json.optString("tele");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (code != null) {
				json.put("code", code);
			}

			if (tele != null) {
				json.put("tele", tele);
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
