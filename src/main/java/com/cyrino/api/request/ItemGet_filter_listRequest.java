/*
 * Represents a request that carries no parameters. toJson always gives an empty object, so
 * toString is {}, and fromJson reads nothing, returning null for null input and this otherwise.
 */
package com.cyrino.api.request;

import org.json.JSONObject;

public class ItemGet_filter_listRequest {

    public static ItemGet_filter_listRequest instance;

    /**
     * The first call creates the shared object, and later calls return that same object.
     */
    public static ItemGet_filter_listRequest getInstance() {
        if (instance == null){
            instance = new ItemGet_filter_listRequest();
        }

        return instance;
    }

    public ItemGet_filter_listRequest() {

    }

    public ItemGet_filter_listRequest(JSONObject json) {

        fromJson(json);
    }

    public ItemGet_filter_listRequest fromJson(JSONObject json) {

        ItemGet_filter_listRequest mModel = null;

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
