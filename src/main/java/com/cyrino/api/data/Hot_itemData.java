/*
 * Maps four display strings to and from same-named JSON keys: fromJson copies them with optString,
 * toJson writes only the ones that are not null, and toString prints the result.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Hot_itemData {
    public static Hot_itemData instance;
    public String id; //id
    public String img; //img
    public String price; //price
    public String title; //title

    /**
     * Creates one shared object on the first call; later calls return it, including any fields a
     * previous fromJson set.
     */
    public static Hot_itemData getInstance() {
        if (instance == null) {
            instance = new Hot_itemData();
        }
        return instance;
    }

    public Hot_itemData() {
    }

    public Hot_itemData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Overwrites all four fields on each call, since optString returns an empty string for a
     * missing key; for example, parsing {"id":"7"} leaves img, price and title empty rather than
     * unchanged.
     */
    public Hot_itemData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("id") != null) {
                this.id = jsonObject.optString("id");
            }
            if (jsonObject.optString("img") != null) {
                this.img = jsonObject.optString("img");
            }
            if (jsonObject.optString("price") != null) {
                this.price = jsonObject.optString("price");
            }
            if (jsonObject.optString("title") != null) {
                this.title = jsonObject.optString("title");
            }
        }

        return this;
    }

    /**
     * The null checks only drop fields that were never parsed or assigned, so a
     * default-constructed object yields {}.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.id != null) {
                jsonObject.put("id",this.id);
            }
            if (this.img != null) {
                jsonObject.put("img",this.img);
            }
            if (this.price != null) {
                jsonObject.put("price",this.price);
            }
            if (this.title != null) {
                jsonObject.put("title",this.title);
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
