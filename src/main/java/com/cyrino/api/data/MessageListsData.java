/*
 * Holds one page of messages. fromJson fills the list with MessageTable rows from the "list" array
 * and sets pageInfo from the "pageInfo" object, and toJson writes the same two keys back. The
 * getInstance copy is shared, and rows accumulate across fromJson calls because the list is never
 * cleared.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.MessageTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsData {
	public static MessageListsData instance;
	public ArrayList<MessageTable> list = new ArrayList<MessageTable>();
	public PageInfoData pageInfo;
	public static MessageListsData getInstance(){
		if (instance==null) {
			instance =new MessageListsData();
		}
		return instance;
	}

	public MessageListsData() {
	}

	public MessageListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public MessageListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
			    for (int i=0; i<listArray.length(); i++) {
			        JSONObject subItemObject = listArray.getJSONObject(i);
			        MessageTable subItem = new MessageTable();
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
			// Each row is serialized by its own toJson in list order, so the output order matches
			// the order in which earlier fromJson calls read the rows.
			for(int i=0; i<list.size(); i++) {
			    MessageTable itemData = list.get(i);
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
