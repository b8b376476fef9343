/*
 * Reviews the items of one order. When the view is created it fetches the order by id and adds one
 * row per item, bound by OrderListAdapter.bindItem, keeping mItems and mTexts in the same index
 * order. Submit needs every text to be non-empty. It then sends one comment request per item all
 * at once. Each reply's listener counts in mSent, and the screen closes when the count reaches the
 * number of items.
 */
package com.torvodor.yao.fragment.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.Item_commentAddRequest;
import com.cyrino.api.request.OrderGetRequest;
import com.cyrino.api.response.OrderGetResponse;
import com.cyrino.api.table.Order_itemTable;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.order.OrderListAdapter;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reviews the items of an order: a text for each item, sent when all are written.
 */
public class CommentEditFragment extends BaseShikuFragment {
    private static final String ARG_ORDER_ID = "order_id";
    private static final String ARG_ORDER_NO = "order_no";

    /**
     * Parallel to mTexts: mTexts.get(i) holds the review for mItems.get(i).
     */
    private final List<Order_itemTable> mItems = new ArrayList<Order_itemTable>();
    private final List<EditText> mTexts = new ArrayList<EditText>();
    /**
     * Replies counted for the current submission; it is reset on each tap of submit.
     */
    private int mSent;

    public static CommentEditFragment newInstance(String orderId, String orderNo) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "评价晒单";
        topRightText = "";
        // Also clears topRightTextResId, which the other screens here leave alone.
        topRightTextResId = 0;
        CommentEditFragment fragment = new CommentEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        args.putString(ARG_ORDER_NO, orderNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_comment_edit, container, false);
        setTextView(R.id.tv_order_id, "订单编号：" + getArguments().getString(ARG_ORDER_NO));
        myView.findViewById(R.id.btn_submit).setOnClickListener(this);
        OrderGetRequest request = new OrderGetRequest();
        request.id = getArguments().getString(ARG_ORDER_ID);
        apiClient.doOrderGet(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                LinearLayout items = (LinearLayout) myView.findViewById(R.id.ll_items);
                for (Order_itemTable item : new OrderGetResponse(response).data.items) {
                    // Inflating against ll_items without attaching gives the row that parent's
                    // layout params; addView attaches it afterwards.
                    View row = inflater.inflate(R.layout.item_comment_edit, items, false);
                    OrderListAdapter.bindItem(getActivity(), row, item);
                    items.addView(row);
                    mItems.add(item);
                    mTexts.add((EditText) row.findViewById(R.id.edt_comment));
                }
            }
        });
        return myView;
    }

    @Override
    public void onClick(View v) {
        // Before the order reply arrives mTexts is empty, so this check passes and the loop below
        // sends nothing.
        for (EditText text : mTexts) {
            if (Utils.isEmpty(text.getText().toString().trim())) {
                toast("请输入评价内容");
                return;
            }
        }
        mSent = 0;
        // With three items, three requests go out together, and the screen closes on the third
        // reply in whatever order the replies arrive.
        for (int i = 0; i < mItems.size(); i++) {
            Item_commentAddRequest request = new Item_commentAddRequest();
            request.order_id = getArguments().getString(ARG_ORDER_ID);
            request.item_id = mItems.get(i).item_id;
            request.info = mTexts.get(i).getText().toString().trim();
            apiClient.doItem_commentAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject response) {
                    // The count is compared with mItems.size(), so every request must report back
                    // before the screen closes.
                    if (++mSent == mItems.size()) {
                        toast("评价成功");
                        getActivity().finish();
                    }
                }
            });
        }
    }
}
