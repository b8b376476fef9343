/*
 * Represents a page of ShopTable records with paging metadata, read from and written to org.json
 * objects under the keys "list" and "pageInfo". fromJson fills the list from the array and then
 * replaces pageInfo; toJson serializes the list first and adds pageInfo when present, producing
 * the shape fromJson reads.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.ShopTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopListsData {
  public static ShopListsData instance;

  public ArrayList<ShopTable> list;

  public PageInfoData pageInfo;

  public ShopListsData() {
    super();
    list = new ArrayList<ShopTable>();
  }

  public ShopListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static ShopListsData getInstance() {
    if (instance == null) {
      instance = new ShopListsData();
    }
    return instance;
  }

  /**
   * A null argument returns null and leaves the list and pageInfo unchanged; the JSON constructor
   * ignores that return, so new ShopListsData(null) is an empty, usable object.
   */
  public ShopListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          ShopTable subItem = new ShopTable();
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
        ShopTable itemData = list.get(i);
        JSONObject itemJSONObject = itemData.toJson();
        listJSONArray.put(itemJSONObject);
      }
      // The list key is always written, as [] when no items are held.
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
