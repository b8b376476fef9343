/*
 * Shows the signed-in user's delivery addresses as a pull-to-refresh list, loaded ten per page
 * through the API client. A row tap either opens the edit screen or hands the address to a
 * selection listener. newInstance puts the edit-mode flag in the arguments, onCreate reads it
 * back, and onCreateView sends the first page request. callback then fills mList, builds the
 * adapter on page 1 and tracks whether more pages remain. onRefresh, onLoadMore and onResume share
 * one request object, whose page field holds the last page asked for.
 */
package com.torvodor.yao.fragment.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.User_addressDeleteRequest;
import com.cyrino.api.request.User_addressListsRequest;
import com.cyrino.api.response.User_addressListsResponse;
import com.cyrino.api.table.User_addressTable;
import com.torvodor.btc.protocol.ADDRESS;
import com.torvodor.tframework.view.SwipeListView;
import com.torvodor.tframework.view.abview.AbOnItemClickListener;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.adapter.address.AddressAdapter;
import com.torvodor.yao.controller.AddressController;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddressListFragment extends BaseShikuFragment implements AbOnItemClickListener, AdapterView.OnItemClickListener, ApiClient.OnSuccessListener {
    /**
     * Argument key under which the edit-mode flag travels from newInstance to onCreate.
     */
    private static final String ARG_MODE = "param2";

    @InjectView(R.id.ll_empty)
    LinearLayout mEmptyLayout;
    @InjectView(R.id.ll_empty_text)
    TextView mEmptyText;
    @InjectView(R.id.ll_empty_subtext)
    TextView mEmptySubtext;
    @InjectView(R.id.swlist)
    SwipeListView mAddresses;

    /**
     * Stays false unless the arguments carry true, and picks what a row tap does in onItemClick.
     */
    private boolean mIsInEditMode;

    public static AddressListFragment newInstance(boolean mode) {
        // These are static fields rather than arguments, so they keep whichever mode was requested
        // last; the title depends on that mode.
        PopActivity.gShowNavigationBar = true;
        titleResId = mode ? R.string.title_fragment_address_list_in_edit_mode : R.string.title_fragment_address_list;
        topRightText = "";

        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsInEditMode = getArguments().getBoolean(ARG_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_addresslist, container, false);

        ButterKnife.inject(this, v);

        mEmptyText.setText("暂无收货地址");
        mEmptySubtext.setText("主人快去添加收货地址吧");
        // When no user is ready, no request goes out and mList stays null. initUI(false) then
        // shows the empty layout without registering list listeners, so refresh, load-more and the
        // reload in onResume do not run for this view.
        if (UserController.getInstance().isUserReady()) {
            mList = new ArrayList<>();
            user_addressListsRequest = new User_addressListsRequest();
            // Page size and number are strings in the request; callback treats an answer for page
            // "1" as a fresh list.
            user_addressListsRequest.perPage = "10";
            user_addressListsRequest.page = "1";
            apiClient.doUser_addressLists(user_addressListsRequest, this);
            initUI(true);
        } else {
            initUI(false);
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initUI(boolean showAddressLayout) {
        if (showAddressLayout) {
            mEmptyLayout.setVisibility(View.GONE);
            mAddresses.setPullRefreshEnable(true);
            // Load-more stays off here until callback sees a first page reporting more than one
            // page in total.
            mAddresses.setPullLoadEnable(false);
            mAddresses.setXListViewListener(this);
            mAddresses.setOnItemClickListener(this);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface OnSelectAddress {
        void onSelect(User_addressTable address);
    }

    public OnSelectAddress mOnSelectAddressListener;
    AddressAdapter mAddressAdapter;
    List<User_addressTable> mList;
    User_addressListsRequest user_addressListsRequest;

    @Override
    public void callback(JSONObject object) {
        // The screen was left before the answer came: its views are gone.
        if (mAddresses == null) {
            return;
        }
        // The load-more spinner is stopped on every answer, whichever page it carries.
        mAddresses.stopLoadMore();
        User_addressListsResponse response = new User_addressListsResponse(object);
        // A missing data block or an empty list ends the refresh and shows the empty layout.
        if (response.data == null || response.data.list == null || response.data.list.size() == 0) {
            mAddresses.stopRefresh();
            initUI(false);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            // Page numbers are compared as strings: page "1" of totalPage "3" sets haveNext, so
            // onLoadMore may fetch page 2. Page "3" of "3" clears it and turns load-more off.
            if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
                mAddresses.setPullLoadEnable(false);
            }
            // Pages append to mList; refresh and resume clear it before asking for page 1, so page
            // 1 never lands on old rows.
            mList.addAll(response.data.list);
            if ("1".equals(response.data.pageInfo.page)) {
                // The adapter wraps mList itself, so later pages only need notifyDataSetChanged.
                // removeListener gives each row its delete action, and the list's right view width
                // is passed on to the adapter.
                mAddressAdapter = new AddressAdapter(getActivity(), mList, mAddresses.getRightViewWidth(), removeListener);
                mAddresses.setRefreshTime();
                mAddresses.stopRefresh();
                mAddresses.setAdapter(mAddressAdapter);
                if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                    mAddresses.setPullLoadEnable(true);
                }
            } else {
                mAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts true and is set again by every non-empty answer; onLoadMore sends nothing while it is
     * false.
     */
    boolean haveNext = true;


    @Override
    public void onRefresh() {
        user_addressListsRequest = new User_addressListsRequest();
        user_addressListsRequest.perPage = "10";
        user_addressListsRequest.page = "1";
        // Clearing before the request keeps page 1 from being appended to old rows; the notify
        // shows the list empty in the meantime.
        mList.clear();
        if (mAddressAdapter != null) {
            mAddressAdapter.notifyDataSetChanged();
        }
        apiClient.doUser_addressLists(user_addressListsRequest, this);
    }

    @Override
    public void onLoadMore() {
        if (haveNext) {
            // The next page comes from the stored request: after page "1" it asks for "2", and so
            // on, with perPage kept at 10.
            int page = Integer.valueOf(user_addressListsRequest.page);
            user_addressListsRequest.page = String.valueOf(page + 1);
            apiClient.doUser_addressLists(user_addressListsRequest, this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // list position is offset by one for the pull-to-refresh header
        User_addressTable address = (User_addressTable) mAddressAdapter.getItem(position - 1);
        if (mIsInEditMode) {
            // In edit mode the row is copied into an ADDRESS. area becomes district, tele becomes
            // tel, the id string is parsed to an int, and is_default is true only for the string
            // "1".
            ADDRESS toAddress = new ADDRESS();
            toAddress.province = address.province;
            toAddress.city = address.city;
            toAddress.district = address.area;
            toAddress.tel = address.tele;
            toAddress.zipcode = address.zipcode;
            toAddress.address = address.address;
            toAddress.id = Integer.valueOf(address.id);
            toAddress.is_default=address.is_default.equals("1");
            toAddress.name=address.name;
            AddressEditFragment addressEditFragment = AddressEditFragment.newInstance(toAddress,"1");
            startActivityWithFragment(addressEditFragment);
        } else {
            if (mOnSelectAddressListener != null) {
                mOnSelectAddressListener.onSelect(address);
            }
            // In selection mode the activity is closed whether or not a listener was set.
            getActivity().finish();
        }
    }

    /**
     * Passed to each adapter built in callback on page 1.
     */
    AddressAdapter.OnActionListener removeListener = new AddressAdapter.OnActionListener() {

        @Override
        public void onRemoveCartItem(int position, final User_addressTable product) {
            // The row goes once the shop has deleted the address; a failed delete leaves it.
            User_addressDeleteRequest request = new User_addressDeleteRequest();
            request.id = product.id;
            apiClient.doUser_addressDelete(request, new ApiClient.OnSuccessListener(){

                @Override
                public void callback(JSONObject object) {
                    mList.remove(product);
                    mAddressAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public void onClick(int position) {
        // Unlike onItemClick, this position is used as given, with no header offset.
        User_addressTable address = (User_addressTable) mAddressAdapter.getItem(position);
        if (address != null) {
            AddressController.getInstance().delete(getActivity(), Integer.valueOf(address.id));
        }
    }

    @OnClick(R.id.btn_add_address)
    public void onAddAddress() {
        // Opens the edit screen with no address and an empty mode string, unlike the "1" passed
        // when a row is edited.
        AddressEditFragment addressEditFragment = AddressEditFragment.newInstance(null,"");
        startActivityWithFragment(addressEditFragment);
    }

    @Override
    public void onResume() {
        // Page 1 is reloaded when rows are listed, or when the list came back empty (an address
        // added since then must show). The first resume after onCreateView finds neither, so no
        // second request is sent then.
        if (mList != null && (mList.size() > 0 || mEmptyLayout.getVisibility() == View.VISIBLE)) {
            initUI(true);
            user_addressListsRequest = new User_addressListsRequest();
            user_addressListsRequest.perPage = "10";
            user_addressListsRequest.page = "1";
            mList.clear();
            if (mAddressAdapter != null) {
                mAddressAdapter.notifyDataSetChanged();
            }
            apiClient.doUser_addressLists(user_addressListsRequest, this);
        }
        super.onResume();
    }
}
