/*
 * Shows a vertical column of rows built from an adapter around the current index, rebuilding every
 * row on each change. setCurrentItem clamps the index and is the single path for touch drags,
 * while setViewAdapter resets to the first item; both redraw before calling the listeners. The
 * adapter's observer redraws on data changes without notifying.
 */
package com.torvodor.tframework.view.iosdialog.wheel.wheelcity;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the adapter's items, the current one in the middle between visible-items rows; a
 * drag up or down turns it an item a row. A change of item, or of the adapter (which starts again
 * at the first item), is told to the changing listeners, after the wheel has taken it.
 */
public class WheelView extends LinearLayout {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter mAdapter;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private int mCurrentItem;
    private final int mItemHeight;
    private float mLastY;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();

    /**
     * Data changes only redraw; the current index is kept and the listeners are not called.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    /** Rows shown; none or fewer is the default. */
    public void setVisibleItems(int count) {
        mVisibleItems = count > 0 ? count : DEFAULT_VISIBLE_ITEMS;
        showItems();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        int old = mCurrentItem;
        mCurrentItem = 0;
        showItems();
        // Notifies even when the old index was already 0.
        notifyChanged(old);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Keeps the item within the adapter's items. */
    public void setCurrentItem(int index) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        // With no adapter or no items, count - 1 is -1, and the outer max makes the index 0.
        int item = Math.max(0, Math.min(count - 1, index));
        if (item != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = item;
            showItems();
            notifyChanged(old);
        }
    }

    private void notifyChanged(int old) {
        // Iterates over a copy, so a listener may add or remove listeners during the callback.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(mChangingListeners)) {
            listener.onChanged(this, old, mCurrentItem);
        }
    }

    private void showItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        // Rows run from mVisibleItems / 2 above the current item to the same count below it: 5
        // rows around item 0 cover -2 to 2, and the two negative indexes use the empty item.
        for (int i = mCurrentItem - mVisibleItems / 2; i <= mCurrentItem + mVisibleItems / 2; i++) {
            View item = i >= 0 && i < mAdapter.getItemsCount() ? mAdapter.getItem(i, null, this) : mAdapter.getEmptyItem(null, this);
            if (item == null) {
                // A blank view stands in for a null item, so the row still takes up its height.
                item = new View(getContext());
            }
            item.setAlpha(i == mCurrentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Returning true on the down asks for the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Truncation turns only whole rows: at 120 px a row, a 250 px upward drag gives 2
                // rows, moves mLastY by 240 and carries the 10 px left over.
                int rows = (int) ((mLastY - event.getY()) / mItemHeight);
                if (rows != 0) {
                    mLastY -= rows * mItemHeight;
                    setCurrentItem(mCurrentItem + rows);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
