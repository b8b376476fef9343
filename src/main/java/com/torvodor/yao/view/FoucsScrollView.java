package com.torvodor.yao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that holds the search filter's side index.
 */
public class FoucsScrollView extends ScrollView {

    public FoucsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
