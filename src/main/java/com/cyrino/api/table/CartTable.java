/*
 * Converts a cart line between a flat JSONObject and twelve public String fields. fromJson, also
 * used by the JSON constructor, copies keys in. toJson copies the non-null fields out, and
 * toString returns that JSON as text. getInstance keeps one lazily built object in a public static
 * field for all callers, so changes made through it are seen everywhere.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class CartTable {
    public static CartTable  instance;
    public static CartTable getInstance() {
        if (instance == null) {
            instance = new CartTable();
        }
        return instance;
    }

    /** 添加时间 */
    public String add_time;
    /** 属性 */
    public String attr;
    /** 快递 */
    public String express;
    /**
     * Kept as text, like nums and price. No parsing or arithmetic happens here, so a price of 9.9
     * in the JSON becomes "9.9" and is written back as a string.
     */
    public String id;
    /** 物品ID */
    public String item_id;
    /** 物品图片 */
    public String item_img;
    /** 物品标题 */
    public String item_title;
    /** 数量 */
    public String nums;
    /** 价格 */
    public String price;
    /** 规格 */
    public String sku_id;
    /** 团购ID */
    public String tuan_id;
    /** 用户ID */
    public String uid;

    /**
     * A null json leaves all fields null, since fromJson returns early.
     */
    public CartTable(JSONObject json) {
        fromJson(json);
    }

    public CartTable() {
    }

    /**
     * Returns this for chaining, or null for null input; other keys in the JSON are ignored.
     */
    public CartTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // Every field is reassigned on each call because optString gives "" for missing keys:
        // {"item_id":7,"nums":2} yields item_id "7", nums "2" and ten empty fields.
        if (jsonObject.optString("add_time") != null) {
            add_time = jsonObject.optString("add_time");
        }
        if (jsonObject.optString("attr") != null) {
            attr = jsonObject.optString("attr");
        }
        if (jsonObject.optString("express") != null) {
            express = jsonObject.optString("express");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("item_id") != null) {
            item_id = jsonObject.optString("item_id");
        }
        if (jsonObject.optString("item_img") != null) {
            item_img = jsonObject.optString("item_img");
        }
        if (jsonObject.optString("item_title") != null) {
            item_title = jsonObject.optString("item_title");
        }
        if (jsonObject.optString("nums") != null) {
            nums = jsonObject.optString("nums");
        }
        if (jsonObject.optString("price") != null) {
            price = jsonObject.optString("price");
        }
        if (jsonObject.optString("sku_id") != null) {
            sku_id = jsonObject.optString("sku_id");
        }
        if (jsonObject.optString("tuan_id") != null) {
            tuan_id = jsonObject.optString("tuan_id");
        }
        if (jsonObject.optString("uid") != null) {
            uid = jsonObject.optString("uid");
        }
        return this;
    }

    /**
     * Omits only null fields, so after fromJson all twelve keys are present, with empty ones as
     * "".
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (add_time != null) {
                jsonObject.put("add_time", add_time);
            }
            if (attr != null) {
                jsonObject.put("attr", attr);
            }
            if (express != null) {
                jsonObject.put("express", express);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (item_id != null) {
                jsonObject.put("item_id", item_id);
            }
            if (item_img != null) {
                jsonObject.put("item_img", item_img);
            }
            if (item_title != null) {
                jsonObject.put("item_title", item_title);
            }
            if (nums != null) {
                jsonObject.put("nums", nums);
            }
            if (price != null) {
                jsonObject.put("price", price);
            }
            if (sku_id != null) {
                jsonObject.put("sku_id", sku_id);
            }
            if (tuan_id != null) {
                jsonObject.put("tuan_id", tuan_id);
            }
            if (uid != null) {
                jsonObject.put("uid", uid);
            }

        } catch (JSONException e) {
            // The error is printed rather than thrown, and the partial object is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
