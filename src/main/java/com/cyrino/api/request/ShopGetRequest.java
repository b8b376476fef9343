/*
 * Exchanges one id string with a JSONObject: the JSON constructor and fromJson copy it in, toJson
 * copies it out when it is non-null, and toString gives the JSON text.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopGetRequest {

    public String id;

    public static ShopGetRequest instance;

    public static ShopGetRequest getInstance() {
        if (instance == null){
            instance = new ShopGetRequest();
        }

        return instance;
    }

    public ShopGetRequest() {

    }

    public ShopGetRequest(JSONObject json) {

        fromJson(json);
    }

    public ShopGetRequest fromJson(JSONObject json) {

        ShopGetRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        // A JSONException from put is printed and swallowed, so the caller still gets the object,
        // holding whatever was added before the failure.
        try {

            if (this.id != null) {
                json.put("id", this.id);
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
