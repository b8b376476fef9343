package com.torvodor.yao.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number of pieces in the cart, shown on the cart badges.
 */
public class ShoppingCartController {
    private static ShoppingCartController instance;

    private int mCount;

    public static ShoppingCartController getInstance() {
        if (instance == null) {
            instance = new ShoppingCartController();
        }
        return instance;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /** Shows the count in the badge's text, or hides the badge when the cart is empty. */
    public void updateShoppingCartBadge(LinearLayout badge) {
        if (badge == null) {
            return;
        }
        badge.setVisibility(mCount > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < badge.getChildCount(); i++) {
            if (badge.getChildAt(i) instanceof TextView) {
                ((TextView) badge.getChildAt(i)).setText(String.valueOf(mCount));
            }
        }
    }
}
