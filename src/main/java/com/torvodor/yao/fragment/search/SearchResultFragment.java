/*
 * Shows a grid of products for a search started either by keyword or by category, and lets the
 * user re-sort it and narrow it with a right-hand filter drawer. onCreateView reads the search
 * kind from the host activity's intent into a shared FILTER, asks for the first result page and
 * for the filter options, and sets up the drawer's brand, price and category groups.
 * getItemListRequest builds every list request from that FILTER plus the prices string. Sort tabs
 * and closing the drawer change the filter and ask again, and callback swaps in a new grid
 * adapter. loadMore appends later pages, while the drawer's scroll and header callbacks show or
 * hide a side index next to the brand group.
 */
package com.torvodor.yao.fragment.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.Price_listData;
import com.cyrino.api.request.ItemFilterRequest;
import com.cyrino.api.request.ItemListsRequest;
import com.cyrino.api.response.ItemFilterResponse;
import com.cyrino.api.response.ItemListsResponse;
import com.cyrino.api.table.ItemTable;
import com.cyrino.api.table.Item_brandTable;
import com.cyrino.api.table.Item_cateTable;
import com.torvodor.btc.activity.ChatActivity;
import com.torvodor.btc.protocol.FILTER;
import com.torvodor.tframework.utils.GridViewScrollListener;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.yao.R;
import com.torvodor.yao.adapter.search.ExpandableAdapter;
import com.torvodor.yao.adapter.search.SearchResultAdapter;
import com.torvodor.yao.controller.ShoppingCartController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.CartFragment;
import com.torvodor.yao.fragment.product.NewProductDetailsFragment;
import com.torvodor.yao.view.FoucsScrollView;
import com.torvodor.yao.view.MySideBar;
import com.torvodor.yao.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchResultFragment extends BaseShikuFragment
		implements GridViewScrollListener.OnLoadMoreListener,
		PinnedHeaderExpandableListView.OnHeaderUpdateListener,
		ExpandableListView.OnGroupClickListener,
		PinnedHeaderExpandableListView.OnFirstHeaderOpenOrCloseListener,
		AbsListView.OnScrollListener, ApiClient.OnSuccessListener,
		DrawerLayout.DrawerListener {

	@InjectView(R.id.shopping_cart_badge)
	LinearLayout mShoppingCartBadge;

	@InjectView(R.id.gvProductList)
	GridView mProducts;

	@InjectView(R.id.drawerlayout)
	DrawerLayout mDrawerLayout;

	@InjectViews({ R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3 })
	List<TextView> tvGrips;

	@InjectView(R.id.rightDrawer)
	PinnedHeaderExpandableListView mRightDrawer;

	@InjectView(R.id.mysidebar)
	MySideBar mSideBar;
	@InjectView(R.id.mysideview)
	FoucsScrollView mSideView;

	@InjectView(R.id.index_search_edit)
	TextView index_search_edit;

	private OnFragmentInteractionListener mListener;
	private FILTER mSearchFilter;
	private int mSearchBy;// 1 for category_id, 0 for keyword

	/**
	 * mLastOrderBy is the id of the last clicked sort tab; together with mIsAscending it decides
	 * whether the next click flips the direction or starts at descending.
	 */
	private boolean mIsAscending;
	private int mLastOrderBy;
	private SearchResultAdapter searchResultAdapter;
	/**
	 * Whether the side index view mSideView is visible; updateSideView applies this flag.
	 */
	private boolean isSideShow = false;
	ExpandableAdapter adapter;
	/**
	 * Group titles and their child rows are handed to the ExpandableAdapter in init;
	 * initFilterData fills childArray in the same brand, price, category order.
	 */
	private List<String> groupArray;
	private List<List<String>> childArray;
	private MyProgressDialog progressDialog;
	private String prices = "";// 筛选价格区间，格式：min-max
	List<Item_brandTable> brandList;
	List<Item_cateTable> cateList;
	List<Price_listData> priceList;
	/**
	 * Category taken from the intent, restored when the drawer closes with no category checked; it
	 * is empty for keyword searches.
	 */
	private String oldCateId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new MyProgressDialog(getActivity(), getActivity().getResources().getString(R.string.hold_on));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tf_search_result, container,
				false);
		ButterKnife.inject(this, view);
		mSearchFilter = new FILTER();
		Intent oIntent = getActivity().getIntent();
		// The default of 0 means an intent without search_by is treated as a keyword search.
		mSearchBy = oIntent.getIntExtra("search_by", 0);

		switch (mSearchBy) {
		case 1: {
			oldCateId = oIntent.getStringExtra("category_id");
			mSearchFilter.category_id = oldCateId;
			break;
		}
		case 0: {
			mSearchFilter.keywords = oIntent.getStringExtra("keyword");
			index_search_edit.setText(mSearchFilter.keywords);
			break;
		}
		default:
			break;
		}

		// Hot items, descending, matches tab tv_gp1 being current, so the first click on tv_gp1
		// flips the grid to ascending.
		mSearchFilter.sort_by = "hots";
		mSearchFilter.sort_order = "desc";
		mLastOrderBy = R.id.tv_gp1;
		mIsAscending = false;

		mProducts.setOnScrollListener(new GridViewScrollListener(true, true,
				this));

		apiClient.doItemLists(getItemListRequest(),this);

		mDrawerLayout.setDrawerListener(this);

		ItemFilterRequest request = new ItemFilterRequest();
		// An empty request fetches the brand, price and category choices, which initFilterData
		// turns into drawer rows.
		apiClient.doItemFilter(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject jsonObject) {
				ItemFilterResponse response = new ItemFilterResponse(jsonObject);
				initFilterData(response);

			}
		});
		
		progressDialog.show();
		init();
		return view;
	}

	/**
	 * The FILTER's sort_by goes into order and sort_order into order_by; for example "prices" and
	 * "asc" become order "prices" and order_by "asc". page is not set here, and loadMore sets it
	 * on its own copy.
	 */
	private ItemListsRequest getItemListRequest() {
		ItemListsRequest itemListsRequest = new ItemListsRequest();
		itemListsRequest.cate_id = mSearchFilter.category_id;
		itemListsRequest.order = mSearchFilter.sort_by;
		itemListsRequest.order_by =mSearchFilter.sort_order;
		itemListsRequest.keyword = mSearchFilter.keywords;
		itemListsRequest.brand_id = mSearchFilter.brand_id;
		itemListsRequest.cate_id = mSearchFilter.category_id;
		itemListsRequest.prices_section = prices;
		return itemListsRequest;
	}

	/**
	 * 根据 isSideShow 显示或隐藏侧边索引栏
	 */
	private void updateSideView() {
		if (isSideShow) {
			mSideView.setVisibility(View.VISIBLE);
		} else {
			mSideView.setVisibility(View.GONE);
		}
	}

	/**
	 * Group titles are added as brand, price, category, and this order is what onDrawerClosed
	 * relies on when it reads group positions 0, 1 and 2.
	 */
	private void init() {
		groupArray = new ArrayList<String>();
		childArray = new ArrayList<List<String>>();

		mRightDrawer.setOnHeaderUpdateListener(this);
		mRightDrawer.setFirstHeaderOpenOrCloseListener(this);

		// The footer is added here, before initFilterData calls setAdapter, which older ListView
		// versions require; its button unchecks every choice and redraws the pinned header.
		View footerView = getActivity().getLayoutInflater().inflate(R.layout.item_cate_filter_footer, null);
		Button button = ((Button) footerView.findViewById(R.id.btnClear));
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter.clearChecked();
				mRightDrawer.requestRefreshHeader();
			}
		});
		mRightDrawer.addFooterView(footerView);
		adapter = new ExpandableAdapter(getActivity(), groupArray, childArray);
		adapter.setOnUpdateHeaderView(new ExpandableAdapter.OnUpdateHeaderView() {

			@Override
			public void updateHeaderView(int groupPosition) {
				mRightDrawer.requestRefreshHeader();
			}
		});

		mRightDrawer.setOnScrollListener(this);
		mRightDrawer.setOnGroupClickListener(this);

		groupArray.add("品牌");
		groupArray.add("价格");
		groupArray.add("类别");
	}

	/**
	 * Child rows follow groupArray's order: brands by title, price ranges as "min-max" (min 10 and
	 * max 50 give "10-50"), categories by name. Only brandList goes into the adapter's list data,
	 * and onScroll measures against it.
	 */
	private void initFilterData(ItemFilterResponse response) {
		brandList = response.data.brand_list;
		cateList = response.data.cate_list;
		priceList = response.data.price_list;
		childArray.clear();
		List<String> child1 = new ArrayList<String>();
		for (int i = 0; i < brandList.size(); i++) {
			child1.add(brandList.get(i).title);
		}
		childArray.add(child1);
		List<String> child2 = new ArrayList<String>();
		for (int i = 0; i < priceList.size(); i++) {
			child2.add(priceList.get(i).min + "-" + priceList.get(i).max);
		}
		childArray.add(child2);
		List<String> child3 = new ArrayList<String>();
		for (int i = 0; i < cateList.size(); i++) {
			child3.add(cateList.get(i).name);
		}
		childArray.add(child3);

		adapter.clearList();
		adapter.addList(brandList);
		adapter.notifyDataSetChanged();

		try {
			mRightDrawer.setAdapter(adapter);
			mSideBar.setAdapter(adapter);
			mSideBar.setListView(mRightDrawer);
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The badge is redrawn on every resume, so cart changes made on other screens show when
		// the user comes back.
		ShoppingCartController.getInstance().updateShoppingCartBadge(
				mShoppingCartBadge);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, mProducts is null, which callback checks before touching views.
		ButterKnife.reset(this);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * Only page is sent to the server; totalItemsCount from GridViewScrollListener is not used.
	 */
	@Override
	public void loadMore(int page, int totalItemsCount) {
		// The next page of the same search goes after the goods shown.
		final SearchResultAdapter shown = searchResultAdapter;
		ItemListsRequest itemListsRequest = getItemListRequest();
		itemListsRequest.page = String.valueOf(page);
		apiClient.doItemLists(itemListsRequest, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject jsonObject) {
				shown.addAll(new ItemListsResponse(jsonObject).data.list);
			}
		});
	}

	@OnClick(R.id.backbtn)
	public void onBack() {
		getActivity().finish();
	}

	@OnClick(R.id.index_search_edit)
	public void onSearch() {
		SearchFragment searchFragment = new SearchFragment();
		startActivityWithFragment(searchFragment);
	}

	@OnClick({ R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3, R.id.tv_gp4 })
	public void onSort(View v) {
		final int id = v.getId();
		// Clicking a new tab always starts at descending, and each repeat click toggles: tv_gp2
		// after tv_gp1 gives descending, then ascending, then descending again.
		if (mLastOrderBy != id) {
			mIsAscending = false;
		} else {
			mIsAscending = !mIsAscending;
		}
		mLastOrderBy = id;
		// tv_gp4 opens the drawer without restyling or reloading, but mLastOrderBy is already set
		// to it, so the next click on any sort tab starts at descending.
		if (v.getId() != R.id.tv_gp4) {
			// The clicked tab gets the main colour and an arrow for its direction; the other tabs
			// get the grey text and the unchecked icon.
			ButterKnife.apply(tvGrips, new ButterKnife.Action<TextView>() {
				@Override
				public void apply(TextView view, int index) {
					if (view.getId() == id) {
						view.setTextColor(getResources().getColor(
								R.color.bg_Main));
						if (!mIsAscending) {
							view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
									R.drawable.ic_cate_desc, 0);
						} else {
							view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
									R.drawable.ic_cate_asc, 0);
						}
					} else {
						view.setTextColor(getResources().getColor(
								R.color.search_order_text));
						view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.ic_cate_uncheck, 0);
					}
				}
			});

			switch (v.getId()) {
				case R.id.tv_gp1:
					mSearchFilter.sort_by = "hots";
					break;
				case R.id.tv_gp2:
					mSearchFilter.sort_by = "sales";
					break;
				case R.id.tv_gp3:
					mSearchFilter.sort_by = "prices";
					break;
			}
			mSearchFilter.sort_order = mIsAscending ? "asc" : "desc";
			progressDialog.show();
			// The answer goes to callback, which replaces the grid adapter, so the new sort starts
			// again from the first page.
			apiClient.doItemLists(getItemListRequest(),this);
		} else {
			// 打开右侧筛选抽屉
			mDrawerLayout.openDrawer(Gravity.RIGHT);
		}
	}

	@OnItemClick(R.id.gvProductList)
	public void onShowProductDetails(AdapterView<?> parent, final View view,
			int position, long id) {
		// Grid items are ItemTable rows; only the id is handed to the details screen.
		NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment
				.newInstance(((ItemTable) parent.getItemAtPosition(position)).id);
		startActivityWithFragment(productDetailsFragment);
	}

	@OnClick(R.id.gotoCart)
	public void onGoToCart() {
		CartFragment dialogFragment = CartFragment
				.newInstance("in_popup_activity");
		startActivityWithFragment(dialogFragment);
	}

	@OnClick(R.id.gotoConsult)
	public void gotoConsult() {
		Intent chatintent = new Intent(getActivity(), ChatActivity.class);
		startActivity(chatintent);
	}

	@Override
	public View getPinnedHeader() {
		// A new header is inflated on each call, and the AbsListView layout params let the list
		// measure it.
		View headerView = getActivity().getLayoutInflater()
				.inflate(R.layout.item_cate_filter_parent, null);
		headerView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		return headerView;
	}

	@Override
	public void updatePinnedHeader(final View headerView,
			final int firstVisibleGroupPos) {
		final TextView pinnedHeaderView = (TextView) headerView
				.findViewById(R.id.tv_title);
		final TextView pinnedChooseView = (TextView) headerView.findViewById(R.id.tv_choose);
		final int offset = headerView.getHeight();
		if (firstVisibleGroupPos >= 0) {
			// Run now: the list draws the header without attaching it, so a posted change never runs.
			new Runnable() {
				@Override
				public void run() {
					// getCurCheckedTitle is indexed by group position; when nothing in that group
					// is checked, the header shows "全部" instead.
					String choose = adapter.getCurCheckedTitle().get(
							firstVisibleGroupPos);
					if (choose == null||choose.equals("")) {
						pinnedChooseView.setText("全部");
					} else {
						pinnedChooseView.setText(choose);
					}
					pinnedHeaderView
							.setText(adapter.getGroup(firstVisibleGroupPos)
									.toString());
				}
			}.run();
			mSideBar.setSelectionOffset(offset);
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// Returning false lets the ExpandableListView go on to expand or collapse the tapped
		// group.
		isSideShow = false;
		updateSideView();
		return false;
	}

	@Override
	public void open() {
		// Called when the first group's header opens or closes, so the side index follows that
		// group.
		isSideShow = true;
		updateSideView();
	}

	@Override
	public void close() {
		isSideShow = false;
		updateSideView();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With 20 brands, a first row of 0 and 8 visible rows give 8, which is at most 20, so the
		// check is posted to run after layout and shows the index only if group 0 is expanded. If
		// 25 rows are reached, that is over 20, and the index is hidden.
		if (firstVisibleItem + visibleItemCount > 0 && firstVisibleItem + visibleItemCount <= adapter.getListData().size() && !isSideShow) {
			mRightDrawer.post(new Runnable() {
				@Override
				public void run() {
					// The posted check may run after ButterKnife.reset has nulled the field.
					if (mRightDrawer != null) {
						if (mRightDrawer.isGroupExpanded(0)) {
							isSideShow = true;
							updateSideView();
						}
					}
				}
			});
		} else if (firstVisibleItem + visibleItemCount > adapter.getListData().size() && isSideShow) {
			isSideShow = false;
			updateSideView();
		}

	}

	@Override
	public void callback(JSONObject jsonObject) {
		// The screen was left before the answer came: its views are gone.
		if (mProducts == null) {
			return;
		}
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		ItemListsResponse itemListsResponse = new ItemListsResponse(jsonObject);
		// A new adapter replaces the old one, so pages added by loadMore are dropped whenever the
		// sort or filter changes.
		searchResultAdapter = new SearchResultAdapter(getActivity(), itemListsResponse.data.list);
		mProducts.setAdapter(searchResultAdapter);
	}


	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {

	}

	@Override
	public void onDrawerOpened(View drawerView) {

	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Each checked entry reads "group,child". Checked brands 5 and 9 give "5,9," with a
		// trailing comma, and categories build the same way. For prices, only the last checked
		// range is kept. prices is reset first, so unchecking every price clears it.
		String brand_id = "";
		String cate_id = "";
		prices = "";
		// 每项格式为 "groupPosition,childPosition"
		for(String position : adapter.getCheckedPositions()){
			String[] pos = position.split(",");
			int groupPosition = Integer.valueOf(pos[0]);
			int childPosition = Integer.valueOf(pos[1]);
			if(groupPosition == 0){
				brand_id = brand_id + brandList.get(childPosition).id + ",";
			}else if(groupPosition == 1){
				prices = priceList.get(childPosition).min+"-"+priceList.get(childPosition).max;
			}else if(groupPosition == 2){
				cate_id = cate_id + cateList.get(childPosition).id + ",";
			}
		}
		mSearchFilter.brand_id = brand_id;
		// With no category checked, the search goes back to the intent's category, or to empty for
		// keyword searches.
		if (!cate_id.equals("")){
			mSearchFilter.category_id = cate_id;
		}else{
			mSearchFilter.category_id = oldCateId;
		}
		progressDialog.show();
		apiClient.doItemLists(getItemListRequest(),this);

	}

	@Override
	public void onDrawerStateChanged(int newState) {

	}

	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the listener on detach stops the fragment from calling into an activity it no
		// longer belongs to.
		mListener = null;
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

}
