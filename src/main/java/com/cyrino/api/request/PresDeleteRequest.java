/*
 * Holds one id string and converts it to and from JSON under "id", omitting the key while id is
 * null; getInstance hands out one shared object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PresDeleteRequest {

    public String id;

    public static PresDeleteRequest instance;

    public static PresDeleteRequest getInstance() {
        if (instance == null){
            instance = new PresDeleteRequest();
        }

        return instance;
    }

    public PresDeleteRequest() {

    }

    public PresDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null json returns null with id unchanged; otherwise id is replaced by the optString value,
     * "" when the key is missing, and this is returned.
     */
    public PresDeleteRequest fromJson(JSONObject json) {

        PresDeleteRequest mModel = null;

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
