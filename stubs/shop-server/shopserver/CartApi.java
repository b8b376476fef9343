/*
 * Part of the shop stand-in (see ShopServer): the cart, grouped by the merchant that sells each
 * product, and the order made from chosen cart lines with its freight, coupon and points.
 */
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers the cart and order endpoints. Adding to the cart merges with the user's line of the
 * same product and attr, checks the summed quantity against stock, and prices a new line from the
 * matching SKU or else the product. The cart list groups lines by merchant mid in first-seen
 * order, with a two-decimal amount per group. An order takes the user's chosen cart lines and
 * charges freight of 10 unless the goods at list price reach 79 or are zero. It subtracts an
 * unused coupon whose man_price the goods meet, and points at 100 to one unit, with the total
 * floored at zero. It then removes the lines from the cart, marks the coupon used and deducts the
 * points. For example, goods of 50 at both cart and list price with 200 points give 50 + 10 − 2 =
 * 58.00.
 */
class CartApi {
    /** Free delivery from this much; below it the freight is FREIGHT. */
    static final double FREE_FROM = 79;
    static final double FREIGHT = 10;
    static final String[] ADDRESS = {"addr_name", "addr_tele", "addr_province", "addr_city", "addr_area", "addr_address", "addr_zipcode"};

    static void register(ShopServer s) {
        s.on("/cart/add", c -> {
            String uid = c.user().optString("id");
            JSONArray items = c.data.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject wanted = items.getJSONObject(i);
                JSONObject item = CatalogApi.item(s, wanted.optString("item_id"));
                int nums = Math.max(1, wanted.optInt("nums", 1));
                JSONObject line = line(s, uid, item.optString("id"), wanted.optString("attr"));
                nums += line == null ? 0 : line.optInt("nums");
                checkNums(item, nums);
                if (line == null) {
                    line = s.insert("cart", new JSONObject().put("uid", uid).put("item_id", item.optString("id"))
                            .put("item_title", item.optString("title")).put("item_img", item.optString("img"))
                            .put("attr", wanted.optString("attr")).put("price", price(s, item, wanted.optString("attr")))
                            .put("mid", item.optString("mid")).put("add_time", ShopServer.now()));
                }
                line.put("nums", String.valueOf(nums));
            }
            return "";
        });
        s.on("/cart/update", c -> {
            String uid = c.user().optString("id");
            JSONArray items = c.data.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject wanted = items.getJSONObject(i);
                JSONObject line = line(s, uid, wanted.optString("item_id"), wanted.optString("attr"));
                if (line == null) throw new ShopServer.Fail("购物车中没有该商品");
                checkNums(CatalogApi.item(s, line.optString("item_id")), wanted.optInt("nums", 1));
                line.put("nums", String.valueOf(wanted.optInt("nums", 1)));
            }
            return "";
        });
        s.on("/cart/delete", c -> {
            s.table("cart").remove(s.own(c, "cart", "购物车中没有该商品"));
            return "";
        });
        s.on("/cart/lists", c -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject line : s.where("cart", "uid", c.user().optString("id"))) {
                JSONObject group = groups.get(line.optString("mid"));
                if (group == null) {
                    JSONObject merchant = s.find("merchant", "id", line.optString("mid"));
                    group = new JSONObject().put("mid", line.optString("mid")).put("amount", "0.00")
                            .put("mname", merchant == null ? "" : merchant.optString("name")).put("item_list", new JSONArray());
                    groups.put(line.optString("mid"), group);
                }
                group.getJSONArray("item_list").put(line);
                group.put("amount", money(CatalogApi.number(group.optString("amount")) + lineTotal(line)));
            }
            return new JSONObject().put("list", new JSONArray(new ArrayList<>(groups.values())));
        });
        s.on("/order/get_order_fee", c -> {
            double goods = 0;
            JSONArray info = c.data.optJSONArray("info");
            for (int i = 0; info != null && i < info.length(); i++) goods += listed(s, info.getJSONObject(i));
            return money(freight(goods));
        });
        s.on("/order/add", c -> {
            JSONObject user = c.user();
            List<JSONObject> lines = new ArrayList<>();
            JSONArray ids = c.data.optJSONArray("items");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject line = s.find("cart", "id", ids.optString(i));
                if (line != null && line.optString("uid").equals(user.optString("id"))) lines.add(line);
            }
            if (lines.isEmpty()) throw new ShopServer.Fail("请选择要结算的商品");
            c.need("addr_name", "请选择收货地址");
            return order(s, c, user, lines);
        });
    }

    private static JSONObject order(ShopServer s, ShopServer.Call c, JSONObject user, List<JSONObject> lines) throws org.json.JSONException {
        double goods = 0;
        double listed = 0;
        for (JSONObject line : lines) {
            goods += lineTotal(line);
            listed += listed(s, line);
        }
        // The freight that /order/get_order_fee gave checkout, whatever the delivery.
        double freight = freight(listed);
        JSONObject coupon = null;
        double couponPrice = 0;
        if (!c.str("quan_id").isEmpty()) {
            coupon = s.own(c, "quan", c.str("quan_id"), "优惠券不存在");
            if (!"0".equals(coupon.optString("used_status"))) throw new ShopServer.Fail("优惠券已使用");
            if (goods < CatalogApi.number(coupon.optString("man_price"))) throw new ShopServer.Fail("未达到优惠券使用条件");
            couponPrice = CatalogApi.number(coupon.optString("price"));
        }
        int score = (int) CatalogApi.number(c.str("score"));
        if (score < 0 || score > (int) CatalogApi.number(user.optString("score"))) throw new ShopServer.Fail("积分不足");
        String orderid = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())
                + String.format("%05d", s.table("order").size() + 1);
        JSONObject order = new JSONObject().put("uid", user.optString("id")).put("orderid", orderid).put("status", "0")
                .put("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()))
                .put("pays_sn", "").put("pays_time", "").put("express_name", "").put("express_sn", "").put("express_info", "")
                .put("express_code", "").put("express_time", "").put("express_remark", "").put("prices", money(goods)).put("express", money(freight))
                .put("quan_id", c.str("quan_id")).put("quan_price", money(couponPrice)).put("score", String.valueOf(score))
                .put("total", money(Math.max(0, goods + freight - couponPrice - score / 100.0))).put("pays", c.str("pays"))
                .put("pays_price", "0.00").put("express_type", c.str("exress_type"))
                .put("invoice_status", "1".equals(c.str("invoice_status")) ? "1" : "0");
        for (String key : ADDRESS) order.put(key, c.str(key));
        if ("1".equals(order.optString("invoice_status"))) {
            order.put("invoice", new JSONObject().put("type", "增值税发票".equals(c.str("invoice_type")) ? "2" : "1")
                    .put("title", c.str("invoice_title")).put("info", c.str("invoice_info")).put("tax", c.str("invoice_tax"))
                    .put("bank", c.str("invoice_bank")).put("account", c.str("invoice_account"))
                    .put("tele", c.str("invoice_tele")).put("address", c.str("invoice_address")));
        }
        s.insert("order", order);
        JSONArray items = new JSONArray();
        for (JSONObject line : lines) {
            items.put(new JSONObject().put("id", line.optString("id")).put("order_id", order.optString("id")).put("orderid", orderid)
                    .put("item_id", line.optString("item_id")).put("item_title", line.optString("item_title"))
                    .put("item_img", line.optString("item_img")).put("item_price", line.optString("price"))
                    .put("price", line.optString("price")).put("nums", line.optString("nums")).put("attr", line.optString("attr"))
                    .put("status", "0"));
            s.table("cart").remove(line);
        }
        order.put("items", items);
        if (coupon != null) coupon.put("used_status", "1").put("used_time", ShopServer.now());
        user.put("score", String.valueOf((int) CatalogApi.number(user.optString("score")) - score));
        return order;
    }

    private static JSONObject line(ShopServer s, String uid, String itemId, String attr) {
        for (JSONObject line : s.where("cart", "uid", uid)) {
            if (line.optString("item_id").equals(itemId) && line.optString("attr").equals(attr)) return line;
        }
        return null;
    }

    /** The price of the SKU named attr, or the product's own. */
    private static String price(ShopServer s, JSONObject item, String attr) {
        for (JSONObject sku : s.where("item_sku", "item_id", item.optString("id"))) {
            if (sku.optString("name").equals(attr)) return sku.optString("prices");
        }
        return item.optString("price");
    }

    private static void checkNums(JSONObject item, int nums) {
        if (nums < 1) throw new ShopServer.Fail("数量不能小于1");
        if (nums > item.optInt("stock")) throw new ShopServer.Fail("库存不足");
    }

    static double lineTotal(JSONObject line) {
        return CatalogApi.number(line.optString("price")) * line.optInt("nums");
    }

    /** The goods of a row with item_id and nums at the product's list price. */
    static double listed(ShopServer s, JSONObject wanted) {
        return CatalogApi.number(CatalogApi.item(s, wanted.optString("item_id")).optString("price")) * wanted.optInt("nums", 1);
    }

    static double freight(double goods) {
        return goods >= FREE_FROM || goods == 0 ? 0 : FREIGHT;
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
