/*
 * Drives the order list, detail, tracking and comment screens against the fake shop server,
 * seeding orders of given statuses with order. Each seeded order holds two products, so it takes
 * four list rows: a status row at 4i+1, its two products, and a footer with the actions at 4i+4.
 * One row precedes the orders and a last row loads more, so n orders fill 4n+2 rows. Tests check
 * both the rows and the status the server stores after each action.
 */
package com.torvodor.yao.fragment.order;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void signIn() {
        shop.signIn();
    }

    /** An order of the user with the status, holding products 1 and 5. */
    private JSONObject order(String status) throws Exception {
        // Title, price and image are copied from the server's item rows 1 and 5, so those items
        // must already exist there.
        JSONArray items = new JSONArray();
        for (String id : new String[] {"1", "5"}) {
            JSONObject item = shop.server.find("item", "id", id);
            items.put(new JSONObject().put("item_id", id).put("item_title", item.optString("title")).put("price", item.optString("price"))
                    .put("nums", "1").put("attr", "10袋").put("item_img", item.optString("img")));
        }
        // orderid ends in the table size plus one, so the first order gets 2015122300001 and each
        // later call a new number; total and prices are the 25.40 that the details test expects.
        return shop.server.insert("order", new JSONObject().put("uid", "1").put("status", status)
                .put("orderid", "201512230000" + (shop.server.table("order").size() + 1)).put("total", "25.40").put("pays", "3")
                .put("express", "0.00").put("prices", "25.40").put("invoice_status", "0").put("addr_name", "王五")
                .put("express_name", "顺丰速运").put("express_sn", "SF1001").put("items", items));
    }

    /** The order list as the account screen opens it, once it holds the orders (4 rows each). */
    private static ListView orders(String status, int count) {
        PopActivity pop = ShopServerRule.open(OrderListFragment.newInstance(status)).get();
        ListView list = (ListView) pop.findViewById(R.id.swlist);
        // For example 3 orders fill 3 * 4 + 2 = 14 rows; waiting on the exact count also waits for
        // the answer to arrive.
        ShopServerRule.await(() -> list.getCount() == count * 4 + 2);
        return list;
    }

    /** The footer row of the index-th order. */
    private static View footer(ListView list, int index) {
        // Order index 2 has its footer at 2 * 4 + 4 = 12, after its status row at 9 and its
        // products at 10 and 11.
        return list.getAdapter().getView(index * 4 + 4, null, list);
    }

    @Test
    public void listsAllAndEachTabWithoutAnEarlierScreensOrders() throws Exception {
        for (String status : new String[] {"0", "1", "2", "3", "4"}) {
            order(status);
        }
        // Five orders fill the unfiltered list; is_no then shows one and is_finish two of them,
        // each from a freshly opened screen.
        ListView all = orders("", 5);
        assertEquals("已确认收货", text(all.getAdapter().getView(1, null, all), R.id.tv_order_status));
        ListView unpaid = orders("is_no", 1);
        assertEquals("未付款", text(unpaid.getAdapter().getView(1, null, unpaid), R.id.tv_order_status));
        orders("is_finish", 2);
    }

    @Test
    public void leavingBeforeTheOrdersComeIsNoCrash() {
        shop.beforeTheAnswers(() -> ShopServerRule.open(OrderListFragment.newInstance("")).pause().stop().destroy());
    }

    @Test
    public void aTabTappedAfterSigningInListsTheOrders() throws Exception {
        order("0");
        // Clearing the user table signs out before the screen opens; tapping the tv_gp2 tab after
        // signing in must still load the single order, 6 rows.
        UserController.getInstance().setUserTable(null);
        PopActivity pop = ShopServerRule.open(OrderListFragment.newInstance("")).get();
        shop.signIn();
        pop.findViewById(R.id.tv_gp2).performClick();
        ListView list = (ListView) pop.findViewById(R.id.swlist);
        ShopServerRule.await(() -> list.getCount() == 6);
    }

    @Test
    public void leavingTheDetailsBeforeTheShopClosesOrConfirmsIsNoCrash() throws Exception {
        String unpaid = order("0").optString("id");
        String shipped = order("2").optString("id");
        ListView list = orders("", 2);
        // Confirm is tried on the detail of list index 0, the shipped order, and close on index 1,
        // the unpaid one; each detail is built from the intent its view button started.
        for (int action : new int[] {R.id.action_to_confirm, R.id.action_to_close}) {
            footer(list, action == R.id.action_to_confirm ? 0 : 1).findViewById(R.id.action_to_view).performClick();
            Intent intent = Shadows.shadowOf((PopActivity) list.getContext()).getNextStartedActivity();
            ActivityController<PopActivity> details = Robolectric.buildActivity(PopActivity.class, intent).setup();
            ShopServerRule.idle();
            // The action is clicked and the detail destroyed inside beforeTheAnswers; the statuses
            // asserted after the loop show the server still applied both.
            shop.beforeTheAnswers(() -> {
                details.get().findViewById(action).performClick();
                details.pause().stop().destroy();
            });
        }
        assertEquals("4", shop.server.find("order", "id", shipped).optString("status"));
        assertEquals("6", shop.server.find("order", "id", unpaid).optString("status"));
    }

    @Test
    public void loadsTheNextPageFromTheFooter() throws Exception {
        for (int i = 0; i < 12; i++) {
            order("1");
        }
        ListView list = orders("", 10);
        // With 12 orders the first page holds 10, that is 42 rows, and its last row reads 查看更多; a
        // click must bring the other 2, for 50 rows.
        View more = list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals("查看更多", ((TextView) more).getText().toString());
        more.performClick();
        ShopServerRule.await(() -> list.getCount() == 12 * 4 + 2);
    }

    @Test
    public void aProductOfARowOpensIt() throws Exception {
        order("1");
        ListView list = orders("", 1);
        // Row 2 is the first product of the only order; tapping it opens the product details.
        list.getAdapter().getView(2, null, list).performClick();
        PopActivity product = ShopServerRule.startedPop((PopActivity) list.getContext());
        assertTrue(product.getFragmentManager().findFragmentById(R.id.pop_container) instanceof NewProductDetailsFragment);
    }

    @Test
    public void detailsShowTheTotalAndTheUnpaidActions() throws Exception {
        order("0");
        ListView list = orders("", 1);
        // An order of status 0 shows the pay action and hides confirm; its two items fill the
        // detail's product list.
        footer(list, 0).findViewById(R.id.action_to_view).performClick();
        PopActivity details = ShopServerRule.startedPop((PopActivity) list.getContext());
        assertEquals("订单详情", text(details, R.id.pop_title));
        assertEquals("订单金额（含运费）：￥25.40 元", text(details, R.id.tv_order_total));
        assertEquals(2, ((ListView) details.findViewById(R.id.lv_order_details)).getCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.action_to_pay).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.action_to_confirm).getVisibility());
    }

    @Test
    public void closingConfirmingAndDeletingChangeTheShopAndTheList() throws Exception {
        String unpaid = order("0").optString("id");
        String shipped = order("2").optString("id");
        String finished = order("3").optString("id");
        ListView list = orders("", 3);

        // Newest first: finished, shipped, unpaid.
        footer(list, 2).findViewById(R.id.action_to_close).performClick();
        // Position 9 is the status row of index 2, the unpaid order being closed; the shop is
        // expected to store status 6 for it.
        ShopServerRule.await(() -> "已取消".equals(text(list.getAdapter().getView(9, null, list), R.id.tv_order_status)));
        assertEquals("6", shop.server.find("order", "id", unpaid).optString("status"));

        footer(list, 1).findViewById(R.id.action_to_confirm).performClick();
        ShopServerRule.await(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", shop.server.find("order", "id", shipped).optString("status"));

        // Archiving the finished order deletes it on the server, so the list shrinks to 2 * 4 + 2
        // = 10 rows.
        footer(list, 0).findViewById(R.id.action_to_archive).performClick();
        ShopServerRule.await(() -> list.getCount() == 2 * 4 + 2);
        assertNull(shop.server.find("order", "id", finished));
    }

    @Test
    public void trackShowsTheShippingAndCommentSendsATextPerItem() throws Exception {
        String id = order("3").optString("id");
        ListView list = orders("", 1);
        footer(list, 0).findViewById(R.id.action_to_track).performClick();
        PopActivity track = ShopServerRule.startedPop((PopActivity) list.getContext());
        assertEquals("物流公司：顺丰速运", text(track, R.id.tv_express_name));
        assertEquals("运单编号：SF1001", text(track, R.id.tv_express_sn));

        // The comment screen builds one edit box per order item; a submit with only the first
        // filled is refused, and once both are filled one item_comment row per item is saved for
        // the order.
        footer(list, 0).findViewById(R.id.action_to_comment).performClick();
        PopActivity comment = ShopServerRule.startedPop((PopActivity) list.getContext());
        LinearLayout items = (LinearLayout) comment.findViewById(R.id.ll_items);
        ShopServerRule.await(() -> items.getChildCount() == 2);
        ((TextView) items.getChildAt(0).findViewById(R.id.edt_comment)).setText("好用");
        comment.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((TextView) items.getChildAt(1).findViewById(R.id.edt_comment)).setText("不错");
        comment.findViewById(R.id.btn_submit).performClick();
        ShopServerRule.await(comment::isFinishing);
        assertEquals(2, shop.server.where("item_comment", "order_id", id).size());
    }
}
