/*
 * Binds the views of a SearchResultFragment's inflated layout to its fields and routes their
 * clicks to its handler methods, using ButterKnife's Finder. inject looks up each id with
 * findRequiredView, casts it into the matching field, and attaches listeners that call back into
 * the target. If a view is missing, ButterKnife fails with the quoted text that names the field or
 * method. reset nulls the same fields so the fragment stops holding a destroyed view hierarchy,
 * which makes inject and reset a pair tied to the fragment's view lifetime.
 */
package com.torvodor.yao.fragment.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class SearchResultFragment$$ViewInjector<T extends com.torvodor.yao.fragment.search.SearchResultFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shopping_cart_badge, "field 'mShoppingCartBadge'");
        target.mShoppingCartBadge = finder.castView(view, R.id.shopping_cart_badge, "field 'mShoppingCartBadge'");
        // The product grid is both a field and an item-click source, so a tap passes the parent,
        // the row view, the position and the row id straight to onShowProductDetails.
        view = finder.findRequiredView(source, R.id.gvProductList, "field 'mProducts' and method 'onShowProductDetails'");
        target.mProducts = finder.castView(view, R.id.gvProductList, "field 'mProducts'");
        ((AdapterView<?>) view).setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {

              target.onShowProductDetails(p0, p1, p2, p3);
            }
          });
        view = finder.findRequiredView(source, R.id.drawerlayout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawerlayout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.rightDrawer, "field 'mRightDrawer'");
        target.mRightDrawer = finder.castView(view, R.id.rightDrawer, "field 'mRightDrawer'");
        view = finder.findRequiredView(source, R.id.mysidebar, "field 'mSideBar'");
        target.mSideBar = finder.castView(view, R.id.mysidebar, "field 'mSideBar'");
        view = finder.findRequiredView(source, R.id.mysideview, "field 'mSideView'");
        target.mSideView = finder.castView(view, R.id.mysideview, "field 'mSideView'");
        view = finder.findRequiredView(source, R.id.index_search_edit, "field 'index_search_edit' and method 'onSearch'");
        target.index_search_edit = finder.castView(view, R.id.index_search_edit, "field 'index_search_edit'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that comes in while the
        // first one's handling has not been released, so a quick double tap does not run the
        // handler twice.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onSearch();
            }
          });
        view = finder.findRequiredView(source, R.id.backbtn, "method 'onBack'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onBack();
            }
          });
        // The four sort tabs share one handler, onSort, which tells them apart by the id of the
        // clicked view p0; tv_gp4 gets this listener but no field.
        view = finder.findRequiredView(source, R.id.tv_gp1, "method 'onSort'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onSort(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_gp2, "method 'onSort'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onSort(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_gp3, "method 'onSort'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onSort(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_gp4, "method 'onSort'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onSort(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.gotoCart, "method 'onGoToCart'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.onGoToCart();
            }
          });
        view = finder.findRequiredView(source, R.id.gotoConsult, "method 'gotoConsult'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

              target.gotoConsult();
            }
          });
        // tvGrips holds only tv_gp1 to tv_gp3, in that order and at index 0 to 2, found a second
        // time here; tv_gp4 is left out, so onSort's restyling loop never touches it.
        target.tvGrips = ButterKnife.Finder.listOf(
          finder.<TextView>findRequiredView(source, R.id.tv_gp1, "field 'tvGrips'"),
          finder.<TextView>findRequiredView(source, R.id.tv_gp2, "field 'tvGrips'"),
          finder.<TextView>findRequiredView(source, R.id.tv_gp3, "field 'tvGrips'")
        );
    }

    /**
     * Only fields are cleared; tv_gp4 and the back, cart and consult buttons have no field, so
     * nothing is reset for them.
     */
    @Override public void reset(T target) {
        target.mShoppingCartBadge = null;
        target.mProducts = null;
        target.mDrawerLayout = null;
        target.mRightDrawer = null;
        target.mSideBar = null;
        target.mSideView = null;
        target.index_search_edit = null;
        target.tvGrips = null;
    }
}
