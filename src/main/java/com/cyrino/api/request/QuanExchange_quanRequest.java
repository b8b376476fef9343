/*
 * Moves one string, code, between JSON and this object: fromJson copies it in and returns this, or
 * null when given null JSON, and toJson writes it back out only when it is set.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanExchange_quanRequest {

    public String code;

    public static QuanExchange_quanRequest instance;

    public static QuanExchange_quanRequest getInstance() {
        if (instance == null){
            instance = new QuanExchange_quanRequest();
        }

        return instance;
    }

    public QuanExchange_quanRequest() {

    }

    public QuanExchange_quanRequest(JSONObject json) {

        fromJson(json);
    }

    public QuanExchange_quanRequest fromJson(JSONObject json) {

        QuanExchange_quanRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // optString falls back to an empty string for a missing key, so code becomes empty rather
        // than staying null, and toJson then writes it out as an empty value.
        if (json.optString("code") != null) {
            mModel.code = json.optString("code");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.code != null) {
                json.put("code", this.code);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
