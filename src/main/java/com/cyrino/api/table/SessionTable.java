/*
 * Converts a four-field string record to and from an org.json JSONObject. fromJson fills fields
 * from keys of the same name, toJson emits each non-null field, and toString returns that JSON
 * text. getInstance lazily creates one shared object kept in a public static field.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTable {

    public String id;
    public String session_data;
    public String session_expire;
    public String session_id;

    public static SessionTable instance;

    public static SessionTable getInstance() {
        if (instance == null) {
            instance = new SessionTable();
        }
        return instance;
    }

    public SessionTable() {
    }

    public SessionTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Numbers and other values come back as their text form, so session_expire read from
     * {"session_expire": 3600} holds "3600", and absent keys give "".
     */
    public SessionTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("session_data") != null) {
            this.session_data = json.optString("session_data");
        }
        if (json.optString("session_expire") != null) {
            this.session_expire = json.optString("session_expire");
        }
        if (json.optString("session_id") != null) {
            this.session_id = json.optString("session_id");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.session_data != null) {
                json.put("session_data", this.session_data);
            }
            if (this.session_expire != null) {
                json.put("session_expire", this.session_expire);
            }
            if (this.session_id != null) {
                json.put("session_id", this.session_id);
            }
        } catch (JSONException e) {
            // A failing put prints its stack trace, and the keys added so far are still returned.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
