/*
 * Reads data, result and status from a JSON object as strings and writes them back into a new JSON
 * object. fromJson mutates the fields in place, and getInstance returns the one shared object, so
 * parses into it affect every holder.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName User_addressGetResponse
 */
public class User_addressGetResponse {
    public static User_addressGetResponse instance;

    /**
     * Constructs the shared object on first use; later calls return it.
     */
    public static User_addressGetResponse getInstance() {
        if (instance == null)
            instance = new User_addressGetResponse();
        return instance;
    }

    public String data = null;
    public String result = null;
    public String status = null;

    public User_addressGetResponse() {
    }

    ;

    /**
     * Hands src to fromJson. For null, every field stays null.
     */
    public User_addressGetResponse(JSONObject src) {
        fromJson(src);
    }

    /**
     * A null source yields null. Otherwise {"data":"x"} sets data to "x" and sets result and
     * status to "", since missing keys read as "".
     */
    public User_addressGetResponse fromJson(JSONObject src) {
        if (src == null)
            return null;

        if (src.optString("data") != null)
            this.data = src.optString("data");
        if (src.optString("result") != null)
            this.result = src.optString("result");
        if (src.optString("status") != null)
            this.status = src.optString("status");

        return this;
    }

    /**
     * Skips null fields, so a never-parsed object becomes {}.
     */
    public JSONObject toJson() {
        JSONObject dst = new JSONObject();

        try {
            if (this.data != null)
                dst.put("data", this.data);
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
