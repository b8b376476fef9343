/*
 * Checks the invoice screen: it loads a list of four invoice contents and refuses a submit without
 * a company title. After switching to the value-added form, it hands the filled fields back to its
 * caller through the activity result.
 */
package com.torvodor.yao.fragment.checkout;

import static com.torvodor.yao.ShopServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.activity.PopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillFragmentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void leavingBeforeTheInvoiceContentsComeIsNoCrash() {
        // Opened and destroyed inside the block given to beforeTheAnswers; passing means nothing
        // threw.
        shop.beforeTheAnswers(() -> ShopServerRule.open(BillFragment.newInstance("", "")).pause().stop().destroy());
    }

    @Test
    public void returnsTheVatInvoiceWithResultCode2AndRefusesNoCompany() {
        PopActivity bill = ShopServerRule.open(BillFragment.newInstance("", "")).get();
        assertEquals("发票信息", ((TextView) bill.findViewById(R.id.pop_title)).getText().toString());
        ListView contents = (ListView) bill.findViewById(R.id.listview);
        // The adapter can still be null until the contents arrive, so it is checked before its
        // four entries are counted.
        ShopServerRule.await(() -> contents.getAdapter() != null && contents.getCount() == 4);
        assertEquals("药品", ((TextView) contents.getAdapter().getView(0, null, contents).findViewById(R.id.yp_choice)).getText().toString());

        bill.findViewById(R.id.btn_submit).performClick();
        assertEquals("发票抬头不可以为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(bill.isFinishing());

        ShopServerRule.idle();
        bill.findViewById(R.id.btn_bill_value).performClick();
        type(bill, R.id.edt_company, "某某公司");
        type(bill, R.id.edt_id, "91110000");
        type(bill, R.id.edt_address, "北京市长安街1号");
        type(bill, R.id.edt_phone, "010-1234567");
        type(bill, R.id.edt_bank, "工商银行");
        type(bill, R.id.edt_account, "6222000000");
        // A row built fresh from the adapter still carries its click handler; choosing position 1
        // is what makes RESULT_CONTENT 医疗器械 below.
        contents.getAdapter().getView(1, null, contents).findViewById(R.id.yp_choice).performClick();
        ShopServerRule.idle();
        bill.findViewById(R.id.btn_submit).performClick();

        assertTrue(bill.isFinishing());
        // Result code 2 and a false RESULT_TYPE mark the value-added invoice; the default of true
        // in getBooleanExtra keeps a missing extra from passing.
        assertEquals(2, Shadows.shadowOf(bill).getResultCode());
        Intent result = Shadows.shadowOf(bill).getResultIntent();
        assertFalse(result.getBooleanExtra(BillFragment.RESULT_TYPE, true));
        assertEquals("某某公司", result.getStringExtra(BillFragment.RESULT_COMPANY));
        assertEquals("医疗器械", result.getStringExtra(BillFragment.RESULT_CONTENT));
        assertEquals("91110000", result.getStringExtra(BillFragment.RESULT_IDENT_NUM));
        assertEquals("6222000000", result.getStringExtra(BillFragment.RESULT_ACCOUNT));
    }
}
