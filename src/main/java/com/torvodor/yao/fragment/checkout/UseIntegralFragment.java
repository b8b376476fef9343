/*
 * Shows the available points passed in as a string, reads the amount the user types, and accepts
 * only a value from 1 to that total. A valid amount is handed to the activity that started this
 * one as the string extra "integral", with CheckoutFragment.RESULT_CODE_INTEGRAL, and the activity
 * then finishes. The 100-points-per-￥1 rate appears only in the shown text; no money value is
 * worked out here.
 */
package com.torvodor.yao.fragment.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * How many of the user's points to spend on the order (100 points take ￥1 off). They go back
 * to checkout as the extra integral.
 */
public class UseIntegralFragment extends BaseShikuFragment {
    private static final String ARG_FULL_SCORE = "full_score";

    public static UseIntegralFragment newInstance(String fullScore) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "使用积分";
        topRightText = "";
        UseIntegralFragment fragment = new UseIntegralFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FULL_SCORE, fullScore);
        fragment.setArguments(args);
        return fragment;
    }

    private int fullScore() {
        // The value is parsed again on each call; a missing or non-numeric value gives 0, and then
        // every entry is refused with 积分不足.
        return Utils.tryParseInteger(getArguments().getString(ARG_FULL_SCORE), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_use_integral, container, false);
        setTextView(R.id.tv_worth, String.format("可用积分%d，100积分抵￥1", fullScore()));
        myView.findViewById(R.id.btn_submit).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        // Input that is not a number counts as 0. For example, with 250 available, 300 is refused
        // as 积分不足 and 200 is returned as "200".
        int integral = Utils.tryParseInteger(((TextView) myView.findViewById(R.id.edt_integral)).getText().toString(), 0);
        if (integral <= 0) {
            toast("请输入要使用的积分");
        } else if (integral > fullScore()) {
            toast("积分不足");
        } else {
            // The result is set on the host activity, so it reaches whatever started that
            // activity.
            getActivity().setResult(CheckoutFragment.RESULT_CODE_INTEGRAL, new Intent().putExtra("integral", String.valueOf(integral)));
            getActivity().finish();
        }
    }
}
