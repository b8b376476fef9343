/*
 * Runs the order confirmation screen. It lists the cart items passed in and lets the user pick an
 * address, delivery service, store send or pickup, payment mode, invoice, coupon and points, then
 * submits one order. Every choice is written into the single orderAddRequest, which OnOrderConfirm
 * sends only after an address has been set. The displayed total lives in totalPrice. It starts
 * from the adapter's goods total and is then adjusted by the freight answer and by coupon and
 * points results, which can arrive in any order. setCartItems must run before onCreateView,
 * because the adapter, the cart ids and the fee request all read the list there.
 */
package com.torvodor.yao.fragment.checkout;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.Get_order_fee_paramsData;
import com.cyrino.api.request.OrderAddRequest;
import com.cyrino.api.request.OrderGet_order_feeRequest;
import com.cyrino.api.response.OrderGet_order_feeResponse;
import com.cyrino.api.table.OrderTable;
import com.cyrino.api.table.User_addressTable;
import com.torvodor.btc.protocol.PAYMENT;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyDialog;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.checkout.CheckoutAdapter;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.CartFragment;
import com.torvodor.yao.fragment.address.AddressListFragment;
import com.torvodor.yao.fragment.coupon.CouponFragment;
import com.torvodor.yao.fragment.payment.PaymentFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算中心
 */
public class CheckoutFragment extends BaseShikuFragment implements AddressListFragment.OnSelectAddress {
    /**
     * Sets a static flag on PopActivity before returning a new fragment with an empty item list;
     * callers then chain setCartItems.
     */
    public static CheckoutFragment newInstance(){
        PopActivity.gShowNavigationBar = false;
        return new CheckoutFragment();
    }
    @InjectView(R.id.toprightbtn)
    TextView mEdit;
    @InjectView(R.id.top_menu_text_title)
    TextView mTitle;
    @InjectView(R.id.checkout_cart_items)
    ListView cart_items_lv;
    /**
     * Starts as an empty list, so a fragment that never gets setCartItems shows no rows and asks
     * for the fee of zero items.
     */
    private List<CartFragment.ShoppingCartListViewItem> mCartItems = new ArrayList<>();
    @InjectView(R.id.tv_bill_cate)
    TextView mBillCate;
    @InjectView(R.id.tv_bill_company)
    TextView mBillCompany;
    @InjectView(R.id.tv_bill_product)
    TextView mBillProduct;
    @InjectView(R.id.iv_service_express)
    ImageView mServiceExpressImage;
    @InjectView(R.id.iv_service_store)
    ImageView mServiceStoreImage;
    @InjectView(R.id.layout_store)
    LinearLayout mStore;
    @InjectView(R.id.btn_store_send)
    Button btnStoreSend;
    @InjectView(R.id.btn_store_take)
    Button btnStoreTake;
    @InjectView(R.id.layout_pay)
    LinearLayout mPay;
    @InjectView(R.id.iv_pay_online)
    ImageView mPayOnlineImage;
    @InjectView(R.id.iv_pay_delivery)
    ImageView mPayDeliveryImage;
    @InjectView(R.id.tv_integer)
    TextView mIntegral;
    @InjectView(R.id.tv_price_coupon)
    TextView mPriceCoupon;
    @InjectView(R.id.tv_price_integral)
    TextView mPriceIntegral;
    @InjectView(R.id.tv_price_freight)
    TextView mPriceFreight;
    @InjectView(R.id.tv_coupon)
    TextView tv_coupon;


    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen here. It returns this so the call can be chained after newInstance.
     */
    public CheckoutFragment setCartItems(List<CartFragment.ShoppingCartListViewItem>  items){
        this.mCartItems = items;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_checkout, null);
        // Injection must happen before any annotated field is touched; the setText calls just
        // below would otherwise meet null fields.
        ButterKnife.inject(this, myView);
        mTitle.setText("确认订单");
        mEdit.setText("");

        CheckoutAdapter checkoutAdapter = new CheckoutAdapter(getActivity(), mCartItems);
        cart_items_lv.setAdapter(checkoutAdapter);

