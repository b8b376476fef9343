/*
 * Converts the filter lists returned for item queries between JSON and objects. Brand entries
 * become Item_brandTable, category entries become Item_cateTable and price entries become
 * Price_listData. fromJson walks "brand_list", "cate_list" and "price_list" in that order, and
 * toJson emits the same three keys, field for field as in ItemFilterData. A lazily created shared
 * copy comes from getInstance.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.Item_brandTable;
import com.cyrino.api.table.Item_cateTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemGet_filter_listData {
	public static ItemGet_filter_listData instance;
	/**
	 * All three lists start empty and only grow, since fromJson adds to them without clearing.
	 */
	public ArrayList<Item_brandTable> brand_list = new ArrayList<Item_brandTable>();
	public ArrayList<Item_cateTable> cate_list = new ArrayList<Item_cateTable>();
	public ArrayList<Price_listData> price_list = new ArrayList<Price_listData>();
	public static ItemGet_filter_listData getInstance(){
		if (instance==null) {
			instance =new ItemGet_filter_listData();
		}
		return instance;
	}

	public ItemGet_filter_listData() {
	}

	public ItemGet_filter_listData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public ItemGet_filter_listData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		try {
			//商品品牌		
			JSONArray brand_listArray = jsonObject.optJSONArray("brand_list");
			if (brand_listArray != null) {
			    for (int i=0; i<brand_listArray.length(); i++) {
			        // getJSONObject throws if the element is not an object. The catch below ends
			        // only this brand loop and keeps the brands already added.
			        JSONObject subItemObject = brand_listArray.getJSONObject(i);
			        Item_brandTable subItem = new Item_brandTable();
			        subItem.fromJson(subItemObject);
			        brand_list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Independent try blocks mean a failure in one array never stops the next one from being
		// read.
		try {
			//商品分类			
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
			//商品价格			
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
		// Arrays are written in brand, category, price order, each even when empty. An exception
		// leaves the earlier keys in the result.
		JSONObject jsonObject = new JSONObject();
		try {	
			//品牌库
			JSONArray brand_listJSONArray = new JSONArray();
			for(int i=0; i<brand_list.size(); i++) {
			    Item_brandTable itemData = brand_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    brand_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("brand_list", brand_listJSONArray);
			//分类库
			JSONArray cate_listJSONArray = new JSONArray();
			for(int i=0; i<cate_list.size(); i++) {
			    Item_cateTable itemData = cate_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    cate_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("cate_list", cate_listJSONArray);
			//价格库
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
