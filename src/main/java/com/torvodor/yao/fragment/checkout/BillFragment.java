/*
 * Lets the user fill in invoice details and sends them back to the launching activity as Intent
 * extras. On view creation it restores the section visibility from isNormal and requests the
 * invoice content options through apiClient. When the answer arrives, it rebuilds a
 * position-to-checked map and binds a single-choice checkbox list. The two type buttons toggle
 * isNormal, which decides whether the extra tax and bank fields are shown, checked and returned.
 * Submit validates with check() and only then sets the result and finishes the activity; the
 * chosen option lives in beSelectedData, shared by the list rows and submit.
 */
package com.torvodor.yao.fragment.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.InvoiceListsRequest;
import com.cyrino.api.response.InvoiceListsResponse;
import com.cyrino.api.table.InvoiceTable;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BillFragment extends BaseShikuFragment {
    /**
     * The two argument keys are stored in onCreate but not read again in this class.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Extra keys of the result Intent; RESULT_TYPE holds a boolean, true for the normal type.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_COMPANY = "result_company";
    public static final String RESULT_IDENT_NUM = "result_ident_num";
    public static final String RESULT_ADDRESS = "result_address";
    public static final String RESULT_PHONE = "result_phone";
    public static final String RESULT_BANK = "result_bank";
    public static final String RESULT_ACCOUNT = "result_account";
    public static final String RESULT_CONTENT = "result_content";

    /**
     * Filled by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in
     * onDestroyView, so they are valid only while the view exists.
     */
    @InjectView(R.id.btn_bill_normal)
    Button btnNormal;
    @InjectView(R.id.btn_bill_value)
    Button btnValueAdd;
    @InjectView(R.id.layout_bill_other)
    LinearLayout mValueAddLayout;
    @InjectView(R.id.edt_company)
    EditText edtCompany;
    @InjectView(R.id.edt_id)
    EditText edtId;
    @InjectView(R.id.edt_address)
    EditText edtAddress;
    @InjectView(R.id.edt_phone)
    EditText edtPhone;
    @InjectView(R.id.edt_account)
    EditText edtAccount;
    @InjectView(R.id.edt_bank)
    EditText edtBank;
    @InjectView(R.id.listview)
    ListView mListView;

    @InjectView(R.id.btn_submit)
    Button btnSubmit;

    CheckBoxAdapter adapter;//发票内容选择适配器
    /**
     * Holds at most one InvoiceTable, the checked option; it is empty when nothing is checked.
     */
    private List beSelectedData = new ArrayList();
    /**
     * True for the normal type, false for the value-added type that needs the extra fields.
     */
    private boolean isNormal = true;
    private String content = "药品";
    /**
     * Keyed by list position; it stays null until the first network answer, and the adapter is
     * only created after it is filled.
     */
    private Map<Integer, Boolean> isSelected;
    private boolean hadIntercept;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BillFragment.
     */
    public static BillFragment newInstance(String param1, String param2) {
        // These are static, so setting them here affects shared state, not just the new instance.
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "发票信息";
        topRightText = "";
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.layout_bill, container, false);
        ButterKnife.inject(this, myView);

        // Runs on every view creation, so the options are fetched again each time the view is
        // rebuilt.
        initUI();

        return myView;
    }

    /**
     * Restores the section's visibility from isNormal, which outlives the view.
     */
    private void initUI() {
        if (isNormal) {
            mValueAddLayout.setVisibility(View.GONE);
        } else {
            mValueAddLayout.setVisibility(View.VISIBLE);
        }

        InvoiceListsRequest req = new InvoiceListsRequest();
        apiClient.doInvoiceLists(req, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The screen was left before the answer came: its views are gone.
                if (mListView == null) {
                    return;
                }
                // Kept in a field so the row click listener can map a position back to an
                // InvoiceTable.
                resp = new InvoiceListsResponse(object);
                if (BillFragment.this.isSelected != null) {
                    BillFragment.this.isSelected = null;
                }
                // Every position starts unchecked; for example, three options give {0=false,
                // 1=false, 2=false}.
                BillFragment.this.isSelected = new HashMap<>();
                for (int i = 0; i < resp.data.list.size(); i++) {
                    BillFragment.this.isSelected.put(i, false);
                }
                // A fresh list has no checked row, so any earlier selection is dropped to match.
                if (beSelectedData.size() > 0) {
                    beSelectedData.clear();
                }
                // Passes the same list that resp holds, so adapter positions and resp.data.list
                // indexes agree.
                adapter = new CheckBoxAdapter(getActivity(), resp.data.list);
                mListView.setAdapter(adapter);
            }
        });
    }

    InvoiceListsResponse resp;

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the network callback tests for.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false does not consume the back press.
        return false;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows one checkbox per invoice option, with the checked state read from the fragment's
     * isSelected map.
     */
    class CheckBoxAdapter extends BaseAdapter {

        private List<InvoiceTable> mData = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        private double totalPrice = 0.00;

        class ViewHolder {


            private CheckBox checkBox;
        }

        public CheckBoxAdapter(Context context, List<InvoiceTable> list) {
            this.context = context;
            this.mData = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reads the row's item before any view reuse, so a bad position fails here.
            InvoiceTable cartItem = mData.get(position);

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_checkbox, null);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.yp_choice);
                // The holder is tagged under the checkbox id, and the same key is used to read it
                // back from a reused view.
                convertView.setTag(R.id.yp_choice, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.yp_choice);
            }
            holder.checkBox.setText(cartItem.name);
            // The listener is set on every bind, so a recycled row always acts on its current
            // position.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // single choice: clear all, then toggle the clicked item
                    boolean checked = isSelected.get(position) ? false : true;
                    // Clearing all entries keeps at most one row checked. Example: with row 0
                    // checked, clicking row 2 gives checked=true, then all false, then {2=true};
                    // clicking row 2 again gives checked=false and nothing checked.
                    for (Integer key : isSelected.keySet()) {
                        isSelected.put(key, false);
                    }
                    isSelected.put(position, checked);
                    // Redraws the rows so the other checkboxes show as cleared.
                    adapter.notifyDataSetChanged();

                    // beSelectedData is kept in step with the map: one item if the click checked a
                    // row, none if it unchecked one.
                    beSelectedData.clear();
                    if (checked) {
                        beSelectedData.add(resp.data.list.get(position));
                    }
                }
            });

            // Unboxing expects the map to hold every position from 0 to count-1, which the network
            // callback sets up.
            Boolean isChecked = isSelected.get(Integer
                    .valueOf(position));
            holder.checkBox.setChecked(isChecked);

            return convertView;
        }

        public double getTotalPrice() {return totalPrice;}

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int id) {
            // The item id is just its position.
            return id;
        }

    }

    @OnClick({R.id.btn_bill_normal, R.id.btn_bill_value})
    public void onBillTypeChoose(View v) {
        // The two branches mirror each other: set isNormal, show or hide the extra section, and
        // swap the text color and background between the two buttons.
        switch (v.getId()) {
            case R.id.btn_bill_normal:
                isNormal = true;
                mValueAddLayout.setVisibility(View.GONE);
                btnNormal.setTextColor(getResources().getColor(R.color.bg_Main));
                btnNormal.setBackgroundResource(R.drawable.bg_store_send);
                btnValueAdd.setTextColor(getResources().getColor(R.color.category2_gray));
                btnValueAdd.setBackgroundResource(R.drawable.bg_bill_cate_unchecked);
                break;
            case R.id.btn_bill_value:
                isNormal = false;
                mValueAddLayout.setVisibility(View.VISIBLE);
                btnValueAdd.setTextColor(getResources().getColor(R.color.bg_Main));
                btnValueAdd.setBackgroundResource(R.drawable.bg_store_send);
                btnNormal.setTextColor(getResources().getColor(R.color.category2_gray));
                btnNormal.setBackgroundResource(R.drawable.bg_bill_cate_unchecked);
                break;
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        if (check()) {
            Intent intent = new Intent();
            // Company and content are sent for both types; the tax and bank extras are added only
            // for the value-added type.
            intent.putExtra(RESULT_TYPE, isNormal);
            intent.putExtra(RESULT_COMPANY, edtCompany.getText().toString());
            // Safe to read index 0 only because check() refuses an empty beSelectedData.
            intent.putExtra(RESULT_CONTENT, ((InvoiceTable)beSelectedData.get(0)).name);
            if (!isNormal) {
                intent.putExtra(RESULT_IDENT_NUM, edtId.getText().toString());
                intent.putExtra(RESULT_ADDRESS, edtAddress.getText().toString());
                intent.putExtra(RESULT_PHONE, edtPhone.getText().toString());
                intent.putExtra(RESULT_BANK, edtBank.getText().toString());
                intent.putExtra(RESULT_ACCOUNT, edtAccount.getText().toString());

            }
            // The caller has to test for RESULT_CODE_BILL to read these extras.
            getActivity().setResult(CheckoutFragment.RESULT_CODE_BILL, intent);
            getActivity().finish();
        }
    }

    /**
     * Tests the fields in order and toasts only the first failure. The five extra fields are
     * checked only when isNormal is false, and the content choice is checked last.
     */
    private boolean check() {
        if (TextUtils.isEmpty(edtCompany.getText().toString())) {
            toast("发票抬头不可以为空！");
        } else if (!isNormal && TextUtils.isEmpty(edtId.getText().toString())) {
            toast("税号不可以为空！");
        } else if (!isNormal && TextUtils.isEmpty(edtAddress.getText().toString())) {
            toast("地址不可以为空！");
        } else if (!isNormal && TextUtils.isEmpty(edtPhone.getText().toString())) {
            toast("电话不可以为空！");
        } else if (!isNormal && TextUtils.isEmpty(edtBank.getText().toString())) {
            toast("开户行不可以为空！");
        } else if (!isNormal && TextUtils.isEmpty(edtAccount.getText().toString())) {
            toast("账号不可以为空！");
        } else if (beSelectedData.isEmpty()) {
            toast("请选择发票内容！");
        } else {
            return true;
        }

        // Reached after any toast branch, so true comes only from the final else.
        return false;
    }

}
