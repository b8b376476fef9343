/*
 * Holds one Order record and converts it to and from an org.json JSONObject, including nested
 * parts: an Order_invoiceTable under "invoice", a list of Order_itemTable under "items" and a
 * UserTable under "user". fromJson copies the flat string keys, then hands the nested objects and
 * each array element to those classes' own constructors and fromJson, while toJson reverses this
 * by calling their toJson and placing the results under the same keys. toString prints the JSON
 * built by toJson. getInstance returns one lazily created object shared by its callers.
 */
package com.cyrino.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTable
{
	/**
	 * Created on the first getInstance call and returned unchanged afterwards, so every caller
	 * reads and writes the same order.
	 */
	public static OrderTable instance;
	public String  add_time;
	public String  addr_address;
	public String  addr_area;
	public String  addr_city;
	public String  addr_name;
	public String  addr_province;
	public String  addr_tele;
	public String  addr_zipcode;
	public String  express;
	public String  express_code;
	public String  express_info;
	public String  express_name;
	public String  express_remark;
	public String  express_sn;
	public String  express_time;
	public String  express_type;
	public String  id;
	public Order_invoiceTable    invoice;
	public String  invoice_status;
	public String  is_del;
	/**
	 * Created with the object and never replaced, so it is never null; fromJson adds to it and
	 * toJson always reads it.
	 */
	public ArrayList<Order_itemTable> items=new ArrayList<Order_itemTable>();
	public String  order_item_count;
	public String  orderid;
	public String  pays;
	public String  pays_data;
	public String  pays_price;
	public String  pays_sn;
	public String  pays_status;
	public String  pays_time;
	public String  prices;
	public String  quan_id;
	public String  quan_price;
	public String  remark;
	public String  score;
	public String  status;
	public String  total;
	public String  trade_no;
	public String  uid;
	public String  uname;
	public UserTable    user;

 	/**
	 * 获取实例
	 */
	public static OrderTable getInstance() {

		if(instance == null){
			instance = new OrderTable();
		}
		return instance;
	}
	/**
	 *默认构造函数
	 */
	public OrderTable(){
	}
	/**
	 * 构造函数
	 */
	public OrderTable(JSONObject json){
		// A null json makes fromJson return early, leaving every field null except items, which
		// stays an empty list.
		fromJson(json);
	}
	/**
	 * 从json读取表为Order的数据
	 */
	public OrderTable fromJson(JSONObject json)
	{
		if(json == null){
			return null;
		}

		// optString returns "" for a missing key, so each string field is non-null after fromJson,
		// for example add_time is "" when the input lacks it.
		if (json.optString("add_time") != null) {
			 this.add_time = json.optString("add_time");
		}		
		if (json.optString("addr_address") != null) {
			 this.addr_address = json.optString("addr_address");
		}		
		if (json.optString("addr_area") != null) {
			 this.addr_area = json.optString("addr_area");
		}		
		if (json.optString("addr_city") != null) {
			 this.addr_city = json.optString("addr_city");
		}		
		if (json.optString("addr_name") != null) {
			 this.addr_name = json.optString("addr_name");
		}		
		if (json.optString("addr_province") != null) {
			 this.addr_province = json.optString("addr_province");
		}		
		if (json.optString("addr_tele") != null) {
			 this.addr_tele = json.optString("addr_tele");
		}		
		if (json.optString("addr_zipcode") != null) {
			 this.addr_zipcode = json.optString("addr_zipcode");
		}		
		if (json.optString("express") != null) {
			 this.express = json.optString("express");
		}		
		if (json.optString("express_code") != null) {
			 this.express_code = json.optString("express_code");
		}		
		if (json.optString("express_info") != null) {
			 this.express_info = json.optString("express_info");
		}		
		if (json.optString("express_name") != null) {
			 this.express_name = json.optString("express_name");
		}		
		if (json.optString("express_remark") != null) {
			 this.express_remark = json.optString("express_remark");
		}		
		if (json.optString("express_sn") != null) {
			 this.express_sn = json.optString("express_sn");
		}		
		if (json.optString("express_time") != null) {
			 this.express_time = json.optString("express_time");
		}		
		if (json.optString("express_type") != null) {
			 this.express_type = json.optString("express_type");
		}		
		if (json.optString("id") != null) {
			 this.id = json.optString("id");
		}		
		// optJSONObject gives null when "invoice" is absent or not an object, and the constructor
		// then yields an invoice whose fields are all null, so invoice is never null after
		// fromJson.
		this.invoice = new Order_invoiceTable(json.optJSONObject("invoice"));
		if (json.optString("invoice_status") != null) {
			 this.invoice_status = json.optString("invoice_status");
		}		
		if (json.optString("is_del") != null) {
			 this.is_del = json.optString("is_del");
		}		
		try{
			// optJSONArray returns null for a missing or non-array "items", in which case the list
			// is left as it was.
			JSONArray array = json.optJSONArray("items");
			if(array != null){
				for(int i=0; i < array.length(); i++){
					// getJSONObject throws JSONException when an element is not an object, and the
					// catch ends the whole loop, so for [ {…}, 5, {…} ] only the first entry is
					// added.
					JSONObject jsonobject = array.getJSONObject(i);
					Order_itemTable obj= new Order_itemTable();
					obj.fromJson(jsonobject);
					// Entries are appended without clearing the list, so calling fromJson twice on
					// the same object keeps the earlier items and adds the new ones after them.
					items.add(obj);
				}
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		if (json.optString("order_item_count") != null) {
			 this.order_item_count = json.optString("order_item_count");
		}		
		if (json.optString("orderid") != null) {
			 this.orderid = json.optString("orderid");
		}		
		if (json.optString("pays") != null) {
			 this.pays = json.optString("pays");
		}		
		if (json.optString("pays_data") != null) {
			 this.pays_data = json.optString("pays_data");
		}		
		if (json.optString("pays_price") != null) {
			 this.pays_price = json.optString("pays_price");
		}		
		if (json.optString("pays_sn") != null) {
			 this.pays_sn = json.optString("pays_sn");
		}		
		if (json.optString("pays_status") != null) {
			 this.pays_status = json.optString("pays_status");
		}		
		if (json.optString("pays_time") != null) {
			 this.pays_time = json.optString("pays_time");
		}		
		if (json.optString("prices") != null) {
			 this.prices = json.optString("prices");
		}		
		if (json.optString("quan_id") != null) {
			 this.quan_id = json.optString("quan_id");
		}		
		if (json.optString("quan_price") != null) {
			 this.quan_price = json.optString("quan_price");
		}		
		if (json.optString("remark") != null) {
			 this.remark = json.optString("remark");
		}		
		if (json.optString("score") != null) {
			 this.score = json.optString("score");
		}		
		if (json.optString("status") != null) {
			 this.status = json.optString("status");
		}		
		if (json.optString("total") != null) {
			 this.total = json.optString("total");
		}		
		if (json.optString("trade_no") != null) {
			 this.trade_no = json.optString("trade_no");
		}		
		if (json.optString("uid") != null) {
			 this.uid = json.optString("uid");
		}		
		if (json.optString("uname") != null) {
			 this.uname = json.optString("uname");
		}		
		// Built the same way as invoice: a missing or non-object "user" passes null to the
		// UserTable constructor, and user itself is never null after fromJson.
		this.user = new UserTable(json.optJSONObject("user"));

		return this;
	}
	/**
	 * 构造表为Order的数据库json字符串
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try{
			if(this.add_time!= null){
				json.put("add_time", this.add_time);
			}
			if(this.addr_address!= null){
				json.put("addr_address", this.addr_address);
			}
			if(this.addr_area!= null){
				json.put("addr_area", this.addr_area);
			}
			if(this.addr_city!= null){
				json.put("addr_city", this.addr_city);
			}
			if(this.addr_name!= null){
				json.put("addr_name", this.addr_name);
			}
			if(this.addr_province!= null){
				json.put("addr_province", this.addr_province);
			}
			if(this.addr_tele!= null){
				json.put("addr_tele", this.addr_tele);
			}
			if(this.addr_zipcode!= null){
				json.put("addr_zipcode", this.addr_zipcode);
			}
			if(this.express!= null){
				json.put("express", this.express);
			}
			if(this.express_code!= null){
				json.put("express_code", this.express_code);
			}
			if(this.express_info!= null){
				json.put("express_info", this.express_info);
			}
			if(this.express_name!= null){
				json.put("express_name", this.express_name);
			}
			if(this.express_remark!= null){
				json.put("express_remark", this.express_remark);
			}
			if(this.express_sn!= null){
				json.put("express_sn", this.express_sn);
			}
			if(this.express_time!= null){
				json.put("express_time", this.express_time);
			}
			if(this.express_type!= null){
				json.put("express_type", this.express_type);
			}
			if(this.id!= null){
				json.put("id", this.id);
			}
			if(this.invoice!= null){
				// After fromJson invoice is non-null, so this key is always written; an order read
				// without an invoice writes "invoice": {} because every invoice field is null.
				json.put("invoice", this.invoice.toJson());
			}
			if(this.invoice_status!= null){
				json.put("invoice_status", this.invoice_status);
			}
			if(this.is_del!= null){
				json.put("is_del", this.is_del);
			}
			// Each item is converted in list order, so the array keeps the order in which fromJson
			// added the entries.
			JSONArray items = new JSONArray();
			for(int i=0; i<this.items.size(); i++){
				Order_itemTable obj= this.items.get(i);
				JSONObject itemJson = obj.toJson();
				items.put(itemJson);
			}
			// Written unconditionally, so an order with no items still gets "items": [].
			json.put("items", items);
			if(this.order_item_count!= null){
				json.put("order_item_count", this.order_item_count);
			}
			if(this.orderid!= null){
				json.put("orderid", this.orderid);
			}
			if(this.pays!= null){
				json.put("pays", this.pays);
			}
			if(this.pays_data!= null){
				json.put("pays_data", this.pays_data);
			}
			if(this.pays_price!= null){
				json.put("pays_price", this.pays_price);
			}
			if(this.pays_sn!= null){
				json.put("pays_sn", this.pays_sn);
			}
			if(this.pays_status!= null){
				json.put("pays_status", this.pays_status);
			}
			if(this.pays_time!= null){
				json.put("pays_time", this.pays_time);
			}
			if(this.prices!= null){
				json.put("prices", this.prices);
			}
			if(this.quan_id!= null){
				json.put("quan_id", this.quan_id);
			}
			if(this.quan_price!= null){
				json.put("quan_price", this.quan_price);
			}
			if(this.remark!= null){
				json.put("remark", this.remark);
			}
			if(this.score!= null){
				json.put("score", this.score);
			}
			if(this.status!= null){
				json.put("status", this.status);
			}
			if(this.total!= null){
				json.put("total", this.total);
			}
			if(this.trade_no!= null){
				json.put("trade_no", this.trade_no);
			}
			if(this.uid!= null){
				json.put("uid", this.uid);
			}
			if(this.uname!= null){
				json.put("uname", this.uname);
			}
			if(this.user!= null){
				// Like invoice, user is non-null after fromJson, so this key is always present for
				// an order read from JSON.
				json.put("user", this.user.toJson());
			}
		}catch(JSONException e){
			// A JSONException from any put stops the remaining puts, and the keys written before
			// it are still returned.
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 构造表为Order的数据库json字符串
	 */
	public String toString()
	{
		// Each call rebuilds the JSON, including nested invoice, items and user, from the current
		// fields.
		return toJson().toString();
	}
}
