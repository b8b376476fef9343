/*
 * Wraps a single string, id, and converts it to and from a flat JSON object under the key "id".
 * fromJson copies the key into the field and returns this; toJson writes it back only when it is
 * non-null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentLikeRequest {

    public String id;

    public static Item_commentLikeRequest instance;

    /**
     * Creates one shared instance on the first call and returns that same object afterwards, so
     * every caller of getInstance reads and writes one id field.
     */
    public static Item_commentLikeRequest getInstance() {
        if (instance == null){
            instance = new Item_commentLikeRequest();
        }

        return instance;
    }

    public Item_commentLikeRequest() {

    }

    public Item_commentLikeRequest(JSONObject json) {

        fromJson(json);
    }

    public Item_commentLikeRequest fromJson(JSONObject json) {

        Item_commentLikeRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // optString returns an empty string for a missing key, so after a non-null json this check
        // always passes and id becomes "" rather than null.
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
