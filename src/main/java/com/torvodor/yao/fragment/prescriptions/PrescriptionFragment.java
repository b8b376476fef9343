package com.torvodor.yao.fragment.prescriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.PresDeleteRequest;
import com.cyrino.api.request.PresListsRequest;
import com.cyrino.api.response.PresListsResponse;
import com.cyrino.api.table.PresTable;
import com.torvodor.external.view.XListView;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's prescriptions, newest first, ten a page: a tap shows one, the top-right
 * 添加 adds one, and a row's 删除 deletes it. The list reloads whenever the screen comes back.
 */
public class PrescriptionFragment extends BaseShikuFragment implements PopActivity.PopActivityListener,
        ApiClient.OnSuccessListener, AdapterView.OnItemClickListener {
    private static final String ARG_SHOW_IN = "arg_show_in";

    private final List<PresTable> mList = new ArrayList<PresTable>();
    private final PrescriptionAdapter mAdapter = new PrescriptionAdapter();
    private PresListsRequest mRequest;
    private XListView mListView;

    /** The home screen makes it this way, so the bar is set here too. */
    public PrescriptionFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "我的处方";
        topRightText = "添加";
        topRightTextResId = 0;
        PopActivity.gPopActivityListener = this;
    }

    public static PrescriptionFragment newInstance(String showIn) {
        PrescriptionFragment fragment = new PrescriptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_IN, showIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_prescription_list, container, false);
        setTextView(R.id.ll_empty_text, "您还没有处方");
        setTextView(R.id.ll_empty_subtext, "点右上角“添加”上传处方");
        mListView = (XListView) myView.findViewById(R.id.pres_list);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mRequest = new PresListsRequest();
        mRequest.page = "1";
        mRequest.perPage = "10";
        apiClient.doPresLists(mRequest, this);
    }

    @Override
    public void onLoadMore() {
        mRequest.page = String.valueOf(Utils.parseInt(mRequest.page) + 1);
        apiClient.doPresLists(mRequest, this);
    }

    @Override
    public void callback(JSONObject object) {
        PresListsResponse response = new PresListsResponse(object);
        mListView.stopRefresh();
        mListView.stopLoadMore();
        if ("1".equals(mRequest.page)) {
            mList.clear();
            mListView.setRefreshTime();
        }
        if (response.data != null) {
            mList.addAll(response.data.list);
            mListView.setPullLoadEnable(response.data.pageInfo != null
                    && Utils.parseInt(response.data.pageInfo.page) < Utils.parseInt(response.data.pageInfo.totalPage));
        }
        myView.findViewById(R.id.ll_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PresTable pres = (PresTable) parent.getItemAtPosition(position);
        startActivityWithFragment(PrescriptionDetailFragment.newInstance(PrescriptionDetailFragment.SHOW_IN_POPUP, pres.id));
    }

    @Override
    public void onTopRightClick() {
        startActivityWithFragment(PrescriptionEditFragment.newInstance(PrescriptionEditFragment.SHOW_IN_POPUP, false, null));
    }

    private void delete(final PresTable pres) {
        PresDeleteRequest request = new PresDeleteRequest();
        request.id = pres.id;
        apiClient.doPresDelete(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                toast("删除成功");
                onRefresh();
            }
        });
    }

    private class PrescriptionAdapter extends BaseAdapter {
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
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.item_prescription, parent, false);
            final PresTable pres = mList.get(position);
            ((TextView) row.findViewById(R.id.tv_title)).setText(pres.title);
            ((TextView) row.findViewById(R.id.tv_date)).setText(Utils.transDate(pres.add_time, "yyyy年MM月dd日"));
            UILUtil.getInstance().getImage(getActivity(), (ImageView) row.findViewById(R.id.iv_photo), pres.img);
            row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(pres);
                }
            });
            return row;
        }
    }
}
