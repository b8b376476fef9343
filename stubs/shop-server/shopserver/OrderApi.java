/*
 * Part of the shop stand-in (see ShopServer): orders and what they are paid and invoiced with.
 * The pay services can't be had, so /order/pay hands out their parameters and the order stays
 * unpaid.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class OrderApi {
    /** The list filters and the statuses they take in: 0 unpaid, 1 paid, 2 shipped, 3 completed, 4 received. */
    static final Map<String, List<String>> FILTERS = new HashMap<>();

    static {
        FILTERS.put("is_no", Arrays.asList("0"));
        FILTERS.put("is_pay", Arrays.asList("1"));
        FILTERS.put("is_express", Arrays.asList("2"));
        FILTERS.put("is_finish", Arrays.asList("3", "4"));
    }

    static void register(ShopServer s) {
        s.on("/order/lists", c -> {
            List<String> statuses = FILTERS.get(c.str("status"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : s.where("order", "uid", c.user().optString("id"))) {
                if (statuses == null || statuses.contains(order.optString("status"))) rows.add(0, order);
            }
            JSONObject params = c.data.optJSONObject("pageParams");
            return ShopServer.page(rows, params == null ? c.data : params);
        });
        s.on("/order/get", c -> s.own(c, "order", "订单不存在"));
        s.on("/order/orderClose", c -> move(s, c, "0", "6", "该订单不能取消"));
        s.on("/order/orderConfirm", c -> move(s, c, "2", "4", "该订单不能确认收货"));
        s.on("/order/delete", c -> {
            JSONObject order = s.own(c, "order", "订单不存在");
            if (!Arrays.asList("3", "4", "5", "6").contains(order.optString("status"))) throw new ShopServer.Fail("该订单不能删除");
            s.table("order").remove(order);
            return "";
        });
        s.on("/item_comment/add", c -> {
            JSONObject user = c.user();
            String info = c.need("info", "请输入评价内容");
            JSONObject order = s.own(c, "order", c.str("order_id"), "订单不存在");
            JSONArray items = order.optJSONArray("items");
            boolean ordered = false;
            for (int i = 0; items != null && i < items.length(); i++) {
                ordered |= items.getJSONObject(i).optString("item_id").equals(c.str("item_id"));
            }
            if (!ordered) throw new ShopServer.Fail("该订单中没有这件商品");
            JSONObject item = CatalogApi.item(s, c.str("item_id"));
            item.put("comments", String.valueOf(item.optInt("comments") + 1));
            return s.insert("item_comment", new JSONObject().put("item_id", c.str("item_id")).put("order_id", order.optString("id"))
                    .put("uid", user.optString("id")).put("uname", user.optString("username")).put("info", info)
                    .put("img", c.str("img")).put("is_img", c.str("img").isEmpty() ? "0" : "1").put("likes", "0")
                    .put("status", "1").put("add_time", ShopServer.now())).optString("id");
        });
        s.on("/order/pay", c -> {
            JSONObject order = s.own(c, "order", "订单不存在");
            if (!"0".equals(order.optString("status"))) throw new ShopServer.Fail("该订单无需支付");
            String orderid = order.optString("orderid");
            String total = order.optString("total");
            JSONObject pay = new JSONObject().put("pays", c.str("pays"));
            if ("3".equals(c.str("pays"))) {
                String content = "app_id=2016000000000000&out_trade_no=" + orderid + "&total_amount=" + total
                        + "&subject=药店订单" + orderid;
                pay.put("ali_pay_result", new JSONObject().put("orderString", content + "&sign=" + md5(content)));
            } else if ("4".equals(c.str("pays"))) {
                String nonce = Long.toHexString(new java.util.Random().nextLong());
                String content = "appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000"
                        + "&prepayid=wx" + orderid + "&timestamp=" + ShopServer.now();
                pay.put("wx_pay_result", new JSONObject().put("appid", "wx0000000000000000").put("partnerid", "1900000000")
                        .put("prepayid", "wx" + orderid).put("noncestr", nonce).put("timestamp", ShopServer.now())
                        .put("_package", "Sign=WXPay").put("sign", md5(content).toUpperCase()));
            } else {
                throw new ShopServer.Fail("不支持的支付方式");
            }
            return pay;
        });
        s.on("/invoice/lists", c -> ShopServer.page(s.table("invoice"), c.data));
        s.on("/invoice/get", c -> {
            JSONObject invoice = s.find("invoice", "id", c.need("id", "发票内容不存在"));
            if (invoice == null) throw new ShopServer.Fail("发票内容不存在");
            return invoice;
        });
    }

    /** Moves the user's order from one status to the next. */
    private static Object move(ShopServer s, ShopServer.Call c, String from, String to, String message) throws org.json.JSONException {
        JSONObject order = s.own(c, "order", "订单不存在");
        if (!from.equals(order.optString("status"))) throw new ShopServer.Fail(message);
        order.put("status", to);
        return "";
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
