/*
 * Binds the checkout layout's views to CheckoutFragment's fields and sends their clicks to its
 * handler methods. inject runs once each time the view is created, from ButterKnife.inject in the
 * fragment's onCreateView, with the inflated root as source. reset runs from onDestroyView. Each
 * binding finds a view by id through the finder, casts it to the field's type, and may attach a
 * listener that calls the target. One local view variable is reused for every lookup, so each
 * listener must be set before the next lookup replaces it. Several ids share one handler, which
 * tells them apart by the view's id.
 */
package com.torvodor.yao.fragment.checkout;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

/**
 * The type bound lets this class write CheckoutFragment's package-private fields and call its
 * handlers directly, since both are in the same package.
 */
public class CheckoutFragment$$ViewInjector<T extends com.torvodor.yao.fragment.checkout.CheckoutFragment> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in a fixed order, and findRequiredView throws when an id is missing from source. A
   * layout that lacks any of these ids stops injection at that point and leaves the later fields
   * unset. The quoted text in each call only names the field or method in that error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.toprightbtn, "field 'mEdit'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.top_menu_text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.checkout_cart_items, "field 'cart_items_lv' and method 'onItemClick'");
    // The view is first cast to ListView for the field. Once that succeeds, the AdapterView cast
    // used to attach the item listener cannot fail.
    target.cart_items_lv = finder.castView(view, R.id.checkout_cart_items, "field 'cart_items_lv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four arguments pass through unchanged; the fragment reads the clicked item from p0
          // at position p2.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bill_cate, "field 'mBillCate'");
    target.mBillCate = finder.castView(view, R.id.tv_bill_cate, "field 'mBillCate'");
    view = finder.findRequiredView(source, R.id.tv_bill_company, "field 'mBillCompany'");
    target.mBillCompany = finder.castView(view, R.id.tv_bill_company, "field 'mBillCompany'");
    view = finder.findRequiredView(source, R.id.tv_bill_product, "field 'mBillProduct'");
    target.mBillProduct = finder.castView(view, R.id.tv_bill_product, "field 'mBillProduct'");
    view = finder.findRequiredView(source, R.id.iv_service_express, "field 'mServiceExpressImage'");
    target.mServiceExpressImage = finder.castView(view, R.id.iv_service_express, "field 'mServiceExpressImage'");
    view = finder.findRequiredView(source, R.id.iv_service_store, "field 'mServiceStoreImage'");
    target.mServiceStoreImage = finder.castView(view, R.id.iv_service_store, "field 'mServiceStoreImage'");
    view = finder.findRequiredView(source, R.id.layout_store, "field 'mStore'");
    target.mStore = finder.castView(view, R.id.layout_store, "field 'mStore'");
    // Both store buttons get a field and share the onStoreChoose handler. Passing p0 lets the
    // fragment switch on the id of the button that was clicked.
    view = finder.findRequiredView(source, R.id.btn_store_send, "field 'btnStoreSend' and method 'onStoreChoose'");
    target.btnStoreSend = finder.castView(view, R.id.btn_store_send, "field 'btnStoreSend'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onStoreChoose(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_store_take, "field 'btnStoreTake' and method 'onStoreChoose'");
    target.btnStoreTake = finder.castView(view, R.id.btn_store_take, "field 'btnStoreTake'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onStoreChoose(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.layout_pay, "field 'mPay'");
    view = finder.findRequiredView(source, R.id.iv_pay_online, "field 'mPayOnlineImage'");
    target.mPayOnlineImage = finder.castView(view, R.id.iv_pay_online, "field 'mPayOnlineImage'");
    view = finder.findRequiredView(source, R.id.iv_pay_delivery, "field 'mPayDeliveryImage'");
    target.mPayDeliveryImage = finder.castView(view, R.id.iv_pay_delivery, "field 'mPayDeliveryImage'");
    view = finder.findRequiredView(source, R.id.tv_integer, "field 'mIntegral'");
    target.mIntegral = finder.castView(view, R.id.tv_integer, "field 'mIntegral'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'mPriceCoupon'");
    target.mPriceCoupon = finder.castView(view, R.id.tv_price_coupon, "field 'mPriceCoupon'");
    view = finder.findRequiredView(source, R.id.tv_price_integral, "field 'mPriceIntegral'");
    target.mPriceIntegral = finder.castView(view, R.id.tv_price_integral, "field 'mPriceIntegral'");
    view = finder.findRequiredView(source, R.id.tv_price_freight, "field 'mPriceFreight'");
    target.mPriceFreight = finder.castView(view, R.id.tv_price_freight, "field 'mPriceFreight'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon'");
    target.tv_coupon = finder.castView(view, R.id.tv_coupon, "field 'tv_coupon'");
    // The back button has no field, only a click handler, but its lookup is still required, so the
    // layout must contain it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'onBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
    // The empty placeholder row and the filled address row both call the same no-argument
    // OnSelectAddress, so either one opens the address picker.
    view = finder.findRequiredView(source, R.id.ll_user_address, "method 'OnSelectAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnSelectAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_user_select_address, "method 'OnSelectAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnSelectAddress();
        }
      });
    // Like the other click bindings, this uses the debouncing listener. A click that arrives
    // before the listener re-enables itself after the previous click is dropped instead of
    // submitting the order again.
    view = finder.findRequiredView(source, R.id.tv_qrtj, "method 'OnOrderConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnOrderConfirm();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_bill, "method 'showBill'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showBill();
        }
      });
    // The express and store rows share onServiceChoose, which sets isExpress from the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.layout_service_express, "method 'onServiceChoose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onServiceChoose(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_service_store, "method 'onServiceChoose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onServiceChoose(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_store_check, "method 'showStoreList'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showStoreList();
        }
      });
    // The online and on-delivery rows share onPayCqhoose, which sets isPayOnline from the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.layout_pay_online, "method 'onPayCqhoose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPayCqhoose(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_pay_delivery, "method 'onPayCqhoose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPayCqhoose(p0);
        }
      });
    // The coupon and points rows open pickers whose answers come back through the fragment's
    // onActivityResult.
    view = finder.findRequiredView(source, R.id.layout_coupon, "method 'showCoupon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showCoupon();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_integra, "method 'showIntegra'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showIntegra();
        }
      });
  }

  /**
   * Only the 19 view fields are cleared; the listeners stay attached to the views. The fragment's
   * freight callback treats a null mPriceFreight as the sign that its views were released here.
   */
  @Override public void reset(T target) {
    target.mEdit = null;
    target.mTitle = null;
    target.cart_items_lv = null;
    target.mBillCate = null;
    target.mBillCompany = null;
    target.mBillProduct = null;
    target.mServiceExpressImage = null;
    target.mServiceStoreImage = null;
    target.mStore = null;
    target.btnStoreSend = null;
    target.btnStoreTake = null;
    target.mPay = null;
    target.mPayOnlineImage = null;
    target.mPayDeliveryImage = null;
    target.mIntegral = null;
    target.mPriceCoupon = null;
    target.mPriceIntegral = null;
    target.mPriceFreight = null;
    target.tv_coupon = null;
  }
}
