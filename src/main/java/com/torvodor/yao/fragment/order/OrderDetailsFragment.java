/*
 * Shows one order's details and lets the user act on it. The creator fills mOrderListViewItems
 * before the view is created; onCreateView then inflates the layout, binds views through
 * ButterKnife, hands the list to an adapter and takes the first item's order as the one displayed.
 * initUI writes status, amounts, address, dates and invoice details into the bound views and
 * reveals only the action buttons that match the status. The button handlers either open another
 * screen through startActivityWithFragment or send a close or confirm request through apiClient
 * and finish the host activity on success. onDestroyView resets the bindings, so the view fields
 * are null outside the view's lifetime.
 */
package com.torvodor.yao.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.OrderOrderCloseRequest;
import com.cyrino.api.request.OrderOrderConfirmRequest;
import com.cyrino.api.table.OrderTable;
import com.torvodor.btc.protocol.OrderSwitcher;
import com.torvodor.external.androidquery.callback.AjaxStatus;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.order.OrderDetailsAdapter;
import com.torvodor.yao.controller.OrderController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.payment.PaymentFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Use the {@link OrderDetailsFragment#newInstance}
 * factory method to create an instance of this fragment.
 *
 */
public class OrderDetailsFragment extends BaseShikuFragment {
    /**
     * Must be assigned before onCreateView runs. It feeds the list adapter, its first element
     * supplies mOrder, and onTrack passes the whole list on. A null list throws in onCreateView;
     * an empty one leaves mOrder null and the order fields unfilled.
     */
    public List<OrderSwitcher.OrderListViewItem> mOrderListViewItems;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The order shown and acted on. It is null when the item list is empty, and the close, pay and
     * confirm handlers read it at click time.
     */
    private OrderTable mOrder;
    private boolean hadIntercept;

    @InjectView(R.id.tv_order_status)            TextView    mOrderStatus;
    @InjectView(R.id.tv_order_total)             TextView    mOrderTotal;
    @InjectView(R.id.tv_order_shipping_rates)    TextView    mOrderShippingRates;
    /**
     * Same order as the list the injector builds. initUI matches these buttons by view id, not by
     * position.
     */
    @InjectViews({
            R.id.action_to_close,
            R.id.action_to_pay,
            R.id.action_to_remind,
            R.id.action_to_track,
            R.id.action_to_confirm
    })
    List<TextView> mActions;

    @InjectView(R.id.item_address_user)          TextView    mAddressName;
    @InjectView(R.id.item_address_tele)          TextView    mAddressMobile;
    @InjectView(R.id.item_address_address)       TextView    mAddressDetails;

    /**
     * Shows the order's rows through the OrderDetailsAdapter set in onCreateView.
     */
    @InjectView(R.id.lv_order_details)           ListView    mOrderDetails;
    @InjectView(R.id.tv_order_shipping_carrier)  TextView    mOrderShippingCarrier;
    @InjectView(R.id.tv_order_id)                TextView    mOrderId;
    @InjectView(R.id.tv_order_transaction_id)    TextView    mOrderTransactionId;
    @InjectView(R.id.tv_order_placed_date)       TextView    mOrderPlacedDate;
    @InjectView(R.id.tv_order_paid_date)         TextView    mOrderPaidDate;
    @InjectView(R.id.tv_order_confirmed_date)    TextView    mOrderConfirmedDate;

    @InjectView(R.id.send_pay_txt)   TextView send_pay_txt;

    @InjectView(R.id.fapiao_type)   TextView fapiao_type;
    @InjectView(R.id.fapiao_title)   TextView fapiao_title;
    @InjectView(R.id.fapiao_content)   TextView fapiao_content;

    @InjectView(R.id.goods_total)   TextView goods_total;//商品总额
    @InjectView(R.id.goods_youhui)   TextView goods_youhui;//优惠
    @InjectView(R.id.goods_jifen)   TextView goods_jifen;//积分抵扣
    @InjectView(R.id.order_yunfei)   TextView order_yunfei;//运费
    @InjectView(R.id.order_shifu)   TextView order_shifu;//实付

    @InjectView(R.id.fapiao_address)   TextView fapiao_address;//开户行
    @InjectView(R.id.fapiao_tele)   TextView fapiao_tele;//账号
    @InjectView(R.id.fapiao_account)   TextView fapiao_account;//电话
    @InjectView(R.id.fapiao_sui_no)   TextView fapiao_sui_no;//地址
    @InjectView(R.id.fapiao_info)   TextView fapiao_info;//内容

    private OnFragmentInteractionListener mListener;

    // Opens the product details for the product id stored in the clicked view's tag
    private View.OnClickListener productClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must hold a String, or the cast throws ClassCastException. A view with no
            // tag passes null on as the product id.
            String id = (String) v.getTag();
            NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment.newInstance(id);
            startActivityWithFragment(productDetailsFragment);
        }
    };

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderDetailsFragment.
     */
    public static OrderDetailsFragment newInstance(String param1, String param2) {
        // These are class-wide static settings, written before the instance exists. Every call
        // overwrites them for whatever reads them next, not just for the fragment returned here.
        PopActivity.gShowNavigationBar = true;
        OrderDetailsFragment.titleResId = R.string.title_fragment_order_details;
        OrderDetailsFragment.topRightText = "";
        OrderDetailsFragment.topRightTextResId = 0;

        OrderDetailsFragment fragment = new OrderDetailsFragment();
        // The parameters travel in the arguments Bundle rather than in fields, so Android restores
        // them when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_orderdetails, null);

        // Binding must run before anything touches a view field. After it returns, every bound
        // field is set; a missing view would already have thrown.
        ButterKnife.inject(this, view);

        OrderDetailsAdapter adapter = new OrderDetailsAdapter(getActivity(), mOrderListViewItems);
        mOrderDetails.setAdapter(adapter);

        // Only the first item's order is displayed and acted on. An empty list gives null, which
        // initUI skips entirely.
        mOrder = mOrderListViewItems.size() > 0 ? mOrderListViewItems.get(0).mOrder : null;
        initUI(mOrder);

        return view;
    }

    /**
     * Fills every order field from one OrderTable. Amounts go through tryParseDouble with default
     * 0.0, so an unparsable or missing amount shows as 0.00 rather than failing. For example, total
     * "12.5" shows as "￥12.50".
     */
    private void initUI(final OrderTable order) {
        // With a null order nothing is written, so the views keep their layout contents and no
        // action buttons are revealed.
        if(order != null) {
            // The enum mapped from the status string labels the screen here and later picks which
            // action buttons to reveal.
            OrderController.OrderStatus orderStatus = OrderController.OrderStatus.mapStringToValue(order.status);
            mOrderStatus.setText(orderStatus.getDescription());
            String input = "订单金额（含运费）：￥%.2f 元";
            mOrderTotal.setText(String.format(input, Utils.tryParseDouble(order.total,0.0)));
            mOrderShippingRates.setText(String.format("运费：￥%.2f 元", Utils.tryParseDouble(order.express,0.0)));

            mAddressName.setText(String.format("%s", order.addr_name));
            mAddressMobile.setText(order.addr_tele);
            // Province, city, area and street are joined with no separator between them, then a
            // comma and the zip code.
            mAddressDetails.setText(String.format("%s%s%s%s，%s", order.addr_province, order.addr_city, order.addr_area, order.addr_address, order.addr_zipcode));
            mOrderShippingCarrier.setText(String.format("%s：%s", order.express_info, order.express_code));
            mOrderId.setText(String.format("订单编号：%s", order.orderid));
            mOrderTransactionId.setText(String.format("支付交易号：%s", order.pays_sn));
            mOrderPlacedDate.setText(String.format("成交时间：%s", order.add_time));
            mOrderPaidDate.setText(String.format("付款时间：%s", order.pays_time));
            mOrderConfirmedDate.setText(String.format("发货时间：%s", order.express_time));

            send_pay_txt.setText(String.format("快递服务>%s", order.express_info));

            // invoice_status "0" hides every invoice line except the type; "1" branches on
            // invoice.type; any other status is treated like "0". GONE is used, so the hidden
            // lines take no space.
            if(order.invoice_status.equals("0")){
                fapiao_type.setText("无");
                fapiao_title.setVisibility(View.GONE);
                fapiao_content.setVisibility(View.GONE);
                fapiao_address.setVisibility(View.GONE);
                fapiao_tele.setVisibility(View.GONE);
                fapiao_account.setVisibility(View.GONE);
                fapiao_sui_no.setVisibility(View.GONE);
                fapiao_info.setVisibility(View.GONE);
            }else if(order.invoice_status.equals("1")){
                // Type "1" fills only the title and content lines and hides the five extra lines.
                if(order.invoice.type.equals("1")){
                    fapiao_type.setText("普通发票");
                    fapiao_title.setText(String.format("抬头: %s", order.invoice.title));
                    fapiao_content.setText(String.format("内容: %s", order.invoice.info));

                    fapiao_address.setVisibility(View.GONE);
                    fapiao_tele.setVisibility(View.GONE);
                    fapiao_account.setVisibility(View.GONE);
                    fapiao_sui_no.setVisibility(View.GONE);
                    fapiao_info.setVisibility(View.GONE);
                }else if(order.invoice.type.equals("2")){
                    fapiao_type.setText("增值税发票");
                    fapiao_title.setText(String.format("抬    头: %s", order.invoice.title));
                    fapiao_content.setText(String.format("税    号: %s", order.invoice.tax));
                    fapiao_address.setText(String.format("开户行: %s", order.invoice.bank));
                    fapiao_tele.setText(String.format("账    号: %s", order.invoice.account));
                    fapiao_account.setText(String.format("电    话: %s", order.invoice.tele));
                    fapiao_sui_no.setText(String.format("地    址: %s", order.invoice.address));
                    fapiao_info.setText(String.format("内    容: %s", order.invoice.info));
                }else{
                    fapiao_type.setText("无");
                    fapiao_title.setVisibility(View.GONE);
                    fapiao_content.setVisibility(View.GONE);
                    fapiao_address.setVisibility(View.GONE);
                    fapiao_tele.setVisibility(View.GONE);
                    fapiao_account.setVisibility(View.GONE);
                    fapiao_sui_no.setVisibility(View.GONE);
                    fapiao_info.setVisibility(View.GONE);
                }
            }else{
                fapiao_type.setText("无");
                fapiao_title.setVisibility(View.GONE);
                fapiao_content.setVisibility(View.GONE);
                fapiao_address.setVisibility(View.GONE);
                fapiao_tele.setVisibility(View.GONE);
                fapiao_account.setVisibility(View.GONE);
                fapiao_sui_no.setVisibility(View.GONE);
                fapiao_info.setVisibility(View.GONE);
            }
            goods_total.setText(String.format("￥%.2f",Utils.tryParseDouble(order.prices,0.0)));
            // The discount is prefixed with a minus and shipping with a plus. The paid amount is
            // read from pays_price and is not computed from these figures.
            goods_youhui.setText(String.format("-￥%.2f",Utils.tryParseDouble(order.quan_price,0.0)));
            // score is divided by 100 before display, so a score of "250" shows as ￥2.50, and "0"
            // or an unparsable score shows as ￥0.00.
            goods_jifen.setText(String.format("￥%.2f",Utils.tryParseDouble(order.score,0.0)/100));
            order_yunfei.setText(String.format("+￥%.2f",Utils.tryParseDouble(order.express,0.0)));
            order_shifu.setText(String.format("￥%.2f", Utils.tryParseDouble( order.pays_price,0.0)));

            // 处理按钮状态信息；
            int []actions = null;
            // Each status picks the button ids to reveal. PAID gets an empty array, so nothing is
            // revealed; a status with no case leaves actions null, and the reveal step is skipped.
            switch(orderStatus) {
                case UNPAID: // 未支付
                    actions = new int[] {
                            R.id.action_to_close, R.id.action_to_pay
                    };
                    break;
                case PAID: // 已付款
                    actions = new int[] { };
                    break;
                case EXPRESSED: // 已发货
                    actions = new int[] {
                            R.id.action_to_track, R.id.action_to_confirm
                    };
                    break;
                case COMPLETED: // 交易完成
                case SURED:
                    // Only ids that are also in mActions have any effect below. Of this set, that
                    // is action_to_track alone.
                    actions = new int[] {
                            R.id.action_to_track, R.id.action_to_archive, R.id.action_to_comment
                    };
                    break;
                case REFUND: // 退款完成
                    actions = new int[] {
                            R.id.action_to_archive
                    };
                    break;
                case CANCELED: // 已取消
                    actions = new int[] {
                            R.id.action_to_track, R.id.action_to_archive
                    };
                    break;
                default:
                    break;
            }
            if(actions != null) {
                // Copied into a final array because the anonymous Action below can capture only
                // final locals, and actions is reassigned in the switch.
                final int[] supportedActions = Arrays.copyOf(actions, actions.length);
                // ButterKnife.apply calls apply once for each button in mActions, with its index.
                // Buttons are only made VISIBLE here and never hidden, so each button's starting
                // visibility comes from the layout.
                ButterKnife.apply(mActions, new ButterKnife.Action<TextView>() {
                    @Override
                    public void apply(TextView view, int index) {
                        if (isSupported(view.getId())) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    // Linear search by view id. The arrays chosen above hold at most three ids.
                    boolean isSupported(int viewId) {
                        for (int i = 0; i < supportedActions.length; i++) {
                            if (supportedActions[i] == viewId)
                                return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls every bound field through the injector's reset, so the fragment keeps no reference
        // to the destroyed views. Any use of a view field after this point throws
        // NullPointerException.
        ButterKnife.reset(this);
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing while mListener is null; onDetach sets it back to null.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.action_to_close)
    public void onClose() {
        // The request is sent only when an order is loaded and its orderid parses to a number
        // above zero. An orderid of "0" or a non-numeric one makes the tap do nothing. The request
        // carries the order's id field, not orderid.
        if(mOrder != null && Utils.tryParseDouble(mOrder.orderid, 0.0) > 0.0) {
            OrderOrderCloseRequest closeReq = new OrderOrderCloseRequest();
            closeReq.id = mOrder.id;
            apiClient.doOrderOrderClose(closeReq, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // The host activity closes only on success, if it is still there. No failure
                    // listener is passed, so a failed close leaves the screen as it is.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @OnClick(R.id.action_to_pay)
    public void onPay() {

        // mOrder is passed on unchecked, so with an empty item list the payment screen receives
        // null.
        PaymentFragment paymentFragment = PaymentFragment.newInstance(mOrder);
        startActivityWithFragment(paymentFragment);
    }

    @OnClick(R.id.action_to_remind)
    public void onRemind() {
    }

    @OnClick(R.id.action_to_track)
    public void onTrack() {
        // The tracking screen gets the whole item list, not just mOrder; both string arguments are
        // empty.
        OrderTrackFragment orderTrackFragment = OrderTrackFragment.newInstance("", "", mOrderListViewItems);
        startActivityWithFragment(orderTrackFragment);
    }

    @OnClick(R.id.action_to_confirm)
    public void onConfirm() {
        // Same guard as onClose: a loaded order whose orderid parses above zero.
        if(mOrder != null && Utils.tryParseDouble(mOrder.orderid, 0.0) > 0.0) {
            OrderOrderConfirmRequest confirmRequest = new OrderOrderConfirmRequest();
            // Concatenating with an empty string turns id into its String form, whatever type the
            // field has.
            confirmRequest.id = "" + this.mOrder.id;
            apiClient.doOrderOrderConfirm(confirmRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // The toast is shown before finish so it still has the activity as context;
                    // a screen that was left already shows and closes nothing.
                    if (getActivity() == null) {
                        return;
                    }
                    ToastView.showMessage(getActivity(), "操作成功!");
                    getActivity().finish();
                }
            });
        }
    }
}
