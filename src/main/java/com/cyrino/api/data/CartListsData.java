/*
 * Wraps a list of per-member cart groups. fromJson turns each object in the "list" array into a
 * CartListByMemberData through its fromJson, and toJson serializes each group back into a "list"
 * array, which gives two levels of nesting down to the CartTable rows.
 */
package com.cyrino.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartListsData {
    public static CartListsData instance;
    public ArrayList<CartListByMemberData> list = new ArrayList<CartListByMemberData>();

    public static CartListsData getInstance() {
        if (instance == null) {
            instance = new CartListsData();
        }
        return instance;
    }

    public CartListsData() {
    }

    public CartListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Appends to list, and a null argument returns null; unlike the other list wrappers here, no
     * pageInfo is read.
     */
    public CartListsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            try {
                JSONArray array = jsonObject.optJSONArray("list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // The first non-object element throws and stops the loop; for example,
                        // three elements with a malformed second one leave one group in list.
                        JSONObject subItemObject = array.getJSONObject(i);
                        CartListByMemberData subItem = new CartListByMemberData();
                        subItem.fromJson(subItemObject);
                        this.list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                CartListByMemberData listData = list.get(i);
                JSONObject listJSONObject = listData.toJson();
                listJSONArray.put(listJSONObject);
            }
            // Written even when empty, so an unparsed object serializes to {"list":[]}.
            jsonObject.put("list", listJSONArray);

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
