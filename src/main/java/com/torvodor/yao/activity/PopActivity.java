/*
 * Hosts one fragment handed over through static fields, with an optional navigation bar above it.
 * Before starting it, the caller sets gCurrentFragment, gShowNavigationBar, gPopActivityListener
 * and BaseShikuFragment's static title fields. onCreate takes the fragment, clears
 * gCurrentFragment so that it is used only once, and keeps its own copy of the listener. A back
 * press goes to the fragment first, and the fragment may consume it.
 */
package com.torvodor.yao.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvodor.yao.R;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * Shows one screen (gCurrentFragment) under a navigation bar: back, the title, and a top-right
 * text that calls gPopActivityListener. The screen's factory sets these statics before start.
 */
public class PopActivity extends Activity {
    /**
     * Read once in onCreate and set to null there, so every launch needs it assigned again.
     */
    public static Fragment gCurrentFragment;
    /**
     * Not reset by this activity, so it keeps whatever value was last assigned.
     */
    public static boolean gShowNavigationBar = true;
    public static PopActivityListener gPopActivityListener;

    public interface PopActivityListener {
        void onTopRightClick();
    }

    private Fragment mFragment;
    private PopActivityListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);
        // On recreation (savedInstanceState not null) the fragment manager has already restored
        // the fragment, so it is looked up in the container instead of being added a second time.
        if (savedInstanceState == null && gCurrentFragment != null) {
            mFragment = gCurrentFragment;
            gCurrentFragment = null;
            getFragmentManager().beginTransaction().add(R.id.pop_container, mFragment).commit();
            // The screen's own onCreate may still set the bar's texts.
            getFragmentManager().executePendingTransactions();
        } else {
            mFragment = getFragmentManager().findFragmentById(R.id.pop_container);
        }
        // Copied so that a later change to the static field doesn't redirect this screen's
        // top-right clicks.
        mListener = gPopActivityListener;

        findViewById(R.id.pop_navigation_bar).setVisibility(gShowNavigationBar ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.pop_title)).setText(BaseShikuFragment.titleResId != 0
                ? getString(BaseShikuFragment.titleResId) : BaseShikuFragment.title);
        // For both the title and this text, a non-zero resource id wins over the plain string. A
        // null or empty top-right text hides the view.
        TextView topRight = (TextView) findViewById(R.id.pop_top_right);
        String topRightText = BaseShikuFragment.topRightTextResId != 0
                ? getString(BaseShikuFragment.topRightTextResId) : BaseShikuFragment.topRightText;
        topRight.setText(topRightText);
        topRight.setVisibility(topRightText == null || topRightText.isEmpty() ? View.GONE : View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTopRightClick();
                }
            }
        });
        findViewById(R.id.pop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment means it handled back itself, so the activity stays
        // open.
        if (mFragment instanceof BaseShikuFragment && ((BaseShikuFragment) mFragment).onBackPressed()) {
            return;
        }
        finish();
    }
}
