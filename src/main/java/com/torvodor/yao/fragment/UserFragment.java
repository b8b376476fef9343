/*
 * Shows the user profile screen: nickname, account id, avatar and three order-count badges when a
 * user is signed in, or a signed-out layout otherwise. Below these sits a menu of rows that each
 * open another screen. Views and click handlers are bound by the injector when the view is created
 * and cleared when it is destroyed. Each onResume asks the server for the user; while mNeedRefresh
 * is set, the callback stores a returned user in UserController, redraws through initUI from the
 * controller's state, then clears the flag. Actions that can change the user (sign-in, editing
 * info, changing the avatar) set the flag again, and most row handlers fall back to signin when no
 * user is ready.
 */
package com.torvodor.yao.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserGetRequest;
import com.cyrino.api.response.UserGetResponse;
import com.cyrino.api.table.UserTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.PicturePicker.PicturePicker;
import com.torvodor.yao.R;
import com.torvodor.yao.controller.OrderController;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.address.AddressListFragment;
import com.torvodor.yao.fragment.coupon.CouponFragment;
import com.torvodor.yao.fragment.integral.IntegralFragment;
import com.torvodor.yao.fragment.message.MessageFragment;
import com.torvodor.yao.fragment.order.OrderListFragment;
import com.torvodor.yao.fragment.prescriptions.PrescriptionFragment;
import com.torvodor.yao.fragment.setting.FeedbackFragment;
import com.torvodor.yao.fragment.user.UserEditInfoFragment;
import com.torvodor.yao.fragment.user.UserLoginFragment;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

/**
 * Implements PicturePicker.OnPickListener so that the picker started in changeAvatar hands its
 * chosen bitmap back to onPick.
 */
public class UserFragment extends BaseShikuFragment implements PicturePicker.OnPickListener {
    /**
     * Bundle keys for the two string arguments that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // UI references.
    @InjectView(R.id.backbtn) TextView mBack;
    /**
     * Header texts; initUI blanks the back and right texts every time it runs.
     */
    @InjectView(R.id.tvright) TextView mRight;
    @InjectView(R.id.top_menu_text_title) TextView mTitle;

    /**
     * After initUI exactly one of these two is visible: the first when a user is ready, the second
     * otherwise.
     */
    @InjectView(R.id.ll_usrlogin) LinearLayout mLayoutWithUserSignedin;
    @InjectView(R.id.ll_usrwithoutlogin) LinearLayout mLayoutWithUserSignedout;

    @InjectView(R.id.username) TextView mNickname;
    @InjectView(R.id.userid) TextView mUserid;
    @InjectView(R.id.user_avatar) ImageView mAvatar;

    /**
     * Each order count has a background layout and a badge text. initUI hides the layout when the
     * count is not above zero, so the badge text is set only when it will be shown.
     */
    @InjectView(R.id.shopping_cart_num_bg) LinearLayout mOrderUnpaidLayout;
    @InjectView(R.id.shopping_cart_num) TextView mOrderUnpaidBadge;
    @InjectView(R.id.dfh_num_bg) LinearLayout mOrderPaidLayout;
    @InjectView(R.id.dfh_num) TextView mOrderPaidBadge;
    @InjectView(R.id.dsh_num_bg) LinearLayout mOrderShippedLayout;
    @InjectView(R.id.dsh_cart_num) TextView mOrderShippedBadge;
    @InjectView(R.id.tvphone) TextView mPhone;
    @InjectView(R.id.tvversion) TextView mVersion;

    private String mParam1;
    private String mParam2;
    /**
     * Replaced with a new picker on each avatar tap by a signed-in user.
     */
    PicturePicker mPicturePicker;
    /**
     * Starts true so that the first resume after creation draws the screen. initUI runs from the
     * fetch callback only while this is set, and the callback clears it afterwards.
     */
    boolean mNeedRefresh = true;

