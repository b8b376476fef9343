/*
 * Holds one item-to-tag link (item, tag, hot flag, order) as five strings and converts it to and
 * from an org.json JSONObject. fromJson copies matching keys into fields and returns this, toJson
 * writes non-null fields under the same keys, and toString prints that JSON. getInstance returns a
 * lazily created shared object, while constructors make independent records.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品标签.
 */
public class Item_tagsTable {
    /**
     * The row id is kept as the string form of the JSON value.
     */
    public String id;
    /**
     * 热门.
     */
    public String is_hots;
    /**
     * 商品ID.
     */
    public String item_id;
    /**
     * 排序.
     */
    public String ordid;
    /**
     * 标签ID.
     */
    public String tags_id;
    /**
     * 单例创建.
     */
    public static Item_tagsTable instance = null;

    /**
     * 单例.
     *
     * @return Item_tagsTable
     */
    public static Item_tagsTable getInstance() {
        // Made on the first call and returned on all later ones. Data put into it is shared by
        // every caller.
        if (instance == null) {
            instance = new Item_tagsTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_tagsTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_tagsTable(JSONObject object) {
        // The result of fromJson is not used; a null argument leaves all fields null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_tagsTable fromJson(JSONObject object) {
        // Returns null for null input and changes no field.
        if (object == null) {
            return null;
        }
        // optString gives "" for absent keys. For example, input {"tags_id":"9"} leaves id,
        // is_hots, item_id and ordid as "".
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("is_hots") != null) {
            this.is_hots = object.optString("is_hots");
        }
        if (object.optString("item_id") != null) {
            this.item_id = object.optString("item_id");
        }
        if (object.optString("ordid") != null) {
            this.ordid = object.optString("ordid");
        }
        if (object.optString("tags_id") != null) {
            this.tags_id = object.optString("tags_id");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Null fields are skipped, and empty ones are written. A record that came from fromJson
        // therefore always yields all five keys.
        JSONObject object = new JSONObject();
        try {
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.is_hots != null) {
                object.put("is_hots", this.is_hots);
            }
            if (this.item_id != null) {
                object.put("item_id", this.item_id);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.tags_id != null) {
                object.put("tags_id", this.tags_id);
            }
        } catch (JSONException e) {
            // The exception is printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 输出转JSON格式.
     *
     * @return String
     */
    @Override
    public String toString() {
        // Builds the JSON text from a new toJson call.
        return toJson().toString();
    }
}
