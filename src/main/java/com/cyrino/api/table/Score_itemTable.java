/*
 * Represents one record as twelve public String fields and converts it to and from org.json
 * objects. fromJson copies the JSON keys into the fields and returns the same object, toJson
 * writes the non-null fields into a new JSONObject, and toString renders it as text. getInstance
 * returns one lazily made shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_itemTable  {
    /**
     * Public, so it can be read or replaced directly as well as through getInstance.
     */
    public static Score_itemTable instance = null;

    /**
     * The first call creates the object; later calls return it as long as instance is not null.
     */
    public static Score_itemTable getInstance() {
        if (instance == null) {
            instance = new Score_itemTable();
        }
        return instance;
    }

    public String type;
    /**
     * Values such as score, stock and buy_num are kept as text, so a JSON 5 is stored as "5" and
     * must be parsed before arithmetic.
     */
    public String score;
    public String stock;
    public String buy_num;
    public String title;
    public String user_num;
    public String img;
    public String desc;
    public String id;
    public String status;
    public String cate_id;
    public String ordid;

    public Score_itemTable() {

    }

    /**
     * Runs fromJson; for a null json nothing is assigned and all fields stay null.
     */
    public Score_itemTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * An absent key gives "" from optString, so every field is assigned each call and prior values
     * are lost; {"score":"100"} sets score to "100" and the other eleven fields to "". Returns
     * this, or null when json is null.
     */
    public Score_itemTable fromJson(JSONObject json) {
        if (json == null) return null;

        if (json.optString("buy_num") != null) {
            this.buy_num = json.optString("buy_num");
        }
        if (json.optString("cate_id") != null) {
            this.cate_id = json.optString("cate_id");
        }
        if (json.optString("desc") != null) {
            this.desc = json.optString("desc");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("score") != null) {
            this.score = json.optString("score");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("stock") != null) {
            this.stock = json.optString("stock");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }
        if (json.optString("user_num") != null) {
            this.user_num = json.optString("user_num");
        }
        return this;
    }

    /**
     * Emits only fields that are non-null; a fresh object yields {}, a fromJson-filled one all
     * twelve keys. A put failure is printed and the partial object returned.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.buy_num != null) {
                obj.put("buy_num", this.buy_num);
            }
            if (this.cate_id != null) {
                obj.put("cate_id", this.cate_id);
            }
            if (this.desc != null) {
                obj.put("desc", this.desc);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.img != null) {
                obj.put("img", this.img);
            }
            if (this.ordid != null) {
                obj.put("ordid", this.ordid);
            }
            if (this.score != null) {
                obj.put("score", this.score);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
            if (this.stock != null) {
                obj.put("stock", this.stock);
            }
            if (this.title != null) {
                obj.put("title", this.title);
            }
            if (this.type != null) {
                obj.put("type", this.type);
            }
            if (this.user_num != null) {
                obj.put("user_num", this.user_num);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        // JSON text of toJson, without null fields.
        return toJson().toString();
    }
}
