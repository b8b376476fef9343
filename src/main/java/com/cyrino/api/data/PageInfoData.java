/*
 * Carries the paging metadata nested in each list response (page, perPage, totalPage), all kept as
 * strings. fromJson copies each key through optString, and toJson writes back only the fields that
 * are non-null, so an instance built from a null object serializes as an empty JSON object.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfoData {
  public static PageInfoData instance;

  public String page;

  public String perPage;

  public String totalPage;

  public static PageInfoData getInstance() {
    if (instance == null) {
      instance = new PageInfoData();
    }
    return instance;
  }

  public PageInfoData() {
    super();
  }

  public PageInfoData(JSONObject json) {
    this();
    fromJson(json);
  }

  public PageInfoData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    // A numeric value such as 3 comes back from optString as "3"; a missing key yields an empty
    // string.
    if (json.optString("page") != null) {
      page = json.optString("page");
    }

    if (json.optString("perPage") != null) {
      perPage = json.optString("perPage");
    }

    if (json.optString("totalPage") != null) {
      totalPage = json.optString("totalPage");
    }

    return this;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if (page != null) {
        json.put("page", page);
      }

      if (perPage != null) {
        json.put("perPage", perPage);
      }

      if (totalPage != null) {
        json.put("totalPage", totalPage);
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
