/*
 * A base for list screens over paged endpoints. Subclasses supply the request (load), the parsing
 * (readPage), the row layout and the row binding. This class owns mList, the adapter and the
 * XListView wiring. Every reply comes to callback, which uses the page number in the reply to
 * decide between resetting and appending, and turns load-more on only while more pages remain. The
 * first load happens in onResume, so each time the fragment resumes the list is rebuilt from page
 * 1.
 */
package com.torvodor.yao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageInfoData;
import com.torvodor.external.view.XListView;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A list screen over a paged endpoint, ten rows a page: pull to reload, load more at the end, an
 * empty text when there are no rows. It reloads whenever it comes back.
 */
public abstract class PagedListFragment<T> extends BaseShikuFragment implements ApiClient.OnSuccessListener,
        AdapterView.OnItemClickListener {
    /**
     * Kept as a string because the request objects take their paging fields as strings.
     */
    protected static final String PER_PAGE = "10";

    /**
     * All rows loaded so far, in page order, from page 1 up to mPage.
     */
    protected final List<T> mList = new ArrayList<T>();
    protected XListView mListView;
    /**
     * Page number taken from the last reply; onLoadMore asks for the page after it.
     */
    private int mPage = 1;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so bindRow has to set every view it uses in the row.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(getRowLayout(), parent, false);
            bindRow(row, mList.get(position));
            return row;
        }
    };

    /** Asks for the page, with this fragment as the listener. */
    protected abstract void load(String page);

    /** Adds the rows of a reply to the list and gives its page information. */
    protected abstract PageInfoData readPage(JSONObject response, List<T> list);

    protected abstract int getRowLayout();

    protected abstract void bindRow(View row, T item);

    protected abstract String getEmptyText();

    /** A tap on a row. */
    protected void onRowClick(T item) {
    }

    /** The screen's layout; it holds R.id.list and the empty texts. */
    protected int getLayout() {
        return R.layout.layout_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(getLayout(), container, false);
        // The empty text is set once here; callback only toggles the visibility of the ll_empty
        // container.
        setTextView(R.id.ll_empty_text, getEmptyText());
        mListView = (XListView) myView.findViewById(R.id.list);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a reply shows that a later page exists.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView means that coming back from another screen
        // drops any extra pages and shows fresh data from page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        load("1");
    }

    @Override
    public void onLoadMore() {
        // For example, after a reply for page 2, mPage is 2 and this asks for "3".
        load(String.valueOf(mPage + 1));
    }

    @Override
    public void callback(JSONObject response) {
        List<T> rows = new ArrayList<T>();
        PageInfoData pageInfo = readPage(response, rows);
        // The page comes from the reply, not the request. A missing pageInfo, or a page value
        // under 1, counts as page 1, which clears the list before the rows are added. A reply for
        // page "3" appends instead.
        mPage = pageInfo == null ? 1 : Math.max(1, Utils.parseInt(pageInfo.page));
        if (mPage == 1) {
            mList.clear();
            mListView.setRefreshTime();
        }
        mList.addAll(rows);
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // For example, page 2 with totalPage "2" gives 2 < 2, which is false, so load-more turns
        // off; a null pageInfo also turns it off.
        mListView.setPullLoadEnable(pageInfo != null && mPage < Utils.parseInt(pageInfo.totalPage));
        // The empty view shows only when no rows at all are loaded, not when a later page comes
        // back empty.
        myView.findViewById(R.id.ll_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Going through parent instead of mList.get(position) lets the list's own adapter map the
        // position, which matters if the list adds header rows.
        onRowClick((T) parent.getItemAtPosition(position));
    }
}
