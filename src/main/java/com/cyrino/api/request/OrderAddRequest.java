/*
 * Collects an order's item list plus about twenty string fields for address, express type, invoice
 * data, payment, coupon id and score, and converts them to and from a JSON object with keys
 * matching the field names. fromJson rebuilds the items list from a JSON array and overwrites
 * every string field, returning this. toJson always writes an "items" array and adds each string
 * field only when it is non-null. getInstance returns one shared object, so the list and fields
 * persist across callers until overwritten.
 */
package com.cyrino.api.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAddRequest {

    /**
     * Initialised at construction, so items is never null and toJson can iterate it without a
     * check.
     */
    public ArrayList<String> items = new ArrayList<String>();
    public String addr_address;
    public String addr_area;
    public String addr_city;
    public String addr_name;
    public String addr_province;
    public String addr_tele;
    public String addr_zipcode;
    public String exress_type;
    public String invoice_account;
    public String invoice_address;
    public String invoice_bank;
    public String invoice_info;
    public String invoice_status;
    public String invoice_tax;
    public String invoice_tele;
    public String invoice_title;
    public String invoice_type;
    public String pays;
    public String quan_id;
    public String score;

    public static OrderAddRequest instance;

    /**
     * Lazily creates the shared instance on first use; because the object is reused, its items
     * list and fields keep whatever the previous caller left in them.
     */
    public static OrderAddRequest getInstance() {
        if (instance == null){
            instance = new OrderAddRequest();
        }

        return instance;
    }

    public OrderAddRequest() {

    }

    public OrderAddRequest(JSONObject json) {

        fromJson(json);
    }

    /**
     * Returns null for null json and leaves the object unchanged; otherwise it replaces the list
     * and all string fields from the given object and returns this.
     */
    public OrderAddRequest fromJson(JSONObject json) {

        OrderAddRequest mModel = null;

        if (json == null) {
            return mModel;
        }

        mModel = this;

        JSONArray array = json.optJSONArray("items");
        // Cleared before refilling, so calling fromJson again on the shared instance replaces the
        // list rather than appending; a missing or non-array "items" key leaves it empty.
        mModel.items.clear();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString converts each element to its string form, so a numeric entry such as 5
                // is stored as "5".
                mModel.items.add(array.optString(i));
            }
        }

        // Each string field is overwritten unconditionally, since optString yields "" for a
        // missing key and never null here; an absent key therefore clears a previous value to "".
        if (json.optString("addr_address") != null) {
            mModel.addr_address = json.optString("addr_address");
        }

        if (json.optString("addr_area") != null) {
            mModel.addr_area = json.optString("addr_area");
        }

        if (json.optString("addr_city") != null) {
            mModel.addr_city = json.optString("addr_city");
        }

        if (json.optString("addr_name") != null) {
            mModel.addr_name = json.optString("addr_name");
        }

        if (json.optString("addr_province") != null) {
            mModel.addr_province = json.optString("addr_province");
        }

        if (json.optString("addr_tele") != null) {
            mModel.addr_tele = json.optString("addr_tele");
        }

        if (json.optString("addr_zipcode") != null) {
            mModel.addr_zipcode = json.optString("addr_zipcode");
        }

        if (json.optString("exress_type") != null) {
            mModel.exress_type = json.optString("exress_type");
        }

        if (json.optString("invoice_account") != null) {
            mModel.invoice_account = json.optString("invoice_account");
        }

        if (json.optString("invoice_address") != null) {
            mModel.invoice_address = json.optString("invoice_address");
        }

        if (json.optString("invoice_bank") != null) {
            mModel.invoice_bank = json.optString("invoice_bank");
        }

        if (json.optString("invoice_info") != null) {
            mModel.invoice_info = json.optString("invoice_info");
        }

        if (json.optString("invoice_status") != null) {
            mModel.invoice_status = json.optString("invoice_status");
        }

        if (json.optString("invoice_tax") != null) {
            mModel.invoice_tax = json.optString("invoice_tax");
        }

        if (json.optString("invoice_tele") != null) {
            mModel.invoice_tele = json.optString("invoice_tele");
        }

        if (json.optString("invoice_title") != null) {
            mModel.invoice_title = json.optString("invoice_title");
        }

        if (json.optString("invoice_type") != null) {
            mModel.invoice_type = json.optString("invoice_type");
        }

        if (json.optString("pays") != null) {
            mModel.pays = json.optString("pays");
        }

        if (json.optString("quan_id") != null) {
            mModel.quan_id = json.optString("quan_id");
        }

        if (json.optString("score") != null) {
            mModel.score = json.optString("score");
        }

        return mModel;
    }

    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {

            // The items array is written even when the list is empty, giving "items":[]; for
            // example items ["a","b"] serialises as "items":["a","b"].
            JSONArray itemsArray = new JSONArray();
            for (int i = 0; i < this.items.size(); i++) {
                itemsArray.put(this.items.get(i));
            }
            json.put("items", itemsArray);

            // Unlike items, each string field is emitted only when non-null, so a freshly
            // constructed request produces just {"items":[]}.
            if (this.addr_address != null) {
                json.put("addr_address", this.addr_address);
            }

            if (this.addr_area != null) {
                json.put("addr_area", this.addr_area);
            }

            if (this.addr_city != null) {
                json.put("addr_city", this.addr_city);
            }

            if (this.addr_name != null) {
                json.put("addr_name", this.addr_name);
            }

            if (this.addr_province != null) {
                json.put("addr_province", this.addr_province);
            }

            if (this.addr_tele != null) {
                json.put("addr_tele", this.addr_tele);
            }

            if (this.addr_zipcode != null) {
                json.put("addr_zipcode", this.addr_zipcode);
            }

            if (this.exress_type != null) {
                json.put("exress_type", this.exress_type);
            }

            if (this.invoice_account != null) {
                json.put("invoice_account", this.invoice_account);
            }

            if (this.invoice_address != null) {
                json.put("invoice_address", this.invoice_address);
            }

            if (this.invoice_bank != null) {
                json.put("invoice_bank", this.invoice_bank);
            }

            if (this.invoice_info != null) {
                json.put("invoice_info", this.invoice_info);
            }

            if (this.invoice_status != null) {
                json.put("invoice_status", this.invoice_status);
            }

            if (this.invoice_tax != null) {
                json.put("invoice_tax", this.invoice_tax);
            }

            if (this.invoice_tele != null) {
                json.put("invoice_tele", this.invoice_tele);
            }

            if (this.invoice_title != null) {
                json.put("invoice_title", this.invoice_title);
            }

            if (this.invoice_type != null) {
                json.put("invoice_type", this.invoice_type);
            }

            if (this.pays != null) {
                json.put("pays", this.pays);
            }

            if (this.quan_id != null) {
                json.put("quan_id", this.quan_id);
            }

            if (this.score != null) {
                json.put("score", this.score);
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
