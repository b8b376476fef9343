/*
 * Stores a single id string mapped to and from a JSON object under "id", with the key written only
 * when id is non-null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PresGetRequest {

    public String id;

    public static PresGetRequest instance;

    /**
     * Creates the shared instance on first call and returns it afterwards, so one id value is
     * shared by every getInstance caller.
     */
    public static PresGetRequest getInstance() {
        if (instance == null){
            instance = new PresGetRequest();
        }

        return instance;
    }

    public PresGetRequest() {

    }

    public PresGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null input; otherwise sets id from optString, which yields "" for a missing
     * key, and returns this.
     */
    public PresGetRequest fromJson(JSONObject json) {

        PresGetRequest mModel = null;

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
