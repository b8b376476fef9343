/*
 * Holds one item comment as seventeen string columns plus a nested UserTable, and converts it to
 * and from an org.json JSONObject. fromJson reads the flat keys into fields, then builds the user
 * from the nested "user" object. toJson writes the non-null columns and embeds the user's own JSON
 * under "user". toString prints that JSON. getInstance lazily creates one shared instance, while
 * the constructors create independent records.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评论表.
 */
public class Item_commentTable {
    /**
     * Every column is kept as the string optString produces; nothing in this class parses or
     * checks these values, including times, counts and flags.
     */
    public String add_time;
    public String id;
    public String img;
    public String info;
    public String is_img;
    public String is_message;
    public String item_id;
    public String likes;
    public String order_id;
    public String ordid;
    public String reply_id;
    public String reply_info;
    public String reply_name;
    public String reply_time;
    public String status;
    public String uid;
    public String uname;
    /**
     * 用户.
     */
    public UserTable user;
    /**
     * 单例创建.
     */
    public static Item_commentTable instance = null;

    /**
     * 单例.
     *
     * @return Item_commentTable
     */
    public static Item_commentTable getInstance() {
        // Lazily created on the first call and then reused. Any fromJson call made on it
        // overwrites the values for every other caller holding it.
        if (instance == null) {
            instance = new Item_commentTable();
        }
        return instance;
    }

    /**
     * 构造.
     */
    public Item_commentTable() {

    }

    /**
     * JSON构造.
     *
     * @param object JSONObject
     */
    public Item_commentTable(JSONObject object) {
        // The constructor ignores what fromJson returns. A null argument leaves every column and
        // user as null.
        fromJson(object);
    }

    /**
     * JSON转实体类.
     *
     * @param object JSONObject
     */
    public Item_commentTable fromJson(JSONObject object) {
        // On null the method returns without touching the fields or the user, and gives back null
        // instead of this.
        if (object == null) {
            return null;
        }
        // optString yields "" when the key is missing, so each column is set on every call. An
        // absent key clears an earlier value to "".
        if (object.optString("add_time") != null) {
            this.add_time = object.optString("add_time");
        }
        if (object.optString("id") != null) {
            this.id = object.optString("id");
        }
        if (object.optString("img") != null) {
            this.img = object.optString("img");
        }
        if (object.optString("info") != null) {
            this.info = object.optString("info");
        }
        if (object.optString("is_img") != null) {
            this.is_img = object.optString("is_img");
        }
        if (object.optString("is_message") != null) {
            this.is_message = object.optString("is_message");
        }
        if (object.optString("item_id") != null) {
            this.item_id = object.optString("item_id");
        }
        if (object.optString("likes") != null) {
            this.likes = object.optString("likes");
        }
        if (object.optString("order_id") != null) {
            this.order_id = object.optString("order_id");
        }
        if (object.optString("ordid") != null) {
            this.ordid = object.optString("ordid");
        }
        if (object.optString("reply_id") != null) {
            this.reply_id = object.optString("reply_id");
        }
        if (object.optString("reply_info") != null) {
            this.reply_info = object.optString("reply_info");
        }
        if (object.optString("reply_name") != null) {
            this.reply_name = object.optString("reply_name");
        }
        if (object.optString("reply_time") != null) {
            this.reply_time = object.optString("reply_time");
        }
        if (object.optString("status") != null) {
            this.status = object.optString("status");
        }
        if (object.optString("uid") != null) {
            this.uid = object.optString("uid");
        }
        if (object.optString("uname") != null) {
            this.uname = object.optString("uname");
        }
        // This runs for every non-null input. optJSONObject gives null when "user" is missing or
        // is not an object, and that null is passed on to the UserTable constructor. The field
        // therefore always receives a new UserTable, replacing any previous one.
        this.user = new UserTable(object.optJSONObject("user"));
        return this;
    }

    /**
     * 实体类转JSON.
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        // Columns go out under their own names, in declaration order. Null columns are skipped,
        // and "" columns from a missing input key are written as "".
        JSONObject object = new JSONObject();
        try {
            if (this.add_time != null) {
                object.put("add_time", this.add_time);
            }
            if (this.id != null) {
                object.put("id", this.id);
            }
            if (this.img != null) {
                object.put("img", this.img);
            }
            if (this.info != null) {
                object.put("info", this.info);
            }
            if (this.is_img != null) {
                object.put("is_img", this.is_img);
            }
            if (this.is_message != null) {
                object.put("is_message", this.is_message);
            }
            if (this.item_id != null) {
                object.put("item_id", this.item_id);
            }
            if (this.likes != null) {
                object.put("likes", this.likes);
            }
            if (this.order_id != null) {
                object.put("order_id", this.order_id);
            }
            if (this.ordid != null) {
                object.put("ordid", this.ordid);
            }
            if (this.reply_id != null) {
                object.put("reply_id", this.reply_id);
            }
            if (this.reply_info != null) {
                object.put("reply_info", this.reply_info);
            }
            if (this.reply_name != null) {
                object.put("reply_name", this.reply_name);
            }
            if (this.reply_time != null) {
                object.put("reply_time", this.reply_time);
            }
            if (this.status != null) {
                object.put("status", this.status);
            }
            if (this.uid != null) {
                object.put("uid", this.uid);
            }
            if (this.uname != null) {
                object.put("uname", this.uname);
            }
            // After fromJson this check always passes, so the output always carries a "user"
            // object built by UserTable.toJson.
            if (this.user != null) {
                object.put("user", this.user.toJson());
            }
        } catch (JSONException e) {
            // The exception is printed, and the partly filled object is still returned to the
            // caller.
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
        // Delegates to toJson, so the nested user appears inside the printed text.
        return toJson().toString();
    }
}
