/*
 * Maps a fifteen-field record, all strings, between Java fields and an org.json JSONObject, using
 * keys identical to the field names. Reading goes through fromJson, which the JSONObject
 * constructor also calls. Writing goes through toJson, which toString reuses, so the text form is
 * always the JSON form. getInstance keeps one lazily built object in a public static field that
 * any caller can read, mutate or replace.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_orderTable {

    /**
     * Fields are public and mutable, and nothing validates them, so numeric-looking values such as
     * item_num or order_score remain strings that callers must parse.
     */
    public String add_time;
    public String address;
    public String consignee;
    public String id;
    public String item_id;
    public String item_name;
    public String item_num;
    public String mobile;
    public String order_score;
    public String order_sn;
    public String remark;
    public String status;
    public String uid;
    public String uname;
    public String zip;

    public static Score_orderTable instance;

    /**
     * Builds the shared object whenever instance is found null; if a caller sets instance back to
     * null, the next call builds a fresh empty one.
     */
    public static Score_orderTable getInstance() {
        if (instance == null) {
            instance = new Score_orderTable();
        }
        return instance;
    }

    public Score_orderTable() {
    }

    /**
     * A null json makes fromJson return early, leaving every field null; the constructor ignores
     * that return value.
     */
    public Score_orderTable(JSONObject json) {
        fromJson(json);
    }

    public Score_orderTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("address") != null) {
            this.address = json.optString("address");
        }
        if (json.optString("consignee") != null) {
            this.consignee = json.optString("consignee");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }
        if (json.optString("item_name") != null) {
            this.item_name = json.optString("item_name");
        }
        if (json.optString("item_num") != null) {
            this.item_num = json.optString("item_num");
        }
        if (json.optString("mobile") != null) {
            this.mobile = json.optString("mobile");
        }
        if (json.optString("order_score") != null) {
            this.order_score = json.optString("order_score");
        }
        if (json.optString("order_sn") != null) {
            this.order_sn = json.optString("order_sn");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        if (json.optString("zip") != null) {
            this.zip = json.optString("zip");
        }
        return this;
    }

    /**
     * Starts from an empty object and adds only non-null fields, so an object built with the
     * no-argument constructor serializes to {}.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }
            if (this.address != null) {
                json.put("address", this.address);
            }
            if (this.consignee != null) {
                json.put("consignee", this.consignee);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.item_id != null) {
                json.put("item_id", this.item_id);
            }
            if (this.item_name != null) {
                json.put("item_name", this.item_name);
            }
            if (this.item_num != null) {
                json.put("item_num", this.item_num);
            }
            if (this.mobile != null) {
                json.put("mobile", this.mobile);
            }
            if (this.order_score != null) {
                json.put("order_score", this.order_score);
            }
            if (this.order_sn != null) {
                json.put("order_sn", this.order_sn);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.uid != null) {
                json.put("uid", this.uid);
            }
            if (this.uname != null) {
                json.put("uname", this.uname);
            }
            if (this.zip != null) {
                json.put("zip", this.zip);
            }
        } catch (JSONException e) {
            // If a put throws, the trace is printed and the partly filled object is still returned
            // rather than propagating the error.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
