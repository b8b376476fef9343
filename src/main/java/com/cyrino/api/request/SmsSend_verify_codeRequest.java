/*
 * Carries one text value, tele, between a JSONObject and a plain object and back. fromJson fills
 * the field in place, toJson writes it out only when it is non-null, and toString prints that
 * JSON; getInstance hands out one shared, mutable copy.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeRequest {

    public String tele;

    public static SmsSend_verify_codeRequest instance;

    public static SmsSend_verify_codeRequest getInstance() {
        if (instance == null){
            instance = new SmsSend_verify_codeRequest();
        }

        return instance;
    }

    public SmsSend_verify_codeRequest() {

    }

    public SmsSend_verify_codeRequest(JSONObject json) {

        fromJson(json);
    }

    public SmsSend_verify_codeRequest fromJson(JSONObject json) {

        SmsSend_verify_codeRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        // optString gives "" for a missing key, so {} sets tele to "" rather than leaving it null.
        if (json.optString("tele") != null) {
            mModel.tele = json.optString("tele");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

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
