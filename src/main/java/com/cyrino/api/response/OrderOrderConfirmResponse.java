/*
 * Converts a reply with three string fields, data, result and status, to and from JSON. The JSON
 * constructor delegates to fromJson to fill the fields, toJson builds a fresh object from
 * whichever fields are set, and toString prints that object. A static holder gives callers one
 * shared instance.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>OrderOrderConfirmResponse<br>
 */

public class OrderOrderConfirmResponse{


public String data; 

public String result; 

public String status; 



    public OrderOrderConfirmResponse() {
    
    }

    public OrderOrderConfirmResponse(JSONObject json) {
        fromJson(json);
    }

    /**
     * 从JSON转换成Java Object
     */
    public OrderOrderConfirmResponse fromJson(JSONObject json) {
        // A null input returns null and leaves every field untouched; the JSON constructor ignores
        // the return value.
        if (json == null) {
            return null;
        }

        // org.json's optString yields an empty string for a missing key, so this test passes and
        // an absent key stores an empty string.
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

            // Null fields are omitted, so a default-constructed object serializes to an empty JSON
            // object.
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
            // On failure the stack trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


    
    public static OrderOrderConfirmResponse instance;

    
    /**
     * Builds the shared object on the first call and returns that same object afterwards.
     */
    public static OrderOrderConfirmResponse getInstance() {
        if (instance == null) {
            instance = new OrderOrderConfirmResponse();
        }
        return instance;
    }
}
