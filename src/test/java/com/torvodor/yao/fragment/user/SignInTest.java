/*
 * Covers registration, password sign-in, password reset and change, QQ binding, and leaving
 * screens while requests are pending, all against the ShopServerRule fake shop. Screens are
 * PopActivities opened from fragments, and each flow's next screen is fetched with
 * ShopServerRule.startedPop. Text is entered with type, and every tap goes through click. Success
 * is checked on both sides: in the app through UserController, SESSION and the token saved via
 * SharedPrefsUtil, and on the server through its user and sms rows, where passwords are kept as
 * MD5 hashes.
 */
package com.torvodor.yao.fragment.user;

import static com.torvodor.yao.ShopServerRule.text;
import static com.torvodor.yao.ShopServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.MD5;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.MainActivity;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.PwdUpdateFragment;
import com.torvodor.yao.fragment.UserFragment;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Every tap in this class passes through here, so ShopServerRule.idle runs before each one.
     */
    private static void click(Activity activity, int id) {
        ShopServerRule.idle();
        activity.findViewById(id).performClick();
    }

    /** Step 1 as the login screen opens it: the phone, the SMS code (a wrong one first), next. */
    private PopActivity checkPhone(int button, String title) {
        // button picks the flow from the login screen (register or forgotten password), and title
        // is the heading its step 1 must show.
        PopActivity login = ShopServerRule.open(UserLoginFragment.newInstance(null)).get();
        click(login, button);
        PopActivity step1 = ShopServerRule.startedPop(login);
        assertEquals(View.VISIBLE, step1.findViewById(R.id.pop_navigation_bar).getVisibility());
        assertEquals(title, text(step1, R.id.pop_title));
        type(step1, R.id.mobile_et, "13911112222");
        // Sending the code records it in the server's sms table, which is read back below to type
        // a wrong code and then the right one.
        click(step1, R.id.sendVerificationCode);
        ShopServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> codes = shop.server.table("sms");
        // Picks a code that cannot match: if the sent code is 000000 it types 111111, otherwise
        // 000000.
        type(step1, R.id.sms_code, "000000".equals(codes.get(0).optString("code")) ? "111111" : "000000");
        click(step1, R.id.btnnext);
        // A wrong code is rejected with a toast and step 1 stays open for the retry.
        assertEquals("验证码错误!", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.sms_code, codes.get(0).optString("code"));
        click(step1, R.id.btnnext);
        // The correct code opens step 2, which the caller fills in.
        return ShopServerRule.startedPop(step1);
    }

    /**
     * Enters the same password twice, submits it, and waits for the form to finish.
     */
    private void setPassword(PopActivity form, String password) {
        type(form, R.id.edt_password, password);
        type(form, R.id.edt_password2, password);
        click(form, R.id.btn_submit);
        ShopServerRule.await(form::isFinishing);
    }

    /**
     * A finished flow returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so the screens above
     * the existing MainActivity are cleared.
     */
    private static void assertBackToTheTabs(Activity form) {
        Intent main = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Fills in and taps login but returns without waiting, so each caller decides what outcome to
     * expect.
     */
    private PopActivity logIn(String tele, String password) {
        PopActivity login = ShopServerRule.open(UserLoginFragment.newInstance(null)).get();
        assertEquals("用户登录", text(login, R.id.top_menu_text_title));
        type(login, R.id.username, tele);
        type(login, R.id.password, password);
        click(login, R.id.loginbtn);
        return login;
    }

    @Test
    public void leavingBeforeTheCodeTheLoginOrTheBindingIsAnsweredOrWithinTheSecondAfterIsNoCrash() {
        // Sending the code and destroying step 1 share one beforeTheAnswers block, so the SMS
        // answer can only reach a destroyed screen.
        ActivityController<PopActivity> step1 = ShopServerRule.open(UserRegisterStep1Fragment.newInstance(UserRegisterStep1Fragment.ACTION_REGISTER));
        type(step1.get(), R.id.mobile_et, "13911112222");
        shop.beforeTheAnswers(() -> {
            click(step1.get(), R.id.sendVerificationCode);
            step1.pause().stop().destroy();
        });
        // The password login and the QQ login each get the same treatment. The idle inside the
        // block lets work queued by the tap run before the screen is torn down.
        for (int button : new int[] {R.id.loginbtn, R.id.social_login_qq}) {
            ActivityController<PopActivity> login = ShopServerRule.open(UserLoginFragment.newInstance(null));
            type(login.get(), R.id.username, "13800000000");
            type(login.get(), R.id.password, "123456");
            shop.beforeTheAnswers(() -> {
                click(login.get(), button);
                ShopServerRule.idle();
                login.pause().stop().destroy();
            });
        }
        ActivityController<PopActivity> login = ShopServerRule.open(UserLoginFragment.newInstance(null));
        type(login.get(), R.id.username, "13800000000");
        type(login.get(), R.id.password, "123456");
        // This last login is allowed to complete, and the screen is destroyed only once the user
        // is ready.
        click(login.get(), R.id.loginbtn);
        ShopServerRule.await(() -> UserController.getInstance().isUserReady());
        login.pause().stop().destroy();
        // Advancing the main looper two seconds runs anything posted with a delay after the login,
        // covering the time right after it with no screen left.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void registersWithTheSmsCodeAndIsSignedIn() {
        // Registers 13911112222 through the register flow, whose step 1 is headed 注册.
        PopActivity step2 = checkPhone(R.id.btnregister, "注册");
        type(step2, R.id.edt_username, "张三");
        setPassword(step2, "abc123");
        assertBackToTheTabs(step2);
        // After registering, the user is signed in, and the token held by SESSION is the session
        // saved in preferences.
        assertTrue(UserController.getInstance().isUserReady());
        assertEquals("张三", UserController.getInstance().getUser().username);
        assertEquals(SESSION.getInstance().token, SharedPrefsUtil.getInstance(step2).getSession());
        // The server row keeps the MD5 of the password, not the password itself.
        assertEquals(MD5.getMD5("abc123"), shop.server.find("user", "tele", "13911112222").optString("password"));
    }

    @Test
    public void signsInAfterAnEmptyPasswordIsRefused() {
        // An empty password is refused with a toast, and the screen stays open for the retry.
        PopActivity login = logIn("13800000000", "");
        assertEquals("请输入登陆密码！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "123456");
        click(login, R.id.loginbtn);
        ShopServerRule.await(login::isFinishing);
        assertEquals("13800000000", UserController.getInstance().getUser().tele);
        assertEquals(SESSION.getInstance().token, SharedPrefsUtil.getInstance(login).getSession());
    }

    @Test
    public void resetsAForgottenPasswordAndSignsInWithIt() throws Exception {
        // Seeds a user with this phone and an old password, so the reset flow has an account to
        // update.
        shop.server.insert("user", new JSONObject().put("tele", "13911112222").put("password", MD5.getMD5("old123")));
        PopActivity reset = checkPhone(R.id.btnforgetpsw, "找回密码");
        type(reset, R.id.edt_password, "new123");
        // The confirmation differs by one character, so submitting is refused with the mismatch
        // toast.
        type(reset, R.id.edt_password2, "new124");
        click(reset, R.id.btn_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        setPassword(reset, "new123");
        assertBackToTheTabs(reset);

        // Logging in with the new password succeeds, so the reset replaced the stored hash.
        logIn("13911112222", "new123");
        ShopServerRule.await(() -> UserController.getInstance().isUserReady());
    }

    @Test
    public void changesThePasswordFromTheOldOne() {
        // Signs in as user 1, whose current password is the 123456 accepted below as the old one.
        shop.signIn();
        PopActivity change = ShopServerRule.open(PwdUpdateFragment.newInstance("", "")).get();
        type(change, R.id.edt_old_password, "wrong1");
        type(change, R.id.edt_password, "654321");
        type(change, R.id.edt_password2, "654321");
        click(change, R.id.btn_submit);
        // The wrong old password brings up the 原密码错误 toast, and the screen stays open.
        ShopServerRule.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.edt_old_password, "123456");
        click(change, R.id.btn_submit);
        ShopServerRule.await(change::isFinishing);
        // The new password's MD5 now replaces user 1's stored hash.
        assertEquals(MD5.getMD5("654321"), shop.server.find("user", "id", "1").optString("password"));
    }

    @Test
    public void aSocialAccountIsBoundOnceAndThenSignsIn() {
        PopActivity login = ShopServerRule.open(UserLoginFragment.newInstance(null)).get();
        // A QQ login with no bound account finishes the login screen and opens the binding screen,
        // where the social login buttons are hidden.
        click(login, R.id.social_login_qq);
        ShopServerRule.await(login::isFinishing);
        PopActivity bind = ShopServerRule.startedPop(login);
        assertEquals("用户绑定", text(bind, R.id.top_menu_text_title));
        assertEquals(View.GONE, bind.findViewById(R.id.social_login_wrap).getVisibility());
        type(bind, R.id.username, "13800000000");
        type(bind, R.id.password, "123456");
        // Binding signs in with an existing account and writes a QQ key hash into that account's
        // qq_keyid.
        click(bind, R.id.loginbtn);
        ShopServerRule.await(bind::isFinishing);
        assertEquals(MD5.getMD5("qq-user"), shop.server.find("user", "id", "1").optString("qq_keyid"));

        // After signing out, a QQ login finds the bound account and signs in directly, opening the
        // account screen instead of binding again.
        UserController.getInstance().signout();
        PopActivity again = ShopServerRule.open(UserLoginFragment.newInstance(null)).get();
        click(again, R.id.social_login_qq);
        ShopServerRule.await(again::isFinishing);
        assertEquals("13800000000", UserController.getInstance().getUser().tele);
        PopActivity account = ShopServerRule.startedPop(again);
        assertTrue(account.getFragmentManager().findFragmentById(R.id.pop_container) instanceof UserFragment);
        assertFalse(SESSION.getInstance().token.isEmpty());
    }
}
