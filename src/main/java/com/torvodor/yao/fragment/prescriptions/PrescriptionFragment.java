/*
 * Lists the user's prescriptions page by page and leads to the add, view and delete actions. The
 * constructor, not the factory, sets the shared bar fields and registers this instance as
 * PopActivity's top-right listener, so both newInstance and a bare constructor call get the 添加
 * button. load and readPage fetch and append pages, while a row tap, the row's delete link and the
 * top-right button each open a screen or send a request.
 */
package com.torvodor.yao.fragment.prescriptions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.request.PresDeleteRequest;
import com.cyrino.api.request.PresListsRequest;
import com.cyrino.api.response.PresListsResponse;
import com.cyrino.api.table.PresTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.PagedListFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's prescriptions, newest first: a tap shows one, the top-right 添加 adds one,
 * and a row's 删除 deletes it.
 */
public class PrescriptionFragment extends PagedListFragment<PresTable> implements PopActivity.PopActivityListener {
    private static final String ARG_SHOW_IN = "arg_show_in";

    /** The home screen makes it this way, so the bar is set here too. */
    public PrescriptionFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "我的处方";
        topRightText = "添加";
        topRightTextResId = 0;
        // A static slot, so the instance built last receives onTopRightClick; anything that sets
        // it afterwards replaces this one.
        PopActivity.gPopActivityListener = this;
    }

    /**
     * Goes through the constructor, so the bar is set here as well; showIn is stored under
     * ARG_SHOW_IN.
     */
    public static PrescriptionFragment newInstance(String showIn) {
        PrescriptionFragment fragment = new PrescriptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_IN, showIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load(String page) {
        PresListsRequest request = new PresListsRequest();
        request.page = page;
        request.perPage = PER_PAGE;
        apiClient.doPresLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<PresTable> list) {
        PresListsResponse presLists = new PresListsResponse(response);
        list.addAll(presLists.data.list);
        // Adds the page's rows to the given list and returns its page info.
        return presLists.data.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_prescription;
    }

    @Override
    protected String getEmptyText() {
        return "您还没有处方";
    }

    @Override
    protected void bindRow(View row, final PresTable pres) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(pres.title);
        ((TextView) row.findViewById(R.id.tv_date)).setText(Utils.transDate(pres.add_time, "yyyy年MM月dd日"));
        // The photo is fetched from pres.img through UILUtil on every bind.
        UILUtil.getInstance().getImage(getActivity(), (ImageView) row.findViewById(R.id.iv_photo), pres.img);
        row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(pres);
            }
        });
    }

    @Override
    protected void onRowClick(PresTable pres) {
        // Opens the detail screen in a popup, passing only the prescription's id.
        startActivityWithFragment(PrescriptionDetailFragment.newInstance(PrescriptionDetailFragment.SHOW_IN_POPUP, pres.id));
    }

    @Override
    public void onTopRightClick() {
        // Opens the edit screen in a popup with false and null as its other arguments.
        startActivityWithFragment(PrescriptionEditFragment.newInstance(PrescriptionEditFragment.SHOW_IN_POPUP, false, null));
    }

    private void delete(PresTable pres) {
        PresDeleteRequest request = new PresDeleteRequest();
        request.id = pres.id;
        // Only success is handled: a toast, then onRefresh reloads the list.
        apiClient.doPresDelete(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                toast("删除成功");
                onRefresh();
            }
        });
    }
}
