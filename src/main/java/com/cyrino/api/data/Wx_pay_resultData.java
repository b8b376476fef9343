/*
 * Holds the fields of one payment-result object (appid, noncestr, partnerid, prepayid, sign,
 * signstr, timestamp and a package value) as strings, converting them to and from org.json objects
 * with keys equal to the field names. OrderPayData builds one of these from its "wx_pay_result"
 * key on every parse, passing null when the key is absent; all fields then stay null and toJson
 * returns an empty object.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Wx_pay_resultData {
  public static Wx_pay_resultData instance;

  /**
   * package is a reserved word in Java and cannot be a field name; the JSON key read and written
   * is also "_package", not "package".
   */
  public String _package;

  public String appid;

  public String noncestr;

  public String partnerid;

  public String prepayid;

  public String sign;

  public String signstr;

  public String timestamp;

  public static Wx_pay_resultData getInstance() {
    if (instance == null) {
      instance = new Wx_pay_resultData();
    }
    return instance;
  }

  public Wx_pay_resultData() {
    super();
  }

  public Wx_pay_resultData(JSONObject json) {
    this();
    fromJson(json);
  }

  public Wx_pay_resultData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    // optString never returns null here, so each of the eight fields is assigned on every call, an
    // absent key becoming an empty string.
    if (json.optString("_package") != null) {
      _package = json.optString("_package");
    }

    if (json.optString("appid") != null) {
      appid = json.optString("appid");
    }

    if (json.optString("noncestr") != null) {
      noncestr = json.optString("noncestr");
    }

    if (json.optString("partnerid") != null) {
      partnerid = json.optString("partnerid");
    }

    if (json.optString("prepayid") != null) {
      prepayid = json.optString("prepayid");
    }

    if (json.optString("sign") != null) {
      sign = json.optString("sign");
    }

    if (json.optString("signstr") != null) {
      signstr = json.optString("signstr");
    }

    if (json.optString("timestamp") != null) {
      timestamp = json.optString("timestamp");
    }

    return this;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if(_package != null) {
        json.put("_package", _package);
      }

      if(appid != null) {
        json.put("appid", appid);
      }

      if(noncestr != null) {
        json.put("noncestr", noncestr);
      }

      if(partnerid != null) {
        json.put("partnerid", partnerid);
      }

      if(prepayid != null) {
        json.put("prepayid", prepayid);
      }

      if(sign != null) {
        json.put("sign", sign);
      }

      if(signstr != null) {
        json.put("signstr", signstr);
      }

      if(timestamp != null) {
        json.put("timestamp", timestamp);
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
