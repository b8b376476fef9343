/*
 * Wraps a single id for JSON exchange; an instance comes either from getInstance as a shared
 * object or from the JSON constructor, which fills it through fromJson and drops that method's
 * return value.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanGetRequest {

    public String id;

    public static QuanGetRequest instance;

    public static QuanGetRequest getInstance() {
        if (instance == null){
            instance = new QuanGetRequest();
        }

        return instance;
    }

    public QuanGetRequest() {

    }

    public QuanGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null JSON and leaves id as it was; otherwise sets id and returns this, so
     * calls can be chained.
     */
    public QuanGetRequest fromJson(JSONObject json) {

        QuanGetRequest mModel = null;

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
