/*
 * Tests the home page of MainActivity against the rule's shop server. It covers the banner,
 * shortcut labels, ad grids, product tabs and hot items the page loads, a pull-down reload, where
 * each kind of ad leads, and the entries and consult popup with and without a signed-in user. home
 * waits for the banner to fill. started and opened tap a view and report the activity, or the
 * PopActivity fragment, that it launched, and consult opens the consult popup, with
 * ShopServerRule.idle run before its taps.
 */
package com.torvodor.yao.fragment;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.torvodor.btc.activity.ChatActivity;
import com.torvodor.external.zxing.CaptureActivity;
import com.torvodor.tframework.view.abview.AbSlidingPlayView;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.MainActivity;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.SearchResultActivity;
import com.torvodor.yao.fragment.checkout.StoreListFragment;
import com.torvodor.yao.fragment.message.MessageFragment;
import com.torvodor.yao.fragment.prescriptions.PrescriptionFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;
import com.torvodor.yao.fragment.search.SearchFragment;
import com.torvodor.yao.fragment.setting.FeedbackFragment;
import com.torvodor.yao.fragment.user.UserLoginFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /** The app as it starts, once 首页 has loaded. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-empty banner is taken as the sign that the home data has loaded; the other views
        // are read right after.
        ShopServerRule.await(() -> ((AbSlidingPlayView) main.findViewById(R.id.main_adlist_1)).getCount() > 0);
        return main;
    }

    private static Intent started(Activity main, int id) {
        ShopServerRule.idle();
        main.findViewById(id).performClick();
        // Returns null when the tap started nothing, which the image-without-ad check relies on.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** The screen that the click opened in PopActivity. */
    private static Class<?> opened(Intent intent) {
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        // The fragment class comes from PopActivity's static gCurrentFragment rather than from the
        // intent, whose PopActivity is never built here.
        return PopActivity.gCurrentFragment.getClass();
    }

    private static PopupWindow consult(Activity main) {
        ShopServerRule.idle();
        main.findViewById(R.id.home_counsel).performClick();
        // The popup is found as the latest popup window through the application's shadow, and it
        // must be showing.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ShopServerRule.idle();
        return popup;
    }

    @Test
    public void showsTheBannerShortcutsGridsTabsAndHotItemsAndAPullReloadsThem() throws Exception {
        MainActivity main = home();
        // Three banner ads, four grid ads, five tabs and six hot items are what the server's
        // tables give.
        assertEquals(3, ((AbSlidingPlayView) main.findViewById(R.id.main_adlist_1)).getCount());
        assertEquals("男士", text(main, R.id.tv_home_man));
        assertEquals("儿童", text(main, R.id.tv_home_child));
        assertEquals(4, ((GridView) main.findViewById(R.id.main_adlist_3)).getCount());
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.llProductTabs)).getChildCount());
        assertEquals(6, ((GridView) main.findViewById(R.id.main_adlist_6)).getCount());

        shop.server.insert("ad", new JSONObject().put("list", "ad_list").put("name", "新品").put("app_type", "item_id").put("content", "1"));
        // The new ad_list row must show up as a fourth banner image after the pull, while the tab
        // count stays at 5, so a reload does not add the tabs again.
        ShopServerRule.pullDown(main.findViewById(R.id.scrollchangeview));
        ShopServerRule.await(() -> ((AbSlidingPlayView) main.findViewById(R.id.main_adlist_1)).getCount() == 4);
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.llProductTabs)).getChildCount());
    }

    @Test
    public void eachKindOfAdOpensItsTarget() {
        MainActivity main = home();
        // Grid ads 0 to 3 each use a different target: a web page, a keyword search, a category
        // search with search_by 1 and category "12", and a product.
        GridView ads = (GridView) main.findViewById(R.id.main_adlist_3);
        ads.performItemClick(null, 0, 0);
        assertEquals(WebViewFragment.class, opened(Shadows.shadowOf(main).getNextStartedActivity()));
        ads.performItemClick(null, 1, 1);
        Intent keyword = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), keyword.getComponent().getClassName());
        assertEquals("创可贴", keyword.getStringExtra("keyword"));
        ads.performItemClick(null, 2, 2);
        Intent category = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(1, category.getIntExtra("search_by", 0));
        assertEquals("12", category.getStringExtra("category_id"));
        ads.performItemClick(null, 3, 3);
        assertEquals(NewProductDetailsFragment.class, opened(Shadows.shadowOf(main).getNextStartedActivity()));

        ((GridView) main.findViewById(R.id.main_adlist_6)).performItemClick(null, 0, 0);
        // Hot items open product details as well.
        assertEquals(NewProductDetailsFragment.class, opened(Shadows.shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void adsBeyondTheImagesAreLeftOutAndAnImageWithoutAnAdDoesNothing() throws Exception {
        // After ad 18 is removed and an ad_list5 row added, image 2 of the fourth ad block starts
        // a search and image 3 starts nothing at all.
        shop.server.table("ad").remove(shop.server.find("ad", "id", "18"));
        shop.server.insert("ad", new JSONObject().put("list", "ad_list5").put("name", "新品").put("app_type", "item_id").put("content", "1"));
        MainActivity main = home();
        assertEquals(SearchResultActivity.class.getName(), started(main, R.id.main_adlist_4_image_2).getComponent().getClassName());
        assertNull(started(main, R.id.main_adlist_4_image_3));
    }

    @Test
    public void theEntriesOpenTheirScreensAndThePrescriptionsWantASignIn() {
        MainActivity main = home();
        // Signed out, the prescriptions entry (home_tip) opens the login screen; after signIn the
        // same view opens PrescriptionFragment.
        assertEquals(SearchFragment.class, opened(started(main, R.id.top_menu_search_edit)));
        assertEquals(MessageFragment.class, opened(started(main, R.id.fl_message)));
        assertEquals(CateFragment.class, opened(started(main, R.id.home_cate)));
        assertEquals(UserLoginFragment.class, opened(started(main, R.id.home_tip)));
        assertEquals(StoreListFragment.class, opened(started(main, R.id.home_near)));
        // The scan entry starts CaptureActivity directly rather than through PopActivity, so only
        // the component is compared.
        assertEquals(CaptureActivity.class.getName(), started(main, R.id.tv_scan).getComponent().getClassName());
        shop.signIn();
        assertEquals(PrescriptionFragment.class, opened(started(main, R.id.home_tip)));
    }

    @Test
    public void theConsultPopupWantsASignInForThePharmacist() {
        MainActivity main = home();
        PopupWindow popup = consult(main);
        popup.getContentView().findViewById(R.id.tv_pharmacist_consult).performClick();
        // Signed out, the pharmacist entry only shows a sign-in toast and leaves the popup open,
        // while the after-sales entry sends the user to login.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        ShopServerRule.idle();
        popup.getContentView().findViewById(R.id.tv_aftermarket).performClick();
        assertEquals(UserLoginFragment.class, opened(Shadows.shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void signedInTheConsultPopupOpensChatAfterSalesAndThePhone() {
        shop.signIn();
        MainActivity main = home();
        // Each entry is tapped on a freshly opened popup.
        consult(main).getContentView().findViewById(R.id.tv_pharmacist_consult).performClick();
        assertEquals(ChatActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        consult(main).getContentView().findViewById(R.id.tv_aftermarket).performClick();
        assertEquals(FeedbackFragment.class, opened(Shadows.shadowOf(main).getNextStartedActivity()));
        consult(main).getContentView().findViewById(R.id.tv_phone_consult).performClick();
        Intent call = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The phone entry starts a call intent to a fixed tel: number rather than a screen.
        assertEquals("tel:400-0000-000", call.getData().toString());
    }
}
