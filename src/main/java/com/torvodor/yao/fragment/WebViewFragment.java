/*
 * Shows the URL from its arguments in a WebView built in code with JavaScript on, after
 * newInstance sets the shared title fields to the given page title.
 */
package com.torvodor.yao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvodor.yao.activity.PopActivity;

/**
 * A web page, its title in the navigation bar.
 */
public class WebViewFragment extends BaseShikuFragment {
    private static final String ARG_URL = "url";

    /**
     * The URL goes into the arguments and is read back in onCreateView; the title goes only into
     * the shared static fields.
     */
    public static WebViewFragment newInstance(String pageTitle, String url) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = pageTitle;
        topRightText = "";
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // A new WebView is built and loaded on each onCreateView, so a recreated view starts the
        // page again from the top.
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
