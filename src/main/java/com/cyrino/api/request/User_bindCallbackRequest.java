/*
 * Carries four text values between a JSONObject and this object. The JSON constructor and fromJson
 * fill the four fields in place, toJson writes the non-null ones back under the same keys, and
 * toString renders that JSON as text; getInstance hands every caller the same lazily created copy.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackRequest {

    public String img;
    public String keyid;
    public String nickname;
    public String type;

    public static User_bindCallbackRequest instance;

    public static User_bindCallbackRequest getInstance() {
        if (instance == null){
            instance = new User_bindCallbackRequest();
        }

        return instance;
    }

    public User_bindCallbackRequest() {

    }

    public User_bindCallbackRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * A null json returns null with no change; otherwise each field is replaced, so
     * {"keyid":"k","type":"t"} leaves img and nickname as "" because optString returns "" for
     * absent keys.
     */
    public User_bindCallbackRequest fromJson(JSONObject json) {

        User_bindCallbackRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("img") != null) {
            mModel.img = json.optString("img");
        }

        if (json.optString("keyid") != null) {
            mModel.keyid = json.optString("keyid");
        }

        if (json.optString("nickname") != null) {
            mModel.nickname = json.optString("nickname");
        }

        if (json.optString("type") != null) {
            mModel.type = json.optString("type");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.keyid != null) {
                json.put("keyid", this.keyid);
            }

            if (this.nickname != null) {
                json.put("nickname", this.nickname);
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

        } catch (JSONException e) {
            // A failed put is only printed, and the keys added before it are still returned.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
