/*
 * Maps a reply whose data is a nested QuanTable, with result and status strings, between JSON and
 * an object. fromJson builds the QuanTable from the "data" sub-object and copies the strings.
 * toJson writes the table's own JSON under "data" next to the strings. A lazily built static
 * instance is kept for shared use.
 */
package com.cyrino.api.response;

import com.cyrino.api.table.QuanTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>QuanGetResponse<br>
 */

public class QuanGetResponse{


public QuanTable data; 

public String result; 

public String status; 



    public QuanGetResponse() {
    
    }

    public QuanGetResponse(JSONObject json) {
        fromJson(json);
    }

    /**
     * 从JSON转换成Java Object
     */
    public QuanGetResponse fromJson(JSONObject json) {
        // With null input the method returns null and sets nothing.
        if (json == null) {
            return null;
        }

        // optJSONObject returns null for a missing or non-object "data", and that null is passed
        // to QuanTable. Every non-null call creates a new table.
        this.data = new QuanTable(json.optJSONObject("data"));

        // Because optString returns an empty string for a missing key, the field is always filled.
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

            // The data entry is added whenever data is set, as it is after fromJson.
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


    
    public static QuanGetResponse instance;

    
    /**
     * Creates the instance once, on demand, and returns it from then on.
     */
    public static QuanGetResponse getInstance() {
        if (instance == null) {
            instance = new QuanGetResponse();
        }
        return instance;
    }
}
