/*
 * Converts a small link record, with five String fields, between a JSONObject and this object.
 * fromJson fills the fields from same-named keys, toJson writes non-null fields back, and toString
 * prints the result; a shared lazily built instance is also available.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Topic_itemTable
{
    public String add_time;
    public String id;
    public String item_id;
    public String ordid;
    public String topic_id;

    /**
     * Holder for getInstance; created on first request and shared afterwards.
     */
    public static Topic_itemTable instance;

    public static Topic_itemTable getInstance()
    {
        if (instance == null) {
            instance = new Topic_itemTable();
        }
        return instance;
    }

    public Topic_itemTable()
    {

    }

    public Topic_itemTable(JSONObject json)
    {
        fromJson(json);
    }

    /**
     * Returns null for null input; otherwise sets all five fields, using empty strings for missing
     * keys, so {"topic_id":7} gives topic_id "7" and four empty fields.
     */
    public Topic_itemTable fromJson(JSONObject json)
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

        if (json.optString("item_id") != null)
        {
            this.item_id = json.optString("item_id");
        }

        if (json.optString("ordid") != null)
        {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("topic_id") != null)
        {
            this.topic_id = json.optString("topic_id");
        }

        return this;
    }

    /**
     * Writes only non-null fields; an exception from put is printed and the keys added before it
     * are kept.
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

            if (item_id != null)
            {
                json.put("item_id", item_id);
            }

            if (ordid != null)
            {
                json.put("ordid", ordid);
            }

            if (topic_id != null)
            {
                json.put("topic_id", topic_id);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }
}
