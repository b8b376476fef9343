/*
 * Converts one topic record between a JSONObject and fourteen public String fields, in both
 * directions. fromJson copies each named key into its field, toJson writes every non-null field
 * back under the same key, and toString renders that JSON as text. Callers can build a record with
 * a constructor, reuse the lazily created shared instance, or set the public fields directly
 * before calling toJson.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicTable
{
    public String add_time;
    public String admin_id;
    public String admin_name;
    public String cate_id;
    public String etime;
    public String id;
    public String img;
    public String info;
    public String maxs;
    public String ordid;
    public String prices;
    public String status;
    public String stime;
    public String title;

    /**
     * Backing object for getInstance; being public and non-final, any caller can replace it or
     * change its fields, and every other user of the shared instance sees the change.
     */
    public static TopicTable instance;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static TopicTable getInstance()
    {
        if (instance == null) {
            instance = new TopicTable();
        }
        return instance;
    }

    public TopicTable()
    {

    }

    /**
     * Delegates to fromJson and drops its return value, so a null argument leaves every field null
     * rather than failing.
     */
    public TopicTable(JSONObject json)
    {
        fromJson(json);
    }

    /**
     * Returns null without touching any field when json is null, otherwise this. optString gives
     * an empty string for a missing key and the text form of other values, so every field is
     * overwritten: given {"id":12} it sets id to "12" and the other thirteen fields to empty
     * strings, discarding earlier values, including those on the shared instance.
     */
    public TopicTable fromJson(JSONObject json)
    {
        if (json == null) return null;

        if (json.optString("add_time") != null)
        {
            this.add_time = json.optString("add_time");
        }

        if (json.optString("admin_id") != null)
        {
            this.admin_id = json.optString("admin_id");
        }

        if (json.optString("admin_name") != null)
        {
            this.admin_name = json.optString("admin_name");
        }

        if (json.optString("cate_id") != null)
        {
            this.cate_id = json.optString("cate_id");
        }

        if (json.optString("etime") != null)
        {
            this.etime = json.optString("etime");
        }

        if (json.optString("id") != null)
        {
            this.id = json.optString("id");
        }

        if (json.optString("img") != null)
        {
            this.img = json.optString("img");
        }

        if (json.optString("info") != null)
        {
            this.info = json.optString("info");
        }

        if (json.optString("maxs") != null)
        {
            this.maxs = json.optString("maxs");
        }

        if (json.optString("ordid") != null)
        {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("prices") != null)
        {
            this.prices = json.optString("prices");
        }

        if (json.optString("status") != null)
        {
            this.status = json.optString("status");
        }

        if (json.optString("stime") != null)
        {
            this.stime = json.optString("stime");
        }

        if (json.optString("title") != null)
        {
            this.title = json.optString("title");
        }

        return this;
    }

    /**
     * Builds a fresh object from the non-null fields only, so a record made with the no-argument
     * constructor yields {} while one filled by fromJson yields all fourteen keys, with missing
     * ones as empty strings. If put throws, the stack trace is printed and the keys added so far
     * are returned.
     */
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try
        {
            if (add_time != null)
            {
                json.put("add_time", add_time);
            }

            if (admin_id != null)
            {
                json.put("admin_id", admin_id);
            }

            if (admin_name != null)
            {
                json.put("admin_name", admin_name);
            }

            if (cate_id != null)
            {
                json.put("cate_id", cate_id);
            }

            if (etime != null)
            {
                json.put("etime", etime);
            }

            if (id != null)
            {
                json.put("id", id);
            }

            if (img != null)
            {
                json.put("img", img);
            }

            if (info != null)
            {
                json.put("info", info);
            }

            if (maxs != null)
            {
                json.put("maxs", maxs);
            }

            if (ordid != null)
            {
                json.put("ordid", ordid);
            }

            if (prices != null)
            {
                json.put("prices", prices);
            }

            if (status != null)
            {
                json.put("status", status);
            }

            if (stime != null)
            {
                json.put("stime", stime);
            }

            if (title != null)
            {
                json.put("title", title);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Text of toJson, so null fields are left out here as well.
     */
    @Override
    public String toString()
    {
        return toJson().toString();
    }
}
