/*
 * Holds one item option setting (name, alias, order, status) as five strings, and converts it to
 * and from an org.json JSONObject. fromJson fills the fields from matching keys and returns this,
 * toJson rebuilds a JSONObject from the non-null fields, and toString prints it. getInstance
 * returns a lazily created shared object, and constructors return new ones.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品选项设置.
 */
public class Item_settingTable {
    /**
     * 别名.
     */
    public String alias;
    /**
     * id.
     */
    public String id;
    /**
     * 选项名称.
     */
    public String name;
    /**
     * 排序.
     */
    public String ordid;
    /**
     * 状态.
     */
    public String status;

    /**
     * 单例创建.
     */
    public static Item_settingTable instance = null;

    /**
     * 单例.
     *
     * @return Item_settingTable
     */
    public static Item_settingTable getInstance() {
        // Lazily built once and then returned on every call. All callers see the same fields.
        if (instance == null) {
            instance = new Item_settingTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_settingTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_settingTable(JSONObject object) {
        // Delegates to fromJson and ignores its result. A null argument leaves every field null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_settingTable fromJson(JSONObject object) {
        // Returns null for null input without changing any field.
        if (object == null) {
            return null;
        }
        // optString returns "" for an absent key, so each assignment always runs. For example,
        // input {"name":"Size"} leaves alias, id, ordid and status as "".
        if (object.optString("alias") != null) {
            this.alias = object.optString("alias");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("name") != null) {
            this.name = object.optString("name");
        }
        if (object.optString("ordid") != null) {
            this.ordid = object.optString("ordid");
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
        // Writes each field that is not null under its own key. Empty strings are written as ""
        // and are not omitted.
        JSONObject object = new JSONObject();
        try {
            if (this.alias != null) {
                object.put("alias", this.alias);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.name != null) {
                object.put("name", this.name);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.status != null) {
                object.put("status", this.status);
            }
        } catch (JSONException e) {
            // The exception is printed, and the partly built object is still returned.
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
        // Returns the JSON text produced by a new toJson call.
        return toJson().toString();
    }
}
