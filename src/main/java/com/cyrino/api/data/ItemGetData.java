/*
 * Holds a single item detail response. fromJson reads "info" into an ItemTable, "item_sku" into
 * Item_skuTable rows and "like_list" into further ItemTable rows, and toJson rebuilds the same
 * three keys. The two arrays parse independently, so a bad element in one leaves the other intact.
 * getInstance offers a shared, lazily created copy.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.ItemTable;
import com.cyrino.api.table.Item_skuTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemGetData {
	public static ItemGetData instance;
	/**
	 * Set on every non-null fromJson call, even when "info" is absent; in that case the ItemTable
	 * constructor receives null.
	 */
	public ItemTable info;
	public ArrayList<Item_skuTable> item_sku = new ArrayList<Item_skuTable>();
	public ArrayList<ItemTable> like_list = new ArrayList<ItemTable>();
	public static ItemGetData getInstance(){
		if (instance==null) {
			instance =new ItemGetData();
		}
		return instance;
	}

	public ItemGetData() {
	}

	public ItemGetData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public ItemGetData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// Runs before the arrays and outside any try, so the item object is replaced before any
		// row is read. The rows themselves are appended, not replaced.
		info = new ItemTable(jsonObject.optJSONObject("info"));
		try {
			//商品sku
			JSONArray item_skuArray = jsonObject.optJSONArray("item_sku");
			if (item_skuArray != null) {
			    for (int i=0; i<item_skuArray.length(); i++) {
			        JSONObject subItemObject = item_skuArray.getJSONObject(i);
			        Item_skuTable subItem = new Item_skuTable();
			        subItem.fromJson(subItemObject);
			        item_sku.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			//猜你喜欢
			JSONArray like_listArray = jsonObject.optJSONArray("like_list");
			if (like_listArray != null) {
			    for (int i=0; i<like_listArray.length(); i++) {
			        JSONObject subItemObject = like_listArray.getJSONObject(i);
			        ItemTable subItem = new ItemTable();
			        subItem.fromJson(subItemObject);
			        like_list.add(subItem);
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
			//商品信息
			if (info != null) {
				jsonObject.put("info", info.toJson());
			}
			//商品sku
			JSONArray item_skuJSONArray = new JSONArray();
			for(int i=0; i<item_sku.size(); i++) {
			    Item_skuTable itemData = item_sku.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    item_skuJSONArray.put(itemJSONObject);
			}
			jsonObject.put("item_sku", item_skuJSONArray);
			//猜你喜欢
			JSONArray like_listJSONArray = new JSONArray();
			for(int i=0; i<like_list.size(); i++) {
			    ItemTable itemData = like_list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    like_listJSONArray.put(itemJSONObject);
			}
			jsonObject.put("like_list", like_listJSONArray);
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
