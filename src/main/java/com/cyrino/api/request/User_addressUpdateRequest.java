/*
 * Holds the text fields of an address entry plus its id and converts them to and from a JSONObject
 * under identical key names. fromJson copies each key into this object and returns it, toJson
 * emits only non-null fields, and toString returns the JSON text. getInstance shares one lazily
 * built copy whose values persist between callers.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressUpdateRequest {

    public String address;
    public String area;
    public String area_id;
    public String city;
    public String city_id;
    public String country;
    /**
     * id is read and written like the other fields; fromJson sets it to "" when the key is absent.
     */
    public String id;
    public String is_default;
    public String name;
    public String province;
    public String province_id;
    public String remark;
    public String tele;
    public String zipcode;

    public static User_addressUpdateRequest instance;

    public static User_addressUpdateRequest getInstance() {
        if (instance == null){
            instance = new User_addressUpdateRequest();
        }

        return instance;
    }

    /**
     * Leaves all fourteen fields null, so toJson on a fresh object gives an empty JSONObject.
     */
    public User_addressUpdateRequest() {

    }

    /**
     * A null json leaves every field null because fromJson returns before assigning any.
     */
    public User_addressUpdateRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Overwrites all fourteen fields: {"id":"9","name":"home"} sets id to "9", name to "home" and
     * the other twelve to "", since optString yields "" for missing keys.
     */
    public User_addressUpdateRequest fromJson(JSONObject json) {

        User_addressUpdateRequest mModel = null;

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

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        // A JSON boolean such as true is turned into the text "true".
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
     * Writes each field only when non-null, into a fresh JSONObject per call; after fromJson every
     * field is non-null, so all fourteen keys appear, empty ones as "".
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

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

            if (this.zipcode != null) {
                json.put("zipcode", this.zipcode);
            }

        } catch (JSONException e) {
            // On a failed put the trace is printed and the JSONObject is returned with whatever
            // keys were added before.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Serializes with JSONObject.toString, giving compact text without extra whitespace.
        return this.toJson().toString();
    }
}
