/*
 * Holds one record of five string fields (add_time, check_num, id, is_check and uid) and converts
 * it to and from org.json objects through fromJson and toJson. getInstance gives a lazily created
 * shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yao_logsTable {

      public static Yao_logsTable instance;
      public  String add_time;
      public  String check_num;
      public  String id;
      public  String is_check;
      public  String uid;

    /**
     * Creates the shared object on the first call and returns the same one afterwards.
     */
    public static Yao_logsTable getInstance(){
        if (instance == null){
            instance = new Yao_logsTable();
        }
        return instance;
    }
    
    public Yao_logsTable() {
    }
    public Yao_logsTable(JSONObject jsonObj) {
        this.fromJson(jsonObj);
    }
    
    /**
     * Null input returns null and leaves the fields as they were. Otherwise all five fields are
     * overwritten, with a missing key giving "", and this is returned.
     */
    public Yao_logsTable fromJson(JSONObject jsonObj){
        Yao_logsTable mMtable;
        if (jsonObj == null){
            mMtable = null;
        }else {
            if (jsonObj.optString("add_time") != null) {
               this.add_time  =  jsonObj.optString("add_time");
              }
             if (jsonObj.optString("check_num") != null) {
               this.check_num  =  jsonObj.optString("check_num");
              }
             if (jsonObj.optString("id") != null) {
               this.id  =  jsonObj.optString("id");
              }
             if (jsonObj.optString("is_check") != null) {
               this.is_check  =  jsonObj.optString("is_check");
              }
             if (jsonObj.optString("uid") != null) {
               this.uid  =  jsonObj.optString("uid");
              }
 
         mMtable = this;
        }
         return mMtable;
    }
    
    /**
     * Writes only fields that are not null, so an object made with the no-argument constructor
     * gives {}.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {

  
              if( this.add_time != null){
                 result.put("add_time",	this.add_time);
              }
              if( this.check_num != null){
                 result.put("check_num",	this.check_num);
              }
              if( this.id != null){
                 result.put("id",	this.id);
              }
              if( this.is_check != null){
                 result.put("is_check",	this.is_check);
              }
              if( this.uid != null){
                 result.put("uid",	this.uid);
              } } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Returns the text of the toJson result, with the same null-field skipping.
     */
    public String toString() {
        return this.toJson().toString();
    }
}
