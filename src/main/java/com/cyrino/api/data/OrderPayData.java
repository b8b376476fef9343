/*
 * Holds a payment response with two nested payment-result objects and a "pays" string, read from
 * and written to org.json objects. fromJson builds both nested objects whether or not their keys
 * exist, passing whatever optJSONObject returns, null included, so after parsing they are
 * non-null; toJson writes each part only when it is non-null.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayData {
  public static OrderPayData instance;

  public Ali_pay_resultData ali_pay_result;

  public String pays;

  public Wx_pay_resultData wx_pay_result;

  public static OrderPayData getInstance() {
    if (instance == null) {
      instance = new OrderPayData();
    }
    return instance;
  }

  public OrderPayData() {
    super();
  }

  public OrderPayData(JSONObject json) {
    this();
    fromJson(json);
  }

  public OrderPayData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    ali_pay_result = new Ali_pay_resultData(json.optJSONObject("ali_pay_result"));

    // optString gives an empty string, not null, for a missing key, so pays is assigned on every
    // call.
    if (json.optString("pays") != null) {
      pays = json.optString("pays");
    }

    wx_pay_result = new Wx_pay_resultData(json.optJSONObject("wx_pay_result"));

    return this;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if (ali_pay_result != null) {
        json.put("ali_pay_result", ali_pay_result.toJson());
      }

      if (pays != null) {
        json.put("pays", pays);
      }

      if (wx_pay_result != null) {
        json.put("wx_pay_result", wx_pay_result.toJson());
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  @Override
  public String toString() {
    return toJson().toString();
  }
}
