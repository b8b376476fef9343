/*
 * Carries two text values between a JSONObject and this object: fromJson copies both keys in,
 * toJson writes back those that are non-null, and toString prints that JSON. getInstance builds
 * one shared copy on first use.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOther_setRequest {

    public String info;
    public String type;

    public static UserOther_setRequest instance;

    public static UserOther_setRequest getInstance() {
        if (instance == null){
            instance = new UserOther_setRequest();
        }

        return instance;
    }

    public UserOther_setRequest() {

    }

    public UserOther_setRequest(JSONObject json) {

        fromJson(json);
    }

    public UserOther_setRequest fromJson(JSONObject json) {

        UserOther_setRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        // From here the method mutates and returns this same object, so callers holding the
        // singleton see the new values.
        mModel = this;

        if (json.optString("info") != null) {
            mModel.info = json.optString("info");
        }

        if (json.optString("type") != null) {
            mModel.type = json.optString("type");
        }

        return mModel;
    }

    public JSONObject toJson() {

        // Built fresh on each call, so later changes to the fields do not alter a JSONObject
        // already returned.
        JSONObject json = new JSONObject();

        try {

            if (this.info != null) {
                json.put("info", this.info);
            }

            if (this.type != null) {
                json.put("type", this.type);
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
