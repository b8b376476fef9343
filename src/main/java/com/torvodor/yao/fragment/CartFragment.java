/*
 * Shows the signed-in user's cart and reloads it from the server on every resume and each time it
 * is shown again. The reply is flattened into mRows, where each shop's header row, with a null
 * mProduct, is followed by its lines. Checked state lives on the rows and survives a reload by
 * matching line ids. showTotal recomputes the total, the checkout count and the select-all box
 * from mRows after each change. Quantity changes and deletions go to the server and then reload.
 * newInstance sets PopActivity's static navigation bar values only for the popup case.
 */
package com.torvodor.yao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.CartListByMemberData;
import com.cyrino.api.data.CartUpdateParamsData;
import com.cyrino.api.request.CartDeleteRequest;
import com.cyrino.api.request.CartListsRequest;
import com.cyrino.api.request.CartUpdateRequest;
import com.cyrino.api.response.CartListsResponse;
import com.cyrino.api.table.CartTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.NumberPicker;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.ShoppingCartController;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.checkout.CheckoutFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The signed-in user's cart, grouped by the shop that sells each line: change a quantity, remove
 * a line, choose lines and check them out. It shows in the 购物车 tab or in PopActivity.
 */
public class CartFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * When this argument value is passed, the screen is built for PopActivity instead of the tab.
     */
    public static final String SHOW_IN_POPUP = "in_popup_activity";
    private static final String ARG_SHOW_IN = "arg_show_in";

    /** A row of the cart: a shop's name, or one of its lines (mProduct). */
    public static class ShoppingCartListViewItem {
        public String mShopName;
        public CartTable mProduct;
        /**
         * Only line rows ever become true; header rows have no checkbox and select-all leaves them
         * false, so code reading mProduct of checked rows never meets null.
         */
        public boolean mChecked;
    }

    /**
     * Order matters: the adapter draws each header directly above that shop's lines.
     */
    private final List<ShoppingCartListViewItem> mRows = new ArrayList<ShoppingCartListViewItem>();
    private final CartAdapter mAdapter = new CartAdapter();

    /**
     * The static title values are written before the fragment exists because PopActivity reads
     * them when it opens. The tab case leaves them as they were.
     */
    public static CartFragment newInstance(String showIn) {
        if (SHOW_IN_POPUP.equals(showIn)) {
            PopActivity.gShowNavigationBar = true;
            titleResId = 0;
            title = "购物车";
            topRightText = "";
        }
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_IN, showIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_cart, container, false);
        // getArguments is only set when the fragment was built through newInstance.
        boolean inPopup = SHOW_IN_POPUP.equals(getArguments().getString(ARG_SHOW_IN));
        // In the popup, PopActivity's navigation bar shows the title, so the screen's own bar is
        // hidden.
        myView.findViewById(R.id.cart_title_bar).setVisibility(inPopup ? View.GONE : View.VISIBLE);
        ((ListView) myView.findViewById(R.id.cart_list)).setAdapter(mAdapter);
        myView.findViewById(R.id.cb_all).setOnClickListener(this);
        myView.findViewById(R.id.btn_checkout).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list match the server after checkout or a sign-in
        // elsewhere.
        load();
    }

    /** In the tab bar the cart is shown again without resuming. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    private void load() {
        // When signed out, no request is sent; the rows are cleared and a sign-in prompt takes the
        // empty view.
        if (UserController.getInstance().isUserReady()) {
            // Passing this routes the reply to callback below.
            apiClient.doCartLists(new CartListsRequest(), this);
        } else {
            mRows.clear();
            showRows("您还没有登录", "登录后可查看购物车");
        }
    }

    @Override
    public void callback(JSONObject object) {
        CartListsResponse response = new CartListsResponse(object);
        // A reload keeps the lines that were chosen.
        Set<String> checked = new HashSet<String>();
        for (ShoppingCartListViewItem row : mRows) {
            if (row.mChecked) {
                checked.add(row.mProduct.id);
            }
        }
        mRows.clear();
        int count = 0;
        for (CartListByMemberData shop : response.data.list) {
            ShoppingCartListViewItem header = new ShoppingCartListViewItem();
            header.mShopName = shop.mname;
            mRows.add(header);
            for (CartTable product : shop.item_list) {
                ShoppingCartListViewItem line = new ShoppingCartListViewItem();
                line.mProduct = product;
                line.mChecked = checked.contains(product.id);
                mRows.add(line);
                // The count is the sum of quantities, not of lines: lines with 2 and 3 pieces give
                // 5.
                count += Utils.parseInt(product.nums);
            }
        }
        // This only stores the number; each badge shows it the next time updateShoppingCartBadge
        // runs.
        ShoppingCartController.getInstance().setCount(count);
        showRows("购物车是空的", "快去挑选商品吧");
    }

    private void showRows(String emptyText, String emptySubtext) {
        setTextView(R.id.ll_empty_text, emptyText);
        setTextView(R.id.ll_empty_subtext, emptySubtext);
        // A shop with no items still adds a header row, so the empty view shows only when the
        // reply has no shops.
        myView.findViewById(R.id.ll_empty).setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        showTotal();
    }

    private List<ShoppingCartListViewItem> chosen() {
        List<ShoppingCartListViewItem> chosen = new ArrayList<ShoppingCartListViewItem>();
        for (ShoppingCartListViewItem row : mRows) {
            if (row.mChecked) {
                chosen.add(row);
            }
        }
        return chosen;
    }

    private void showTotal() {
        double total = 0;
        int lines = 0;
        List<ShoppingCartListViewItem> chosen = chosen();
        for (ShoppingCartListViewItem row : chosen) {
            // Example: a chosen line at "12.5" × 2 and one at "3" × 1 give 28.00; an unparseable
            // price counts as 0.
            total += Utils.tryParseDouble(row.mProduct.price, 0) * Utils.parseInt(row.mProduct.nums);
        }
        for (ShoppingCartListViewItem row : mRows) {
            // Only line rows count, so the headers, which are never checked, don't keep select-all
            // from being checked.
            lines += row.mProduct != null ? 1 : 0;
        }
        setTextView(R.id.tv_total, String.format("合计：￥%.2f", total));
        setTextView(R.id.btn_checkout, "结算(" + chosen.size() + ")");
        ((CheckBox) myView.findViewById(R.id.cb_all)).setChecked(lines > 0 && chosen.size() == lines);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_all) {
            boolean all = ((CheckBox) v).isChecked();
            for (ShoppingCartListViewItem row : mRows) {
                // Select-all checks only line rows, which keeps headers unchecked.
                row.mChecked = all && row.mProduct != null;
            }
            // The refresh redraws every row checkbox; showTotal then updates the sums.
            mAdapter.notifyDataSetChanged();
            showTotal();
        } else if (v.getId() == R.id.btn_checkout) {
            List<ShoppingCartListViewItem> chosen = chosen();
            if (chosen.isEmpty()) {
                toast("请选择要结算的商品");
            } else {
                // The checkout screen gets the chosen row objects themselves.
                startActivityWithFragment(CheckoutFragment.newInstance().setCartItems(chosen));
            }
        }
    }

    /**
     * Sends just this line with its new quantity, along with its item_id, attr and price. The cart
     * reloads on failure as well, so the picker returns to the server's quantity.
     */
    private void changeQuantity(CartTable product, int nums) {
        CartUpdateRequest request = new CartUpdateRequest();
        CartUpdateParamsData line = new CartUpdateParamsData();
        line.item_id = product.item_id;
        line.attr = product.attr;
        line.price = product.price;
        line.nums = String.valueOf(nums);
        request.items.add(line);
        apiClient.doCartUpdate(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                load();
            }
        }, new ApiClient.OnFailListener() {
            @Override
            public void callback(JSONObject response) {
                load();
            }
        });
    }

    private void remove(CartTable product) {
        CartDeleteRequest request = new CartDeleteRequest();
        request.id = product.id;
        // Only success reloads; on failure the line stays and the client's toast reports the
        // error.
        apiClient.doCartDelete(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                load();
            }
        });
    }

    private class CartAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Headers and lines share one recycled layout, so both parts' visibility is set on
            // every bind.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.item_cart, parent, false);
            final ShoppingCartListViewItem row = mRows.get(position);
            view.findViewById(R.id.tv_shop).setVisibility(row.mProduct == null ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.ll_line).setVisibility(row.mProduct == null ? View.GONE : View.VISIBLE);
            if (row.mProduct == null) {
                ((TextView) view.findViewById(R.id.tv_shop)).setText(row.mShopName);
                // Header rows return here, with the line part hidden, before any line listeners
                // are bound.
                return view;
            }
            final CartTable product = row.mProduct;
            UILUtil.getInstance().getImage(getActivity(), (ImageView) view.findViewById(R.id.pic_item), product.item_img);
            ((TextView) view.findViewById(R.id.tv_title)).setText(product.item_title);
            ((TextView) view.findViewById(R.id.tv_attr)).setText(product.attr);
            ((TextView) view.findViewById(R.id.tv_price)).setText(String.format("￥%.2f", Utils.tryParseDouble(product.price, 0)));
            CheckBox check = (CheckBox) view.findViewById(R.id.cb_item);
            check.setChecked(row.mChecked);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No adapter refresh is needed because the box already shows its state; only
                    // the totals change.
                    row.mChecked = ((CheckBox) v).isChecked();
                    showTotal();
                }
            });
            NumberPicker nums = (NumberPicker) view.findViewById(R.id.np_nums);
            // The picker starts at the server's quantity, and every later change sends a request
            // at once through changeQuantity.
            nums.setValue(Utils.parseInt(product.nums));
            nums.setOnValueChangeListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int value) {
                    changeQuantity(product, value);
                }
            });
            view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(product);
                }
            });
            return view;
        }
    }
}
