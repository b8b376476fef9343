/*
 * Shows the home screen and sends each tap on it to its target screen. onCreateView binds views,
 * shows a progress dialog and requests the index data, after a 1200 ms delay or on each
 * pull-to-refresh. callback then fills the carousel, grids, ad images, audience cells and product
 * tabs through initUI. Taps on any ad element end in switchAd, which chooses a web page, keyword
 * search, category search or product page from the ad's app_type. isDestroy, set in onDestroyView,
 * keeps a late response away from views that ButterKnife.reset has nulled. scroll hides, shows and
 * fades the header, and the counsel popup reports its choices through onClick(int).
 */
package com.torvodor.yao.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.IndexGetData;
import com.cyrino.api.data.Index_cate_listData;
import com.cyrino.api.request.IndexGetRequest;
import com.cyrino.api.response.IndexGetResponse;
import com.cyrino.api.table.Ad_appTable;
import com.cyrino.api.table.ItemTable;
import com.torvodor.btc.activity.ChatActivity;
import com.torvodor.external.zxing.CaptureActivity;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyGridView;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.tframework.view.abview.AbSlidingPlayView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.SearchResultActivity;
import com.torvodor.yao.adapter.Home_Sec2Adapter;
import com.torvodor.yao.adapter.Home_Sec3Adapter;
import com.torvodor.yao.adapter.Home_Sec6Adapter;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.checkout.StoreListFragment;
import com.torvodor.yao.fragment.message.MessageFragment;
import com.torvodor.yao.fragment.prescriptions.PrescriptionFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;
import com.torvodor.yao.fragment.search.SearchFragment;
import com.torvodor.yao.fragment.setting.FeedbackFragment;
import com.torvodor.yao.fragment.user.UserLoginFragment;
import com.torvodor.yao.view.IndexPopWindows;
import com.torvodor.yao.view.MyRefreshScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewHomeFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener, MyRefreshScrollView.OnMyScrollListener, IndexPopWindows.OnMyItemClickListener {
    /**
     * Set to true by onDestroyView and back to false by onCreateView. callback reads it before it
     * touches any view.
     */
    private boolean isDestroy = false;
    /**
     * Last header alpha, 0 to 255. scroll writes it, and the runnable that scroll posts reads it
     * when it runs.
     */
    private int headAlpha = 0;
    /**
     * Kept from the last load so the four audience taps in onCateClick can read entries 4 to 7. It
     * is null until the first response arrives.
     */
    List<Ad_appTable> mAdList2;
    @InjectView(R.id.message_badge)
    ImageView mMessageBadge;
    @InjectView(R.id.llHeader)
    LinearLayout mHeaderLayout;
    @InjectView(R.id.scrollchangeview)
    MyRefreshScrollView mRefreshScrollView;
    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;
    @InjectView(R.id.main_adlist_3)
    GridView mAdlist3;
    @InjectView(R.id.main_adlist_6)
    MyGridView mAdlist6;
    @InjectView(R.id.llProductTabs)
    LinearLayout mProductTabs;

    /**
     * The id order sets each image's list index, which initUI pairs with the same index in
     * ad_list4 or ad_list5.
     */
    @InjectViews({R.id.main_adlist_4_image_1, R.id.main_adlist_4_image_2, R.id.main_adlist_4_image_3})
    List<ImageView> mAdlist4Image;

    @InjectViews({R.id.main_adlist_5_image_1, R.id.main_adlist_5_image_2, R.id.main_adlist_5_image_3})
    List<ImageView> mAdlist5Image;

    Home_Sec2Adapter mAdlist2Adapter;
    Home_Sec3Adapter mAdlist3Adapter;
    Home_Sec6Adapter mAdlist6Adapter;
    IndexPopWindows popWindows;
    /**
     * Page views given to the carousel on the last load; initAbSlidingPlayView replaces the list
     * on every load.
     */
    ArrayList<View> allListAbSlidingPlayView;
    @InjectView(R.id.home_counsel)
    LinearLayout home_counsel;

    @InjectView(R.id.img_home_man)
    ImageView img_home_man;

    @InjectView(R.id.tv_home_man)
    TextView tv_home_man;

    @InjectView(R.id.img_home_womon)
    ImageView img_home_womon;

    @InjectView(R.id.tv_home_womon)
    TextView tv_home_womon;

    @InjectView(R.id.img_home_old)
    ImageView img_home_old;

    @InjectView(R.id.tv_home_old)
    TextView tv_home_old;

    @InjectView(R.id.img_home_child)
    ImageView img_home_child;
    @InjectView(R.id.tv_home_child)
    TextView tv_home_child;

    /**
     * Created in onCreate, shown in onCreateView and dismissed by the first callback.
     * Pull-to-refresh never shows it again.
     */
    private MyProgressDialog progressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new MyProgressDialog(getActivity(), getActivity()
				.getResources().getString(R.string.hold_on));
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the flag so that responses are applied again after the view is recreated.
        isDestroy = false;
        View v = inflater.inflate(R.layout.layout_home_new, container, false);
        // Must run before any use of the annotated fields below; until then they are null.
        ButterKnife.inject(this, v);
        mAdlist1.setPlayType(AbSlidingPlayView.PLAY_TYPE_LOOP);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        mRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                IndexGetRequest indexGetRequest = new IndexGetRequest();
                apiClient.doIndexGet(indexGetRequest, NewHomeFragment.this);
            }
        });
        mRefreshScrollView.setOnMyScrollListener(this);
        // The Handler is created on the main thread, so the delayed request starts from it 1200 ms
        // after the view is built.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                IndexGetRequest indexGetRequest = new IndexGetRequest();
                apiClient.doIndexGet(indexGetRequest, NewHomeFragment.this);
            }
        }, 1200);
		// Shown before the view is returned and stays up until callback dismisses it.
		progressDialog.show();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound fields, so isDestroy is set as well to keep callback from reaching
        // them.
        ButterKnife.reset(this);
        isDestroy = true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    private void initUI(IndexGetData data) {

        // The header starts see-through until a scroll gives it a colour.
        mHeaderLayout.setBackgroundColor(Color.TRANSPARENT);
        // Each load replaces the carousel pages instead of appending to them.
        initAbSlidingPlayView(data.ad_list);

        initAdapterView(data.ad_list2, data.ad_list3, data.hot_item);



        // Filled by index: entries beyond the three image views are not shown. With fewer
        // entries, the remaining images keep their earlier picture and tag.
        for (int i=0;i<data.ad_list4.size() && i<mAdlist4Image.size();i++){
            UILUtil.getInstance().getImage(getActivity(), mAdlist4Image.get(i), data.ad_list4.get(i).img);
            mAdlist4Image.get(i).setTag(data.ad_list4.get(i));
        }

        for (int i=0;i<data.ad_list5.size() && i<mAdlist5Image.size();i++){
            UILUtil.getInstance().getImage(getActivity(),mAdlist5Image.get(i),data.ad_list5.get(i).img);
            mAdlist5Image.get(i).setTag(data.ad_list5.get(i));
        }

        // drop the tabs of an earlier load so a refresh doesn't duplicate them
        mProductTabs.removeAllViews();
        // getDimension returns pixels as a float, and the int cast truncates, so a margin of 7.5
        // becomes 7 on each side.
        float margins = getResources().getDimension(R.dimen.home_product_tabs_margins);
        for (int i = 0; i < data.cate_list.size(); i++) {
            TextView tab = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) margins, 0, (int) margins, 0);
            tab.setLayoutParams(params);
            // The tag is the tab's index in cate_list. MyTabsClickListener reads it back to find
            // the text to search for.
            tab.setTag(i);
            tab.setOnClickListener(new MyTabsClickListener(data.cate_list));
            tab.setText(data.cate_list.get(i).text);
            mProductTabs.addView(tab);
        }

        // Each load builds a new popup anchored to home_counsel. onCateClick and onClick(int) show
        // whichever popup was built last.
        popWindows = new IndexPopWindows(getActivity(), home_counsel);
        popWindows.setOnMyItemClickListener(this);
    }


    @Override
    @OnClick({R.id.main_adlist_4_image_1,R.id.main_adlist_4_image_2,R.id.main_adlist_4_image_3,
            R.id.main_adlist_5_image_1,R.id.main_adlist_5_image_2,R.id.main_adlist_5_image_3})
    public void onClick(View v) {
        // The tag is the Ad_appTable stored on this image by initUI; an image that no ad filled
        // has none, and a tap on it does nothing.
        Ad_appTable adtable = (Ad_appTable) v.getTag();
        if (adtable == null) {
            return;
        }
        switch (v.getId()) {

            case R.id.main_adlist_4_image_1:
            case R.id.main_adlist_4_image_2:
            case R.id.main_adlist_4_image_3:
            case R.id.main_adlist_5_image_1:
            case R.id.main_adlist_5_image_2:
            case R.id.main_adlist_5_image_3:

                switchAd(adtable);
                break;
        }
    }



    @OnClick({R.id.home_cate, R.id.home_counsel, R.id.home_tip, R.id.home_near, R.id.home_man, R.id.home_womon, R.id.home_old, R.id.home_child})
    public void onCateClick(View v) {
        String url = "";
        String title = "";
        switch (v.getId()) {
            case R.id.home_cate:
                CateFragment fragment = CateFragment.newInstance("popup_activity", "");
                startActivityWithFragment(fragment);
                break;
            case R.id.home_counsel:
                popWindows.showPopupAsParent();
                break;
            case R.id.home_tip:
                // home_tip needs a logged-in user; otherwise the login screen opens instead.
                if (UserController.getInstance().isUserReady()) {
                    PrescriptionFragment prescriptionFragment = new PrescriptionFragment();
                    startActivityWithFragment(prescriptionFragment);
                } else {
                    UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                    startActivityWithFragment(userLoginFragment);
                }
                break;
            case R.id.home_near:
                StoreListFragment storeListFragment = StoreListFragment.newInstance();
                startActivityWithFragment(storeListFragment);
                break;
            case R.id.home_man:
                // The four audience cells map to fixed positions 4 to 7 of mAdList2, the same
                // entries initAdapterView drew on them. For example, a home_old tap acts on entry
                // 6.
                switchAd(mAdList2.get(4));
                break;
            case R.id.home_womon:
                switchAd(mAdList2.get(5));
                break;
            case R.id.home_old:
                switchAd(mAdList2.get(6));
                break;
            case R.id.home_child:
                switchAd(mAdList2.get(7));
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(url)) {
            WebViewFragment webViewFragment = WebViewFragment.newInstance(title, url);
            startActivityWithFragment(webViewFragment);
        }
    }

    @Override
    public void scroll(int top) {
        // A negative top hides a visible header. A top of 0 brings it back transparent. A positive
        // top sets the alpha, capped at 255: top 100 gives bg_Main at alpha 100, and top 400 gives
        // 255, fully opaque. A negative top with the header already gone, and 0 with it already
        // visible, change nothing.
        if (top < 0 && mHeaderLayout.getVisibility() == View.VISIBLE) {
            mHeaderLayout.setVisibility(View.GONE);
        } else if (top == 0 && mHeaderLayout.getVisibility() == View.GONE) {//当滑动到顶部
            mHeaderLayout.setBackgroundColor(Color.TRANSPARENT);
            mHeaderLayout.setVisibility(View.VISIBLE);
        } else if (top > 0) {

            headAlpha = top >= 255 ? 255 : top;
            // The runnable reads headAlpha when it runs, so if a later scroll has already
            // overwritten the field, that later value is used.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // bg_Main is applied again before setAlpha, so the header regains its colour
                    // after the transparent reset at top 0.
                    mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.bg_Main));
                    mHeaderLayout.getBackground().setAlpha(headAlpha);
                }
            });
        }
    }

    private void searchBy(String keyword) {
        // The keyword is saved to search history before the search opens. A search_by of 0 marks a
        // keyword search, and switchAd uses 1 for a category search.
        SharedPrefsUtil.getInstance(getActivity()).addSearchHistory(keyword);

        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("search_by", 0);
        bundle.putString("keyword", keyword);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initAbSlidingPlayView(List<Ad_appTable> adlist) {
        // The old pages are removed before the new list is added, so a refresh shows only the
        // latest ads.
        if (mAdlist1.getCount() > 0) {
            mAdlist1.removeAllViews();
        }

        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }
        allListAbSlidingPlayView = new ArrayList<>(adlist.size());

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < adlist.size(); i++) {
            // item is a new final local on each pass, so each page's listener opens its own ad
            // rather than the last one.
            final Ad_appTable item = adlist.get(i);
            // The page is inflated with no parent, and the carousel gives it layout parameters
            // when addViews adds it.
            View view = inflater.inflate(R.layout.tf_item_pic, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            UILUtil.getInstance().getImage(getActivity(), imageView, adlist.get(i).img);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchAd(item);
                }
            });
            allListAbSlidingPlayView.add(view);
        }
        mAdlist1.addViews(allListAbSlidingPlayView);
        // Playback starts only after every page has been added.
        mAdlist1.startPlay();
    }


    /**
     * Precondition: adList2 holds at least eight entries; only entries 4 to 7 are used here.
     * hotItems is shown in the sixth grid.
     */
    private void initAdapterView(List<Ad_appTable> adList2, List<Ad_appTable> adList3, List<ItemTable> hotItems) {
        // Stored so that onCateClick can reach entries 4 to 7 after this method has returned.
        mAdList2 = adList2;

        Utils.getImage(getActivity(), img_home_man, adList2.get(4).img);
        tv_home_man.setText(adList2.get(4).name);

        Utils.getImage(getActivity(), img_home_womon, adList2.get(5).img);
        tv_home_womon.setText(adList2.get(5).name);
        Utils.getImage(getActivity(), img_home_old, adList2.get(6).img);
        tv_home_old.setText(adList2.get(6).name);

        Utils.getImage(getActivity(), img_home_child, adList2.get(7).img);
        tv_home_child.setText(adList2.get(7).name);

        mAdlist3Adapter = new Home_Sec3Adapter(getActivity(), adList3);
        mAdlist3.setAdapter(mAdlist3Adapter);

        mAdlist6Adapter = new Home_Sec6Adapter(getActivity(), hotItems);
        mAdlist6.setAdapter(mAdlist6Adapter);
    }

    @OnItemClick({R.id.main_adlist_3, R.id.main_adlist_6})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's item. The casts assume that grid 3's adapter
        // returns Ad_appTable entries and grid 6's returns ItemTable entries.
        switch (parent.getId()) {
            case R.id.main_adlist_3:
                Ad_appTable adtable = (Ad_appTable) parent.getItemAtPosition(position);
                switchAd(adtable);
                break;
            case R.id.main_adlist_6:
                NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment.newInstance(((ItemTable) parent.getItemAtPosition(position)).id);
                startActivityWithFragment(productDetailsFragment);
                break;
        }
    }

    @OnClick(R.id.fl_message)
    public void onMessage() {
        MessageFragment messageFragment = MessageFragment.newInstance("", "");
        startActivityWithFragment(messageFragment);
    }

    @OnClick(R.id.top_menu_search_edit)
    public void onSearch() {
        SearchFragment searchFragment = new SearchFragment();
        startActivityWithFragment(searchFragment);
    }

    @Override
    public void callback(JSONObject object) {
        // The response is parsed before the isDestroy check. Once the view is gone it is dropped,
        // and the refresh spinner and dialog are left as they are.
        IndexGetResponse response = new IndexGetResponse(object);
        if (!isDestroy) {
            initUI(response.data);
            if (mRefreshScrollView.isRefreshing()) {
                mRefreshScrollView.onRefreshComplete();
            }

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.tv_pharmacist_consult:
                if (!UserController.getInstance().isUserReady()) {
                    toast("请先登录！");
                    return;
                }
                Intent intent = new Intent(getActivity(),ChatActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_aftermarket:
            {
                if (UserController.getInstance().isUserReady()) {
                    FeedbackFragment feedbackFragment = FeedbackFragment.newInstance("1", "");
                    startActivityWithFragment(feedbackFragment);
                } else {
                    UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                    startActivityWithFragment(userLoginFragment);
                }

            }
                break;
            case R.id.tv_phone_consult:
            {
                // ACTION_CALL dials the number directly instead of opening the dialer, which needs
                // the CALL_PHONE permission.
                Intent intentCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                startActivity(intentCall);
            }
            break;
            default:
                break;
        }
        popWindows.showPopupAsParent();
    }

    @OnClick(R.id.tv_scan)
    void tv_scanOnclick() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivity(intent);
    }

    /**
     * app_type chooses the action, and content carries its argument: a URL for html (with name as
     * the title), search text for keywords, a category id for cate_id, or an item id for item_id.
     * Any other app_type does nothing, and a null app_type throws NullPointerException in the
     * string switch.
     */
    void switchAd(Ad_appTable adtable) {
        switch (adtable.app_type) {
            case "html":
                WebViewFragment webViewFragment = WebViewFragment.newInstance(adtable.name, adtable.content);
                startActivityWithFragment(webViewFragment);
                break;
            case "keywords":
                searchBy(adtable.content);
                break;
            case "cate_id":
                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("search_by", 1);
                bundle.putString("category_id", adtable.content);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "item_id":
                NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment.newInstance(adtable.content);
                startActivityWithFragment(productDetailsFragment);
                break;
        }
    }

    //产品列表tab点击事件
    protected class MyTabsClickListener implements View.OnClickListener{

        /**
         * Every tab of one load holds the same cate_list, and each tab's index selects its entry.
         */
        private ArrayList<Index_cate_listData> cate_list;

        MyTabsClickListener(ArrayList<Index_cate_listData> cate_list){
            this.cate_list = cate_list;
        }

        @Override
        public void onClick(View v) {
            // initUI stored the tag as an Integer, so converting it to a string and back gives the
            // index again; for example, tag 2 searches cate_list entry 2's text.
            int position = Integer.valueOf(v.getTag().toString());
            searchBy(cate_list.get(position).text);
        }
    }
}
