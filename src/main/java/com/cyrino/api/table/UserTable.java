/*
 * Holds one user record as a flat set of string fields and converts it to and from an org.json
 * JSONObject. fromJson copies each known key into the field of the same name, and toJson writes
 * every non-null field back under that same key, so the two methods share one key set. The
 * constructors build separate objects, while getInstance hands out one shared object; both are
 * filled through the same fromJson. Because parsing sets fields to strings instead of leaving them
 * null, a parsed object serializes back with every key present.
 */
package com.cyrino.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Id: 编号
 * username: 会员名称
 * password: 会员密码
 * info: 个性签名
 * cover: 个人封面
 * img: 头像
 * tele: 联系电话
 * qq: QQ号码
 * email: Email地址
 * weixin: 微信号
 * weibo: 微博账号
 * nickname: 昵称
 * birthday: 生日
 * creds: 金币
 * score: 积分
 * cardid: 身份证
 * sex: 性别
 * deviceid: 设备唯一标识
 * jobs: 工作
 * province: 选择省份
 * city: 获取城市
 * area: 获取地区
 * is_vip: VIP类型
 * tags: 用户标签, 多个以逗号隔开
 * likes: 被赞总数
 * quans: 圈子总数
 * orders: 订单总数
 * history: 历史浏览
 * favs: 会员关注
 * status: 账号状态
 * last_lng: 最后登录的经度
 * last_lat: 最后登录的纬度
 * last_time: 最后登录时间
 * last_dev: 最后登录设备
 * last_sys: 最后登录系统
 * reg_ip: 注册IP
 * reg_dev: 注册设备
 * reg_time: 注册时间
 * total_month: 本月消费的总金额
 * total_season: 本季消费的总金额
 * total_year: 本年来消费的总金额
 * order_shouhuo: 待收货数量
 * order_fukuan: 待付款数量
 * order_fahuo: 待发货数量
 */
public class UserTable {
    /**
     * Shared object handed out by getInstance; it is public and not final, so any code can replace
     * or clear it, and getInstance creates a new one the next time it finds null here.
     */
    public static UserTable instance;
    /**
     * Every field, including counts, amounts, coordinates and times, keeps the string form of the
     * JSON value, e.g. a JSON number 120 under "creds" becomes "120"; nothing is parsed or checked
     * here, so callers convert when they need numbers.
     */
    public String id;
    public String username;
    /**
     * Several fields such as this one have no entry in the class comment; they are still read and
     * written by fromJson and toJson under a key equal to the field name.
     */
    public String openid;
    public String password;
    public String info;
    public String cover;
    public String img;
    public String tele;
    public String qq;
    public String email;
    public String weixin;
    public String weibo;
    public String nickname;
    public String birthday;
    public String creds;
    public String score;
    public String cardid;
    public String sex;
    public String deviceid;
    public String jobs;
    public String province_id;
    public String province;
    public String city_id;
    public String city;
    public String area_id;
    public String area;
    public String tags;
    public String likes;
    public String quans;
    public String orders;
    public String history;
    public String favs;
    public String address;
    public String token;
    public String status;
    public String level_id;
    public String is_vip;
    public String last_ip;
    public String last_lng;
    public String last_lat;
    public String last_time;
    public String last_dev;
    public String last_sys;
    public String reg_ip;
    public String reg_dev;
    public String reg_time;
    public String is_weixin_bind;
    public String is_weibo_bind;
    public String is_qq_bind;
    public String msg_sys;
    public String msg_sales;
    public String total_month;
    public String total_season;
    public String total_year;
    public String order_shouhuo;
    public String order_fukuan;
    public String order_fahuo;

    /**
     * Creates the shared object on the first call and returns that same object afterwards; its
     * fields stay null until someone fills it, and any change made through one caller is seen by
     * every other caller.
     */
    public static UserTable getInstance() {
        if (instance == null) {
            instance = new UserTable();
        }
        return instance;
    }

