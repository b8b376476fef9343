/*
 * Tests ApiClient against the server that ShopServerRule starts for each test. The cases are a
 * registration followed by a login, a login with a wrong password, and a coupon's JSON round trip.
 * Each request's success or failure listener stores the JSON it receives in one of two
 * AtomicReferences. The test then runs the main looper until one of them is set.
 */
package com.cyrino.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.cyrino.api.request.UserLoginRequest;
import com.cyrino.api.request.UserRegisterRequest;
import com.cyrino.api.response.UserLoginResponse;
import com.cyrino.api.table.QuanTable;
import com.torvodor.yao.ShopServerRule;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Shared by every request within a test, so a value must be cleared before the next request is
     * awaited.
     */
    private final AtomicReference<JSONObject> success = new AtomicReference<>();
    private final AtomicReference<JSONObject> fail = new AtomicReference<>();

    private ApiClient client() {
        // ApiClient needs an Activity, so one is built through its full lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new ApiClient(activity, new ApiClient.OnApiClientListener() {
            public String getApiUrl() { return "http://www.shop.example/api"; }
            public String getToken() { return ""; }
            // Both hooks do nothing, so no progress UI is involved.
            public void beforeAjaxPost(JSONObject jsonData, String url, boolean showProgress) { }
            public void afterAjaxPost(JSONObject jsonData, String url, boolean showProgress) { }
        });
    }

    private void login(ApiClient client, String password) {
        UserLoginRequest login = new UserLoginRequest();
        login.tele = "13911112222";
        login.password = password;
        client.doUserLogin(login, success::set, fail::set);
        // The wait ends on either answer, so a failure reaches the assertions instead of a
        // timeout.
        ShopServerRule.await(() -> success.get() != null || fail.get() != null);
    }

    @Test
    public void registerThenLogInReachesSuccessWithUserAndToken() {
        ApiClient client = client();
        UserRegisterRequest register = new UserRegisterRequest();
        register.tele = "13911112222";
        register.username = "张三";
        register.password = "e14fcd72fc01736928c70c08a0328de5";
        client.doUserRegister(register, success::set, fail::set);
        ShopServerRule.await(() -> success.get() != null || fail.get() != null);
        // getAndSet(null) clears the registration's answer, so the login's wait below does not end
        // immediately on it.
        assertEquals("张三", new UserLoginResponse(success.getAndSet(null)).data.username);

        login(client, "e14fcd72fc01736928c70c08a0328de5");
        UserLoginResponse response = new UserLoginResponse(success.get());
        assertEquals("13911112222", response.data.tele);
        assertFalse(response.data.token.isEmpty());
        // Scans every message Robolectric captured from the log and fails if any of them contains
        // the password string.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("e14fcd72fc01736928c70c08a0328de5"));
        }
    }

    @Test
    public void wrongPasswordReachesFailWithMessage() throws Exception {
        ApiClient client = client();
        UserRegisterRequest register = new UserRegisterRequest();
        register.tele = "13911112222";
        register.password = "e14fcd72fc01736928c70c08a0328de5";
        client.doUserRegister(register, success::set, fail::set);
        // Waits for success only, so a failed registration makes the test time out here.
        ShopServerRule.await(() -> success.get() != null);
        success.set(null);

        login(client, "0000");
        // The failure listener receives the server's JSON, with status 0 and the error text in
        // result.
        assertEquals(0, fail.get().getInt("status"));
        assertEquals("密码错误", fail.get().getString("result"));
    }

    @Test
    public void aCouponKeepsItsSummaryThroughJson() throws Exception {
        QuanTable coupon = new QuanTable(new JSONObject().put("title", "满100减10").put("abst", "全场通用"));
        // Converting to JSON and back keeps the abst field.
        assertEquals("全场通用", new QuanTable(coupon.toJson()).abst);
    }
}
