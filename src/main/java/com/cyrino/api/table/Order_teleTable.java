/*
 * Holds one record as nine public String fields and converts it to and from org.json objects.
 * fromJson copies keys from a JSONObject into the fields, toJson builds a fresh JSONObject from
 * the fields that are set, and toString returns that object's JSON text. A lazily created shared
 * object is also reachable through getInstance.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_teleTable  {
    public static Order_teleTable instance = null;

    /**
     * Builds the shared object on the first call, while instance is still null, and returns that
     * same object on every later call; because instance is public, assigning it elsewhere changes
     * what this returns.
     */
    public static Order_teleTable getInstance() {
        if (instance == null) {
            instance = new Order_teleTable();
        }
        return instance;
    }

    public String add_time;
    public String tele;
    public String title;
    public String uname;
    public String price;
    public String remark;
    public String uid;
    public String id;
    public String item_id;

    public Order_teleTable() {

    }

    public Order_teleTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * optString gives an empty string for a missing key, so each of the nine fields is assigned on
     * every call and earlier values are replaced; reading {"id":"7"} sets id to "7" and the other
     * eight to "". Returns this for chaining, or null with no field touched when json is null.
     */
    public Order_teleTable fromJson(JSONObject json) {
        if (json == null) return null;

        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }
        if (json.optString("price") != null) {
            this.price = json.optString("price");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        if (json.optString("tele") != null) {
            this.tele = json.optString("tele");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        return this;
    }

    /**
     * Only non-null fields become keys, so an object from the no-argument constructor yields {}
     * while one filled by fromJson yields all nine keys. If a put throws, the keys added so far
     * are still returned.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.add_time != null) {
                obj.put("add_time", this.add_time);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.item_id != null) {
                obj.put("item_id", this.item_id);
            }
            if (this.price != null) {
                obj.put("price", this.price);
            }
            if (this.remark != null) {
                obj.put("remark", this.remark);
            }
            if (this.tele != null) {
                obj.put("tele", this.tele);
            }
            if (this.title != null) {
                obj.put("title", this.title);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            if (this.uname != null) {
                obj.put("uname", this.uname);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
