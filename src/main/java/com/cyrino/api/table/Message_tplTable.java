/*
 * Holds one Message_tpl record as six public string fields and converts it to and from an org.json
 * JSONObject. fromJson, or the JSONObject constructor, copies each known key into its field,
 * toJson writes each non-null field back under the same key, and toString prints that JSON text.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Message_tplTable
{
	/**
	 * Created on the first getInstance call and then returned to every later caller, so its fields
	 * are shared by all of them.
	 */
	public static Message_tplTable instance;
	public String  alias;
	public String  content;
	public String  id;
	public String  is_sys;
	public String  name;
	public String  type;

 	/**
	 * 获取实例
	 */
	public static Message_tplTable getInstance() {

		if(instance == null){
			instance = new Message_tplTable();
		}
		return instance;
	}
	/**
	 *默认构造函数
	 */
	public Message_tplTable(){
	}
	/**
	 * 构造函数
	 */
	public Message_tplTable(JSONObject json){
		// For a null json, fromJson returns before touching any field, so the new object keeps
		// every field null.
		fromJson(json);
	}
	/**
	 * 从json读取表为Message_tpl的数据
	 */
	public Message_tplTable fromJson(JSONObject json)
	{
		if(json == null){
			return null;
		}

		// optString yields an empty string, not null, for an absent key, so a missing alias is
		// stored as "" rather than left unchanged.
		if (json.optString("alias") != null) {
			 this.alias = json.optString("alias");
		}		
		if (json.optString("content") != null) {
			 this.content = json.optString("content");
		}		
		if (json.optString("id") != null) {
			 this.id = json.optString("id");
		}		
		if (json.optString("is_sys") != null) {
			 this.is_sys = json.optString("is_sys");
		}		
		if (json.optString("name") != null) {
			 this.name = json.optString("name");
		}		
		if (json.optString("type") != null) {
			 this.type = json.optString("type");
		}		

		return this;
	}
	/**
	 * 构造表为Message_tpl的数据库json字符串
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try{
			// Only null fields are skipped; after fromJson no field is null, so every key is
			// written, absent ones as "".
			if(this.alias!= null){
				json.put("alias", this.alias);
			}
			if(this.content!= null){
				json.put("content", this.content);
			}
			if(this.id!= null){
				json.put("id", this.id);
			}
			if(this.is_sys!= null){
				json.put("is_sys", this.is_sys);
			}
			if(this.name!= null){
				json.put("name", this.name);
			}
			if(this.type!= null){
				json.put("type", this.type);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 构造表为Message_tpl的数据库json字符串
	 */
	public String toString()
	{
		return toJson().toString();
	}
}
