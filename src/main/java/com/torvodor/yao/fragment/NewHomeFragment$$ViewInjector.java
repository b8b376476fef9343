/*
 * Binds the home fragment's views and handlers to a layout. inject finds each required view by id
 * in source, casts it into the matching field of target, and attaches listeners that pass taps and
 * grid item clicks on to the target's handler methods. reset clears every field inject assigned,
 * so the target stops holding views once its view is torn down. inject needs the inflated layout
 * to exist. A missing id makes findRequiredView fail, and the description string names the field
 * or method that needed it.
 */
package com.torvodor.yao.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.yao.R;

public class NewHomeFragment$$ViewInjector<T extends com.torvodor.yao.fragment.NewHomeFragment> implements ButterKnife.Injector<T> {

  /**
   * The single local view is reassigned for each id. The listeners capture target, not view, so
   * reassigning view later never changes which handler an earlier listener calls.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message. castView checks the found view against
    // the field's declared type and fails with the same description if they don't match.
    view = finder.findRequiredView(source, R.id.message_badge, "field 'mMessageBadge'");
    target.mMessageBadge = finder.castView(view, R.id.message_badge, "field 'mMessageBadge'");
    view = finder.findRequiredView(source, R.id.llHeader, "field 'mHeaderLayout'");
    target.mHeaderLayout = finder.castView(view, R.id.llHeader, "field 'mHeaderLayout'");
    view = finder.findRequiredView(source, R.id.scrollchangeview, "field 'mRefreshScrollView'");
    target.mRefreshScrollView = finder.castView(view, R.id.scrollchangeview, "field 'mRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    // For main_adlist_3 and main_adlist_6, one lookup serves both the field and an item-click
    // listener. The raw view is cast to AdapterView, so these ids must name AdapterView
    // subclasses, or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.main_adlist_3, "field 'mAdlist3' and method 'onItemClick'");
    target.mAdlist3 = finder.castView(view, R.id.main_adlist_3, "field 'mAdlist3'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Both grids call the same onItemClick, which tells them apart by the parent's id.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_6, "field 'mAdlist6' and method 'onItemClick'");
    target.mAdlist6 = finder.castView(view, R.id.main_adlist_6, "field 'mAdlist6'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.llProductTabs, "field 'mProductTabs'");
    target.mProductTabs = finder.castView(view, R.id.llProductTabs, "field 'mProductTabs'");
    // home_counsel is both a bound field and a click source. Its taps go through
    // DebouncingOnClickListener, which ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap fires once.
    view = finder.findRequiredView(source, R.id.home_counsel, "field 'home_counsel' and method 'onCateClick'");
    target.home_counsel = finder.castView(view, R.id.home_counsel, "field 'home_counsel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    // These eight views only receive a picture or a name. Taps in that area are bound further down
    // on the separate home_man, home_womon, home_old and home_child ids.
    view = finder.findRequiredView(source, R.id.img_home_man, "field 'img_home_man'");
    target.img_home_man = finder.castView(view, R.id.img_home_man, "field 'img_home_man'");
    view = finder.findRequiredView(source, R.id.tv_home_man, "field 'tv_home_man'");
    target.tv_home_man = finder.castView(view, R.id.tv_home_man, "field 'tv_home_man'");
    view = finder.findRequiredView(source, R.id.img_home_womon, "field 'img_home_womon'");
    target.img_home_womon = finder.castView(view, R.id.img_home_womon, "field 'img_home_womon'");
    view = finder.findRequiredView(source, R.id.tv_home_womon, "field 'tv_home_womon'");
    target.tv_home_womon = finder.castView(view, R.id.tv_home_womon, "field 'tv_home_womon'");
    view = finder.findRequiredView(source, R.id.img_home_old, "field 'img_home_old'");
    target.img_home_old = finder.castView(view, R.id.img_home_old, "field 'img_home_old'");
    view = finder.findRequiredView(source, R.id.tv_home_old, "field 'tv_home_old'");
    target.tv_home_old = finder.castView(view, R.id.tv_home_old, "field 'tv_home_old'");
    view = finder.findRequiredView(source, R.id.img_home_child, "field 'img_home_child'");
    target.img_home_child = finder.castView(view, R.id.img_home_child, "field 'img_home_child'");
    view = finder.findRequiredView(source, R.id.tv_home_child, "field 'tv_home_child'");
    target.tv_home_child = finder.castView(view, R.id.tv_home_child, "field 'tv_home_child'");
    // Each of these six image ids is looked up twice: here for its click listener, and again at
    // the end to build mAdlist4Image and mAdlist5Image. Both lookups return the same view objects.
    view = finder.findRequiredView(source, R.id.main_adlist_4_image_1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_4_image_2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_4_image_3, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_5_image_1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_5_image_2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_5_image_3, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // With home_counsel above, eight ids route to onCateClick, which switches on the view id. An
    // id added here needs a matching case there, or its taps fall through to the default branch
    // and do nothing.
    view = finder.findRequiredView(source, R.id.home_cate, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_tip, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_near, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_man, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_womon, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_old, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_child, "method 'onCateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCateClick(p0);
        }
      });
    // These three listeners drop the clicked view and call handlers that take no arguments.
    view = finder.findRequiredView(source, R.id.fl_message, "method 'onMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.top_menu_search_edit, "method 'onSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSearch();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_scan, "method 'tv_scanOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tv_scanOnclick();
        }
      });
    // The list order follows the id order, image_1 to image_3. initUI relies on this when it pairs
    // list index i with ad entry i.
    target.mAdlist4Image = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_4_image_1, "field 'mAdlist4Image'"), 
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_4_image_2, "field 'mAdlist4Image'"), 
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_4_image_3, "field 'mAdlist4Image'")
    );
    target.mAdlist5Image = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_5_image_1, "field 'mAdlist5Image'"), 
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_5_image_2, "field 'mAdlist5Image'"), 
        finder.<ImageView>findRequiredView(source, R.id.main_adlist_5_image_3, "field 'mAdlist5Image'")
    );
  }

  /**
   * Nulls exactly the fields inject assigned, including both image lists. Listeners already
   * attached to the views are not removed here.
   */
  @Override public void reset(T target) {
    target.mMessageBadge = null;
    target.mHeaderLayout = null;
    target.mRefreshScrollView = null;
    target.mAdlist1 = null;
    target.mAdlist3 = null;
    target.mAdlist6 = null;
    target.mProductTabs = null;
    target.home_counsel = null;
    target.img_home_man = null;
    target.tv_home_man = null;
    target.img_home_womon = null;
    target.tv_home_womon = null;
    target.img_home_old = null;
    target.tv_home_old = null;
    target.img_home_child = null;
    target.tv_home_child = null;
    target.mAdlist4Image = null;
    target.mAdlist5Image = null;
  }
}
