package com.torvodor.yao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * A pull-to-refresh scroll view that tells how far it is: below 0 while pulled down past the
 * top, 0 at the top, above 0 scrolled into the page.
 */
public class MyRefreshScrollView extends PullToRefreshScrollView {

    public interface OnMyScrollListener {
        void scroll(int top);
    }

    private OnMyScrollListener mListener;
    private int mLastScrollY;

    public MyRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMyScrollListener(OnMyScrollListener listener) {
        mListener = listener;
        getRefreshableView().getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = getRefreshableView().getScrollY();
                if (scrollY != mLastScrollY) {
                    mLastScrollY = scrollY;
                    report(scrollY);
                }
            }
        });
    }

    /** The pull moves this view itself, above its top. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt) {
            report(t);
        }
    }

    private void report(int top) {
        if (mListener != null) {
            mListener.scroll(top);
        }
    }
}
