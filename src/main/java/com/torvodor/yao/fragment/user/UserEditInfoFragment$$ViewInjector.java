/*
 * Binds the views of the user-edit layout into the fragment's fields, attaches click handlers to
 * the avatar, region and sign-out views, and clears the fields again on reset. inject looks up
 * each view by id through the finder and casts it to the field's type. For the three clickable
 * views it installs a listener that calls back into the fragment. The fragment calls inject right
 * after inflating its layout and reset from onDestroyView, so the fields are only usable between
 * those two calls.
 */
package com.torvodor.yao.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.tframework.view.SegmentButton;
import com.torvodor.yao.R;

public class UserEditInfoFragment$$ViewInjector<T extends UserEditInfoFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when source has no view with the id, and castView fails when the view
   * is not of the field's type; the description string names the field or method in that failure's
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click target, so the listener lands on the same
    // view that mAvatar holds; the debouncing listener folds a quick burst of taps into one
    // changeAvatar call.
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'mAvatar' and method 'changeAvatar'");
    target.mAvatar = finder.castView(view, R.id.user_avatar, "field 'mAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.changeAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.username, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.username, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_mobile, "field 'mUserMobile'");
    target.mUserMobile = finder.castView(view, R.id.user_mobile, "field 'mUserMobile'");
    // Same pattern as the avatar: the region text field also opens the region picker when tapped.
    view = finder.findRequiredView(source, R.id.user_region, "field 'mUserRegion' and method 'onSelectRegion'");
    target.mUserRegion = finder.castView(view, R.id.user_region, "field 'mUserRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSelectRegion();
      }
    });
    view = finder.findRequiredView(source, R.id.user_gender, "field 'mUserGender'");
    target.mUserGender = finder.castView(view, R.id.user_gender, "field 'mUserGender'");
    // The three sign-up icons are bound only for display; initUI switches each between a colored
    // and a gray image.
    view = finder.findRequiredView(source, R.id.signup_with_qq, "field 'mSignupWithQQ'");
    target.mSignupWithQQ = finder.castView(view, R.id.signup_with_qq, "field 'mSignupWithQQ'");
    view = finder.findRequiredView(source, R.id.signup_with_weixin, "field 'mSignupWithWX'");
    target.mSignupWithWX = finder.castView(view, R.id.signup_with_weixin, "field 'mSignupWithWX'");
    view = finder.findRequiredView(source, R.id.signup_with_weibo, "field 'mSignupWithWB'");
    target.mSignupWithWB = finder.castView(view, R.id.signup_with_weibo, "field 'mSignupWithWB'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.sensitive, "field 'sensitive'");
    target.sensitive = finder.castView(view, R.id.sensitive, "field 'sensitive'");
    view = finder.findRequiredView(source, R.id.membership, "field 'membership'");
    target.membership = finder.castView(view, R.id.membership, "field 'membership'");
    view = finder.findRequiredView(source, R.id.cardId, "field 'cardId'");
    target.cardId = finder.castView(view, R.id.cardId, "field 'cardId'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.profile, "field 'profile'");
    target.profile = finder.castView(view, R.id.profile, "field 'profile'");
    // Sign-out is bound only as a click target with no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.signout, "method 'onSignout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSignout();
      }
    });
  }

  /**
   * Nulls all sixteen bound fields; the click listeners stay on the old views and are dropped
   * together with them.
   */
  @Override public void reset(T target) {
    target.mAvatar = null;
    target.mUserName = null;
    target.mUserMobile = null;
    target.mUserRegion = null;
    target.mUserGender = null;
    target.mSignupWithQQ = null;
    target.mSignupWithWX = null;
    target.mSignupWithWB = null;
    target.nickname = null;
    target.email = null;
    target.birthday = null;
    target.sensitive = null;
    target.membership = null;
    target.cardId = null;
    target.address = null;
    target.profile = null;
  }
}
