/*
 * Maps the server's order status codes to enum constants with Chinese labels. It also holds a
 * lazily created single instance that keeps an ORDER_PAY_DATA object, readable through
 * getPayResult.
 */
package com.torvodor.yao.controller;

import com.torvodor.btc.protocol.ORDER_PAY_DATA;

/**
 * Orders: the status codes the server gives an order, and the last pay request's outcome.
 */
public class OrderController extends BaseController {
    private static OrderController instance;

    private ORDER_PAY_DATA mPayResult = new ORDER_PAY_DATA();

    public enum OrderStatus {
        ALL("", "全部"),
        UNPAID("0", "未付款"),
        PAID("1", "已付款"),
        EXPRESSED("2", "已发货"),
        COMPLETED("3", "交易完成"),
        SURED("4", "已确认收货"),
        REFUND("5", "退款完成"),
        CANCELED("6", "已取消");

        private final String mValue;
        private final String mDescription;

        OrderStatus(String value, String description) {
            mValue = value;
            mDescription = description;
        }

        /** The status of OrderTable.status; ALL for anything else, never null. */
        public static OrderStatus mapStringToValue(String value) {
            for (OrderStatus status : values()) {
                // ALL is skipped so its "" never matches. "2" gives EXPRESSED, while null or an
                // unknown code such as "9" gives ALL.
                if (status != ALL && status.mValue.equals(value)) {
                    return status;
                }
            }
            return ALL;
        }

        public String getStringValue() {
            return mValue;
        }

        public String getDescription() {
            return mDescription;
        }
    }

    public static OrderController getInstance() {
        if (instance == null) {
            instance = new OrderController();
        }
        return instance;
    }

    public ORDER_PAY_DATA getPayResult() {
        return mPayResult;
    }
}
