/*
 * Holds one message record (sender and receiver ids and names, title, info body, status, time) as
 * nine strings and converts it to and from an org.json JSONObject. fromJson copies matching keys
 * into the fields and returns this, toJson writes the non-null fields under the same keys, and
 * toString prints that JSON. getInstance gives a lazily created shared instance, while
 * constructors create independent messages.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息表.
 */
public class MessageTable {
    /**
     * The send time is kept as the raw string; nothing here parses or formats it.
     */
    public String add_time;
    /**
     * 发送者ID.
     */
    public String from_uid;
    /**
     * 发送者名字.
     */
    public String from_uname;
    /**
     * Message id, stored as the text optString yields.
     */
    public String id;
    /**
     * Message body text, kept exactly as received.
     */
    public String info;
    /**
     * 状态.
     */
    public String status;
    /**
     * Title text as received; it may be "" when the key is missing.
     */
    public String title;
    /**
     * 接收者ID.
     */
    public String to_uid;
    /**
     * 接收者名字.
     */
    public String to_uname;
    /**
     * 单例创建.
     */
    public static MessageTable instance = null;

    /**
     * 单例.
     *
     * @return MessageTable
     */
    public static MessageTable getInstance() {
        // Created on first use and then reused. One fromJson on it overwrites the message every
        // caller sees.
        if (instance == null) {
            instance = new MessageTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public MessageTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public MessageTable(JSONObject object) {
        // fromJson's return value is ignored, so null input leaves all nine fields null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public MessageTable fromJson(JSONObject object) {
        // For null input this returns null rather than this, and no field is touched.
        if (object == null) {
            return null;
        }
        // optString gives "" for an absent key, so each field is set on every call. For example,
        // input {"to_uid":"3"} leaves the other eight fields as "".
        if (object.optString("add_time") != null) {
            this.add_time = object.optString("add_time");
        }
        if (object.optString("from_uid") != null) {
            this.from_uid = object.optString("from_uid");
        }
        if (object.optString("from_uname") != null) {
            this.from_uname = object.optString("from_uname");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("info") != null) {
            this.info = object.optString("info");
        }
        if (object.optString("status") != null) {
            this.status = object.optString("status");
        }
        if (object.optString("title") != null) {
            this.title = object.optString("title");
        }
        if (object.optString("to_uid") != null) {
            this.to_uid = object.optString("to_uid");
        }
        if (object.optString("to_uname") != null) {
            this.to_uname = object.optString("to_uname");
        }
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Each non-null field is written under its own key. After fromJson every field is
        // non-null, so all nine keys are output.
        JSONObject object = new JSONObject();
        try {
            if (this.add_time != null) {
                object.put("add_time", this.add_time);
            }
            if (this.from_uid != null) {
                object.put("from_uid", this.from_uid);
            }
            if (this.from_uname != null) {
                object.put("from_uname", this.from_uname);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.info != null) {
                object.put("info", this.info);
            }
            if (this.status != null) {
                object.put("status", this.status);
            }
            if (this.title != null) {
                object.put("title", this.title);
            }
            if (this.to_uid != null) {
                object.put("to_uid", this.to_uid);
            }
            if (this.to_uname != null) {
                object.put("to_uname", this.to_uname);
            }
        } catch (JSONException e) {
            // The error is printed, and the partly filled object is returned anyway.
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
        // Builds the JSON text from a new toJson call on each invocation.
        return toJson().toString();
    }
}
