/*
 * Draws a header view over the top of the list, which a listener fills in for the group of the
 * first visible row. The header is refreshed on every scroll callback and after each toggle. The
 * view registers itself as the list's scroll listener and forwards both callbacks to the listener
 * a caller sets. Touches inside the header's band are taken by this view: an up toggles the first
 * visible group, and a toggle of group 0 also notifies the first-header listener.
 */
package com.torvodor.yao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose top group stays pinned above the rows as a header; a tap on the
 * header opens or closes that group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    /** Told when the first group is opened or closed from the header. */
    public interface OnFirstHeaderOpenOrCloseListener {
        void open();

        void close();
    }

    private View mHeaderView;
    private OnHeaderUpdateListener mHeaderUpdateListener;
    private OnFirstHeaderOpenOrCloseListener mFirstHeaderListener;
    private OnScrollListener mScrollListener;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This calls the superclass so the list reports scrolling to this object. The override
        // below only stores the caller's listener, which this class forwards to.
        super.setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // The header view is fetched once when the listener is set, and a null listener clears it.
        mHeaderView = listener == null ? null : listener.getPinnedHeader();
        requestLayout();
    }

    public void setFirstHeaderOpenOrCloseListener(OnFirstHeaderOpenOrCloseListener listener) {
        mFirstHeaderListener = listener;
    }

    /** The screen's own scroll listener is told too. */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    private int firstVisibleGroup() {
        // Converts the first visible flat position into its group index.
        return getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
    }

    public void requestRefreshHeader() {
        if (mHeaderView != null && mHeaderUpdateListener != null) {
            mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstVisibleGroup());
            // The header is drawn, not attached: measured and laid out here, after each layout's scroll
            // call and each change of its texts.
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderView.layout(0, 0, getWidth(), mHeaderView.getMeasuredHeight());
            // Invalidating makes dispatchDraw paint the refreshed header.
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is drawn after the rows so it covers them, and it is skipped when there are
        // no groups.
        if (mHeaderView != null && getExpandableListAdapter() != null && getExpandableListAdapter().getGroupCount() > 0) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The band uses the header's laid-out height. Until the first refresh that height is 0, so
        // no touch is taken before then.
        if (mHeaderView != null && ev.getY() < mHeaderView.getHeight() && getExpandableListAdapter() != null
                && getExpandableListAdapter().getGroupCount() > 0) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                toggleGroup(firstVisibleGroup());
            }
            // Down and move events in the band are consumed too, so the rows underneath never see
            // any part of a tap there.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void toggleGroup(int group) {
        if (group < 0) {
            return;
        }
        boolean open = !isGroupExpanded(group);
        if (open) {
            expandGroup(group);
        } else {
            collapseGroup(group);
            // After a collapse, the group's own row is selected so the list comes back to it.
            setSelectedGroup(group);
        }
        // Only a toggle of group 0 is reported, and it carries the new state.
        if (group == 0 && mFirstHeaderListener != null) {
            if (open) {
                mFirstHeaderListener.open();
            } else {
                mFirstHeaderListener.close();
            }
        }
        // Refreshes the header so it shows the toggled state.
        requestRefreshHeader();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header is refreshed before the caller's listener is told about the scroll.
        requestRefreshHeader();
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
