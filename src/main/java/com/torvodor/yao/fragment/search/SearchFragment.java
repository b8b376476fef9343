/*
 * Lets the user search by a typed keyword or a past one. Each search, typed or tapped, adds the
 * keyword to the history through SharedPrefsUtil and starts SearchResultActivity with it; the
 * history list is rebuilt from storage on every resume and after clearing.
 */
package com.torvodor.yao.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.SearchResultActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * A keyword box over the search history: a search is kept in the history and opens its results;
 * a tap on the history searches again.
 */
public class SearchFragment extends BaseShikuFragment implements AdapterView.OnItemClickListener {

    /**
     * Sets the shared static bar fields when the fragment is built.
     */
    public SearchFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "搜索";
        topRightText = "";
        topRightTextResId = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_search, container, false);
        myView.findViewById(R.id.btn_search).setOnClickListener(this);
        myView.findViewById(R.id.btn_clear).setOnClickListener(this);
        ((ListView) myView.findViewById(R.id.lv_history)).setOnItemClickListener(this);
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so a keyword added before the results screen opened is listed on
        // return.
        showHistory();
    }

    /**
     * Each call makes a new ArrayAdapter over the history as it is stored now.
     */
    private void showHistory() {
        ((ListView) myView.findViewById(R.id.lv_history)).setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.item_history, SharedPrefsUtil.getInstance(getActivity()).getSearchHistory()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            // The keyword is trimmed before it is stored and sent.
            search(((TextView) myView.findViewById(R.id.edt_keyword)).getText().toString().trim());
        } else if (v.getId() == R.id.btn_clear) {
            SharedPrefsUtil.getInstance(getActivity()).clearSearchHistory();
            // Shown again right away so the list matches the cleared history.
            showHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items are the history strings, so the cast holds.
        search((String) parent.getItemAtPosition(position));
    }

    /** As the home screen searches: the keyword into the history, then its results. */
    private void search(String keyword) {
        // Stored before the results screen opens, so returning here lists it.
        SharedPrefsUtil.getInstance(getActivity()).addSearchHistory(keyword);
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("search_by", 0);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
}
