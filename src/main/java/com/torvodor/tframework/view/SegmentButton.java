/*
 * A row of mutually exclusive segments taken from the inflated layout's children; tapping one
 * marks it pressed by swapping background and text colours on every child. The choice is only
 * stored, so callers read getPosition(); no change is announced.
 */
package com.torvodor.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvodor.yao.R;

/**
 * Side by side choices, one of them pressed: its children (from the layout) are the segments.
 */
public class SegmentButton extends LinearLayout implements View.OnClickListener {
    private int mPosition;

    public SegmentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        // mPosition is still 0 here, so the first segment starts pressed.
        setPressedButton(mPosition);
    }

    @Override
    public void onClick(View v) {
        setPressedButton(indexOfChild(v));
    }

    public void setPressedButton(int position) {
        mPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView or this cast fails; a position that matches no child
            // leaves every segment unpressed.
            TextView segment = (TextView) getChildAt(i);
            boolean pressed = i == position;
            segment.setBackgroundResource(pressed ? R.color.bg_Main : R.color.white);
            segment.setTextColor(getResources().getColor(pressed ? R.color.white : R.color.text_color));
        }
    }

    /** The pressed segment. */
    public int getPosition() {
        return mPosition;
    }
}
