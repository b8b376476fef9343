/*
 * Holds one detail template record (title, type, info body, order, status) as six strings, and
 * converts it to and from an org.json JSONObject. fromJson copies each key into its field and
 * returns this. toJson writes the non-null fields back under the same names, and toString prints
 * the result. getInstance provides one lazily created shared object, and constructors provide
 * separate ones.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情模板.
 */
public class Item_tplTable {
    /**
     * Like the rest of the columns, stored as the text optString returns; numbers arrive in string
     * form.
     */
    public String id;
    /**
     * Holds the info text as given; this class does not escape or trim it.
     */
    public String info;
    public String ordid;
    public String status;
    public String title;
    public String type;
    /**
     * 单例创建.
     */
    public static Item_tplTable instance = null;

    /**
     * 单例.
     *
     * @return Item_tplTable
     */
    public static Item_tplTable getInstance() {
        // Created on the first call and reused after that. A fromJson on it changes what every
        // caller sees.
        if (instance == null) {
            instance = new Item_tplTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_tplTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_tplTable(JSONObject object) {
        // Delegates to fromJson and drops its return value; null input leaves the fields null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_tplTable fromJson(JSONObject object) {
        // Returns null rather than this when the input is null.
        if (object == null) {
            return null;
        }
        // A missing key makes optString return "", so the field is set to "" instead of staying
        // null.
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("info") != null) {
            this.info = object.optString("info");
        }
        if (object.optString("ordid") != null) {
            this.ordid = object.optString("ordid");
        }
        if (object.optString("status") != null) {
            this.status = object.optString("status");
        }
        if (object.optString("title") != null) {
            this.title = object.optString("title");
        }
        if (object.optString("type") != null) {
            this.type = object.optString("type");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Writes the six keys in declaration order, skipping only null fields. Empty strings are
        // kept as "".
        JSONObject object = new JSONObject();
        try {
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.info != null) {
                object.put("info", this.info);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.status != null) {
                object.put("status", this.status);
            }
            if (this.title != null) {
                object.put("title", this.title);
            }
            if (this.type != null) {
                object.put("type", this.type);
            }
        } catch (JSONException e) {
            // A JSON error is printed, and the object built so far is returned.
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
        // Produces the current JSON text through toJson.
        return toJson().toString();
    }
}
