/*
 * Binds the order list fragment's views and click handlers into its fields once its layout exists,
 * and clears those fields again afterwards. inject looks up each required view by id in the source
 * through the ButterKnife finder, casts it into the matching field and attaches listeners that
 * forward events to the target. The five status tabs are looked up twice: once to attach a click
 * listener that calls onChangeOrderStatus, and once to fill the ordered tab list. reset nulls the
 * fields that inject filled, which the fragment's response callback later checks.
 */
package com.torvodor.yao.fragment.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class OrderListFragment$$ViewInjector<T extends com.torvodor.yao.fragment.order.OrderListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the item-click binding; the description string only
    // appears in the error the finder raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.swlist, "field 'mOrders' and method 'onItemClick'");
    // castView casts the found view to the field's declared type, here the fragment's XListView.
    target.mOrders = finder.castView(view, R.id.swlist, "field 'mOrders'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four arguments are passed through unchanged to the fragment's item-click handler.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.ll_empty, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.ll_empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.ll_empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.ll_empty_subtext, "field 'mEmptySubtext'");
    target.mEmptySubtext = finder.castView(view, R.id.ll_empty_subtext, "field 'mEmptySubtext'");
    view = finder.findRequiredView(source, R.id.tv_gp1, "method 'onChangeOrderStatus'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been dispatched, so a fast double tap on a tab changes status once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gp2, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gp3, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gp4, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gp5, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    // The list keeps the tv_gp1 to tv_gp5 order, and the indicator list below keeps the same
    // order; initUI pairs a tab with its indicator by that shared index.
    target.mOrderStatusViews = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_gp1, "field 'mOrderStatusViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_gp2, "field 'mOrderStatusViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_gp3, "field 'mOrderStatusViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_gp4, "field 'mOrderStatusViews'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_gp5, "field 'mOrderStatusViews'")
    );
    target.mOrderStatusViewIndicators = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.tv_indicator1, "field 'mOrderStatusViewIndicators'"), 
        finder.<View>findRequiredView(source, R.id.tv_indicator2, "field 'mOrderStatusViewIndicators'"), 
        finder.<View>findRequiredView(source, R.id.tv_indicator3, "field 'mOrderStatusViewIndicators'"), 
        finder.<View>findRequiredView(source, R.id.tv_indicator4, "field 'mOrderStatusViewIndicators'"), 
        finder.<View>findRequiredView(source, R.id.tv_indicator5, "field 'mOrderStatusViewIndicators'")
    );
  }

  /**
   * Runs through ButterKnife.reset in the fragment's onDestroyView; the listeners stay on the
   * views, only the fields are cleared.
   */
  @Override public void reset(T target) {
    target.mOrders = null;
    target.mEmptyLayout = null;
    target.mEmptyText = null;
    target.mEmptySubtext = null;
    target.mOrderStatusViews = null;
    target.mOrderStatusViewIndicators = null;
  }
}
