/*
 * Maps a response with an InvoiceTable under "data" plus result and status strings to and from
 * org.json objects. fromJson builds the table from the nested object, and toJson writes it back
 * through its own toJson.
 */
package com.cyrino.api.response;

import com.cyrino.api.table.InvoiceTable;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceGetResponse {

	public static InvoiceGetResponse instance;

	/**
	 * Lazily builds the one shared instance that all callers use.
	 */
	public static InvoiceGetResponse getInstance(){
		if (instance == null){
			instance = new InvoiceGetResponse();
		}
		return instance;
	}
	
	public InvoiceGetResponse(){
	}
	
	public InvoiceGetResponse(JSONObject obj){
		fromJson(obj);
	}
	
	public InvoiceTable data;
	
	public String result;
	
	public String status;
	

	public InvoiceGetResponse fromJson(JSONObject obj){
		if (obj == null){
			return null;
		}
        // InvoiceTable is constructed even when "data" is missing, receiving null from
        // optJSONObject, so data is non-null after parsing.
        this.data = new InvoiceTable(obj.optJSONObject("data"));
        // For absent keys, optString yields "", so these fields are always set.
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
