/*
 * Converts a page record, which has no id key, between a flat JSONObject and seven public String
 * fields. fromJson fills the fields, toJson rebuilds JSON from the non-null ones, and toString
 * prints that JSON. getInstance shares one lazily created object among callers.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_pageTable {
    public static Article_pageTable  instance;
    public static Article_pageTable getInstance() {
        if (instance == null) {
            instance = new Article_pageTable();
        }
        return instance;
    }

    /**
     * Every field is text; a numeric cate_id such as 4 is kept as "4".
     */
    public String cate_id;
    public String info;
    public String last_time;
    public String seo_desc;
    public String seo_keys;
    public String seo_title;
    public String title;

    /**
     * With a null json every field stays null, because fromJson returns before assigning.
     */
    public Article_pageTable(JSONObject json) {
        fromJson(json);
    }

    public Article_pageTable() {
    }

    public Article_pageTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // optString returns "" for a missing key, so {"title":"About"} sets title to "About" and
        // the other six fields to "", replacing any earlier values.
        if (jsonObject.optString("cate_id") != null) {
            cate_id = jsonObject.optString("cate_id");
        }
        if (jsonObject.optString("info") != null) {
            info = jsonObject.optString("info");
        }
        if (jsonObject.optString("last_time") != null) {
            last_time = jsonObject.optString("last_time");
        }
        if (jsonObject.optString("seo_desc") != null) {
            seo_desc = jsonObject.optString("seo_desc");
        }
        if (jsonObject.optString("seo_keys") != null) {
            seo_keys = jsonObject.optString("seo_keys");
        }
        if (jsonObject.optString("seo_title") != null) {
            seo_title = jsonObject.optString("seo_title");
        }
        if (jsonObject.optString("title") != null) {
            title = jsonObject.optString("title");
        }
        return this;
    }

    /**
     * Only null fields are left out, so empty strings set by fromJson still appear as keys.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (cate_id != null) {
                jsonObject.put("cate_id", cate_id);
            }
            if (info != null) {
                jsonObject.put("info", info);
            }
            if (last_time != null) {
                jsonObject.put("last_time", last_time);
            }
            if (seo_desc != null) {
                jsonObject.put("seo_desc", seo_desc);
            }
            if (seo_keys != null) {
                jsonObject.put("seo_keys", seo_keys);
            }
            if (seo_title != null) {
                jsonObject.put("seo_title", seo_title);
            }
            if (title != null) {
                jsonObject.put("title", title);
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
