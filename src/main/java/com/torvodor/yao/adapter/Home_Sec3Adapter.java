/*
 * Backs a grid of ad entries. Each cell inflates item_product_small, or reuses a recycled cell,
 * and shows the picture and name of the ad at its position. The list is held by reference, so the
 * owner's changes show once it calls notifyDataSetChanged.
 */
package com.torvodor.yao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.table.Ad_appTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.yao.R;

import java.util.List;

/**
 * A grid of the home screen's ads: each its picture and name.
 */
public class Home_Sec3Adapter extends BaseAdapter {
    private final Context mContext;
    private final List<Ad_appTable> mAds;

    public Home_Sec3Adapter(Context context, List<Ad_appTable> ads) {
        mContext = context;
        mAds = ads;
    }

    @Override
    public int getCount() {
        return mAds.size();
    }

    @Override
    public Object getItem(int position) {
        return mAds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids don't stay with an ad when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_product_small, parent, false);
        // Image and name are bound again on every call, so a recycled cell never keeps a previous
        // ad's content.
        UILUtil.getInstance().getImage(mContext, (ImageView) view.findViewById(R.id.pic_item), mAds.get(position).img);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mAds.get(position).name);
        return view;
    }
}
