/*
 * Holds one item_id string for a request, converted to and from JSON under the key item_id.
 * getInstance offers a lazily created shared object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemFollowRequest {

    public String item_id;

    public static ItemFollowRequest instance;

    public static ItemFollowRequest getInstance() {
        if (instance == null){
            instance = new ItemFollowRequest();
        }

        return instance;
    }

    public ItemFollowRequest() {

    }

    public ItemFollowRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for a null argument. Otherwise it sets item_id, which becomes an empty string
     * when the key is absent, and returns this.
     */
    public ItemFollowRequest fromJson(JSONObject json) {

        ItemFollowRequest mModel = null;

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
     * item_id is written only when non-null, so an unset object gives {}.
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
