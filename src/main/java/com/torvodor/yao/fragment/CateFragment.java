/*
 * Loads the category tree when the view is built, lists the top-level names in the left list, and
 * fills a grid with the children of whichever top-level entry is chosen. Tapping a child starts
 * SearchResultActivity with that child's id. mCates holds the top level from the last reply, and
 * mChildren copies the items of one of its entries. showChildren is the only place that refills
 * mChildren, and the grid's adapter reads it directly. The layout's own title bar is hidden when
 * the host is PopActivity and shown anywhere else.
 */
package com.torvodor.yao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.Item_cateListsRequest;
import com.cyrino.api.response.Item_cateListsResponse;
import com.cyrino.api.table.Item_cateTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The categories: the top ones in a list, the chosen one's children in a grid; a child opens its
 * goods. It shows in the 分类 tab or in PopActivity.
 */
public class CateFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Top-level categories in reply order, parallel to the rows of the left list, so a row
     * position indexes straight into this list.
     */
    private final List<Item_cateTable> mCates = new ArrayList<Item_cateTable>();
    /**
     * Children of the selected top-level entry. It is emptied and refilled in place because
     * ChildrenAdapter keeps no copy and reads this list on every call.
     */
    private final List<Item_cateTable> mChildren = new ArrayList<Item_cateTable>();
    private final ChildrenAdapter mChildrenAdapter = new ChildrenAdapter();

    /**
     * Sets the shared static title fields before the fragment is built, for the screen that shows
     * it; neither parameter is used.
     */
    public static CateFragment newInstance(String showIn, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "分类";
        topRightText = "";
        return new CateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_cate, container, false);
        myView.findViewById(R.id.cate_title_bar).setVisibility(getActivity() instanceof PopActivity ? View.GONE : View.VISIBLE);
        ListView cates = (ListView) myView.findViewById(R.id.lv_cate);
        cates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap swaps the grid to that entry's children and marks the row as checked.
                showChildren(position);
            }
        });
        GridView children = (GridView) myView.findViewById(R.id.gv_cate);
        children.setAdapter(mChildrenAdapter);
        children.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                // SearchResultActivity reads these two extras; here search_by 1 is paired with the
                // tapped child's category_id.
                intent.putExtra("search_by", 1);
                intent.putExtra("category_id", mChildren.get(position).id);
                startActivity(intent);
            }
        });
        // The request is sent each time the view is created, and its reply arrives in callback.
        apiClient.doItem_cateLists(new Item_cateListsRequest(), this);
        return myView;
    }

    /**
     * Replaces the whole top level and builds a name list in the same order as mCates, so row n
     * shows mCates.get(n). A fresh ArrayAdapter is set on each reply.
     */
    @Override
    public void callback(JSONObject object) {
        mCates.clear();
        mCates.addAll(new Item_cateListsResponse(object).data.list);
        List<String> names = new ArrayList<String>();
        for (Item_cateTable cate : mCates) {
            names.add(cate.name);
        }
        ((ListView) myView.findViewById(R.id.lv_cate)).setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_history, names));
        // Selecting entry 0 fills the grid as soon as data arrives; the guard avoids get(0) on an
        // empty reply.
        if (!mCates.isEmpty()) {
            showChildren(0);
        }
    }

    /**
     * position must be a valid index into mCates; the chosen entry's items are copied into
     * mChildren.
     */
    private void showChildren(int position) {
        mChildren.clear();
        mChildren.addAll(mCates.get(position).items);
        mChildrenAdapter.notifyDataSetChanged();
        ((ListView) myView.findViewById(R.id.lv_cate)).setItemChecked(position, true);
    }

    /**
     * Grid adapter over mChildren; the item id is the plain position.
     */
    private class ChildrenAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mChildren.size();
        }

        @Override
        public Object getItem(int position) {
            return mChildren.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Without the row's fixed width, so the grid fits each cell to its column.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.item_product_small, null);
            // Each bind reloads the image from the child's img through UILUtil, so a recycled cell
            // never keeps an earlier child's picture.
            UILUtil.getInstance().getImage(getActivity(), (ImageView) view.findViewById(R.id.pic_item), mChildren.get(position).img);
            ((TextView) view.findViewById(R.id.tv_title)).setText(mChildren.get(position).name);
            return view;
        }
    }
}
