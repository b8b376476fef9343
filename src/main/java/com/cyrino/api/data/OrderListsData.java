/*
 * Holds one page of orders as a list of OrderTable items plus page metadata, converted to and from
 * org.json objects under the keys "list" and "pageInfo". fromJson fills the list through
 * OrderTable.fromJson, and toJson rebuilds the array from the same items, so both methods share
 * one JSON shape.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.OrderTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListsData {
  public static OrderListsData instance;

  public ArrayList<OrderTable> list;

  public PageInfoData pageInfo;

  public OrderListsData() {
    super();
    list = new ArrayList<OrderTable>();
  }

  public OrderListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static OrderListsData getInstance() {
    if (instance == null) {
      instance = new OrderListsData();
    }
    return instance;
  }

  /**
   * Items are appended, not replaced, so a second call on the shared instance grows the list. A
   * non-object element makes getJSONObject throw, which ends the loop but keeps earlier items;
   * pageInfo is then always built, even when its key is absent.
   */
  public OrderListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          OrderTable subItem = new OrderTable();
          subItem.fromJson(subItemJson);
          list.add(subItem);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
    return this;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      JSONArray listJSONArray = new JSONArray();
      for (int i = 0; i < list.size(); i++) {
        OrderTable itemData = list.get(i);
        JSONObject itemJSONObject = itemData.toJson();
        listJSONArray.put(itemJSONObject);
      }
      json.put("list", listJSONArray);

      if (pageInfo != null) {
        json.put("pageInfo", pageInfo.toJson());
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
