/*
 * Holds the search and listing parameters of a request as eight strings: brand_id, cate_id,
 * keyword, prices_section, order, order_by, page and perPage. fromJson reads them from a JSON
 * object with matching keys, and toJson writes the non-null ones back out. toString prints that
 * JSON. getInstance returns a single lazily created object, so values set through it persist for
 * whoever calls it next.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemListsRequest {

    public String brand_id;
    public String cate_id;
    public String keyword;
    public String prices_section;
    public String order;
    public String order_by;
    public String page;
    public String perPage;

    public static ItemListsRequest instance;

    /**
     * Creates the shared instance once, and after that returns the same object.
     */
    public static ItemListsRequest getInstance() {
        if (instance == null){
            instance = new ItemListsRequest();
        }

        return instance;
    }

    public ItemListsRequest() {

    }

    public ItemListsRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input returns null and keeps the current values. Any other object overwrites all eight
     * fields through optString, which turns numbers into text and absent keys into empty strings.
     * For example, {"keyword":"tea","page":2} gives keyword "tea", page "2" and empty strings for
     * the other six fields.
     */
    public ItemListsRequest fromJson(JSONObject json) {

        ItemListsRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("brand_id") != null) {
            mModel.brand_id = json.optString("brand_id");
        }

        if (json.optString("cate_id") != null) {
            mModel.cate_id = json.optString("cate_id");
        }

        if (json.optString("keyword") != null) {
            mModel.keyword = json.optString("keyword");
        }

        if (json.optString("prices_section") != null) {
            mModel.prices_section = json.optString("prices_section");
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
     * Null fields are skipped, so only assigned parameters are sent; an object with just cate_id
     * "7" gives {"cate_id":"7"}. If a JSONException occurs, the trace is printed and the keys
     * added before it are returned.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.brand_id != null) {
                json.put("brand_id", this.brand_id);
            }

            if (this.cate_id != null) {
                json.put("cate_id", this.cate_id);
            }

            if (this.keyword != null) {
                json.put("keyword", this.keyword);
            }

            if (this.prices_section != null) {
                json.put("prices_section", this.prices_section);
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
