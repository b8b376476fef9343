/*
 * Holds four string values stored under JSON keys of the same names. fromJson copies each with
 * optString, toJson writes only the non-null fields, and toString prints that JSON.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class CartUpdateParamsData {
    public static CartUpdateParamsData instance;
    public String attr;
    public String item_id;
    public String nums;
    public String price;

    /**
     * Returns one lazily created object shared by all callers, so values set by one caller are
     * seen by the next.
     */
    public static CartUpdateParamsData getInstance() {
        if (instance == null) {
            instance = new CartUpdateParamsData();
        }
        return instance;
    }

    public CartUpdateParamsData() {
    }

    public CartUpdateParamsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Every value is kept as text: nums and price are not parsed as numbers, so "2" stays the
     * string "2". A missing key becomes an empty string because optString does not yield null for
     * it.
     */
    public CartUpdateParamsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("attr") != null) {
                this.attr = jsonObject.optString("attr");
            }
            if (jsonObject.optString("item_id") != null) {
                this.item_id = jsonObject.optString("item_id");
            }
            if (jsonObject.optString("nums") != null) {
                this.nums = jsonObject.optString("nums");
            }
            if (jsonObject.optString("price") != null) {
                this.price = jsonObject.optString("price");
            }
        }

        return this;
    }

    /**
     * Fields still null are omitted; after a parse all four fields are non-null, so the output has
     * all four keys.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.attr != null) {
                jsonObject.put("attr",this.attr);
            }
            if (this.item_id != null) {
                jsonObject.put("item_id",this.item_id);
            }
            if (this.nums != null) {
                jsonObject.put("nums",this.nums);
            }
            if (this.price != null) {
                jsonObject.put("price",this.price);
            }
        } catch( JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
