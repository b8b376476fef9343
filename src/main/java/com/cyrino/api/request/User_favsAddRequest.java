/*
 * Carries a single item_id between a JSONObject and this object: fromJson reads it in place,
 * toJson writes it when non-null, and toString prints that JSON.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddRequest {

    public String item_id;

    public static User_favsAddRequest instance;

    /**
     * Builds the object on the first call and returns the same one after, so an item_id set by one
     * caller stays for the next.
     */
    public static User_favsAddRequest getInstance() {
        if (instance == null){
            instance = new User_favsAddRequest();
        }

        return instance;
    }

    public User_favsAddRequest() {

    }

    public User_favsAddRequest(JSONObject json) {

        fromJson(json);
    }

    public User_favsAddRequest fromJson(JSONObject json) {

        User_favsAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A numeric id such as {"item_id":15} is stored as "15".
        if (json.optString("item_id") != null) {
            mModel.item_id = json.optString("item_id");
        }

        return mModel;
    }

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
