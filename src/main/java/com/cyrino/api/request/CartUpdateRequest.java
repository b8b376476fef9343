/*
 * Keeps a list of CartUpdateParamsData entries and converts it to and from JSON as an array under
 * the items key. Each entry serializes itself through its own toJson and fromJson. Because the
 * list belongs to the instance, the shared object from getInstance keeps its entries until the
 * next fromJson or a direct change.
 */
package com.cyrino.api.request;

import com.cyrino.api.data.CartUpdateParamsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartUpdateRequest {

    public ArrayList<CartUpdateParamsData> items = new ArrayList<CartUpdateParamsData>();

    public static CartUpdateRequest instance;

    public static CartUpdateRequest getInstance() {
        if (instance == null){
            instance = new CartUpdateRequest();
        }

        return instance;
    }

    public CartUpdateRequest() {

    }

    public CartUpdateRequest(JSONObject json) {

        fromJson(json);
    }

    public CartUpdateRequest fromJson(JSONObject json) {

        CartUpdateRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        JSONArray array = json.optJSONArray("items");
        // The old entries are dropped before reading. If items is absent or not an array, the list
        // stays empty rather than keeping stale entries.
        mModel.items.clear();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                CartUpdateParamsData item = new CartUpdateParamsData();
                // A non-object element reaches the entry's fromJson as null, because optJSONObject
                // returns null for it.
                item.fromJson(array.optJSONObject(i));
                mModel.items.add(item);
            }
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            JSONArray itemsArray = new JSONArray();
            for (int i = 0; i < this.items.size(); i++) {
                itemsArray.put(this.items.get(i).toJson());
            }
            // items is written even with no entries, giving {"items":[]}.
            json.put("items", itemsArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
