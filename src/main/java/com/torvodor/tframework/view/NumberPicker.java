/*
 * A horizontal quantity stepper built in code from three square text cells: minus, the number,
 * plus. Taps on minus or plus go through setValue, which clamps to the range and enables each
 * button only while a step in its direction is still possible; the listener hears only real
 * changes.
 */
package com.torvodor.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity: − and + around the number, which stays between MINIMUM and MAXIMUM.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {
    public static final int MINIMUM = 1;
    /** Set by the screen, such as to the stock. */
    public int MAXIMUM = Integer.MAX_VALUE;

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int value);
    }

    private final TextView mMinus;
    private final TextView mValueText;
    private final TextView mPlus;
    private int mValue = MINIMUM;
    private OnValueChangeListener mListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mMinus = cell(context, "－");
        mValueText = cell(context, String.valueOf(mValue));
        mPlus = cell(context, "＋");
        mMinus.setOnClickListener(this);
        mPlus.setOnClickListener(this);
    }

    private TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(16);
        // 32 dp converted to pixels, e.g. 96 px at density 3, so cells keep their size across
        // screens.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(cell, new LayoutParams(size, size));
        return cell;
    }

    public int getValue() {
        return mValue;
    }

    /** Keeps the value within MINIMUM and MAXIMUM. */
    public void setValue(int value) {
        // Clamps in two steps: with MAXIMUM 5, a value of 9 becomes 5 and 0 becomes 1.
        mValue = Math.max(MINIMUM, Math.min(MAXIMUM, value));
        mValueText.setText(String.valueOf(mValue));
        mMinus.setEnabled(mValue > MINIMUM);
        mPlus.setEnabled(mValue < MAXIMUM);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int old = mValue;
        setValue(v == mPlus ? mValue + 1 : mValue - 1);
        // At a bound the step is clamped back, e.g. minus at 1 yields 1 again, so no change is
        // reported.
        if (mValue != old && mListener != null) {
            mListener.onValueChange(this, mValue);
        }
    }
}
