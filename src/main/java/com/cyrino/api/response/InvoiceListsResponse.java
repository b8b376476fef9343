/*
 * Wraps a response whose "data" object is parsed into InvoiceListsData, together with result and
 * status strings. fromJson delegates the nested parsing and reads the strings with optString;
 * toJson reassembles the same three keys, skipping null fields.
 */
package com.cyrino.api.response;

import com.cyrino.api.data.InvoiceListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListsResponse {

	public static InvoiceListsResponse instance;

	/**
	 * Returns one shared instance, created on the first call.
	 */
	public static InvoiceListsResponse getInstance(){
		if (instance == null){
			instance = new InvoiceListsResponse();
		}
		return instance;
	}
	
	public InvoiceListsResponse(){
	}
	
	public InvoiceListsResponse(JSONObject obj){
		fromJson(obj);
	}
	
	public InvoiceListsData data;
	
	public String result;
	
	public String status;
	

	public InvoiceListsResponse fromJson(JSONObject obj){
		if (obj == null){
			return null;
		}
        // The nested object is built in every case; if "data" is missing or holds a non-object,
        // the InvoiceListsData constructor gets null.
        this.data = new InvoiceListsData(obj.optJSONObject("data"));
        // An absent key gives "", so {} leaves result and status as "".
        if (obj.optString("result") != null) {
			this.result = obj.optString("result"); 
		}
        if (obj.optString("status") != null) {
			this.status = obj.optString("status"); 
		}
		return this;
	} 
	
	public JSONObject toJson(){
		JSONObject obj = new JSONObject();
		try {
            if (data != null) {
				obj.put("data", data.toJson());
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
