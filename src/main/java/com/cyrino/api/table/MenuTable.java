/*
 * Holds one menu/function record (module and action names, display and often flags, parent id,
 * order, remark) as ten strings and converts it to and from an org.json JSONObject. fromJson
 * copies each key into its field and returns this, toJson writes the non-null fields back, and
 * toString prints the JSON. pid is kept only as text; linking records into a tree is left to
 * callers. getInstance returns a lazily built shared instance.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能表.
 */
public class MenuTable {
    /**
     * 方法.
     */
    public String action_name;
    /**
     * 数据表.
     */
    public String data;
    /**
     * 显示.
     */
    public String display;
    /**
     * The menu id is the value other records reference through pid, stored here as a string.
     */
    public String id;
    /**
     * 模块.
     */
    public String module_name;
    /**
     * 名称.
     */
    public String name;
    /**
     * 常用.
     */
    public String often;
    /**
     * 排序.
     */
    public String ordid;
    /**
     * 父节点.
     */
    public String pid;
    /**
     * 备注.
     */
    public String remark;
    /**
     * 单例创建.
     */
    public static MenuTable instance = null;

    /**
     * 单例.
     *
     * @return MenuTable
     */
    public static MenuTable getInstance() {
        // Built on the first call and returned afterwards. Any fields loaded into it are visible
        // to every caller.
        if (instance == null) {
            instance = new MenuTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public MenuTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public MenuTable(JSONObject object) {
        // The return value of fromJson is dropped; with null input all ten fields remain null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public MenuTable fromJson(JSONObject object) {
        // Null input returns null, not this, and the fields stay as they were.
        if (object == null) {
            return null;
        }
        // optString returns "" for missing keys, so every field is assigned on each call. For
        // example, {"name":"Orders","pid":"0"} leaves action_name, data, display, id, module_name,
        // often, ordid and remark as "".
        if (object.optString("action_name") != null) {
            this.action_name = object.optString("action_name");
        }
        if (object.optString("data") != null) {
            this.data = object.optString("data");
        }
        if (object.optString("display") != null) {
            this.display = object.optString("display");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("module_name") != null) {
            this.module_name = object.optString("module_name");
        }
        if (object.optString("name") != null) {
            this.name = object.optString("name");
        }
        if (object.optString("often") != null) {
            this.often = object.optString("often");
        }
        if (object.optString("ordid") != null) {
            this.ordid = object.optString("ordid");
        }
        // The parent id is copied as text, with no check that a record with that id exists.
        if (object.optString("pid") != null) {
            this.pid = object.optString("pid");
        }
        if (object.optString("remark") != null) {
            this.remark = object.optString("remark");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Writes only non-null fields, in declaration order. A record filled by fromJson has none
        // null, so all ten keys appear, some as "".
        JSONObject object = new JSONObject();
        try {
            if (this.action_name != null) {
                object.put("action_name", this.action_name);
            }
            if (this.data != null) {
                object.put("data", this.data);
            }
            if (this.display != null) {
                object.put("display", this.display);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.module_name != null) {
                object.put("module_name", this.module_name);
            }
            if (this.name != null) {
                object.put("name", this.name);
            }
            if (this.often != null) {
                object.put("often", this.often);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.pid != null) {
                object.put("pid", this.pid);
            }
            if (this.remark != null) {
                object.put("remark", this.remark);
            }
        } catch (JSONException e) {
            // The failure is printed, and the object is returned with the keys put so far.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 输出转JSON格式.
     *
     * @return String
     */
    @Override
    public String toString() {
        // Calls toJson anew, so the text reflects the current fields.
        return toJson().toString();
    }
}
