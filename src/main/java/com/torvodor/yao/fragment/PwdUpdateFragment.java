/*
 * Adds an old-password field to PasswordFormFragment's form through getExtraField. submit checks
 * that the old password is not empty and leaves the new-password checks to newPassword, where a
 * null result stops the request. The request carries the signed-in user's phone, the MD5 of the
 * old password and the new password as newPassword returns it. On success the screen shows a toast
 * and closes its activity.
 */
package com.torvodor.yao.fragment;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserResetPasswordRequest;
import com.torvodor.tframework.utils.MD5;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.user.PasswordFormFragment;

import org.json.JSONObject;

/**
 * Changes the signed-in user's password: the old one, then the new one twice.
 */
public class PwdUpdateFragment extends PasswordFormFragment {

    /**
     * Neither parameter is used; showTitle sets the shared title for the screen.
     */
    public static PwdUpdateFragment newInstance(String param1, String param2) {
        showTitle("修改密码");
        return new PwdUpdateFragment();
    }

    @Override
    protected int getExtraField() {
        return R.id.edt_old_password;
    }

    @Override
    protected void submit() {
        if (Utils.isEmpty(text(R.id.edt_old_password))) {
            toast("请输入原密码");
            return;
        }
        String password = newPassword();
        // A null result means the new password did not pass the base class checks, so nothing is
        // sent.
        if (password == null) {
            return;
        }
        UserResetPasswordRequest request = new UserResetPasswordRequest();
        request.tele = UserController.getInstance().getUser().tele;
        // Only the old password is hashed here; the new one is sent in whatever form newPassword
        // returns.
        request.oldpassword = MD5.getMD5(text(R.id.edt_old_password));
        request.newpassword = password;
        apiClient.doUserResetPassword(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                toast("密码修改成功");
                getActivity().finish();
            }
        });
    }
}
