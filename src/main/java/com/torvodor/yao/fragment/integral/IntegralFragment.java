/*
 * Reads the point count passed as a string argument and shows it beside its cash value at 100
 * points per yuan.
 */
package com.torvodor.yao.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * The user's points, as the account screen hands them over, and what they are worth.
 */
public class IntegralFragment extends BaseShikuFragment {
    private static final String ARG_SCORE = "score";

    /**
     * Sets the shared static bar fields, then stores the score string in the arguments.
     */
    public static IntegralFragment newInstance(String score, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "我的积分";
        topRightText = "";
        IntegralFragment fragment = new IntegralFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCORE, score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_integral, container, false);
        // A score that fails to parse shows as 0.
        int score = Utils.tryParseInteger(getArguments().getString(ARG_SCORE), 0);
        setTextView(R.id.tv_score, String.valueOf(score));
        // Divides by 100.0 to keep the cents: 250 points gives 2.5, shown as ￥2.50.
        setTextView(R.id.tv_worth, String.format("每100积分可抵扣1元，可抵扣￥%.2f", score / 100.0));
        return myView;
    }
}
