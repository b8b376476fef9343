/*
 * Maps a single file string to and from a JSONObject: the JSON constructor and fromJson copy it
 * in, toJson copies it out, and toString serializes that result.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAvatarRequest {

    public String file;

    public static UserAvatarRequest instance;

    /**
     * Creates the shared object on the first call and returns that same object afterwards, so
     * values set through it persist between callers.
     */
    public static UserAvatarRequest getInstance() {
        if (instance == null){
            instance = new UserAvatarRequest();
        }

        return instance;
    }

    public UserAvatarRequest() {

    }

    public UserAvatarRequest(JSONObject json) {

        fromJson(json);
    }

    public UserAvatarRequest fromJson(JSONObject json) {

        UserAvatarRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A non-string value is turned into text, so {"file":7} stores "7".
        if (json.optString("file") != null) {
            mModel.file = json.optString("file");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.file != null) {
                json.put("file", this.file);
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
