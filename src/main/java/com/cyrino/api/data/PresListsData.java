/*
 * Holds one page of PresTable items plus a PageInfoData, converted to and from org.json objects
 * under "list" and "pageInfo". fromJson hands each array element to PresTable.fromJson, and toJson
 * asks each item for its own toJson, so the item class decides the per-item fields.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.PresTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresListsData {
  public static PresListsData instance;

  public ArrayList<PresTable> list;

  public PageInfoData pageInfo;

  public PresListsData() {
    super();
    list = new ArrayList<PresTable>();
  }

  public PresListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static PresListsData getInstance() {
    if (instance == null) {
      instance = new PresListsData();
    }
    return instance;
  }

  public PresListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          PresTable subItem = new PresTable();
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

  /**
   * Because fromJson always assigns pageInfo, a parsed object emits "pageInfo" even when its input
   * had none; that value is then {} since PageInfoData writes only non-null fields. An empty list
   * still emits "list": [].
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      JSONArray listJSONArray = new JSONArray();
      for (int i = 0; i < list.size(); i++) {
        PresTable itemData = list.get(i);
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
