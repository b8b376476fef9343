/*
 * Drives the address screens against the fake shop server of ShopServerRule. A signed-in user
 * adds, lists, edits, swipe-deletes and picks addresses, and each test checks both the widgets and
 * the server's user_address table. addAddress fills the editor opened from the list and uses
 * pickRegion for the region, then listOf refreshes the list and waits for the row count. Server
 * answers arrive later, so steps wait with ShopServerRule.await instead of asserting at once. One
 * row precedes the addresses in the list, so list position 1 is mList index 0.
 */
package com.torvodor.yao.fragment.address;

import static com.torvodor.yao.ShopServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrino.api.table.User_addressTable;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    public void signIn() {
        shop.signIn();
    }

    /** Picks the first region at each level, as a user taps through the three lists. */
    private static void pickRegion(Activity edit) {
        // Only level 0 is opened by tapping the region field; each later list is expected to
        // follow the previous pick, so the loop snapshots the current dialog and waits for a
        // different one before clicking item 0. Item 0 at all three levels gives the 北京市 北京市 东城区
        // text that addAddress checks.
        for (int level = 0; level < 3; level++) {
            final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            if (level == 0) {
                edit.findViewById(R.id.tv_region).performClick();
            }
            ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                    && ShadowAlertDialog.getLatestAlertDialog() != null);
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
    }

    /**
     * Returns once the editor is finishing; it does not refresh the list, which is left to listOf.
     */
    private static void addAddress(Activity list, String name) {
        list.findViewById(R.id.btn_add_address).performClick();
        PopActivity edit = ShopServerRule.startedPop(list);
        type(edit, R.id.edt_name, name);
        type(edit, R.id.edt_tele, "13912345678");
        type(edit, R.id.edt_address, "长安街1号");
        pickRegion(edit);
        assertEquals("北京市 北京市 东城区", ((TextView) edit.findViewById(R.id.tv_region)).getText().toString());
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.await(edit::isFinishing);
    }

    /**
     * Cycling through pause and resume lets the fragment reload; the wait holds until mList has
     * exactly rows entries, so callers can read it right after.
     */
    private static AddressListFragment listOf(ActivityController<PopActivity> controller, int rows) {
        AddressListFragment fragment = (AddressListFragment) controller.get().getFragmentManager().findFragmentById(R.id.pop_container);
        controller.pause().resume();
        ShopServerRule.await(() -> fragment.mList.size() == rows);
        return fragment;
    }

    /**
     * Touches down 10 px inside the right edge, level with the row's middle, then moves 60 and 150
     * px left before lifting; the test expects this to scroll the row open by the list's right
     * view width, exposing its delete button.
     */
    private static void swipeLeft(View list, View row) {
        float x = list.getWidth() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x - 60, y, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x - 150, y, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x - 150, y, 0));
    }

    @Test
    public void addListEditAndSwipeToDelete() {
        ActivityController<PopActivity> controller = ShopServerRule.open(AddressListFragment.newInstance(true));
        PopActivity list = controller.get();
        // With no addresses on the server the empty view shows first.
        ShopServerRule.await(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        addAddress(list, "张三");
        listOf(controller, 1);
        addAddress(list, "李四");
        AddressListFragment fragment = listOf(controller, 2);
        assertEquals("张三", fragment.mList.get(0).name);
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());

        // Because of the leading row, position 2 is the second address, so the editor is expected
        // to open filled with 李四.
        fragment.mAddresses.performItemClick(null, 2, 2);
        PopActivity edit = ShopServerRule.startedPop(list);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_name, "李四四");
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.await(edit::isFinishing);
        listOf(controller, 2);
        assertEquals("李四四", fragment.mList.get(1).name);

        // Child 1 is the first address row, 张三, so after the delete only the edited 李四四 remains in
        // the list and on the server.
        View row = fragment.mAddresses.getChildAt(1);
        swipeLeft(fragment.mAddresses, row);
        assertEquals(fragment.mAddresses.getRightViewWidth(), row.getScrollX());
        row.findViewById(R.id.item_address_delete).performClick();
        ShopServerRule.await(() -> fragment.mList.size() == 1);
        assertEquals(1, shop.server.table("user_address").size());
        assertEquals("李四四", shop.server.table("user_address").get(0).optString("name"));
    }

    /**
     * With the false flag the screen is titled for choosing, and a tap hands the address to
     * mOnSelectAddressListener and finishes the activity.
     */
    @Test
    public void selectModeHandsTheTappedAddressOnAndCloses() throws Exception {
        shop.server.insert("user_address", new org.json.JSONObject().put("uid", "1").put("name", "王五")
                .put("tele", "13912345678").put("address", "人民路2号").put("is_default", "1"));
        AddressListFragment fragment = AddressListFragment.newInstance(false);
        List<User_addressTable> picked = new ArrayList<>();
        fragment.mOnSelectAddressListener = picked::add;
        PopActivity list = ShopServerRule.open(fragment).get();
        assertEquals("选择收货地址", ((TextView) list.findViewById(R.id.pop_title)).getText().toString());
        ShopServerRule.await(() -> fragment.mList.size() == 1);

        fragment.mAddresses.performItemClick(null, 1, 1);
        assertEquals("王五", picked.get(0).name);
        assertTrue(list.isFinishing());
    }

    /**
     * A pull must refresh both ways: to the empty view after the table is cleared, and back to one
     * row once the same address is reinserted.
     */
    @Test
    public void pullsReloadTheListAlsoAfterItCameBackEmpty() throws Exception {
        JSONObject address = shop.server.insert("user_address", new JSONObject().put("uid", "1").put("name", "王五")
                .put("tele", "13912345678").put("address", "人民路2号").put("is_default", "1"));
        AddressListFragment fragment = AddressListFragment.newInstance(true);
        PopActivity list = ShopServerRule.open(fragment).get();
        ShopServerRule.await(() -> fragment.mList.size() == 1);

        shop.server.table("user_address").clear();
        ShopServerRule.pullDown(fragment.mAddresses);
        ShopServerRule.await(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        shop.server.insert("user_address", address);
        ShopServerRule.pullDown(fragment.mAddresses);
        ShopServerRule.await(() -> fragment.mList.size() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void leavingBeforeTheAddressesComeIsNoCrash() {
        // The screen is opened and destroyed inside the block given to beforeTheAnswers; the test
        // only needs nothing to throw.
        shop.beforeTheAnswers(() -> ShopServerRule.open(AddressListFragment.newInstance(true)).pause().stop().destroy());
    }

    @Test
    public void savingWithoutANameIsRefused() {
        // A null first argument and an empty second one open an empty editor; with only the phone
        // typed, save must show a toast and write nothing.
        PopActivity edit = ShopServerRule.open(AddressEditFragment.newInstance(null, "")).get();
        type(edit, R.id.edt_tele, "13912345678");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(shop.server.table("user_address").isEmpty());
    }
}
