/*
 * Wraps one id string sent with a request. It converts to and from JSON under the key id, and
 * getInstance shares a single lazily made object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDeleteRequest {

    public String id;

    public static CartDeleteRequest instance;

    public static CartDeleteRequest getInstance() {
        if (instance == null){
            instance = new CartDeleteRequest();
        }

        return instance;
    }

    public CartDeleteRequest() {

    }

    public CartDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * A null argument returns null. Any other object sets id and returns this, and a missing key
     * yields an empty id.
     */
    public CartDeleteRequest fromJson(JSONObject json) {

        CartDeleteRequest mModel = null;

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
     * While id is null the result is an empty object.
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
