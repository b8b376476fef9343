/*
 * Holds the tele value for a request and converts it between a JSONObject and this object;
 * getInstance shares one lazily built copy across callers.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserExistRequest {

    public String tele;

    public static UserExistRequest instance;

    public static UserExistRequest getInstance() {
        if (instance == null){
            instance = new UserExistRequest();
        }

        return instance;
    }

    public UserExistRequest() {

    }

    public UserExistRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null and changes nothing when json is null; otherwise overwrites tele on this object
     * and returns this, so {"tele":"42"} leaves tele as "42".
     */
    public UserExistRequest fromJson(JSONObject json) {

        UserExistRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("tele") != null) {
            mModel.tele = json.optString("tele");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.tele != null) {
                json.put("tele", this.tele);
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
