/*
 * Part of the shop stand-in (see ShopServer): the account endpoints — SMS code, register, login
 * (password or a bound social keyid), profile, avatar, password, feedback and social binding.
 */
package shopserver;

import org.json.JSONObject;

/**
 * Registers the account endpoints on a ShopServer, whose user table holds each user as a JSON row.
 * Register and login end in signIn, which adds a new session token to shown's copy of the user;
 * shown drops the password and the qq, weixin and sina keyids, reporting each as a 0 or 1 bind
 * flag, and counts the user's orders in status 0, 1 and 2. Login without a password needs a keyid
 * bound to that phone's user; a password login binds any qq, weixin or sina keyid sent.
 */
class AccountApi {
    static final String[] PROFILE = {"username", "nickname", "email", "birthday", "history", "jobs", "cardid", "sex",
            "province", "city", "area", "address", "info"};
    static final String[][] SOCIAL = {{"qq", "is_qq_bind"}, {"weixin", "is_weixin_bind"}, {"sina", "is_weibo_bind"}};

    static void register(ShopServer s) {
        s.on("/sms/send_verify_code", c -> {
            String tele = c.need("tele", "请输入手机号");
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            s.insert("sms", new JSONObject().put("tele", tele).put("code", code).put("add_time", ShopServer.now()));
            return new JSONObject().put("tele", tele).put("code", code);
        });
        s.on("/user/exist", c -> s.find("user", "tele", c.need("tele", "请输入手机号")) == null ? "0" : "1");
        s.on("/user/register", c -> {
            String tele = c.need("tele", "请输入手机号");
            String password = c.need("password", "请输入密码");
            if (s.find("user", "tele", tele) != null) throw new ShopServer.Fail("该手机号已注册");
            JSONObject user = s.insert("user", new JSONObject().put("tele", tele).put("password", password)
                    .put("username", c.str("username").isEmpty() ? tele : c.str("username"))
                    .put("score", "0").put("img", "").put("reg_time", ShopServer.now()));
            bind(user, c.str("type"), c.str("keyid"));
            return signIn(s, user);
        });
        s.on("/user/login", c -> {
            JSONObject user = s.find("user", "tele", c.need("tele", "请输入登陆账号"));
            String password = c.str("password");
            if (password.isEmpty()) {
                if (user == null || c.str("keyid").isEmpty() || !isBound(user, c.str("keyid"))) {
                    throw new ShopServer.Fail("第三方账号未绑定");
                }
            } else {
                if (user == null) throw new ShopServer.Fail("用户不存在");
                if (!user.optString("password").equals(password)) throw new ShopServer.Fail("密码错误");
                bind(user, c.str("type"), c.str("keyid"));
            }
            return signIn(s, user);
        });
        s.on("/user/get", c -> c.uid == null ? new JSONObject() : shown(s, c.user()));
        s.on("/user/update", c -> {
            JSONObject user = c.user();
            JSONObject fields = c.data.optJSONObject("user");
            if (fields == null) throw new ShopServer.Fail("没有要保存的资料");
            for (String key : PROFILE) {
                if (fields.has(key)) user.put(key, fields.optString(key));
            }
            return shown(s, user);
        });
        s.on("/user/avatar", c -> {
            JSONObject user = c.user();
            user.put("img", s.upload(c.need("file", "请选择头像")));
            return user.optString("img");
        });
        s.on("/user/resetPassword", c -> {
            String password = c.need("newpassword", "请输入新密码");
            JSONObject user;
            if (c.str("oldpassword").isEmpty()) {
                user = s.find("user", "tele", c.need("tele", "请输入手机号"));
                if (user == null) throw new ShopServer.Fail("用户不存在");
            } else {
                user = c.user();
                if (!user.optString("password").equals(c.str("oldpassword"))) throw new ShopServer.Fail("原密码错误");
            }
            user.put("password", password);
            return "";
        });
        s.on("/user/other_set", c -> {
            String uid = c.uid == null ? "" : c.user().optString("id");
            s.insert("feedback", new JSONObject().put("uid", uid).put("info", c.need("info", "请输入内容"))
                    .put("type", c.str("type")).put("add_time", ShopServer.now()));
            return "";
        });
        s.on("/user_bind/callback", c -> {
            String keyid = c.need("keyid", "缺少keyid");
            String type = c.need("type", "缺少type");
            for (JSONObject user : s.table("user")) {
                if (keyid.equals(user.optString(type + "_keyid"))) return shown(s, user);
            }
            throw new ShopServer.Fail("该账号尚未绑定");
        });
    }

    static void bind(JSONObject user, String type, String keyid) {
        for (String[] social : SOCIAL) {
            if (social[0].equals(type) && !keyid.isEmpty()) ShopServer.put(user, type + "_keyid", keyid);
        }
    }

    static boolean isBound(JSONObject user, String keyid) {
        for (String[] social : SOCIAL) {
            if (keyid.equals(user.optString(social[0] + "_keyid"))) return true;
        }
        return false;
    }

    static JSONObject signIn(ShopServer s, JSONObject user) throws org.json.JSONException {
        return shown(s, user).put("token", s.newSession(user.optString("id")));
    }

    /** The user as the app sees it: no password or keyids, with bind flags and order counts. */
    static JSONObject shown(ShopServer s, JSONObject user) throws org.json.JSONException {
        JSONObject shown = ShopServer.copy(user);
        shown.remove("password");
        for (String[] social : SOCIAL) {
            shown.remove(social[0] + "_keyid");
            shown.put(social[1], user.optString(social[0] + "_keyid").isEmpty() ? "0" : "1");
        }
        int[] counts = new int[3];
        for (JSONObject order : s.where("order", "uid", user.optString("id"))) {
            int status = order.optInt("status", -1);
            if (status >= 0 && status < 3) counts[status]++;
        }
        return shown.put("order_fukuan", String.valueOf(counts[0])).put("order_fahuo", String.valueOf(counts[1]))
                .put("order_shouhuo", String.valueOf(counts[2]));
    }
}
