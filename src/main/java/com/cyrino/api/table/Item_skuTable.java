/*
 * Holds one SKU row (id, item, spec name, price, stock) as strings and converts it to and from an
 * org.json JSONObject. fromJson reads most fields with optString but reads the price from the
 * "prices" key as a number. toJson writes the price back under "prices" as a string. toString
 * prints the JSON, and getInstance supplies a lazily created shared instance.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品SKU列表表.
 */
public class Item_skuTable {
    /**
     * SKU编号.
     */
    public String id;

    /**
     * 商品编号.
     */
    public String item_id;


    /**
     * 规格.
     */
    public String name;

    /**
     * 价格.
     */
    public String price;


    /**
     * 库存.
     */
    public String stock;


    /**
     * 单例创建.
     */
    public static Item_skuTable instance = null;

    /**
     * 单例.
     *
     * @return Item_skuTable
     */
    public static Item_skuTable getInstance() {
        // Created once on demand; later calls reuse it, together with any values loaded into it.
        if (instance == null) {
            instance = new Item_skuTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_skuTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_skuTable(JSONObject object) {
        // Ignores what fromJson returns; for null input every field stays null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_skuTable fromJson(JSONObject object) {
        // Null input gives back null, not this, and leaves the fields as they were.
        if (object == null) {
            return null;
        }
        // optString yields "" for a missing key, so id, item_id, name and stock become "" when
        // absent.
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("item_id") != null) {
            this.item_id = object.optString("item_id");
        }

        if (object.optString("name") != null) {
            this.name = object.optString("name");
        }

        // opt returns null for a missing key, so price stays null and is later left out of toJson.
        // This differs from the other fields, which become "".
        if (object.opt("prices") != null) {
            // optDouble converts the value to a double and concatenation formats it. A price of 12
            // becomes "12.0", 12.5 becomes "12.5", and a non-numeric string becomes "NaN".
            this.price = "" + object.optDouble("prices");
        }

        if (object.optString("stock") != null) {
            this.stock = object.optString("stock");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            if (this.id != null) {
                object.put("id", this.id);
            }

            if (this.item_id != null) {
                object.put("item_id", this.item_id);
            }

            if (this.name != null) {
                object.put("name", this.name);
            }

            // The key is "prices" and the value is a string. An input number 12 therefore comes
            // back as "12.0" in quotes.
            if (this.price != null) {
                object.put("prices", this.price);
            }

            if (this.stock != null) {
                object.put("stock", this.stock);
            }

        } catch (JSONException e) {
            // The error is printed, and the object is returned with the keys put so far.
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
        // Serializes through toJson each time it is called.
        return toJson().toString();
    }
}
