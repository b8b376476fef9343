/*
 * Carries an item_id and a nums value as strings between a JSON object and fields: fromJson reads
 * them with optString, toJson writes only the non-null fields, and toString prints the JSON.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Get_order_fee_paramsData {
    public static Get_order_fee_paramsData instance;
    public String item_id;
    public String nums;

    public static Get_order_fee_paramsData getInstance() {
        if (instance == null) {
            instance = new Get_order_fee_paramsData();
        }
        return instance;
    }

    public Get_order_fee_paramsData() {
    }

    public Get_order_fee_paramsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * nums is kept as text and not converted to a number. A null argument returns null and leaves
     * both fields as they were, while a missing key stores an empty string.
     */
    public Get_order_fee_paramsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("item_id") != null) {
                this.item_id = jsonObject.optString("item_id");
            }
            if (jsonObject.optString("nums") != null) {
                this.nums = jsonObject.optString("nums");
            }
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.item_id != null) {
                jsonObject.put("item_id",this.item_id);
            }
            if (this.nums != null) {
                jsonObject.put("nums",this.nums);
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
