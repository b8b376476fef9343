/*
 * Carries data, name and remark as strings and moves them between fields and an org.json
 * JSONObject: fromJson reads them, toJson writes the non-null ones, and toString prints the JSON.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingTable {

    public String data;
    public String name;
    public String remark;

    public static SettingTable instance;

    /**
     * The first call stores a new empty object in instance; later calls return it unchanged.
     */
    public static SettingTable getInstance() {
        if (instance == null) {
            instance = new SettingTable();
        }
        return instance;
    }

    public SettingTable() {
    }

    public SettingTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * On {"name": "x"} this sets name to "x" and sets data and remark to "", since every key is
     * read whether present or not.
     */
    public SettingTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("data") != null) {
            this.data = json.optString("data");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.data != null) {
                json.put("data", this.data);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
