/*
 * Carries five text values for an address list call and converts them between a JSONObject and
 * this object. fromJson sets all five in place, toJson writes the non-null ones, and toString
 * prints that JSON.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressListsRequest {

    public String country;
    public String order;
    public String order_by;
    /**
     * page and perPage are held as text, so a numeric JSON value such as {"page":2} is stored as
     * "2" and written back as the string "2".
     */
    public String page;
    public String perPage;

    public static User_addressListsRequest instance;

    /**
     * One lazily created object is returned to every caller, so paging values set for one call
     * carry over to the next unless overwritten.
     */
    public static User_addressListsRequest getInstance() {
        if (instance == null){
            instance = new User_addressListsRequest();
        }

        return instance;
    }

    public User_addressListsRequest() {

    }

    public User_addressListsRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * A null json returns null and leaves the fields alone; any other json overwrites all five,
     * with "" standing in for each absent key.
     */
    public User_addressListsRequest fromJson(JSONObject json) {

        User_addressListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("country") != null) {
            mModel.country = json.optString("country");
        }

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

            if (this.country != null) {
                json.put("country", this.country);
            }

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
