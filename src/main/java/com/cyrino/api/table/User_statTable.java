/*
 * Carries a per-user action statistic (action, last time, count, user ID) as strings and converts
 * it to and from org.json objects. getInstance supplies a lazily created shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_statTable {

      public static User_statTable instance;
      public  String action; //行为
      public  String last_time; //时间
      public  String num; //数量
      public  String uid; //ID

    /**
     * Returns one shared object, creating it on the first call, so fromJson on it overwrites
     * values that all callers see.
     */
    public static User_statTable getInstance(){
        if (instance == null){
            instance = new User_statTable();
        }
        return instance;
    }
    
    public User_statTable() {
    }
    public User_statTable(JSONObject jsonObj) {
        this.fromJson(jsonObj);
    }
    
    /**
     * Null input returns null with the fields untouched. Otherwise all four fields are set, with
     * missing keys becoming "" because optString returns "" for an absent key, and this is
     * returned for chaining.
     */
    public User_statTable fromJson(JSONObject jsonObj){
        User_statTable mMtable;
        if (jsonObj == null){
            mMtable = null;
        }else {
            if (jsonObj.optString("action") != null) { //行为
               this.action  =  jsonObj.optString("action");
              }
             if (jsonObj.optString("last_time") != null) { //时间
               this.last_time  =  jsonObj.optString("last_time");
              }
             if (jsonObj.optString("num") != null) { //数量
               this.num  =  jsonObj.optString("num");
              }
             if (jsonObj.optString("uid") != null) { //ID
               this.uid  =  jsonObj.optString("uid");
              }
 
         mMtable = this;
        }
         return mMtable;
    }
    
    /**
     * Only non-null fields are written, and num goes out as a JSON string, for example "num":"3",
     * because the field is a String.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {

  
              if( this.action != null){
                 result.put("action",	this.action);
              }
              if( this.last_time != null){
                 result.put("last_time",	this.last_time);
              }
              if( this.num != null){
                 result.put("num",	this.num);
              }
              if( this.uid != null){
                 result.put("uid",	this.uid);
              } } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public String toString() {
        return this.toJson().toString();
    }
}
