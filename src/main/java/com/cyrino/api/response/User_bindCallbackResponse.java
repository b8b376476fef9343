/*
 * Holds a JSON object's data member as a UserTable alongside result and status strings, and turns
 * them back into JSON with the table nested. getInstance returns one shared object, which fromJson
 * mutates in place and returns.
 */
package com.cyrino.api.response;

import com.cyrino.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName User_bindCallbackResponse
 */
public class User_bindCallbackResponse {
    public static User_bindCallbackResponse instance;

    /**
     * Creates the shared object lazily, then reuses it for every caller.
     */
    public static User_bindCallbackResponse getInstance() {
        if (instance == null)
            instance = new User_bindCallbackResponse();
        return instance;
    }

    public UserTable data;
    public String result = null;
    public String status = null;

    public User_bindCallbackResponse() {
    }

    ;

    /**
     * Runs fromJson. For null input its early return leaves every field null.
     */
    public User_bindCallbackResponse(JSONObject src) {
        fromJson(src);
    }

    /**
     * Returns null for a null source, otherwise this updated object.
     */
    public User_bindCallbackResponse fromJson(JSONObject src) {
        if (src == null)
            return null;

        // data is always replaced. When the data key is missing or is not an object, the UserTable
        // constructor receives null.
        this.data = new UserTable(src.optJSONObject("data"));
        if (src.optString("result") != null)
            this.result = src.optString("result");
        if (src.optString("status") != null)
            this.status = src.optString("status");

        return this;
    }

    public JSONObject toJson() {
        JSONObject dst = new JSONObject();

        try {
            // Uses UserTable's own toJson so the table is nested as an object.
            if (this.data != null)
                dst.put("data", this.data.toJson());
            if (this.result != null)
                dst.put("result", this.result);
            if (this.status != null)
                dst.put("status", this.status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dst;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
