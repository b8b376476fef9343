package com.torvodor.yao.adapter;

import android.content.Context;

import com.cyrino.api.table.Ad_appTable;

import java.util.List;

/**
 * The home screen's second ad list as a grid, shown as the third is.
 */
public class Home_Sec2Adapter extends Home_Sec3Adapter {

    public Home_Sec2Adapter(Context context, List<Ad_appTable> ads) {
        super(context, ads);
    }
}
