/*
 * Holds five string fields and converts them to and from an org.json JSONObject with matching
 * keys. fromJson reads them, toJson writes only the non-null ones, and toString returns that JSON
 * text. getInstance lazily builds one shared object and then reuses it.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TagsTable {

    public String cate_id;
    public String id;
    public String name;
    public String ordid;
    public String status;

    public static TagsTable instance;

    public static TagsTable getInstance() {
        if (instance == null) {
            instance = new TagsTable();
        }
        return instance;
    }

    public TagsTable() {
    }

    /**
     * A null json leaves all five fields null, since fromJson returns before reading.
     */
    public TagsTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Every key is read, so {"name": "a", "cate_id": 3} leaves name "a", cate_id "3", and id,
     * ordid and status as "".
     */
    public TagsTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("cate_id") != null) {
            this.cate_id = json.optString("cate_id");
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }

        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.cate_id != null) {
                json.put("cate_id", this.cate_id);
            }

            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.name != null) {
                json.put("name", this.name);
            }

            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }
        } catch (JSONException e) {
            // A JSONException from put is printed, and the object with the keys added so far is
            // returned.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
