/*
 * Holds the text fields of an address entry and converts them to and from a JSONObject under the
 * same key names. The JSON constructor and fromJson copy every key into this object and return it,
 * toJson writes back only the fields that are non-null, and toString returns that JSON as text.
 * getInstance lazily builds one shared copy, so values set by one caller remain for the next.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressAddRequest {

    public String address;
    public String area;
    public String area_id;
    public String city;
    public String city_id;
    public String country;
    /**
     * is_default is kept as text like the other fields; a JSON boolean true arrives through
     * optString as "true".
     */
    public String is_default;
    public String name;
    public String province;
    public String province_id;
    public String remark;
    public String tele;
    public String zipcode;

    public static User_addressAddRequest instance;

    public static User_addressAddRequest getInstance() {
        if (instance == null){
            instance = new User_addressAddRequest();
        }

        return instance;
    }

    /**
     * Leaves every field null, so toJson on a fresh object returns an empty JSONObject.
     */
    public User_addressAddRequest() {

    }

    /**
     * With a null json every field stays null, as fromJson returns early.
     */
    public User_addressAddRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for a null json without touching the fields; otherwise all thirteen fields are
     * overwritten, because optString returns "" for missing keys, so {"city":"X"} leaves the other
     * twelve as "".
     */
    public User_addressAddRequest fromJson(JSONObject json) {

        User_addressAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("address") != null) {
            mModel.address = json.optString("address");
        }

        if (json.optString("area") != null) {
            mModel.area = json.optString("area");
        }

        if (json.optString("area_id") != null) {
            mModel.area_id = json.optString("area_id");
        }

        if (json.optString("city") != null) {
            mModel.city = json.optString("city");
        }

        if (json.optString("city_id") != null) {
            mModel.city_id = json.optString("city_id");
        }

        if (json.optString("country") != null) {
            mModel.country = json.optString("country");
        }

        if (json.optString("is_default") != null) {
            mModel.is_default = json.optString("is_default");
        }

        if (json.optString("name") != null) {
            mModel.name = json.optString("name");
        }

        if (json.optString("province") != null) {
            mModel.province = json.optString("province");
        }

        if (json.optString("province_id") != null) {
            mModel.province_id = json.optString("province_id");
        }

        if (json.optString("remark") != null) {
            mModel.remark = json.optString("remark");
        }

        if (json.optString("tele") != null) {
            mModel.tele = json.optString("tele");
        }

        if (json.optString("zipcode") != null) {
            mModel.zipcode = json.optString("zipcode");
        }

        return mModel;
    }

    /**
     * A field left null, as after the no-argument constructor, is omitted; one set to "" by
     * fromJson is still written, so a round trip through fromJson and toJson yields all thirteen
     * keys.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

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

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

            if (this.zipcode != null) {
                json.put("zipcode", this.zipcode);
            }

        } catch (JSONException e) {
            // If a put throws, the trace is printed and the keys added so far are returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
