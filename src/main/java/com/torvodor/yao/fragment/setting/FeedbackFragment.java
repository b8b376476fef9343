/*
 * Sends text typed by the user, tagged with the type from the arguments, through
 * UserOther_setRequest, and closes the screen once the server accepts it.
 */
package com.torvodor.yao.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserOther_setRequest;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * Sends the user's words to the shop: type "1" is after-sales service, "" general feedback.
 */
public class FeedbackFragment extends BaseShikuFragment {
    private static final String ARG_TYPE = "type";

    /**
     * type "1" gives the 售后服务 title; any other value, null included, gives 意见反馈.
     */
    public static FeedbackFragment newInstance(String type, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "1".equals(type) ? "售后服务" : "意见反馈";
        topRightText = "";
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_feedback, container, false);
        myView.findViewById(R.id.btn_submit).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        String info = ((TextView) myView.findViewById(R.id.edt_feedback)).getText().toString().trim();
        // The text is trimmed first, so whitespace alone counts as empty and is refused with a
        // toast.
        if (Utils.isEmpty(info)) {
            toast("请输入反馈内容");
            return;
        }
        UserOther_setRequest request = new UserOther_setRequest();
        request.info = info;
        // The type goes out exactly as it was passed to newInstance.
        request.type = getArguments().getString(ARG_TYPE);
        apiClient.doUserOther_set(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                // On success a toast, then finish closes the hosting activity.
                toast("提交成功，感谢您的反馈");
                getActivity().finish();
            }
        });
    }
}
