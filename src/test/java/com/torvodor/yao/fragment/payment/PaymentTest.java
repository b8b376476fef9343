/*
 * Pays an unpaid order, seeded before each test, through the payment screen, checking its header
 * and then the Alipay or WeChat path. Robolectric instruments the two payment SDK packages so that
 * the shadow classes below can replace PayTask.pay and WXAPIFactory.createWXAPI. Each shadow
 * applies only in the test whose Config names it.
 */
package com.torvodor.yao.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cyrino.api.table.OrderTable;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.alipay.sdk", "com.tencent.mm.sdk"})
public class PaymentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private OrderTable order;

    /** Alipay as if the payer paid: only in this test. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected String pay(String orderInfo) {
            // A resultStatus of 9000 wrapped around the order info is the answer that the success
            // test expects to end in 支付成功.
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
    }

    /** A WeChat that keeps what it is sent. */
    @Implements(WXAPIFactory.class)
    public static class RecordingWXAPIFactory {
        /**
         * Static, so it outlives each test; the WeChat test clears it before paying.
         */
        static final List<BaseReq> sent = new ArrayList<>();

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            return new IWXAPI() {
                public boolean registerApp(String id) { return true; }
                public boolean sendReq(BaseReq req) { return sent.add(req); }
            };
        }
    }

    @Before
    public void anUnpaidOrder() throws Exception {
        shop.signIn();
        // Total 58.5 and express 10 come back with two decimals in the header that pay checks.
        JSONObject row = shop.server.insert("order", new JSONObject().put("uid", "1").put("orderid", "2015122300001")
                .put("status", "0").put("total", "58.5").put("express", "10"));
        order = new OrderTable(row);
    }

    private PopActivity pay(int button) {
        PopActivity pop = ShopServerRule.open(PaymentFragment.newInstance(order)).get();
        assertEquals("订单支付", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        assertEquals("订单编号：2015122300001", ((TextView) pop.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("订单金额（含运费）：￥58.50 元", ((TextView) pop.findViewById(R.id.tv_order_total)).getText().toString());
        assertEquals("运费：￥10.00 元", ((TextView) pop.findViewById(R.id.tv_order_shipping_rates)).getText().toString());
        // The tests click ll_zffs1 for Alipay and ll_zffs2 for WeChat.
        pop.findViewById(button).performClick();
        return pop;
    }

    @Test
    public void alipayAnswersUnpaid() {
        pay(R.id.ll_zffs1);
        // Without PaidPayTask the test expects a failure toast and the order to stay at status 0
        // on the server.
        ShopServerRule.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", shop.server.find("order", "id", order.id).optString("status"));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void alipayPaidShowsSuccess() {
        pay(R.id.ll_zffs1);
        ShopServerRule.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(shadows = RecordingWXAPIFactory.class)
    public void wechatSendsThePayRequestOfTheResponse() {
        RecordingWXAPIFactory.sent.clear();
        pay(R.id.ll_zffs2);
        ShopServerRule.await(() -> !RecordingWXAPIFactory.sent.isEmpty());
        // The request must carry the app id, prepay id and package of the server's answer, and a
        // sign of 32 uppercase hex characters.
        PayReq req = (PayReq) RecordingWXAPIFactory.sent.get(0);
        assertEquals("wx0000000000000000", req.appId);
        assertEquals("wx2015122300001", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.sign.matches("[0-9A-F]{32}"));
    }
}
