package com.torvodor.btc.protocol;

/**
 * What /order/pay hands back for the pay services: 3 is Alipay, 4 is WeChat.
 */
public class ORDER_PAY_DATA {
    public int payWith;
    public AliPayResult aliPayResult = new AliPayResult();
    public WxPayResult wxPayResult = new WxPayResult();

    public static class AliPayResult {
        public String orderString;
    }

    public static class WxPayResult {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageName;
        public String noncestr;
        public String timeStamp;
        public String sign;
    }
}
