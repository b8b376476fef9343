/*
 * Holds one item preview-image record as five strings and converts it to and from an org.json
 * JSONObject. fromJson reads the keys into the fields and returns the same object, toJson writes
 * back the non-null fields, and toString prints that JSON. A static lazily created instance is
 * available for sharing, while new instances are independent.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览图.
 */
public class Item_imgTable {
    /**
     * 添加时间.
     */
    public String add_time;
    /**
     * The id is stored as text, just as optString renders it.
     */
    public String id;
    /**
     * 图片.
     */
    public String img;
    /**
     * 商品ID.
     */
    public String item_id;
    /**
     * 状态.
     */
    public String status;
    /**
     * 单例创建.
     */
    public static Item_imgTable instance = null;

    /**
     * 单例.
     *
     * @return Item_imgTable
     */
    public static Item_imgTable getInstance() {
        // The first call creates the object, and later calls return it unchanged. Its fields are
        // whatever the last fromJson on it set.
        if (instance == null) {
            instance = new Item_imgTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_imgTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_imgTable(JSONObject object) {
        // With a null argument fromJson returns early, so the new record keeps all fields null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_imgTable fromJson(JSONObject object) {
        // The null case returns null rather than this, so the result of fromJson cannot always be
        // chained.
        if (object == null) {
            return null;
        }
        // A missing key gives "" from optString, so the field becomes "" instead of staying null.
        // A numeric value such as 3 is stored as "3".
        if (object.optString("add_time") != null) {
            this.add_time = object.optString("add_time");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("img") != null) {
            this.img = object.optString("img");
        }
        if (object.optString("item_id") != null) {
            this.item_id = object.optString("item_id");
        }
        if (object.optString("status") != null) {
            this.status = object.optString("status");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Keys are emitted in field order and only for non-null fields. A record filled by
        // fromJson emits all five keys.
        JSONObject object = new JSONObject();
        try {
            if (this.add_time != null) {
                object.put("add_time", this.add_time);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.img != null) {
                object.put("img", this.img);
            }
            if (this.item_id != null) {
                object.put("item_id", this.item_id);
            }
            if (this.status != null) {
                object.put("status", this.status);
            }
        } catch (JSONException e) {
            // A JSON error is only printed; the caller still gets the object with whatever keys
            // were put.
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
        // Serializes through toJson on every call.
        return toJson().toString();
    }
}
