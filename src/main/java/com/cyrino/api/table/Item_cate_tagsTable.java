/*
 * Holds one cate-to-tag link record as five string fields and converts it to and from an org.json
 * JSONObject. fromJson copies each known key into its field and returns the same object. toJson
 * writes the non-null fields back under the same keys, and toString prints that JSON. A lazily
 * created static instance can be shared, while each constructor call makes an independent record.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * cate对应标签.
 */
public class Item_cate_tagsTable {
    /**
     * 栏目编号.
     */
    public String cate_id;
    /**
     * Record key, kept as the text the JSON supplied; nothing here parses it as a number.
     */
    public String id;
    /**
     * 热门.
     */
    public String is_hots;
    /**
     * 排序.
     */
    public String ordid;
    /**
     * 标签编号.
     */
    public String tags_id;
    /**
     * 单例创建.
     */
    public static Item_cate_tagsTable instance = null;

    /**
     * 单例.
     *
     * @return Item_cate_tagsTable
     */
    public static Item_cate_tagsTable getInstance() {
        // Created on the first call only; later calls return the same object, so values loaded
        // into it through fromJson are seen by every caller that uses getInstance.
        if (instance == null) {
            instance = new Item_cate_tagsTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_cate_tagsTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_cate_tagsTable(JSONObject object) {
        // The result of fromJson is ignored here; with a null argument the new record simply keeps
        // all fields null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_cate_tagsTable fromJson(JSONObject object) {
        // Null input returns null instead of this, so a chain such as
        // getInstance().fromJson(x).toJson() must not assume a non-null result.
        if (object == null) {
            return null;
        }
        // optString returns an empty string for an absent key, so a missing "cate_id" sets the
        // field to "" rather than leaving it null.
        if (object.optString("cate_id") != null) {
            this.cate_id = object.optString("cate_id");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("is_hots") != null) {
            this.is_hots = object.optString("is_hots");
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
        // Null fields are left out, but empty strings are written. A record built from {"id":"5"}
        // therefore comes back with id "5" plus the other four keys set to "", because fromJson
        // stored "" for them.
        JSONObject object = new JSONObject();
        try {
            if (this.cate_id != null) {
                object.put("cate_id", this.cate_id);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.is_hots != null) {
                object.put("is_hots", this.is_hots);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.tags_id != null) {
                object.put("tags_id", this.tags_id);
            }
        } catch (JSONException e) {
            // A failure is only printed; keys already put stay in the object, which is still
            // returned.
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
        // Builds a new JSONObject on each call, so the text reflects the fields at that moment.
        return toJson().toString();
    }
}
