package com.torvodor.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A page in two parts, split between a start view (the end of the first part) and an end view
 * (the start of the second): it scrolls to show either part whole.
 */
public class MyScrollView extends ScrollView {
    private View mSplitStart;
    private View mSplitEnd;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSplitView(View start, View end) {
        mSplitStart = start;
        mSplitEnd = end;
    }

    /** The second part at the top. */
    public void scrollToSplitEnd() {
        if (mSplitEnd != null) {
            smoothScrollTo(0, mSplitEnd.getTop());
        }
    }

    /** Back to the first part, its end at the bottom. */
    public void scrollToSplitStart() {
        if (mSplitStart != null) {
            smoothScrollTo(0, Math.max(0, mSplitStart.getBottom() - getHeight()));
        }
    }
}
