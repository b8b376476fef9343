/*
 * Holds one account binding record as string fields and converts it to and from an org.json
 * JSONObject. fromJson copies each listed key into the field of the same name, and toJson writes
 * the non-null fields back under the same keys, so a parsed object round-trips with the same key
 * set.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号绑定
 * id: 编号
 * uid: 用户id
 * info: 绑定信息
 * keyid: 针对第三方唯一标识
 * type: 状态类型
 * add_time: 添加时间
 * status: 状态
 */
public class User_bindTable {
    public static User_bindTable instance;
    public String id;
    public String uid;
    public String info;
    public String keyid;
    public String type;
    public String add_time;
    public String status;

    /**
     * Builds the shared object on the first call and returns that same object afterwards; the
     * field is public, so clearing it makes the next call build a new one.
     */
    public static User_bindTable getInstance() {
        if (instance == null) {
            instance = new User_bindTable();
        }
        return instance;
    }

    public User_bindTable() {

    }

    public User_bindTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns null for a null source, else this. A key absent from the source sets its field to
     * "", since optString falls back to an empty string; numbers become their text, e.g. a JSON 2
     * under "type" gives "2".
     */
    public User_bindTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        if (json.optString("info") != null) {
            this.info = json.optString("info");
        }

        if (json.optString("keyid") != null) {
            this.keyid = json.optString("keyid");
        }

        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }

        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }

        return this;
    }

    /**
     * Emits only non-null fields; if a put threw, the error is printed and the keys added so far
     * are returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }

            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.info != null) {
                json.put("info", this.info);
            }

            if (this.keyid != null) {
                json.put("keyid", this.keyid);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

            if (this.uid != null) {
                json.put("uid", this.uid);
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
