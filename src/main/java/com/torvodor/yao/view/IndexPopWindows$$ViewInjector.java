/*
 * Wires click handling for an IndexPopWindows: inject looks up four required views in the given
 * source and attaches debouncing click listeners, routing the close button to onClosePop and the
 * three consultation entries to onItemClick. reset does nothing, so the listeners stay attached.
 */
package com.torvodor.yao.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class IndexPopWindows$$ViewInjector<T extends com.torvodor.yao.view.IndexPopWindows> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the bound method so a missing btn_close can be reported against
    // that binding.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClosePop'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClosePop();
        }
      });
    // All three entries share onItemClick and pass the clicked view p0, so the handler tells them
    // apart only by its id.
    view = finder.findRequiredView(source, R.id.tv_pharmacist_consult, "method 'onItemClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onItemClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_aftermarket, "method 'onItemClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onItemClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone_consult, "method 'onItemClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onItemClick(p0);
        }
      });
  }

  /**
   * Nothing is cleared here, since inject sets no fields on the target.
   */
  @Override public void reset(T target) {
  }
}
