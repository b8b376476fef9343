/*
 * Holds a max/min pair as strings and maps it to and from a JSON object with the keys "max" and
 * "min". fromJson copies both through optString, so numbers become their text form, and toJson
 * writes only the fields that are non-null.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Price_listData {
  public static Price_listData instance;

  public String max;

  public String min;

  public static Price_listData getInstance() {
    if (instance == null) {
      instance = new Price_listData();
    }
    return instance;
  }

  public Price_listData() {
    super();
  }

  public Price_listData(JSONObject json) {
    this();
    fromJson(json);
  }

  /**
   * A null argument leaves the existing values untouched and returns null rather than this.
   */
  public Price_listData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    if (json.optString("max") != null) {
      max = json.optString("max");
    }

    if (json.optString("min") != null) {
      min = json.optString("min");
    }

    return this;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if (max != null) {
        json.put("max", max);
      }

      if (min != null) {
        json.put("min", min);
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
