/*
 * Holds a text and url pair that is read from and written to same-named JSON keys and serves as
 * the element type of IndexGetData.cate_list; toString prints the toJson form.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Index_cate_listData {
    public static Index_cate_listData instance;
    public String text; //text
    public String url; //url

    public static Index_cate_listData getInstance() {
        if (instance == null) {
            instance = new Index_cate_listData();
        }
        return instance;
    }

    public Index_cate_listData() {
    }

    public Index_cate_listData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Both fields are overwritten with optString results, so a missing url becomes an empty
     * string; a null argument returns null and keeps the earlier values.
     */
    public Index_cate_listData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.optString("text") != null) {
                this.text = jsonObject.optString("text");
            }
            if (jsonObject.optString("url") != null) {
                this.url = jsonObject.optString("url");
            }
        }

        return this;
    }

    /**
     * Null fields are omitted, so only values that were parsed or assigned appear in the output.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.text != null) {
                jsonObject.put("text",this.text);
            }
            if (this.url != null) {
                jsonObject.put("url",this.url);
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
