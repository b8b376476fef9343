/*
 * Holds five text values for a register call and moves them between a JSONObject and this object.
 * fromJson fills all five fields in place and returns this, toJson writes each non-null field
 * under the same key name, and toString gives the compact JSON text. getInstance returns one
 * shared, lazily created copy.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterRequest {

    public String keyid;
    public String password;
    public String tele;
    public String type;
    public String username;

    public static UserRegisterRequest instance;

    public static UserRegisterRequest getInstance() {
        if (instance == null){
            instance = new UserRegisterRequest();
        }

        return instance;
    }

    public UserRegisterRequest() {

    }

    /**
     * A null json leaves every field null, since fromJson returns before touching them.
     */
    public UserRegisterRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Absent keys come back from optString as "", so {"username":"a"} sets the other four fields
     * to "" and toJson afterwards writes all five keys.
     */
    public UserRegisterRequest fromJson(JSONObject json) {

        UserRegisterRequest mModel = null;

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

        if (json.optString("username") != null) {
            mModel.username = json.optString("username");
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

            if (this.username != null) {
                json.put("username", this.username);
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
