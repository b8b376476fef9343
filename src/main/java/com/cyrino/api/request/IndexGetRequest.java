/*
 * Stands for a parameterless request. It has no fields, toJson returns an empty object and
 * toString {}, and fromJson only returns null for null input or this otherwise.
 */
package com.cyrino.api.request;

import org.json.JSONObject;

public class IndexGetRequest {

    public static IndexGetRequest instance;

    /**
     * Lazily creates a single instance and hands it back on every call.
     */
    public static IndexGetRequest getInstance() {
        if (instance == null){
            instance = new IndexGetRequest();
        }

        return instance;
    }

    public IndexGetRequest() {

    }

    public IndexGetRequest(JSONObject json) {

        fromJson(json);
    }

    public IndexGetRequest fromJson(JSONObject json) {

        IndexGetRequest mModel = null;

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
