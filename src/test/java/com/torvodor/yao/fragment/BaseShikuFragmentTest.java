/*
 * Exercises BaseShikuFragment.validateRules on a hand-built form of two EditTexts, with the
 * fragment attached to a bare activity. Each rule row is {message string, field id, optional rule
 * flag}. The fields are filled one at a time: validation fails while the mobile field is empty or
 * too short and while the code is empty, and passes only when both hold valid text.
 */
package com.torvodor.yao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvodor.yao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseShikuFragmentTest {

    @Test
    public void validateRulesStopsAtTheFirstEmptyFieldOrBadMobile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseShikuFragment fragment = new BaseShikuFragment();
        // commitNow attaches the fragment before validateRules runs, so the fragment has an
        // activity for its message toast.
        activity.getFragmentManager().beginTransaction().add(fragment, "form").commitNow();
        LinearLayout form = new LinearLayout(activity);
        EditText mobile = new EditText(activity);
        mobile.setId(View.generateViewId());
        EditText code = new EditText(activity);
        code.setId(View.generateViewId());
        form.addView(mobile);
        form.addView(code);
        // The form is never added to the activity's layout, so the fields are reached only through
        // myView.
        fragment.myView = form;
        // Both rules use app_name as their message so the toast can be compared; RULE_MOBILE, the
        // optional third element, asks for a mobile-number check on the first field, and the code
        // rule has none.
        int[][] rules = {{R.string.app_name, mobile.getId(), BaseShikuFragment.RULE_MOBILE}, {R.string.app_name, code.getId()}};

        assertFalse(fragment.validateRules(rules));
        mobile.setText("1380000");
        assertFalse(fragment.validateRules(rules));
        // Seven digits fail the mobile rule, and that rule's message is the latest toast.
        assertEquals(activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        mobile.setText("13800000000");
        assertFalse(fragment.validateRules(rules));
        code.setText("1234");
        assertTrue(fragment.validateRules(rules));
    }
}
