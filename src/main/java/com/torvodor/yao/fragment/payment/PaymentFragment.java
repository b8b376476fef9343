/*
 * Shows an order's number, total and shipping fee, and starts payment through Alipay or WeChat
 * Pay. newInstance packs four order strings into the arguments, and onCreateView rebuilds an
 * OrderTable from them, fills the text views and creates the WeChat API object. Each pay click
 * sends an order-pay request with a pay code, "3" for Alipay or "4" for WeChat. On a status "1"
 * answer, Alipay's PayTask runs on a new thread and posts its result to mAlipayHandler, which
 * shows a toast, while WeChat gets a PayReq through mWxApi. OnMessageResponse handles the same two
 * codes when the answer comes through OrderController.
 */
package com.torvodor.yao.fragment.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cyrino.api.ApiClient;
import com.cyrino.api.request.OrderPayRequest;
import com.cyrino.api.response.OrderPayResponse;
import com.cyrino.api.table.OrderTable;
import com.torvodor.btc.protocol.ORDER_PAY_DATA;
import com.torvodor.external.androidquery.callback.AjaxStatus;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.alipay.PayResult;
import com.torvodor.yao.controller.OrderController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class PaymentFragment extends BaseShikuFragment {

    /**
     * Message code the Alipay threads use when they post the raw pay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Message code for a check result, shown as a toast with the message object appended.
     */
    private static final int SDK_CHECK_FLAG = 2;

    @InjectView(R.id.tv_order_id)
    TextView mOrderId;

    @InjectView(R.id.tv_order_total)
    TextView mOrderTotal;

    @InjectView(R.id.tv_order_shipping_rates)
    TextView mOrderShippingRates;

    /**
     * Set from the arguments in onCreateView and read by both pay clicks.
     */
    OrderTable mOrderInfo;

    /**
     * Created in onCreateView, so every WeChat path needs the view to have been created first.
     */
    IWXAPI mWxApi;

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates the fragment,
     * so the pay threads' messages are handled there rather than on the pay thread.
     */
    Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The screen was left before the result came: there is nothing to show it on.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string Alipay returned, and its status code picks
                    // one of the three toasts.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 9000 means the payment succeeded
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastView.showMessage(getActivity(), "支付成功");
                    } else {
                        // 8000 means the result is still being confirmed
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getActivity(), "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            ToastView.showMessage(getActivity(), "支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(getActivity(), "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sets static title and navigation-bar values shared through the base class and PopActivity,
     * so the most recently created fragment decides them. The order's fields travel as strings in
     * the arguments, and a null orderInfo throws at the first read.
     */
    public static PaymentFragment newInstance(OrderTable orderInfo) {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_fragment_payment;
        topRightText = "";

        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("id", orderInfo.id);
        System.out.println("orderInfo.id" + orderInfo.id);
        args.putString("express", orderInfo.express);
        System.out.println("orderInfo.express" + orderInfo.express);
        args.putString("total", orderInfo.total);
        System.out.println("orderInfo.total" + orderInfo.total);
        args.putString("orderId", orderInfo.orderid);
        System.out.println("orderInfo.orderid" + orderInfo.orderid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_payment, container, false);
        ButterKnife.inject(this, view);
        // The order is rebuilt from the arguments, which the fragment framework keeps across
        // recreation, rather than held as an object passed in.
        mOrderInfo = new OrderTable();
        mOrderInfo.id=getArguments().getString("id");
        mOrderInfo.orderid=getArguments().getString("orderId");
        mOrderInfo.express=getArguments().getString("express");
        mOrderInfo.total=getArguments().getString("total");
        if(mOrderInfo != null){
            mOrderId.setText(String.format("订单编号：%s", mOrderInfo.orderid));
            // The amounts are parsed with 0.0 as the fallback and printed with two decimals: a
            // total of "12.5" shows as ￥12.50 元.
            mOrderTotal.setText(String.format("订单金额（含运费）：￥%.2f 元",
                    Utils.tryParseDouble(mOrderInfo.total, 0.0)));
            mOrderShippingRates.setText(String.format("运费：￥%.2f 元",
                    Utils.tryParseDouble(mOrderInfo.express, 0.0)));
        }

        // No app id is given here; each WeChat path registers the id taken from the server's
        // answer just before sending.
        mWxApi = WXAPIFactory.createWXAPI(getActivity(), null);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment keeps no references into the destroyed layout.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {
        // Acts only on answers to a URL ending in "/order/pay" when OrderController reports the
        // last response as successful.
        if (url.endsWith("/order/pay")
                && OrderController.getInstance().getLastResponseStatus().getIsSuccess()) {
            ORDER_PAY_DATA result=OrderController.getInstance().getPayResult();
            // payWith 3 runs Alipay and 4 runs WeChat, the same codes the click handlers send as
            // pays.
            switch(result.payWith) {
                case 3:
                    // Backslashes are removed before the order string goes to Alipay, so a value
                    // holding \" reaches it as a plain quote.
                    final    String orderString=result.aliPayResult.orderString.replace("\\","");
                    Runnable aliPayTask= new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(getActivity());
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(orderString);

                            // The pay call runs on this worker thread, so its result goes through
                            // the handler instead of touching views here.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mAlipayHandler.sendMessage(msg);
                        }
                    };
                    // A new thread is started for every payment and is not tracked afterwards.
                    Thread alipayThread = new Thread(aliPayTask);
                    alipayThread.start();
                    break;
                case 4:
                    PayReq req = new PayReq();
                    req.appId = result.wxPayResult.appId;
                    req.partnerId = result.wxPayResult.partnerId;
                    req.prepayId = result.wxPayResult.prepayId;
                    // Here the package value comes from the server, while the click path at
                    // onPayWithWXpay sends a fixed "Sign=WXPay".
                    req.packageValue = result.wxPayResult.packageName;
                    req.nonceStr = result.wxPayResult.noncestr;
                    req.timeStamp = result.wxPayResult.timeStamp;
                    req.sign = result.wxPayResult.sign;
                    // The app is registered with the server's app id before the request is sent.
                    mWxApi.registerApp(req.appId);
                    mWxApi.sendReq(req);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.ll_zffs1)
    public void onPayWithAlipay() {
        // The guard checks orderid, but the request sends the local id as both pays_id and id.
        if(mOrderInfo != null && !Utils.isEmpty(mOrderInfo.orderid)){
        	OrderPayRequest orderPayRequest = new OrderPayRequest();
        	orderPayRequest.platform="android";
        	orderPayRequest.pays="3";
        	orderPayRequest.pays_id=mOrderInfo.id;
            orderPayRequest.id=mOrderInfo.id;
        	apiClient.doOrderPay(orderPayRequest, new ApiClient.OnSuccessListener() {
				
				@Override
				public void callback(JSONObject jo) {
					   OrderPayResponse orderPayResponse = new OrderPayResponse(jo);
		                // Only status "1" starts Alipay; any other status leaves the screen
		                // unchanged.
		                if (orderPayResponse.status.equals("1")) {
		                	String    orderString=orderPayResponse.data.ali_pay_result.orderString;
		                	// Strips backslashes the same way OnMessageResponse does before
		                	// passing the string to PayTask.
		                	orderString=orderString.replace("\\","");
		                	final   String orderString1=orderString;
		                    Runnable aliPayTask= new Runnable() {

		                        @Override
		                        public void run() {
		                            // 构造PayTask 对象
		                            PayTask alipay = new PayTask(getActivity());
		                            // 调用支付接口，获取支付结果
		                            String result = alipay.pay(orderString1);

		                            Message msg = new Message();
		                            msg.what = SDK_PAY_FLAG;
		                            msg.obj = result;
		                            mAlipayHandler.sendMessage(msg);
		                        }
		                    };
		                    // Same as the OnMessageResponse path: the pay call blocks on its own
		                    // thread and reports through mAlipayHandler with SDK_PAY_FLAG.
		                    Thread alipayThread = new Thread(aliPayTask);
		                    alipayThread.start();
		                }
				}
			});
        }
    }
    



    @OnClick(R.id.ll_zffs2)
    public void onPayWithWXpay() {
        // Same guard as the Alipay click: needs a non-empty orderid and sends the local id.
        if(mOrderInfo != null && !Utils.isEmpty(mOrderInfo.orderid)){
        	OrderPayRequest orderPayRequest = new OrderPayRequest();
        	orderPayRequest.platform="android";
        	orderPayRequest.pays="4";
        	orderPayRequest.pays_id=mOrderInfo.id;
            orderPayRequest.id=mOrderInfo.id;
        	apiClient.doOrderPay(orderPayRequest, new ApiClient.OnSuccessListener() {
				
				@Override
				public void callback(JSONObject jo) {
                    System.out.println("successobject" + jo);
                    OrderPayResponse orderPayResponse = new OrderPayResponse(jo);
                    // Only status "1" builds the WeChat request from the answer's wx_pay_result
                    // fields.
                    if(orderPayResponse.status.equals("1")){
					PayReq req = new PayReq();
					    req.appId = orderPayResponse.data.wx_pay_result.appid;
					    req.partnerId = orderPayResponse.data.wx_pay_result.partnerid;
					    req.prepayId = orderPayResponse.data.wx_pay_result.prepayid;
					    req.packageValue = "Sign=WXPay";
					    req.nonceStr = orderPayResponse.data.wx_pay_result.noncestr;
					    req.timeStamp = orderPayResponse.data.wx_pay_result.timestamp;
					    req.sign = orderPayResponse.data.wx_pay_result.sign;
                        System.out.println("successobject" + req.appId);
					    mWxApi.registerApp(req.appId);
					    mWxApi.sendReq(req);
                    }
				}
			},new ApiClient.OnFailListener() {
				
				@Override
				public void callback(JSONObject jo) {
                    System.out.print("error" + jo);
				}
			});
        }
    }
}
