/*
 * Hosts the app's four top-level tabs as fragments in one container. onCreate initialises the
 * image loader, restores the stored session token and requests the user's profile, then wires the
 * tab views and opens the first tab. A tab's fragment is created on its first selection; after
 * that it is only hidden and shown, so it keeps its state while other tabs are in front.
 * mCurrentTab and mFragments together record which fragment is visible.
 */
package com.torvodor.yao.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserGetRequest;
import com.cyrino.api.response.UserGetResponse;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.CartFragment;
import com.torvodor.yao.fragment.CateFragment;
import com.torvodor.yao.fragment.NewHomeFragment;
import com.torvodor.yao.fragment.UserFragment;

import org.json.JSONObject;

/**
 * The start: restores the saved session and shows the tab bar 首页 / 分类 / 购物车 / 我的.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * The order matters: a tab's index here is also its slot in mFragments and its case in
     * newTabFragment.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_cate, R.id.tab_cart, R.id.tab_user};

    private final Fragment[] mFragments = new Fragment[TABS.length];
    /**
     * Stays -1 until the first selectTab, so that call neither returns early nor tries to hide a
     * fragment.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before the layout and the first tab are created, so their image loads can
        // use it.
        UILUtil.getInstance().init(this);
        restoreSession();
        setContentView(R.layout.activity_main);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        selectTab(0);
    }

    /** The token saved at sign-in signs the user in again. */
    private void restoreSession() {
        SESSION.getInstance().token = SharedPrefsUtil.getInstance(this).getSession();
        // With no stored token, no profile request is made and the user stays signed out.
        if (!Utils.isEmpty(SESSION.getInstance().token)) {
            BaseShikuFragment.newApiClient(this).doUserGet(UserGetRequest.getInstance(), new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject response) {
                    UserGetResponse userGetResponse = new UserGetResponse(response);
                    // A profile is stored in UserController only when it has a phone number;
                    // otherwise nothing is set.
                    if (!Utils.isEmpty(userGetResponse.data.tele)) {
                        UserController.getInstance().setUserTable(userGetResponse.data);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            // A click on a view whose id is not in TABS selects nothing.
            if (TABS[i] == v.getId()) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Tapping the tab that is already showing does nothing.
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mCurrentTab >= 0 && mFragments[mCurrentTab] != null) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        // On the first visit the fragment is created and added; on later visits the kept instance
        // is shown again.
        if (mFragments[index] == null) {
            mFragments[index] = newTabFragment(index);
            // newTabFragment gives null for an index outside 0 to 3. In that case nothing is added
            // and the slot stays empty, so the next selection tries again.
            if (mFragments[index] != null) {
                transaction.add(R.id.main_container, mFragments[index]);
            }
        } else {
            transaction.show(mFragments[index]);
        }
        // commit runs the transaction later, but mCurrentTab is updated at once, so a quick second
        // tap on the same tab is still ignored.
        transaction.commit();
        mCurrentTab = index;
        // Recolours every tab label: bg_Main for the selected tab and category2_gray for the rest.
        // This requires each TABS view to be a TextView.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(
                    i == index ? R.color.bg_Main : R.color.category2_gray));
        }
    }

    /** The screen of a tab. */
    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return new NewHomeFragment();
            case 1:
                // These factories are given empty strings as their arguments.
                return CateFragment.newInstance("", "");
            case 2:
                return CartFragment.newInstance("");
            case 3:
                return UserFragment.newInstance("", "");
            default:
                return null;
        }
    }
}
