/*
 * Binds the first registration screen's widgets to its fields and attaches its handlers. The
 * mobile and code fields each get a text watcher that calls onTextChanged after every edit. The
 * next button calls onNext and the send button calls onSendVerificationCode. reset clears the four
 * field references.
 */
package com.torvodor.yao.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class UserRegisterStep1Fragment$$ViewInjector<T extends UserRegisterStep1Fragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the watcher, so the text names both uses for the error
    // raised when the id is missing.
    view = finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et' and method 'onTextChanged'");
    target.mobile_et = finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable s) {
        target.onTextChanged();
      }
    });
    // The layout id is sms_code while the field is sms_code_et, so the error text names the field.
    view = finder.findRequiredView(source, R.id.sms_code, "field 'sms_code_et' and method 'onTextChanged'");
    target.sms_code_et = finder.castView(view, R.id.sms_code, "field 'sms_code_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable s) {
        target.onTextChanged();
      }
    });
    // btnnext is kept as a field so onTextChanged can enable or disable it, and it is also the
    // click target for onNext.
    view = finder.findRequiredView(source, R.id.btnnext, "field 'mNext' and method 'onNext'");
    target.mNext = finder.castView(view, R.id.btnnext, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onNext();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_license, "field 'll_license'");
    target.ll_license = finder.castView(view, R.id.ll_license, "field 'll_license'");
    // The send-code button has no field; it is only looked up to attach its click listener.
    view = finder.findRequiredView(source, R.id.sendVerificationCode, "method 'onSendVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSendVerificationCode();
      }
    });
  }

  /**
   * Only the fields are cleared; the text watchers and click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mobile_et = null;
    target.sms_code_et = null;
    target.mNext = null;
    target.ll_license = null;
  }
}
