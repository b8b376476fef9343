/*
 * Holds one page of User_addressTable entries and its PageInfoData, converting between that and a
 * JSON object with "list" and "pageInfo" keys. Each element is parsed by a fresh User_addressTable
 * and written back through that item's toJson, in list order.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.User_addressTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_addressListsData {
  public static User_addressListsData instance;

  public ArrayList<User_addressTable> list;

  public PageInfoData pageInfo;

  public User_addressListsData() {
    super();
    list = new ArrayList<User_addressTable>();
  }

  public User_addressListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static User_addressListsData getInstance() {
    if (instance == null) {
      instance = new User_addressListsData();
    }
    return instance;
  }

  /**
   * Example: {"list":[{...},{...}]} with no "pageInfo" adds two items and sets pageInfo to a
   * PageInfoData whose fields are all null, so toJson later writes {"list":[...two
   * items...],"pageInfo":{}}. Calling this again with the same input leaves four items, because
   * the list is never cleared.
   */
  public User_addressListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          User_addressTable subItem = new User_addressTable();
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
        User_addressTable itemData = list.get(i);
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
