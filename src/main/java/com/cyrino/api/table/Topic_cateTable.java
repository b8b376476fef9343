/*
 * Converts one topic category record between a JSONObject and eleven public String fields.
 * fromJson reads each key into the field of the same name, toJson writes the non-null fields back
 * out, and toString prints that JSON. A lazily created shared instance sits alongside normal
 * construction, and its fields are open to any caller.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Topic_cateTable
{
    public String add_time;
    public String id;
    public String img;
    public String is_hots;
    public String name;
    public String ordid;
    public String pid;
    public String remark;
    public String spid;
    public String status;
    public String update_time;

    /**
     * Single object handed out by getInstance; its public fields are shared by every caller that
     * uses it.
     */
    public static Topic_cateTable instance;

    /**
     * Lazily creates the shared record on first use and returns the same object after that.
     */
    public static Topic_cateTable getInstance()
    {
        if (instance == null) {
            instance = new Topic_cateTable();
        }
        return instance;
    }

    public Topic_cateTable()
    {

    }

    /**
     * Fills fields via fromJson; with a null argument the returned null is ignored and all fields
     * stay null.
     */
    public Topic_cateTable(JSONObject json)
    {
        fromJson(json);
    }

    /**
     * A null json returns null and changes nothing; otherwise all eleven fields are assigned and
     * this is returned. Because optString yields an empty string for an absent key and text for
     * numbers, input {"pid":3,"name":"A"} leaves pid "3", name "A" and the other nine fields as
     * empty strings.
     */
    public Topic_cateTable fromJson(JSONObject json)
    {
        if (json == null) return null;

        if (json.optString("add_time") != null)
        {
            this.add_time = json.optString("add_time");
        }

        if (json.optString("id") != null)
        {
            this.id = json.optString("id");
        }

        if (json.optString("img") != null)
        {
            this.img = json.optString("img");
        }

        if (json.optString("is_hots") != null)
        {
            this.is_hots = json.optString("is_hots");
        }

        if (json.optString("name") != null)
        {
            this.name = json.optString("name");
        }

        if (json.optString("ordid") != null)
        {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("pid") != null)
        {
            this.pid = json.optString("pid");
        }

        if (json.optString("remark") != null)
        {
            this.remark = json.optString("remark");
        }

        if (json.optString("spid") != null)
        {
            this.spid = json.optString("spid");
        }

        if (json.optString("status") != null)
        {
            this.status = json.optString("status");
        }

        if (json.optString("update_time") != null)
        {
            this.update_time = json.optString("update_time");
        }

        return this;
    }

    /**
     * Adds a key only for a non-null field, so an unfilled record serializes to {}; a
     * JSONException from put is printed and the partially built object is still returned.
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

            if (id != null)
            {
                json.put("id", id);
            }

            if (img != null)
            {
                json.put("img", img);
            }

            if (is_hots != null)
            {
                json.put("is_hots", is_hots);
            }

            if (name != null)
            {
                json.put("name", name);
            }

            if (ordid != null)
            {
                json.put("ordid", ordid);
            }

            if (pid != null)
            {
                json.put("pid", pid);
            }

            if (remark != null)
            {
                json.put("remark", remark);
            }

            if (spid != null)
            {
                json.put("spid", spid);
            }

            if (status != null)
            {
                json.put("status", status);
            }

            if (update_time != null)
            {
                json.put("update_time", update_time);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same content as toJson, rendered as a string.
     */
    @Override
    public String toString()
    {
        return toJson().toString();
    }
}
