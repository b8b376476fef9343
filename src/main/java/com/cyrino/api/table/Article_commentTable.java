/*
 * Converts a comment record between a flat JSONObject and seven public String fields. fromJson
 * reads keys into fields, toJson writes the non-null fields back, and toString gives the JSON
 * text. getInstance returns one lazily created object that all callers share.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_commentTable {
    public static Article_commentTable  instance;
    public static Article_commentTable getInstance() {
        if (instance == null) {
            instance = new Article_commentTable();
        }
        return instance;
    }

    /** 添加时间 */
    public String add_time;
    /**
     * Held as text copied from the JSON; nothing in this class checks it against any other object.
     */
    public String article_id;
    public String id;
    public String info;
    /** 状态 */
    public String status;
    /** 用户ID */
    public String uid;
    /** 用户昵称 */
    public String uname;

    public Article_commentTable(JSONObject json) {
        fromJson(json);
    }

    public Article_commentTable() {
    }

    /**
     * Null input returns null with fields untouched. Otherwise all seven fields are replaced, and
     * a missing key such as uname becomes "" through optString.
     */
    public Article_commentTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        if (jsonObject.optString("add_time") != null) {
            add_time = jsonObject.optString("add_time");
        }
        if (jsonObject.optString("article_id") != null) {
            article_id = jsonObject.optString("article_id");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("info") != null) {
            info = jsonObject.optString("info");
        }
        if (jsonObject.optString("status") != null) {
            status = jsonObject.optString("status");
        }
        if (jsonObject.optString("uid") != null) {
            uid = jsonObject.optString("uid");
        }
        if (jsonObject.optString("uname") != null) {
            uname = jsonObject.optString("uname");
        }
        return this;
    }

    /**
     * Emits only non-null fields: a new empty object gives {}, while one filled by fromJson gives
     * all seven keys.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (add_time != null) {
                jsonObject.put("add_time", add_time);
            }
            if (article_id != null) {
                jsonObject.put("article_id", article_id);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (info != null) {
                jsonObject.put("info", info);
            }
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (uid != null) {
                jsonObject.put("uid", uid);
            }
            if (uname != null) {
                jsonObject.put("uname", uname);
            }

        } catch (JSONException e) {
            // A failure is printed, not thrown, and the partial object is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
