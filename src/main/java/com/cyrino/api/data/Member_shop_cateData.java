/*
 * Maps one shop category between JSON and three string fields: id, img and name. fromJson copies
 * each key's string value, and toJson writes back only the fields that are non-null.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

//店铺分类data
public class Member_shop_cateData {
	public static Member_shop_cateData instance;
	public String id;																			//id
	public String img;																			//图
	public String name;																			//名称
	//单例
	public static Member_shop_cateData getInstance(){
		if (instance==null) {
			instance =new Member_shop_cateData();
		}
		return instance;
	}

	//初始化方法
	public Member_shop_cateData() {
	}

	//json初始化
	public Member_shop_cateData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	//转数据方法
	public Member_shop_cateData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("id") != null) {
			this.id = jsonObject.optString("id");			
		}
		if (jsonObject.optString("img") != null) {
			this.img = jsonObject.optString("img");			
		}
		if (jsonObject.optString("name") != null) {
			this.name = jsonObject.optString("name");			
		}
		return this;
	}

	//转json Object
	public JSONObject toJson() {
		// A field left null, as in a default-constructed object, produces no key, so toJson of a
		// fresh instance is an empty object.
		JSONObject jsonObject = new JSONObject();
		try {	
			//id
			if (id != null) {
				jsonObject.put("id", id);
			}
			//img
			if (img != null) {
				jsonObject.put("img", img);
			}
			//name
			if (name != null) {
				jsonObject.put("name", name);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;  
	}

	//输出方法
	@Override
	public String toString() {
		return this.toJson().toString();
	}
}
