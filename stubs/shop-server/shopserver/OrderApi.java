/*
 * Part of the shop stand-in (see ShopServer): orders and what they are paid and invoiced with.
 * The pay services can't be had, so /order/pay hands out their parameters and the order stays
 * unpaid.
 */
package shopserver;

import org.json.JSONObject;

class OrderApi {
    static void register(ShopServer s) {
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
