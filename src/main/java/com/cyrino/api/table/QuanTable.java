/*
 * Stores one record of twenty-two public String fields and moves it between that form and an
 * org.json JSONObject. fromJson reads each key into the field of the same name, toJson puts every
 * non-null field into a new JSONObject under that name, and toString prints the result. The keys
 * read and written are the same set, so toJson on an object filled by fromJson gives back all
 * twenty-two keys. getInstance keeps one lazily created object in a public static field.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanTable  {
    /**
     * Set by the first getInstance call and public, so any code can read or replace the shared
     * object.
     */
    public static QuanTable instance = null;

    /**
     * Returns the existing shared object, creating it only while instance is null.
     */
    public static QuanTable getInstance() {
        if (instance == null) {
            instance = new QuanTable();
        }
        return instance;
    }

    /**
     * Every value is held as text: a JSON number such as 12.5 is stored as "12.5" by optString, so
     * callers that compare or add these values must parse them first.
     */
    public String code;
    public String status;
    public String used_time;
    public String stime;
    public String is_open;
    public String man_sale;
    public String add_time;
    public String title;
    public String man_price;
    public String used_status;
    public String id;
    public String abst;
    public String max;
    public String etime;
    public String price;
    public String quan_id;
    public String uid;
    public String type;
    public String img;
    public String used_uid;
    public String item_id;
    public String uname;

    public QuanTable() {

    }

    /**
     * Delegates to fromJson; with a null json all fields stay null and the returned null is
     * ignored.
     */
    public QuanTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Each key is read with optString, which returns "" for a missing key, so all twenty-two
     * fields are assigned on every call and none stays null. Calling it again on a used object
     * overwrites every field, including ones the new JSON leaves out. Returns this, or null
     * without changes when json is null.
     */
    public QuanTable fromJson(JSONObject json) {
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
        if (json.optString("is_open") != null) {
            this.is_open = json.optString("is_open");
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
        if (json.optString("quan_id") != null) {
            this.quan_id = json.optString("quan_id");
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
        // abst is read last though declared in the middle; order does not matter since each key
        // maps to its own field.
        if (json.optString("abst") != null) {
            this.abst = json.optString("abst");
        }
        return this;
    }

    /**
     * Skips null fields, so a default-constructed object gives {}. A JSONException is printed and
     * the partly filled object is returned.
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
            if (this.is_open != null) {
                obj.put("is_open", this.is_open);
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
            if (this.quan_id != null) {
                obj.put("quan_id", this.quan_id);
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
            // abst is written last, matching the order fromJson reads it.
            if (this.abst != null) {
                obj.put("abst", this.abst);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String toString() {
        // Text comes from toJson, so it holds only the non-null fields.
        return toJson().toString();
    }
}
