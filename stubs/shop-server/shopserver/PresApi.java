/*
 * Part of the shop stand-in (see ShopServer): the user's prescriptions. A photo arrives as
 * base64 and is served back as an image URL.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

class PresApi {
    static void register(ShopServer s) {
        s.on("/pres/lists", c -> {
            List<JSONObject> rows = new ArrayList<>(s.where("pres", "uid", c.user().optString("id")));
            Collections.reverse(rows);
            return ShopServer.page(rows, c.data);
        });
        s.on("/pres/get", c -> s.own(c, "pres", "处方不存在"));
        s.on("/pres/add", c -> {
            JSONObject user = c.user();
            JSONObject info = info(c);
            if (info.optString("img").isEmpty()) throw new ShopServer.Fail("请上传处方照片");
            JSONObject row = new JSONObject().put("uid", user.optString("id")).put("uname", user.optString("username"))
                    .put("status", "1").put("date", ShopServer.now());
            fill(s, row, info);
            return s.insert("pres", row).optString("id");
        });
        s.on("/pres/update", c -> {
            JSONObject info = info(c);
            fill(s, s.own(c, "pres", info.optString("id"), "处方不存在"), info);
            return "";
        });
        s.on("/pres/delete", c -> {
            s.table("pres").remove(s.own(c, "pres", "处方不存在"));
            return "";
        });
    }

    private static JSONObject info(ShopServer.Call c) {
        JSONObject info = c.data.optJSONObject("info");
        if (info == null || info.optString("title").trim().isEmpty()) throw new ShopServer.Fail("请输入处方标题");
        return info;
    }

    private static void fill(ShopServer s, JSONObject row, JSONObject info) throws org.json.JSONException {
        row.put("title", info.optString("title")).put("info", info.optString("info"))
                .put("add_time", info.optString("add_time").isEmpty() ? ShopServer.now() : info.optString("add_time"));
        if (!info.optString("img").isEmpty()) row.put("img", s.upload(info.optString("img")));
    }
}
