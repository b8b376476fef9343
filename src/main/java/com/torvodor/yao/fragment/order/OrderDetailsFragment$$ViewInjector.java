/*
 * Binds the order-details layout into OrderDetailsFragment. inject looks up each required view in
 * the source by id and casts it into the matching fragment field. It then attaches debounced click
 * listeners that forward the five action buttons to the fragment's handlers, and collects those
 * same buttons into one list. ButterKnife calls inject when the fragment calls ButterKnife.inject
 * after inflating, and reset when it calls ButterKnife.reset, which nulls the fields again. The
 * text passed with each id only labels the error ButterKnife raises when a view is missing or has
 * the wrong type.
 */
package com.torvodor.yao.fragment.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

/**
 * T is bounded to OrderDetailsFragment and every field is assigned directly on target, so the
 * bound fields must not be private in the fragment.
 */
public class OrderDetailsFragment$$ViewInjector<T extends com.torvodor.yao.fragment.order.OrderDetailsFragment> implements ButterKnife.Injector<T> {
    /**
     * source is the inflated root view handed to ButterKnife.inject. Every lookup is required, so
     * the first id missing from the layout throws an exception naming its field, and the fields
     * after it stay unset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it only carries the found view on to castView or
        // setOnClickListener.
        View view;
        // Finding and casting are separate steps, so a missing id and a view of the wrong type
        // give different errors, and both name mOrderStatus.
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mOrderStatus'");
        target.mOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mOrderStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_total, "field 'mOrderTotal'");
        target.mOrderTotal = finder.castView(view, R.id.tv_order_total, "field 'mOrderTotal'");
        view = finder.findRequiredView(source, R.id.tv_order_shipping_rates, "field 'mOrderShippingRates'");
        target.mOrderShippingRates = finder.castView(view, R.id.tv_order_shipping_rates, "field 'mOrderShippingRates'");
        view = finder.findRequiredView(source, R.id.item_address_user, "field 'mAddressName'");
        target.mAddressName = finder.castView(view, R.id.item_address_user, "field 'mAddressName'");
        view = finder.findRequiredView(source, R.id.item_address_tele, "field 'mAddressMobile'");
        target.mAddressMobile = finder.castView(view, R.id.item_address_tele, "field 'mAddressMobile'");
        view = finder.findRequiredView(source, R.id.item_address_address, "field 'mAddressDetails'");
        target.mAddressDetails = finder.castView(view, R.id.item_address_address, "field 'mAddressDetails'");
        // The only ListView among the bound fields. The cast must yield a ListView, because the
        // fragment sets an adapter on it right after injection.
        view = finder.findRequiredView(source, R.id.lv_order_details, "field 'mOrderDetails'");
        target.mOrderDetails = finder.castView(view, R.id.lv_order_details, "field 'mOrderDetails'");
        view = finder.findRequiredView(source, R.id.tv_order_shipping_carrier, "field 'mOrderShippingCarrier'");
        target.mOrderShippingCarrier = finder.castView(view, R.id.tv_order_shipping_carrier, "field 'mOrderShippingCarrier'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mOrderId'");
        target.mOrderId = finder.castView(view, R.id.tv_order_id, "field 'mOrderId'");
        view = finder.findRequiredView(source, R.id.tv_order_transaction_id, "field 'mOrderTransactionId'");
        target.mOrderTransactionId = finder.castView(view, R.id.tv_order_transaction_id, "field 'mOrderTransactionId'");
        view = finder.findRequiredView(source, R.id.tv_order_placed_date, "field 'mOrderPlacedDate'");
        target.mOrderPlacedDate = finder.castView(view, R.id.tv_order_placed_date, "field 'mOrderPlacedDate'");
        view = finder.findRequiredView(source, R.id.tv_order_paid_date, "field 'mOrderPaidDate'");
        target.mOrderPaidDate = finder.castView(view, R.id.tv_order_paid_date, "field 'mOrderPaidDate'");
        view = finder.findRequiredView(source, R.id.tv_order_confirmed_date, "field 'mOrderConfirmedDate'");
        target.mOrderConfirmedDate = finder.castView(view, R.id.tv_order_confirmed_date, "field 'mOrderConfirmedDate'");
        view = finder.findRequiredView(source, R.id.send_pay_txt, "field 'send_pay_txt'");
        target.send_pay_txt = finder.castView(view, R.id.send_pay_txt, "field 'send_pay_txt'");
        // The remaining fields follow the same find-then-cast pattern, with each id paired to
        // exactly one field name. Renaming a field or an id in the fragment or layout has to be
        // matched here.
        view = finder.findRequiredView(source, R.id.fapiao_type, "field 'fapiao_type'");
        target.fapiao_type = finder.castView(view, R.id.fapiao_type, "field 'fapiao_type'");
        view = finder.findRequiredView(source, R.id.fapiao_title, "field 'fapiao_title'");
        target.fapiao_title = finder.castView(view, R.id.fapiao_title, "field 'fapiao_title'");
        view = finder.findRequiredView(source, R.id.fapiao_content, "field 'fapiao_content'");
        target.fapiao_content = finder.castView(view, R.id.fapiao_content, "field 'fapiao_content'");
        view = finder.findRequiredView(source, R.id.goods_total, "field 'goods_total'");
        target.goods_total = finder.castView(view, R.id.goods_total, "field 'goods_total'");
        view = finder.findRequiredView(source, R.id.goods_youhui, "field 'goods_youhui'");
        target.goods_youhui = finder.castView(view, R.id.goods_youhui, "field 'goods_youhui'");
        view = finder.findRequiredView(source, R.id.goods_jifen, "field 'goods_jifen'");
        target.goods_jifen = finder.castView(view, R.id.goods_jifen, "field 'goods_jifen'");
        view = finder.findRequiredView(source, R.id.order_yunfei, "field 'order_yunfei'");
        target.order_yunfei = finder.castView(view, R.id.order_yunfei, "field 'order_yunfei'");
        view = finder.findRequiredView(source, R.id.order_shifu, "field 'order_shifu'");
        target.order_shifu = finder.castView(view, R.id.order_shifu, "field 'order_shifu'");
        view = finder.findRequiredView(source, R.id.fapiao_address, "field 'fapiao_address'");
        target.fapiao_address = finder.castView(view, R.id.fapiao_address, "field 'fapiao_address'");
        view = finder.findRequiredView(source, R.id.fapiao_tele, "field 'fapiao_tele'");
        target.fapiao_tele = finder.castView(view, R.id.fapiao_tele, "field 'fapiao_tele'");
        view = finder.findRequiredView(source, R.id.fapiao_account, "field 'fapiao_account'");
        target.fapiao_account = finder.castView(view, R.id.fapiao_account, "field 'fapiao_account'");
        view = finder.findRequiredView(source, R.id.fapiao_sui_no, "field 'fapiao_sui_no'");
        target.fapiao_sui_no = finder.castView(view, R.id.fapiao_sui_no, "field 'fapiao_sui_no'");
        view = finder.findRequiredView(source, R.id.fapiao_info, "field 'fapiao_info'");
        target.fapiao_info = finder.castView(view, R.id.fapiao_info, "field 'fapiao_info'");
        // The description says "method" here, so a missing button reports the handler that needed
        // it rather than a field.
        view = finder.findRequiredView(source, R.id.action_to_close, "method 'onClose'");
        // ButterKnife's DebouncingOnClickListener drops further taps while one is still being
        // handled. A quick double tap therefore reaches the handler once, which for example keeps
        // close or confirm from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            // The clicked view p0 is ignored and the handler takes no arguments. Each listener is
            // therefore tied to exactly one button id, and the handler cannot tell which view
            // fired.
            target.onClose();
          }
        });
        view = finder.findRequiredView(source, R.id.action_to_pay, "method 'onPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onPay();
          }
        });
        view = finder.findRequiredView(source, R.id.action_to_remind, "method 'onRemind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onRemind();
          }
        });
        view = finder.findRequiredView(source, R.id.action_to_track, "method 'onTrack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onTrack();
          }
        });
        // Same wiring as the other buttons; only the id and the handler differ.
        view = finder.findRequiredView(source, R.id.action_to_confirm, "method 'onConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onConfirm();
          }
        });
        // The five action buttons are looked up a second time to fill mActions, in the same order
        // as the fragment's @InjectViews list, so index 0 is close and index 4 is confirm. initUI
        // walks this list to reveal the buttons allowed for the order's status.
        target.mActions = ButterKnife.Finder.listOf(
          finder.<TextView>findRequiredView(source, R.id.action_to_close, "field 'mActions'"), 
          finder.<TextView>findRequiredView(source, R.id.action_to_pay, "field 'mActions'"), 
          finder.<TextView>findRequiredView(source, R.id.action_to_remind, "field 'mActions'"), 
          finder.<TextView>findRequiredView(source, R.id.action_to_track, "field 'mActions'"), 
          finder.<TextView>findRequiredView(source, R.id.action_to_confirm, "field 'mActions'")
        );
      }
  /**
   * Reverses inject by nulling every bound field, mActions included, so the fragment drops its
   * references to the destroyed views. The click listeners stay on the views themselves and are
   * not removed here.
   */
  @Override public void reset(T target) {
    target.mOrderStatus = null;
    target.mOrderTotal = null;
    target.mOrderShippingRates = null;
    target.mAddressName = null;
    target.mAddressMobile = null;
    target.mAddressDetails = null;
    target.mOrderDetails = null;
    target.mOrderShippingCarrier = null;
    target.mOrderId = null;
    target.mOrderTransactionId = null;
    target.mOrderPlacedDate = null;
    target.mOrderPaidDate = null;
    target.mOrderConfirmedDate = null;
    target.send_pay_txt = null;
    target.fapiao_type = null;
    target.fapiao_title = null;
    target.fapiao_content = null;
    target.goods_total = null;
    target.goods_youhui = null;
    target.goods_jifen = null;
    target.order_yunfei = null;
    target.order_shifu = null;
    target.fapiao_address = null;
    target.fapiao_tele = null;
    target.fapiao_account = null;
    target.fapiao_sui_no = null;
    target.fapiao_info = null;
    target.mActions = null;
  }
}
