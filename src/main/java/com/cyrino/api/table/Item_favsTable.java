/*
 * Holds one item-favourite record (who saved which item and when) as six strings, and converts it
 * to and from an org.json JSONObject. fromJson copies the six keys into fields and returns this.
 * toJson writes the non-null fields under the same keys, and toString prints the result.
 * getInstance hands out one lazily built shared object, while the constructors build separate
 * ones.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品收藏列表.
 */
public class Item_favsTable {
    /**
     * The add time is kept as the raw string from the JSON; no date parsing happens here.
     */
    public String add_time;
    /**
     * id.
     */
    public String id;
    /**
     * 商品ID.
     */
    public String item_id;
    /**
     * 商品标题.
     */
    public String item_title;
    /**
     * 用户id.
     */
    public String uid;
    /**
     * 用户名.
     */
    public String uname;

    /**
     * 单例创建.
     */
    public static Item_favsTable instance = null;

    /**
     * 单例.
     *
     * @return Item_favsTable
     */
    public static Item_favsTable getInstance() {
        // Built on the first call only; every later call returns that same object. Data loaded
        // into it is shared.
        if (instance == null) {
            instance = new Item_favsTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_favsTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_favsTable(JSONObject object) {
        // The return value of fromJson is dropped; for a null object all six fields stay null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_favsTable fromJson(JSONObject object) {
        // Null input is answered with null, not this, and the fields are left unchanged.
        if (object == null) {
            return null;
        }
        // Because optString gives "" for a missing key, every field is assigned on each call. For
        // example, input {"uid":"7"} leaves add_time, id, item_id, item_title and uname as "".
        if (object.optString("add_time") != null) {
            this.add_time = object.optString("add_time");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("item_id") != null) {
            this.item_id = object.optString("item_id");
        }
        if (object.optString("item_title") != null) {
            this.item_title = object.optString("item_title");
        }
        if (object.optString("uid") != null) {
            this.uid = object.optString("uid");
        }
        if (object.optString("uname") != null) {
            this.uname = object.optString("uname");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Only null fields are skipped. After a fromJson call none are null, so all six keys are
        // written, some possibly as "".
        JSONObject object = new JSONObject();
        try {
            if (this.add_time != null) {
                object.put("add_time", this.add_time);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.item_id != null) {
                object.put("item_id", this.item_id);
            }
            if (this.item_title != null) {
                object.put("item_title", this.item_title);
            }
            if (this.uid != null) {
                object.put("uid", this.uid);
            }
            if (this.uname != null) {
                object.put("uname", this.uname);
            }
        } catch (JSONException e) {
            // The error is printed, and the JSONObject built so far is returned anyway.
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
        // Produces the JSON text from a new toJson call each time.
        return toJson().toString();
    }
}
