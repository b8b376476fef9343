/*
 * Holds one item_id string for a request and converts it to and from JSON under the same key.
 * getInstance returns one lazily built shared object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemLikeRequest {

    public String item_id;

    public static ItemLikeRequest instance;

    public static ItemLikeRequest getInstance() {
        if (instance == null){
            instance = new ItemLikeRequest();
        }

        return instance;
    }

    public ItemLikeRequest() {

    }

    public ItemLikeRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input returns null. Otherwise item_id is assigned, as an empty string if absent, and
     * this is returned.
     */
    public ItemLikeRequest fromJson(JSONObject json) {

        ItemLikeRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
        }

        return mModel;
    }

    /**
     * item_id is included only when it is non-null.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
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
