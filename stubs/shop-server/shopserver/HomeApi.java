/*
 * Part of the shop stand-in (see ShopServer): the home screen's content — banners and ad lists,
 * the product tabs and the hot goods — and the articles that ads may link to.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class HomeApi {
    static final String[] AD_LISTS = {"ad_list", "ad_list2", "ad_list3", "ad_list4", "ad_list5"};
    static final int HOT_ITEMS = 6;

    /** An article as a web page, for the ads that link to one; null when there is none. */
    static byte[] articlePage(ShopServer s, String id) {
        JSONObject article = s.find("article", "id", id);
        return article == null ? null : ("<html><head><meta charset=\"utf-8\"><title>" + article.optString("title")
                + "</title></head><body><h3>" + article.optString("title") + "</h3>" + article.optString("info") + "</body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static void register(ShopServer s) {
        s.on("/index/get", c -> {
            JSONObject index = new JSONObject();
            for (String list : AD_LISTS) {
                index.put(list, new JSONArray(s.where("ad", "list", list)));
            }
            List<JSONObject> hot = new ArrayList<>(s.table("item"));
            hot.sort(Comparator.comparingDouble((JSONObject item) -> CatalogApi.number(item.optString("hots"))).reversed());
            return index.put("cate_list", new JSONArray(s.table("index_cate")))
                    .put("hot_item", new JSONArray(hot.subList(0, Math.min(HOT_ITEMS, hot.size()))));
        });
        s.on("/ad/lists", c -> ShopServer.page(s.table("ad"), c.data));
        s.on("/article/get", c -> {
            JSONObject article = s.find("article", "id", c.need("id", "文章不存在"));
            if (article == null) throw new ShopServer.Fail("文章不存在");
            return article;
        });
    }
}
