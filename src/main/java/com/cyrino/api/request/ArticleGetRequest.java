/*
 * Wraps a single id string for a request. It converts to and from JSON under the key id, and
 * getInstance offers one shared instance.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleGetRequest {

    public String id;

    public static ArticleGetRequest instance;

    public static ArticleGetRequest getInstance() {
        if (instance == null){
            instance = new ArticleGetRequest();
        }

        return instance;
    }

    public ArticleGetRequest() {

    }

    public ArticleGetRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null when json is null. Otherwise it sets id, to an empty string if the key is
     * absent, and returns this.
     */
    public ArticleGetRequest fromJson(JSONObject json) {

        ArticleGetRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        if (json.optString("id") != null) {
            mModel.id = json.optString("id");
        }

        return mModel;
    }

    /**
     * The id key is left out while id is null, which gives {}.
     */
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            if (this.id != null) {
                json.put("id", this.id);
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
