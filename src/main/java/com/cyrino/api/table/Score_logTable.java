/*
 * Holds one record of six string fields and converts it to and from an org.json JSONObject.
 * fromJson fills the fields from keys of the same name, toJson writes each non-null field back
 * under that key, and toString prints that JSON. getInstance also offers a lazily created shared
 * object, separate from objects made with either constructor.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_logTable {

    /**
     * Every field stays null until fromJson runs. After that, each is a string, since optString
     * yields text for any value and an empty string for a missing key.
     */
    public String action;
    public String add_time;
    public String id;
    public String score;
    public String uid;
    public String uname;

    public static Score_logTable instance;

    /**
     * Creates the shared object on the first call only and returns that same object afterwards, so
     * fromJson on it overwrites state seen by every caller.
     */
    public static Score_logTable getInstance() {
        if (instance == null) {
            instance = new Score_logTable();
        }
        return instance;
    }

    public Score_logTable() {
    }

    public Score_logTable(JSONObject json) {
        fromJson(json);
    }

    public Score_logTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // For input {"score": 10}, score becomes "10" and action becomes "" rather than staying
        // null.
        if (json.optString("action") != null) {
            this.action = json.optString("action");
        }
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("score") != null) {
            this.score = json.optString("score");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.action != null) {
                json.put("action", this.action);
            }
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.score != null) {
                json.put("score", this.score);
            }
            if (this.uid != null) {
                json.put("uid", this.uid);
            }
            if (this.uname != null) {
                json.put("uname", this.uname);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
