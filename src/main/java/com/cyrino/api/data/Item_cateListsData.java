/*
 * Holds a plain list of categories with no paging. fromJson appends each object in the "list"
 * array as an Item_cateTable, and toJson writes them back as a "list" array. A shared copy is
 * available through getInstance.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.Item_cateTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateListsData {
	public static Item_cateListsData instance;
	public ArrayList<Item_cateTable> list = new ArrayList<Item_cateTable>();
	public static Item_cateListsData getInstance(){
		if (instance==null) {
			instance =new Item_cateListsData();
		}
		return instance;
	}

	public Item_cateListsData() {
	}

	public Item_cateListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public Item_cateListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
			    for (int i=0; i<listArray.length(); i++) {
			        // A non-object element raises JSONException, which the catch swallows; this
			        // ends the loop and keeps the earlier categories.
			        JSONObject subItemObject = listArray.getJSONObject(i);
			        Item_cateTable subItem = new Item_cateTable();
			        subItem.fromJson(subItemObject);
			        list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}			
		return this;
	}

	//转json Object
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {	
			//列表
			JSONArray itemJSONArray = new JSONArray();
			for(int i=0; i<list.size(); i++) {
			    Item_cateTable itemData = list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;  
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}
}
