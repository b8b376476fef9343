/*
 * Stores a response's data, result and status fields as strings and converts them to and from
 * org.json objects; toString returns the JSON text from toJson.
 */
package com.cyrino.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class CartUpdateResponse {

	public static CartUpdateResponse instance;

	/**
	 * The first call creates the shared instance; later calls get the same one.
	 */
	public static CartUpdateResponse getInstance(){
		if (instance == null){
			instance = new CartUpdateResponse();
		}
		return instance;
	}
	
	public CartUpdateResponse(){
	}
	
	public CartUpdateResponse(JSONObject obj){
		fromJson(obj);
	}
	
	public String data;
	
	public String result;
	
	public String status;
	

	/**
	 * Returns null for a null obj, otherwise this.
	 */
	public CartUpdateResponse fromJson(JSONObject obj){
		if (obj == null){
			return null;
		}
        // optString stores non-string values as text, for example true as "true", and absent keys
        // as "", so every field is set after this call.
        if (obj.optString("data") != null) {
			this.data = obj.optString("data"); 
		}
        if (obj.optString("result") != null) {
			this.result = obj.optString("result"); 
		}
        if (obj.optString("status") != null) {
			this.status = obj.optString("status"); 
		}
		return this;
	} 
	
	/**
	 * Only null fields are skipped; an empty string is still written as "".
	 */
	public JSONObject toJson(){
		JSONObject obj = new JSONObject();
		try {
            if (data != null) {
				obj.put("data", data);
			}
            if (result != null) {
				obj.put("result", result);
			}
            if (status != null) {
				obj.put("status", status);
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
