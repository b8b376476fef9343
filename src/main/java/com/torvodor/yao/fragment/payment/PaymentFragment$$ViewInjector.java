/*
 * Looks up the three order text views of a PaymentFragment in the given source and stores them in
 * its fields, and makes the two payment rows call onPayWithAlipay and onPayWithWXpay when clicked;
 * reset later drops the stored views.
 */
package com.torvodor.yao.fragment.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class PaymentFragment$$ViewInjector<T extends PaymentFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mOrderId'");
    target.mOrderId = finder.castView(view, R.id.tv_order_id, "field 'mOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_total, "field 'mOrderTotal'");
    target.mOrderTotal = finder.castView(view, R.id.tv_order_total, "field 'mOrderTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_shipping_rates, "field 'mOrderShippingRates'");
    target.mOrderShippingRates = finder.castView(view, R.id.tv_order_shipping_rates, "field 'mOrderShippingRates'");
    view = finder.findRequiredView(source, R.id.ll_zffs1, "method 'onPayWithAlipay'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap sends one pay request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPayWithAlipay();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zffs2, "method 'onPayWithWXpay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPayWithWXpay();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mOrderId = null;
    target.mOrderTotal = null;
    target.mOrderShippingRates = null;
  }
}
