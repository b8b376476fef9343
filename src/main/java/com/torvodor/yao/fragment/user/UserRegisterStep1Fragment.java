/*
 * Runs the first step of both registration and password reset: the user enters a mobile number,
 * requests an SMS code and types it in. The server's reply to the send request carries the code
 * itself, and onNext compares it with what was typed before opening UserRegisterStep2Fragment or
 * UserRestPswFragment. The action type comes in through the arguments and sets the title and
 * whether the license row shows. sms_tele and sms_code hold the last successful send, and both
 * must match the current input to go on.
 */
package com.torvodor.yao.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.SmsSend_verify_codeRequest;
import com.cyrino.api.response.SmsSend_verify_codeResponse;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

import org.json.JSONObject;

public class UserRegisterStep1Fragment extends BaseShikuFragment {
    public static final String ACTION_REGISTER = "register"; // 注册
    public static final String ACTION_RESET_PASSWORD = "reset_password"; // 重置密码
    private static final String ARG_ACTION_TYPE = "action_type";
    private String mActionType;
    @InjectView(R.id.mobile_et)
    EditText mobile_et;
    @InjectView(R.id.sms_code)
    EditText sms_code_et;
    @InjectView(R.id.btnnext)
    Button mNext;
    @InjectView(R.id.ll_license)
    LinearLayout ll_license;

    // 发送短信
    private String sms_tele;
    /**
     * The code taken from the send response; onNext compares the typed text with it.
     */
    private String sms_code;

    /**
     * The title fields are set here, before the fragment exists, and set again in onCreate from
     * the arguments; an action other than the two constants leaves them as they were.
     */
    public static UserRegisterStep1Fragment newInstance(String actionType) {
        // The login screen before this one hides the bar, and this screen's title is in it.
        PopActivity.gShowNavigationBar = true;
        if (actionType.equals(ACTION_REGISTER)) {
            titleResId = R.string.title_fragment_user_register_step1;
            topRightText = "";
        } else if (actionType.equals(ACTION_RESET_PASSWORD)) {
            titleResId = R.string.title_fragment_user_register_step1_alternative;
            topRightText = "";
        }
        UserRegisterStep1Fragment fragment = new UserRegisterStep1Fragment();
        
        Bundle args = new Bundle();
        args.putString(ARG_ACTION_TYPE, actionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Reading the action back from the arguments keeps the title right for an instance rebuilt
        // without newInstance; without arguments mActionType stays null.
        if (getArguments() != null) {
            mActionType = getArguments().getString(ARG_ACTION_TYPE);
            if (mActionType.equals(ACTION_REGISTER)) {
                titleResId = R.string.title_fragment_user_register_step1;
                topRightText = "";
            } else if (mActionType.equals(ACTION_RESET_PASSWORD)) {
                titleResId = R.string.title_fragment_user_register_step1_alternative;
                topRightText = "";
            }
        }        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_user_register1, container, false);
        ButterKnife.inject(this, myView);

        // The license row shows for registration only, not for password reset.
        if (mActionType.equals(ACTION_RESET_PASSWORD)) {
            ll_license.setVisibility(View.GONE);
        } else {
            ll_license.setVisibility(View.VISIBLE);
        }
        
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.btnnext)
    public void onNext() {

        // Each row pairs a message resource with the view to check; the mobile row carries an
        // extra value that the code code row lacks.
        int[][] rules = { { R.string.rl_mobile, R.id.mobile_et, 8 },
                { R.string.rl_sms_code, R.id.sms_code } };
        if (validateRules(rules)) {

            // The checks run in order: no code sent, number changed since the send, no code
            // stored, wrong code. For example, a code sent to one number followed by an edit of
            // that number gives the "number changed" message even if the code is right.
            if(sms_tele == null)
            {
                toast("请重新获取验证码!");
            }
            else if(!sms_tele.equals(mobile_et.getText().toString()))
            {
                toast("您输入的手机号有变动，请重新获取验证码!");
            }
            else if (sms_code == null)
            {
                toast("请重新获取验证码!");
            }
            else if (!sms_code.equals(sms_code_et.getText().toString()))
            {
                toast("验证码错误!");
            }           
            else 
            {
                // The mobile number is handed on to the next step; the code is not.
                if (mActionType.equals(ACTION_RESET_PASSWORD)) {
                    UserRestPswFragment userRestPswFragment = UserRestPswFragment
                            .newInstance(mobile_et.getText().toString());
                    startActivityWithFragment(userRestPswFragment);
                } else {
                    UserRegisterStep2Fragment userRegisterStep2Fragment = UserRegisterStep2Fragment
                            .newInstance(mobile_et.getText().toString());
                    startActivityWithFragment(userRegisterStep2Fragment);
                }                
            }
        }

    }

    @OnClick(R.id.sendVerificationCode)
    public void onSendVerificationCode() {

        // Only the mobile field is validated here, since the code field is still empty at this
        // point.
        int[][] rules = { { R.string.rl_mobile, R.id.mobile_et, 8 } };
        if (validateRules(rules)) {
            final SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
            request.tele = mobile_et.getText().toString();
            apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    SmsSend_verify_codeResponse response = new SmsSend_verify_codeResponse(object);
                    // The code and number are stored even if the screen was left; the number comes
                    // from the request, not the field, so it is the one the code was actually sent
                    // to.
                    sms_code = response.data.code;
                    sms_tele = request.tele;
                    // A screen that was left already shows nothing.
                    if (getActivity() != null) {
                        toast("验证码已发送");
                    }
                }
            });
        }

    }

    @OnTextChanged(value = { R.id.mobile_et, R.id.sms_code }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        // Runs after each edit of either field; Next is enabled only while both hold at least one
        // character, e.g. a number with an empty code keeps it disabled.
        mNext.setEnabled(mobile_et.length() > 0 && sms_code_et.length() > 0);
    }

}
