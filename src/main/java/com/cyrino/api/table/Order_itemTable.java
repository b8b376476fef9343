/*
 * Holds one Order_item record as nineteen public string fields and converts it to and from an
 * org.json JSONObject. OrderTable creates one per element of its "items" array through the
 * no-argument constructor followed by fromJson, and calls toJson on each when it writes the array
 * back. fromJson copies every known key into its field, toJson emits each non-null field under the
 * same key, and toString returns that JSON as text. getInstance offers a lazily created object
 * shared by its callers.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_itemTable
{
	/**
	 * Set on the first getInstance call; every later call returns this same object, so changes
	 * through it are seen by all callers.
	 */
	public static Order_itemTable instance;
	public String  add_time;
	public String  attr;
	public String  codes;
	public String  express_id;
	public String  id;
	public String  item_id;
	public String  item_img;
	public String  item_price;
	public String  item_title;
	public String  nums;
	public String  order_id;
	public String  orderid;
	public String  price;
	public String  remark;
	public String  sku_id;
	public String  status;
	public String  title;
	public String  tuan_id;
	public String  uid;

 	/**
	 * 获取实例
	 */
	public static Order_itemTable getInstance() {

		if(instance == null){
			instance = new Order_itemTable();
		}
		return instance;
	}
	/**
	 *默认构造函数
	 */
	public Order_itemTable(){
	}
	/**
	 * 构造函数
	 */
	public Order_itemTable(JSONObject json){
		// The return value of fromJson is ignored; with a null json the new item keeps every field
		// null.
		fromJson(json);
	}
	/**
	 * 从json读取表为Order_item的数据
	 */
	public Order_itemTable fromJson(JSONObject json)
	{
		if(json == null){
			// When json is null no field is assigned, so an item reused with fromJson(null) keeps
			// its previous values.
			return null;
		}

		// optString returns "" instead of null for a missing key, so every field is set by this
		// method; an element without sku_id stores sku_id as "".
		if (json.optString("add_time") != null) {
			 this.add_time = json.optString("add_time");
		}		
		if (json.optString("attr") != null) {
			 this.attr = json.optString("attr");
		}		
		if (json.optString("codes") != null) {
			 this.codes = json.optString("codes");
		}		
		if (json.optString("express_id") != null) {
			 this.express_id = json.optString("express_id");
		}		
		if (json.optString("id") != null) {
			 this.id = json.optString("id");
		}		
		if (json.optString("item_id") != null) {
			 this.item_id = json.optString("item_id");
		}		
		if (json.optString("item_img") != null) {
			 this.item_img = json.optString("item_img");
		}		
		if (json.optString("item_price") != null) {
			 this.item_price = json.optString("item_price");
		}		
		if (json.optString("item_title") != null) {
			 this.item_title = json.optString("item_title");
		}		
		if (json.optString("nums") != null) {
			 this.nums = json.optString("nums");
		}		
		if (json.optString("order_id") != null) {
			 this.order_id = json.optString("order_id");
		}		
		if (json.optString("orderid") != null) {
			 this.orderid = json.optString("orderid");
		}		
		if (json.optString("price") != null) {
			 this.price = json.optString("price");
		}		
		if (json.optString("remark") != null) {
			 this.remark = json.optString("remark");
		}		
		if (json.optString("sku_id") != null) {
			 this.sku_id = json.optString("sku_id");
		}		
		if (json.optString("status") != null) {
			 this.status = json.optString("status");
		}		
		if (json.optString("title") != null) {
			 this.title = json.optString("title");
		}		
		if (json.optString("tuan_id") != null) {
			 this.tuan_id = json.optString("tuan_id");
		}		
		if (json.optString("uid") != null) {
			 this.uid = json.optString("uid");
		}		

		return this;
	}
	/**
	 * 构造表为Order_item的数据库json字符串
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try{
			// Fields left null are skipped, so only an item that was never filled from JSON can
			// produce fewer than nineteen keys.
			if(this.add_time!= null){
				json.put("add_time", this.add_time);
			}
			if(this.attr!= null){
				json.put("attr", this.attr);
			}
			if(this.codes!= null){
				json.put("codes", this.codes);
			}
			if(this.express_id!= null){
				json.put("express_id", this.express_id);
			}
			if(this.id!= null){
				json.put("id", this.id);
			}
			if(this.item_id!= null){
				json.put("item_id", this.item_id);
			}
			if(this.item_img!= null){
				json.put("item_img", this.item_img);
			}
			if(this.item_price!= null){
				json.put("item_price", this.item_price);
			}
			if(this.item_title!= null){
				json.put("item_title", this.item_title);
			}
			if(this.nums!= null){
				json.put("nums", this.nums);
			}
			if(this.order_id!= null){
				json.put("order_id", this.order_id);
			}
			if(this.orderid!= null){
				json.put("orderid", this.orderid);
			}
			if(this.price!= null){
				json.put("price", this.price);
			}
			if(this.remark!= null){
				json.put("remark", this.remark);
			}
			if(this.sku_id!= null){
				json.put("sku_id", this.sku_id);
			}
			if(this.status!= null){
				json.put("status", this.status);
			}
			if(this.title!= null){
				json.put("title", this.title);
			}
			if(this.tuan_id!= null){
				json.put("tuan_id", this.tuan_id);
			}
			if(this.uid!= null){
				json.put("uid", this.uid);
			}
		}catch(JSONException e){
			// A JSONException from a put skips the remaining puts, and the object is returned with
			// the keys added so far.
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 构造表为Order_item的数据库json字符串
	 */
	public String toString()
	{
		// toJson is run again on every call, so the text always matches the current fields.
		return toJson().toString();
	}
}
