/*
 * Keeps one record as fifteen public String fields and converts it to and from org.json objects.
 * fromJson reads each key into its field, toJson writes the non-null fields into a new JSONObject,
 * and toString renders it. Unlike the other tables here it uses the key "addtime" with no
 * underscore. getInstance returns one lazily created shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Quan_codeTable  {
    /**
     * Public static, so assigning it from outside changes what getInstance hands back.
     */
    public static Quan_codeTable instance = null;

    /**
     * Makes the object only while instance is null and returns the same object after that.
     */
    public static Quan_codeTable getInstance() {
        if (instance == null) {
            instance = new Quan_codeTable();
        }
        return instance;
    }

    public String code;
    public String status;
    public String stime;
    public String receive;
    public String cate_id;
    /**
     * Mapped to the key "addtime", so JSON written by QuanTable or Quan_bakTable, which use
     * "add_time", leaves this field as "" when read here.
     */
    public String addtime;
    public String title;
    public String id;
    public String max;
    public String etime;
    public String price;
    public String type;
    public String item_id;
    public String bills;
    public String num;

    public Quan_codeTable() {

    }

    /**
     * Passes json to fromJson; a null json leaves every field null.
     */
    public Quan_codeTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * optString returns "" for a missing key, so each of the fifteen fields is assigned on every
     * call; for {"num":10,"code":"A1"} num becomes "10", code "A1" and the other thirteen "".
     * Returns this, or null without assigning when json is null.
     */
    public Quan_codeTable fromJson(JSONObject json) {
        if (json == null) return null;

        if (json.optString("addtime") != null) {
            this.addtime = json.optString("addtime");
        }
        if (json.optString("bills") != null) {
            this.bills = json.optString("bills");
        }
        if (json.optString("cate_id") != null) {
            this.cate_id = json.optString("cate_id");
        }
        if (json.optString("code") != null) {
            this.code = json.optString("code");
        }
        if (json.optString("etime") != null) {
            this.etime = json.optString("etime");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }
        if (json.optString("max") != null) {
            this.max = json.optString("max");
        }
        if (json.optString("num") != null) {
            this.num = json.optString("num");
        }
        if (json.optString("price") != null) {
            this.price = json.optString("price");
        }
        if (json.optString("receive") != null) {
            this.receive = json.optString("receive");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("stime") != null) {
            this.stime = json.optString("stime");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }
        return this;
    }

    /**
     * Fields still null are left out, so only a fromJson-filled object yields all fifteen keys. On
     * a JSONException the stack trace is printed and the partial object returned.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.addtime != null) {
                obj.put("addtime", this.addtime);
            }
            if (this.bills != null) {
                obj.put("bills", this.bills);
            }
            if (this.cate_id != null) {
                obj.put("cate_id", this.cate_id);
            }
            if (this.code != null) {
                obj.put("code", this.code);
            }
            if (this.etime != null) {
                obj.put("etime", this.etime);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.item_id != null) {
                obj.put("item_id", this.item_id);
            }
            if (this.max != null) {
                obj.put("max", this.max);
            }
            if (this.num != null) {
                obj.put("num", this.num);
            }
            if (this.price != null) {
                obj.put("price", this.price);
            }
            if (this.receive != null) {
                obj.put("receive", this.receive);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
            if (this.stime != null) {
                obj.put("stime", this.stime);
            }
            if (this.title != null) {
                obj.put("title", this.title);
            }
            if (this.type != null) {
                obj.put("type", this.type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        // Same content as toJson, as JSON text.
        return toJson().toString();
    }
}
