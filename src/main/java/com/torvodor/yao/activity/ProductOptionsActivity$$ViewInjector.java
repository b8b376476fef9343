/*
 * Binds ProductOptionsActivity's views and click handlers. For each id, inject finds a required
 * view in source and casts it to the field's type. The descriptive string names the field or
 * method for error messages. The back button and the confirm button get debouncing click listeners
 * that call onBack and onAddToCart. reset sets only the five view fields back to null.
 */
package com.torvodor.yao.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.tframework.view.NumberPicker;
import com.torvodor.yao.R;

public class ProductOptionsActivity$$ViewInjector<T extends ProductOptionsActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.activity_product_details_price, "field 'mProductPrice'");
    target.mProductPrice = (TextView) finder.castView(view, R.id.activity_product_details_price, "field 'mProductPrice'");
    view = finder.findRequiredView(source, R.id.product_stock, "field 'mProductStock'");
    target.mProductStock = (TextView) finder.castView(view, R.id.product_stock, "field 'mProductStock'");
    view = finder.findRequiredView(source, R.id.product_feature_image, "field 'mProductImage'");
    target.mProductImage = (ImageView) finder.castView(view, R.id.product_feature_image, "field 'mProductImage'");
    view = finder.findRequiredView(source, R.id.product_variants, "field 'mProductVariants'");
    target.mProductVariants = (GridView) finder.castView(view, R.id.product_variants, "field 'mProductVariants'");
    view = finder.findRequiredView(source, R.id.product_quantity, "field 'mProductQuantity'");
    target.mProductQuantity = (NumberPicker) finder.castView(view, R.id.product_quantity, "field 'mProductQuantity'");
    // Both buttons are looked up through the reused view variable and are not stored in fields, so
    // reset does not touch them or their listeners.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'onBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBack(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.action_to_confirm, "method 'onAddToCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddToCart(
          );
        }
      });
  }
  @Override public void reset(T target) {
    target.mProductPrice = null;
    target.mProductStock = null;
    target.mProductImage = null;
    target.mProductVariants = null;
    target.mProductQuantity = null;
  }
}
