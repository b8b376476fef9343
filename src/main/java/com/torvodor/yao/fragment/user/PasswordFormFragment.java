package com.torvodor.yao.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvodor.tframework.utils.MD5;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.MainActivity;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * A form that sets a password: the new one twice, and, as the screen needs, a user name or the
 * old password. Passwords go out hashed, as the login screen sends them.
 */
public abstract class PasswordFormFragment extends BaseShikuFragment {
    protected static final String ARG_TELE = "tele";
    private static final int[] OPTIONAL_FIELDS = {R.id.edt_username, R.id.edt_old_password};

    /** The bar of the next screen. */
    protected static void showTitle(String screenTitle) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = screenTitle;
        topRightText = "";
        topRightTextResId = 0;
    }

    protected static Bundle teleArgs(String tele) {
        Bundle args = new Bundle();
        args.putString(ARG_TELE, tele);
        return args;
    }

    /** The optional field the screen shows, or 0. */
    protected abstract int getExtraField();

    protected abstract void submit();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_password, container, false);
        for (int field : OPTIONAL_FIELDS) {
            myView.findViewById(field).setVisibility(field == getExtraField() ? View.VISIBLE : View.GONE);
        }
        myView.findViewById(R.id.btn_submit).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        submit();
    }

    protected String text(int id) {
        return ((TextView) myView.findViewById(id)).getText().toString().trim();
    }

    /** The new password hashed; null, after saying why, when it is missing, short or not repeated. */
    protected String newPassword() {
        String password = text(R.id.edt_password);
        if (Utils.isEmpty(password)) {
            toast("请输入密码");
        } else if (password.length() < 6) {
            toast("密码长度至少6位");
        } else if (!password.equals(text(R.id.edt_password2))) {
            toast("两次输入的密码不一致");
        } else {
            return MD5.getMD5(password);
        }
        return null;
    }

    /** Back to the tabs, closing the screens opened above them. */
    protected void backToMain() {
        startActivity(new Intent(getActivity(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        getActivity().finish();
    }
}
