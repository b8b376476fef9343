/*
 * Holds a list of Get_order_fee_paramsData entries and converts it to and from a JSON object with
 * a single "info" array. fromJson rebuilds the list by delegating each array element to
 * Get_order_fee_paramsData.fromJson, and toJson delegates back through each entry's toJson.
 * getInstance supplies one shared object whose list persists between callers.
 */
package com.cyrino.api.request;

import com.cyrino.api.data.Get_order_fee_paramsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderGet_order_feeRequest {

    /**
     * Initialised at construction, so info is never null and both fromJson and toJson can use it
     * directly.
     */
    public ArrayList<Get_order_fee_paramsData> info = new ArrayList<Get_order_fee_paramsData>();

    public static OrderGet_order_feeRequest instance;

    public static OrderGet_order_feeRequest getInstance() {
        if (instance == null){
            instance = new OrderGet_order_feeRequest();
        }

        return instance;
    }

    public OrderGet_order_feeRequest() {

    }

    public OrderGet_order_feeRequest(JSONObject json) {

        fromJson(json);
    }

    public OrderGet_order_feeRequest fromJson(JSONObject json) {

        OrderGet_order_feeRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        JSONArray array = json.optJSONArray("info");
        // Clearing first makes repeated fromJson calls replace the list; a missing or non-array
        // "info" leaves it empty.
        mModel.info.clear();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Get_order_fee_paramsData item = new Get_order_fee_paramsData();
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed on to the element's own fromJson; the new entry is added to the list
                // either way.
                item.fromJson(array.optJSONObject(i));
                mModel.info.add(item);
            }
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            // The "info" key is always written, as [] when the list is empty; each element is
            // serialised by its own toJson.
            JSONArray infoArray = new JSONArray();
            for (int i = 0; i < this.info.size(); i++) {
                infoArray.put(this.info.get(i).toJson());
            }
            json.put("info", infoArray);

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
