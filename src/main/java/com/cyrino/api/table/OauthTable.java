/*
 * Holds one Oauth record as eight public string fields and converts it to and from an org.json
 * JSONObject. fromJson, or the JSONObject constructor, fills the fields by key, toJson writes each
 * non-null field under the same key, and toString returns that JSON as text. getInstance hands out
 * one lazily created object shared by its callers.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class OauthTable
{
	/**
	 * Set on the first getInstance call; later calls return this same object, so its state is
	 * shared.
	 */
	public static OauthTable instance;
	public String  author;
	public String  code;
	public String  config;
	public String  desc;
	public String  id;
	public String  name;
	public String  ordid;
	public String  status;

 	/**
	 * 获取实例
	 */
	public static OauthTable getInstance() {

		if(instance == null){
			instance = new OauthTable();
		}
		return instance;
	}
	/**
	 *默认构造函数
	 */
	public OauthTable(){
	}
	/**
	 * 构造函数
	 */
	public OauthTable(JSONObject json){
		// The return value of fromJson is dropped; a null json leaves all eight fields null.
		fromJson(json);
	}
	/**
	 * 从json读取表为Oauth的数据
	 */
	public OauthTable fromJson(JSONObject json)
	{
		if(json == null){
			return null;
		}

		// An absent key makes optString return "", so after fromJson every field is non-null, for
		// example author becomes "" when the input has no author.
		if (json.optString("author") != null) {
			 this.author = json.optString("author");
		}		
		if (json.optString("code") != null) {
			 this.code = json.optString("code");
		}		
		if (json.optString("config") != null) {
			 this.config = json.optString("config");
		}		
		if (json.optString("desc") != null) {
			 this.desc = json.optString("desc");
		}		
		if (json.optString("id") != null) {
			 this.id = json.optString("id");
		}		
		if (json.optString("name") != null) {
			 this.name = json.optString("name");
		}		
		if (json.optString("ordid") != null) {
			 this.ordid = json.optString("ordid");
		}		
		if (json.optString("status") != null) {
			 this.status = json.optString("status");
		}		

		return this;
	}
	/**
	 * 构造表为Oauth的数据库json字符串
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try{
			// Keys are written only for non-null fields, so a freshly constructed object
			// serialises to {}.
			if(this.author!= null){
				json.put("author", this.author);
			}
			if(this.code!= null){
				json.put("code", this.code);
			}
			if(this.config!= null){
				json.put("config", this.config);
			}
			if(this.desc!= null){
				json.put("desc", this.desc);
			}
			if(this.id!= null){
				json.put("id", this.id);
			}
			if(this.name!= null){
				json.put("name", this.name);
			}
			if(this.ordid!= null){
				json.put("ordid", this.ordid);
			}
			if(this.status!= null){
				json.put("status", this.status);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 构造表为Oauth的数据库json字符串
	 */
	public String toString()
	{
		// Builds a new JSONObject on each call, so the text reflects the fields at the moment of
		// the call.
		return toJson().toString();
	}
}
