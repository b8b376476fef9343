/*
 * Converts one JSON object to and from seven lists: five arrays of Ad_appTable, a cate_list of
 * Index_cate_listData entries and a hot_item array of ItemTable rows. fromJson parses each array
 * in its own try block by handing every element to that element type's fromJson. toJson rebuilds
 * each array by calling the elements' toJson. toString prints the toJson result, so it reflects
 * the current contents of the lists.
 */
package com.cyrino.api.data;

import com.cyrino.api.table.Ad_appTable;
import com.cyrino.api.table.ItemTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexGetData {
    /**
     * Lazily created shared object; fromJson on it keeps adding to the same seven lists.
     */
    public static IndexGetData instance;
    /**
     * The five Ad_appTable lists are handled the same way and differ only in the JSON key they
     * read and write.
     */
    public ArrayList<Ad_appTable> ad_list2 = new ArrayList<Ad_appTable>(); //ad_list2
    public ArrayList<Ad_appTable> ad_list3 = new ArrayList<Ad_appTable>(); //ad_list3
    public ArrayList<Ad_appTable> ad_list4 = new ArrayList<Ad_appTable>(); //ad_list4
    public ArrayList<Ad_appTable> ad_list5 = new ArrayList<Ad_appTable>(); //ad_list5
    public ArrayList<Ad_appTable> ad_list = new ArrayList<Ad_appTable>(); //ad_list
    /**
     * Elements are Index_cate_listData objects, each carrying a text string and a url string.
     */
    public ArrayList<Index_cate_listData> cate_list = new ArrayList<Index_cate_listData>(); //cate_list
    /**
     * Unlike the ad lists, the elements are ItemTable rows, parsed by ItemTable.fromJson.
     */
    public ArrayList<ItemTable> hot_item = new ArrayList<ItemTable>(); //hot_item

    public static IndexGetData getInstance() {
        if (instance == null) {
            instance = new IndexGetData();
        }
        return instance;
    }

    public IndexGetData() {
    }

    public IndexGetData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Each array has its own try block, so a bad element stops only its own array. For example, if
     * ad_list3 holds a string at index 0, ad_list3 stays empty while ad_list4 through hot_item
     * still fill. A missing key makes optJSONArray return null and leaves that list untouched.
     */
    public IndexGetData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // Elements are appended, so entries from an earlier call remain.
            try {
                JSONArray array = jsonObject.optJSONArray("ad_list2");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws for a non-object element, which jumps to the catch
                        // and abandons the rest of this array only.
                        JSONObject subItemObject = array.getJSONObject(i);
                        Ad_appTable subItem = new Ad_appTable();
                        subItem.fromJson(subItemObject);
                        this.ad_list2.add(subItem);
                    }
                }
            } catch (JSONException e) {
                // The exception is only printed; the partly filled ad_list2 is kept and parsing
                // moves on to ad_list3.
                e.printStackTrace();
            }
            try {
                JSONArray array = jsonObject.optJSONArray("ad_list3");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        Ad_appTable subItem = new Ad_appTable();
                        subItem.fromJson(subItemObject);
                        this.ad_list3.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray array = jsonObject.optJSONArray("ad_list4");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        Ad_appTable subItem = new Ad_appTable();
                        subItem.fromJson(subItemObject);
                        this.ad_list4.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray array = jsonObject.optJSONArray("ad_list5");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        Ad_appTable subItem = new Ad_appTable();
                        subItem.fromJson(subItemObject);
                        this.ad_list5.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // ad_list, the key without a number, is read after the four numbered ad arrays but
                // is otherwise handled the same way.
                JSONArray array = jsonObject.optJSONArray("ad_list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        Ad_appTable subItem = new Ad_appTable();
                        subItem.fromJson(subItemObject);
                        this.ad_list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same loop shape as the ad arrays, but each element goes through
            // Index_cate_listData.fromJson, which reads text and url.
            try {
                JSONArray array = jsonObject.optJSONArray("cate_list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        Index_cate_listData subItem = new Index_cate_listData();
                        subItem.fromJson(subItemObject);
                        this.cate_list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Last array parsed; a failure here cannot affect the others because they are already
            // filled.
            try {
                JSONArray array = jsonObject.optJSONArray("hot_item");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject subItemObject = array.getJSONObject(i);
                        ItemTable subItem = new ItemTable();
                        subItem.fromJson(subItemObject);
                        this.hot_item.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    /**
     * Every list is written under its key even when it is empty, so an unparsed object serializes
     * to seven empty arrays.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        // A single try covers all seven arrays, so, unlike in fromJson, an exception here would
        // skip every key after the one that failed.
        try {
            // Each element is serialized through its own toJson, so the output fields follow
            // Ad_appTable's rules.
            JSONArray ad_list2JSONArray = new JSONArray();
            for (int i = 0; i < ad_list2.size(); i++) {
                Ad_appTable ad_list2Data = ad_list2.get(i);
                JSONObject ad_list2JSONObject = ad_list2Data.toJson();
                ad_list2JSONArray.put(ad_list2JSONObject);
            }
            jsonObject.put("ad_list2", ad_list2JSONArray);

            JSONArray ad_list3JSONArray = new JSONArray();
            for (int i = 0; i < ad_list3.size(); i++) {
                Ad_appTable ad_list3Data = ad_list3.get(i);
                JSONObject ad_list3JSONObject = ad_list3Data.toJson();
                ad_list3JSONArray.put(ad_list3JSONObject);
            }
            jsonObject.put("ad_list3", ad_list3JSONArray);

            JSONArray ad_list4JSONArray = new JSONArray();
            for (int i = 0; i < ad_list4.size(); i++) {
                Ad_appTable ad_list4Data = ad_list4.get(i);
                JSONObject ad_list4JSONObject = ad_list4Data.toJson();
                ad_list4JSONArray.put(ad_list4JSONObject);
            }
            jsonObject.put("ad_list4", ad_list4JSONArray);

            JSONArray ad_list5JSONArray = new JSONArray();
            for (int i = 0; i < ad_list5.size(); i++) {
                Ad_appTable ad_list5Data = ad_list5.get(i);
                JSONObject ad_list5JSONObject = ad_list5Data.toJson();
                ad_list5JSONArray.put(ad_list5JSONObject);
            }
            jsonObject.put("ad_list5", ad_list5JSONArray);

            JSONArray ad_listJSONArray = new JSONArray();
            for (int i = 0; i < ad_list.size(); i++) {
                Ad_appTable ad_listData = ad_list.get(i);
                JSONObject ad_listJSONObject = ad_listData.toJson();
                ad_listJSONArray.put(ad_listJSONObject);
            }
            jsonObject.put("ad_list", ad_listJSONArray);

            // cate_list entries serialize to text and url keys, leaving out whichever is null.
            JSONArray cate_listJSONArray = new JSONArray();
            for (int i = 0; i < cate_list.size(); i++) {
                Index_cate_listData cate_listData = cate_list.get(i);
                JSONObject cate_listJSONObject = cate_listData.toJson();
                cate_listJSONArray.put(cate_listJSONObject);
            }
            jsonObject.put("cate_list", cate_listJSONArray);

            JSONArray hot_itemJSONArray = new JSONArray();
            for (int i = 0; i < hot_item.size(); i++) {
                ItemTable hot_itemData = hot_item.get(i);
                JSONObject hot_itemJSONObject = hot_itemData.toJson();
                hot_itemJSONArray.put(hot_itemJSONObject);
            }
            jsonObject.put("hot_item", hot_itemJSONArray);

        } catch( JSONException e) {
            e.printStackTrace();
        }
        // Returned even if a put failed, holding whatever keys were added before the exception.
        return jsonObject;
    }

    /**
     * Builds a new JSON object on every call, so printing walks all seven lists each time.
     */
    @Override
    public String toString(){
        return toJson().toString();
    }
}
