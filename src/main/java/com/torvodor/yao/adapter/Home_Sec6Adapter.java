package com.torvodor.yao.adapter;

import android.content.Context;

import com.cyrino.api.table.ItemTable;
import com.torvodor.yao.R;

import java.util.List;

/**
 * The home screen's hot goods: image, title, price and sales.
 */
public class Home_Sec6Adapter extends ProductLikeAdapter {

    public Home_Sec6Adapter(Context context, List<ItemTable> items) {
        super(context, items, R.layout.item_search_result);
    }
}
