/*
 * Wraps one quan_id string and converts it to and from JSON under "quan_id", leaving the key out
 * of toJson while the field is null; getInstance shares one object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanAddRequest {

    public String quan_id;

    public static QuanAddRequest instance;

    public static QuanAddRequest getInstance() {
        if (instance == null){
            instance = new QuanAddRequest();
        }

        return instance;
    }

    public QuanAddRequest() {

    }

    public QuanAddRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null json; otherwise quan_id is overwritten via optString, becoming "" when
     * the key is absent, and this is returned.
     */
    public QuanAddRequest fromJson(JSONObject json) {

        QuanAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("quan_id") != null) {
            mModel.quan_id = json.optString("quan_id");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.quan_id != null) {
                json.put("quan_id", this.quan_id);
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
