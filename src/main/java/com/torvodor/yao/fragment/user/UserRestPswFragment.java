/*
 * Builds the reset-password screen for a phone number passed in the arguments. On submit it sends
 * that number with the new password, and once the server reports success it shows a toast and
 * returns to the main screen.
 */
package com.torvodor.yao.fragment.user;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserResetPasswordRequest;

import org.json.JSONObject;

/**
 * A forgotten password, after the phone is checked: a new one, then sign in with it.
 */
public class UserRestPswFragment extends PasswordFormFragment {

    public static UserRestPswFragment newInstance(String tele) {
        // The title is set through a static call before the fragment exists, so it takes effect
        // for whichever screen is built next.
        showTitle("重置密码");
        UserRestPswFragment fragment = new UserRestPswFragment();
        fragment.setArguments(teleArgs(tele));
        return fragment;
    }

    @Override
    protected int getExtraField() {
        return 0;
    }

    @Override
    protected void submit() {
        String password = newPassword();
        // A null from newPassword ends the submit without sending any request.
        if (password == null) {
            return;
        }
        UserResetPasswordRequest request = new UserResetPasswordRequest();
        request.tele = getArguments().getString(ARG_TELE);
        request.newpassword = password;
        // Only a success listener is passed, and the toast and the return to the main screen run
        // from it alone.
        apiClient.doUserResetPassword(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                toast("密码已重置，请重新登录");
                backToMain();
            }
        });
    }
}
