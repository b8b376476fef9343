/*
 * Draws the letters A to Z in equal rows down its height and maps a touch's y to one of those
 * rows. The chosen letter goes to the adapter, which returns a brand index. When a brand is found,
 * the list's first group is expanded and that brand's child row is scrolled to the set offset from
 * the top. Touches do nothing until both the adapter and the list view have been set.
 */
package com.torvodor.yao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.torvodor.yao.adapter.search.ExpandableAdapter;

/**
 * An A to Z index beside the brand rows of the search filter: touching a letter shows the first
 * brand whose pinyin starts with it.
 */
public class MySideBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ExpandableAdapter mAdapter;
    private ExpandableListView mListView;
    private int mSelectionOffset;

    public MySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(0xff666666);
    }

    public void setAdapter(ExpandableAdapter adapter) {
        mAdapter = adapter;
    }

    public void setListView(ExpandableListView listView) {
        mListView = listView;
    }

    /** How far below the top a brand row is put, past the pinned header. */
    public void setSelectionOffset(int offset) {
        mSelectionOffset = offset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each row is 1.4 times the text size, and the preferred size is two rows wide and one row
        // per letter tall. At a scaledDensity of 2 the text is 22 px and a row is 30 px, giving a
        // preferred size of 60 by 780.
        int rowHeight = (int) (mPaint.getTextSize() * 1.4f);
        setMeasuredDimension(resolveSize(rowHeight * 2, widthMeasureSpec), resolveSize(rowHeight * LETTERS.length(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // Each baseline sits a quarter of a row above the row's bottom. At a height of 780,
            // the A is drawn at 22.5.
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch's share of the height picks the row: y 100 of 780 gives 3.33, which truncates
        // to 3, so the letter is D. Truncation toward zero means up to one row above the top still
        // reads as A, and anything further out is dropped.
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        if (index >= 0 && index < LETTERS.length()) {
            showLetter(LETTERS.substring(index, index + 1));
        }
        // Returning true keeps the move events coming, so dragging along the bar keeps changing
        // the letter.
        return true;
    }

    /** Shows the first brand under the letter, if there is one. */
    public void showLetter(String letter) {
        if (mAdapter == null || mListView == null) {
            return;
        }
        // A negative index means no brand starts with that letter. Brands are child rows of group
        // 0.
        int brand = mAdapter.getBrandPosition(letter);
        if (brand >= 0) {
            // Group 0 is expanded first so that the brand's row has a flat position to scroll to.
            mListView.expandGroup(0);
            int flat = mListView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, brand));
            mListView.setSelectionFromTop(flat, mSelectionOffset);
        }
    }
}
