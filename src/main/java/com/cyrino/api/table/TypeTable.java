/*
 * Converts one type record, with fields for id, image, name and order, between a JSONObject and
 * this object, with toString printing the JSON form and a lazily made shared instance on offer.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeTable
{
    public String id;
    public String img;
    public String name;
    public String ordid;

    /**
     * Shared object behind getInstance, created on first request.
     */
    public static TypeTable instance;

    public static TypeTable getInstance()
    {
        if (instance == null) {
            instance = new TypeTable();
        }
        return instance;
    }

    public TypeTable()
    {

    }

    public TypeTable(JSONObject json)
    {
        fromJson(json);
    }

    /**
     * Returns null when json is null; otherwise overwrites all four fields, so {"name":"x"} leaves
     * id, img and ordid as empty strings.
     */
    public TypeTable fromJson(JSONObject json)
    {
        if (json == null) return null;

        if (json.optString("id") != null)
        {
            this.id = json.optString("id");
        }

        if (json.optString("img") != null)
        {
            this.img = json.optString("img");
        }

        if (json.optString("name") != null)
        {
            this.name = json.optString("name");
        }

        if (json.optString("ordid") != null)
        {
            this.ordid = json.optString("ordid");
        }

        return this;
    }

    /**
     * Only non-null fields become keys; a failing put is printed and the partly built object
     * returned.
     */
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try
        {
            if (id != null)
            {
                json.put("id", id);
            }

            if (img != null)
            {
                json.put("img", img);
            }

            if (name != null)
            {
                json.put("name", name);
            }

            if (ordid != null)
            {
                json.put("ordid", ordid);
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
