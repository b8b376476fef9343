/*
 * Stores thirteen string fields and maps them to and from an org.json JSONObject by identical key
 * names. fromJson fills the fields and returns the same object, toJson builds a new JSONObject
 * from the non-null ones, and toString prints it. A read followed by a write therefore keeps every
 * key present in the input, as text. getInstance returns one shared, lazily created object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecTable {

    /**
     * Values such as advs, tags or banner are kept exactly as optString renders them, so a nested
     * array or object arrives as its JSON text, not as a structure.
     */
    public String advs;
    public String banner;
    public String id;
    public String img;
    public String is_hots;
    public String name;
    public String ordid;
    public String seo_abst;
    public String seo_desc;
    public String seo_title;
    public String status;
    public String tags;
    public String type;

    public static SpecTable instance;

    /**
     * Lazily sets instance; it is null until the first call, and each later call returns the same
     * object.
     */
    public static SpecTable getInstance() {
        if (instance == null) {
            instance = new SpecTable();
        }
        return instance;
    }

    public SpecTable() {
    }

    /**
     * Builds through fromJson and discards its result, so a null json yields an object with all
     * fields null.
     */
    public SpecTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns null for null input without touching any field. Otherwise it assigns every field,
     * turning missing keys into "", and returns the same object.
     */
    public SpecTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("advs") != null) {
            this.advs = json.optString("advs");
        }
        if (json.optString("banner") != null) {
            this.banner = json.optString("banner");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("is_hots") != null) {
            this.is_hots = json.optString("is_hots");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("seo_abst") != null) {
            this.seo_abst = json.optString("seo_abst");
        }
        if (json.optString("seo_desc") != null) {
            this.seo_desc = json.optString("seo_desc");
        }
        if (json.optString("seo_title") != null) {
            this.seo_title = json.optString("seo_title");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("tags") != null) {
            this.tags = json.optString("tags");
        }
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.advs != null) {
                json.put("advs", this.advs);
            }
            if (this.banner != null) {
                json.put("banner", this.banner);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.img != null) {
                json.put("img", this.img);
            }
            // An is_hots value of 1 in the input is stored and written back as "1".
            if (this.is_hots != null) {
                json.put("is_hots", this.is_hots);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.seo_abst != null) {
                json.put("seo_abst", this.seo_abst);
            }
            if (this.seo_desc != null) {
                json.put("seo_desc", this.seo_desc);
            }
            if (this.seo_title != null) {
                json.put("seo_title", this.seo_title);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.tags != null) {
                json.put("tags", this.tags);
            }
            if (this.type != null) {
                json.put("type", this.type);
            }
        } catch (JSONException e) {
            // An exception during put is printed and the partial result is returned, so callers
            // never see a JSONException here.
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
