/*
 * Holds one delivery address record as string fields and converts it to and from an org.json
 * JSONObject. fromJson reads each listed key into the field of the same name, and toJson writes
 * back only the fields that are non-null, under the same keys. A shared object comes from
 * getInstance, and separate objects come from the constructors.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * id: 编号
 * uid: 会员id
 * name: 关联会员名称
 * tele: 电话
 * zipcode: 邮编
 * address: 地址
 * is_default: 是否为默认地址
 * remark: 备注
 * add_time: 添加时间
 * status: 状态
 * country: country
 * uname: 关联会员名称
 * province: 省份
 * city: 市
 * area: 区
 * province_id: 省
 * city_id: 市
 * area_id: 区
 */
public class User_addressTable {
    /**
     * Public, non-final shared object; getInstance creates it when it is null, so clearing it
     * makes the next call build a fresh one.
     */
    public static User_addressTable instance;
    /**
     * All values, including ids and the default flag, are kept as the string form of the JSON
     * value, e.g. a JSON 3 under "uid" becomes "3".
     */
    public String id;
    public String uid;
    public String name;
    public String tele;
    public String zipcode;
    public String address;
    public String is_default;
    public String remark;
    public String add_time;
    public String status;
    public String country;
    public String uname;
    public String province;
    public String city;
    public String area;
    public String province_id;
    public String city_id;
    public String area_id;

    /**
     * Creates the shared object on the first call and returns that same object afterwards; changes
     * made through it are visible to every caller.
     */
    public static User_addressTable getInstance() {
        if (instance == null) {
            instance = new User_addressTable();
        }
        return instance;
    }

    public User_addressTable() {

    }

    /**
     * Fills the object via fromJson; a null argument leaves every field null because the null
     * return is discarded.
     */
    public User_addressTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns this after copying keys, or null for a null source. An absent key makes optString
     * return an empty string, so its field is set to "" and any earlier value is replaced;
     * unlisted keys are ignored.
     */
    public User_addressTable fromJson(JSONObject json) {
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

        if (json.optString("country") != null) {
            this.country = json.optString("country");
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // A flag value is kept as text, so {"is_default": 1} gives "1" and {"is_default": true}
        // gives "true"; nothing here compares it.
        if (json.optString("is_default") != null) {
            this.is_default = json.optString("is_default");
        }

        if (json.optString("name") != null) {
            this.name = json.optString("name");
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

        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }

        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }

        if (json.optString("zipcode") != null) {
            this.zipcode = json.optString("zipcode");
        }

        return this;
    }

    /**
     * Adds a key only for non-null fields, so a fresh object yields {} and one filled by fromJson
     * yields every key, with "" where the source lacked it.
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

            if (this.country != null) {
                json.put("country", this.country);
            }

            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.is_default != null) {
                json.put("is_default", this.is_default);
            }

            if (this.name != null) {
                json.put("name", this.name);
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

            if (this.uid != null) {
                json.put("uid", this.uid);
            }

            if (this.uname != null) {
                json.put("uname", this.uname);
            }

            if (this.zipcode != null) {
                json.put("zipcode", this.zipcode);
            }

        } catch (JSONException e) {
            // The error is only printed, and whatever was added before the failing put is
            // returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Text form is the output of toJson, so it omits null fields.
        return toJson().toString();
    }
}