    /**
     * Leaves every field null, so toJson on a fresh object returns an empty JSON object.
     */
    public UserTable() {

    }

    /**
     * Fills the new object through fromJson and drops its return value, so a null argument yields
     * an object with all fields null rather than a null reference.
     */
    public UserTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * Copies each known key into its field and returns this, so calls chain as new
     * UserTable().fromJson(json). optString gives an empty string for an absent key, so a missing
     * key sets its field to "" and replaces whatever it held before; keys not listed below are
     * ignored.
     */
    public UserTable fromJson(JSONObject json) {
        // A null source returns null and leaves every field as it was; callers that use the return
        // value must handle this.
        if (json == null) {
            return null;
        }

        // Each block below repeats one pattern for one key, in alphabetical key order; a new field
        // needs a block here and one in toJson with the same key string, or its value will not
        // survive a round trip.
        if (json.optString("address") != null) {
            this.address = json.optString("address");
        }

        if (json.optString("area") != null) {
            this.area = json.optString("area");
        }

        if (json.optString("area_id") != null) {
            this.area_id = json.optString("area_id");
        }

        if (json.optString("birthday") != null) {
            this.birthday = json.optString("birthday");
        }

        if (json.optString("cardid") != null) {
            this.cardid = json.optString("cardid");
        }

        if (json.optString("city") != null) {
            this.city = json.optString("city");
        }

        if (json.optString("city_id") != null) {
            this.city_id = json.optString("city_id");
        }

        if (json.optString("cover") != null) {
            this.cover = json.optString("cover");
        }

        // Numbers arrive as their string form: {"creds": 120, "score": 35} sets creds to "120" and
        // score to "35".
        if (json.optString("creds") != null) {
            this.creds = json.optString("creds");
        }

        if (json.optString("deviceid") != null) {
            this.deviceid = json.optString("deviceid");
        }

        if (json.optString("email") != null) {
            this.email = json.optString("email");
        }

        if (json.optString("favs") != null) {
            this.favs = json.optString("favs");
        }

        if (json.optString("history") != null) {
            this.history = json.optString("history");
        }

        // The id is kept as a string, so {"id": 7} and {"id": "7"} both give "7".
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }

        if (json.optString("info") != null) {
            this.info = json.optString("info");
        }

        if (json.optString("is_qq_bind") != null) {
            this.is_qq_bind = json.optString("is_qq_bind");
        }

        // Flag-like keys such as this one and the is_*_bind keys are strings as well; a JSON true
        // becomes "true" and a 1 becomes "1".
        if (json.optString("is_vip") != null) {
            this.is_vip = json.optString("is_vip");
        }

        if (json.optString("is_weibo_bind") != null) {
            this.is_weibo_bind = json.optString("is_weibo_bind");
        }

        if (json.optString("is_weixin_bind") != null) {
            this.is_weixin_bind = json.optString("is_weixin_bind");
        }

        if (json.optString("jobs") != null) {
            this.jobs = json.optString("jobs");
        }

        if (json.optString("last_dev") != null) {
            this.last_dev = json.optString("last_dev");
        }

        if (json.optString("last_ip") != null) {
            this.last_ip = json.optString("last_ip");
        }

        // Coordinates stay text, so {"last_lat": 31.2} gives "31.2" with no range check or
        // rounding.
        if (json.optString("last_lat") != null) {
            this.last_lat = json.optString("last_lat");
        }

        if (json.optString("last_lng") != null) {
            this.last_lng = json.optString("last_lng");
        }

        if (json.optString("last_sys") != null) {
            this.last_sys = json.optString("last_sys");
        }

        if (json.optString("last_time") != null) {
            this.last_time = json.optString("last_time");
        }

        if (json.optString("level_id") != null) {
            this.level_id = json.optString("level_id");
        }

        if (json.optString("likes") != null) {
            this.likes = json.optString("likes");
        }

