/*
 * Tests a signed-in user's profile editor: the region picker with its three wheels, gender, e-mail
 * and nickname, the avatar chosen from the gallery and cropped, and signing out. @Before signs in
 * and opens UserEditInfoFragment into profile, checking that it shows user 1's phone. Dialog
 * buttons are found by their text through button, which searches the dialog window's view tree.
 * pop_top_right saves, and each result is read back from the server's user row with id 1.
 */
package com.torvodor.yao.fragment.user;

import static com.torvodor.yao.ShopServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvodor.tframework.view.SegmentButton;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserEditInfoTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * The profile screen opened before each test.
     */
    private PopActivity profile;

    @Before
    public void open() {
        shop.signIn();
        profile = ShopServerRule.open(new UserEditInfoFragment()).get();
        assertEquals("个人资料", text(profile, R.id.pop_title));
        assertEquals("13800000000", text(profile, R.id.user_mobile));
    }

    /**
     * Searches view and its descendants depth first for a Button whose text equals text exactly.
     * It returns the first match in child order, or null if none is found, so the caller's
     * performClick then throws.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void keepsTheRegionFromTheWheelsGenderAndEmailAndRefusesABadEmail() {
        profile.findViewById(R.id.user_region).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        WheelView province = (WheelView) regions.findViewById(R.id.wheelcity_country);
        WheelView city = (WheelView) regions.findViewById(R.id.wheelcity_city);
        WheelView county = (WheelView) regions.findViewById(R.id.wheelcity_ccity);
        // The province wheel opens at index 11 for this user. Picking 18, 1 and 2 on the three
        // wheels gives 广东省, 深圳市 and 南山区.
        assertEquals(11, province.getCurrentItem());
        province.setCurrentItem(18);
        city.setCurrentItem(1);
        county.setCurrentItem(2);
        // Confirming writes the three names into user_region, two spaces apart.
        button(regions.getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省  深圳市  南山区", text(profile, R.id.user_region));

        ((SegmentButton) profile.findViewById(R.id.user_gender)).getChildAt(1).performClick();
        ((TextView) profile.findViewById(R.id.email)).setText("demo@shop");
        // The second gender segment was chosen just above, and is stored below as sex 0. Saving
        // with demo@shop as the e-mail is refused with a toast.
        profile.findViewById(R.id.pop_top_right).performClick();
        assertEquals("请输入有效电子邮箱！", ShadowToast.getTextOfLatestToast());

        ((TextView) profile.findViewById(R.id.email)).setText("zhang@shop.example");
        ((TextView) profile.findViewById(R.id.nickname)).setText("小张");
        profile.findViewById(R.id.pop_top_right).performClick();
        // The save finishes the screen. The server row then holds the region, sex 0 and the
        // e-mail, and UserController has the new nickname.
        ShopServerRule.await(profile::isFinishing);
        JSONObject stored = shop.server.find("user", "id", "1");
        assertEquals("广东省", stored.optString("province"));
        assertEquals("南山区", stored.optString("area"));
        assertEquals("0", stored.optString("sex"));
        assertEquals("zhang@shop.example", stored.optString("email"));
        assertEquals("小张", UserController.getInstance().getUser().nickname);
    }

    @Test
    public void theRegionDialogReopensOnAFirstOfListChoiceAndACancelKeepsTheRegionShown() {
        profile.findViewById(R.id.user_region).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        ((WheelView) regions.findViewById(R.id.wheelcity_country)).setCurrentItem(18);
        // Only the province moves to 18, so the city and county are its first entries: 广州市 and
        // 越秀区.
        button(regions.getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省  广州市  越秀区", text(profile, R.id.user_region));

        ShopServerRule.idle();
        profile.findViewById(R.id.user_region).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // On reopening after that choice, the city and county wheels start at 0.
        assertEquals(0, ((WheelView) again.findViewById(R.id.wheelcity_city)).getCurrentItem());
        assertEquals(0, ((WheelView) again.findViewById(R.id.wheelcity_ccity)).getCurrentItem());
        ((WheelView) again.findViewById(R.id.wheelcity_country)).setCurrentItem(0);
        // Cancel throws away the province moved to 0, so the saved region is still the one
        // confirmed first.
        button(again.getWindow().getDecorView(), "取消").performClick();

        ((TextView) profile.findViewById(R.id.email)).setText("zhang@shop.example");
        // A valid e-mail is set first so the save goes through; the row then holds 广州市 and 越秀区.
        profile.findViewById(R.id.pop_top_right).performClick();
        ShopServerRule.await(profile::isFinishing);
        assertEquals("广州市", shop.server.find("user", "id", "1").optString("city"));
        assertEquals("越秀区", shop.server.find("user", "id", "1").optString("area"));
    }

    @Test
    public void leavingBeforeTheSaveIsAnsweredIsNoCrash() {
        // A second profile screen opens on top of the one from @Before, and its save tap and
        // teardown share one beforeTheAnswers block.
        ActivityController<PopActivity> edit = ShopServerRule.open(new UserEditInfoFragment());
        ((TextView) edit.get().findViewById(R.id.email)).setText("zhang@shop.example");
        shop.beforeTheAnswers(() -> {
            edit.get().findViewById(R.id.pop_top_right).performClick();
            edit.pause().stop().destroy();
        });
        // The server still stores the e-mail, although no screen was left to receive the answer.
        assertEquals("zhang@shop.example", shop.server.find("user", "id", "1").optString("email"));
    }

    @Test
    public void theAvatarFromTheGalleryIsCroppedAndUploaded() {
        // The avatar dialog's sdca view starts an activity for a result, which is answered with an
        // image URI.
        profile.findViewById(R.id.user_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sdca).performClick();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // Returning the image leads to a crop request with the camera crop action. Its result
        // carries a 300x300 bitmap in the data extra.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The upload counts as done once the user row's img field is no longer empty.
        ShopServerRule.await(() -> !shop.server.find("user", "id", "1").optString("img").isEmpty());
    }

    @Test
    public void signingOutForgetsTheUserAndTheSession() {
        ShopServerRule.idle();
        // Signing out clears UserController's user and leaves an empty session in preferences.
        profile.findViewById(R.id.signout).performClick();
        assertNull(UserController.getInstance().getUser());
        assertEquals("", com.torvodor.tframework.utils.SharedPrefsUtil.getInstance(profile).getSession());
    }
}
