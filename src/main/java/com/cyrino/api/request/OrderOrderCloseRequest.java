/*
 * Keeps a single id string and converts it to and from a JSON object under "id", skipping the key
 * in toJson while id is null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOrderCloseRequest {

    public String id;

    public static OrderOrderCloseRequest instance;

    /**
     * Lazily builds one shared instance, so every caller that uses getInstance writes to the same
     * id.
     */
    public static OrderOrderCloseRequest getInstance() {
        if (instance == null){
            instance = new OrderOrderCloseRequest();
        }

        return instance;
    }

    public OrderOrderCloseRequest() {

    }

    public OrderOrderCloseRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input returns null and changes nothing; otherwise id takes the optString value, "" for
     * a missing key, and the method returns this.
     */
    public OrderOrderCloseRequest fromJson(JSONObject json) {

        OrderOrderCloseRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.id != null) {
                json.put("id", this.id);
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
