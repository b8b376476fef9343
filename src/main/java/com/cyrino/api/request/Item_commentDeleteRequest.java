/*
 * Wraps one id string for a request, converted to and from JSON under the key id. getInstance
 * provides a single shared object, created on first use.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentDeleteRequest {

    public String id;

    public static Item_commentDeleteRequest instance;

    public static Item_commentDeleteRequest getInstance() {
        if (instance == null){
            instance = new Item_commentDeleteRequest();
        }

        return instance;
    }

    public Item_commentDeleteRequest() {

    }

    public Item_commentDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null when json is null. Otherwise it sets id, to an empty string if the key is
     * absent, and returns this.
     */
    public Item_commentDeleteRequest fromJson(JSONObject json) {

        Item_commentDeleteRequest mModel = null;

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
     * While id is null the object serializes to {}.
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
