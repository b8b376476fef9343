/*
 * Maps one JSON record onto public fields and writes them back: a flat set of text keys, plus a
 * nested item_cate object, an item_img array and a nested type object. fromJson reads each text
 * key with optString, builds an Item_cateTable and a TypeTable from the nested objects, and
 * appends one Item_imgTable per array element to the item_img list. toJson walks the same keys in
 * the same order, adding only non-null strings and delegating nested values to their own toJson.
 * toString returns that JSON as text. Parsing and serialising share only the instance fields, so
 * toJson reflects input data only after fromJson has run, either directly or through the JSON
 * constructor.
 */
package com.cyrino.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemTable {
    /**
     * Shared instance handed out by getInstance. It is public, so any caller may replace or clear
     * it, and getInstance builds a new one on its next call whenever it is null.
     */
    public static ItemTable instance = null;
    
    /**
     * Creates the shared instance lazily on the first call, using the no-argument constructor, so
     * it starts with every string field null and an empty item_img list; later calls return that
     * same object.
     */
    public static ItemTable getInstance() {
        if (instance == null) {
            instance = new ItemTable();
        }
        
        return instance;
    }
    
    /**
     * Leaves every field at its default; callers fill it through fromJson or by assigning the
     * public fields directly.
     */
    public ItemTable() {
        super();
    }
    
    /**
     * Parses the given object into this new instance. The return value of fromJson is ignored, so
     * a null argument yields an instance whose fields stay null and whose item_img list is empty.
     */
    public ItemTable(JSONObject json) {
        fromJson(json);
    }

    public String abst;

    public String add_time;

    public String admin_id;

    public String admin_name;

    public String advs;

    public String after_service_info;

    public String app_info;

    public String app_price;

    public String app_status;

    public String brand_id;

    public String cart_num;

    public String cate_id;

    public String codes;

    public String comments;

    public String comments_img;

    public String company;

    public String company_info;

    public String days_label;

    public String docs;

    public String etime;

    public String favs;

    public String guide_info;

    public String guide_time;

    public String hits;

    public String id;

    public String img;

    public String in_out;

    public String info;

    public String is_best;

    public String is_check;

    public String is_hots;

    public String is_img;

    public String is_like;

    public String is_new;

    /**
     * After fromJson with a non-null argument this is never null, because fromJson always
     * constructs an Item_cateTable, even when the item_cate key is missing; in that case it has
     * null fields and no children.
     */
    public Item_cateTable item_cate;

    /**
     * Starts empty and is only ever appended to. Calling fromJson twice on one instance therefore
     * accumulates images from both inputs, while the string fields are simply overwritten by the
     * second input.
     */
    public ArrayList<Item_imgTable> item_img = new ArrayList<Item_imgTable>();

    public String last_time;

    public String maxs;

    public String mprice;

    public String name;

    public String ordid;

    public String parts;

    public String price;

    public String quantity;

    public String rates;

    public String remain_stock;

    public String sales;

    public String score;

    public String seo_desc;

    public String seo_keys;

    public String seo_titile;

    public String services;

    public String sn;

    public String spec;

    public String sprice;

    public String status;

    public String stime;

    public String stock;

    public String storage_label;

    public String subs;

    public String tags;

    public String tips;

    public String title;

    public String tpl_footer;

    public String tpl_header;

    /**
     * fromJson always assigns a newly constructed TypeTable here. It passes null to the
     * constructor when the type key is absent or does not hold an object.
     */
    public TypeTable type;

    public String type_id;

    public String url;

    public String users;

    public String video;

    public String weight;


    /**
     * Returns null without touching any field when json is null; otherwise it overwrites each
     * string field and returns this, so calls can be chained. optString yields an empty string for
     * a missing key and the text form of non-string values. For example, a record with "price": 12
     * stores "12", and one without price stores "".
     */
    public ItemTable fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("abst") != null)
            this.abst = json.optString("abst");
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("admin_id") != null)
            this.admin_id = json.optString("admin_id");
        if (json.optString("admin_name") != null)
            this.admin_name = json.optString("admin_name");
        if (json.optString("advs") != null)
            this.advs = json.optString("advs");
        if (json.optString("after_service_info") != null)
            this.after_service_info = json.optString("after_service_info");
        if (json.optString("app_info") != null)
            this.app_info = json.optString("app_info");
        if (json.optString("app_price") != null)
            this.app_price = json.optString("app_price");
        if (json.optString("app_status") != null)
            this.app_status = json.optString("app_status");
        if (json.optString("brand_id") != null)
            this.brand_id = json.optString("brand_id");
        if (json.optString("cart_num") != null)
            this.cart_num = json.optString("cart_num");
        if (json.optString("cate_id") != null)
            this.cate_id = json.optString("cate_id");
        if (json.optString("codes") != null)
            this.codes = json.optString("codes");
        if (json.optString("comments") != null)
            this.comments = json.optString("comments");
        if (json.optString("comments_img") != null)
            this.comments_img = json.optString("comments_img");
        if (json.optString("company") != null)
            this.company = json.optString("company");
        if (json.optString("company_info") != null)
            this.company_info = json.optString("company_info");
        if (json.optString("days_label") != null)
            this.days_label = json.optString("days_label");
        if (json.optString("docs") != null)
            this.docs = json.optString("docs");
        if (json.optString("etime") != null)
            this.etime = json.optString("etime");
        if (json.optString("favs") != null)
            this.favs = json.optString("favs");
        if (json.optString("guide_info") != null)
            this.guide_info = json.optString("guide_info");
        if (json.optString("guide_time") != null)
            this.guide_time = json.optString("guide_time");
        if (json.optString("hits") != null)
            this.hits = json.optString("hits");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img") != null)
            this.img = json.optString("img");
        if (json.optString("in_out") != null)
            this.in_out = json.optString("in_out");
        if (json.optString("info") != null)
            this.info = json.optString("info");
        if (json.optString("is_best") != null)
            this.is_best = json.optString("is_best");
        if (json.optString("is_check") != null)
            this.is_check = json.optString("is_check");
        if (json.optString("is_hots") != null)
            this.is_hots = json.optString("is_hots");
        if (json.optString("is_img") != null)
            this.is_img = json.optString("is_img");
        if (json.optString("is_like") != null)
            this.is_like = json.optString("is_like");
        if (json.optString("is_new") != null)
            this.is_new = json.optString("is_new");
        if (json.optString("name") != null)
            this.name = json.optString("name");

        // optJSONObject gives null when item_cate is missing or is not an object; the
        // Item_cateTable constructor then parses nothing. So item_cate holds an empty category
        // rather than null, and toJson later emits it as {"items":[]}.
        JSONObject item_cateObject = json.optJSONObject("item_cate");
        Item_cateTable item_cateData = new Item_cateTable(item_cateObject);
        this.item_cate = item_cateData; // 对象

        // Only this loop sits inside the try. If element i is not a JSON object, getJSONObject
        // throws: images 0 to i-1 stay in the list, the rest are skipped, and parsing carries on
        // with last_time below. For example, [{...},"x",{...}] keeps one image.
        JSONArray item_imgJSONArray;
        try {
            // optJSONArray returns null when the key is absent or is not an array, and the list is
            // then left as it was.
            item_imgJSONArray = json.optJSONArray("item_img");
            if (item_imgJSONArray != null) {
                for (int i = 0; i < item_imgJSONArray.length(); i++) {
                     JSONObject item_imgJSONObject = item_imgJSONArray.getJSONObject(i);
                     // Each element gets a new Item_imgTable filled by its own fromJson, and the
                     // list keeps the array order.
                     Item_imgTable item_imgData = new Item_imgTable();
                     item_imgData.fromJson(item_imgJSONObject);

                     this.item_img.add(item_imgData);
                }
            }
        } catch (JSONException e) {
            // The exception is only printed. fromJson still goes on to read the remaining keys and
            // returns this, holding the images gathered before the failing element.
            e.printStackTrace();
        }
        if (json.optString("last_time") != null)
            this.last_time = json.optString("last_time");
        if (json.optString("maxs") != null)
            this.maxs = json.optString("maxs");
        if (json.optString("mprice") != null)
            this.mprice = json.optString("mprice");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("parts") != null)
            this.parts = json.optString("parts");
        if (json.optString("price") != null)
            this.price = json.optString("price");
        if (json.optString("quantity") != null)
            this.quantity = json.optString("quantity");
        if (json.optString("rates") != null)
            this.rates = json.optString("rates");
        if (json.optString("remain_stock") != null)
            this.remain_stock = json.optString("remain_stock");
        if (json.optString("sales") != null)
            this.sales = json.optString("sales");
        if (json.optString("score") != null)
            this.score = json.optString("score");
        if (json.optString("seo_desc") != null)
            this.seo_desc = json.optString("seo_desc");
        if (json.optString("seo_keys") != null)
            this.seo_keys = json.optString("seo_keys");
        if (json.optString("seo_titile") != null)
            this.seo_titile = json.optString("seo_titile");
        if (json.optString("services") != null)
            this.services = json.optString("services");
        if (json.optString("sn") != null)
            this.sn = json.optString("sn");
        if (json.optString("spec") != null)
            this.spec = json.optString("spec");
        if (json.optString("sprice") != null)
            this.sprice = json.optString("sprice");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("stime") != null)
            this.stime = json.optString("stime");
        if (json.optString("stock") != null)
            this.stock = json.optString("stock");
        if (json.optString("storage_label") != null)
            this.storage_label = json.optString("storage_label");
        if (json.optString("subs") != null)
            this.subs = json.optString("subs");
        if (json.optString("tags") != null)
            this.tags = json.optString("tags");
        if (json.optString("tips") != null)
            this.tips = json.optString("tips");
        if (json.optString("title") != null)
            this.title = json.optString("title");
        if (json.optString("tpl_footer") != null)
            this.tpl_footer = json.optString("tpl_footer");
        if (json.optString("tpl_header") != null)
            this.tpl_header = json.optString("tpl_header");

        // As with item_cate, a TypeTable is constructed whatever the input holds. optJSONObject
        // supplies null when the key is absent or is not an object.
        JSONObject typeObject = json.optJSONObject("type");
        TypeTable typeData = new TypeTable(typeObject);
        this.type = typeData; // 对象

        if (json.optString("type_id") != null)
            this.type_id = json.optString("type_id");
        if (json.optString("url") != null)
            this.url = json.optString("url");
        if (json.optString("users") != null)
            this.users = json.optString("users");
        if (json.optString("video") != null)
            this.video = json.optString("video");
        if (json.optString("weight") != null)
            this.weight = json.optString("weight");
        return this;
    }

    /**
     * Builds a new JSONObject on every call and adds each string field only when it is non-null,
     * so an instance from the no-argument constructor serialises to {"item_img":[]}. After
     * fromJson, the string fields hold "" rather than null for missing keys, so a round trip
     * writes every key back, empty ones included.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (this.abst != null)
                json.put("abst",this.abst);

            if (this.add_time != null)
                json.put("add_time",this.add_time);

            if (this.admin_id != null)
                json.put("admin_id",this.admin_id);

            if (this.admin_name != null)
                json.put("admin_name",this.admin_name);

            if (this.advs != null)
                json.put("advs",this.advs);

            if (this.after_service_info != null)
                json.put("after_service_info",this.after_service_info);

            if (this.app_info != null)
                json.put("app_info",this.app_info);

            if (this.app_price != null)
                json.put("app_price",this.app_price);

            if (this.app_status != null)
                json.put("app_status",this.app_status);

            if (this.brand_id != null)
                json.put("brand_id",this.brand_id);

            if (this.cart_num != null)
                json.put("cart_num",this.cart_num);

            if (this.cate_id != null)
                json.put("cate_id",this.cate_id);

            if (this.codes != null)
                json.put("codes",this.codes);

            if (this.comments != null)
                json.put("comments",this.comments);

            if (this.comments_img != null)
                json.put("comments_img",this.comments_img);

            if (this.company != null)
                json.put("company",this.company);

            if (this.company_info != null)
                json.put("company_info",this.company_info);

            if (this.days_label != null)
                json.put("days_label",this.days_label);

            if (this.docs != null)
                json.put("docs",this.docs);

            if (this.etime != null)
                json.put("etime",this.etime);

            if (this.favs != null)
                json.put("favs",this.favs);

            if (this.guide_info != null)
                json.put("guide_info",this.guide_info);

            if (this.guide_time != null)
                json.put("guide_time",this.guide_time);

            if (this.hits != null)
                json.put("hits",this.hits);

            if (this.id != null)
                json.put("id",this.id);

            if (this.img != null)
                json.put("img",this.img);

            if (this.in_out != null)
                json.put("in_out",this.in_out);

            if (this.info != null)
                json.put("info",this.info);

            if (this.is_best != null)
                json.put("is_best",this.is_best);

            if (this.is_check != null)
                json.put("is_check",this.is_check);

            if (this.is_hots != null)
                json.put("is_hots",this.is_hots);

            if (this.is_img != null)
                json.put("is_img",this.is_img);

            if (this.is_like != null)
                json.put("is_like",this.is_like);

            if (this.is_new != null)
                json.put("is_new",this.is_new);

            // Delegates to the category's own toJson, which recurses through the category's items
            // children.
            if (this.item_cate != null)
                json.put("item_cate",this.item_cate.toJson());

            // Written whether or not the list has entries, so the output always carries an
            // item_img array, [] when the list is empty. The elements keep list order.
            JSONArray item_imgJSONArray = new JSONArray();
            for (int i = 0; i < this.item_img.size(); i++) {
                Item_imgTable item_imgData = this.item_img.get(i);
                JSONObject item_imgJSONObject = item_imgData.toJson();
                item_imgJSONArray.put(item_imgJSONObject);
            }
           json.put("item_img",item_imgJSONArray); // listTable

            if (this.last_time != null)
                json.put("last_time",this.last_time);

            if (this.maxs != null)
                json.put("maxs",this.maxs);

            if (this.mprice != null)
                json.put("mprice",this.mprice);

            if (this.ordid != null)
                json.put("ordid",this.ordid);

            if (this.parts != null)
                json.put("parts",this.parts);

            if (this.price != null)
                json.put("price",this.price);

            if (this.quantity != null)
                json.put("quantity",this.quantity);

            if (this.rates != null)
                json.put("rates",this.rates);

            if (this.remain_stock != null)
                json.put("remain_stock",this.remain_stock);

            if (this.sales != null)
                json.put("sales",this.sales);

            if (this.score != null)
                json.put("score",this.score);

            if (this.seo_desc != null)
                json.put("seo_desc",this.seo_desc);

            if (this.seo_keys != null)
                json.put("seo_keys",this.seo_keys);

            if (this.seo_titile != null)
                json.put("seo_titile",this.seo_titile);

            if (this.services != null)
                json.put("services",this.services);

            if (this.sn != null)
                json.put("sn",this.sn);

            if (this.spec != null)
                json.put("spec",this.spec);

            if (this.sprice != null)
                json.put("sprice",this.sprice);

            if (this.status != null)
                json.put("status",this.status);

            if (this.stime != null)
                json.put("stime",this.stime);

            if (this.stock != null)
                json.put("stock",this.stock);

            if (this.storage_label != null)
                json.put("storage_label",this.storage_label);

            if (this.subs != null)
                json.put("subs",this.subs);

            if (this.tags != null)
                json.put("tags",this.tags);

            if (this.tips != null)
                json.put("tips",this.tips);

            if (this.title != null)
                json.put("title",this.title);

            if (this.tpl_footer != null)
                json.put("tpl_footer",this.tpl_footer);

            if (this.tpl_header != null)
                json.put("tpl_header",this.tpl_header);

            if (this.type != null)
                json.put("type",this.type.toJson());

            if (this.type_id != null)
                json.put("type_id",this.type_id);

            if (this.url != null)
                json.put("url",this.url);

            if (this.users != null)
                json.put("users",this.users);

            if (this.video != null)
                json.put("video",this.video);

            if (this.weight != null)
                json.put("weight",this.weight);

        } catch (JSONException e) {
            // A JSONException from any put skips the keys after it, and the partly filled object
            // is still returned once the trace is printed.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Re-serialises through toJson on every call, so the text is compact JSON of the current
        // field values, with nested objects and arrays inline.
        return this.toJson().toString();
    }
}
