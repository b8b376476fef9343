/*
 * Binds the fragment's view fields to views found by id in the given source, and wires the
 * add-address button for ButterKnife's injection. inject looks up each required view, casts it to
 * the field's type and assigns it, then attaches a debounced click listener that calls
 * onAddAddress. reset clears the four view fields, so the fragment holds no views after they are
 * destroyed.
 */
package com.torvodor.yao.fragment.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.tframework.view.SwipeListView;
import com.torvodor.yao.R;

public class AddressListFragment$$ViewInjector<T extends AddressListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes findRequiredView throw, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.ll_empty, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.ll_empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.ll_empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.ll_empty_subtext, "field 'mEmptySubtext'");
    target.mEmptySubtext = finder.castView(view, R.id.ll_empty_subtext, "field 'mEmptySubtext'");
    view = finder.findRequiredView(source, R.id.swlist, "field 'mAddresses'");
    target.mAddresses = finder.castView(view, R.id.swlist, "field 'mAddresses'");
    view = finder.findRequiredView(source, R.id.btn_add_address, "method 'onAddAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddAddress();
        }
      });
  }

  @Override public void reset(T target) {
    target.mEmptyLayout = null;
    target.mEmptyText = null;
    target.mEmptySubtext = null;
    target.mAddresses = null;
  }
}
