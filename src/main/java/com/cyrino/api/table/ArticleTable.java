/*
 * Converts an article record between a flat JSONObject and public String fields, one field per
 * key. Input flows through fromJson, which the JSON constructor also calls, and output flows
 * through toJson, which toString reuses for compact text. getInstance gives every caller the same
 * lazily built object, held in a static field, so fromJson on that object changes what all holders
 * see. A freshly built empty object serialises to {} because toJson skips null fields.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleTable {
    /**
     * Public, so assigning it directly changes what getInstance returns; setting it to null makes
     * the next call build a fresh empty object.
     */
    public static ArticleTable  instance;
    /**
     * Creates the object only on the first call; every later call returns that same object.
     */
    public static ArticleTable getInstance() {
        if (instance == null) {
            instance = new ArticleTable();
        }
        return instance;
    }

    /** 添加时间 */
    public String add_time;
    /** 作者 */
    public String author;
    /** 分类 */
    public String cate_id;
    /** 颜色 */
    public String colors;
    /** 评论数 */
    public String comments;
    /** 点击量 */
    public String hits;
    /**
     * Held as text, like every field here: fromJson stores a JSON number 12 as "12" and toJson
     * writes it back as a string, so a round trip turns numbers into strings.
     */
    public String id;
    public String img;
    /** 文章信息 */
    public String info;
    /** 描述 */
    public String intro;
    /** 更新时间 */
    public String last_time;
    /** 排序号 */
    public String ordid;
    /** SEO描述 */
    public String seo_desc;
    /** SEO关键字 */
    public String seo_keys;
    /** SEO标题 */
    public String seo_title;
    /** 状态 */
    public String status;
    public String tags;
    /** 标题 */
    public String title;

    /**
     * A null json makes fromJson return early and leaves every field null; this constructor drops
     * fromJson's return value.
     */
    public ArticleTable(JSONObject json) {
        fromJson(json);
    }

    public ArticleTable() {
    }

    /**
     * Returns this for chaining, or null for null input with no field touched; keys not listed
     * below are ignored.
     */
    public ArticleTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // optString yields "" for a missing key, so every field is overwritten on each call:
        // parsing {"title":"A"} sets title to "A" and the other seventeen fields to "". Nothing
        // from an earlier call survives.
        if (jsonObject.optString("add_time") != null) {
            add_time = jsonObject.optString("add_time");
        }
        if (jsonObject.optString("author") != null) {
            author = jsonObject.optString("author");
        }
        if (jsonObject.optString("cate_id") != null) {
            cate_id = jsonObject.optString("cate_id");
        }
        if (jsonObject.optString("colors") != null) {
            colors = jsonObject.optString("colors");
        }
        if (jsonObject.optString("comments") != null) {
            comments = jsonObject.optString("comments");
        }
        if (jsonObject.optString("hits") != null) {
            hits = jsonObject.optString("hits");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("img") != null) {
            img = jsonObject.optString("img");
        }
        if (jsonObject.optString("info") != null) {
            info = jsonObject.optString("info");
        }
        if (jsonObject.optString("intro") != null) {
            intro = jsonObject.optString("intro");
        }
        if (jsonObject.optString("last_time") != null) {
            last_time = jsonObject.optString("last_time");
        }
        if (jsonObject.optString("ordid") != null) {
            ordid = jsonObject.optString("ordid");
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
        if (jsonObject.optString("status") != null) {
            status = jsonObject.optString("status");
        }
        if (jsonObject.optString("tags") != null) {
            tags = jsonObject.optString("tags");
        }
        if (jsonObject.optString("title") != null) {
            title = jsonObject.optString("title");
        }
        return this;
    }

    /**
     * Puts only non-null fields. An object filled by fromJson has no null fields, so it emits all
     * eighteen keys, with absent ones as empty strings.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (add_time != null) {
                jsonObject.put("add_time", add_time);
            }
            if (author != null) {
                jsonObject.put("author", author);
            }
            if (cate_id != null) {
                jsonObject.put("cate_id", cate_id);
            }
            if (colors != null) {
                jsonObject.put("colors", colors);
            }
            if (comments != null) {
                jsonObject.put("comments", comments);
            }
            if (hits != null) {
                jsonObject.put("hits", hits);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (img != null) {
                jsonObject.put("img", img);
            }
            if (info != null) {
                jsonObject.put("info", info);
            }
            if (intro != null) {
                jsonObject.put("intro", intro);
            }
            if (last_time != null) {
                jsonObject.put("last_time", last_time);
            }
            if (ordid != null) {
                jsonObject.put("ordid", ordid);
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
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (tags != null) {
                jsonObject.put("tags", tags);
            }
            if (title != null) {
                jsonObject.put("title", title);
            }

        } catch (JSONException e) {
            // The error is printed rather than thrown, and the object built up to the failing put
            // is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Rebuilt through toJson on each call, so the text reflects the current field values.
        return this.toJson().toString();
    }
}
