/*
 * Adds or edits a delivery address. Edit mode needs both mode "1" and a non-null address; it
 * prefills the fields and the region names, while the region ids stay unknown. Choosing a region
 * is a chain: each pick clears its own level and all deeper ones, stores the name and id, and then
 * lists the next level using the chosen id as pid, until the area is picked. save checks the name,
 * phone, province and street in that order. It then builds one add request, and in edit mode
 * copies it into an update request carrying the address id. Both paths share a listener that shows
 * a toast and closes the screen.
 */
package com.torvodor.yao.fragment.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.CityListsRequest;
import com.cyrino.api.request.User_addressAddRequest;
import com.cyrino.api.request.User_addressUpdateRequest;
import com.cyrino.api.response.CityListsResponse;
import com.torvodor.btc.protocol.ADDRESS;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * Adds an address, or edits one (mode "1"): receiver, phone, postcode, the region picked level by
 * level from /city/lists, the street and the default mark. Saving closes the screen.
 */
public class AddressEditFragment extends BaseShikuFragment {
    private static final String ARG_MODE = "mode";
    private static final String MODE_EDIT = "1";
    /**
     * Dialog titles indexed by level: 0 province, 1 city, 2 area.
     */
    private static final String[] REGION_TITLES = {"选择省份", "选择城市", "选择区县"};

    /**
     * Set directly by newInstance and read in onCreateView and save.
     */
    private ADDRESS mAddress;
    private boolean mIsEdit;
    /** Province, city and area, with their ids from /city/lists; ids stay null until picked. */
    private final String[] mRegionNames = new String[3];
    /**
     * The same level indices as mRegionNames; in edit mode a region that is not picked again is
     * saved with null ids.
     */
    private final String[] mRegionIds = new String[3];

    public static AddressEditFragment newInstance(ADDRESS address, String mode) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        // The title follows the mode alone, even when the address is null and the screen then acts
        // as an add.
        title = MODE_EDIT.equals(mode) ? "编辑收货地址" : "新增收货地址";
        topRightText = "";
        AddressEditFragment fragment = new AddressEditFragment();
        fragment.mAddress = address;
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_address_edit, container, false);
        // Both conditions are needed; mode "1" with a null address falls back to adding.
        mIsEdit = MODE_EDIT.equals(getArguments().getString(ARG_MODE)) && mAddress != null;
        if (mIsEdit) {
            setTextView(R.id.edt_name, mAddress.name);
            setTextView(R.id.edt_tele, mAddress.tel);
            setTextView(R.id.edt_zipcode, mAddress.zipcode);
            setTextView(R.id.edt_address, mAddress.address);
            ((CheckBox) myView.findViewById(R.id.cb_default)).setChecked(mAddress.is_default);
            mRegionNames[0] = mAddress.province;
            mRegionNames[1] = mAddress.city;
            mRegionNames[2] = mAddress.district;
            // Shows the prefilled names; the ids are not known until the user picks again.
            showRegion();
        }
        myView.findViewById(R.id.tv_region).setOnClickListener(this);
        myView.findViewById(R.id.btn_save).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_region) {
            // A tap always restarts from the province level, using "0" as the root pid.
            pickRegion(0, "0");
        } else if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    /** Lists the regions under pid and lets the user pick one; then the next level. */
    private void pickRegion(final int level, String pid) {
        CityListsRequest request = new CityListsRequest();
        request.pid = pid;
        request.page = "1";
        // Only the first page of up to 100 entries is asked for, so any region beyond those is not
        // offered.
        request.perPage = "100";
        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                final CityListsResponse cities = new CityListsResponse(response);
                // An empty level shows no dialog and ends the chain there; for example, a city
                // with no areas leaves the area name and id null.
                if (cities.data == null || cities.data.list.isEmpty()) {
                    return;
                }
                String[] names = new String[cities.data.list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = cities.data.list.get(i).name;
                }
                new AlertDialog.Builder(getActivity()).setTitle(REGION_TITLES[level])
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing from this level down stops stale picks surviving:
                                // choosing a new province at level 0 wipes the old city and area
                                // before the city list opens.
                                for (int i = level; i < 3; i++) {
                                    mRegionNames[i] = null;
                                    mRegionIds[i] = null;
                                }
                                mRegionNames[level] = cities.data.list.get(which).name;
                                mRegionIds[level] = cities.data.list.get(which).id;
                                showRegion();
                                // After the area at level 2 is picked, no further request is made.
                                if (level < 2) {
                                    pickRegion(level + 1, mRegionIds[level]);
                                }
                            }
                        }).show();
            }
        });
    }

    private void showRegion() {
        StringBuilder region = new StringBuilder();
        for (String name : mRegionNames) {
            if (!Utils.isEmpty(name)) {
                // Non-empty names are joined with single spaces; for example, a province and city
                // with no area show as "province city".
                region.append(region.length() > 0 ? " " : "").append(name);
            }
        }
        setTextView(R.id.tv_region, region.toString());
    }

    private String text(int id) {
        return ((TextView) myView.findViewById(id)).getText().toString().trim();
    }

    private void save() {
        if (Utils.isEmpty(text(R.id.edt_name))) {
            toast("请输入收货人姓名");
        } else if (!Utils.isPhoneNumberValid(text(R.id.edt_tele))) {
            toast("请输入正确的手机号码");
        } else if (Utils.isEmpty(mRegionNames[0])) {
            toast("请选择所在地区");
        } else if (Utils.isEmpty(text(R.id.edt_address))) {
            toast("请输入详细地址");
        } else {
            String isDefault = ((CheckBox) myView.findViewById(R.id.cb_default)).isChecked() ? "1" : "0";
            // One listener is shared by the add and update paths.
            ApiClient.OnSuccessListener close = new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject response) {
                    toast("保存成功");
                    getActivity().finish();
                }
            };
            User_addressAddRequest request = new User_addressAddRequest();
            request.name = text(R.id.edt_name);
            request.tele = text(R.id.edt_tele);
            request.zipcode = text(R.id.edt_zipcode);
            request.province = mRegionNames[0];
            request.province_id = mRegionIds[0];
            request.city = mRegionNames[1];
            request.city_id = mRegionIds[1];
            request.area = mRegionNames[2];
            request.area_id = mRegionIds[2];
            request.address = text(R.id.edt_address);
            request.is_default = isDefault;
            if (mIsEdit) {
                // The same fields, for the address's id.
                User_addressUpdateRequest update = new User_addressUpdateRequest(request.toJson());
                // The update targets the existing record, whose numeric id is sent as a string.
                update.id = String.valueOf(mAddress.id);
                apiClient.doUser_addressUpdate(update, close);
            } else {
                apiClient.doUser_addressAdd(request, close);
            }
        }
    }
}
