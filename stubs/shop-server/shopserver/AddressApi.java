/*
 * Part of the shop stand-in (see ShopServer): the user's delivery addresses, and the region
 * tree (/city/lists) that they are picked from.
 */
package shopserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers address endpoints: listing puts the user's default first, and add and update go
 * through fill, which, when a row becomes default, clears is_default on the user's other rows.
 */
class AddressApi {
    static final String[] FIELDS = {"name", "tele", "zipcode", "country", "province", "province_id", "city", "city_id",
            "area", "area_id", "address", "is_default", "remark"};

    static void register(ShopServer s) {
        s.on("/user_address/lists", c -> {
            String uid = c.user().optString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : s.where("user_address", "uid", uid)) {
                if ("1".equals(row.optString("is_default"))) rows.add(0, row); else rows.add(row);
            }
            return ShopServer.page(rows, c.data);
        });
        s.on("/user_address/add", c -> {
            JSONObject row = new JSONObject().put("uid", c.user().optString("id")).put("add_time", ShopServer.now());
            fill(s, c, row);
            s.insert("user_address", row);
            return row.optString("id");
        });
        s.on("/user_address/update", c -> {
            fill(s, c, s.own(c, "user_address", "地址不存在"));
            return "";
        });
        s.on("/user_address/delete", c -> {
            s.table("user_address").remove(s.own(c, "user_address", "地址不存在"));
            return "";
        });
        s.on("/user_address/get", c -> s.own(c, "user_address", "地址不存在"));
        s.on("/city/lists", c -> ShopServer.page(s.where("city", "pid", c.data.optString("pid", "0")), c.data));
    }

    /** Takes the fields that the request has; name, phone and street can't be left empty. */
    private static void fill(ShopServer s, ShopServer.Call c, JSONObject row) throws org.json.JSONException {
        for (String key : FIELDS) {
            if (c.data.has(key)) row.put(key, c.str(key));
        }
        if (row.optString("name").trim().isEmpty()) throw new ShopServer.Fail("请输入收货人姓名");
        if (row.optString("tele").trim().isEmpty()) throw new ShopServer.Fail("请输入收货人电话");
        if (row.optString("address").trim().isEmpty()) throw new ShopServer.Fail("请输入详细地址");
        if ("1".equals(row.optString("is_default"))) {
            for (JSONObject other : s.where("user_address", "uid", row.optString("uid"))) {
                if (other != row) other.put("is_default", "0");
            }
        }
    }
}
