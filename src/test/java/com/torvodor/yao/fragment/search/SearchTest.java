/*
 * Exercises the search results, category and search-box screens against the ShopServerRule fake
 * shop, without signing in. Results come from a SearchResultActivity built from an intent carrying
 * search_by and keyword, or a category_id. ids reads the product grid's adapter into a list of
 * item ids, which the waits and assertions compare. The shop's seeded items decide counts and
 * orders: an empty keyword lists 12 products, and 颗粒 lists 2. Sorting and drawer filtering change
 * the grid some time after the tap, so each check polls with ShopServerRule.await for the expected
 * first id or size.
 */
package com.torvodor.yao.fragment.search;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrino.api.table.ItemTable;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.SearchResultActivity;
import com.torvodor.yao.fragment.CateFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Builds and fully sets up the results screen from intent, then waits until the grid holds
     * exactly count products. A result of any other size never satisfies the wait.
     */
    private static Activity results(Intent intent, int count) {
        Activity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ShopServerRule.await(() -> ids(activity).size() == count);
        return activity;
    }

    private static Activity keyword(String keyword, int count) {
        Intent intent = new Intent().putExtra("search_by", 0).putExtra("keyword", keyword);
        return results(intent, count);
    }

    /**
     * Lists the product ids in grid order. It returns an empty list while no adapter is set, so
     * polling can begin before the first page arrives.
     */
    private static List<String> ids(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.gvProductList);
        List<String> ids = new ArrayList<>();
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            ids.add(((ItemTable) grid.getAdapter().getItem(i)).id);
        }
        return ids;
    }

    /** Taps the sort tab and waits for the new first product. */
    private static void sort(Activity activity, int tab, String first) {
        // The wait checks the first id rather than the size, because a re-sort keeps the same
        // number of products.
        ShopServerRule.idle();
        activity.findViewById(tab).performClick();
        ShopServerRule.await(() -> first.equals(ids(activity).get(0)));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would move it. */
    private static void slide(DrawerLayout drawerLayout, boolean open) {
        ShopServerRule.await(() -> {
            // Each poll calls computeScroll to step the drawer's settle animation. The slide
            // counts as done only when open and visible both match: a drawer that is partly on
            // screen is visible but not open.
            drawerLayout.computeScroll();
            return drawerLayout.isDrawerOpen(Gravity.RIGHT) == open && drawerLayout.isDrawerVisible(Gravity.RIGHT) == open;
        });
    }

    @Test
    public void leavingBeforeTheGoodsComeIsNoCrash() {
        Intent intent = new Intent().putExtra("search_by", 0).putExtra("keyword", "颗粒");
        // The activity is set up and destroyed inside beforeTheAnswers, so its product request can
        // only be answered after the screen is gone.
        shop.beforeTheAnswers(() -> Robolectric.buildActivity(SearchResultActivity.class, intent).setup().pause().stop().destroy());
    }

    @Test
    public void aKeywordListsTheMatchingGoods() {
        Activity activity = keyword("颗粒", 2);
        // The keyword from the intent is shown back in the search box.
        assertEquals("颗粒", text(activity, R.id.index_search_edit));
        assertEquals(List.of("1", "2"), ids(activity));
    }

    @Test
    public void scrollingToTheGridsEndAddsTheNextPageAfterTheFirst() throws Exception {
        // Seeds 25 items sharing a title prefix, with hots values 1 to 25. The keyword then lists
        // them page by page: 20 first, then the other 5.
        for (int i = 1; i <= 25; i++) {
            shop.server.insert("item", new JSONObject().put("title", "测试药" + i).put("hots", String.valueOf(i)));
        }
        Activity activity = keyword("测试药", 20);
        List<String> first = ids(activity);
        ((GridView) activity.findViewById(R.id.gvProductList)).setSelection(19);
        ShopServerRule.await(() -> ids(activity).size() == 25);
        // The first 20 ids are unchanged, so the next page is appended rather than replacing the
        // list. The 25 distinct ids show that no item repeats across pages.
        assertEquals(first, ids(activity).subList(0, 20));
        assertEquals(25, new HashSet<>(ids(activity)).size());
    }

    @Test
    public void anEmptyKeywordListsAllGoodsWhichSortBySalesAndPrice() {
        Activity activity = keyword("", 12);
        // tv_gp2 puts item 11 first and tv_gp3 puts 12 first. A second tap on tv_gp3 puts 11 first
        // and 5 second, so repeat taps on that tab give a different order.
        sort(activity, R.id.tv_gp2, "11");
        sort(activity, R.id.tv_gp3, "12");
        sort(activity, R.id.tv_gp3, "11");
        assertEquals("5", ids(activity).get(1));
    }

    @Test
    public void aBrandAndAPriceRangeInTheDrawerNarrowTheList() {
        Activity activity = keyword("", 12);
        ExpandableListView drawer = (ExpandableListView) activity.findViewById(R.id.rightDrawer);
        // Waiting for seven children in group 0 ensures the brand list has loaded before the
        // drawer is opened and its rows are tapped.
        ShopServerRule.await(() -> drawer.getExpandableListAdapter() != null && drawer.getExpandableListAdapter().getChildrenCount(0) == 7);
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawerlayout);
        // tv_gp4 opens the right drawer, whose slide is run to its end before its rows are used.
        activity.findViewById(R.id.tv_gp4).performClick();
        slide(drawerLayout, true);
        // Brands come in pinyin order: 汤臣倍健 is the fifth (B, O, S, T, T); 50-100 the third price.
        drawer.getExpandableListAdapter().getChildView(0, 4, false, null, drawer).performClick();
        drawer.getExpandableListAdapter().getChildView(1, 2, false, null, drawer).performClick();
        // The brand group's header reports the chosen brand in tv_choose.
        assertEquals("汤臣倍健", text(drawer.getExpandableListAdapter().getGroupView(0, true, null, drawer), R.id.tv_choose));

        // Once the drawer has closed, the grid narrows from 12 products to product 8 alone, the
        // one matching both choices.
        drawerLayout.closeDrawer(Gravity.RIGHT);
        slide(drawerLayout, false);
        ShopServerRule.await(() -> ids(activity).size() == 1);
        assertEquals("8", ids(activity).get(0));
    }

    @Test
    public void aCategoryListsItsGoodsAndATapOpensOne() {
        // CateFragment opens in a PopActivity, and four top-level categories load into lv_cate.
        PopActivity cates = ShopServerRule.open(CateFragment.newInstance("popup_activity", "")).get();
        ListView top = (ListView) cates.findViewById(R.id.lv_cate);
        ShopServerRule.await(() -> top.getAdapter() != null && top.getCount() == 4);
        // Choosing the second top category fills gv_cate with its subcategories, and the second of
        // these is clicked.
        top.performItemClick(null, 1, 1);
        GridView children = (GridView) cates.findViewById(R.id.gv_cate);
        assertEquals("腹泻", text(children.getAdapter().getView(1, null, children), R.id.tv_title));
        children.performItemClick(null, 1, 1);

        // The subcategory tap starts a screen with category_id 22. The captured intent is reused
        // to build the results screen, which lists 11 then 6.
        Intent intent = Shadows.shadowOf(cates).getNextStartedActivity();
        assertEquals("22", intent.getStringExtra("category_id"));
        Activity activity = results(intent, 2);
        assertEquals(List.of("11", "6"), ids(activity));

        ((GridView) activity.findViewById(R.id.gvProductList)).performItemClick(null, 1, 1);
        // Tapping grid position 1, product 6, opens a PopActivity that holds
        // NewProductDetailsFragment.
        PopActivity product = ShopServerRule.startedPop(activity);
        assertTrue(product.getFragmentManager().findFragmentById(R.id.pop_container) instanceof NewProductDetailsFragment);
    }

    @Test
    public void theSearchBoxKeepsAHistoryThatCanBeCleared() {
        PopActivity search = ShopServerRule.open(new SearchFragment()).get();
        ((TextView) search.findViewById(R.id.edt_keyword)).setText("维生素");
        // Searching starts SearchResultActivity with the typed keyword and saves that keyword as
        // the only history entry in SharedPrefsUtil.
        search.findViewById(R.id.btn_search).performClick();
        Intent intent = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("维生素", intent.getStringExtra("keyword"));
        assertEquals(List.of("维生素"), SharedPrefsUtil.getInstance(search).getSearchHistory());

        ListView history = (ListView) search.findViewById(R.id.lv_history);
        // Clear empties both the shown history list and the stored history.
        search.findViewById(R.id.btn_clear).performClick();
        assertEquals(0, history.getCount());
        assertTrue(SharedPrefsUtil.getInstance(search).getSearchHistory().isEmpty());
    }
}
