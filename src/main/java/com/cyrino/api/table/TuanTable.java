/*
 * Converts one group-sale record between a JSONObject and fourteen public String fields. fromJson
 * loads each key into its field, toJson writes non-null fields back under the same names, and
 * toString returns that JSON text. Prices, sales and stock are kept as strings, so callers must
 * parse them before doing arithmetic. A lazily created shared instance is offered next to ordinary
 * construction.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TuanTable
{
    public String add_time;
    public String etime;
    public String id;
    public String img;
    public String is_hots;
    public String item_id;
    public String mprice;
    public String ordid;
    public String price;
    public String sales;
    public String status;
    public String stime;
    public String stock;
    public String title;

    /**
     * Object returned by getInstance; public and reassignable, so changes to it are seen by every
     * caller.
     */
    public static TuanTable instance;

    /**
     * Builds the shared instance on first call and returns it unchanged thereafter.
     */
    public static TuanTable getInstance()
    {
        if (instance == null) {
            instance = new TuanTable();
        }
        return instance;
    }

    public TuanTable()
    {

    }

    /**
     * Runs fromJson and ignores its result, so passing null produces a record with every field
     * null.
     */
    public TuanTable(JSONObject json)
    {
        fromJson(json);
    }

    /**
     * Null input returns null and leaves fields as they were. Otherwise each of the fourteen
     * fields is replaced: optString turns a number such as 9.5 into "9.5" and a missing key into
     * an empty string, so {"price":9.5} sets price to "9.5" and clears the rest to empty strings.
     */
    public TuanTable fromJson(JSONObject json)
    {
        if (json == null) return null;

        if (json.optString("add_time") != null)
        {
            this.add_time = json.optString("add_time");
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

        if (json.optString("is_hots") != null)
        {
            this.is_hots = json.optString("is_hots");
        }

        if (json.optString("item_id") != null)
        {
            this.item_id = json.optString("item_id");
        }

        if (json.optString("mprice") != null)
        {
            this.mprice = json.optString("mprice");
        }

        if (json.optString("ordid") != null)
        {
            this.ordid = json.optString("ordid");
        }

        if (json.optString("price") != null)
        {
            this.price = json.optString("price");
        }

        if (json.optString("sales") != null)
        {
            this.sales = json.optString("sales");
        }

        if (json.optString("status") != null)
        {
            this.status = json.optString("status");
        }

        if (json.optString("stime") != null)
        {
            this.stime = json.optString("stime");
        }

        if (json.optString("stock") != null)
        {
            this.stock = json.optString("stock");
        }

        if (json.optString("title") != null)
        {
            this.title = json.optString("title");
        }

        return this;
    }

    /**
     * Puts only non-null fields, so a new record gives {} and one loaded by fromJson gives all
     * fourteen keys. On a JSONException the trace is printed and the keys written so far are
     * returned.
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

            if (is_hots != null)
            {
                json.put("is_hots", is_hots);
            }

            if (item_id != null)
            {
                json.put("item_id", item_id);
            }

            if (mprice != null)
            {
                json.put("mprice", mprice);
            }

            if (ordid != null)
            {
                json.put("ordid", ordid);
            }

            if (price != null)
            {
                json.put("price", price);
            }

            if (sales != null)
            {
                json.put("sales", sales);
            }

            if (status != null)
            {
                json.put("status", status);
            }

            if (stime != null)
            {
                json.put("stime", stime);
            }

            if (stock != null)
            {
                json.put("stock", stock);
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
     * JSON text from toJson, skipping null fields the same way.
     */
    @Override
    public String toString()
    {
        return toJson().toString();
    }
}
