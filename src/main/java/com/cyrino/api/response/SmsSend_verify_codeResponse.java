/*
 * Converts a reply whose data is a nested SmsSend_verify_codeData object, with result and status
 * strings, to and from JSON. fromJson hands the "data" sub-object to the nested constructor and
 * copies both strings. toJson writes the nested object's own JSON under "data", and toString
 * prints the outcome. A static accessor keeps one instance that is created on first use and then
 * shared.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.SmsSend_verify_codeData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>SmsSend_verify_codeResponse<br>
 */

public class SmsSend_verify_codeResponse{


public SmsSend_verify_codeData data; 

public String result; 

public String status; 



    public SmsSend_verify_codeResponse() {
    
    }

    public SmsSend_verify_codeResponse(JSONObject json) {
        fromJson(json);
    }

    /**
     * 从JSON转换成Java Object
     */
    public SmsSend_verify_codeResponse fromJson(JSONObject json) {
        // Null input returns null and leaves every field as it was.
        if (json == null) {
            return null;
        }

        // optJSONObject gives null when "data" is missing or not an object, and that null goes to
        // the nested constructor. A new data object replaces the old one on each non-null call.
        this.data = new SmsSend_verify_codeData(json.optJSONObject("data"));

        // optString falls back to an empty string, so result is assigned even when the key is
        // absent.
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

            // data is non-null after fromJson, so only a default-constructed object leaves out the
            // data entry.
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
            // The exception is printed, and the JSON built so far is still returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


    
    public static SmsSend_verify_codeResponse instance;

    
    /**
     * Lazily builds one instance and returns the same object on later calls.
     */
    public static SmsSend_verify_codeResponse getInstance() {
        if (instance == null) {
            instance = new SmsSend_verify_codeResponse();
        }
        return instance;
    }
}
