/*
 * Holds a single id string and maps it to and from a JSON object under the key "id"; toJson omits
 * the key when id is null.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDeleteRequest {

    public String id;

    public static OrderDeleteRequest instance;

    /**
     * Returns one lazily created shared instance, so callers that use getInstance all see the same
     * id value.
     */
    public static OrderDeleteRequest getInstance() {
        if (instance == null){
            instance = new OrderDeleteRequest();
        }

        return instance;
    }

    public OrderDeleteRequest() {

    }

    public OrderDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Null input returns null with id unchanged; otherwise id is set from optString, which gives
     * "" when the key is missing, and this is returned.
     */
    public OrderDeleteRequest fromJson(JSONObject json) {

        OrderDeleteRequest mModel = null;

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
