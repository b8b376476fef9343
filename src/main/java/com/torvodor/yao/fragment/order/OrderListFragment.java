/*
 * Shows the user's orders for one status, ten per page from the API, under five status tabs. Each
 * request goes through apiClient with this fragment as the success listener; callback appends the
 * page to the shared OrderSwitcher, lets it rebuild mOrderListViewData, and the adapter built for
 * page 1 renders that list. View creation, a tab click and pull-to-refresh clear the switcher and
 * restart at page 1, while load-more raises the page on the same request object. Order row actions
 * arrive from the adapter through OnOrderActionListener and either open another screen or call the
 * API and then update the order's header row.
 */
package com.torvodor.yao.fragment.order;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageParamsData;
import com.cyrino.api.request.OrderDeleteRequest;
import com.cyrino.api.request.OrderListsRequest;
import com.cyrino.api.request.OrderOrderCloseRequest;
import com.cyrino.api.request.OrderOrderConfirmRequest;
import com.cyrino.api.response.OrderListsResponse;
import com.cyrino.api.table.OrderTable;
import com.torvodor.btc.protocol.OrderSwitcher;
import com.torvodor.external.view.XListView;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.order.OrderListAdapter;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.comment.CommentEditFragment;
import com.torvodor.yao.fragment.payment.PaymentFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import java.util.List;

import org.json.JSONObject;

public class OrderListFragment extends BaseShikuFragment implements OrderListAdapter.OnOrderActionListener, ApiClient.OnSuccessListener {
    /**
     * Key under which newInstance stores the status that onCreate reads back.
     */
    private static final String ARG_ORDER_STATUS = "arg_order_status";
    private boolean hadIntercept;

    @InjectView(R.id.swlist)
    XListView mOrders;
    @InjectView(R.id.ll_empty)
    LinearLayout mEmptyLayout;
    @InjectView(R.id.ll_empty_text)
    TextView mEmptyText;
    @InjectView(R.id.ll_empty_subtext)
    TextView mEmptySubtext;

    // Order status views
    @InjectViews({R.id.tv_gp1, R.id.tv_gp2,R.id.tv_gp3, R.id.tv_gp4, R.id.tv_gp5})
    List<TextView> mOrderStatusViews;
    @InjectViews({R.id.tv_indicator1, R.id.tv_indicator2, R.id.tv_indicator3, R.id.tv_indicator4, R.id.tv_indicator5})
    List<View> mOrderStatusViewIndicators;

    /**
     * Kept between calls because onLoadMore only raises its page; like orderSwitcher it stays null
     * until the user is ready.
     */
    OrderListsRequest orderListsRequest;
    OrderSwitcher orderSwitcher;
    OrderListAdapter mOrderListAdapter;
    /**
     * Known values are "is_no", "is_pay", "is_express" and "is_finish"; initUI highlights the
     * first tab for any other value, including the "" that the first tab sets.
     */
    String status;
    /**
     * Set false by callback once the returned page equals totalPage; onLoadMore sends no request
     * while it is false.
     */
    boolean haveNext = true;

    private OnFragmentInteractionListener mListener;

    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OrderListFragment.
     */
    public static OrderListFragment newInstance(String orderStatus) {
        // These assignments happen in a static method, so they change static state shared beyond
        // this one instance.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_fragment_order_list;
        topRightText = "";
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_STATUS, orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_ORDER_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_orderlist, container, false);
        // Fills the injected fields from v; the text setters below would fail on null fields
        // without it.
        ButterKnife.inject(this, v);

        mEmptyText.setText("您还没有订单");
        mEmptySubtext.setText("主人快给我挑点宝贝吧");

