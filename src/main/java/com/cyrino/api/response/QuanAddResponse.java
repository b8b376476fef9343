/*
 * Converts a reply holding string fields data, result and status between JSON and an object.
 * fromJson, which the JSON constructor also calls, copies each key. toJson builds a new JSON
 * object from the fields that are set, and toString prints it. getInstance exposes one shared
 * object built on first use.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>QuanAddResponse<br>
 */

public class QuanAddResponse{


public String data; 

public String result; 

public String status; 



    public QuanAddResponse() {
    
    }

    public QuanAddResponse(JSONObject json) {
        fromJson(json);
    }

    /**
     * 从JSON转换成Java Object
     */
    public QuanAddResponse fromJson(JSONObject json) {
        // Returns null when given null, without modifying fields.
        if (json == null) {
            return null;
        }

        // optString substitutes an empty string for an absent key, so the field is filled either
        // way.
        if (json.optString("data") != null) {
            this.data = json.optString("data");
        }

        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }

        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        return this;
    }

    /**
     * 将Java Object转换成JSON
     */
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            // Only non-null fields are written, so a blank object gives empty JSON.
            if (this.data != null) {
                json.put("data", this.data);
            }

            if (this.result != null) {
                json.put("result", this.result);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }

        } catch (JSONException e) {
            // The exception is printed, and the partly filled JSON is returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


    
    public static QuanAddResponse instance;

    
    /**
     * Builds the instance on the first call and reuses it after that.
     */
    public static QuanAddResponse getInstance() {
        if (instance == null) {
            instance = new QuanAddResponse();
        }
        return instance;
    }
}
