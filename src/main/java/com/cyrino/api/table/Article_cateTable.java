/*
 * Converts a category record between a flat JSONObject and twelve public String fields. fromJson,
 * which the JSON constructor also runs, reads the keys. toJson writes them back, and toString
 * returns that JSON as text. getInstance lazily builds one empty object in a public static field
 * and returns it to every caller, so state set on it is shared.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_cateTable {
    public static Article_cateTable  instance;
    /**
     * Builds the shared object on the first call only; its fields stay null until fromJson is
     * called on it or they are assigned.
     */
    public static Article_cateTable getInstance() {
        if (instance == null) {
            instance = new Article_cateTable();
        }
        return instance;
    }

    /** 别名 */
    public String alias;
    public String id;
    public String img;
    /** 分类名称 */
    public String name;
    /** 排序号 */
    public String ordid;
    /**
     * Copied verbatim to and from JSON; nothing here checks its value or links it to any other
     * field.
     */
    public String pid;
    /** SEO描述 */
    public String seo_desc;
    /** SEO关键字 */
    public String seo_keys;
    /** SEO标题 */
    public String seo_title;
    public String spid;
    /** 状态 */
    public String status;
    /** 类型 */
    public String type;

    /**
     * Passing null leaves all twelve fields null, because fromJson returns before assigning any.
     */
    public Article_cateTable(JSONObject json) {
        fromJson(json);
    }

    public Article_cateTable() {
    }

    /**
     * Returns this, or null for null input; keys beyond the twelve read below are ignored.
     */
    public Article_cateTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // A missing key gives "" from optString, so the field is always reassigned:
        // {"name":"News","ordid":3} sets name to "News", ordid to "3" and the other ten fields to
        // "".
        if (jsonObject.optString("alias") != null) {
            alias = jsonObject.optString("alias");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("img") != null) {
            img = jsonObject.optString("img");
        }
        if (jsonObject.optString("name") != null) {
            name = jsonObject.optString("name");
        }
        if (jsonObject.optString("ordid") != null) {
            ordid = jsonObject.optString("ordid");
        }
        if (jsonObject.optString("pid") != null) {
            pid = jsonObject.optString("pid");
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
        if (jsonObject.optString("spid") != null) {
            spid = jsonObject.optString("spid");
        }
        if (jsonObject.optString("status") != null) {
            status = jsonObject.optString("status");
        }
        if (jsonObject.optString("type") != null) {
            type = jsonObject.optString("type");
        }
        return this;
    }

    /**
     * Skips only null fields and keeps empty strings, so an object filled by fromJson always
     * yields all twelve keys.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (alias != null) {
                jsonObject.put("alias", alias);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (img != null) {
                jsonObject.put("img", img);
            }
            if (name != null) {
                jsonObject.put("name", name);
            }
            if (ordid != null) {
                jsonObject.put("ordid", ordid);
            }
            if (pid != null) {
                jsonObject.put("pid", pid);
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
            if (spid != null) {
                jsonObject.put("spid", spid);
            }
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (type != null) {
                jsonObject.put("type", type);
            }

        } catch (JSONException e) {
            // Prints the error and returns the keys put so far instead of throwing.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
