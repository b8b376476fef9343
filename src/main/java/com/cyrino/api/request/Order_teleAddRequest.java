/*
 * Carries two strings, item_id and tele, and maps them to and from a JSON object with keys of the
 * same names; toJson includes only non-null fields, and getInstance shares one object.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_teleAddRequest {

    public String item_id;
    public String tele;

    public static Order_teleAddRequest instance;

    /**
     * Lazily creates one shared instance, so item_id and tele set through it persist until
     * overwritten.
     */
    public static Order_teleAddRequest getInstance() {
        if (instance == null){
            instance = new Order_teleAddRequest();
        }

        return instance;
    }

    public Order_teleAddRequest() {

    }

    public Order_teleAddRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null input; otherwise both fields are overwritten, an absent key giving "",
     * and this is returned.
     */
    public Order_teleAddRequest fromJson(JSONObject json) {

        Order_teleAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
        }

        if (json.optString("tele") != null) {
            mModel.tele = json.optString("tele");
        }

        return mModel;
    }

    /**
     * With item_id="3" and tele null the output is {"item_id":"3"}; exceptions during put are
     * printed and the object built so far is returned.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
            }

            if (this.tele != null) {
                json.put("tele", this.tele);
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
