package com.torvodor.yao.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrino.api.table.Item_skuTable;
import com.torvodor.yao.R;

import java.util.ArrayList;

/**
 * A product's SKUs, one of which can be chosen; the choice is told to the listener.
 */
public class ProductVariantsAdapter extends BaseAdapter {

    public interface onMySelectionChangeListener {
        void onChange(Item_skuTable sku);
    }

    private final Context mContext;
    private final ArrayList<Item_skuTable> mSkus;
    /**
     * An index, not the SKU, so it refers to whatever sits at that position if the list changes.
     */
    private int mSelected = -1;
    private onMySelectionChangeListener mListener;

    public ProductVariantsAdapter(Context context, ArrayList<Item_skuTable> skus) {
        mContext = context;
        mSkus = skus;
    }

    public void setOnMySelectionChangeListener(onMySelectionChangeListener listener) {
        mListener = listener;
    }

    /** The chosen SKU, or null before a choice. */
    public Item_skuTable getSelectedItem() {
        return mSelected < 0 ? null : mSkus.get(mSelected);
    }

    @Override
    public int getCount() {
        return mSkus.size();
    }

    @Override
    public Object getItem(int position) {
        return mSkus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_sku, parent, false));
        cell.setText(mSkus.get(position).name);
        boolean selected = position == mSelected;
        // Both the background and the text colour are set on every bind, so a recycled cell loses
        // the look of its previous state.
        cell.setBackgroundResource(selected ? R.drawable.bg_store_send : R.drawable.bg_bill_cate_unchecked);
        cell.setTextColor(mContext.getResources().getColor(selected ? R.color.bg_Main : R.color.text_color));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the refresh so the redraw shows the new choice. Tapping the chosen
                // cell again keeps it chosen and calls the listener again.
                mSelected = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onChange(mSkus.get(position));
                }
            }
        });
        return cell;
    }
}
