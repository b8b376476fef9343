/*
 * Holds one record as sixteen public text fields, keyed by the same names in JSON. fromJson fills
 * the fields, toJson writes them back, and toString gives the JSON text. There are no nested
 * objects or lists, so a round trip passes only strings: missing keys become "", and numbers
 * become their text.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_brandTable {
    /**
     * Shared instance returned by getInstance. It is public, so it can be reassigned from
     * anywhere.
     */
    public static Item_brandTable instance = null;
    
    /**
     * Creates the shared instance on the first call, when instance is null, and returns the same
     * object afterwards.
     */
    public static Item_brandTable getInstance() {
        if (instance == null) {
            instance = new Item_brandTable();
        }
        
        return instance;
    }
    
    public Item_brandTable() {
        super();
    }
    
    /**
     * A null argument makes fromJson return early, so every field stays null.
     */
    public Item_brandTable(JSONObject json) {
        fromJson(json);
    }

    public String abst;

    public String add_time;

    public String address;

    public String hits;

    public String id;

    public String img;

    public String info;

    public String is_hots;

    public String ordid;

    public String pinyin;

    public String seo_desc;

    public String seo_keys;

    public String seo_title;

    public String status;

    public String tele;

    public String title;


    /**
     * Returns null for null input and leaves the fields untouched. Otherwise every field is
     * overwritten, so a reused instance keeps nothing from an earlier parse; a second record
     * without tele, for example, sets tele to "".
     */
    public Item_brandTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("abst") != null)
            this.abst = json.optString("abst");
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("address") != null)
            this.address = json.optString("address");
        if (json.optString("hits") != null)
            this.hits = json.optString("hits");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img") != null)
            this.img = json.optString("img");
        if (json.optString("info") != null)
            this.info = json.optString("info");
        if (json.optString("is_hots") != null)
            this.is_hots = json.optString("is_hots");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("pinyin") != null)
            this.pinyin = json.optString("pinyin");
        if (json.optString("seo_desc") != null)
            this.seo_desc = json.optString("seo_desc");
        if (json.optString("seo_keys") != null)
            this.seo_keys = json.optString("seo_keys");
        if (json.optString("seo_title") != null)
            this.seo_title = json.optString("seo_title");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("tele") != null)
            this.tele = json.optString("tele");
        if (json.optString("title") != null)
            this.title = json.optString("title");
        return this;
    }

    /**
     * Builds a new object on each call. A default-constructed instance yields {}, while one filled
     * by fromJson yields all sixteen keys, because optString hands fromJson text for every key.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.abst != null)
                json.put("abst",this.abst);

            if (this.add_time != null)
                json.put("add_time",this.add_time);

            if (this.address != null)
                json.put("address",this.address);

            if (this.hits != null)
                json.put("hits",this.hits);

            if (this.id != null)
                json.put("id",this.id);

            if (this.img != null)
                json.put("img",this.img);

            if (this.info != null)
                json.put("info",this.info);

            if (this.is_hots != null)
                json.put("is_hots",this.is_hots);

            if (this.ordid != null)
                json.put("ordid",this.ordid);

            if (this.pinyin != null)
                json.put("pinyin",this.pinyin);

            if (this.seo_desc != null)
                json.put("seo_desc",this.seo_desc);

            if (this.seo_keys != null)
                json.put("seo_keys",this.seo_keys);

            if (this.seo_title != null)
                json.put("seo_title",this.seo_title);

            if (this.status != null)
                json.put("status",this.status);

            if (this.tele != null)
                json.put("tele",this.tele);

            if (this.title != null)
                json.put("title",this.title);

        } catch (JSONException e) {
            // The error is printed, and whatever keys were already added are returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Compact JSON text of the current fields, rebuilt by toJson on each call.
        return this.toJson().toString();
    }
}
