/*
 * Opens fragments in PopActivity the way the app does, through a host fragment's
 * startActivityWithFragment, then starts the activity the host recorded and checks its navigation
 * bar. One test drives a fragment that sets the bar through static fields and listens for the
 * top-right and back buttons. The other checks WebViewFragment's title, hidden top-right button
 * and loaded URL.
 */
package com.torvodor.yao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.ShopServerRule;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PopActivityTest {

    /** A screen with a top-right action, as the prescription detail has. */
    public static class EditableFragment extends BaseShikuFragment implements PopActivity.PopActivityListener {
        boolean topRightClicked;
        boolean handlesBack;

        /**
         * The bar's settings live in static fields, so this must run before openFromHost starts
         * the activity.
         */
        static EditableFragment newInstance() {
            PopActivity.gShowNavigationBar = true;
            titleResId = 0;
            title = "处方详情";
            topRightText = "编辑";
            EditableFragment fragment = new EditableFragment();
            // Registering the fragment as the activity's listener is how the top-right and back
            // clicks reach it.
            PopActivity.gPopActivityListener = fragment;
            return fragment;
        }

        @Override
        public void onTopRightClick() {
            topRightClicked = true;
        }

        @Override
        public boolean onBackPressed() {
            // True means the fragment handled back and the activity stays open, as the test's
            // first back click shows.
            return handlesBack;
        }
    }

    /** The screen that opens others. */
    public static class HostFragment extends BaseShikuFragment {
    }

    private PopActivity openFromHost(BaseShikuFragment fragment) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HostFragment hostFragment = new HostFragment();
        // commitNow attaches the host synchronously, so it can start an activity on the next line.
        host.getFragmentManager().beginTransaction().add(hostFragment, "host").commitNow();
        hostFragment.startActivityWithFragment(fragment);
        // Robolectric records the started intent rather than launching it, and startedPop builds
        // the PopActivity from it.
        return ShopServerRule.startedPop(host);
    }

    @Test
    public void showsTheScreenWithItsTitleTopRightAndBack() {
        EditableFragment fragment = EditableFragment.newInstance();
        PopActivity pop = openFromHost(fragment);

        // The same fragment instance is the one shown in the activity.
        assertTrue(fragment.isAdded());
        assertEquals("处方详情", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        TextView topRight = (TextView) pop.findViewById(R.id.pop_top_right);
        assertEquals("编辑", topRight.getText().toString());
        topRight.performClick();
        assertTrue(fragment.topRightClicked);

        fragment.handlesBack = true;
        pop.findViewById(R.id.pop_back).performClick();
        // A handled back leaves the activity open, and the unhandled one that follows finishes it.
        assertFalse(pop.isFinishing());
        fragment.handlesBack = false;
        pop.findViewById(R.id.pop_back).performClick();
        assertTrue(pop.isFinishing());
    }

    @Test
    public void webViewFragmentLoadsItsUrlUnderItsTitle() {
        PopActivity pop = openFromHost(WebViewFragment.newInstance("关于药房", "http://h5.example/about"));

        assertEquals("关于药房", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        // With no top-right text, the top-right view is gone.
        assertEquals(View.GONE, pop.findViewById(R.id.pop_top_right).getVisibility());
        // The WebView is expected as the first child of the container.
        WebView web = (WebView) ((android.view.ViewGroup) pop.findViewById(R.id.pop_container)).getChildAt(0);
        // The shadow records the URL the WebView was asked to load.
        assertEquals("http://h5.example/about", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
