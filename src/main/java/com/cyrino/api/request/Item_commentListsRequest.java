/*
 * Carries six string parameters (is_img, item_id, order, order_by, page, perPage) and maps them
 * one-to-one onto JSON keys of the same names. fromJson fills every field from a JSONObject and
 * returns this, toJson builds a new object from the non-null fields only, and toString serialises
 * that object. The static getInstance keeps one shared object whose fields persist between uses.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentListsRequest {

    public String is_img;
    public String item_id;
    public String order;
    public String order_by;
    public String page;
    public String perPage;

    public static Item_commentListsRequest instance;

    /**
     * Builds the shared instance lazily on the first call; later calls return the same object, so
     * values set by one caller remain visible to the next.
     */
    public static Item_commentListsRequest getInstance() {
        if (instance == null){
            instance = new Item_commentListsRequest();
        }

        return instance;
    }

    public Item_commentListsRequest() {

    }

    public Item_commentListsRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * A null json returns null and leaves every field untouched; otherwise each field is
     * overwritten, with absent keys becoming "" because optString defaults to an empty string, and
     * this is returned for chaining.
     */
    public Item_commentListsRequest fromJson(JSONObject json) {

        Item_commentListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("is_img") != null) {
            mModel.is_img = json.optString("is_img");
        }

        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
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

    /**
     * Only non-null fields are written; for example page="1" and perPage="20" with the rest null
     * gives {"page":"1","perPage":"20"}. A JSONException is printed and the object built so far is
     * returned.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.is_img != null) {
                json.put("is_img", this.is_img);
            }

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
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
