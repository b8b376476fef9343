/*
 * Part of the shop stand-in (see ShopServer): the goods — a product with its images, SKUs and
 * related products, its reviews, and what a user keeps of them (favourites, likes, follows,
 * doctor call-backs).
 */
package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CatalogApi {
    static void register(ShopServer s) {
        s.on("/item/lists", c -> ShopServer.page(search(s, c), c.data, 20));
        ShopServer.Endpoint filters = c -> {
            List<JSONObject> brands = new ArrayList<>(s.table("item_brand"));
            brands.sort(Comparator.comparing(brand -> brand.optString("pinyin")));
            JSONArray cates = new JSONArray();
            for (JSONObject cate : s.table("item_cate")) {
                if (!"0".equals(cate.optString("pid"))) cates.put(cate);
            }
            JSONArray prices = new JSONArray();
            int[] bounds = {0, 20, 50, 100, 500, 1000};
            for (int i = 1; i < bounds.length; i++) {
                prices.put(new JSONObject().put("min", String.valueOf(bounds[i - 1])).put("max", String.valueOf(bounds[i])));
            }
            return new JSONObject().put("brand_list", new JSONArray(brands)).put("cate_list", cates).put("price_list", prices);
        };
        s.on("/item/filter", filters);
        s.on("/item/get_filter_list", filters);
        s.on("/item_cate/lists", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject cate : s.where("item_cate", "pid", c.data.optString("pid", "0"))) {
                JSONArray children = new JSONArray();
                for (JSONObject child : s.where("item_cate", "pid", cate.optString("id"))) children.put(child);
                list.put(ShopServer.copy(cate).put("items", children));
            }
            return new JSONObject().put("list", list);
        });
        s.on("/item/get", c -> {
            JSONObject item = item(s, c.need("id", "商品不存在"));
            JSONObject info = ShopServer.copy(item)
                    .put("item_img", new JSONArray().put(new JSONObject().put("img", item.optString("img"))))
                    .put("is_like", c.uid != null && fav(s, c.uid, item.optString("id")) != null ? "1" : "0");
            JSONArray skus = new JSONArray();
            for (JSONObject sku : s.where("item_sku", "item_id", item.optString("id"))) skus.put(sku);
            JSONArray likes = new JSONArray();
            for (JSONObject other : s.table("item")) {
                if (other != item && topCate(s, other).equals(topCate(s, item))) likes.put(other);
            }
            return new JSONObject().put("info", info).put("item_sku", skus).put("like_list", likes);
        });
        ShopServer.Endpoint addFav = c -> {
            String uid = c.user().optString("id");
            String itemId = item(s, c.need("item_id", "商品不存在")).optString("id");
            if (fav(s, uid, itemId) == null) {
                s.insert("user_favs", new JSONObject().put("uid", uid).put("item_id", itemId).put("add_time", ShopServer.now()));
            }
            return "";
        };
        ShopServer.Endpoint dropFav = c -> {
            s.table("user_favs").remove(fav(s, c.user().optString("id"), c.need("item_id", "商品不存在")));
            return "";
        };
        s.on("/item/like", addFav);
        s.on("/user_favs/add", addFav);
        s.on("/item/unlike", dropFav);
        s.on("/user_favs/delete", dropFav);
        s.on("/user_favs/lists", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject fav : s.where("user_favs", "uid", c.user().optString("id"))) {
                rows.add(ShopServer.copy(fav).put("item", item(s, fav.optString("item_id"))));
            }
            // order is asc or desc, order_by the field (add_time by default).
            String field = c.str("order_by").isEmpty() ? "add_time" : c.str("order_by");
            rows.sort(Comparator.comparingDouble(row -> number(row.optString(field, row.optJSONObject("item").optString(field)))));
            if (!"asc".equals(c.str("order"))) Collections.reverse(rows);
            return ShopServer.page(rows, c.data);
        });
        s.on("/user_like/add", c -> keep(s, c, "user_like"));
        s.on("/user_like/delete", c -> {
            s.table("user_like").removeAll(mine(s, c, "user_like"));
            return "";
        });
        s.on("/item/follow", c -> keep(s, c, "item_follow"));
        s.on("/order_tele/add", c -> {
            String tele = c.need("tele", "请输入手机号码！");
            if (!tele.matches("1[3-9]\\d{9}")) throw new ShopServer.Fail("请输入正确手机号码！");
            s.insert("order_tele", new JSONObject().put("item_id", item(s, c.need("item_id", "商品不存在")).optString("id"))
                    .put("tele", tele).put("uid", c.uid == null ? "" : c.uid).put("add_time", ShopServer.now()));
            return "";
        });
        s.on("/item_comment/lists", c -> {
            List<JSONObject> all = s.where("item_comment", "item_id", c.need("item_id", "商品不存在"));
            List<JSONObject> rows = new ArrayList<>();
            int withImage = 0;
            for (JSONObject comment : all) {
                if ("1".equals(comment.optString("is_img"))) withImage++;
                if (c.str("is_img").isEmpty() || c.str("is_img").equals(comment.optString("is_img"))) rows.add(comment);
            }
            Collections.reverse(rows);
            return ShopServer.page(rows, c.data).put("total", String.valueOf(all.size()))
                    .put("img_total", String.valueOf(withImage)).put("txt_total", String.valueOf(all.size() - withImage));
        });
        s.on("/item_comment/like", c -> {
            String uid = c.user().optString("id");
            JSONObject comment = s.find("item_comment", "id", c.need("id", "评论不存在"));
            if (comment == null) throw new ShopServer.Fail("评论不存在");
            for (JSONObject like : s.where("comment_like", "uid", uid)) {
                if (like.optString("comment_id").equals(comment.optString("id"))) throw new ShopServer.Fail("您已经赞过了");
            }
            s.insert("comment_like", new JSONObject().put("uid", uid).put("comment_id", comment.optString("id")));
            comment.put("likes", String.valueOf(comment.optInt("likes") + 1));
            return comment.optString("likes");
        });
        s.on("/item_comment/delete", c -> {
            s.table("item_comment").remove(s.own(c, "item_comment", "评论不存在"));
            return "";
        });
    }

    /** The goods that match the search: keyword, categories and brands (comma lists), a price range; sorted. */
    static List<JSONObject> search(ShopServer s, ShopServer.Call c) {
        List<String> cates = java.util.Arrays.asList(c.str("cate_id").split(","));
        List<String> brands = java.util.Arrays.asList(c.str("brand_id").split(","));
        String[] range = c.str("prices_section").split("-");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : s.table("item")) {
            double price = number(item.optString("price"));
            if ((c.str("keyword").isEmpty() || (item.optString("title") + item.optString("subs")).contains(c.str("keyword")))
                    && (c.str("cate_id").isEmpty() || cates.contains(item.optString("cate_id")) || cates.contains(topCate(s, item)))
                    && (c.str("brand_id").isEmpty() || brands.contains(item.optString("brand_id")))
                    && (range.length != 2 || (price >= number(range[0]) && price <= number(range[1])))) {
                rows.add(item);
            }
        }
        // order is the field (hots, sales or prices), order_by asc or desc.
        String field = "prices".equals(c.str("order")) ? "price" : c.str("order").isEmpty() ? "hots" : c.str("order");
        rows.sort(Comparator.comparingDouble(row -> number(row.optString(field))));
        if (!"asc".equals(c.str("order_by"))) Collections.reverse(rows);
        return rows;
    }

    static JSONObject item(ShopServer s, String id) {
        JSONObject item = s.find("item", "id", id);
        if (item == null) throw new ShopServer.Fail("商品不存在");
        return item;
    }

    /** The top category that the item's category is in. */
    static String topCate(ShopServer s, JSONObject item) {
        JSONObject cate = s.find("item_cate", "id", item.optString("cate_id"));
        return cate == null || "0".equals(cate.optString("pid")) ? item.optString("cate_id") : cate.optString("pid");
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JSONObject fav(ShopServer s, String uid, String itemId) {
        for (JSONObject fav : s.where("user_favs", "uid", uid)) {
            if (fav.optString("item_id").equals(itemId)) return fav;
        }
        return null;
    }

    private static List<JSONObject> mine(ShopServer s, ShopServer.Call c, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : s.where(table, "uid", c.user().optString("id"))) {
            if (row.optString("item_id").equals(c.str("item_id"))) rows.add(row);
        }
        return rows;
    }

    /** Keeps the user's mark on the item, once. */
    private static Object keep(ShopServer s, ShopServer.Call c, String table) throws org.json.JSONException {
        String itemId = item(s, c.need("item_id", "商品不存在")).optString("id");
        if (mine(s, c, table).isEmpty()) {
            s.insert(table, new JSONObject().put("uid", c.user().optString("id")).put("item_id", itemId).put("add_time", ShopServer.now()));
        }
        return "";
    }
}
