/*
 * Converts a seven-field string record to and from an org.json JSONObject. fromJson sets each
 * field from the key of the same name, toJson adds each non-null field back, and toString prints
 * the result. getInstance provides a lazily built shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Spec_itemTable {

    /**
     * item_id and spec_id are plain strings like the rest, and nothing here checks their values.
     */
    public String id;
    public String img;
    public String is_hots;
    public String item_id;
    public String ordid;
    public String spec_id;
    public String url;

    public static Spec_itemTable instance;

    public static Spec_itemTable getInstance() {
        if (instance == null) {
            instance = new Spec_itemTable();
        }
        return instance;
    }

    public Spec_itemTable() {
    }

    public Spec_itemTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * For {"id": 5, "url": "a"} the result has id "5", url "a" and the other five fields "",
     * because optString returns an empty string for absent keys.
     */
    public Spec_itemTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("is_hots") != null) {
            this.is_hots = json.optString("is_hots");
        }
        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("spec_id") != null) {
            this.spec_id = json.optString("spec_id");
        }
        if (json.optString("url") != null) {
            this.url = json.optString("url");
        }
        return this;
    }

    /**
     * Builds a new JSONObject on each call, so changing the returned object does not alter these
     * fields.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.img != null) {
                json.put("img", this.img);
            }
            if (this.is_hots != null) {
                json.put("is_hots", this.is_hots);
            }
            if (this.item_id != null) {
                json.put("item_id", this.item_id);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.spec_id != null) {
                json.put("spec_id", this.spec_id);
            }
            if (this.url != null) {
                json.put("url", this.url);
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the keys already added are returned.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
