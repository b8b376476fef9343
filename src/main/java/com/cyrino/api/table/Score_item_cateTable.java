/*
 * Holds one record as four public String fields and converts it to and from org.json objects, with
 * fromJson filling the fields, toJson rebuilding a JSONObject from the non-null ones and toString
 * printing it; getInstance gives one lazily made shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_item_cateTable  {
    public static Score_item_cateTable instance = null;

    /**
     * Creates the shared object only while instance is null.
     */
    public static Score_item_cateTable getInstance() {
        if (instance == null) {
            instance = new Score_item_cateTable();
        }
        return instance;
    }

    public String id;
    public String name;
    public String ordid;
    public String status;

    public Score_item_cateTable() {

    }

    public Score_item_cateTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * optString returns "" for missing keys, so {"name":"x"} sets name to "x" and id, ordid and
     * status to "". Returns this, or null when json is null.
     */
    public Score_item_cateTable fromJson(JSONObject json) {
        if (json == null) return null;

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

    /**
     * Skips null fields, so a default-constructed object gives {}.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.name != null) {
                obj.put("name", this.name);
            }
            if (this.ordid != null) {
                obj.put("ordid", this.ordid);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
