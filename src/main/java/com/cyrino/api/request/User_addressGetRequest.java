/*
 * Holds one id and maps it to and from JSON: toJson gives {"id":"7"} for id "7" and {} while id is
 * null, and toString returns that text.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressGetRequest {

    public String id;

    public static User_addressGetRequest instance;

    /**
     * Returns one object shared by all callers, created on the first call; an id set there
     * persists between uses.
     */
    public static User_addressGetRequest getInstance() {
        if (instance == null){
            instance = new User_addressGetRequest();
        }

        return instance;
    }

    public User_addressGetRequest() {

    }

    /**
     * Fills id through fromJson; the null returned for null JSON is ignored, leaving id null.
     */
    public User_addressGetRequest(JSONObject json) {

        fromJson(json);
    }

    public User_addressGetRequest fromJson(JSONObject json) {

        User_addressGetRequest mModel = null;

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
