/*
 * Holds four strings (id, pays, pays_id, platform) and converts them to and from a flat JSON
 * object with matching keys. fromJson overwrites all four and returns this; toJson includes only
 * the non-null ones. getInstance returns one shared object whose fields persist between callers.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayRequest {

    public String id;
    public String pays;
    public String pays_id;
    public String platform;

    public static OrderPayRequest instance;

    /**
     * Creates the shared instance lazily and returns the same object on every later call.
     */
    public static OrderPayRequest getInstance() {
        if (instance == null){
            instance = new OrderPayRequest();
        }

        return instance;
    }

    public OrderPayRequest() {

    }

    public OrderPayRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input yields null with the fields untouched; otherwise all four fields are replaced,
     * and any missing key becomes "" because optString defaults to an empty string.
     */
    public OrderPayRequest fromJson(JSONObject json) {

        OrderPayRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        if (json.optString("pays") != null) {
            mModel.pays = json.optString("pays");
        }

        if (json.optString("pays_id") != null) {
            mModel.pays_id = json.optString("pays_id");
        }

        if (json.optString("platform") != null) {
            mModel.platform = json.optString("platform");
        }

        return mModel;
    }

    /**
     * Example: id="9", pays="1", pays_id and platform null gives {"id":"9","pays":"1"}; a
     * JSONException is printed and the partial object returned.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.pays != null) {
                json.put("pays", this.pays);
            }

            if (this.pays_id != null) {
                json.put("pays_id", this.pays_id);
            }

            if (this.platform != null) {
                json.put("platform", this.platform);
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
