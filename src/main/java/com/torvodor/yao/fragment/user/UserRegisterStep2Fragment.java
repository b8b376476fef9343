/*
 * Finishes sign-up on top of PasswordFormFragment: the form shows the user name field, and submit
 * checks it, then the password pair, before sending the phone from the arguments with the name and
 * the hashed password. On success the returned user and token are stored and the app goes back to
 * MainActivity.
 */
package com.torvodor.yao.fragment.user;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserRegisterRequest;
import com.cyrino.api.response.UserRegisterResponse;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.controller.UserController;

import org.json.JSONObject;

/**
 * Registering, after the phone is checked: a user name and a password; then the user is signed in.
 */
public class UserRegisterStep2Fragment extends PasswordFormFragment {

    public static UserRegisterStep2Fragment newInstance(String tele) {
        showTitle("设置密码");
        UserRegisterStep2Fragment fragment = new UserRegisterStep2Fragment();
        fragment.setArguments(teleArgs(tele));
        return fragment;
    }

    @Override
    protected int getExtraField() {
        return R.id.edt_username;
    }

    @Override
    protected void submit() {
        // The name is checked first, so its toast comes before any password message.
        if (Utils.isEmpty(text(R.id.edt_username))) {
            toast("请输入用户名");
            return;
        }
        String password = newPassword();
        // null means newPassword has already shown why.
        if (password == null) {
            return;
        }
        UserRegisterRequest request = new UserRegisterRequest();
        request.tele = getArguments().getString(ARG_TELE);
        request.username = text(R.id.edt_username);
        request.password = password;
        apiClient.doUserRegister(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                UserRegisterResponse response = new UserRegisterResponse(object);
                UserController.getInstance().setUserTable(response.data);
                // The token is kept both in the in-memory session and through SharedPrefsUtil.
                SESSION.getInstance().token = response.data.token;
                SharedPrefsUtil.getInstance(getActivity()).setSession(response.data.token);
                toast("注册成功");
                // Clears the screens above MainActivity and finishes this one.
                backToMain();
            }
        });
    }
}
