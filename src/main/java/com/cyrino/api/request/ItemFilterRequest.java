/*
 * Represents a request without parameters. toJson always builds an empty object, toString returns
 * {}, and fromJson reads no keys, returning null for null input and this otherwise.
 */
package com.cyrino.api.request;

import org.json.JSONObject;

public class ItemFilterRequest {

    public static ItemFilterRequest instance;

    /**
     * Builds the single shared instance on first call and returns it on each later call.
     */
    public static ItemFilterRequest getInstance() {
        if (instance == null){
            instance = new ItemFilterRequest();
        }

        return instance;
    }

    public ItemFilterRequest() {

    }

    public ItemFilterRequest(JSONObject json) {

        fromJson(json);
    }

    public ItemFilterRequest fromJson(JSONObject json) {

        ItemFilterRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
