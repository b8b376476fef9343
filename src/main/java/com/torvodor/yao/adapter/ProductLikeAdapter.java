/*
 * Lists ItemTable products in a row layout chosen by the constructor. The public constructor uses
 * item_product_small, and subclasses pass their own layout. Each row gets the image, the title and
 * a price with a ￥ prefix; a sales line is filled only when the layout has tv_sales. addAll
 * appends to the held list and refreshes the view.
 */
package com.torvodor.yao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.table.ItemTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.yao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Products shown beside a product: image, title and price (and sales, where the row has them).
 */
public class ProductLikeAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ItemTable> mItems;
    private final int mRowLayout;

    public ProductLikeAdapter(Context context, ArrayList<ItemTable> items) {
        this(context, items, R.layout.item_product_small);
    }

    protected ProductLikeAdapter(Context context, List<ItemTable> items, int rowLayout) {
        mContext = context;
        mItems = items;
        mRowLayout = rowLayout;
    }

    public void addAll(List<ItemTable> items) {
        // Appends to the caller's own list, because the adapter holds that reference rather than a
        // copy; other holders of that list see the new items too.
        mItems.addAll(items);
        notifyDataSetChanged();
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
        // The id is just the position, so it doesn't follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(mRowLayout, parent, false);
        ItemTable item = mItems.get(position);
        UILUtil.getInstance().getImage(mContext, (ImageView) view.findViewById(R.id.pic_item), item.img);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + item.price);
        // tv_sales is optional: when the layout has no such view, findViewById returns null and
        // sales are skipped. For example, sales 12 shows as 已售12.
        TextView sales = (TextView) view.findViewById(R.id.tv_sales);
        if (sales != null) {
            sales.setText("已售" + item.sales);
        }
        return view;
    }
}
