/*
 * Starts MainActivity under Robolectric with ShopServerRule's server. It checks the four tab
 * labels and what the cart and category tabs show after a click. It also checks that a session
 * token saved in shared preferences is picked up at start and loads the seeded user.
 */
package com.torvodor.yao.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.controller.UserController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void startsOnTheTabBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tab_home)).getText().toString());
        assertEquals("分类", ((TextView) activity.findViewById(R.id.tab_cate)).getText().toString());
        assertEquals("购物车", ((TextView) activity.findViewById(R.id.tab_cart)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.tab_user)).getText().toString());
    }

    @Test
    public void theCartTabShowsTheCart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_cart).performClick();
        // Runs the posted work so the clicked tab's content is in place before the views are
        // looked up.
        ShopServerRule.idle();
        // The rule clears the session before each test, so the cart shows its signed-out message.
        assertEquals("您还没有登录", ((TextView) activity.findViewById(R.id.ll_empty_text)).getText().toString());
    }

    @Test
    public void theCategoryTabShowsTheCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_cate).performClick();
        ShopServerRule.idle();
        android.widget.ListView cates = (android.widget.ListView) activity.findViewById(R.id.lv_cate);
        // The categories arrive from the server on another thread, so the test waits until the
        // list holds four rows.
        ShopServerRule.await(() -> cates.getAdapter() != null && cates.getCount() == 4);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.cate_title_bar).getVisibility());
    }

    @Test
    public void savedSessionSurvivesARestart() {
        // A server session for user 1 is saved before the activity starts, so the start is what
        // reads it.
        String token = shop.server.newSession("1");
        SharedPrefsUtil.getInstance(RuntimeEnvironment.getApplication()).setSession(token);

        Robolectric.buildActivity(MainActivity.class).setup();

        // The token is already in SESSION right after setup, but the user only arrives with a
        // request's answer, so that part is awaited.
        assertEquals(token, SESSION.getInstance().token);
        ShopServerRule.await(() -> UserController.getInstance().isUserReady());
        assertEquals("13800000000", UserController.getInstance().getUser().tele);
    }
}