    /**
     * Cleared in onDetach; onButtonPressed forwards to it only when it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UserFragment.
     */
    public static UserFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument Bundle, which the system keeps when it re-creates
        // the fragment through the empty constructor, so onCreate can read them back either way.
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_user, container, false);
        // Fills the @InjectView fields and the click bindings from the inflated view; they stay
        // valid until ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, view);

        return view;
    }

    /**
     * Needs the injected views, so it may run only between onCreateView and onDestroyView; the
     * resume callback guards this. When isUserReady is true, user must be non-null, because its
     * fields are read directly.
     */
    private void initUI(boolean isUserReady, UserTable user){
        mBack.setText("");
        mRight.setText("");

        // The version text is the app version name with a V in front; for example, 1.2.0 shows as
        // V1.2.0.
        mVersion.setText("V" + Utils.getAppVersionName(getActivity()));
        mPhone.setText("400-1234567（早8:30晚17:30）");

        // The signed-out branch also resets the avatar to the default head and hides all three
        // badges, so counts left from an earlier user do not stay on screen.
        if(isUserReady == false){
            mLayoutWithUserSignedin.setVisibility(View.GONE);
            mLayoutWithUserSignedout.setVisibility(View.VISIBLE);

            mAvatar.setImageResource(R.drawable.no_login_head);

            mOrderUnpaidLayout.setVisibility(View.GONE);
            mOrderPaidLayout.setVisibility(View.GONE);
            mOrderShippedLayout.setVisibility(View.GONE);
        }else{
            mLayoutWithUserSignedin.setVisibility(View.VISIBLE);
            mLayoutWithUserSignedout.setVisibility(View.GONE);

            mNickname.setText("用户名:" + user.username);
            mUserid.setText("账户ID:" + user.tele);

            // Loads user.img into the avatar through the shared image loader, using its
            // alternative display options.
            UILUtil.getInstance().getImage(getActivity(), mAvatar, user.img,
                    UILUtil.getInstance().getAlternativeDisplayImageOptions(), false);

            // The count is parsed twice, with 0 as the fallback. For example, order_fukuan "3"
            // shows the badge with 3, while "0" or a negative value hides it; the next two blocks
            // do the same for order_fahuo and order_shouhuo.
            if(Utils.tryParseInteger(user.order_fukuan, 0) > 0){
                mOrderUnpaidBadge.setText(String.format("%d", Utils.tryParseInteger(user.order_fukuan, 0)));
                mOrderUnpaidLayout.setVisibility(View.VISIBLE);
            }else{
                mOrderUnpaidLayout.setVisibility(View.GONE);
            }

            if(Utils.tryParseInteger(user.order_fahuo, 0) > 0){
                mOrderPaidBadge.setText(String.format("%d", Utils.tryParseInteger(user.order_fahuo, 0)));
                mOrderPaidLayout.setVisibility(View.VISIBLE);
            }else{
                mOrderPaidLayout.setVisibility(View.GONE);
            }

            if(Utils.tryParseInteger(user.order_shouhuo, 0) > 0){
                mOrderShippedBadge.setText(String.format("%d", Utils.tryParseInteger(user.order_shouhuo, 0)));
                mOrderShippedLayout.setVisibility(View.VISIBLE);
            }else{
                mOrderShippedLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields; mBack turning null here is what the pending fetch callback
        // in onResume checks.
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
        // Drops the listener reference so the fragment no longer holds its former host after
        // detaching.
        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.topright)
    @Optional
    public void showMyMessages() {
        // The pattern most handlers share: open the target screen only when the controller has a
        // user ready, otherwise go to sign-in, which also marks the screen for refresh.
        if(UserController.getInstance().isUserReady()){
            MessageFragment messageFragment = MessageFragment.newInstance("", "");
            startActivityWithFragment(messageFragment);
        }else {
            signin();
        }
    }

    @OnClick(R.id.user_avatar)
    public void changeAvatar() {
        if (UserController.getInstance().isUserReady()) {
            // A new picker is made on each tap; its result comes back through onPick.
            mPicturePicker = new PicturePicker(this, true);
            mPicturePicker.start();
            // The upload goes out before the next fetch, which then shows the new avatar.
            mNeedRefresh = true;
        } else {
            signin();
        }
    }

    @OnClick(R.id.loginbtn)
    public void signin() {
        // Opens sign-in and sets mNeedRefresh, so the next resume redraws with whatever user the
        // controller then holds.
        UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
        startActivityWithFragment(userLoginFragment);
        mNeedRefresh = true;
    }

    @OnClick(R.id.rl_prescription)
    public void showMyPrescription() {
        if(UserController.getInstance().isUserReady()){
            PrescriptionFragment prescriptionFragment = PrescriptionFragment.newInstance("in_popup_activity");
            startActivityWithFragment(prescriptionFragment);
        }else{
            signin();
        }
    }

    @OnClick(R.id.rl_integral)
    public void showMyScores() {
        if(UserController.getInstance().isUserReady()){
            // The score is passed as a string built by concatenation; for example, score 120
            // becomes "120".
            IntegralFragment integralFragment = IntegralFragment.newInstance("" + UserController.getInstance().getUser().score, "");
            startActivityWithFragment(integralFragment);
        }else{
            signin();
        }
    }

    @OnClick(R.id.rl_password)
    public void showPwdUpdate(){
        if(UserController.getInstance().isUserReady()){
            PwdUpdateFragment pwdUpdateFragment = PwdUpdateFragment.newInstance("", "");
            startActivityWithFragment(pwdUpdateFragment);
        }else{
            signin();
        }
    }

    @OnClick(R.id.rl_about)
    public void showAbout() {
        if(UserController.getInstance().isUserReady()){
            WebViewFragment fragment = WebViewFragment.newInstance("关于药房", "http://h5.example/?g=h5&m=article&a=about");
            startActivityWithFragment(fragment);
        }else{
            signin();
        }
    }

    @OnClick(R.id.rl_coupon)
    public void showMyCoupons(){
        if(UserController.getInstance().isUserReady()){
            CouponFragment couponFragment = CouponFragment.newInstance(CouponFragment.MODE_MINE, "");
            startActivityWithFragment(couponFragment);
        }else{
            signin();
        }
    }

    @OnClick(R.id.tv_dfk)
    public void showUnpaidOrders() {
        if (UserController.getInstance().isUserReady()) {
            // The three badge rows open the order list filtered by a fixed status string;
            // showMyOrders passes OrderController's ALL status value instead.
            OrderListFragment orderListFragment = OrderListFragment.newInstance("is_no");
            startActivityWithFragment(orderListFragment);
        } else
            signin();
    }

    @OnClick(R.id.tv_dfh)
    public void showUnshippedOrders() {
        if (UserController.getInstance().isUserReady()) {
            OrderListFragment orderListFragment = OrderListFragment.newInstance("is_pay");
            startActivityWithFragment(orderListFragment);
        } else
            signin();
    }

    @OnClick(R.id.tv_dsh)
    public void showShippedOrders() {
        if (UserController.getInstance().isUserReady()) {
            OrderListFragment orderListFragment = OrderListFragment.newInstance("is_express");
            startActivityWithFragment(orderListFragment);
        } else
            signin();
    }

    @OnClick(R.id.rl_order)
    public void showMyOrders() {
        if (UserController.getInstance().isUserReady()) {
            OrderListFragment orderListFragment = OrderListFragment.newInstance(OrderController.OrderStatus.ALL.getStringValue());
            startActivityWithFragment(orderListFragment);
        } else
            signin();
    }

    @OnClick(R.id.rl_like)
    public void showMyLikes() {
        // Opens the favorites screen directly, with no sign-in check here.
        FavoriteFragment favoriteFragment = FavoriteFragment.newInstance("in_popup_activity");
        startActivityWithFragment(favoriteFragment);
    }

    @OnClick(R.id.rl_address)
    public void showMyAddresses() {
        if (UserController.getInstance().isUserReady()) {
            AddressListFragment addressListFragment = AddressListFragment.newInstance(true);
            startActivityWithFragment(addressListFragment);
        } else
            signin();
    }

    @OnClick(R.id.rl_feedback)
    public void showFeedback() {
        if (UserController.getInstance().isUserReady()) {
            FeedbackFragment feedbackFragment = FeedbackFragment.newInstance("", "");
            startActivityWithFragment(feedbackFragment);
        } else
            signin();
    }

    @OnClick(R.id.my_frg)
    public void editInfo(){
        if(UserController.getInstance().isUserReady()) {
            // Built with the no-argument constructor; the refresh flag is set so that edited
            // details show on the next resume.
            UserEditInfoFragment userEditInfoFragment = new UserEditInfoFragment();
            startActivityWithFragment(userEditInfoFragment);
            mNeedRefresh = true;
        } else {
            signin();
        }
    }

    @Override
    public void onPick(Bitmap photo) {
        // A null photo is ignored, and nothing is uploaded.
        if (null != photo) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes the bitmap in memory as JPEG at quality 100, then to Base64. Base64.DEFAULT
            // inserts line breaks every 76 characters, so the string sent may contain newlines.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            String base64EncodingImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

            // The upload goes through UserController. This screen is redrawn only by a later
            // resume while mNeedRefresh is set.
            UserController.getInstance().updateAvatar(getActivity(), base64EncodingImage);

            // Empties the buffer once the encoded string has been taken from it.
            baos.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, whether or not a refresh is needed; when mNeedRefresh is false,
        // the response is discarded.
        UserGetRequest userGetRequest = UserGetRequest.getInstance();
        apiClient.doUserGet(userGetRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                // The screen was left before the answer came: its views are gone, and the next
                // resume asks again.
                if (mBack == null) {
                    return;
                }
                // Parsed before the flag is checked, so every response is built even when it ends
                // up unused.
                UserGetResponse userGetResponse = new UserGetResponse(response);

                if(mNeedRefresh) {
                    // Only a returned user with a non-empty tele replaces the controller's stored
                    // user.
                    if(!Utils.isEmpty(userGetResponse.data.tele)){
                        UserController.getInstance().setUserTable(userGetResponse.data);
                    }

                    // Runs even when the store above was skipped; the controller's ready state
                    // chooses the branch, and its stored user is the one shown.
                    initUI(UserController.getInstance().isUserReady(), UserController.getInstance().getUser());
                    // Cleared only after a redraw. A response that arrives after the views are
                    // gone leaves the flag set, so the next resume tries again.
                    mNeedRefresh = false;
                }
            }
        });
    }
}
