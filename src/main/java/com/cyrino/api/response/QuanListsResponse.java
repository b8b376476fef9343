/*
 * Converts a reply whose data field is a nested QuanListsData object, plus result and status
 * strings, to and from JSON. fromJson hands the "data" sub-object to QuanListsData and copies both
 * strings. toJson calls the nested toJson for the data entry. toString prints the rebuilt JSON,
 * and a static accessor offers one shared instance.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.QuanListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>QuanListsResponse<br>
 */

public class QuanListsResponse{


public QuanListsData data; 

public String result; 

public String status; 



    public QuanListsResponse() {
    
    }

    public QuanListsResponse(JSONObject json) {
        fromJson(json);
    }

    /**
     * 从JSON转换成Java Object
     */
    public QuanListsResponse fromJson(JSONObject json) {
        // A null argument returns null and leaves the fields as they were.
        if (json == null) {
            return null;
        }

        // optJSONObject yields null for a missing or non-object "data", and that value is passed
        // unchanged to the QuanListsData constructor.
        this.data = new QuanListsData(json.optJSONObject("data"));

        // optString defaults to an empty string, so a missing key still assigns the field.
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

            // After fromJson this is always non-null, so the output includes the nested lists
            // JSON.
            if (this.data != null) {
                json.put("data", this.data.toJson());
            }

            if (this.result != null) {
                json.put("result", this.result);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


    
    public static QuanListsResponse instance;

    
    /**
     * Builds the object on the first call and returns that same object afterwards.
     */
    public static QuanListsResponse getInstance() {
        if (instance == null) {
            instance = new QuanListsResponse();
        }
        return instance;
    }
}
