/*
 * Converts a record of ten text fields between a flat JSONObject and public String fields.
 * fromJson fills the fields from keys, toJson rebuilds JSON from the non-null fields, and toString
 * prints it. getInstance lazily creates one object and returns it to every caller.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class CityTable {
    public static CityTable  instance;
    /**
     * Builds the shared object on the first call only.
     */
    public static CityTable getInstance() {
        if (instance == null) {
            instance = new CityTable();
        }
        return instance;
    }

    public String add_time;
    public String id;
    /**
     * Kept as text, not as a boolean: a JSON true arrives as "true" and a 1 as "1", and the two
     * forms are not unified here.
     */
    public String is_open;
    public String name;
    public String ordid;
    public String pid;
    public String remark;
    public String spid;
    public String status;
    public String update_time;

    public CityTable(JSONObject json) {
        fromJson(json);
    }

    public CityTable() {
    }

    /**
     * Null input returns null with nothing changed. Otherwise each field is replaced, so
     * {"name":"X","is_open":1} gives name "X", is_open "1" and "" for the other eight fields.
     */
    public CityTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        if (jsonObject.optString("add_time") != null) {
            add_time = jsonObject.optString("add_time");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("is_open") != null) {
            is_open = jsonObject.optString("is_open");
        }
        if (jsonObject.optString("name") != null) {
            name = jsonObject.optString("name");
        }
        if (jsonObject.optString("ordid") != null) {
            ordid = jsonObject.optString("ordid");
        }
        if (jsonObject.optString("pid") != null) {
            pid = jsonObject.optString("pid");
        }
        if (jsonObject.optString("remark") != null) {
            remark = jsonObject.optString("remark");
        }
        if (jsonObject.optString("spid") != null) {
            spid = jsonObject.optString("spid");
        }
        if (jsonObject.optString("status") != null) {
            status = jsonObject.optString("status");
        }
        if (jsonObject.optString("update_time") != null) {
            update_time = jsonObject.optString("update_time");
        }
        return this;
    }

    /**
     * Writes only non-null fields: an object from the no-argument constructor gives {}, while one
     * filled by fromJson gives all ten keys.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (add_time != null) {
                jsonObject.put("add_time", add_time);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (is_open != null) {
                jsonObject.put("is_open", is_open);
            }
            if (name != null) {
                jsonObject.put("name", name);
            }
            if (ordid != null) {
                jsonObject.put("ordid", ordid);
            }
            if (pid != null) {
                jsonObject.put("pid", pid);
            }
            if (remark != null) {
                jsonObject.put("remark", remark);
            }
            if (spid != null) {
                jsonObject.put("spid", spid);
            }
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (update_time != null) {
                jsonObject.put("update_time", update_time);
            }

        } catch (JSONException e) {
            // The error is printed, not thrown, and the partial object is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
