/*
 * Holds nineteen string fields and copies them between an object and an org.json JSONObject whose
 * keys match the field names. Data enters through fromJson, called directly or from the JSONObject
 * constructor. It leaves through toJson, which toString turns into text. No field is checked or
 * converted beyond string form, so pairs such as city and city_id are stored independently of each
 * other. The static getInstance path shares one lazily built object among all callers.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopTable {

    /**
     * All fields start null. An empty string means fromJson ran and the key was missing, while
     * null means fromJson has not run on this object or a caller set it.
     */
    public String add_time;
    public String address;
    public String area;
    public String area_id;
    public String city;
    public String city_id;
    public String id;
    public String is_default;
    public String lat;
    public String lng;
    public String name;
    public String ordid;
    public String province;
    public String province_id;
    public String remark;
    public String status;
    public String tele;
    public String title;
    public String zipcode;

    /**
     * Public and static, so any code can read or replace the shared object that getInstance hands
     * out.
     */
    public static ShopTable instance;

    public static ShopTable getInstance() {
        if (instance == null) {
            instance = new ShopTable();
        }
        return instance;
    }

    public ShopTable() {
    }

    /**
     * With a null argument the object keeps all fields null, because fromJson returns before
     * reading any key.
     */
    public ShopTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Rereading into an existing object overwrites all nineteen fields, since optString gives text
     * for every key, including "" for absent ones.
     */
    public ShopTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("address") != null) {
            this.address = json.optString("address");
        }
        if (json.optString("area") != null) {
            this.area = json.optString("area");
        }
        if (json.optString("area_id") != null) {
            this.area_id = json.optString("area_id");
        }
        if (json.optString("city") != null) {
            this.city = json.optString("city");
        }
        if (json.optString("city_id") != null) {
            this.city_id = json.optString("city_id");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("is_default") != null) {
            this.is_default = json.optString("is_default");
        }
        // Numeric values become text: {"lat": 31.2} stores "31.2", and toJson writes that back as
        // a string, not a number.
        if (json.optString("lat") != null) {
            this.lat = json.optString("lat");
        }
        if (json.optString("lng") != null) {
            this.lng = json.optString("lng");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("province") != null) {
            this.province = json.optString("province");
        }
        if (json.optString("province_id") != null) {
            this.province_id = json.optString("province_id");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("tele") != null) {
            this.tele = json.optString("tele");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("zipcode") != null) {
            this.zipcode = json.optString("zipcode");
        }
        return this;
    }

    /**
     * Keys go in only for non-null fields, so a field read as "" is still written out as an empty
     * string value.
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
            if (this.area != null) {
                json.put("area", this.area);
            }
            if (this.area_id != null) {
                json.put("area_id", this.area_id);
            }
            if (this.city != null) {
                json.put("city", this.city);
            }
            if (this.city_id != null) {
                json.put("city_id", this.city_id);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.is_default != null) {
                json.put("is_default", this.is_default);
            }
            if (this.lat != null) {
                json.put("lat", this.lat);
            }
            if (this.lng != null) {
                json.put("lng", this.lng);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.province != null) {
                json.put("province", this.province);
            }
            if (this.province_id != null) {
                json.put("province_id", this.province_id);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.tele != null) {
                json.put("tele", this.tele);
            }
            if (this.title != null) {
                json.put("title", this.title);
            }
            if (this.zipcode != null) {
                json.put("zipcode", this.zipcode);
            }
        } catch (JSONException e) {
            // A JSONException from put is printed and swallowed, and the object holding the keys
            // added before the failure is returned.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns the JSON text of toJson, so fields that are null do not appear.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

}
