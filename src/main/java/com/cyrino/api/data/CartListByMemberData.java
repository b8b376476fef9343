/*
 * Represents one member's cart group, with amount, mid and mname strings plus an item_list of
 * CartTable rows, and converts it to and from JSON. fromJson reads the strings with optString and
 * passes each array element to CartTable.fromJson; toJson writes them back. CartListsData builds
 * one of these for each element of its own list.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.CartTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartListByMemberData {
    public static CartListByMemberData instance;
    public String amount;
    public ArrayList<CartTable> item_list = new ArrayList<CartTable>();
    public String mid;
    public String mname;

    public static CartListByMemberData getInstance() {
        if (instance == null) {
            instance = new CartListByMemberData();
        }
        return instance;
    }

    public CartListByMemberData() {
    }

    public CartListByMemberData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Fills fields in place and returns this; item_list is appended to, not cleared, so reusing
     * the shared getInstance object accumulates rows.
     */
    public CartListByMemberData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("amount") != null) {
                this.amount = jsonObject.optString("amount");
            }
            try {
                JSONArray array = jsonObject.optJSONArray("item_list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // If an element is not a JSON object, the exception ends the loop and
                        // earlier rows are kept; parsing of mid and mname below still runs because
                        // the catch covers only the array.
                        JSONObject subItemObject = array.getJSONObject(i);
                        CartTable subItem = new CartTable();
                        subItem.fromJson(subItemObject);
                        this.item_list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject.optString("mid") != null) {
                this.mid = jsonObject.optString("mid");
            }
            if (jsonObject.optString("mname") != null) {
                this.mname = jsonObject.optString("mname");
            }
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.amount != null) {
                jsonObject.put("amount",this.amount);
            }
            JSONArray item_listJSONArray = new JSONArray();
            for (int i = 0; i < item_list.size(); i++) {
                CartTable item_listData = item_list.get(i);
                JSONObject item_listJSONObject = item_listData.toJson();
                item_listJSONArray.put(item_listJSONObject);
            }
            // item_list is always written, as an empty array when there are no rows, while the
            // three strings appear only when they are not null.
            jsonObject.put("item_list", item_listJSONArray);

            if (this.mid != null) {
                jsonObject.put("mid",this.mid);
            }
            if (this.mname != null) {
                jsonObject.put("mname",this.mname);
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
