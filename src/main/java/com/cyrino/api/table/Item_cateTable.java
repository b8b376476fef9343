/*
 * Represents a tree of category records: each node has text fields plus an items list of child
 * nodes of the same type. fromJson reads the text keys with optString and builds one child per
 * element of the items array by calling fromJson on a new node. toJson mirrors this, always
 * writing an items array and recursing into each child. ItemTable uses this type for its nested
 * item_cate value.
 */
package com.cyrino.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateTable {
    /**
     * Shared instance for getInstance; being public, it can be replaced by any caller.
     */
    public static Item_cateTable instance = null;
    
    /**
     * Lazily creates the shared node on the first call and then keeps returning it.
     */
    public static Item_cateTable getInstance() {
        if (instance == null) {
            instance = new Item_cateTable();
        }
        
        return instance;
    }
    
    public Item_cateTable() {
        super();
    }
    
    /**
     * With null, fromJson returns at once, so the node has null fields and no children.
     */
    public Item_cateTable(JSONObject json) {
        fromJson(json);
    }

    public String add_time;

    public String id;

    public String img;

    public String is_hots;

    /**
     * Child categories in array order. The list is only appended to, so a second fromJson on the
     * same node adds the new children after the old ones.
     */
    public ArrayList<Item_cateTable> items = new ArrayList<Item_cateTable>();

    public String name;

    public String ordid;

    public String pid;

    public String remark;

    public String seo_desc;

    public String seo_keys;

    public String seo_title;

    public String spid;

    public String status;

    public String update_time;


    /**
     * Returns null for null input and changes nothing; otherwise it returns this. Each child
     * parses its own items, so nesting depth follows the input. For example,
     * {"items":[{"items":[{}]}]} gives a root with one child, which in turn has one grandchild.
     */
    public Item_cateTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img") != null)
            this.img = json.optString("img");
        if (json.optString("is_hots") != null)
            this.is_hots = json.optString("is_hots");
        JSONArray itemsJSONArray;
        try {
            // A missing or non-array items key leaves the list unchanged. If an element is not an
            // object, getJSONObject throws: earlier children stay, later ones are dropped, and
            // parsing resumes with name.
            itemsJSONArray = json.optJSONArray("items");
            if (itemsJSONArray != null) {
                for (int i = 0; i < itemsJSONArray.length(); i++) {
                     JSONObject itemsJSONObject = itemsJSONArray.getJSONObject(i);
                     Item_cateTable itemsData = new Item_cateTable();
                     itemsData.fromJson(itemsJSONObject);

                     this.items.add(itemsData);
                }
            }
        } catch (JSONException e) {
            // Only printed; the text keys after items are still read.
            e.printStackTrace();
        }
        if (json.optString("name") != null)
            this.name = json.optString("name");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("pid") != null)
            this.pid = json.optString("pid");
        if (json.optString("remark") != null)
            this.remark = json.optString("remark");
        if (json.optString("seo_desc") != null)
            this.seo_desc = json.optString("seo_desc");
        if (json.optString("seo_keys") != null)
            this.seo_keys = json.optString("seo_keys");
        if (json.optString("seo_title") != null)
            this.seo_title = json.optString("seo_title");
        if (json.optString("spid") != null)
            this.spid = json.optString("spid");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("update_time") != null)
            this.update_time = json.optString("update_time");
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.add_time != null)
                json.put("add_time",this.add_time);

            if (this.id != null)
                json.put("id",this.id);

            if (this.img != null)
                json.put("img",this.img);

            if (this.is_hots != null)
                json.put("is_hots",this.is_hots);

            // items is always written, so a leaf serialises with "items":[], and a node from the
            // no-argument constructor gives {"items":[]}.
            JSONArray itemsJSONArray = new JSONArray();
            for (int i = 0; i < this.items.size(); i++) {
                Item_cateTable itemsData = this.items.get(i);
                JSONObject itemsJSONObject = itemsData.toJson();
                itemsJSONArray.put(itemsJSONObject);
            }
           json.put("items",itemsJSONArray); // listTable

            if (this.name != null)
                json.put("name",this.name);

            if (this.ordid != null)
                json.put("ordid",this.ordid);

            if (this.pid != null)
                json.put("pid",this.pid);

            if (this.remark != null)
                json.put("remark",this.remark);

            if (this.seo_desc != null)
                json.put("seo_desc",this.seo_desc);

            if (this.seo_keys != null)
                json.put("seo_keys",this.seo_keys);

            if (this.seo_title != null)
                json.put("seo_title",this.seo_title);

            if (this.spid != null)
                json.put("spid",this.spid);

            if (this.status != null)
                json.put("status",this.status);

            if (this.update_time != null)
                json.put("update_time",this.update_time);

        } catch (JSONException e) {
            // A failed put ends serialisation early, and the partial object is returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Compact JSON of this node and, recursively, of every descendant.
        return this.toJson().toString();
    }
}
