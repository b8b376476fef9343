/*
 * Holds request-side paging and sorting parameters (order, order_by, page, perPage) as strings and
 * converts them to and from org.json objects, using keys identical to the field names. It mirrors
 * PageInfoData: fromJson reads each key with optString, toJson emits only non-null fields, and
 * getInstance lazily creates one shared instance.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageParamsData {
  public static PageParamsData instance;

  public String order;

  public String order_by;

  public String page;

  public String perPage;

  public static PageParamsData getInstance() {
    if (instance == null) {
      instance = new PageParamsData();
    }
    return instance;
  }

  public PageParamsData() {
    super();
  }

  public PageParamsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public PageParamsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    if (json.optString("order") != null) {
      order = json.optString("order");
    }

    if (json.optString("order_by") != null) {
      order_by = json.optString("order_by");
    }

    if (json.optString("page") != null) {
      page = json.optString("page");
    }

    if (json.optString("perPage") != null) {
      perPage = json.optString("perPage");
    }

    return this;
  }

  /**
   * A fresh instance has all fields null, so this returns {}; setting only page to "2" yields
   * {"page":"2"}.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if (order != null) {
        json.put("order", order);
      }

      if (order_by != null) {
        json.put("order_by", order_by);
      }

      if (page != null) {
        json.put("page", page);
      }

      if (perPage != null) {
        json.put("perPage", perPage);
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
