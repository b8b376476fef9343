/*
 * Holds four strings for a request (img, info, item_id and order_id) and converts them to and from
 * a JSON object keyed by the same names. getInstance returns one lazily created instance that all
 * callers share, while the constructors build separate ones.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentAddRequest {

    public String img;
    public String info;
    public String item_id;
    public String order_id;

    public static Item_commentAddRequest instance;

    public static Item_commentAddRequest getInstance() {
        if (instance == null){
            instance = new Item_commentAddRequest();
        }

        return instance;
    }

    public Item_commentAddRequest() {

    }

    public Item_commentAddRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input returns null and leaves the fields as they were. Otherwise all four fields are
     * overwritten, so {"item_id":9,"info":"ok"} sets item_id to "9", info to "ok", and img and
     * order_id to empty strings.
     */
    public Item_commentAddRequest fromJson(JSONObject json) {

        Item_commentAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("img") != null) {
            mModel.img = json.optString("img");
        }

        if (json.optString("info") != null) {
            mModel.info = json.optString("info");
        }

        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
        }

        if (json.optString("order_id") != null) {
            mModel.order_id = json.optString("order_id");
        }

        return mModel;
    }

    /**
     * Only non-null fields are written, so a request with just info set gives {"info":...}. A
     * JSONException prints its trace and the partial object is returned.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.info != null) {
                json.put("info", this.info);
            }

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
            }

            if (this.order_id != null) {
                json.put("order_id", this.order_id);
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
