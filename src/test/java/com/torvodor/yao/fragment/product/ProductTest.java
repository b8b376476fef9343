/*
 * Drives the product details screen under Robolectric against the ShopServerRule fake shop. Each
 * test signs in first, so likes, cart lines and call-back requests can reach the server's tables.
 * Most tests open NewProductDetailsFragment in a PopActivity through product, which returns only
 * once the title has loaded. They then click views and check both the widgets and the rows the
 * server recorded. Repeat taps are preceded by ShopServerRule.idle, and results that arrive later
 * are polled with ShopServerRule.await.
 */
package com.torvodor.yao.fragment.product;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.torvodor.tframework.view.MyDocterDialog;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.ProductOptionsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void signIn() {
        shop.signIn();
    }

    /**
     * Opens product id and blocks until the title view shows title, so callers start from a screen
     * whose details have arrived. A wrong id or title means the await never succeeds.
     */
    private static PopActivity product(String id, String title) {
        PopActivity pop = ShopServerRule.open(NewProductDetailsFragment.newInstance(id)).get();
        ShopServerRule.await(() -> text(pop, R.id.activity_product_details_title).equals(title));
        return pop;
    }

    @Test
    public void leavingBeforeTheProductALikeOrACallBackIsAnsweredIsNoCrash() {
        // Product 1 is opened and torn down inside beforeTheAnswers, so the screen is already gone
        // when its details request could be answered.
        shop.beforeTheAnswers(() -> ShopServerRule.open(NewProductDetailsFragment.newInstance("1")).pause().stop().destroy());
        // Both actions run through the same sequence on product 4, the item whose call-back button
        // is shown.
        for (int action : new int[] {R.id.isLike, R.id.doctor_callback}) {
            ActivityController<PopActivity> pop = ShopServerRule.open(NewProductDetailsFragment.newInstance("4"));
            ShopServerRule.await(() -> text(pop.get(), R.id.activity_product_details_title).equals("阿莫西林胶囊"));
            ShopServerRule.idle();
            // The click and the teardown share one block, so any answer to the like or call-back
            // request can only reach a destroyed screen.
            shop.beforeTheAnswers(() -> {
                pop.get().findViewById(action).performClick();
                if (action == R.id.doctor_callback) {
                    MyDocterDialog dialog = (MyDocterDialog) ShadowDialog.getLatestDialog();
                    dialog.phone.setText("13912345678");
                    dialog.positive.performClick();
                }
                pop.pause().stop().destroy();
            });
        }
        // One row in each table shows that each request still reached the server, even though no
        // screen was left to read its answer.
        assertEquals(1, shop.server.table("user_favs").size());
        assertEquals(1, shop.server.table("order_tele").size());
    }

    @Test
    public void addsTheChosenSkuAndQuantityToTheCart() {
        PopActivity pop = product("9", "电子血压计");
        // Product 9 is a plain item: the navigation bar is hidden, it has one image page, and its
        // cart button is enabled.
        assertEquals(View.GONE, pop.findViewById(R.id.pop_navigation_bar).getVisibility());
        assertEquals(1, ((ViewPager) pop.findViewById(R.id.iv_baby)).getAdapter().getCount());
        assertEquals("299.00", text(pop, R.id.activity_product_details_price));
        assertEquals("市场价￥399.00", text(pop, R.id.activity_product_details_rprice));
        assertTrue(pop.findViewById(R.id.add_to_cart).isEnabled());

        pop.findViewById(R.id.add_to_cart).performClick();
        // The cart button starts ProductOptionsActivity for a result. The test builds that
        // activity itself from the captured intent, because Robolectric only records the start.
        Intent options = Shadows.shadowOf(pop).getNextStartedActivityForResult().intent;
        assertEquals(ProductOptionsActivity.class.getName(), options.getComponent().getClassName());
        ProductOptionsActivity sheet = Robolectric.buildActivity(ProductOptionsActivity.class, options).setup().get();
        assertEquals("20", text(sheet, R.id.product_stock));

        // Confirming before any variant is chosen is refused with a toast.
        sheet.findViewById(R.id.action_to_confirm).performClick();
        assertEquals("请选择产品规格！", ShadowToast.getTextOfLatestToast());
        GridView skus = (GridView) sheet.findViewById(R.id.product_variants);
        // The variant view is taken straight from the adapter and clicked; its click handler works
        // without the view being attached to the grid.
        skus.getAdapter().getView(0, null, skus).performClick();
        ((ViewGroup) sheet.findViewById(R.id.product_quantity)).getChildAt(2).performClick();
        // The tap on the quantity control's third child just above is what makes the cart line's
        // nums come out as 2 below.
        ShopServerRule.idle();
        sheet.findViewById(R.id.action_to_confirm).performClick();
        // The sheet finishes once the add succeeds, so waiting on that keeps the toast and table
        // checks from running early.
        ShopServerRule.await(sheet::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The cart row stores its fields as strings: item 9, variant 标准款, quantity 2.
        JSONObject line = shop.server.table("cart").get(0);
        assertEquals("9", line.optString("item_id"));
        assertEquals("标准款", line.optString("attr"));
        assertEquals("2", line.optString("nums"));
    }

    @Test
    public void likingKeepsTheProductAndAgainDropsIt() {
        PopActivity pop = product("1", "感冒灵颗粒");
        // The first tap adds a user_favs row for product 1.
        pop.findViewById(R.id.isLike).performClick();
        ShopServerRule.await(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", shop.server.table("user_favs").get(0).optString("item_id"));

        ShopServerRule.idle();
        // A second tap on the same button removes the favourite again, leaving the table empty.
        pop.findViewById(R.id.isLike).performClick();
        ShopServerRule.await(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.server.table("user_favs").isEmpty());
    }

    @Test
    public void aPrescriptionProductOffersADoctorCallBackThatWantsAPhone() {
        PopActivity pop = product("4", "阿莫西林胶囊");
        // For product 4 the call-back button replaces add-to-cart.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.doctor_callback).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.add_to_cart).getVisibility());

        pop.findViewById(R.id.doctor_callback).performClick();
        MyDocterDialog dialog = (MyDocterDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty phone shows a toast and also closes the dialog, so the user has
        // to tap the call-back button again.
        dialog.positive.performClick();
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        ShopServerRule.idle();
        pop.findViewById(R.id.doctor_callback).performClick();
        MyDocterDialog again = (MyDocterDialog) ShadowDialog.getLatestDialog();
        again.phone.setText("13912345678");
        again.positive.performClick();
        // With a phone entered, the screen finishes and the number lands in order_tele.
        ShopServerRule.await(pop::isFinishing);
        assertEquals("13912345678", shop.server.table("order_tele").get(0).optString("tele"));
    }

    @Test
    public void reviewsShowByKindAndCanBeLiked() {
        PopActivity pop = product("1", "感冒灵颗粒");
        assertEquals("3人评论", text(pop, R.id.tv_appraise_number));
        ShopServerRule.idle();
        pop.findViewById(R.id.rlAppraise).performClick();
        PopActivity reviews = ShopServerRule.startedPop(pop);
        ListView list = (ListView) reviews.findViewById(R.id.list);
        // The list count includes two rows besides the reviews: all 3 reviews give 5, and the
        // single review with images gives 3 after the filter tab.
        ShopServerRule.await(() -> list.getCount() == 5);
        assertEquals("全部(3)", text(reviews, R.id.tv_all));
        assertEquals("有图(1)", text(reviews, R.id.tv_img));

        reviews.findViewById(R.id.tv_img).performClick();
        ShopServerRule.await(() -> list.getCount() == 3);
        // After the filter, position 1 holds the one review with images; its like is checked
        // through item_comment id 2, whose likes must reach 2.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("包装完好，发货快。", text(row, R.id.tv_content));
        row.findViewById(R.id.tv_likes).performClick();
        ShopServerRule.await(() -> "2".equals(shop.server.find("item_comment", "id", "2").optString("likes")));
    }
}
