/*
 * Converts a record pairing badword with replaceword between a flat JSONObject and five public
 * String fields. fromJson reads the keys, toJson writes the non-null fields, and toString prints
 * the result. getInstance returns one shared, lazily built object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class BadwordTable {
    public static BadwordTable  instance;
    /**
     * Creates the object on the first call only and returns that same object afterwards.
     */
    public static BadwordTable getInstance() {
        if (instance == null) {
            instance = new BadwordTable();
        }
        return instance;
    }

    public String add_time;
    public String badword;
    public String id;
    public String replaceword;
    public String word_type;

    public BadwordTable(JSONObject json) {
        fromJson(json);
    }

    public BadwordTable() {
    }

    /**
     * Null input returns null. Otherwise all five fields are reassigned, so {"badword":"x"} leaves
     * replaceword and the rest as "".
     */
    public BadwordTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        if (jsonObject.optString("add_time") != null) {
            add_time = jsonObject.optString("add_time");
        }
        if (jsonObject.optString("badword") != null) {
            badword = jsonObject.optString("badword");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("replaceword") != null) {
            replaceword = jsonObject.optString("replaceword");
        }
        if (jsonObject.optString("word_type") != null) {
            word_type = jsonObject.optString("word_type");
        }
        return this;
    }

    /**
     * Builds a new JSONObject on each call; a JSONException is printed and the partly filled
     * object is returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (add_time != null) {
                jsonObject.put("add_time", add_time);
            }
            if (badword != null) {
                jsonObject.put("badword", badword);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (replaceword != null) {
                jsonObject.put("replaceword", replaceword);
            }
            if (word_type != null) {
                jsonObject.put("word_type", word_type);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
