/*
 * Lists the products of one order. It filters the header, item and footer rows used by the order
 * list down to the item rows, copying them into its own list at construction so later changes to
 * the source don't reach it. A null rows argument gives an empty list. Each row reuses
 * OrderListAdapter.bindItem on item_checkout, so it looks like a product row in the order list.
 */
package com.torvodor.yao.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvodor.btc.protocol.OrderSwitcher;
import com.torvodor.yao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an order, from its rows; no rows, no items.
 */
public class OrderDetailsAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<OrderSwitcher.OrderListViewItem> mItems = new ArrayList<OrderSwitcher.OrderListViewItem>();

    public OrderDetailsAdapter(Context context, List<OrderSwitcher.OrderListViewItem> rows) {
        mContext = context;
        if (rows != null) {
            for (OrderSwitcher.OrderListViewItem row : rows) {
                // Headers and footers are dropped, so positions here count items only.
                if (row.mType == OrderSwitcher.TYPE_ITEM) {
                    mItems.add(row);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only item rows are held, so a single layout serves every position.
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_checkout, parent, false);
        OrderListAdapter.bindItem(mContext, view, mItems.get(position).mItem);
        return view;
    }
}
