/*
 * Tests the account tab of MainActivity against the rule's shop server. Signed out, every entry
 * but favourites must lead to login; signed in, each entry in ENTRIES must open the screen at the
 * same index of SCREENS, and the header must show name, id and order badges. Other tests cover
 * leaving before the account loads, and the avatar's path through the gallery, ImageCropper and
 * upload. A last test shows ImageCropper cancelling when external storage is unmounted.
 */
package com.torvodor.yao.fragment;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.torvodor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.MainActivity;
import com.torvodor.yao.activity.PopActivity;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * ENTRIES and SCREENS are paired by index, so both must keep their 14 items in the same order;
     * the four order entries all open OrderListFragment.
     */
    private static final int[] ENTRIES = {R.id.topright, R.id.rl_prescription, R.id.rl_integral, R.id.rl_password, R.id.rl_about,
            R.id.rl_coupon, R.id.tv_dfk, R.id.tv_dfh, R.id.tv_dsh, R.id.rl_order, R.id.rl_like, R.id.rl_address, R.id.rl_feedback,
            R.id.my_frg};
    private static final Class<?>[] SCREENS = {MessageFragment.class, PrescriptionFragment.class, IntegralFragment.class,
            PwdUpdateFragment.class, WebViewFragment.class, CouponFragment.class, OrderListFragment.class, OrderListFragment.class,
            OrderListFragment.class, OrderListFragment.class, FavoriteFragment.class, AddressListFragment.class,
            FeedbackFragment.class, UserEditInfoFragment.class};

    private static ActivityController<MainActivity> account() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The account page is reached by clicking the user tab, and idle runs before the
        // controller is returned for lifecycle calls.
        main.get().findViewById(R.id.tab_user).performClick();
        ShopServerRule.idle();
        return main;
    }

    /** The screen that tapping the entry opens. */
    private static Class<?> opens(Activity main, int entry) {
        ShopServerRule.idle();
        main.findViewById(entry).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PopActivity.class.getName(), started.getComponent().getClassName());
        // As on the home page, the screen is read from PopActivity's static gCurrentFragment once
        // the intent is checked to be for PopActivity.
        return PopActivity.gCurrentFragment.getClass();
    }

    @Test
    public void leavingBeforeTheAccountComesIsNoCrash() {
        shop.signIn();
        // The whole build and teardown runs inside beforeTheAnswers, so the activity is gone
        // before the account reply is handled; only the absence of an exception is tested.
        shop.beforeTheAnswers(() -> account().pause().stop().destroy());
    }

    @Test
    public void signedOutEveryEntryButFavouritesAsksToSignIn() {
        MainActivity main = account().get();
        ShopServerRule.await(() -> main.findViewById(R.id.ll_usrwithoutlogin).getVisibility() == View.VISIBLE);
        for (int entry : ENTRIES) {
            // Signed out, favourites is the one entry that opens its own screen; every other entry
            // opens the login screen.
            assertEquals(entry == R.id.rl_like ? FavoriteFragment.class : UserLoginFragment.class, opens(main, entry));
        }
    }

    @Test
    public void signedInShowsNameIdAndOrderBadgesAndEveryEntryOpensItsScreen() throws Exception {
        shop.signIn();
        for (String status : new String[] {"0", "0", "1"}) {
            // Two orders with status "0" and one with "1" for user 1; by OrderStatus, "0" is
            // UNPAID and "1" is PAID.
            shop.server.insert("order", new JSONObject().put("uid", "1").put("status", status).put("items", new org.json.JSONArray()));
        }
        MainActivity main = account().get();
        ShopServerRule.await(() -> main.findViewById(R.id.ll_usrlogin).getVisibility() == View.VISIBLE);
        assertEquals("用户名:demo", text(main, R.id.username));
        assertEquals("账户ID:13800000000", text(main, R.id.userid));
        // The two status-0 orders show as 2 on shopping_cart_num and the status-1 order as 1 on
        // dfh_num; with no status-2 order the dsh_num_bg badge is hidden.
        assertEquals("2", text(main, R.id.shopping_cart_num));
        assertEquals("1", text(main, R.id.dfh_num));
        assertEquals(View.GONE, main.findViewById(R.id.dsh_num_bg).getVisibility());
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(SCREENS[i], opens(main, ENTRIES[i]));
        }
    }

    /** Under native graphics, as the start example runs: its decoding needs the pom's opened java.io. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarIsPickedCroppedAndUploaded() {
        shop.signIn();
        ActivityController<MainActivity> controller = account();
        MainActivity main = controller.get();
        ShopServerRule.await(() -> main.findViewById(R.id.ll_usrlogin).getVisibility() == View.VISIBLE);
        // Tapping the avatar opens a dialog, and its sdca entry starts the gallery pick for a
        // result.
        main.findViewById(R.id.user_avatar).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.sdca).performClick();

        // The gallery answers with a photo, ImageCropper crops it.
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery answer is a content URI whose stream, registered on the content resolver's
        // shadow, is a 40×30 PNG, so decoding reads a real image.
        Uri photo = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Shadows.shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        // After the gallery result the app starts ImageCropper for a result; that intent is run as
        // a real activity, confirmed, and its result fed back to the main activity.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ImageCropper.class.getName(), crop.getComponent().getClassName());
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class, crop).setup().get();
        cropper.findViewById(R.id.btn_clip_ok).performClick();
        assertTrue(cropper.isFinishing());
        shadow.receiveResult(crop, Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultIntent());

        // The upload fills the user's img on the server; pause and resume then follow, and
        // UserController's user must end up with that same img.
        ShopServerRule.await(() -> !shop.server.find("user", "id", "1").optString("img").isEmpty());
        controller.pause().resume();
        String img = shop.server.find("user", "id", "1").optString("img");
        ShopServerRule.await(() -> img.equals(UserController.getInstance().getUser().img));
    }

    @Test
    public void aCropThatCantBeStoredGoesBackCancelled() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // With external storage unmounted, confirming the crop finishes ImageCropper with
        // RESULT_CANCELED; the bitmap extra carries the PNG bytes, not a Bitmap.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class, new Intent().putExtra("bitmap", png.toByteArray())).setup().get();
        cropper.findViewById(R.id.btn_clip_ok).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(cropper).getResultCode());
    }
}
