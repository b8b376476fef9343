/*
 * Binds the bill form's buttons, text fields, section layout and list from an inflated view into a
 * BillFragment's fields and hooks its click handlers. inject looks up each view by id, casts it to
 * the field's type and, for the three buttons, adds a listener that calls back into the fragment.
 * reset nulls every field that inject filled, so the fragment can drop its view references.
 */
package com.torvodor.yao.fragment.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

/**
 * Works on any BillFragment subtype, and the fields it writes must stay visible to this class, so
 * they cannot become private.
 */
public class BillFragment$$ViewInjector<T extends BillFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws with the quoted description if the id is absent from the layout, so
   * every view listed here must exist in that layout. The local view is reused for each lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_bill_normal, "field 'btnNormal' and method 'onBillTypeChoose'");
    target.btnNormal = (Button) finder.castView(view, R.id.btn_bill_normal, "field 'btnNormal'");
    // Both type buttons share onBillTypeChoose, which tells them apart by the clicked view's id.
    // The listener is debounced, so a rapid double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBillTypeChoose(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_bill_value, "field 'btnValueAdd' and method 'onBillTypeChoose'");
    target.btnValueAdd = (Button) finder.castView(view, R.id.btn_bill_value, "field 'btnValueAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBillTypeChoose(p0);
        }
      });
    // From here to the list, views are only bound, not listened to; the text fields are read on
    // submit.
    view = (View) finder.findRequiredView(source, R.id.layout_bill_other, "field 'mValueAddLayout'");
    target.mValueAddLayout = (LinearLayout) finder.castView(view, R.id.layout_bill_other, "field 'mValueAddLayout'");
    view = (View) finder.findRequiredView(source, R.id.edt_company, "field 'edtCompany'");
    target.edtCompany = (EditText) finder.castView(view, R.id.edt_company, "field 'edtCompany'");
    view = (View) finder.findRequiredView(source, R.id.edt_id, "field 'edtId'");
    target.edtId = (EditText) finder.castView(view, R.id.edt_id, "field 'edtId'");
    view = (View) finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = (EditText) finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = (EditText) finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = (View) finder.findRequiredView(source, R.id.edt_account, "field 'edtAccount'");
    target.edtAccount = (EditText) finder.castView(view, R.id.edt_account, "field 'edtAccount'");
    view = (View) finder.findRequiredView(source, R.id.edt_bank, "field 'edtBank'");
    target.edtBank = (EditText) finder.castView(view, R.id.edt_bank, "field 'edtBank'");
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.listview, "field 'mListView'");
    // The submit handler takes no argument, so the clicked view is dropped.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSubmit();
        }
      });
  }

  /**
   * Must null the same fields inject sets; the fragment's late network callback detects a
   * destroyed view by finding mListView null.
   */
  @Override public void reset(T target) {
    target.btnNormal = null;
    target.btnValueAdd = null;
    target.mValueAddLayout = null;
    target.edtCompany = null;
    target.edtId = null;
    target.edtAddress = null;
    target.edtPhone = null;
    target.edtAccount = null;
    target.edtBank = null;
    target.mListView = null;
    target.btnSubmit = null;
  }
}
