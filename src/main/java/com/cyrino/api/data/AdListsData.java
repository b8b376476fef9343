/*
 * Converts a page of AdTable entries and its paging block between org.json objects and fields:
 * fromJson fills list from the "list" array and pageInfo from "pageInfo", toJson rebuilds both
 * keys, and toString prints the toJson result.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.AdTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdListsData {
    /**
     * Created lazily by getInstance and shared by every caller, so a fromJson call on it keeps
     * adding to the same list.
     */
    public static AdListsData instance;
    public ArrayList<AdTable> list = new ArrayList<AdTable>();
    public PageInfoData pageInfo;

    public static AdListsData getInstance() {
        if (instance == null) {
            instance = new AdListsData();
        }
        return instance;
    }

    public AdListsData() {
    }

    public AdListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Appends rather than replaces, so parsing a two-item array twice leaves four entries; a null
     * argument returns null and changes nothing.
     */
    public AdListsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            try {
                JSONArray array = jsonObject.optJSONArray("list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element throws here, and the catch is outside the loop, so
                        // that element and all after it are skipped while earlier ones are kept.
                        JSONObject subItemObject = array.getJSONObject(i);
                        AdTable subItem = new AdTable();
                        subItem.fromJson(subItemObject);
                        this.list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a list failure, and a new PageInfoData is assigned even when the key
            // is absent and optJSONObject gives null.
            this.pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                AdTable listData = list.get(i);
                JSONObject listJSONObject = listData.toJson();
                listJSONArray.put(listJSONObject);
            }
            jsonObject.put("list", listJSONArray);

            if (this.pageInfo != null) {
                jsonObject.put("pageInfo",this.pageInfo.toJson());
            }
        } catch( JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
