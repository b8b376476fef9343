/*
 * Holds a page of User_favsTable items plus PageInfoData and converts it to and from an org.json
 * object, with "list" as an array of item objects and "pageInfo" as a nested object. The item
 * class handles each element's fields; this class only iterates the array, collects the items and
 * attaches paging.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.User_favsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsData {
  public static User_favsListsData instance;

  public ArrayList<User_favsTable> list;

  public PageInfoData pageInfo;

  /**
   * Starting from this constructor alone, pageInfo stays null, so toJson yields just {"list":[]}
   * until fromJson runs.
   */
  public User_favsListsData() {
    super();
    list = new ArrayList<User_favsTable>();
  }

  public User_favsListsData(JSONObject json) {
    this();
    fromJson(json);
  }

  public static User_favsListsData getInstance() {
    if (instance == null) {
      instance = new User_favsListsData();
    }
    return instance;
  }

  public User_favsListsData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      JSONArray arrList = json.optJSONArray("list");
      if (arrList != null) {
        for (int i = 0; i < arrList.length(); i++) {
          JSONObject subItemJson = arrList.getJSONObject(i);
          User_favsTable subItem = new User_favsTable();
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
   * A JSONException from put is caught and printed, and the partly built object is returned.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      JSONArray listJSONArray = new JSONArray();
      for (int i = 0; i < list.size(); i++) {
        User_favsTable itemData = list.get(i);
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
