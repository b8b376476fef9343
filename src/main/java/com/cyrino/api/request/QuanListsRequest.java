/*
 * Holds four paging and sorting values, all kept as strings, and converts them to and from a
 * JSONObject; fromJson reads the four keys into this object and toJson writes back each field that
 * is not null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanListsRequest {

    public String order;
    public String order_by;
    public String page;
    public String perPage;

    /**
     * The shared object from getInstance keeps whatever order or page an earlier caller set, so a
     * caller reusing it must set every field it relies on.
     */
    public static QuanListsRequest instance;

    public static QuanListsRequest getInstance() {
        if (instance == null){
            instance = new QuanListsRequest();
        }

        return instance;
    }

    public QuanListsRequest() {

    }

    public QuanListsRequest(JSONObject json) {

        fromJson(json);
    }

    public QuanListsRequest fromJson(JSONObject json) {

        QuanListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // Each key missing from the JSON still sets its field, to an empty string, because
        // optString returns an empty string for a missing key.
        if (json.optString("order") != null) {
            mModel.order = json.optString("order");
        }

        if (json.optString("order_by") != null) {
            mModel.order_by = json.optString("order_by");
        }

        if (json.optString("page") != null) {
            mModel.page = json.optString("page");
        }

        if (json.optString("perPage") != null) {
            mModel.perPage = json.optString("perPage");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.order != null) {
                json.put("order", this.order);
            }

            if (this.order_by != null) {
                json.put("order_by", this.order_by);
            }

            if (this.page != null) {
                json.put("page", this.page);
            }

            if (this.perPage != null) {
                json.put("perPage", this.perPage);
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
