/*
 * Combines a nested PageParamsData object with a status string and maps them to and from JSON
 * under "pageParams" and "status". Nested conversion is delegated to PageParamsData's constructor
 * and toJson, and getInstance provides one shared object.
 */
package com.cyrino.api.request;

import com.cyrino.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListsRequest {

    public PageParamsData pageParams;
    public String status;

    public static OrderListsRequest instance;

    public static OrderListsRequest getInstance() {
        if (instance == null){
            instance = new OrderListsRequest();
        }

        return instance;
    }

    public OrderListsRequest() {

    }

    public OrderListsRequest(JSONObject json) {

        fromJson(json);
    }

    public OrderListsRequest fromJson(JSONObject json) {

        OrderListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A new PageParamsData is assigned on every non-null input, built from whatever
        // optJSONObject returns, which is null when "pageParams" is missing or not an object.
        mModel.pageParams = new PageParamsData(json.optJSONObject("pageParams"));

        if (json.optString("status") != null) {
            mModel.status = json.optString("status");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            // pageParams is written only when set, so an instance never passed through fromJson
            // produces no "pageParams" key.
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
            }

            if (this.status != null) {
                json.put("status", this.status);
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
