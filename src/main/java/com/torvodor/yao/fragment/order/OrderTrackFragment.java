/*
 * Shows an order's shipping state from the rows handed to newInstance. Every row goes to
 * OrderDetailsAdapter for the item list, while the header, address and express fields come only
 * from the first row's order; empty express fields read 暂无.
 */
package com.torvodor.yao.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrino.api.table.OrderTable;
import com.torvodor.btc.protocol.OrderSwitcher;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.order.OrderDetailsAdapter;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.util.List;

/**
 * Where an order is: its carrier, waybill number, shipping time and remark as the order keeps
 * them, the address it goes to and its items.
 */
public class OrderTrackFragment extends BaseShikuFragment {
    /**
     * Set only by newInstance and read once in onCreateView; it is not put in the arguments.
     */
    private List<OrderSwitcher.OrderListViewItem> mRows;

    public static OrderTrackFragment newInstance(String param1, String param2, List<OrderSwitcher.OrderListViewItem> rows) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "物流跟踪";
        topRightText = "";
        topRightTextResId = 0;
        OrderTrackFragment fragment = new OrderTrackFragment();
        fragment.mRows = rows;
        return fragment;
    }

    /**
     * Puts 暂无 in place of an empty express field so the label is not left blank.
     */
    private static String orNot(String text) {
        return Utils.isEmpty(text) ? "暂无" : text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_order_track, container, false);
        ((ListView) myView.findViewById(R.id.lv_order_details)).setAdapter(new OrderDetailsAdapter(getActivity(), mRows));
        // The adapter gets the list even when it is null or empty; then the header keeps the
        // layout's own text.
        if (mRows != null && !mRows.isEmpty()) {
            // The rows are taken to share one order, so only the first is read.
            OrderTable order = mRows.get(0).mOrder;
            setTextView(R.id.tv_order_id, "订单编号：" + order.orderid);
            setTextView(R.id.tv_express_name, "物流公司：" + orNot(order.express_name));
            setTextView(R.id.tv_express_sn, "运单编号：" + orNot(order.express_sn));
            setTextView(R.id.tv_express_time, "发货时间：" + orNot(order.express_time));
            setTextView(R.id.tv_express_remark, "物流信息：" + orNot(order.express_remark));
            setTextView(R.id.item_address_user, order.addr_name);
            setTextView(R.id.item_address_tele, order.addr_tele);
            // The parts join with no separator: province, then city, area and street address.
            setTextView(R.id.item_address_address, order.addr_province + order.addr_city + order.addr_area + order.addr_address);
        }
        return myView;
    }
}
