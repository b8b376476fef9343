/*
 * Converts one id string to and from JSON; fromJson writes into this object and returns it, toJson
 * builds a new JSONObject on each call and includes id only when it is set.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressDeleteRequest {

    public String id;

    public static User_addressDeleteRequest instance;

    public static User_addressDeleteRequest getInstance() {
        if (instance == null){
            instance = new User_addressDeleteRequest();
        }

        return instance;
    }

    public User_addressDeleteRequest() {

    }

    public User_addressDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    public User_addressDeleteRequest fromJson(JSONObject json) {

        User_addressDeleteRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A missing id key still assigns an empty string, since optString falls back to it; only
        // null JSON leaves id untouched.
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
