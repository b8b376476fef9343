/*
 * Wraps one UserTable under the "user" key: fromJson builds the UserTable from the nested object,
 * toJson nests that table's own toJson output, and toString prints the result.
 */
package com.cyrino.api.request;

import com.cyrino.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateRequest {

    public UserTable user;

    public static UserUpdateRequest instance;

    public static UserUpdateRequest getInstance() {
        if (instance == null){
            instance = new UserUpdateRequest();
        }

        return instance;
    }

    public UserUpdateRequest() {

    }

    public UserUpdateRequest(JSONObject json) {

        fromJson(json);
    }

    public UserUpdateRequest fromJson(JSONObject json) {

        UserUpdateRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // A UserTable is created for every non-null json, including when "user" is absent or not
        // an object, in which case optJSONObject hands the constructor null.
        mModel.user = new UserTable(json.optJSONObject("user"));

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.user != null) {
                json.put("user", this.user.toJson());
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
