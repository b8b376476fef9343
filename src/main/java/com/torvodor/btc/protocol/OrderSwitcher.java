package com.torvodor.btc.protocol;

import com.cyrino.api.table.OrderTable;
import com.cyrino.api.table.Order_itemTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded orders into list rows: for each order a header row, a row per item and a
 * footer row. The lists are shared by the order screens.
 */
public class OrderSwitcher {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    private static OrderSwitcher instance;

    public List<OrderTable> mOrders = new ArrayList<OrderTable>();
    public List<OrderListViewItem> mOrderListViewData = new ArrayList<OrderListViewItem>();

    public static class OrderListViewItem {
        public int mType;
        public OrderTable mOrder;
        /** The item of an item row; null on header and footer rows. */
        public Order_itemTable mItem;

        public OrderListViewItem(int type, OrderTable order, Order_itemTable item) {
            mType = type;
            mOrder = order;
            mItem = item;
        }
    }

    public static OrderSwitcher getInstance() {
        if (instance == null) {
            instance = new OrderSwitcher();
        }
        return instance;
    }

    /** Rebuilds the rows in place, so an adapter that holds the list sees the new rows. */
    public void switcher() {
        mOrderListViewData.clear();
        for (OrderTable order : mOrders) {
            mOrderListViewData.add(new OrderListViewItem(TYPE_HEADER, order, null));
            for (Order_itemTable item : order.items) {
                mOrderListViewData.add(new OrderListViewItem(TYPE_ITEM, order, item));
            }
            mOrderListViewData.add(new OrderListViewItem(TYPE_FOOTER, order, null));
        }
    }
}
