/*
 * A pharmacy list built on PagedListFragment. load asks the shop list endpoint for one page, and
 * readPage takes both rows and page info from the reply's data. Each row reuses the message
 * layout: title, phone in tv_date, and an address joined from province, city, area and street with
 * no separators. A tap fetches that shop again by id and shows a dialog built from the fetched
 * record, not from the list row.
 */
package com.torvodor.yao.fragment.checkout;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.request.ShopGetRequest;
import com.cyrino.api.request.ShopListsRequest;
import com.cyrino.api.response.ShopGetResponse;
import com.cyrino.api.response.ShopListsResponse;
import com.cyrino.api.table.ShopTable;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.PagedListFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * The shop's pharmacies; a tap shows one's address and phone.
 */
public class StoreListFragment extends PagedListFragment<ShopTable> {

    public static StoreListFragment newInstance() {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "附近药店";
        topRightText = "";
        return new StoreListFragment();
    }

    @Override
    protected void load(String page) {
        ShopListsRequest request = new ShopListsRequest();
        request.page = page;
        request.perPage = PER_PAGE;
        // Only paging is sent; the request carries no location.
        apiClient.doShopLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<ShopTable> list) {
        ShopListsResponse shops = new ShopListsResponse(response);
        list.addAll(shops.data.list);
        return shops.data.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_message;
    }

    @Override
    protected String getEmptyText() {
        return "附近暂无药店";
    }

    @Override
    protected void bindRow(View row, ShopTable shop) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(shop.title);
        ((TextView) row.findViewById(R.id.tv_date)).setText(shop.tele);
        ((TextView) row.findViewById(R.id.tv_content)).setText(shop.province + shop.city + shop.area + shop.address);
    }

    @Override
    protected void onRowClick(ShopTable shop) {
        ShopGetRequest request = new ShopGetRequest();
        request.id = shop.id;
        // The dialog is built only when the detail reply arrives, from its data.
        apiClient.doShopGet(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                ShopTable store = new ShopGetResponse(response).data;
                // A null listener on 确定 means the button only dismisses the dialog.
                new AlertDialog.Builder(getActivity()).setTitle(store.title)
                        .setMessage("地址：" + store.province + store.city + store.area + store.address + "\n电话：" + store.tele)
                        .setPositiveButton("确定", null).show();
            }
        });
    }
}
