/*
 * Carries the filter choices for an item listing between JSON and lists of Item_brandTable,
 * Item_cateTable and Price_listData. fromJson fills the three lists from "brand_list", "cate_list"
 * and "price_list", each in its own try block, so a bad element in one array stops only that
 * array. toJson writes all three back, always as arrays, including empty ones. getInstance hands
 * out one shared, lazily created copy.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.Item_brandTable;
import com.cyrino.api.table.Item_cateTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemFilterData {
	public static ItemFilterData instance;
	/**
	 * Appended to by fromJson and never cleared, so parsing twice into one object doubles the
	 * entries.
	 */
	public ArrayList<Item_brandTable> brand_list = new ArrayList<Item_brandTable>();
	public ArrayList<Item_cateTable> cate_list = new ArrayList<Item_cateTable>();
	public ArrayList<Price_listData> price_list = new ArrayList<Price_listData>();
	public static ItemFilterData getInstance(){
		if (instance==null) {
			instance =new ItemFilterData();
		}
		return instance;
	}

	public ItemFilterData() {
	}

	public ItemFilterData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public ItemFilterData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		try {
			//品牌列表
			JSONArray brand_listArray = jsonObject.optJSONArray("brand_list");
			if (brand_listArray != null) {
			    for (int i=0; i<brand_listArray.length(); i++) {
			        JSONObject subItemObject = brand_listArray.getJSONObject(i);
			        Item_brandTable subItem = new Item_brandTable();
			        subItem.fromJson(subItemObject);
			        brand_list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A separate try block lets the category and price arrays still load after the brand array
		// fails partway.
		try {
			//分类列表
			JSONArray cate_listArray = jsonObject.optJSONArray("cate_list");
			if (cate_listArray != null) {
			    for (int i=0; i<cate_listArray.length(); i++) {
			        JSONObject subItemObject = cate_listArray.getJSONObject(i);
			        Item_cateTable subItem = new Item_cateTable();
			        subItem.fromJson(subItemObject);
			        cate_list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			//价格区间
			JSONArray price_listArray = jsonObject.optJSONArray("price_list");
			if (price_listArray != null) {
			    for (int i=0; i<price_listArray.length(); i++) {
			        JSONObject subItemObject = price_listArray.getJSONObject(i);
			        Price_listData subItem = new Price_listData();
			        subItem.fromJson(subItemObject);
			        price_list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}			
		return this;
	}

	//转json Object
	public JSONObject toJson() {
		// Each list is emitted even when empty, so a reader always finds all three keys. A
		// JSONException partway through leaves only the keys already put.
		JSONObject jsonObject = new JSONObject();
		try {	
			//品牌列表
			JSONArray brand_listJSONArray = new JSONArray();
			for(int i=0; i<brand_list.size(); i++) {
			    Item_brandTable itemData = brand_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    brand_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("brand_list", brand_listJSONArray);
			//分类列表
			JSONArray cate_listJSONArray = new JSONArray();
			for(int i=0; i<cate_list.size(); i++) {
			    Item_cateTable itemData = cate_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    cate_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("cate_list", cate_listJSONArray);
			//价格区间
			JSONArray price_listJSONArray = new JSONArray();
			for(int i=0; i<price_list.size(); i++) {
			    Price_listData itemData = price_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    price_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("price_list", price_listJSONArray);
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
