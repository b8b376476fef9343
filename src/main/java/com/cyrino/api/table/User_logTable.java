/*
 * Carries one user log entry as seven string fields and converts it to and from org.json objects.
 * fromJson reads the keys into the fields, and toJson writes the non-null fields back under the
 * same keys. getInstance hands every caller one lazily created shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_logTable {

      public static User_logTable instance;
      public  String add_time;
      public  String data_content;
      public  String data_id;
      public  String data_type;
      public  String id; //主键
      public  String uid;
      public  String uname; //用户姓名

    /**
     * The first call creates the shared object and later calls return that same one, so calling
     * fromJson on it changes what every holder sees.
     */
    public static User_logTable getInstance(){
        if (instance == null){
            instance = new User_logTable();
        }
        return instance;
    }
    
    public User_logTable() {
    }
    /**
     * The fromJson result is dropped, so a null argument leaves every field null.
     */
    public User_logTable(JSONObject jsonObj) {
        this.fromJson(jsonObj);
    }
    
    /**
     * Null input returns null and changes nothing. Otherwise every field is overwritten and this
     * is returned. optString gives "" for a missing key, so absent keys become empty strings
     * rather than null.
     */
    public User_logTable fromJson(JSONObject jsonObj){
        User_logTable mMtable;
        if (jsonObj == null){
            mMtable = null;
        }else {
            if (jsonObj.optString("add_time") != null) {
               this.add_time  =  jsonObj.optString("add_time");
              }
             if (jsonObj.optString("data_content") != null) {
               this.data_content  =  jsonObj.optString("data_content");
              }
             if (jsonObj.optString("data_id") != null) {
               this.data_id  =  jsonObj.optString("data_id");
              }
             if (jsonObj.optString("data_type") != null) {
               this.data_type  =  jsonObj.optString("data_type");
              }
             if (jsonObj.optString("id") != null) { //主键
               this.id  =  jsonObj.optString("id");
              }
             if (jsonObj.optString("uid") != null) {
               this.uid  =  jsonObj.optString("uid");
              }
             if (jsonObj.optString("uname") != null) { //用户姓名
               this.uname  =  jsonObj.optString("uname");
              }
 
         mMtable = this;
        }
         return mMtable;
    }
    
    /**
     * Null fields are skipped: a new empty object gives {}, while one filled by fromJson gives all
     * seven keys.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {

  
              if( this.add_time != null){
                 result.put("add_time",	this.add_time);
              }
              if( this.data_content != null){
                 result.put("data_content",	this.data_content);
              }
              if( this.data_id != null){
                 result.put("data_id",	this.data_id);
              }
              if( this.data_type != null){
                 result.put("data_type",	this.data_type);
              }
              if( this.id != null){
                 result.put("id",	this.id);
              }
              if( this.uid != null){
                 result.put("uid",	this.uid);
              }
              if( this.uname != null){
                 result.put("uname",	this.uname);
              } } catch (JSONException e) {
            // Prints the trace and returns whatever keys were added before the failure.
            e.printStackTrace();
        }
        return result;
    }
    
    public String toString() {
        return this.toJson().toString();
    }
}
