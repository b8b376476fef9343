/*
 * Binds every view and click handler that NewProductDetailsFragment declares to the views of an
 * inflated layout, and clears those fields again. inject looks up each id through the Finder in a
 * fixed order and casts the view to the field's declared type. For ids that also carry a handler,
 * it wraps a call to the fragment's method in a DebouncingOnClickListener. reset nulls every field
 * that inject assigned, and the fragment's asynchronous callbacks rely on those nulls to tell that
 * its views are gone. inject has to run before any of the fragment's view code, and reset runs
 * after the view is torn down.
 */
package com.torvodor.yao.fragment.product;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.tframework.view.MyScrollView;
import com.torvodor.yao.R;
import com.torvodor.yao.view.HorizontalListView;

/**
 * The bound T extends NewProductDetailsFragment, so the same injector also serves subclasses that
 * inherit these fields and handler methods.
 */
public class NewProductDetailsFragment$$ViewInjector<T extends com.torvodor.yao.fragment.product.NewProductDetailsFragment> implements ButterKnife.Injector<T> {

    /**
     * Gives each field its view and each handler its view, using source as the root that the
     * Finder searches. findRequiredView throws when an id is missing, and its message names the
     * field or method from the description string. A layout that lacks any of these ids therefore
     * fails here rather than at a later null dereference.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each handler below is attached to the view
        // found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.shopping_cart_badge2, "field 'mShoppingCartBadge2'");
        // castView fails at injection if the view with this id is not a LinearLayout. Changing a
        // widget's class in the layout means changing the field type as well.
        target.mShoppingCartBadge2 = (LinearLayout) finder.castView(view, R.id.shopping_cart_badge2, "field 'mShoppingCartBadge2'");
        view = finder.findRequiredView(source, R.id.iv_baby, "field 'mProductImages'");
        target.mProductImages = (ViewPager) finder.castView(view, R.id.iv_baby, "field 'mProductImages'");
        view = finder.findRequiredView(source, R.id.indicatorContainer, "field 'mIndicatorContainer'");
        target.mIndicatorContainer = (LinearLayout) finder.castView(view, R.id.indicatorContainer, "field 'mIndicatorContainer'");
        view = finder.findRequiredView(source, R.id.activity_product_details_title, "field 'mProductName'");
        target.mProductName = (TextView) finder.castView(view, R.id.activity_product_details_title, "field 'mProductName'");
        view = finder.findRequiredView(source, R.id.activity_product_details_title_sub, "field 'mProductNameSub'");
        target.mProductNameSub = (TextView) finder.castView(view, R.id.activity_product_details_title_sub, "field 'mProductNameSub'");
        view = finder.findRequiredView(source, R.id.activity_product_details_price, "field 'mProductPrice'");
        target.mProductPrice = (TextView) finder.castView(view, R.id.activity_product_details_price, "field 'mProductPrice'");
        view = finder.findRequiredView(source, R.id.activity_product_details_rprice, "field 'mProductRPrice'");
        target.mProductRPrice = (TextView) finder.castView(view, R.id.activity_product_details_rprice, "field 'mProductRPrice'");
        view = finder.findRequiredView(source, R.id.activity_product_details_shipping_rates, "field 'mProductShippingRates'");
        target.mProductShippingRates = (TextView) finder.castView(view, R.id.activity_product_details_shipping_rates, "field 'mProductShippingRates'");
        view = finder.findRequiredView(source, R.id.activity_product_details_total_sales, "field 'mProductTotalSales'");
        target.mProductTotalSales = (TextView) finder.castView(view, R.id.activity_product_details_total_sales, "field 'mProductTotalSales'");
        view = finder.findRequiredView(source, R.id.activity_product_details_origin, "field 'mProductOrigin'");
        target.mProductOrigin = (TextView) finder.castView(view, R.id.activity_product_details_origin, "field 'mProductOrigin'");
        view = finder.findRequiredView(source, R.id.tv_promotion, "field 'mPromotion'");
        target.mPromotion = (TextView) finder.castView(view, R.id.tv_promotion, "field 'mPromotion'");
        view = finder.findRequiredView(source, R.id.tv_size, "field 'mSize'");
        target.mSize = (TextView) finder.castView(view, R.id.tv_size, "field 'mSize'");
        view = finder.findRequiredView(source, R.id.tv_size_number, "field 'mSizeNumber'");
        target.mSizeNumber = (TextView) finder.castView(view, R.id.tv_size_number, "field 'mSizeNumber'");
        view = finder.findRequiredView(source, R.id.tv_appraise_number, "field 'mAppraiseNumber'");
        target.mAppraiseNumber = (TextView) finder.castView(view, R.id.tv_appraise_number, "field 'mAppraiseNumber'");
        // This id backs both a field and a click method, so its description names both and one
        // lookup serves the two bindings.
        view = finder.findRequiredView(source, R.id.isLike, "field 'mIsLike' and method 'onLikeClick'");
        target.mIsLike = (ImageView) finder.castView(view, R.id.isLike, "field 'mIsLike'");
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread pass. A second tap on any of these buttons before
        // then is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {


            // onLikeClick takes no argument, so the clicked view p0 is discarded.
            @Override
            public void doClick(android.view.View p0) {
                target.onLikeClick();
            }

        });

        // The add_to_cart and add_to_buy ids both call onAddToCart with the clicked view, and that
        // method picks the intent type from the view's id.
        view = finder.findRequiredView(source, R.id.add_to_cart, "field 'mAddToCart' and method 'onAddToCart'");
        target.mAddToCart = (Button) finder.castView(view, R.id.add_to_cart, "field 'mAddToCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onAddToCart(p0);
            }

        });

        // The field and the handler method share the name doctor_callback. Only the handler runs
        // on click.
        view = finder.findRequiredView(source, R.id.doctor_callback, "field 'doctor_callback' and method 'doctor_callback'");
        target.doctor_callback = (Button) finder.castView(view, R.id.doctor_callback, "field 'doctor_callback'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.doctor_callback();
            }

        });

        view = finder.findRequiredView(source, R.id.add_to_buy, "field 'add_to_buy' and method 'onAddToCart'");
        target.add_to_buy = (Button) finder.castView(view, R.id.add_to_buy, "field 'add_to_buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onAddToCart(p0);
            }

        });

        // blank_btn is bound as a field only and has no click handler.
        view = finder.findRequiredView(source, R.id.blank_btn, "field 'blank_btn'");
        target.blank_btn = (Button) finder.castView(view, R.id.blank_btn, "field 'blank_btn'");
        view = finder.findRequiredView(source, R.id.horizon_listview, "field 'mListView'");
        target.mListView = (HorizontalListView) finder.castView(view, R.id.horizon_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.tvSplitStart, "field 'tvSplitStart'");
        target.tvSplitStart = (TextView) finder.castView(view, R.id.tvSplitStart, "field 'tvSplitStart'");
        view = finder.findRequiredView(source, R.id.tvSplitEnd, "field 'tvSplitEnd'");
        target.tvSplitEnd = (LinearLayout) finder.castView(view, R.id.tvSplitEnd, "field 'tvSplitEnd'");
        // Both tab ids pass the tapped view to onTabClick, which compares its id to decide which
        // tab to highlight and which HTML to load.
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onTabClick'");
        target.tv_detail = (TextView) finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onTabClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.tv_guide, "field 'tv_guide' and method 'onTabClick'");
        target.tv_guide = (TextView) finder.castView(view, R.id.tv_guide, "field 'tv_guide'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onTabClick(p0);
            }

        });

        // The scroll view is injected here, and the fragment later gives it the two split views
        // bound just above.
        view = finder.findRequiredView(source, R.id.activity_product_details, "field 'msvProductDetails'");
        target.msvProductDetails = (MyScrollView) finder.castView(view, R.id.activity_product_details, "field 'msvProductDetails'");
        // The three row ids have no field and only a click handler, and all of them call RelClick
        // with the view. That method switches on the id, and rlPromotion falls to its default
        // branch.
        view = finder.findRequiredView(source, R.id.rlPromotion, "method 'RelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.RelClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.rlSize, "method 'RelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.RelClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.rlAppraise, "method 'RelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.RelClick(p0);
            }

        });

        // The back, cart, share and ask-doctor handlers take no view, so each wrapper ignores p0.
        view = finder.findRequiredView(source, R.id.backbtn, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onBack();
            }

        });

        view = finder.findRequiredView(source, R.id.gotoCart2, "method 'onGoToCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onGoToCart();
            }

        });

        // The share button id is bound to the method named onSearch, which starts a share of the
        // product.
        view = finder.findRequiredView(source, R.id.sharebtn, "method 'onSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.onSearch();
            }

        });

        view = finder.findRequiredView(source, R.id.ask_doctor_iv, "method 'ask_doctor_ivClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(android.view.View p0) {
                target.ask_doctor_ivClick();
            }

        });

        // mTabTexts is filled by looking up tv_detail and tv_guide a second time, so its entries
        // are the same TextViews as the two single fields. Index 0 is the detail tab and index 1
        // is the guide tab, the order onTabClick's loop walks.
        target.mTabTexts = ButterKnife.Finder.listOf(new TextView[]{(TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'mTabTexts'"), (TextView) finder.findRequiredView(source, R.id.tv_guide, "field 'mTabTexts'")});
    }

    /**
     * Nulls each injected field in the same order as inject, including the tab list. The click
     * listeners stay attached to the views, but the fragment no longer holds references to them.
     */
    @Override
    public void reset(T target) {
        target.mShoppingCartBadge2 = null;
        target.mProductImages = null;
        target.mIndicatorContainer = null;
        target.mProductName = null;
        target.mProductNameSub = null;
        target.mProductPrice = null;
        target.mProductRPrice = null;
        target.mProductShippingRates = null;
        target.mProductTotalSales = null;
        target.mProductOrigin = null;
        target.mPromotion = null;
        target.mSize = null;
        target.mSizeNumber = null;
        target.mAppraiseNumber = null;
        target.mIsLike = null;
        target.mAddToCart = null;
        target.doctor_callback = null;
        target.add_to_buy = null;
        target.blank_btn = null;
        target.mListView = null;
        target.tvSplitStart = null;
        target.tvSplitEnd = null;
        target.tv_detail = null;
        target.tv_guide = null;
        target.msvProductDetails = null;
        target.mTabTexts = null;
    }
}
