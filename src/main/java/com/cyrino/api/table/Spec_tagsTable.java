/*
 * Moves an eight-field string record between public fields and an org.json JSONObject keyed by the
 * field names. Reading goes through fromJson, and writing goes through toJson, which toString
 * reuses. getInstance keeps a single lazily created object that every caller shares and can
 * mutate.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Spec_tagsTable {

    public String id;
    public String img;
    public String is_best;
    public String is_hots;
    public String ordid;
    public String spec_id;
    public String tags_id;
    public String url;

    public static Spec_tagsTable instance;

    /**
     * Creates the object on first use; an object made with either constructor is separate from
     * this shared one.
     */
    public static Spec_tagsTable getInstance() {
        if (instance == null) {
            instance = new Spec_tagsTable();
        }
        return instance;
    }

    public Spec_tagsTable() {
    }

    public Spec_tagsTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Given null, it returns null and changes nothing. Given an object, it assigns all eight
     * fields, so a key absent from the input clears an earlier value to "".
     */
    public Spec_tagsTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }

        // Values of is_best and is_hots stay as given text, so 1 and true arrive as "1" and
        // "true", and callers must compare strings.
        if (json.optString("is_best") != null) {
            this.is_best = json.optString("is_best");
        }

        if (json.optString("is_hots") != null) {
            this.is_hots = json.optString("is_hots");
        }

        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("spec_id") != null) {
            this.spec_id = json.optString("spec_id");
        }

        if (json.optString("tags_id") != null) {
            this.tags_id = json.optString("tags_id");
        }

        if (json.optString("url") != null) {
            this.url = json.optString("url");
        }

        return this;
    }

    /**
     * Only non-null fields become keys, so a freshly constructed object with no fromJson call
     * gives {}.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.is_best != null) {
                json.put("is_best", this.is_best);
            }

            if (this.is_hots != null) {
                json.put("is_hots", this.is_hots);
            }

            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }

            if (this.spec_id != null) {
                json.put("spec_id", this.spec_id);
            }

            if (this.tags_id != null) {
                json.put("tags_id", this.tags_id);
            }

            if (this.url != null) {
                json.put("url", this.url);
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
