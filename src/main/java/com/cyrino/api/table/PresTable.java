/*
 * Carries one record as nine public String fields and maps it to and from org.json objects.
 * fromJson fills the fields from a JSONObject and returns the same object, toJson writes the set
 * fields back into a new JSONObject, and toString renders that as JSON text. getInstance hands out
 * one lazily built shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class PresTable  {
    public static PresTable instance = null;

    /**
     * Creates the shared object once, when instance is null, and then keeps returning it.
     */
    public static PresTable getInstance() {
        if (instance == null) {
            instance = new PresTable();
        }
        return instance;
    }

    public String date;
    public String id;
    public String add_time;
    public String uid;
    public String title;
    public String img;
    public String status;
    public String info;
    public String uname;

    public PresTable() {

    }

    /**
     * A null json makes fromJson return early, leaving every field null.
     */
    public PresTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Because optString falls back to an empty string, a key absent from json still overwrites its
     * field with ""; for {"status":1} status becomes "1" and the other eight fields "".
     */
    public PresTable fromJson(JSONObject json) {
        if (json == null) return null;

        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("date") != null) {
            this.date = json.optString("date");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("info") != null) {
            this.info = json.optString("info");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        return this;
    }

    /**
     * A field left null is omitted instead of being written as null; after fromJson no field is
     * null, so all nine keys appear.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.add_time != null) {
                obj.put("add_time", this.add_time);
            }
            if (this.date != null) {
                obj.put("date", this.date);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.img != null) {
                obj.put("img", this.img);
            }
            if (this.info != null) {
                obj.put("info", this.info);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
            if (this.title != null) {
                obj.put("title", this.title);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            if (this.uname != null) {
                obj.put("uname", this.uname);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        // Produces the JSON text of toJson, so a null field is absent from the string.
        return toJson().toString();
    }
}
