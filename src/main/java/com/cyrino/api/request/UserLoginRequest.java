/*
 * Keeps four text values for a login call and converts them to and from a JSONObject under the
 * same key names. fromJson writes all four fields on this object, toJson emits only the non-null
 * ones, and toString returns the compact JSON text; getInstance shares one mutable copy.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest {

    public String keyid;
    public String password;
    public String tele;
    public String type;

    public static UserLoginRequest instance;

    public static UserLoginRequest getInstance() {
        if (instance == null){
            instance = new UserLoginRequest();
        }

        return instance;
    }

    public UserLoginRequest() {

    }

    public UserLoginRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Every field is overwritten on each call, since optString yields "" for absent keys:
     * {"tele":"5551234","type":"1"} leaves keyid and password as "", and a following toJson then
     * emits all four keys.
     */
    public UserLoginRequest fromJson(JSONObject json) {

        UserLoginRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("keyid") != null) {
            mModel.keyid = json.optString("keyid");
        }

        if (json.optString("password") != null) {
            mModel.password = json.optString("password");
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

        try {

            if (this.keyid != null) {
                json.put("keyid", this.keyid);
            }

            if (this.password != null) {
                json.put("password", this.password);
            }

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

        } catch (JSONException e) {
            // A failed put is only printed; the object returned then holds the keys added before
            // the failure.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
