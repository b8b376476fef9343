/*
 * Holds one PresTable and maps it to and from JSON under "info", with nested work delegated to
 * PresTable; getInstance returns one shared object.
 */
package com.cyrino.api.request;

import com.cyrino.api.table.PresTable;

import org.json.JSONException;
import org.json.JSONObject;

public class PresUpdateRequest {

    public PresTable info;

    public static PresUpdateRequest instance;

    public static PresUpdateRequest getInstance() {
        if (instance == null){
            instance = new PresUpdateRequest();
        }

        return instance;
    }

    public PresUpdateRequest() {

    }

    public PresUpdateRequest(JSONObject json) {

        fromJson(json);
    }

    public PresUpdateRequest fromJson(JSONObject json) {

        PresUpdateRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // Each non-null input assigns a fresh PresTable, built from the "info" object or from null
        // when that key is missing or not an object.
        mModel.info = new PresTable(json.optJSONObject("info"));

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            // info is serialised only when present, so a new instance without fromJson produces an
            // empty object.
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
