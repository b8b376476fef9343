/*
 * Holds one id string for a request, converted to and from JSON under the key id. getInstance
 * returns one shared instance.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceGetRequest {

    public String id;

    public static InvoiceGetRequest instance;

    public static InvoiceGetRequest getInstance() {
        if (instance == null){
            instance = new InvoiceGetRequest();
        }

        return instance;
    }

    public InvoiceGetRequest() {

    }

    public InvoiceGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * For null input it returns null. For anything else it assigns id, empty when the key is
     * missing, and returns this.
     */
    public InvoiceGetRequest fromJson(JSONObject json) {

        InvoiceGetRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        return mModel;
    }

    /**
     * A null id is omitted, giving {}.
     */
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
