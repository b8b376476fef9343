/*
 * Maps seven string fields to and from a JSONObject using keys equal to the field names. fromJson
 * sets every field from the given object and returns this for chaining, while toJson writes out
 * only fields that are not null.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class FlinkTable {

	public static FlinkTable instance;

	public static FlinkTable getInstance() {
		if (instance == null) {
			instance = new FlinkTable();
		}
		return instance;
	}

	public String cate_id;
	public String id;
	public String img;
	public String name;
	public String ordid;
	public String status;
	public String url;

	public FlinkTable() {
	}

	public FlinkTable(JSONObject json) {
		fromJson(json);
	}

	public FlinkTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// optString turns non-string values into text and falls back to "" when the key is
		// missing, so {"ordid":3} sets ordid to "3" and leaves url as "".
		if (json.optString("cate_id") != null) {
			cate_id = json.optString("cate_id");
		}

		if (json.optString("id") != null) {
			id = json.optString("id");
		}

		if (json.optString("img") != null) {
			img = json.optString("img");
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

		if (json.optString("url") != null) {
			url = json.optString("url");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// A field set to "" is still written, since the check only excludes null.
			if (cate_id != null) {
				json.put("cate_id", cate_id);
			}

			if (id != null) {
				json.put("id", id);
			}

			if (img != null) {
				json.put("img", img);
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

			if (url != null) {
				json.put("url", url);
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
