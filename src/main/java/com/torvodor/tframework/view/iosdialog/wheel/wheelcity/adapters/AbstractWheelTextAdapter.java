/*
 * Turns wheel positions into centred text views for a wheel picker. A subclass supplies the item
 * count and each item's text, and getItem builds or reuses a view and styles it. The colour, size
 * and text-view id can change after construction and take effect on the next getItem call, because
 * every call re-applies them. Observers are only kept in a list here.
 */
package com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel's items as text: each item is the item layout (or a plain text view when it is 0),
 * its text view showing getItemText in the adapter's colour and size.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    private final Context mContext;
    private final int mItemResource;
    /**
     * Id of the TextView inside the item layout; 0 means the item view is itself the TextView, and
     * getItem then casts it directly.
     */
    private int mItemTextResource;
    private int mTextColor = 0xff333333;
    /**
     * Passed to TextView.setTextSize, which reads the value in scaled pixels.
     */
    private int mTextSize = 16;
    private final List<DataSetObserver> mObservers = new ArrayList<DataSetObserver>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        mContext = context;
        mItemResource = itemResource;
        mItemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResource) {
        mItemTextResource = itemTextResource;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // With no layout (mItemResource 0) a bare TextView is created. Otherwise the layout is
            // inflated against parent for its layout params but not attached, because the third
            // argument is false.
            view = mItemResource == 0 ? new TextView(mContext) : LayoutInflater.from(mContext).inflate(mItemResource, parent, false);
        }
        // A non-zero mItemTextResource must name a TextView inside the item layout, because the
        // result is cast and used without a check.
        TextView text = (TextView) (mItemTextResource == 0 ? view : view.findViewById(mItemTextResource));
        text.setText(getItemText(index));
        text.setTextColor(mTextColor);
        text.setTextSize(mTextSize);
        text.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // An empty slot gets a blank View, and a recycled one is handed back untouched.
        return convertView != null ? convertView : new View(mContext);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }
}
