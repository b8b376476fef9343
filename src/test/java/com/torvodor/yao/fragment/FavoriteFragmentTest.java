/*
 * Checks the signed-in user's favourites list in PopActivity. Two favourites are seeded with add
 * times 100 and 200, and the list shows the later one first. A tap opens the product details
 * screen, and the delete control on the other row removes that favourite from the server.
 */
package com.torvodor.yao.fragment;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void listsNewestFirstOpensOneAndDropsOne() throws Exception {
        shop.signIn();
        shop.server.insert("user_favs", new JSONObject().put("uid", "1").put("item_id", "7").put("add_time", "100"));
        shop.server.insert("user_favs", new JSONObject().put("uid", "1").put("item_id", "5").put("add_time", "200"));
        PopActivity pop = ShopServerRule.open(FavoriteFragment.newInstance("in_popup_activity")).get();
        ListView list = (ListView) pop.findViewById(R.id.list);
        // Two favourites give a count of 4, so the list holds two rows besides the data, and
        // position 1 is the first favourite, item 5, added at 200.
        ShopServerRule.await(() -> list.getCount() == 4);
        assertEquals("健胃消食片", text(list.getAdapter().getView(1, null, list), R.id.tv_title));

        list.performItemClick(null, 1, 1);
        PopActivity product = ShopServerRule.startedPop(pop);
        assertEquals(NewProductDetailsFragment.class, product.getFragmentManager().findFragmentById(R.id.pop_container).getClass());

        // Position 2 is item 7, the older favourite; deleting it leaves item 5 as the only row in
        // user_favs.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_delete).performClick();
        ShopServerRule.await(() -> list.getCount() == 3);
        assertEquals("5", shop.server.table("user_favs").get(0).optString("item_id"));
    }
}
