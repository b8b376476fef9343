/*
 * Covers the path from cart to payment, in PopActivity screens against the rule's shop server. It
 * tests cart display and editing, checkout with an address and an invoice, the order row and total
 * it writes, the freight it shows, the points picker, and checkouts recreated or destroyed before
 * the server answers. inCart seeds cart rows for user 1, cart opens the popup cart and waits for
 * its row count, and row builds one row's view. Most tests select all, tap checkout, then take the
 * next screen with startedPop, calling ShopServerRule.idle before taps that follow a screen
 * change.
 */
package com.torvodor.yao.fragment;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrino.api.table.User_addressTable;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.checkout.CheckoutFragment;
import com.torvodor.yao.fragment.checkout.UseIntegralFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void signIn() {
        shop.signIn();
    }

    private void inCart(String itemId, String attr, String price, String nums) throws Exception {
        // The product row must exist in the item table; its mid, title and img are copied into the
        // cart row beside the given attribute, price and quantity.
        JSONObject item = shop.server.find("item", "id", itemId);
        shop.server.insert("cart", new JSONObject().put("uid", "1").put("item_id", itemId).put("attr", attr)
                .put("price", price).put("nums", nums).put("mid", item.optString("mid"))
                .put("item_title", item.optString("title")).put("item_img", item.optString("img")));
    }

    private static PopActivity cart(int rows) {
        PopActivity pop = ShopServerRule.open(CartFragment.newInstance(CartFragment.SHOW_IN_POPUP)).get();
        ListView list = (ListView) pop.findViewById(R.id.cart_list);
        // Here rows is the adapter's whole count with no offset, and it includes non-product rows
        // such as the shop row at position 0, so a single product gives 2.
        ShopServerRule.await(() -> list.getCount() == rows);
        return pop;
    }

    private static View row(PopActivity cart, int position) {
        ListView list = (ListView) cart.findViewById(R.id.cart_list);
        // Positions are raw adapter positions, so row 0 can be a shop row rather than a product.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aCheckoutThatTheSystemMakesAgainOpensWithoutLines() {
        // setCartItems with an empty list gives checkout no lines; recreate rebuilds the activity,
        // and the rebuilt screen must still show its title and an empty line list.
        ActivityController<PopActivity> checkout = ShopServerRule.open(new CheckoutFragment().setCartItems(new ArrayList<>()));
        checkout.recreate();
        assertEquals("确认订单", text(checkout.get(), R.id.top_menu_text_title));
        assertEquals(0, ((ListView) checkout.get().findViewById(R.id.checkout_cart_items)).getCount());
    }

    @Test
    public void leavingCheckoutBeforeTheFreightOrTheOrderIsAnsweredIsNoCrash() throws Exception {
        // The checkout is opened and torn down inside beforeTheAnswers, so its lifecycle ends
        // before the server's replies are handled; nothing is asserted about that step beyond its
        // not throwing.
        shop.beforeTheAnswers(() -> ShopServerRule.open(new CheckoutFragment().setCartItems(new ArrayList<>())).pause().stop().destroy());
        inCart("1", "20袋", "31.00", "1");
        PopActivity cart = cart(2);
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.btn_checkout).performClick();
        // The checkout is built from the intent the cart started, with its own controller, so the
        // test can later pause, stop and destroy it.
        ActivityController<PopActivity> checkout = Robolectric.buildActivity(PopActivity.class, Shadows.shadowOf(cart).getNextStartedActivity()).setup();
        // Product 1 alone gives 10.00 freight, so this wait shows checkout has its freight answer
        // before the address is set.
        ShopServerRule.await(() -> text(checkout.get(), R.id.tv_price_freight).equals("¥10.00"));
        // The address is handed to the fragment's onSelect directly, skipping the address screen;
        // a name alone is enough for the order to be placed.
        User_addressTable address = new User_addressTable();
        address.name = "王五";
        ((CheckoutFragment) checkout.get().getFragmentManager().findFragmentById(R.id.pop_container)).onSelect(address);
        ShopServerRule.idle();
        // The submit tap and the teardown both run before the order's answer is handled, yet one
        // order row still reaches the server.
        shop.beforeTheAnswers(() -> {
            checkout.get().findViewById(R.id.tv_qrtj).performClick();
            checkout.pause().stop().destroy();
        });
        assertEquals(1, shop.server.table("order").size());
    }

    @Test
    public void showsBothLinesChangesAQuantityAndRemovesALine() throws Exception {
        inCart("9", "标准款", "299.00", "1");
        inCart("2", "10袋", "12.00", "1");
        PopActivity pop = cart(3);
        // Position 0 is the shop row and position 1 the first product, item 9.
        assertEquals("网上药店自营", text(row(pop, 0), R.id.tv_shop));
        assertEquals("电子血压计", text(row(pop, 1), R.id.tv_title));

        pop.findViewById(R.id.cb_all).performClick();
        // With every line selected the total is 299.00 + 12.00 = 311.00, and the button counts 2
        // lines.
        assertEquals("合计：￥311.00", text(pop, R.id.tv_total));
        assertEquals("结算(2)", text(pop, R.id.btn_checkout));

        ((ViewGroup) row(pop, 2).findViewById(R.id.np_nums)).getChildAt(2).performClick();
        // Child 2 of the quantity picker raises item 2 from 1 to 2, adding 12.00, so 311.00
        // becomes 323.00, and the new quantity is written to the server's cart row.
        ShopServerRule.await(() -> text(pop, R.id.tv_total).equals("合计：￥323.00"));
        assertEquals("2", shop.server.find("cart", "item_id", "2").optString("nums"));

        // Deleting row 2 (item 2) drops the count from 3 to 2 and the server's cart to one row,
        // which leaves 299.00.
        row(pop, 2).findViewById(R.id.tv_delete).performClick();
        ShopServerRule.await(() -> ((ListView) pop.findViewById(R.id.cart_list)).getCount() == 2);
        assertEquals(1, shop.server.table("cart").size());
        assertEquals("合计：￥299.00", text(pop, R.id.tv_total));
    }

    @Test
    public void checksOutWithAnAddressAndAnInvoiceAndLandsOnPayment() throws Exception {
        // Cart line 1 holds product 9: the freight must be reckoned from the product, which is
        // free from 79, not from product 1 (15.50).
        inCart("9", "标准款", "299.00", "1");
        shop.server.insert("user_address", new JSONObject().put("uid", "1").put("name", "王五").put("tele", "13912345678")
                .put("province", "北京市").put("city", "北京市").put("area", "东城区").put("address", "人民路2号").put("zipcode", "100010"));
        PopActivity cart = cart(2);
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.btn_checkout).performClick();
        PopActivity checkout = ShopServerRule.startedPop(cart);
        assertEquals("确认订单", text(checkout, R.id.top_menu_text_title));
        ShopServerRule.await(() -> text(checkout, R.id.tv_price_freight).equals("¥0.00"));
        assertEquals("¥299.00", text(checkout, R.id.checkout_totalGoodsPrice));

        // Submitting before an address is chosen is stopped by a toast, read straight after the
        // click.
        checkout.findViewById(R.id.tv_qrtj).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        ShopServerRule.idle();
        checkout.findViewById(R.id.ll_user_address).performClick();
        // The address list opens as a new pop; the list is awaited at a count of 3, and the tap at
        // position 1 picks the stored 王五 address, which checkout shows at once.
        PopActivity addresses = ShopServerRule.startedPop(checkout);
        ListView list = (ListView) addresses.findViewById(R.id.swlist);
        ShopServerRule.await(() -> list.getCount() == 3);
        list.performItemClick(null, 1, 1);
        assertEquals("王五", text(checkout, R.id.item_address_user));

        ShopServerRule.idle();
        checkout.findViewById(R.id.layout_bill).performClick();
        ShadowActivity shadow = Shadows.shadowOf(checkout);
        // The invoice screen is never run; its result is fed back through receiveResult with
        // RESULT_CODE_BILL and the type, company and content extras, and checkout then shows the
        // company.
        Intent bill = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(bill, CheckoutFragment.RESULT_CODE_BILL, new Intent().putExtra("result_type", true)
                .putExtra("result_company", "某某公司").putExtra("result_content", "药品"));
        assertEquals("某某公司", text(checkout, R.id.tv_bill_company));

        ShopServerRule.idle();
        checkout.findViewById(R.id.tv_qrtj).performClick();
        // Submitting finishes checkout; the order row records the total, the address name and the
        // invoice title, and the server's cart is emptied.
        ShopServerRule.await(checkout::isFinishing);
        JSONObject order = shop.server.table("order").get(0);
        assertEquals("299.00", order.optString("total"));
        assertEquals("王五", order.optString("addr_name"));
        assertEquals("某某公司", order.optJSONObject("invoice").optString("title"));
        assertTrue(shop.server.table("cart").isEmpty());

        // Payment opens from checkout and shows the orderid that the server gave the order.
        PopActivity payment = ShopServerRule.startedPop(checkout);
        assertEquals("订单编号：" + order.optString("orderid"), text(payment, R.id.tv_order_id));
    }

    @Test
    public void theOrdersTotalIsWhatCheckoutShowedForExpressAndForStoreService() throws Exception {
        // The lines come to 89.00, but checkout's freight is reckoned from the list prices
        // (15.50 + 2 x 29.00, under 79), so it is 10.00 whatever the delivery.
        for (int service : new int[] {R.id.layout_service_express, R.id.layout_service_store}) {
            inCart("1", "20袋", "31.00", "1");
            inCart("7", "100片", "29.00", "2");
            // Each loop pass seeds its lines afresh and opens a new cart, whose count for the two
            // lines here is 4.
            PopActivity cart = cart(4);
            cart.findViewById(R.id.cb_all).performClick();
            cart.findViewById(R.id.btn_checkout).performClick();
            PopActivity checkout = ShopServerRule.startedPop(cart);
            ShopServerRule.await(() -> text(checkout, R.id.tv_price_freight).equals("¥10.00"));
            // The delivery service is tapped after freight is shown, and the total must come out
            // the same for express and for store service.
            checkout.findViewById(service).performClick();
            User_addressTable address = new User_addressTable();
            address.name = "王五";
            ((CheckoutFragment) checkout.getFragmentManager().findFragmentById(R.id.pop_container)).onSelect(address);

            ShopServerRule.idle();
            checkout.findViewById(R.id.tv_qrtj).performClick();
            ShopServerRule.await(checkout::isFinishing);
            List<JSONObject> orders = shop.server.table("order");
            // 99.00 is 31.00 + 2 × 29.00 = 89.00 plus 10.00 freight; the newest order, the last
            // row in the table, must carry the same total that checkout showed.
            assertEquals("¥99.00", text(checkout, R.id.checkout_totalGoodsPrice));
            assertEquals("99.00", orders.get(orders.size() - 1).optString("total"));
        }
    }

    @Test
    public void pointsUpToTheUsersScoreGoBackToCheckout() {
        PopActivity pop = ShopServerRule.open(UseIntegralFragment.newInstance("1200")).get();
        ((TextView) pop.findViewById(R.id.edt_integral)).setText("1500");
        // 1500 is above the 1200 score given to newInstance, so submit is refused with the
        // not-enough-points toast.
        pop.findViewById(R.id.btn_submit).performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        ((TextView) pop.findViewById(R.id.edt_integral)).setText("500");
        pop.findViewById(R.id.btn_submit).performClick();
        // 500 fits, so the screen finishes at once with RESULT_CODE_INTEGRAL as its result code
        // and the amount as the integral extra.
        assertTrue(pop.isFinishing());
        assertEquals(CheckoutFragment.RESULT_CODE_INTEGRAL, Shadows.shadowOf(pop).getResultCode());
        assertEquals("500", Shadows.shadowOf(pop).getResultIntent().getStringExtra("integral"));
    }
}
