/*
 * Holds the sort order, sort field, page number and page size of a list query as strings and
 * converts them to and from org.json objects. fromJson fills the fields from a parsed object,
 * toJson writes back only the fields that are non-null, and toString returns that JSON as text.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsRequest {

	public static User_favsListsRequest instance;

	/**
	 * Creates one shared instance on the first call and returns that same object afterwards, so
	 * every caller reads and writes the same fields.
	 */
	public static User_favsListsRequest getInstance(){
		if (instance == null){
			instance = new User_favsListsRequest();
		}
		return instance;
	}
	
	public User_favsListsRequest(){
	}
	
	public User_favsListsRequest(JSONObject obj){
		fromJson(obj);
	}
	
    /** 升序，降序
    */
    
    
	public String order;

    /** 排序方式
    */
    
    
	public String order_by;

    /** 页数
    */
    
    
	public String page;

    /** 每页行数
    */
    
    
	public String perPage;

	/**
	 * Returns null and leaves the fields untouched when obj is null; otherwise returns this, so
	 * calls can be chained.
	 */
	public User_favsListsRequest fromJson(JSONObject obj){
		if (obj == null){
			return null;
		}
        // optString returns "" for an absent key and text for other values, so each field ends up
        // non-null: {"page":2} gives page "2" and order "".
        if (obj.optString("order") != null) {
			this.order = obj.optString("order"); 
		}
        if (obj.optString("order_by") != null) {
			this.order_by = obj.optString("order_by"); 
		}
        if (obj.optString("page") != null) {
			this.page = obj.optString("page"); 
		}
        if (obj.optString("perPage") != null) {
			this.perPage = obj.optString("perPage"); 
		}
		return this;
	} 
	
	/**
	 * Skips null fields, so a fresh instance gives {}; after fromJson all four keys appear, with
	 * missing ones as "".
	 */
	public JSONObject toJson(){
		JSONObject obj = new JSONObject();
		try {
            if (order != null) {
				obj.put("order", order);
			}
            if (order_by != null) {
				obj.put("order_by", order_by);
			}
            if (page != null) {
				obj.put("page", page);
			}
            if (perPage != null) {
				obj.put("perPage", perPage);
			}
		} catch (JSONException e) {
			e.printStackTrace(); 
		}
		return obj;
	} 
	
	public String toString(){
		JSONObject json = toJson();
		return json.toString();
	} 
		
	
}
