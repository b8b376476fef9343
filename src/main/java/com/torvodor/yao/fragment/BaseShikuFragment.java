package com.torvodor.yao.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.external.androidquery.callback.AjaxStatus;
import com.torvodor.external.view.XListView;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.activity.PopActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What every screen of the app shares: the API client, opening screens in PopActivity, the
 * navigation bar's texts, toasts and form checks.
 */
public class BaseShikuFragment extends Fragment implements View.OnClickListener, XListView.IXListViewListener {
    public static final String API_URL = "http://www.shop.example/api";
    /** Third value of a validateRules row: the field must hold a mobile number. */
    public static final int RULE_MOBILE = 8;

    /** The next screen's navigation bar: titleResId wins over title, topRightTextResId over topRightText. */
    public static String title = "";
    public static int titleResId;
    public static String topRightText = "";
    public static int topRightTextResId;

    protected View myView;
    protected ApiClient apiClient;

    /**
     * A client on the shop's server with the session's token. A failure with a message shows the
     * message, and no reply at all shows a network error.
     */
    public static ApiClient newApiClient(final Activity activity) {
        return new ApiClient(activity, new ApiClient.OnApiClientListener() {
            @Override
            public void beforeAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            @Override
            public void afterAjaxPost(JSONObject result, String url, boolean showProgress) {
                try {
                    if (result == null) {
                        showToast(activity, "网络错误，请检查网络设置");
                    } else if (result.getInt("status") == 0) {
                        showToast(activity, result.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String getToken() {
                return SESSION.getInstance().token;
            }

            @Override
            public String getApiUrl() {
                return API_URL;
            }
        });
    }

    private static void showToast(Context context, String content) {
        ToastView toastView = new ToastView(context, content);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        apiClient = newApiClient(getActivity());
    }

    protected void toast(String content) {
        showToast(getActivity(), content);
    }

    /** Shows the fragment in a new PopActivity. */
    public void startActivityWithFragment(Fragment fragment) {
        PopActivity.gCurrentFragment = fragment;
        startActivity(new Intent(getActivity(), PopActivity.class));
    }

    /** Shows the fragment in a new PopActivity whose result comes back to this fragment. */
    public void startActivityForResultWithFragment(Fragment fragment, int requestCode) {
        PopActivity.gCurrentFragment = fragment;
        startActivityForResult(new Intent(getActivity(), PopActivity.class), requestCode);
    }

    protected void setTextView(int id, String text) {
        ((TextView) myView.findViewById(id)).setText(text);
    }

    protected void showView(int id) {
        myView.findViewById(id).setVisibility(View.VISIBLE);
    }

    protected void hideView(int id) {
        myView.findViewById(id).setVisibility(View.GONE);
    }

    /**
     * Checks the form fields of myView. Each rule is {message string, EditText id} and, as a
     * third value, RULE_MOBILE for a mobile number. The first field that is empty or breaks its
     * rule shows its message, and the check fails.
     */
    protected boolean validateRules(int[][] rules) {
        for (int[] rule : rules) {
            String text = ((EditText) myView.findViewById(rule[1])).getText().toString().trim();
            if (Utils.isEmpty(text) || (rule.length > 2 && rule[2] == RULE_MOBILE && !Utils.isPhoneNumberValid(text))) {
                toast(getString(rule[0]));
                return false;
            }
        }
        return true;
    }

    /** Asked by PopActivity on back: true when the screen has handled it. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /** A hook for replies that a controller hands on; the screens' own requests use apiClient callbacks. */
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
