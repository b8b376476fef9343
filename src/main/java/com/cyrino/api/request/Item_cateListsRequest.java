/*
 * Holds one pid string for a request and converts it to and from JSON under the key pid.
 * getInstance returns a shared, lazily created object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateListsRequest {

    public String pid;

    public static Item_cateListsRequest instance;

    public static Item_cateListsRequest getInstance() {
        if (instance == null){
            instance = new Item_cateListsRequest();
        }

        return instance;
    }

    public Item_cateListsRequest() {

    }

    public Item_cateListsRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null input. Otherwise it assigns pid, which is an empty string if the key
     * is missing, and returns this.
     */
    public Item_cateListsRequest fromJson(JSONObject json) {

        Item_cateListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("pid") != null) {
            mModel.pid = json.optString("pid");
        }

        return mModel;
    }

    /**
     * pid is written only when non-null, so a fresh object gives {}.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.pid != null) {
                json.put("pid", this.pid);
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
