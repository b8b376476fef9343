/*
 * Holds one user level record, a title, bounds and a default flag, as strings, and converts it to
 * and from an org.json JSONObject. fromJson reads each listed key into the field of the same name,
 * and toJson writes the non-null fields back under those keys.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户组等级
 * id: 编号
 * title: 等级标题
 * min: 大于等于
 * max: 小于
 * is_default: 是否默认
 */
public class User_levelTable {
    public static User_levelTable instance;
    public String id;
    public String title;
    /**
     * Both bounds are stored as text, e.g. a JSON 100 under "min" becomes "100"; no numeric
     * comparison or min-max check happens in this class.
     */
    public String min;
    public String max;
    public String is_default;

    public static User_levelTable getInstance() {
        if (instance == null) {
            instance = new User_levelTable();
        }
        return instance;
    }

    public User_levelTable() {

    }

    public User_levelTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns null for a null source, else this; a key missing from the source sets its field to
     * "", because optString falls back to an empty string.
     */
    public User_levelTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        if (json.optString("is_default") != null) {
            this.is_default = json.optString("is_default");
        }

        if (json.optString("max") != null) {
            this.max = json.optString("max");
        }

        if (json.optString("min") != null) {
            this.min = json.optString("min");
        }

        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }

        return this;
    }

    /**
     * A fresh object gives {}, and one filled by fromJson gives all five keys; a failing put is
     * only printed.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.is_default != null) {
                json.put("is_default", this.is_default);
            }

            if (this.max != null) {
                json.put("max", this.max);
            }

            if (this.min != null) {
                json.put("min", this.min);
            }

            if (this.title != null) {
                json.put("title", this.title);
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
