/*
 * Wraps one id string, read from and written to a JSON object under the key "id", with the key
 * left out of toJson output when id is null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOrderConfirmRequest {

    public String id;

    public static OrderOrderConfirmRequest instance;

    /**
     * Returns a single shared instance created on first request, so the id set by one caller
     * remains for the next.
     */
    public static OrderOrderConfirmRequest getInstance() {
        if (instance == null){
            instance = new OrderOrderConfirmRequest();
        }

        return instance;
    }

    public OrderOrderConfirmRequest() {

    }

    public OrderOrderConfirmRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null json; otherwise overwrites id via optString, producing "" when the key
     * is absent, and returns this.
     */
    public OrderOrderConfirmRequest fromJson(JSONObject json) {

        OrderOrderConfirmRequest mModel = null;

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
