/*
 * A favorites screen built on PagedListFragment. load asks for one page of favorites, newest added
 * first. readPage unwraps the reply's data object into rows and page info, and bindRow fills each
 * row with title, price and image. Deleting sends a delete request and then calls onRefresh, so
 * the list is reloaded from page 1. Tapping a row opens the product details for that favorite's
 * item_id.
 */
package com.torvodor.yao.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.data.User_favsListsData;
import com.cyrino.api.request.User_favsDeleteRequest;
import com.cyrino.api.request.User_favsListsRequest;
import com.cyrino.api.table.User_favsTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * The products the user keeps, newest first: a tap opens one, 删除 drops it.
 */
public class FavoriteFragment extends PagedListFragment<User_favsTable> {
    /**
     * Argument key under which newInstance stores showIn.
     */
    private static final String ARG_SHOW_IN = "arg_show_in";

    public static FavoriteFragment newInstance(String showIn) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "我的收藏";
        topRightText = "";
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_IN, showIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * page is the 1-based page string chosen by PagedListFragment, and perPage is its shared page
     * size of "10".
     */
    @Override
    protected void load(String page) {
        User_favsListsRequest request = new User_favsListsRequest();
        request.order = "desc";
        request.order_by = "add_time";
        request.page = page;
        request.perPage = PER_PAGE;
        apiClient.doUser_favsLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<User_favsTable> list) {
        User_favsListsData favs = new User_favsListsData(response.optJSONObject("data"));
        list.addAll(favs.list);
        return favs.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_prescription;
    }

    @Override
    protected String getEmptyText() {
        return "您还没有收藏商品";
    }

    @Override
    protected void bindRow(View row, final User_favsTable fav) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(fav.item.title);
        ((TextView) row.findViewById(R.id.tv_date)).setText("￥" + fav.item.price);
        UILUtil.getInstance().getImage(getActivity(), (ImageView) row.findViewById(R.id.iv_photo), fav.item.img);
        // The listener is set again on every bind, so a recycled row deletes the favorite it now
        // shows.
        row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_favsDeleteRequest request = new User_favsDeleteRequest();
                request.item_id = fav.item_id;
                apiClient.doUser_favsDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject response) {
                        // Reloading from page 1 after a delete brings the rows, paging and empty
                        // text back in line with the server.
                        onRefresh();
                    }
                });
            }
        });
    }

    @Override
    protected void onRowClick(User_favsTable fav) {
        // The details screen is opened by the product's item_id, not by the favorite record.
        startActivityWithFragment(NewProductDetailsFragment.newInstance(fav.item_id));
    }
}
