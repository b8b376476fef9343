package com.torvodor.yao.activity;

import android.app.Activity;
import android.os.Bundle;

import com.torvodor.yao.R;
import com.torvodor.yao.fragment.search.SearchResultFragment;

/**
 * Shows the search results. Extras: search_by (0 a keyword, 1 a category), keyword, category_id;
 * SearchResultFragment reads them.
 */
public class SearchResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.search_container, new SearchResultFragment()).commit();
        }
    }
}