        if (json.optString("msg_sales") != null) {
            this.msg_sales = json.optString("msg_sales");
        }

        if (json.optString("msg_sys") != null) {
            this.msg_sys = json.optString("msg_sys");
        }

        if (json.optString("nickname") != null) {
            this.nickname = json.optString("nickname");
        }

        if (json.optString("openid") != null) {
            this.openid = json.optString("openid");
        }

        // The order counts and the totals further down are stored exactly as received; nothing is
        // summed or counted here.
        if (json.optString("order_fahuo") != null) {
            this.order_fahuo = json.optString("order_fahuo");
        }

        if (json.optString("order_fukuan") != null) {
            this.order_fukuan = json.optString("order_fukuan");
        }

        if (json.optString("order_shouhuo") != null) {
            this.order_shouhuo = json.optString("order_shouhuo");
        }

        if (json.optString("orders") != null) {
            this.orders = json.optString("orders");
        }

        // password and token are copied like any other key, and toJson writes them back whenever
        // they are non-null, so they also appear in toString output.
        if (json.optString("password") != null) {
            this.password = json.optString("password");
        }

        if (json.optString("province") != null) {
            this.province = json.optString("province");
        }

        if (json.optString("province_id") != null) {
            this.province_id = json.optString("province_id");
        }

        if (json.optString("qq") != null) {
            this.qq = json.optString("qq");
        }

        if (json.optString("quans") != null) {
            this.quans = json.optString("quans");
        }

        if (json.optString("reg_dev") != null) {
            this.reg_dev = json.optString("reg_dev");
        }

        if (json.optString("reg_ip") != null) {
            this.reg_ip = json.optString("reg_ip");
        }

        if (json.optString("reg_time") != null) {
            this.reg_time = json.optString("reg_time");
        }

        if (json.optString("score") != null) {
            this.score = json.optString("score");
        }

        if (json.optString("sex") != null) {
            this.sex = json.optString("sex");
        }

        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        if (json.optString("tags") != null) {
            this.tags = json.optString("tags");
        }

        if (json.optString("tele") != null) {
            this.tele = json.optString("tele");
        }

        if (json.optString("token") != null) {
            this.token = json.optString("token");
        }

        if (json.optString("total_month") != null) {
            this.total_month = json.optString("total_month");
        }

        if (json.optString("total_season") != null) {
            this.total_season = json.optString("total_season");
        }

        if (json.optString("total_year") != null) {
            this.total_year = json.optString("total_year");
        }

        if (json.optString("username") != null) {
            this.username = json.optString("username");
        }

        if (json.optString("weibo") != null) {
            this.weibo = json.optString("weibo");
        }

        if (json.optString("weixin") != null) {
            this.weixin = json.optString("weixin");
        }

