/*
 * A source of item views for a wheel: the item count, the view for each index with a reusable
 * convertView, an empty-item view, and observer registration for data changes.
 */
package com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于WheelVIew的子项可视化的适配器类(接口) AbstractWheelTextAdapter
 * 
 */
public interface WheelViewAdapter {

	View getItem(int index, View convertView, ViewGroup parent);

	int getItemsCount();

	View getEmptyItem(View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
