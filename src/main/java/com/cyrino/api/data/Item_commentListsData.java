/*
 * Holds one page of item comments plus three count strings. fromJson reads the "list" array into
 * Item_commentTable rows, "pageInfo" into PageInfoData, and the "total", "txt_total" and
 * "img_total" values into strings. toJson writes back whatever is set. A shared copy comes from
 * getInstance.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.Item_commentTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentListsData {
	public static Item_commentListsData instance;
	public ArrayList<Item_commentTable> list = new ArrayList<Item_commentTable>();
	public PageInfoData pageInfo;
	/**
	 * The three counts are kept as strings exactly as received, and toJson writes them out only
	 * when they are non-null.
	 */
	public String total;
	public String txt_total;
	public String img_total;
	public static Item_commentListsData getInstance(){
		if (instance==null) {
			instance =new Item_commentListsData();
		}
		return instance;
	}

	public Item_commentListsData() {
	}

	public Item_commentListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public Item_commentListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("img_total") != null) {
			this.img_total = jsonObject.optString("img_total");			
		}
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
			    for (int i=0; i<listArray.length(); i++) {
			        JSONObject subItemObject = listArray.getJSONObject(i);
			        Item_commentTable subItem = new Item_commentTable();
			        subItem.fromJson(subItemObject);
			        list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}			
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
		if (jsonObject.optString("total") != null) {
			this.total = jsonObject.optString("total");			
		}
		if (jsonObject.optString("txt_total") != null) {
			this.txt_total = jsonObject.optString("txt_total");			
		}
		return this;
	}

	//转json Object
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {	
			//img_total
			if (img_total != null) {
				jsonObject.put("img_total", img_total);
			}
			//list
			JSONArray itemJSONArray = new JSONArray();
			// fromJson appends rows, so this array holds every row parsed into the object so far.
			for(int i=0; i<list.size(); i++) {
			    Item_commentTable itemData = list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);
			//pageInfo
			if (pageInfo != null) {
				jsonObject.put("pageInfo", pageInfo.toJson());
			}
			//total
			if (total != null) {
				jsonObject.put("total", total);
			}
			//txt_total
			if (txt_total != null) {
				jsonObject.put("txt_total", txt_total);
			}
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
