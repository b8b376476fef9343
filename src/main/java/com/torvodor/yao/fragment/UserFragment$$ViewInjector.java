/*
 * Binds the views of the user screen layout to a UserFragment and wires up its click handlers.
 * inject looks up each view by id in source through the given Finder and stores it in the matching
 * field of target. For clickable views it installs a debouncing listener that calls the target's
 * handler method. reset later clears the stored fields. The two calls come as a pair:
 * ButterKnife.inject in onCreateView runs inject, and ButterKnife.reset in onDestroyView runs
 * reset. The fragment's view fields are therefore non-null only between those two calls.
 */
package com.torvodor.yao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvodor.yao.R;

/**
 * Reads and writes package-visible members of the target directly, so those fields and handler
 * methods in UserFragment must stay non-private; the type parameter lets the same binding serve
 * subclasses of UserFragment.
 */
public class UserFragment$$ViewInjector<T extends UserFragment> implements ButterKnife.Injector<T> {
  /**
   * Runs top to bottom with one reused view variable. Each required lookup throws if its id is
   * absent from source, naming the field or method in the message. A layout missing any required
   * id therefore fails here, not later as a null field. Only the topright view may be missing.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup or cast only labels the error when the id is
    // missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.backbtn, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.backbtn, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvright, "field 'mRight'");
    target.mRight = finder.castView(view, R.id.tvright, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.top_menu_text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ll_usrlogin, "field 'mLayoutWithUserSignedin'");
    target.mLayoutWithUserSignedin = finder.castView(view, R.id.ll_usrlogin, "field 'mLayoutWithUserSignedin'");
    view = finder.findRequiredView(source, R.id.ll_usrwithoutlogin, "field 'mLayoutWithUserSignedout'");
    target.mLayoutWithUserSignedout = finder.castView(view, R.id.ll_usrwithoutlogin, "field 'mLayoutWithUserSignedout'");
    view = finder.findRequiredView(source, R.id.username, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.username, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.userid, "field 'mUserid'");
    target.mUserid = finder.castView(view, R.id.userid, "field 'mUserid'");
    // The avatar view is both a field and a click target, so one lookup covers both and its
    // description names both.
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'mAvatar' and method 'changeAvatar'");
    target.mAvatar = finder.castView(view, R.id.user_avatar, "field 'mAvatar'");
    // ButterKnife's debouncing listeners share one enabled flag. After a click, further clicks on
    // any of these views are ignored until a re-enable posted to the main thread runs, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeAvatar();
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_cart_num_bg, "field 'mOrderUnpaidLayout'");
    target.mOrderUnpaidLayout = finder.castView(view, R.id.shopping_cart_num_bg, "field 'mOrderUnpaidLayout'");
    view = finder.findRequiredView(source, R.id.shopping_cart_num, "field 'mOrderUnpaidBadge'");
    target.mOrderUnpaidBadge = finder.castView(view, R.id.shopping_cart_num, "field 'mOrderUnpaidBadge'");
    view = finder.findRequiredView(source, R.id.dfh_num_bg, "field 'mOrderPaidLayout'");
    target.mOrderPaidLayout = finder.castView(view, R.id.dfh_num_bg, "field 'mOrderPaidLayout'");
    view = finder.findRequiredView(source, R.id.dfh_num, "field 'mOrderPaidBadge'");
    target.mOrderPaidBadge = finder.castView(view, R.id.dfh_num, "field 'mOrderPaidBadge'");
    view = finder.findRequiredView(source, R.id.dsh_num_bg, "field 'mOrderShippedLayout'");
    target.mOrderShippedLayout = finder.castView(view, R.id.dsh_num_bg, "field 'mOrderShippedLayout'");
    view = finder.findRequiredView(source, R.id.dsh_cart_num, "field 'mOrderShippedBadge'");
    target.mOrderShippedBadge = finder.castView(view, R.id.dsh_cart_num, "field 'mOrderShippedBadge'");
    view = finder.findRequiredView(source, R.id.tvphone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.tvphone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.tvversion, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.tvversion, "field 'mVersion'");
    // topright is looked up optionally and gets no field. When the layout lacks it, null comes
    // back and no listener is set, instead of the inject failing; showMyMessages is then simply
    // never called from here.
    view = finder.findOptionalView(source, R.id.topright, null);
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.showMyMessages();
          }
        });
    }
    // From here on the views are bound for clicks only and get no field, so reset has nothing to
    // clear for them and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.loginbtn, "method 'signin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.signin();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_prescription, "method 'showMyPrescription'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyPrescription();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_integral, "method 'showMyScores'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyScores();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_password, "method 'showPwdUpdate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showPwdUpdate();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'showAbout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showAbout();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_coupon, "method 'showMyCoupons'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyCoupons();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dfk, "method 'showUnpaidOrders'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showUnpaidOrders();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dfh, "method 'showUnshippedOrders'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showUnshippedOrders();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dsh, "method 'showShippedOrders'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showShippedOrders();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order, "method 'showMyOrders'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyOrders();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_like, "method 'showMyLikes'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyLikes();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_address, "method 'showMyAddresses'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showMyAddresses();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_feedback, "method 'showFeedback'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showFeedback();
        }
      });
    // The last binding; like every binding above, it does no gating itself, and each handler
    // decides what a click does, including whether to send the user to sign-in.
    view = finder.findRequiredView(source, R.id.my_frg, "method 'editInfo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.editInfo();
        }
      });
  }

  /**
   * Nulls exactly the sixteen fields inject stored, in the same order, and leaves the listeners on
   * the views in place. After this runs, mBack is null, which is what UserFragment's resume
   * callback tests to tell that the views are gone.
   */
  @Override public void reset(T target) {
    target.mBack = null;
    target.mRight = null;
    target.mTitle = null;
    target.mLayoutWithUserSignedin = null;
    target.mLayoutWithUserSignedout = null;
    target.mNickname = null;
    target.mUserid = null;
    target.mAvatar = null;
    target.mOrderUnpaidLayout = null;
    target.mOrderUnpaidBadge = null;
    target.mOrderPaidLayout = null;
    target.mOrderPaidBadge = null;
    target.mOrderShippedLayout = null;
    target.mOrderShippedBadge = null;
    target.mPhone = null;
    target.mVersion = null;
  }
}
