/*
 * Holds one favorite record, a user id, an item id and a nested item object, and converts it to
 * and from an org.json JSONObject. fromJson copies the flat keys and hands the nested "item"
 * object to ItemTable; toJson writes them back, with the item nested through its own toJson.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 * id: 编号
 * uid: 用户id
 * add_time: 添加时间
 * item_id: 商品ID
 */
public class User_favsTable {
    public static User_favsTable instance;
    public String id;
    public String uid;
    public String add_time;
    public String item_id;
    public ItemTable item;

    public static User_favsTable getInstance() {
        if (instance == null) {
            instance = new User_favsTable();
        }
        return instance;
    }

    public User_favsTable() {

    }

    public User_favsTable(JSONObject json) {
        fromJson(json);
    }

    public User_favsTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // Replaced by a new ItemTable on every call; optJSONObject passes null when "item" is
        // missing or not an object, and what ItemTable does with that is decided there.
        this.item = new ItemTable(json.optJSONObject("item"));

        if (json.optString("item_id") != null) {
            this.item_id = json.optString("item_id");
        }

        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }

            if (this.id != null) {
                json.put("id", this.id);
            }

            // After fromJson the item field is non-null, so a parsed record always gets an "item"
            // key here; item_id is written separately and is not checked against it.
            if (this.item != null) {
                json.put("item", this.item.toJson());
            }

            if (this.item_id != null) {
                json.put("item_id", this.item_id);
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
