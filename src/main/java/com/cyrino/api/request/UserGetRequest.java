/*
 * Has no fields: toJson always returns an empty JSONObject, so toString yields {}, and fromJson
 * only returns null for null JSON or this otherwise.
 */
package com.cyrino.api.request;

import org.json.JSONObject;

public class UserGetRequest {

    public static UserGetRequest instance;

    /**
     * Made on the first call and returned to every later one; with no fields, the shared object
     * and a new one behave alike.
     */
    public static UserGetRequest getInstance() {
        if (instance == null){
            instance = new UserGetRequest();
        }

        return instance;
    }

    public UserGetRequest() {

    }

    public UserGetRequest(JSONObject json) {

        fromJson(json);
    }

    public UserGetRequest fromJson(JSONObject json) {

        UserGetRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
