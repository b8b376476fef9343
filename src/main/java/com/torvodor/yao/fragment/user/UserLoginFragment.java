/*
 * Signs a user in with a phone number and a password, or through a QQ, Weibo or WeChat account,
 * and, when opened with social_login_keyid and social_login_type arguments, serves as the page
 * that links such an account to a phone login. A social login runs the UMeng authorization, then
 * asks the server through the bind callback whether that account is already linked: an unlinked
 * account or a failed request opens a new copy of this screen in bind mode, a linked one logs in
 * directly. Every successful login stores the user and token, tells the static listener, refreshes
 * the cart count and closes the activity one second later. Each server callback first checks
 * getActivity(), since an answer may arrive after the screen was left.
 */
package com.torvodor.yao.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengLoginHelper;
import com.cyrino.api.ApiClient;
import com.cyrino.api.data.CartListByMemberData;
import com.cyrino.api.request.CartListsRequest;
import com.cyrino.api.request.UserLoginRequest;
import com.cyrino.api.request.User_bindCallbackRequest;
import com.cyrino.api.response.CartListsResponse;
import com.cyrino.api.response.UserLoginResponse;
import com.cyrino.api.response.User_bindCallbackResponse;
import com.cyrino.api.table.CartTable;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.btc.protocol.USER;
import com.torvodor.tframework.utils.MD5;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.ShoppingCartController;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.UserFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    @InjectView(R.id.username)
    EditText username;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.social_login_wrap)
    LinearLayout social_login_wrap;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;

    /**
     * Static so that newInstance can set it before the fragment exists; every instance shares it
     * and every newInstance call replaces it, so the bind-mode screens opened through
     * newInstance(null) clear it.
     */
    static UserLoginListener userLoginListener;
    
    /**
     * type holds the platform of the last social button tapped and is read only later, inside the
     * bind callback; a non-null social_login_keyid from the arguments puts the screen in bind
     * mode.
     */
    private String type, social_login_keyid, social_login_type;
    private UMengLoginHelper loginHelper;

    /**
     * The navigation bar flag is cleared before the fragment is built, so the hosting activity
     * hides its bar for this screen.
     */
    public static UserLoginFragment newInstance(UserLoginListener _userLoginListener) {
        PopActivity.gShowNavigationBar = false;
        UserLoginFragment fragment = new UserLoginFragment();
        userLoginListener = _userLoginListener;
        return fragment;
    }

    /**
     * Setting the flag here too covers instances created without newInstance, such as one the
     * system rebuilds through the no-argument constructor.
     */
    public UserLoginFragment() {
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_user_login, container,false);
        ButterKnife.inject(this, v);
        toprightbtn.setText("");

        // 集成UM 初始化
        loginHelper = UMengLoginHelper.getInstance(getActivity());
        
        // With no arguments an empty Bundle is used, so both getString calls return null and the
        // screen opens as the normal login.
        Bundle args = getArguments();
        if (args == null) args = new Bundle();
        social_login_keyid = args.getString("social_login_keyid");
        social_login_type = args.getString("social_login_type");
        // Bind mode hides the social buttons, since the social account is already chosen and only
        // the phone login remains to be entered.
        if (social_login_keyid == null) {
            // 正常 登录界面
            social_login_wrap.setVisibility(View.VISIBLE);
            top_menu_text_title.setText("用户登录");
        } else {
            // 社交网站 绑定页面
            social_login_wrap.setVisibility(View.GONE);
            top_menu_text_title.setText("用户绑定");
        }
        
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view fields are nulled once the view is gone, and no widget is
        // kept past the view's lifetime.
        ButterKnife.reset(this);
    }
    
    @Override
    @OnClick({ R.id.loginbtn, R.id.btnregister, R.id.btnforgetpsw })
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.loginbtn:
            // The account is checked before the password, so with both fields empty only the
            // account message shows.
            if (Utils.isEmpty(username.getText().toString())) {
                ToastView.showMessage(getActivity(), "请输入登陆账号！");
            } else if (Utils.isEmpty(password.getText().toString())) {
                ToastView.showMessage(getActivity(), "请输入登陆密码！");
            } else {
                UserLoginRequest request = new UserLoginRequest();
                request.tele = username.getText().toString();
                // The password is sent as its MD5 hash; the account text is sent as entered.
                request.password = MD5.getMD5(password.getText().toString());

                // 第三方登陆
                if (social_login_keyid != null) {
                    request.keyid = social_login_keyid;
                    request.type = social_login_type;
                }
                

                // The answer is handled by this fragment's own callback method.
                apiClient.doUserLogin(request, this);
            }
            break;

        case R.id.btnregister:
            // Register and forgot-password open the same step-one screen; only the action constant
            // differs, and it sets that screen's title and license row.
            UserRegisterStep1Fragment userRegisterStep1Fragment = UserRegisterStep1Fragment
                    .newInstance(UserRegisterStep1Fragment.ACTION_REGISTER);
            startActivityWithFragment(userRegisterStep1Fragment);
            break;

        case R.id.btnforgetpsw:
            UserRegisterStep1Fragment resetPswFragment = UserRegisterStep1Fragment
                    .newInstance(UserRegisterStep1Fragment.ACTION_RESET_PASSWORD);
            startActivityWithFragment(resetPswFragment);
            break;
        }
    }
    
    @OnClick({R.id.social_login_qq, R.id.social_login_weibo, R.id.social_login_weixin })
    public void onSocialLoginClick(View v) {
        SHARE_MEDIA share_media = null;
        // The progress dialog is shown before the platform is known; onError, onComplete and
        // onCancel each dismiss it if it is still showing.
        final MyProgressDialog dialog=new MyProgressDialog(getActivity(), "请稍后...");
        dialog.show();
        switch (v.getId()) {
        case R.id.social_login_qq:
            share_media = SHARE_MEDIA.QQ;
            // The platform text (qq, sina or weixin) is sent to the server as the bind type and
            // also selects which bind flag the answer is checked against.
            type = "qq";
            break;
        case R.id.social_login_weibo:
            share_media = SHARE_MEDIA.SINA;
            type = "sina";
            break;
        case R.id.social_login_weixin:
            share_media = SHARE_MEDIA.WEIXIN;
            type = "weixin";
            break;
        
        default:
            //不允许
            break;
        }
        
        getActivity();
        
        if (share_media != null) {
        	
            loginHelper.login(share_media, new SocializeListeners.UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    
                }
                
                @Override
                public void onError(SocializeException e, SHARE_MEDIA platform) {
                	if(dialog.isShowing()){
    					dialog.dismiss();
    				}
                    Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
                }
                
                @Override
                public void onComplete(Bundle value, SHARE_MEDIA platform) {
                	if(dialog.isShowing()){
    					dialog.dismiss();
    				}
                    // The platform's uid is the only value used from the auth result; without it
                    // the flow stops at a toast.
                    String openid= value.getString("uid");
                    if (openid == null) {
                        Toast.makeText(getActivity(), "无法获取uid", Toast.LENGTH_SHORT).show();
                    } else {
                        // The uid is hashed with MD5, and this hash, not the raw uid, is the keyid
                        // sent for binding and login and handed on to bind mode.
                        openid = MD5.getMD5(openid);
                        final User_bindCallbackRequest request = new User_bindCallbackRequest();
                        request.keyid = openid;
                        request.type = type;
                        
                        apiClient.doUser_bindCallback(request, new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                // The screen was left before the answer came.
                                if (getActivity() == null) {
                                    return;
                                }
                                // Fields of response.data are read without a null check, so this
                                // path depends on the success answer carrying a data object.
                                User_bindCallbackResponse response = new User_bindCallbackResponse(object);
                                
                                // The tapped platform's flag decides the path: for type "qq" an
                                // is_qq_bind of "0" opens the bind page, any other value logs in;
                                // an unknown type leaves showBanner false.
                                boolean showBanner = false;
                                switch (type) {
                                case "qq":
                                    if ("0".equals(response.data.is_qq_bind)) showBanner = true;
                                    break;
                                case "weixin":
                                    if ("0".equals(response.data.is_weixin_bind)) showBanner = true;
                                    break;
                                case "sina":
                                    if ("0".equals(response.data.is_weibo_bind)) showBanner = true;
                                    break;
                                default:
                                    break;
                                }
                                
                                if (showBanner) {
                                    // 绑定 账号页面
                                    UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                    Bundle args = new Bundle();
                                    args.putString("social_login_keyid", request.keyid);
                                    args.putString("social_login_type", request.type);
                                    userLoginFragment.setArguments(args);
                                    startActivityWithFragment(userLoginFragment);
                                    // The current activity is finished after the new one is
                                    // started, leaving the bind page in its place.
                                    getActivity().finish();
                                } else {
                                    // 登陆
                                    UserLoginRequest req = new UserLoginRequest();
                                    req.tele = response.data.tele;
                                    req.keyid = request.keyid;
                                    apiClient.doUserLogin(req, new ApiClient.OnSuccessListener() {
                                        @Override
                                        public void callback(JSONObject object) {
                                            callbackForThird(object);
                                        }
                                    });
                                }
                            }
                        },
                        new ApiClient.OnFailListener() {
                            // Any failed bind-callback request is treated like an unlinked account
                            // and opens the bind page.
                            @Override
                            public void callback(JSONObject object) {
                                // The screen was left before the answer came.
                                if (getActivity() == null) {
                                    return;
                                }
                                // 绑定 账号页面
                                UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                Bundle args = new Bundle();
                                args.putString("social_login_keyid", request.keyid);
                                args.putString("social_login_type", request.type);
                                userLoginFragment.setArguments(args);
                                startActivityWithFragment(userLoginFragment);
                                getActivity().finish(); 
                            }   
                        });
                    }
                }
                
                @Override 
                public void onCancel(SHARE_MEDIA platform) { 
                	if(dialog.isShowing()){
    					dialog.dismiss();
    				}
                } 
            });
            
        }
    }
    

    /**
     * Handles the answer to a phone login, including one sent from bind mode; a status of "0"
     * means failure and the server's result text is shown as is.
     */
    @Override
    public void callback(JSONObject object) {
        // The screen was left before the answer came: it takes no sign-in.
        if (getActivity() == null) {
            return;
        }
        UserLoginResponse response = new UserLoginResponse(object);
        if ("0".equals(response.status)) {
            ToastView.showMessage(getActivity(), response.result);
        } else {
            // The user is stored before the listener is called, and the listener gets a new empty
            // USER, not the response data.
            UserController.getInstance().setUserTable(response.data);
            if (userLoginListener != null) {
                userLoginListener.loginSuccess(new USER());
            }
            try
            {
            	// The token is read from the raw JSON rather than from the parsed response; if it
            	// is missing the JSONException is ignored and login goes on with no session saved.
            	SharedPrefsUtil.getInstance(getActivity()).setSession(object.getJSONObject("data").getString("token"));
            	SESSION.getInstance().token = object.getJSONObject("data").getString("token");
            }
            catch(JSONException je){}
            
            //再请求一次购物车
            if(response.data != null){
                CartListsRequest request = new CartListsRequest();
                apiClient.doCartLists(request, new ApiClient.OnSuccessListener(){
                	@Override
                    public void callback(JSONObject object) {
                        CartListsResponse response = new CartListsResponse(object);

                        int count = 0;
                        // The count is the sum of nums over every product in every group, e.g.
                        // groups holding "2" and "1", then "3", give 6; no data or an empty list
                        // gives 0.
                        if(response.data != null && response.data.list.size()>0){
                        	for(CartListByMemberData item:response.data.list){
                        		for(CartTable product:item.item_list){
                        			count += Integer.valueOf(product.nums).intValue();
                        		}
                        	}
                        }
                        ShoppingCartController.getInstance().setCount(count);
                    }
                });
            }
            
            // The Handler uses the looper of the thread running this callback, and the activity
            // closes one second after the login has been handled.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
            	@Override
            	public void run(){
            		// Back may have closed the screen within the second.
            		if (getActivity() != null) {
            			getActivity().finish();
            		}
            	}
            }, 1000);
            
        }
    }
    
    /**
     * Handles the answer to a login made with a linked social account; it matches callback step by
     * step, except that the delayed step opens UserFragment before closing this activity.
     */
    public void callbackForThird(JSONObject object) {
        // The screen was left before the answer came: it takes no sign-in.
        if (getActivity() == null) {
            return;
        }
        UserLoginResponse response = new UserLoginResponse(object);
        if ("0".equals(response.status)) {
            ToastView.showMessage(getActivity(), response.result);
        } else {
            UserController.getInstance().setUserTable(response.data);
            if (userLoginListener != null) {
                userLoginListener.loginSuccess(new USER());
            }
            try
            {
            	SharedPrefsUtil.getInstance(getActivity()).setSession(object.getJSONObject("data").getString("token"));
            	SESSION.getInstance().token = object.getJSONObject("data").getString("token");
            }
            catch(JSONException je){}
            
            //再请求一次购物车
            if(response.data != null){
                CartListsRequest request = new CartListsRequest();
                apiClient.doCartLists(request, new ApiClient.OnSuccessListener(){
                	@Override
                    public void callback(JSONObject object) {
                        CartListsResponse response = new CartListsResponse(object);

                        int count = 0;
                        if(response.data != null && response.data.list.size()>0){
                        	for(CartListByMemberData item:response.data.list){
                        		for(CartTable product:item.item_list){
                        			count += Integer.valueOf(product.nums).intValue();
                        		}
                        	}
                        }
                        ShoppingCartController.getInstance().setCount(count);
                    }
                });
            }
            
            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
            	@Override
            	public void run(){
            		// Back may have closed the screen within the second.
            		if (getActivity() == null) {
            			return;
            		}
            		UserFragment uf = new UserFragment();
            		// UserFragment is started before finish(), so the user lands on it rather than
            		// on the screen below.
            		startActivityWithFragment(uf);
            		getActivity().finish();
            	}
            }, 1000);
            
        }
    }

    @OnClick(R.id.backbtn)
    void backbtnClick()
    {
        // getActivity() is not checked here; the click can only come while the view exists.
        getActivity().finish();
    }
    
    /**
     * Implemented by whoever opens the login screen to learn that a login succeeded; it is called
     * before the token is saved.
     */
    public static interface UserLoginListener {
        public void loginSuccess(USER result);
    }
    
    

}
