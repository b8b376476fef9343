/*
 * Binds the login fragment's widgets to its fields and connects click listeners to its handlers.
 * inject looks up each id under the root through the finder and casts each field view to its
 * declared type. It then gives each button a listener that forwards to onClick, onSocialLoginClick
 * or backbtnClick. reset drops the field references, so it belongs where the fragment's view tree
 * is torn down.
 */
package com.torvodor.yao.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class UserLoginFragment$$ViewInjector<T extends UserLoginFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root to search; each quoted text names the field or method and is used in the
   * error ButterKnife raises when a required id is missing from the layout.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to the field's own type (EditText, LinearLayout or TextView), so a layout
    // that uses another widget class for this id fails here rather than later.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.social_login_wrap, "field 'social_login_wrap'");
    target.social_login_wrap = finder.castView(view, R.id.social_login_wrap, "field 'social_login_wrap'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn'");
    target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // The login, forgot-password and register buttons all forward to the same onClick, which tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.loginbtn, "method 'onClick'");
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so a quick double tap sends one login request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btnforgetpsw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btnregister, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The QQ, Weibo and WeChat buttons share onSocialLoginClick, which picks the platform from the
    // view id.
    view = finder.findRequiredView(source, R.id.social_login_qq, "method 'onSocialLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSocialLoginClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.social_login_weibo, "method 'onSocialLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSocialLoginClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.social_login_weixin, "method 'onSocialLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSocialLoginClick(view);
      }
    });
    // backbtnClick takes no argument, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backbtnClick();
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listeners set in inject are not removed.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.password = null;
    target.social_login_wrap = null;
    target.top_menu_text_title = null;
    target.toprightbtn = null;
  }
}
