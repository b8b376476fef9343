package com.torvodor.btc.protocol;

import org.json.JSONObject;

/**
 * A payment method chosen on a payment list.
 */
public class PAYMENT {
    public String pay_id;
    public String pay_name;

    public PAYMENT fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        pay_id = json.optString("pay_id");
        pay_name = json.optString("pay_name");
        return this;
    }
}
