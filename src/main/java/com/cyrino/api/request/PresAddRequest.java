/*
 * Wraps one PresTable under the JSON key "info", delegating nested conversion to PresTable's
 * constructor and toJson; getInstance shares one object.
 */
package com.cyrino.api.request;

import com.cyrino.api.table.PresTable;

import org.json.JSONException;
import org.json.JSONObject;

public class PresAddRequest {

    public PresTable info;

    public static PresAddRequest instance;

    public static PresAddRequest getInstance() {
        if (instance == null){
            instance = new PresAddRequest();
        }

        return instance;
    }

    public PresAddRequest() {

    }

    public PresAddRequest(JSONObject json) {

        fromJson(json);
    }

    public PresAddRequest fromJson(JSONObject json) {

        PresAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A new PresTable is assigned on each non-null input, built from optJSONObject, which is
        // null when "info" is missing or not an object.
        mModel.info = new PresTable(json.optJSONObject("info"));

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            // info is written only when set, so an instance that never ran fromJson yields {}.
            if (this.info != null) {
                json.put("info", this.info.toJson());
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
