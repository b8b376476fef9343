/*
 * Holds one page of invoice rows for JSON round trips. fromJson reads the "list" array into
 * InvoiceTable objects and the "pageInfo" object into a PageInfoData. toJson writes both back
 * under the same keys. A shared instance comes from getInstance, and because fromJson appends
 * rather than replaces, refilling the same object keeps earlier rows.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.InvoiceTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListsData {
	/**
	 * Created lazily by getInstance; because the field is public, it can also be set or cleared
	 * directly.
	 */
	public static InvoiceListsData instance;
	public ArrayList<InvoiceTable> list = new ArrayList<InvoiceTable>();
	public PageInfoData pageInfo;
	public static InvoiceListsData getInstance(){
		if (instance==null) {
			instance =new InvoiceListsData();
		}
		return instance;
	}

	public InvoiceListsData() {
	}

	public InvoiceListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public InvoiceListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
			    for (int i=0; i<listArray.length(); i++) {
			        // An element that is not an object throws here. The catch ends the loop but
			        // keeps the rows already added, and pageInfo is still read after it.
			        JSONObject subItemObject = listArray.getJSONObject(i);
			        InvoiceTable subItem = new InvoiceTable();
			        subItem.fromJson(subItemObject);
			        list.add(subItem);
			    }
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}			
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
		return this;
	}

	//转json Object
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {	
			//list
			JSONArray itemJSONArray = new JSONArray();
			for(int i=0; i<list.size(); i++) {
			    InvoiceTable itemData = list.get(i);
			    JSONObject itemJSONObject = itemData.toJson();
			    itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);
			//pageInfo
			if (pageInfo != null) {
				jsonObject.put("pageInfo", pageInfo.toJson());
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
