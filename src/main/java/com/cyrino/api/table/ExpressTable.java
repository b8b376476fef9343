/*
 * Converts a record of twelve text fields between a flat JSONObject and public String fields.
 * fromJson, also run by the JSON constructor, copies keys in. toJson copies the non-null fields
 * out, and toString returns that JSON as text. getInstance returns one lazily built object shared
 * through a public static field.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressTable {
    public static ExpressTable  instance;
    public static ExpressTable getInstance() {
        if (instance == null) {
            instance = new ExpressTable();
        }
        return instance;
    }

    /**
     * Held as text like every field. No numeric checks or calculations occur here, so a fee of 10
     * is stored as "10" and written back as a string.
     */
    public String base;
    public String code;
    public String fee;
    public String id;
    public String info;
    public String is_default;
    public String name;
    public String sets;
    public String status;
    public String step;
    public String title;
    public String type;

    /**
     * With a null json all fields stay null, because fromJson returns before assigning.
     */
    public ExpressTable(JSONObject json) {
        fromJson(json);
    }

    public ExpressTable() {
    }

    /**
     * Returns this for chaining, or null for null input; keys other than the twelve read below are
     * ignored.
     */
    public ExpressTable fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // optString gives "" for missing keys, so each call overwrites all twelve fields:
        // {"code":"A1","fee":10} leaves code "A1", fee "10" and "" in the other ten.
        if (jsonObject.optString("base") != null) {
            base = jsonObject.optString("base");
        }
        if (jsonObject.optString("code") != null) {
            code = jsonObject.optString("code");
        }
        if (jsonObject.optString("fee") != null) {
            fee = jsonObject.optString("fee");
        }
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("info") != null) {
            info = jsonObject.optString("info");
        }
        if (jsonObject.optString("is_default") != null) {
            is_default = jsonObject.optString("is_default");
        }
        if (jsonObject.optString("name") != null) {
            name = jsonObject.optString("name");
        }
        if (jsonObject.optString("sets") != null) {
            sets = jsonObject.optString("sets");
        }
        if (jsonObject.optString("status") != null) {
            status = jsonObject.optString("status");
        }
        if (jsonObject.optString("step") != null) {
            step = jsonObject.optString("step");
        }
        if (jsonObject.optString("title") != null) {
            title = jsonObject.optString("title");
        }
        if (jsonObject.optString("type") != null) {
            type = jsonObject.optString("type");
        }
        return this;
    }

    /**
     * Only null fields are skipped, so empty strings set by fromJson still appear as keys.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (base != null) {
                jsonObject.put("base", base);
            }
            if (code != null) {
                jsonObject.put("code", code);
            }
            if (fee != null) {
                jsonObject.put("fee", fee);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (info != null) {
                jsonObject.put("info", info);
            }
            if (is_default != null) {
                jsonObject.put("is_default", is_default);
            }
            if (name != null) {
                jsonObject.put("name", name);
            }
            if (sets != null) {
                jsonObject.put("sets", sets);
            }
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (step != null) {
                jsonObject.put("step", step);
            }
            if (title != null) {
                jsonObject.put("title", title);
            }
            if (type != null) {
                jsonObject.put("type", type);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Rebuilt through toJson on each call, so the text reflects the current field values.
        return this.toJson().toString();
    }
}
