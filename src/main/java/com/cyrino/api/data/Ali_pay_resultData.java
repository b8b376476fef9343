/*
 * Carries a single orderString value between a JSON object and a field: fromJson reads it with
 * optString, toJson writes it only when it is not null, and toString prints the JSON form.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Ali_pay_resultData {
    public static Ali_pay_resultData instance;
    public String orderString; //orderString

    public static Ali_pay_resultData getInstance() {
        if (instance == null) {
            instance = new Ali_pay_resultData();
        }
        return instance;
    }

    public Ali_pay_resultData() {
    }

    public Ali_pay_resultData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * A null argument returns null and leaves the field untouched; a missing key sets orderString
     * to an empty string, since optString does not return null for it.
     */
    public Ali_pay_resultData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("orderString") != null) {
                this.orderString = jsonObject.optString("orderString");
            }
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.orderString != null) {
                jsonObject.put("orderString",this.orderString);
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
