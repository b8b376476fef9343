/*
 * Shows the cart lines chosen for checkout and derives the order data from them. getTotalPrice
 * sums each line's price times quantity, and getCartIds collects the cart-line ids in display
 * order. Each row shows the image, title, attributes, and unit price with quantity. Both getters
 * read the list when called, so they reflect changes made to it after construction.
 */
package com.torvodor.yao.adapter.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.table.CartTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.fragment.CartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart lines being ordered, as they stand.
 */
public class CheckoutAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<CartFragment.ShoppingCartListViewItem> mItems;

    public CheckoutAdapter(Context context, List<CartFragment.ShoppingCartListViewItem> items) {
        mContext = context;
        mItems = items;
    }

    /** The goods' total: price times quantity, summed. */
    public double getTotalPrice() {
        double total = 0;
        for (CartFragment.ShoppingCartListViewItem item : mItems) {
            // An unparseable price counts as 0 through the default. For example, price "12.5" with
            // nums "2" adds 25.0, so two such lines give 50.0.
            total += Utils.tryParseDouble(item.mProduct.price, 0) * Utils.parseInt(item.mProduct.nums);
        }
        return total;
    }

    /** The ids of the cart lines, which the order is made from. */
    public ArrayList<String> getCartIds() {
        // Builds a new list in display order and leaves the cart list untouched.
        ArrayList<String> ids = new ArrayList<String>();
        for (CartFragment.ShoppingCartListViewItem item : mItems) {
            ids.add(item.mProduct.id);
        }
        return ids;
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
        View row = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_checkout, parent, false);
        // The price is shown to two decimals and the quantity as stored, so price "3" with nums
        // "2" reads ￥3.00 × 2.
        CartTable product = mItems.get(position).mProduct;
        UILUtil.getInstance().getImage(mContext, (ImageView) row.findViewById(R.id.pic_item), product.item_img);
        ((TextView) row.findViewById(R.id.tv_title)).setText(product.item_title);
        ((TextView) row.findViewById(R.id.tv_attr)).setText(product.attr);
        ((TextView) row.findViewById(R.id.tv_price)).setText(String.format("￥%.2f × %s",
                Utils.tryParseDouble(product.price, 0), product.nums));
        return row;
    }
}
