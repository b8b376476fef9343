/*
 * Shows the user's coupons page by page and, by a mode kept in the arguments, lets them be managed
 * or picked. load sends a list request with this fragment as the callback, and readPage appends
 * each page's coupons to the given list and returns its page info. Deleting a coupon and redeeming
 * a code both call onRefresh once the server answers. In pick mode a tap on an unused coupon ends
 * the activity with RESULT_OK and the coupon in the result intent.
 */
package com.torvodor.yao.fragment.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.request.QuanDeleteRequest;
import com.cyrino.api.request.QuanExchange_quanRequest;
import com.cyrino.api.request.QuanListsRequest;
import com.cyrino.api.response.QuanListsResponse;
import com.cyrino.api.table.QuanTable;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.PagedListFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * The user's coupons. Mode MODE_MINE lists them, redeems a code and drops one; mode MODE_PICK,
 * from checkout, hands the tapped unused coupon back as the extras price and quanId.
 */
public class CouponFragment extends PagedListFragment<QuanTable> {
    /**
     * Mode values kept under ARG_MODE; any value other than MODE_PICK gets the 我的优惠券 title.
     */
    public static final int MODE_MINE = 1;
    public static final int MODE_PICK = 2;
    private static final String ARG_MODE = "mode";

    /**
     * Filled from the arguments in onCreateView; until then it is 0, which matches neither mode.
     */
    private int mMode;

    /**
     * title, titleResId and topRightText are static, so the bar text is set before the fragment
     * exists and the last factory call wins.
     */
    public static CouponFragment newInstance(int mode, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = mode == MODE_PICK ? "选择优惠券" : "我的优惠券";
        topRightText = "";
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments returns null when no arguments were set, so a fragment built without
        // newInstance throws here.
        mMode = getArguments().getInt(ARG_MODE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The redeem box shows only in MODE_MINE; its button still gets the listener in both
        // modes.
        view.findViewById(R.id.ll_exchange).setVisibility(mMode == MODE_MINE ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_exchange).setOnClickListener(this);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_coupon;
    }

    @Override
    protected void load(String page) {
        QuanListsRequest request = new QuanListsRequest();
        request.page = page;
        request.perPage = PER_PAGE;
        // This fragment is the response callback; the page string and PER_PAGE go out as given.
        apiClient.doQuanLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<QuanTable> list) {
        QuanListsResponse coupons = new QuanListsResponse(response);
        // Adds to the list it is handed instead of replacing it, and returns pageInfo.
        list.addAll(coupons.data.list);
        return coupons.data.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_coupon;
    }

    @Override
    protected String getEmptyText() {
        return "您还没有优惠券";
    }

    /**
     * The literal goes first so a null used_status counts as used; any value but "0" does too.
     */
    private static boolean isUnused(QuanTable coupon) {
        return "0".equals(coupon.used_status);
    }

    /**
     * The date line starts with the threshold: a man_price of "50" gives 满50元可用, one that parses
     * to 0 or below gives 无门槛; 已使用 is appended for used coupons.
     */
    @Override
    protected void bindRow(View row, final QuanTable coupon) {
        ((TextView) row.findViewById(R.id.tv_price)).setText("￥" + coupon.price);
        ((TextView) row.findViewById(R.id.tv_title)).setText(coupon.title);
        ((TextView) row.findViewById(R.id.tv_date)).setText(
                (Utils.tryParseDouble(coupon.man_price, 0) > 0 ? "满" + coupon.man_price + "元可用" : "无门槛")
                        + "  有效期至" + Utils.transDate(coupon.etime, "yyyy-MM-dd") + (isUnused(coupon) ? "" : "  已使用"));
        View delete = row.findViewById(R.id.tv_delete);
        delete.setVisibility(mMode == MODE_MINE ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuanDeleteRequest request = new QuanDeleteRequest();
                request.id = coupon.id;
                // Only a success listener is given; on success onRefresh reloads the list.
                apiClient.doQuanDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject response) {
                        onRefresh();
                    }
                });
            }
        });
    }

    @Override
    protected void onRowClick(QuanTable coupon) {
        if (mMode != MODE_PICK) {
            return;
        }
        // A used coupon is refused with a toast and the activity stays open.
        if (!isUnused(coupon)) {
            toast("该优惠券已使用");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("price", coupon.price);
        intent.putExtra("quanId", coupon.id);
        // The result is set before finish so the caller receives price and quanId with RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /** Redeems the code that is typed in. */
    @Override
    public void onClick(View v) {
        // Trimmed first, so a code of spaces counts as empty and is refused.
        String code = ((TextView) myView.findViewById(R.id.edt_code)).getText().toString().trim();
        if (Utils.isEmpty(code)) {
            toast("请输入兑换码");
            return;
        }
        QuanExchange_quanRequest request = new QuanExchange_quanRequest();
        request.code = code;
        apiClient.doQuanExchange_quan(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                toast("兑换成功");
                ((TextView) myView.findViewById(R.id.edt_code)).setText("");
                // After a successful redeem the box is emptied and the list reloaded.
                onRefresh();
            }
        });
    }
}
