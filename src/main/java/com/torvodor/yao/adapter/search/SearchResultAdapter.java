package com.torvodor.yao.adapter.search;

import android.content.Context;

import com.cyrino.api.table.ItemTable;
import com.torvodor.yao.R;
import com.torvodor.yao.adapter.ProductLikeAdapter;

import java.util.ArrayList;

/**
 * The goods found, in a grid: image, title, price and sales.
 */
public class SearchResultAdapter extends ProductLikeAdapter {

    public SearchResultAdapter(Context context, ArrayList<ItemTable> items) {
        super(context, items, R.layout.item_search_result);
    }
}
