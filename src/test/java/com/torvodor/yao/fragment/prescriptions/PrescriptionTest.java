/*
 * Covers the prescription screens against the fake shop server. It adds one with a date, title,
 * content and a cropped gallery photo, opens the detail, then edits and deletes, and leaves
 * screens before their answers arrive. seed stores a prescription with an uploaded image, and
 * answer returns a result to the screen's last request in place of the gallery or crop app. The
 * list shows two rows besides the prescriptions, so one prescription makes 3 rows and position 1
 * is that prescription.
 */
package com.torvodor.yao.fragment.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torvodor.yao.ShopServerRule.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;

import java.util.Base64;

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
public class PrescriptionTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void signIn() {
        shop.signIn();
    }

    private JSONObject seed(String title) throws Exception {
        // The detail test expects this add_time to show as 2015年12月23日; img holds what upload
        // returns for a two-byte image.
        return shop.server.insert("pres", new JSONObject().put("uid", "1").put("title", title).put("info", "每日三次")
                .put("add_time", "1450843200").put("img", shop.server.upload(Base64.getEncoder().encodeToString(new byte[] {1, 2}))));
    }

    /** Answers the request that the screen made last, as the system's gallery, camera or crop app would. */
    private static Intent answer(Activity activity, Intent result) {
        // Each call takes the next request started for a result, so calls follow the screen's
        // order: the gallery pick is answered before the crop request exists.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, result);
        return request;
    }

    @Test
    public void addsOneWithDateTitleContentAndPhoto() {
        ActivityController<PopActivity> controller = ShopServerRule.open(new PrescriptionFragment());
        PopActivity list = controller.get();
        assertEquals("我的处方", text(list, R.id.pop_title));
        list.findViewById(R.id.pop_top_right).performClick();
        PopActivity edit = ShopServerRule.startedPop(list);
        assertEquals("添加新处方", text(edit, R.id.pop_title));

        // The date by focus, then title, content and a photo from the gallery, cropped.
        edit.findViewById(R.id.tv_date).requestFocus();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so updateDate(2015, 11, 23) shows as 2015年12月23日.
        date.updateDate(2015, 11, 23);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopServerRule.await(() -> text(edit, R.id.tv_date).equals("2015年12月23日"));
        ((TextView) edit.findViewById(R.id.edt_title)).setText("感冒处方");
        ((TextView) edit.findViewById(R.id.edt_content)).setText("每日三次");
        edit.findViewById(R.id.iv_photo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sdca button of the photo sheet chooses the gallery, as the ACTION_PICK request
        // answered next shows.
        sheet.findViewById(R.id.sdca).performClick();
        assertEquals(Intent.ACTION_PICK, answer(edit, new Intent().setData(Uri.parse("content://media/1"))).getAction());
        // The crop answer carries a 300 by 300 bitmap in the data extra; afterwards the sheet must
        // be closed.
        Intent crop = answer(edit, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertTrue(!sheet.isShowing());

        ShopServerRule.idle();
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.await(edit::isFinishing);
        JSONObject saved = shop.server.table("pres").get(0);
        assertEquals("感冒处方", saved.optString("title"));
        // The saved img is an upload URL, so the photo was uploaded as part of saving.
        assertTrue(saved.optString("img").startsWith("http://www.shop.example/upload/"));

        // Pausing and resuming the list makes it fetch again; the new prescription brings it to 3
        // rows.
        controller.pause().resume();
        ShopServerRule.await(() -> ((android.widget.ListView) list.findViewById(R.id.list)).getCount() == 3);
    }

    @Test
    public void detailShowsItAndItsEditChangesTheTitle() throws Exception {
        String id = seed("感冒处方").optString("id");
        PopActivity list = ShopServerRule.open(PrescriptionFragment.newInstance("in_popup_activity")).get();
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.list);
        ShopServerRule.await(() -> rows.getCount() == 3);
        // Position 1 is the only prescription; its detail loads the fields from the server.
        rows.performItemClick(null, 1, 1);

        PopActivity detail = ShopServerRule.startedPop(list);
        assertEquals("处方详情", text(detail, R.id.pop_title));
        ShopServerRule.await(() -> text(detail, R.id.tv_title).equals("感冒处方"));
        assertEquals("2015年12月23日", text(detail, R.id.tv_date));
        assertEquals("每日三次", text(detail, R.id.tv_content));
        assertNotNull(((android.widget.ImageView) detail.findViewById(R.id.iv_photo)).getDrawable());

        // The detail's top right button opens the editor titled 修改处方, which loads the stored title
        // before it is changed.
        detail.findViewById(R.id.pop_top_right).performClick();
        PopActivity edit = ShopServerRule.startedPop(detail);
        assertEquals("修改处方", text(edit, R.id.pop_title));
        ShopServerRule.await(() -> text(edit, R.id.edt_title).equals("感冒处方"));
        ((TextView) edit.findViewById(R.id.edt_title)).setText("发烧处方");
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.await(edit::isFinishing);
        assertEquals("发烧处方", shop.server.find("pres", "id", id).optString("title"));
    }

    @Test
    public void leavingTheDetailOrTheEditorBeforeItsAnswerIsNoCrash() throws Exception {
        // Three moments are covered: the detail and the editor destroyed before they load, and the
        // loaded editor destroyed right after save is clicked.
        String id = seed("感冒处方").optString("id");
        shop.beforeTheAnswers(() -> ShopServerRule.open(PrescriptionDetailFragment.newInstance("in_popup_activity", id)).pause().stop().destroy());
        shop.beforeTheAnswers(() -> ShopServerRule.open(PrescriptionEditFragment.newInstance("in_popup_activity", true, id)).pause().stop().destroy());
        ActivityController<PopActivity> edit = ShopServerRule.open(PrescriptionEditFragment.newInstance("in_popup_activity", true, id));
        ShopServerRule.await(() -> text(edit.get(), R.id.edt_title).equals("感冒处方"));
        ShopServerRule.idle();
        shop.beforeTheAnswers(() -> {
            edit.get().findViewById(R.id.btn_save).performClick();
            edit.pause().stop().destroy();
        });
    }

    @Test
    public void anEditWhosePhotoCantBeFetchedKeepsThePhoto() throws Exception {
        // The row from seed is pointed at an image the server does not hold; the asserts read this
        // same object, which relies on insert returning the stored row that saving updates.
        JSONObject pres = seed("感冒处方").put("img", "http://www.shop.example/upload/gone.jpg");
        PopActivity edit = ShopServerRule.open(PrescriptionEditFragment.newInstance("in_popup_activity", true, pres.optString("id"))).get();
        ShopServerRule.await(() -> text(edit, R.id.edt_title).equals("感冒处方"));
        ((TextView) edit.findViewById(R.id.edt_title)).setText("发烧处方");
        edit.findViewById(R.id.btn_save).performClick();
        ShopServerRule.await(edit::isFinishing);
        // Saving still goes through with the new title and leaves img at the URL that could not be
        // fetched.
        assertEquals("发烧处方", pres.optString("title"));
        assertEquals("http://www.shop.example/upload/gone.jpg", pres.optString("img"));
    }

    @Test
    public void deletesFromTheList() throws Exception {
        seed("感冒处方");
        PopActivity list = ShopServerRule.open(new PrescriptionFragment()).get();
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.list);
        ShopServerRule.await(() -> rows.getCount() == 3);
        // The delete view of row 1 removes the only prescription, taking the list from 3 rows to 2
        // and emptying the server table.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_delete).performClick();
        ShopServerRule.await(() -> rows.getCount() == 2);
        assertTrue(shop.server.table("pres").isEmpty());
    }

    @Test
    public void savingWithoutATitleIsRefused() {
        // false and a null id open an empty editor; with a date but no title, save must be refused
        // with a toast.
        PopActivity edit = ShopServerRule.open(PrescriptionEditFragment.newInstance("in_popup_activity", false, null)).get();
        ((TextView) edit.findViewById(R.id.tv_date)).setText("2015年12月23日");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入配方标题！", ShadowToast.getTextOfLatestToast());
    }
}
