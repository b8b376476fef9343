/*
 * Maps three string fields to and from same-named JSON keys: fromJson reads each with optString,
 * toJson writes back only the fields that are not null, and toString prints that JSON.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad_itemData {
    public static Ad_itemData instance;
    public String adclicktype; //adclicktype
    public String add_time; //add_time
    public String app_type; //app_type

    /**
     * Creates one shared object on the first call and returns that same object on every later
     * call.
     */
    public static Ad_itemData getInstance() {
        if (instance == null) {
            instance = new Ad_itemData();
        }
        return instance;
    }

    public Ad_itemData() {
    }

    public Ad_itemData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Ad_itemData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // optString returns an empty string, not null, for a missing key, so the field is
            // still set and toJson later writes the key back with that empty value.
            if (jsonObject.optString("adclicktype") != null) {
                this.adclicktype = jsonObject.optString("adclicktype");
            }
            if (jsonObject.optString("add_time") != null) {
                this.add_time = jsonObject.optString("add_time");
            }
            if (jsonObject.optString("app_type") != null) {
                this.app_type = jsonObject.optString("app_type");
            }
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            // Null fields are left out, so an object built with the no-argument constructor and
            // never parsed serializes to {}.
            if (this.adclicktype != null) {
                jsonObject.put("adclicktype",this.adclicktype);
            }
            if (this.add_time != null) {
                jsonObject.put("add_time",this.add_time);
            }
            if (this.app_type != null) {
                jsonObject.put("app_type",this.app_type);
            }
        } catch( JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
