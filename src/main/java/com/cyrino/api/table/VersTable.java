/*
 * Describes one app version entry as strings (version number, update URL, remark, app name and the
 * admin who added it) and converts it to and from org.json objects. fromJson and toJson use the
 * same eight keys, so a parsed entry serializes back under identical keys. getInstance offers one
 * lazily built shared object.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class VersTable {

      /**
       * Null until the first getInstance call, then holds the object that every later call
       * returns.
       */
      public static VersTable instance;
      public  String add_time; //添加时间
      public  String admin_id; //管理员ID
      public  String admin_name; //管理员名称
      public  String id; //主健
      public  String name; //APP名称
      public  String remark; //版本备注
      public  String url; //更新URL
      public  String vers; //版本号

    public static VersTable getInstance(){
        if (instance == null){
            instance = new VersTable();
        }
        return instance;
    }
    
    public VersTable() {
    }
    /**
     * The fromJson return is ignored, so null JSON produces an entry with all eight fields null.
     */
    public VersTable(JSONObject jsonObj) {
        this.fromJson(jsonObj);
    }
    
    /**
     * For a non-null object each field is replaced: a present key gives its string value and a
     * missing key gives "" from optString. Returns this, or null for null input without touching
     * the fields.
     */
    public VersTable fromJson(JSONObject jsonObj){
        VersTable mMtable;
        if (jsonObj == null){
            mMtable = null;
        }else {
            if (jsonObj.optString("add_time") != null) { //添加时间
               this.add_time  =  jsonObj.optString("add_time");
              }
             if (jsonObj.optString("admin_id") != null) { //管理员ID
               this.admin_id  =  jsonObj.optString("admin_id");
              }
             if (jsonObj.optString("admin_name") != null) { //管理员名称
               this.admin_name  =  jsonObj.optString("admin_name");
              }
             if (jsonObj.optString("id") != null) { //主健
               this.id  =  jsonObj.optString("id");
              }
             if (jsonObj.optString("name") != null) { //APP名称
               this.name  =  jsonObj.optString("name");
              }
             if (jsonObj.optString("remark") != null) { //版本备注
               this.remark  =  jsonObj.optString("remark");
              }
             if (jsonObj.optString("url") != null) { //更新URL
               this.url  =  jsonObj.optString("url");
              }
             if (jsonObj.optString("vers") != null) { //版本号
               this.vers  =  jsonObj.optString("vers");
              }
 
         mMtable = this;
        }
         return mMtable;
    }
    
    /**
     * Builds a new JSONObject from the non-null fields; for example, an entry with only vers and
     * url set yields just those two keys.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {

  
              if( this.add_time != null){
                 result.put("add_time",	this.add_time);
              }
              if( this.admin_id != null){
                 result.put("admin_id",	this.admin_id);
              }
              if( this.admin_name != null){
                 result.put("admin_name",	this.admin_name);
              }
              if( this.id != null){
                 result.put("id",	this.id);
              }
              if( this.name != null){
                 result.put("name",	this.name);
              }
              if( this.remark != null){
                 result.put("remark",	this.remark);
              }
              if( this.url != null){
                 result.put("url",	this.url);
              }
              if( this.vers != null){
                 result.put("vers",	this.vers);
              } } catch (JSONException e) {
            // The trace is printed and the partly filled object is still returned.
            e.printStackTrace();
        }
        return result;
    }
    
    public String toString() {
        return this.toJson().toString();
    }
}