        // Returns the same object that was filled, not a copy.
        return this;
    }

    /**
     * Builds a new JSON object on each call and adds a key only when its field is non-null; e.g.
     * an object holding only id "7" and nickname "a" gives {"id":"7","nickname":"a"}, while an
     * object filled by fromJson has all its keys, some with "" values.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // All puts share one try block, so if one of them threw, the keys after it would be
        // skipped and the partly filled object returned.
        try {
            if (this.address != null) {
                json.put("address", this.address);
            }

            if (this.area != null) {
                json.put("area", this.area);
            }

            if (this.area_id != null) {
                json.put("area_id", this.area_id);
            }

            if (this.birthday != null) {
                json.put("birthday", this.birthday);
            }

            if (this.cardid != null) {
                json.put("cardid", this.cardid);
            }

            if (this.city != null) {
                json.put("city", this.city);
            }

            if (this.city_id != null) {
                json.put("city_id", this.city_id);
            }

            if (this.cover != null) {
                json.put("cover", this.cover);
            }

            if (this.creds != null) {
                json.put("creds", this.creds);
            }

            if (this.deviceid != null) {
                json.put("deviceid", this.deviceid);
            }

            if (this.email != null) {
                json.put("email", this.email);
            }

            if (this.favs != null) {
                json.put("favs", this.favs);
            }

            if (this.history != null) {
                json.put("history", this.history);
            }

            if (this.id != null) {
                json.put("id", this.id);
            }

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.info != null) {
                json.put("info", this.info);
            }

            if (this.is_qq_bind != null) {
                json.put("is_qq_bind", this.is_qq_bind);
            }

            if (this.is_vip != null) {
                json.put("is_vip", this.is_vip);
            }

            if (this.is_weibo_bind != null) {
                json.put("is_weibo_bind", this.is_weibo_bind);
            }

            if (this.is_weixin_bind != null) {
                json.put("is_weixin_bind", this.is_weixin_bind);
            }

            if (this.jobs != null) {
                json.put("jobs", this.jobs);
            }

            if (this.last_dev != null) {
                json.put("last_dev", this.last_dev);
            }

            if (this.last_ip != null) {
                json.put("last_ip", this.last_ip);
            }

            if (this.last_lat != null) {
                json.put("last_lat", this.last_lat);
            }

            if (this.last_lng != null) {
                json.put("last_lng", this.last_lng);
            }

            if (this.last_sys != null) {
                json.put("last_sys", this.last_sys);
            }

            if (this.last_time != null) {
                json.put("last_time", this.last_time);
            }

            if (this.level_id != null) {
                json.put("level_id", this.level_id);
            }

            if (this.likes != null) {
                json.put("likes", this.likes);
            }

            if (this.msg_sales != null) {
                json.put("msg_sales", this.msg_sales);
            }

            if (this.msg_sys != null) {
                json.put("msg_sys", this.msg_sys);
            }

            if (this.nickname != null) {
                json.put("nickname", this.nickname);
            }

            if (this.openid != null) {
                json.put("openid", this.openid);
            }

            if (this.order_fahuo != null) {
                json.put("order_fahuo", this.order_fahuo);
            }

            if (this.order_fukuan != null) {
                json.put("order_fukuan", this.order_fukuan);
            }

            if (this.order_shouhuo != null) {
                json.put("order_shouhuo", this.order_shouhuo);
            }

            if (this.orders != null) {
                json.put("orders", this.orders);
            }

            if (this.password != null) {
                json.put("password", this.password);
            }

            if (this.province != null) {
                json.put("province", this.province);
            }

            if (this.province_id != null) {
                json.put("province_id", this.province_id);
            }

            if (this.qq != null) {
                json.put("qq", this.qq);
            }

            if (this.quans != null) {
                json.put("quans", this.quans);
            }

            if (this.reg_dev != null) {
                json.put("reg_dev", this.reg_dev);
            }

            if (this.reg_ip != null) {
                json.put("reg_ip", this.reg_ip);
            }

            if (this.reg_time != null) {
                json.put("reg_time", this.reg_time);
            }

            if (this.score != null) {
                json.put("score", this.score);
            }

            if (this.sex != null) {
                json.put("sex", this.sex);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }

            if (this.tags != null) {
                json.put("tags", this.tags);
            }

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

            if (this.token != null) {
                json.put("token", this.token);
            }

            if (this.total_month != null) {
                json.put("total_month", this.total_month);
            }

            if (this.total_season != null) {
                json.put("total_season", this.total_season);
            }

            if (this.total_year != null) {
                json.put("total_year", this.total_year);
            }

            if (this.username != null) {
                json.put("username", this.username);
            }

            if (this.weibo != null) {
                json.put("weibo", this.weibo);
            }

            // Last key written; the set of keys here matches the set read in fromJson one for one.
            if (this.weixin != null) {
                json.put("weixin", this.weixin);
            }

        } catch (JSONException e) {
            // The error is only printed; the method still returns normally.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Serializes through toJson, so the text holds exactly the non-null fields; key order is
        // whatever the JSON library produces.
        return toJson().toString();
    }
}
