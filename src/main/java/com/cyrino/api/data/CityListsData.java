/*
 * Converts a page of CityTable rows plus a PageInfoData block between JSON and fields: fromJson
 * parses each "list" element through CityTable.fromJson and then reads "pageInfo", toJson writes
 * both back, and toString prints the result.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.CityTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityListsData {
    public static CityListsData instance;
    public ArrayList<CityTable> list = new ArrayList<CityTable>();
    public PageInfoData pageInfo;

    public static CityListsData getInstance() {
        if (instance == null) {
            instance = new CityListsData();
        }
        return instance;
    }

    public CityListsData() {
    }

    public CityListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Adds to any rows already present rather than replacing them, and returns null without
     * changes for a null argument.
     */
    public CityListsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            try {
                JSONArray array = jsonObject.optJSONArray("list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // One malformed element ends the loop through the outer catch; for
                        // example, with five elements where the fourth is not an object, three
                        // rows are kept.
                        JSONObject subItemObject = array.getJSONObject(i);
                        CityTable subItem = new CityTable();
                        subItem.fromJson(subItemObject);
                        this.list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Placed after the catch so paging is read regardless of list errors; a new
            // PageInfoData is assigned even if the key is missing.
            this.pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                CityTable listData = list.get(i);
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
