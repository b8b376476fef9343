/*
 * Holds one record as nineteen public String fields, the same keys as QuanTable except is_open,
 * quan_id and abst, and converts it to and from org.json objects. fromJson loads the fields from a
 * JSONObject, toJson writes the non-null ones into a new JSONObject, and toString returns its
 * text. getInstance supplies one lazily created shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Quan_bakTable  {
    /**
     * Public, so code outside the class can read or replace the object getInstance returns.
     */
    public static Quan_bakTable instance = null;

    /**
     * On the first call, or any call after instance is reset to null, a new object is made and
     * kept; otherwise the kept object is returned.
     */
    public static Quan_bakTable getInstance() {
        if (instance == null) {
            instance = new Quan_bakTable();
        }
        return instance;
    }

    /**
     * All values are Strings; numbers in the JSON become their text, so 3 is held as "3".
     */
    public String code;
    public String status;
    public String used_time;
    public String stime;
    public String man_sale;
    public String add_time;
    public String title;
    public String man_price;
    public String used_status;
    public String id;
    public String max;
    public String etime;
    public String price;
    public String uid;
    public String type;
    public String img;
    public String used_uid;
    public String item_id;
    public String uname;

    public Quan_bakTable() {

    }

    /**
     * A null json leaves all fields null, since fromJson returns before assigning anything.
     */
    public Quan_bakTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * optString yields "" for an absent key, so all nineteen fields are set on each call. Feeding
     * it QuanTable's toJson output copies the nineteen shared keys and drops is_open, quan_id and
     * abst, because no field reads them. Returns this, or null when json is null.
     */
    public Quan_bakTable fromJson(JSONObject json) {
        if (json == null) return null;

        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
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
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }
        if (json.optString("man_price") != null) {
            this.man_price = json.optString("man_price");
        }
        if (json.optString("man_sale") != null) {
            this.man_sale = json.optString("man_sale");
        }
        if (json.optString("max") != null) {
            this.max = json.optString("max");
        }
        if (json.optString("price") != null) {
            this.price = json.optString("price");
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
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        if (json.optString("used_status") != null) {
            this.used_status = json.optString("used_status");
        }
        if (json.optString("used_time") != null) {
            this.used_time = json.optString("used_time");
        }
        if (json.optString("used_uid") != null) {
            this.used_uid = json.optString("used_uid");
        }
        return this;
    }

    /**
     * Writes only non-null fields, so after fromJson all nineteen keys are present, some as "". A
     * put failure is printed and the keys added before it are kept.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.add_time != null) {
                obj.put("add_time", this.add_time);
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
            if (this.img != null) {
                obj.put("img", this.img);
            }
            if (this.item_id != null) {
                obj.put("item_id", this.item_id);
            }
            if (this.man_price != null) {
                obj.put("man_price", this.man_price);
            }
            if (this.man_sale != null) {
                obj.put("man_sale", this.man_sale);
            }
            if (this.max != null) {
                obj.put("max", this.max);
            }
            if (this.price != null) {
                obj.put("price", this.price);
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
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            if (this.uname != null) {
                obj.put("uname", this.uname);
            }
            if (this.used_status != null) {
                obj.put("used_status", this.used_status);
            }
            if (this.used_time != null) {
                obj.put("used_time", this.used_time);
            }
            if (this.used_uid != null) {
                obj.put("used_uid", this.used_uid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        // Returns toJson's JSON text, so null fields are missing from the output.
        return toJson().toString();
    }
}
