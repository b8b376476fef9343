/*
 * Wraps one page of QuanTable items together with a PageInfoData and maps it to and from a JSON
 * object keyed "list" and "pageInfo". Parsing and writing both go item by item through QuanTable's
 * own fromJson and toJson, and getInstance hands out one lazily created shared instance.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.QuanTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuanListsData {
  public static QuanListsData instance;

  public ArrayList<QuanTable> list;

  public PageInfoData pageInfo;

  /**
   * The list is created here so that fromJson and toJson never meet a null list; the JSON
   * constructor runs this() first for the same reason.
   */
  public QuanListsData() {
    super();
    list = new ArrayList<QuanTable>();
  }

  public QuanListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static QuanListsData getInstance() {
    if (instance == null) {
      instance = new QuanListsData();
    }
    return instance;
  }

  public QuanListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    // A JSONException from a non-object element ends the loop, keeping the items already added,
    // and parsing continues with pageInfo.
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          QuanTable subItem = new QuanTable();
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
        QuanTable itemData = list.get(i);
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
