/*
 * Carries a single item_id between a JSONObject and this object; getInstance shares one lazily
 * created copy, fromJson fills it, toJson reads it back and toString prints the JSON text.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteRequest {

    public String item_id;

    public static User_favsDeleteRequest instance;

    public static User_favsDeleteRequest getInstance() {
        if (instance == null){
            instance = new User_favsDeleteRequest();
        }

        return instance;
    }

    public User_favsDeleteRequest() {

    }

    public User_favsDeleteRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null when json is null; otherwise sets item_id, using "" when the key is absent, and
     * returns this object.
     */
    public User_favsDeleteRequest fromJson(JSONObject json) {

        User_favsDeleteRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
        }

        return mModel;
    }

    /**
     * A null item_id gives an empty JSONObject, while "" gives {"item_id":""}.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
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
