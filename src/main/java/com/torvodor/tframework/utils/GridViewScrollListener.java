/*
 * onScrollStateChanged and onScroll act independently: the first only pauses or resumes the shared
 * ImageLoader, while the second keeps mPage and mLoadedCount so that each new row count triggers
 * at most one loadMore.
 */
package com.torvodor.tframework.utils;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Scrolling a grid of images: the image loader may pause while the grid moves, and reaching the
 * end asks for the next page.
 */
public class GridViewScrollListener implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void loadMore(int page, int totalItemsCount);
    }

    private final boolean mPauseOnScroll;
    private final boolean mPauseOnFling;
    private final OnLoadMoreListener mListener;
    private int mLoadedCount;
    private int mPage = 1;
    private Object mAdapter;

    public GridViewScrollListener(boolean pauseOnScroll, boolean pauseOnFling, OnLoadMoreListener listener) {
        mPauseOnScroll = pauseOnScroll;
        mPauseOnFling = pauseOnFling;
        mListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!ImageLoader.getInstance().isInited()) {
            return;
        }
        // Idle, or a touch scroll or fling whose flag is off, resumes loading.
        boolean pause = (scrollState == SCROLL_STATE_TOUCH_SCROLL && mPauseOnScroll)
                || (scrollState == SCROLL_STATE_FLING && mPauseOnFling);
        if (pause) {
            ImageLoader.getInstance().pause();
        } else {
            ImageLoader.getInstance().resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A row count below the last one loaded, such as 20 after 40, is taken as a refresh, as is
        // a different adapter object.
        if (view.getAdapter() != mAdapter || totalItemCount < mLoadedCount) {
            // A new list: count from the first page again.
            mAdapter = view.getAdapter();
            mLoadedCount = 0;
            mPage = 1;
        }
        // For example, with 20 rows and rows 14 to 19 visible, 14 + 6 >= 20, so mLoadedCount
        // becomes 20 and loadMore(2, 20) runs; further scrolls at 20 rows do nothing until more
        // rows arrive.
        if (totalItemCount > mLoadedCount && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > 0) {
            mLoadedCount = totalItemCount;
            mPage++;
            mListener.loadMore(mPage, totalItemCount);
        }
    }
}
