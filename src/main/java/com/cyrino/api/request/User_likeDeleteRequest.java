/*
 * Wraps one item_id string, filled from an org.json object by fromJson and written back by toJson.
 * toString returns that JSON as text.
 */
package com.cyrino.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_likeDeleteRequest {

	public static User_likeDeleteRequest instance;

	/**
	 * Builds the shared instance lazily on the first call and then keeps returning it.
	 */
	public static User_likeDeleteRequest getInstance(){
		if (instance == null){
			instance = new User_likeDeleteRequest();
		}
		return instance;
	}
	
	public User_likeDeleteRequest(){
	}
	
	public User_likeDeleteRequest(JSONObject obj){
		fromJson(obj);
	}
	
	public String item_id;

	/**
	 * A null obj returns null without changing item_id.
	 */
	public User_likeDeleteRequest fromJson(JSONObject obj){
		if (obj == null){
			return null;
		}
        // A missing key yields "", so after this call item_id is non-null and toJson always
        // includes it.
        if (obj.optString("item_id") != null) {
			this.item_id = obj.optString("item_id"); 
		}
		return this;
	} 
	
	public JSONObject toJson(){
		JSONObject obj = new JSONObject();
		try {
            if (item_id != null) {
				obj.put("item_id", item_id);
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
