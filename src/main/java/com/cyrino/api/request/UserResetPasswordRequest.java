/*
 * Stores four text values for a password reset and converts them to and from a JSONObject. The
 * JSON constructor and fromJson copy the four keys into this object, toJson copies non-null fields
 * back out, and toString is toJson rendered as text. getInstance shares one mutable copy among
 * callers.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordRequest {

    public String newpassword;
    public String oldpassword;
    public String tele;
    public String type;

    public static UserResetPasswordRequest instance;

    /**
     * The object is built on the first call only; later calls return it with whatever field values
     * earlier callers left in it.
     */
    public static UserResetPasswordRequest getInstance() {
        if (instance == null){
            instance = new UserResetPasswordRequest();
        }

        return instance;
    }

    public UserResetPasswordRequest() {

    }

    public UserResetPasswordRequest(JSONObject json) {

        fromJson(json);
    }

    public UserResetPasswordRequest fromJson(JSONObject json) {

        UserResetPasswordRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("newpassword") != null) {
            mModel.newpassword = json.optString("newpassword");
        }

        if (json.optString("oldpassword") != null) {
            mModel.oldpassword = json.optString("oldpassword");
        }

        if (json.optString("tele") != null) {
            mModel.tele = json.optString("tele");
        }

        if (json.optString("type") != null) {
            mModel.type = json.optString("type");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        // Each put is skipped for a null field, so a fresh object gives {} while one filled by
        // fromJson gives all four keys, some possibly "".
        try {

            if (this.newpassword != null) {
                json.put("newpassword", this.newpassword);
            }

            if (this.oldpassword != null) {
                json.put("oldpassword", this.oldpassword);
            }

            if (this.tele != null) {
                json.put("tele", this.tele);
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
