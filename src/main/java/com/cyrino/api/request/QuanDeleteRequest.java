/*
 * Carries one string, id, between a JSONObject and a Java field: fromJson fills this object from
 * the JSON, toJson builds a new JSONObject holding id only when it is non-null, and toString
 * prints that JSON.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanDeleteRequest {

    public String id;

    public static QuanDeleteRequest instance;

    /**
     * Created on the first call and then shared, so an id set on it stays there for every later
     * caller.
     */
    public static QuanDeleteRequest getInstance() {
        if (instance == null){
            instance = new QuanDeleteRequest();
        }

        return instance;
    }

    public QuanDeleteRequest() {

    }

    public QuanDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    public QuanDeleteRequest fromJson(JSONObject json) {

        QuanDeleteRequest mModel = null;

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
