/*
 * Represents a request with no parameters. toJson always returns a new empty object, so toString
 * gives {}. fromJson reads nothing; it returns null for null input and this otherwise.
 */
package com.cyrino.api.request;

import org.json.JSONObject;

public class CartListsRequest {

    public static CartListsRequest instance;

    /**
     * Creates one shared instance on first use and returns it on every later call.
     */
    public static CartListsRequest getInstance() {
        if (instance == null){
            instance = new CartListsRequest();
        }

        return instance;
    }

    public CartListsRequest() {

    }

    public CartListsRequest(JSONObject json) {

        fromJson(json);
    }

    public CartListsRequest fromJson(JSONObject json) {

        CartListsRequest mModel = null;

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
