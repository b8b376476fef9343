/*
 * Stores one id string and converts it to and from JSON under the key "id", writing the key only
 * when id is non-null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGetRequest {

    public String id;

    public static OrderGetRequest instance;

    /**
     * Creates the shared instance on the first call and returns it thereafter, so its id persists
     * between users.
     */
    public static OrderGetRequest getInstance() {
        if (instance == null){
            instance = new OrderGetRequest();
        }

        return instance;
    }

    public OrderGetRequest() {

    }

    public OrderGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null json; for any other object id is replaced, becoming "" when "id" is
     * absent, and this is returned.
     */
    public OrderGetRequest fromJson(JSONObject json) {

        OrderGetRequest mModel = null;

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