        // mCartItems is set through setCartItems before the view is created; a screen that the
        // system made again has none. Both the adapter and initExpress read it.
        totalPrice = checkoutAdapter.getTotalPrice();//商品总价格

        // The order is placed by cart ids, so it carries whatever the adapter reports for the
        // current list.
        orderAddRequest.items = checkoutAdapter.getCartIds();//cart_id的list

        initUI();

        return myView;
    }

    private void initUI() {
        // freight begins at "0.00", so adding it a few lines below leaves totalPrice unchanged.
        // The real freight is added later by the initExpress callback.
        freight = "0.00";//设置运费金额
        // 规则：100积分抵1元
        integral = UserController.getInstance().getUser().score;
        // At 100 points per yuan, a score of "250" gives 2.5, shown as "2.50". Double.valueOf
        // throws on a null or non-numeric score.
        String price = String.format("%.2f", Double.valueOf(integral) / 100);//抵扣的金额
        mPriceCoupon.setText("￥0.00");
        mPriceIntegral.setText("￥0.00");
        // tv_price_sum keeps the goods total, while checkout_totalGoodsPrice is rewritten every
        // time totalPrice changes.
        setTextView(R.id.tv_price_sum, String.format("¥%.2f", totalPrice));//订单总额
        totalPrice += Double.valueOf(freight);//总计
        setTextView(R.id.checkout_totalGoodsPrice,String.format("¥%.2f", totalPrice));
        mIntegral.setText("未使用"+integral+"积分，抵￥"+price);
        // These calls sync the checkmarks and panels to the default flags, which are express,
        // pickup and online. initExpress comes last and starts the asynchronous fee request.
        initServiceChoose();
        initStoreChoose();
        initPayChoose();
        initExpress();
        mBillCompany.setText("无");
        // The invoice stays marked "0" until a bill result sets it to "1".
        orderAddRequest.invoice_status = "0";
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; the freight callback uses that to skip updates once the view is
        // gone.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.backbtn)
    public void onBack(){
        // Finishes the whole hosting activity rather than popping only this fragment.
        getActivity().finish();
    }

    /**
     * Result codes and request codes are compared in separate branches, so RESULT_CODE_INTEGRAL
     * sharing the value 1 with REQUEST_ADDRESS_LIST does not clash.
     */
    public static final int RESULT_CODE_INTEGRAL = 1;
    public static final int RESULT_CODE_BILL = 2;
    /**
     * Request codes for screens opened for a result. In the shown code only REQUEST_BILL,
     * REQUEST_COUPON and REQUEST_INTEGRAL are used to start a screen.
     */
    private static final int REQUEST_ADDRESS_LIST = 1;
    private static final int REQUEST_PAYMENT = 2;
    private static final int REQUEST_Distribution = 3;
    private static final int REQUEST_BONUS = 4;
    private static final int REQUEST_INVOICE = 5;
    private static final int REQUEST_RedEnvelope = 6;
    private static final int REQUEST_ALIPAY = 7;
    private static final int REQUEST_Pay_Web = 8;
    private static final int REQUEST_UPPay = 10;
    private static final int REQUEST_INTEGRAL = 11;
    private static final int REQUEST_BILL = 12;
    public static final int REQUEST_COUPON = 13;

    /**
     * The one request object filled in piece by piece by onSelect, onActivityResult,
     * initServiceChoose and OnOrderConfirm, and sent by OnOrderConfirm.
     */
    private OrderAddRequest orderAddRequest = new OrderAddRequest();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS_LIST) {
            // 从地址列表返回
        } else if (requestCode == REQUEST_PAYMENT) {
            //从支付列表返回
            if (data != null) {
                String payment = data.getStringExtra("payment");
                try {
                    // If the string is not valid JSON, the constructor throws before this.payment
                    // is replaced, so the previous value stays.
                    JSONObject json = new JSONObject(payment);
                    this.payment = new PAYMENT();
                    this.payment.fromJson(json);
                } catch (JSONException e) {
                }
            }
        }else if(requestCode == REQUEST_Distribution){
            if(data != null){
                String shipping = data.getStringExtra("shipping");
                try {
                    new JSONObject(shipping);
                }catch (JSONException e){

                }
            }
        }else if( requestCode == REQUEST_BONUS){
        }else if(requestCode == REQUEST_INVOICE){
        }else if(requestCode == REQUEST_RedEnvelope){
        }else if(requestCode == REQUEST_UPPay){//银联支付

            if (data == null) {

            }else{
                String msg = data.getExtras().getString("pay_result");
                // success and fail are matched ignoring case, but cancel is matched exactly.
                if(msg.equalsIgnoreCase("success")){
                    Resources resource = getResources();
                    String dialogTitle = resource.getString(R.string.pay_success);
                    String dialogMessage = resource.getString(R.string.continue_shopping_or_not);
                    final MyDialog mDialog = new MyDialog(getActivity(), dialogTitle, dialogMessage);
                    mDialog.show();
                    mDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    mDialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if(msg.equalsIgnoreCase("fail")){
                }else if(msg.equals("cancel")){
                }
            }
        }else if(requestCode == REQUEST_ALIPAY){
            if (data == null) {
            }else{
                String msg = data.getExtras().getString("pay_result");
                if(msg.equalsIgnoreCase("success")){
                    Resources resource = getResources();
                    String dialogTitle = resource.getString(R.string.pay_success);
                    String dialogMessage = resource.getString(R.string.continue_shopping_or_not);
                    final MyDialog mDialog = new MyDialog(getActivity(), dialogTitle, dialogMessage);
                    mDialog.show();
                    mDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    mDialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if(msg.equalsIgnoreCase("fail")){
                }
            }
        }else if(requestCode == REQUEST_Pay_Web){//自定义支付
            if (data == null) {
            }else{
                String msg = data.getExtras().getString("pay_result");
                if(msg.equalsIgnoreCase("success")){
                    Resources resource = getResources();
                    String dialogTitle = resource.getString(R.string.pay_success);
                    String dialogMessage = resource.getString(R.string.continue_shopping_or_not);
                    final MyDialog mDialog = new MyDialog(getActivity(), dialogTitle, dialogMessage);
                    mDialog.show();
                    mDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    mDialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if(msg.equalsIgnoreCase("fail")){
                }else{
                    Resources resource = getResources();
                    String dialogTitle = resource.getString(R.string.pay_finished);
                    String dialogMessage = resource.getString(R.string.is_pay_success);
                    final MyDialog mDialog = new MyDialog(getActivity(), dialogTitle, dialogMessage);
                    mDialog.show();
                    mDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }

                    });

                    mDialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                }
            }
        }
        //积分返回
        else if(requestCode == REQUEST_INTEGRAL){
            // This reads the extra only when the result code is RESULT_CODE_INTEGRAL, and it
            // expects "integral" to be present and numeric.
            if(resultCode == RESULT_CODE_INTEGRAL){
                String integral = data.getStringExtra("integral");
                String price = String.format("%.2f", Double.valueOf(integral) / 100);
                mIntegral.setText("已使用"+integral+"积分，抵￥"+price);
                // The chosen points are sent as the same string the picker returned.
                orderAddRequest.score = integral;
                // The tag holds the yuan amount of the last points choice, so a new choice
                // replaces the old one rather than adding to it. Example: with a total of 100,
                // choosing 300 points gives 0 + 100 - 3 = 97 and stores the tag 3.0. Choosing 500
                // points next gives 97 + 3 - 5 = 95.
                double last = mPriceIntegral.getTag() == null ? 0d : (Double)mPriceIntegral.getTag();
                totalPrice += last;//加上一次的积分
                mPriceIntegral.setText("-￥"+price);
                mPriceIntegral.setTag(Double.valueOf(integral) / 100);
                totalPrice -= Double.valueOf(integral) / 100;
                setTextView(R.id.checkout_totalGoodsPrice, String.format("¥%.2f", totalPrice));
            }
        } else if (requestCode == REQUEST_BILL) {
            if (resultCode == RESULT_CODE_BILL) {

                String type;
                // If result_type is missing, the invoice is treated as ordinary. The VAT fields
                // are written only on the false branch; an ordinary invoice clears those of an
                // earlier VAT choice.
                if (data.getBooleanExtra("result_type", true)) {
                    type = "普通发票";
                    orderAddRequest.invoice_type = type;
                    orderAddRequest.invoice_address = null;
                    orderAddRequest.invoice_tele = null;
                    orderAddRequest.invoice_account = null;
                    orderAddRequest.invoice_tax = null;
                    orderAddRequest.invoice_bank = null;
                } else {
                    type = "增值税发票";
                    orderAddRequest.invoice_type = type;
                    // Each VAT field comes straight from its own extra and is null if that extra
                    // is missing.
                    orderAddRequest.invoice_address = data.getStringExtra("result_address");
                    orderAddRequest.invoice_tele = data.getStringExtra("result_phone");
                    orderAddRequest.invoice_account = data.getStringExtra("result_account");
                    orderAddRequest.invoice_tax = data.getStringExtra("result_ident_num");
                    orderAddRequest.invoice_bank = data.getStringExtra("result_bank");
                }
                mBillCate.setText(type);
                mBillCompany.setText(data.getStringExtra("result_company"));
                mBillProduct.setText(data.getStringExtra("result_content"));
                // Any returned invoice, ordinary or VAT, marks the order as invoiced, and its
                // title is the company name shown above.
                orderAddRequest.invoice_status = "1";
                orderAddRequest.invoice_title = data.getStringExtra("result_company");
                orderAddRequest.invoice_info = data.getStringExtra("result_content");
            }
        } else if (requestCode == REQUEST_COUPON) {
            if (data == null)
                return;

            // The raw price string is shown in tv_coupon, and a formatted copy is shown in
            // mPriceCoupon, where tryParseDouble falls back to 0.0.
            String price = data.getStringExtra("price");
            tv_coupon.setText(price);
            mPriceCoupon.setText(String.format("¥%.2f", Utils.tryParseDouble(price, 0.0)));
            orderAddRequest.quan_id = data.getStringExtra("quanId");
            // Same replace-not-add pattern as the points total. Example: with a total of 95 and a
            // previous coupon of 5, a new coupon of "10" gives 95 + 5 - 10 = 90, and the tag
            // becomes 10.0.
            double last = mPriceCoupon.getTag() == null ? 0d : (Double)mPriceCoupon.getTag();
            totalPrice += last;//加上一次的优惠券
            mPriceCoupon.setTag(Double.valueOf(price));
            totalPrice -= Double.valueOf(price);//减去优惠券
            setTextView(R.id.checkout_totalGoodsPrice, String.format("¥%.2f", totalPrice));



        }
    }

    /**
     * The running total. initUI, the freight callback and the coupon and points results each add
     * to or subtract from it in whatever order they run.
     */
    private double totalPrice;
    private PAYMENT payment;


    /**
     * Defaults are express delivery, store pickup rather than sending, and online payment; the
     * init* methods draw the screen from these flags.
     */
    private boolean isExpress = true;
    private boolean isSend = false;
    private boolean isPayOnline = true;
    /**
     * Holds the user's available score as a string and is passed to UseIntegralFragment. The local
     * integral in onActivityResult hides this field, so a chosen amount never overwrites it.
     */
    private String integral = "";
    private String  freight = "";//运费




    @Override
    public void onSelect(User_addressTable address) {
        // Fills the address rows, then hides the placeholder row and shows the filled row. Both
        // rows open the same picker again.
        setTextView(R.id.item_address_user, address.name);
        setTextView(R.id.item_address_tele, address.tele);
        setTextView(R.id.item_address_address, String.format("%s %s %s %s    %s", address.province, address.city, address.area, address.address, address.zipcode));
        hideView(R.id.ll_user_address);
        showView(R.id.ll_user_select_address);

        // addr_name also acts as the check in OnOrderConfirm that an address was chosen.
        orderAddRequest.addr_name = address.name;
        orderAddRequest.addr_address = address.address;
        orderAddRequest.addr_province = address.province;
        orderAddRequest.addr_city = address.city;
        orderAddRequest.addr_area = address.area;
        orderAddRequest.addr_tele = address.tele;
        orderAddRequest.addr_zipcode = address.zipcode;
    }
    @OnItemClick(R.id.checkout_cart_items)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter's items being ShoppingCartListViewItem, which holds
        // because the adapter was built from mCartItems.
        CartFragment.ShoppingCartListViewItem item = (CartFragment.ShoppingCartListViewItem) parent.getItemAtPosition(position);
        //跳转到产品详情
        NewProductDetailsFragment newProductDetailsFragment = NewProductDetailsFragment.newInstance(item.mProduct.item_id);
        startActivityWithFragment(newProductDetailsFragment);
    }
    @OnClick({R.id.ll_user_address,R.id.ll_user_select_address})
    protected void OnSelectAddress(){
        AddressListFragment fragment = AddressListFragment.newInstance(false);
        // The picker is started without a request code, so the chosen address comes back through
        // onSelect and not through onActivityResult.
        fragment.mOnSelectAddressListener =this;
        startActivityWithFragment(fragment);
    }

    @OnClick(R.id.tv_qrtj)
    protected void OnOrderConfirm(){
        if(orderAddRequest.addr_name == null){
            toast("请选择收货地址");
            return;
        }

        // exress_type is recomputed from the flags here and overwrites the label that
        // initServiceChoose wrote. In store mode, pays is not written at all.
        if(isExpress){
            orderAddRequest.exress_type = "1";
            if(isPayOnline){
                orderAddRequest.pays = "3";
            }else {
                orderAddRequest.pays = "1";
            }
        }else{

            if(isSend){
                orderAddRequest.exress_type = "2";
            }else {
                orderAddRequest.exress_type = "3";
            }
        }
        // Only a success listener is passed, so this callback holds all the follow-up for a placed
        // order.
        apiClient.doOrderAdd(orderAddRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject result) {
                OrderTable order_info = new OrderTable();
                try {
                     // If "data" is missing or malformed, the stack trace is printed and the empty
                     // order_info is still handed to the payment screen.
                     order_info.fromJson(result.getJSONObject("data"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Both branches finish this activity. Only online payment opens the payment screen
                // first. A checkout that was left already opens and closes nothing; the order
                // waits in the order list.
                if (getActivity() == null) {
                    return;
                }
                // isPayOnline is read when the answer arrives, and it is not tied to the service
                // mode. Store mode with the default true also opens the payment screen.
                if(isPayOnline){
                    PaymentFragment fragment = PaymentFragment.newInstance(order_info);
                    startActivityWithFragment(fragment);
                    getActivity().finish();
                }else{
                    getActivity().finish();
                }
            }
        });
    }


    @OnClick( R.id.layout_bill)
    public void showBill() {
        // The bill screen returns its fields with RESULT_CODE_BILL, which the REQUEST_BILL branch
        // requires before reading them.
        BillFragment fragment = BillFragment.newInstance("", "");
        startActivityForResultWithFragment(fragment, REQUEST_BILL);
    }

    @OnClick({R.id.layout_service_express,R.id.layout_service_store})
    public void onServiceChoose(View v){
        // Any other id leaves the flag as it was, but the screen is still redrawn.
        switch (v.getId()){
            case R.id.layout_service_express:
                isExpress = true;
                break;
            case R.id.layout_service_store:
                isExpress = false;
                break;
        }
        initServiceChoose();
    }


    @OnClick({R.id.btn_store_send,R.id.btn_store_take})
    public void onStoreChoose(View v){
        switch (v.getId()){
            case R.id.btn_store_send:
                isSend = true;
                break;
            case R.id.btn_store_take:
                isSend = false;
                break;
        }
        initStoreChoose();
    }
    @OnClick(R.id.tv_store_check)
    public void showStoreList(){
        // The store list is opened without a request code, so no choice from it comes back here.
        StoreListFragment fragment = StoreListFragment.newInstance();
        startActivityWithFragment(fragment);
    }


    @OnClick({R.id.layout_pay_online,R.id.layout_pay_delivery})
    public void onPayCqhoose(View v){
        switch (v.getId()){
            case R.id.layout_pay_online:
                isPayOnline = true;
                break;
            case R.id.layout_pay_delivery:
                isPayOnline = false;
                break;
        }
        initPayChoose();
    }

    @OnClick( R.id.layout_coupon)
    public void showCoupon() {
        // The coupon answer is read under REQUEST_COUPON without checking the result code; only a
        // null Intent is skipped.
        CouponFragment couponFragment = CouponFragment.newInstance(CouponFragment.MODE_PICK,"");
        startActivityForResultWithFragment(couponFragment, REQUEST_COUPON);
    }
    @OnClick(R.id.layout_integra)
    public void showIntegra() {
        // Passes the available score, so the points picker can limit what may be chosen.
        UseIntegralFragment fragment = UseIntegralFragment.newInstance(integral);
        startActivityForResultWithFragment(fragment, REQUEST_INTEGRAL);
    }




    private void initPayChoose(){
        if(isPayOnline){
            mPayOnlineImage.setImageResource(R.drawable.ic_rbtn_checked);
            mPayDeliveryImage.setImageResource(R.drawable.ic_rbtn_uncheck);
        }else{
            mPayDeliveryImage.setImageResource(R.drawable.ic_rbtn_checked);
            mPayOnlineImage.setImageResource(R.drawable.ic_rbtn_uncheck);
        }
    }
    /**
     * The selected button gets bg_pwd_update with white text, and the other gets bg_store_send
     * with the normal text color.
     */
    private void initStoreChoose(){
        if(isSend){
            btnStoreSend.setBackgroundResource(R.drawable.bg_pwd_update);
            btnStoreSend.setTextColor(getResources().getColor(R.color.white));
            btnStoreTake.setBackgroundResource(R.drawable.bg_store_send);
            btnStoreTake.setTextColor(getResources().getColor(R.color.text_color));
        }else {
            btnStoreSend.setBackgroundResource(R.drawable.bg_store_send);
            btnStoreSend.setTextColor(getResources().getColor(R.color.text_color));
            btnStoreTake.setBackgroundResource(R.drawable.bg_pwd_update);
            btnStoreTake.setTextColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Besides the checkmarks, this shows the store panel or the pay panel, never both, and writes
     * a label into exress_type that OnOrderConfirm later replaces.
     */
    private void initServiceChoose(){
        if(isExpress){
            mServiceExpressImage.setImageResource(R.drawable.ic_rbtn_checked);
            mServiceStoreImage.setImageResource(R.drawable.ic_rbtn_uncheck);
            mStore.setVisibility(View.GONE);
            mPay.setVisibility(View.VISIBLE);
            orderAddRequest.exress_type = "快递服务";
        }else{
            mServiceStoreImage.setImageResource(R.drawable.ic_rbtn_checked);
            mServiceExpressImage.setImageResource(R.drawable.ic_rbtn_uncheck);
            mPay.setVisibility(View.GONE);
            mStore.setVisibility(View.VISIBLE);
            orderAddRequest.exress_type = "门店服务";
        }
    }

    private void initExpress(){
        // Builds one entry per cart item, holding the item id and its quantity, for the freight
        // request.
        ArrayList<Get_order_fee_paramsData> list = new ArrayList<>();
        for(int i = 0; i  < mCartItems.size() ; i++){
            Get_order_fee_paramsData da = new Get_order_fee_paramsData();
            da.item_id = mCartItems.get(i).mProduct.item_id;
            da.nums = mCartItems.get(i).mProduct.nums;
            list.add(da);
        }
        OrderGet_order_feeRequest orderGet_order_feeRequest = new OrderGet_order_feeRequest();
        orderGet_order_feeRequest.info = list;
        apiClient.doOrderGet_order_fee(orderGet_order_feeRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject result) {
                // The screen was left before the answer came: its views are gone.
                if (mPriceFreight == null) {
                    return;
                }
                OrderGet_order_feeResponse resp = new OrderGet_order_feeResponse(result);
                // Each answer adds its freight once. initUI calls initExpress once per view
                // creation, and a missing or non-numeric data adds 0.0.
                totalPrice += Utils.tryParseDouble(resp.data, 0.0);//运费
                setTextView(R.id.checkout_totalGoodsPrice, String.format("¥%.2f", totalPrice));
                mPriceFreight.setText(String.format("¥%.2f",Utils.tryParseDouble(resp.data, 0.0)));
            }
        });
    }


}
