/*
 * Drives the signed-in account list screens, each opened in PopActivity against the rule's shop
 * server, and checks what they show and what they write to the server's tables. The rule signs in
 * before every test. openList waits until a list holds the given data rows, and row builds the
 * view of one data row past the header slot. Messages, stores, coupon redemption and picking,
 * points and feedback each get one test.
 */
package com.torvodor.yao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.torvodor.yao.ShopServerRule.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.checkout.StoreListFragment;
import com.torvodor.yao.fragment.coupon.CouponFragment;
import com.torvodor.yao.fragment.integral.IntegralFragment;
import com.torvodor.yao.fragment.message.MessageFragment;
import com.torvodor.yao.fragment.setting.FeedbackFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountListsTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void signIn() {
        shop.signIn();
    }

    /** The screen, once its list holds the rows (the list adds a header and a footer). */
    private static PopActivity openList(android.app.Fragment fragment, int rows) {
        PopActivity pop = ShopServerRule.open(fragment).get();
        ListView list = (ListView) pop.findViewById(R.id.list);
        // rows counts data rows only, and the +2 covers the header and footer, so openList(f, 2)
        // goes on once getCount() is 4.
        ShopServerRule.await(() -> list.getCount() == rows + 2);
        return pop;
    }

    private static android.view.View row(PopActivity pop, int index) {
        ListView list = (ListView) pop.findViewById(R.id.list);
        // The header takes adapter position 0, so data row index sits at index + 1; row(pop, 0)
        // builds position 1.
        return list.getAdapter().getView(index + 1, null, list);
    }

    @Test
    public void messagesAreTheUsersOwnAndTheShopsToAll() {
        PopActivity pop = openList(MessageFragment.newInstance("", ""), 2);
        assertEquals("我的消息", text(pop, R.id.pop_title));
        assertEquals("您的订单已发货", text(row(pop, 0), R.id.tv_title));
        assertEquals("欢迎光临网上药店", text(row(pop, 1), R.id.tv_title));
    }

    @Test
    public void storesListAndATapShowsAddressAndPhone() {
        PopActivity pop = openList(StoreListFragment.newInstance(), 3);
        assertEquals("网上药店朝阳店", text(row(pop, 1), R.id.tv_title));
        ((ListView) pop.findViewById(R.id.list)).performItemClick(null, 2, 2);
        // The click at list position 2 is data row 1, the store checked just above, because the
        // header holds position 0; the test waits for the latest alert dialog before reading its
        // address and phone message.
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("地址：北京市北京市朝阳区建国路88号\n电话：010-65000002", Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void redeemingACodeAddsACoupon() {
        PopActivity pop = openList(CouponFragment.newInstance(CouponFragment.MODE_MINE, ""), 2);
        ((TextView) pop.findViewById(R.id.edt_code)).setText("YAO20");
        pop.findViewById(R.id.btn_exchange).performClick();
        // Redeeming the code takes the list from 2 data rows (count 4) to 3 (count 5), and the new
        // coupon is row 0; the server then holds 3 quan rows for uid 1.
        ShopServerRule.await(() -> ((ListView) pop.findViewById(R.id.list)).getCount() == 5);
        assertEquals("满100减20", text(row(pop, 0), R.id.tv_title));
        assertEquals(3, shop.server.where("quan", "uid", "1").size());

        ((TextView) pop.findViewById(R.id.edt_code)).setText("NOPE");
        // A second, unknown code is answered by the invalid-code toast, which the test waits for.
        pop.findViewById(R.id.btn_exchange).performClick();
        ShopServerRule.await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickingACouponReturnsPriceAndId() {
        PopActivity pop = openList(CouponFragment.newInstance(CouponFragment.MODE_PICK, ""), 2);
        assertEquals("选择优惠券", text(pop, R.id.pop_title));
        ((ListView) pop.findViewById(R.id.list)).performItemClick(null, 2, 2);
        // In pick mode a tap ends the screen at once, with no waiting, and hands back the picked
        // coupon's price and id as string extras of an OK result.
        assertTrue(pop.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pop).getResultCode());
        Intent result = Shadows.shadowOf(pop).getResultIntent();
        assertEquals("10", result.getStringExtra("price"));
        assertEquals("1", result.getStringExtra("quanId"));
    }

    @Test
    public void pointsShowTheGivenScore() {
        PopActivity pop = ShopServerRule.open(IntegralFragment.newInstance("1200", "")).get();
        assertEquals("1200", text(pop, R.id.tv_score));
        // The worth line divides the score by 100 to get yuan: 1200 points are worth ￥12.00.
        assertEquals("每100积分可抵扣1元，可抵扣￥12.00", text(pop, R.id.tv_worth));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() {
        PopActivity pop = ShopServerRule.open(FeedbackFragment.newInstance("1", "")).get();
        assertEquals("售后服务", text(pop, R.id.pop_title));
        // An empty submit is refused on the spot: the toast is read right after the click, without
        // waiting.
        pop.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((TextView) pop.findViewById(R.id.edt_feedback)).setText("药品包装破损");
        pop.findViewById(R.id.btn_submit).performClick();
        // A filled submit finishes the screen, and only then is the first feedback row read; its
        // type matches the "1" given to newInstance and its uid is the signed-in user's.
        ShopServerRule.await(pop::isFinishing);
        JSONObject stored = shop.server.table("feedback").get(0);
        assertEquals("药品包装破损", stored.optString("info"));
        assertEquals("1", stored.optString("type"));
        assertEquals("1", stored.optString("uid"));
    }
}
