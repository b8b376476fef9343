/*
 * Stand-in for the open-source XListView widget, copied into the maker's package and not served
 * by any registry: a small working ListView with a pull-to-refresh header and a load-more footer
 * that call IXListViewListener. Only the members that the app calls.
 */
package com.torvodor.external.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A ListView with a text header that a downward drag at the top grows to half the finger's travel;
 * on any touch event but down or move, a header taller than 60 pixels starts onRefresh until
 * stopRefresh. The footer starts onLoadMore on a click or on scrolling to the end, until
 * stopLoadMore. This stub's setRefreshTime takes no argument and stamps the current HH:mm, where
 * the open-source widget's setRefreshTime takes the time text.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int PULL_TO_REFRESH = 60;

    private final TextView mHeader;
    private final TextView mFooter;
    private IXListViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mFooterAdded;
    private float mLastY = -1;
    private String mRefreshTime = "";

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setHeight(0);
        addHeaderView(mHeader, null, false);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, 30, 0, 30);
        mFooter.setText("查看更多");
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in before the adapter, so that positions stay header-first.
        if (!mFooterAdded) {
            addFooterView(mFooter, null, false);
            mFooterAdded = true;
        }
        mFooter.setVisibility(mPullLoadEnable ? VISIBLE : GONE);
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        if (!enable) mHeader.setHeight(0);
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        mLoading = false;
        mFooter.setText("查看更多");
        mFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mRefreshing = false;
        mHeader.setHeight(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooter.setText("查看更多");
    }

    /** Stamps the header with the time of this refresh. */
    public void setRefreshTime() {
        mRefreshTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) mLastY = ev.getRawY();
                int pulled = (int) (ev.getRawY() - mLastY) / 2;
                if (mPullRefreshEnable && !mRefreshing && getFirstVisiblePosition() == 0 && pulled > 0) {
                    mHeader.setHeight(pulled);
                    mHeader.setText(pulled > PULL_TO_REFRESH ? "松开刷新数据" : "下拉刷新");
                    return true;
                }
                break;
            default:
                if (mPullRefreshEnable && !mRefreshing && mHeader.getHeight() > PULL_TO_REFRESH) {
                    mRefreshing = true;
                    mHeader.setHeight(PULL_TO_REFRESH);
                    mHeader.setText(mRefreshTime.isEmpty() ? "正在加载..." : "正在加载... 上次更新 " + mRefreshTime);
                    if (mListener != null) mListener.onRefresh();
                } else if (!mRefreshing) {
                    mHeader.setHeight(0);
                }
                mLastY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        if (mPullLoadEnable && !mLoading && mListener != null) {
            mLoading = true;
            mFooter.setText("正在加载...");
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reaching the footer loads the next page.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && firstVisibleItem > 0) {
            startLoadMore();
        }
    }
}
