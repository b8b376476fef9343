package com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;

/**
 * A wheel over an array: each item's text is the element's.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] mItems;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, 0, 0);
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mItems[index].toString();
    }
}
