/*
 * Part of the shop stand-in (see ShopServer): what a member has besides the account — messages,
 * coupons (claimed by id or redeemed by code) — and the shop's pharmacies.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

class MemberApi {
    static final String[] COUPON_FIELDS = {"title", "price", "man_price", "stime", "etime", "code", "img", "type"};

    static void register(ShopServer s) {
        s.on("/message/lists", c -> {
            String uid = c.user().optString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : s.table("message")) {
                if (uid.equals(row.optString("to_uid")) || "0".equals(row.optString("to_uid"))) rows.add(row);
            }
            Collections.reverse(rows);
            return ShopServer.page(rows, c.data);
        });
        s.on("/shop/lists", c -> ShopServer.page(s.table("shop"), c.data));
        s.on("/shop/get", c -> {
            JSONObject shop = s.find("shop", "id", c.need("id", "药店不存在"));
            if (shop == null) throw new ShopServer.Fail("药店不存在");
            return shop;
        });
        s.on("/quan/lists", c -> {
            List<JSONObject> rows = new ArrayList<>(s.where("quan", "uid", c.user().optString("id")));
            Collections.reverse(rows);
            return ShopServer.page(rows, c.data);
        });
        s.on("/quan/get", c -> s.own(c, "quan", "优惠券不存在"));
        s.on("/quan/delete", c -> {
            s.table("quan").remove(s.own(c, "quan", "优惠券不存在"));
            return "";
        });
        s.on("/quan/add", c -> claim(s, c, s.find("quan_code", "id", c.need("quan_id", "优惠券不存在"))).optString("id"));
        s.on("/quan/exchange_quan", c -> claim(s, c, s.find("quan_code", "code", c.need("code", "请输入兑换码"))));
    }

    /** Gives the user a coupon of the kind, once. */
    private static JSONObject claim(ShopServer s, ShopServer.Call c, JSONObject kind) throws org.json.JSONException {
        JSONObject user = c.user();
        if (kind == null) throw new ShopServer.Fail("兑换码无效");
        for (JSONObject mine : s.where("quan", "uid", user.optString("id"))) {
            if (mine.optString("quan_id").equals(kind.optString("id"))) throw new ShopServer.Fail("您已领取过该优惠券");
        }
        JSONObject coupon = new JSONObject().put("uid", user.optString("id")).put("uname", user.optString("username"))
                .put("quan_id", kind.optString("id")).put("status", "1").put("used_status", "0").put("add_time", ShopServer.now());
        for (String key : COUPON_FIELDS) coupon.put(key, kind.optString(key));
        return s.insert("quan", coupon);
    }
}