        // The switcher and the request are assigned on this branch, or by a tab once the user is
        // ready. The refresh, load-more and tab handlers use them.
        if (UserController.getInstance().isUserReady()) {
            orderSwitcher = OrderSwitcher.getInstance();
            // The lists are shared, so an earlier list screen's orders are dropped first.
            orderSwitcher.mOrders.clear();
            orderSwitcher.mOrderListViewData.clear();
            orderListsRequest = new OrderListsRequest();
            orderListsRequest.pageParams = new PageParamsData();
            orderListsRequest.pageParams.page = "1";
            orderListsRequest.pageParams.perPage = "10";
            orderListsRequest.status = status;
            apiClient.doOrderLists(orderListsRequest, this);
            initUI(true);
        } else {
            initUI(false);
        }
        return v;
    }

    /**
     * Shows either the list or the empty layout, then highlights the tab for status in two steps:
     * status to an index 0 to 3 (or -1), then index to a tab id. For example, "is_pay" gives 1,
     * then R.id.tv_gp3, so that tab and its indicator take bg_Main and the rest return to
     * text_color and white.
     */
    private void initUI(boolean showOrderLayout) {
        if (showOrderLayout) {
            mEmptyLayout.setVisibility(View.GONE);
            mOrders.setPullRefreshEnable(true);
            // Load-more stays off until callback learns there is more than one page.
            mOrders.setPullLoadEnable(false);
            // This fragment receives the list's onRefresh and onLoadMore, so pull-to-refresh is
            // only possible after the ready branch has assigned orderSwitcher.
            mOrders.setXListViewListener(this);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }

        int orderStatusViewId;
        switch (status) {
            case "is_no":
                orderStatusViewId = 0;
                break;
            case "is_pay":
                orderStatusViewId = 1;
                break;
            case "is_express":
                orderStatusViewId = 2;
                break;
            case "is_finish":
                orderStatusViewId = 3;
                break;
            default:
                orderStatusViewId = -1;
                break;
        }

        switch (orderStatusViewId) {
            case 0:
                orderStatusViewId = R.id.tv_gp2;
                break;
            case 1:
                orderStatusViewId = R.id.tv_gp3;
                break;
            case 2:
                orderStatusViewId = R.id.tv_gp4;
                break;
            case 3:
                orderStatusViewId = R.id.tv_gp5;
                break;
            default:
                orderStatusViewId = R.id.tv_gp1;
                break;
        }

        final int selectedViewId = orderStatusViewId;

        ButterKnife.apply(mOrderStatusViews, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                // index is the same position in both lists, so the tab at index 2 (tv_gp3)
                // recolors the indicator at index 2.
                if (view.getId() == selectedViewId) {
                    view.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    mOrderStatusViewIndicators.get(index).setBackgroundResource(R.color.bg_Main);
                } else {
                    view.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    mOrderStatusViewIndicators.get(index).setBackgroundResource(R.color.white);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields; callback checks mOrders for null to skip responses that
        // arrive after this.
        ButterKnife.reset(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // select an order from order list.
    @Override
    public void onView(int position, OrderTable order) {
        OrderDetailsFragment fragment = OrderDetailsFragment.newInstance("", "");
        // An order covers items + 2 adapter rows ending at position; with 3 items at position 14,
        // count is 5 and rows 10 to 14 are copied.
        int count = order.items.size() + 2;
        fragment.mOrderListViewItems = mOrderListAdapter.getOrderItems(position - count + 1, count);
        startActivityWithFragment(fragment);
    }

    @Override
    public void onClose(int position, final OrderTable order) {
        // Skips a null order or one whose orderid does not parse to a number above zero, using 0.0
        // as the parse fallback.
        if (order == null || Utils.tryParseDouble(order.orderid, 0.0) <= 0.0) {
            return;
        }
        // The order's first row, the same start as position - count + 1 above: 3 items at position
        // 14 give 10.
        final int header = position - order.items.size() - 1;
        OrderOrderCloseRequest closeReq = new OrderOrderCloseRequest();
        closeReq.id = order.id;
        apiClient.doOrderOrderClose(closeReq, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                mOrderListAdapter.updateOrderStatus(header);
            }
        });
    }

    @Override
    public void onPay(int position, OrderTable order) {
        // The payment screen receives the whole order.
        PaymentFragment paymentFragment = PaymentFragment.newInstance(order);
        startActivityWithFragment(paymentFragment);
    }

    @Override
    public void onRemind(int position, OrderTable order) {

    }

    @Override
    public void onTrack(int position, OrderTable order) {
        int count = order.items.size() + 2;
        // Same row block as onView: items + 2 rows ending at position.
        OrderTrackFragment fragment = OrderTrackFragment.newInstance("", "", mOrderListAdapter.getOrderItems(position - count + 1, count));
        startActivityWithFragment(fragment);
    }

    @Override
    public void onConfirm(int position, OrderTable order) {
        // First row of this order's block, which updateOrderStatus receives after the server
        // confirms.
        final int header = position - order.items.size() - 1;
        OrderOrderConfirmRequest confirmRequest = new OrderOrderConfirmRequest();
        confirmRequest.id = order.id;
        apiClient.doOrderOrderConfirm(confirmRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // A screen that was left already shows nothing.
                if (getActivity() == null) {
                    return;
                }
                ToastView.showMessage(getActivity(), "操作成功!");
                mOrderListAdapter.updateOrderStatus(header);
            }
        });
    }

    @Override
    public void onArchive(int position, OrderTable order) {
        // Same header arithmetic; the row is updated only after the delete call succeeds.
        final int header = position - order.items.size() - 1;
        OrderDeleteRequest delRequest = new OrderDeleteRequest();
        delRequest.id = order.id;
        apiClient.doOrderDelete(delRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                mOrderListAdapter.updateOrderStatus(header);
            }
        });
    }

    @Override
    public void onComment(int position, OrderTable order) {
        // The comment screen gets both the order's id and its orderid.
        CommentEditFragment commentEditFragment = CommentEditFragment.newInstance(order.id, order.orderid);
        startActivityWithFragment(commentEditFragment);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        // The shared lists are emptied and the old adapter notified, so stale rows vanish before
        // the page-1 response builds a new adapter.
        orderSwitcher.mOrders.clear();
        orderSwitcher.mOrderListViewData.clear();
        if (mOrderListAdapter != null) {
            mOrderListAdapter.notifyDataSetChanged();
        }
        // A fresh request restarts at page "1" with the current status.
        orderListsRequest = new OrderListsRequest();
        orderListsRequest.pageParams = new PageParamsData();
        orderListsRequest.pageParams.page = "1";
        orderListsRequest.pageParams.perPage = "10";
        orderListsRequest.status = status;
        apiClient.doOrderLists(orderListsRequest, this);
    }

    @Override
    public void onLoadMore() {
        if (haveNext) {
            // The page is held as a string, so it is parsed, raised by one ("2" becomes "3") and
            // stored back before the same request is resent.
            int page = Integer.valueOf(orderListsRequest.pageParams.page);
            orderListsRequest.pageParams.page = String.valueOf(page + 1);
            apiClient.doOrderLists(orderListsRequest, this);
        }
    }

    @Override
    public void callback(JSONObject object) {
        // The screen was left before the answer came: its views are gone.
        if (mOrders == null) {
            return;
        }
        // Every response ends the load-more spinner, whether or not it holds orders.
        mOrders.stopLoadMore();
        OrderListsResponse response = new OrderListsResponse(object);
        // A missing or empty page stops the refresh and returns to the empty layout through
        // initUI(false).
        if (response.data == null || response.data.list.size() == 0) {
            mOrders.stopRefresh();
            initUI(false);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            // page and totalPage are compared as strings: page "2" of "3" keeps haveNext true, "3"
            // of "3" clears it and turns load-more off.
            if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
                mOrders.setPullLoadEnable(false);
            }

            // The adapter reads orderSwitcher.mOrderListViewData, so switcher() runs after appending and
            // before the adapter is built or notified.
            orderSwitcher.mOrders.addAll(response.data.list);

            // The adapter reads orderSwitcher.mOrderListViewData, so switcher() must run after the
            // page is appended and before the adapter is built or notified.
            orderSwitcher.switcher();
            // Page "1" builds a new adapter on the switcher's view data and wires its listeners;
            // later pages only notify the adapter built for page 1.
            if ("1".equals(response.data.pageInfo.page)) {
                mOrderListAdapter = new OrderListAdapter(getActivity(), orderSwitcher.mOrderListViewData);
                mOrders.setRefreshTime();
                mOrders.stopRefresh();
                mOrders.setAdapter(mOrderListAdapter);
                mOrderListAdapter.setOnOrderActionListener(this);
                mOrderListAdapter.setClickListener(productClickListener);

                // totalPage is parsed here; a single page leaves load-more off.
                if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                    mOrders.setPullLoadEnable(true);
                }
            } else {
                mOrderListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Product rows carry the product id in their view tag, read as a String and passed to the
     * product details screen.
     */
    private View.OnClickListener productClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String id = (String) v.getTag();
            NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment.newInstance(id);
            startActivityWithFragment(productDetailsFragment);
        }
    };

    @OnItemClick(R.id.swlist)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick({R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3, R.id.tv_gp4, R.id.tv_gp5})
    public void onChangeOrderStatus(View view) {
        // tv_gp1, and any id not matched, sets status to "", which initUI maps back to tv_gp1.
        switch (view.getId()) {
            case R.id.tv_gp2:
                status = "is_no";
                break;
            case R.id.tv_gp3:
                status = "is_pay";
                break;
            case R.id.tv_gp4:
                status = "is_express";
                break;
            case R.id.tv_gp5:
                status = "is_finish";
                break;
            default:
                status = "";
        }


        // The request is only sent for a ready user; otherwise only the empty layout and tab
        // highlight change, while the new status stays stored for later requests.
        if (UserController.getInstance().isUserReady()) {
            // The user may have signed in since the view was made.
            orderSwitcher = OrderSwitcher.getInstance();
            orderSwitcher.mOrders.clear();
            orderSwitcher.mOrderListViewData.clear();
            if (mOrderListAdapter != null) {
                mOrderListAdapter.notifyDataSetChanged();
            }
            orderListsRequest = new OrderListsRequest();
            orderListsRequest.pageParams = new PageParamsData();
            orderListsRequest.pageParams.page = "1";
            orderListsRequest.pageParams.perPage = "10";
            orderListsRequest.status = status;
            apiClient.doOrderLists(orderListsRequest, this);
            initUI(true);
        } else {
            initUI(false);
        }

    }

    /**
     * Called from onButtonPressed through mListener, which onDetach sets back to null.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
