/*
 * Wraps one id string for a request, converted to and from JSON under the key id, with a single
 * shared instance from getInstance.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemGetRequest {

    public String id;

    public static ItemGetRequest instance;

    public static ItemGetRequest getInstance() {
        if (instance == null){
            instance = new ItemGetRequest();
        }

        return instance;
    }

    public ItemGetRequest() {

    }

    public ItemGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input gives null. Any other object assigns id, which is empty if the key is missing,
     * and returns this.
     */
    public ItemGetRequest fromJson(JSONObject json) {

        ItemGetRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        return mModel;
    }

    /**
     * The result is {} while id is null.
     */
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
