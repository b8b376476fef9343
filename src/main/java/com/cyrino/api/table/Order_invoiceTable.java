/*
 * Holds one Order_invoice record as thirteen public string fields and converts it to and from an
 * org.json JSONObject. OrderTable builds one from its "invoice" object and places toJson's result
 * back under that key; fromJson fills each field by key, toJson writes each non-null field under
 * the same key, and toString prints that JSON. getInstance returns a lazily created object shared
 * by its callers.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_invoiceTable
{
	/**
	 * Created on the first getInstance call and then returned to every caller, so its fields are
	 * shared state.
	 */
	public static Order_invoiceTable instance;
	public String  account;
	public String  add_time;
	public String  address;
	public String  bank;
	public String  id;
	public String  info;
	public String  order_id;
	public String  tax;
	public String  tele;
	public String  title;
	public String  type;
	public String  uid;
	public String  uname;

 	/**
	 * 获取实例
	 */
	public static Order_invoiceTable getInstance() {

		if(instance == null){
			instance = new Order_invoiceTable();
		}
		return instance;
	}
	/**
	 *默认构造函数
	 */
	public Order_invoiceTable(){
	}
	/**
	 * 构造函数
	 */
	public Order_invoiceTable(JSONObject json){
		// OrderTable passes the result of optJSONObject here, which is null when the order has no
		// invoice object; the result is then an invoice with all fields null.
		fromJson(json);
	}
	/**
	 * 从json读取表为Order_invoice的数据
	 */
	public Order_invoiceTable fromJson(JSONObject json)
	{
		if(json == null){
			// Returning null leaves the fields untouched, so nothing stored earlier is cleared.
			return null;
		}

		// optString gives "" for an absent key, so each field ends up non-null; an input lacking
		// bank stores bank as "".
		if (json.optString("account") != null) {
			 this.account = json.optString("account");
		}		
		if (json.optString("add_time") != null) {
			 this.add_time = json.optString("add_time");
		}		
		if (json.optString("address") != null) {
			 this.address = json.optString("address");
		}		
		if (json.optString("bank") != null) {
			 this.bank = json.optString("bank");
		}		
		if (json.optString("id") != null) {
			 this.id = json.optString("id");
		}		
		if (json.optString("info") != null) {
			 this.info = json.optString("info");
		}		
		if (json.optString("order_id") != null) {
			 this.order_id = json.optString("order_id");
		}		
		if (json.optString("tax") != null) {
			 this.tax = json.optString("tax");
		}		
		if (json.optString("tele") != null) {
			 this.tele = json.optString("tele");
		}		
		if (json.optString("title") != null) {
			 this.title = json.optString("title");
		}		
		if (json.optString("type") != null) {
			 this.type = json.optString("type");
		}		
		if (json.optString("uid") != null) {
			 this.uid = json.optString("uid");
		}		
		if (json.optString("uname") != null) {
			 this.uname = json.optString("uname");
		}		

		return this;
	}
	/**
	 * 构造表为Order_invoice的数据库json字符串
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try{
			// Only non-null fields produce keys, so an invoice built from null JSON serialises to
			// {}.
			if(this.account!= null){
				json.put("account", this.account);
			}
			if(this.add_time!= null){
				json.put("add_time", this.add_time);
			}
			if(this.address!= null){
				json.put("address", this.address);
			}
			if(this.bank!= null){
				json.put("bank", this.bank);
			}
			if(this.id!= null){
				json.put("id", this.id);
			}
			if(this.info!= null){
				json.put("info", this.info);
			}
			if(this.order_id!= null){
				json.put("order_id", this.order_id);
			}
			if(this.tax!= null){
				json.put("tax", this.tax);
			}
			if(this.tele!= null){
				json.put("tele", this.tele);
			}
			if(this.title!= null){
				json.put("title", this.title);
			}
			if(this.type!= null){
				json.put("type", this.type);
			}
			if(this.uid!= null){
				json.put("uid", this.uid);
			}
			if(this.uname!= null){
				json.put("uname", this.uname);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 构造表为Order_invoice的数据库json字符串
	 */
	public String toString()
	{
		// The text comes from a new JSONObject built by toJson on each call.
		return toJson().toString();
	}
}
