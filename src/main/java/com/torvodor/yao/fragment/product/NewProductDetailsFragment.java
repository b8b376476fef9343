/*
 * Shows one product's detail screen, loaded by id from the API. onCreateView inflates and injects
 * the layout, shows a progress dialog and requests the item. Its callback runs initUI, which fills
 * the image pager and indicator dots, the text rows, the related-items strip, the HTML detail view
 * and the bottom buttons, then dismisses the dialog. mItem is assigned only in initUI, and the
 * click handlers read it to build ProductOptionsActivity intents, share data, like requests and
 * tab content. newInstance clears PopActivity.gShowNavigationBar and onDestroy sets it back to
 * true. onDestroyView resets the injected views, and the asynchronous callbacks check those fields
 * for null.
 */
package com.torvodor.yao.fragment.product;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.cyrino.api.ApiClient;
import com.cyrino.api.data.ItemGetData;
import com.cyrino.api.request.ItemGetRequest;
import com.cyrino.api.request.ItemLikeRequest;
import com.cyrino.api.request.ItemUnlikeRequest;
import com.cyrino.api.request.Order_teleAddRequest;
import com.cyrino.api.response.ItemGetResponse;
import com.cyrino.api.table.ItemTable;
import com.torvodor.btc.activity.ChatActivity;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyDocterDialog;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.tframework.view.MyScrollView;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.activity.ProductOptionsActivity;
import com.torvodor.yao.adapter.ProductLikeAdapter;
import com.torvodor.yao.controller.ShoppingCartController;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.CartFragment;
import com.torvodor.yao.view.HorizontalListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情
 */
public class NewProductDetailsFragment extends BaseShikuFragment {
	
	@InjectView(R.id.shopping_cart_badge2) LinearLayout mShoppingCartBadge2;
	@InjectView(R.id.iv_baby) ViewPager mProductImages;
	@InjectView(R.id.indicatorContainer) LinearLayout mIndicatorContainer;
	
	@InjectView(R.id.activity_product_details_title) TextView mProductName;
	@InjectView(R.id.activity_product_details_title_sub) TextView mProductNameSub;
	@InjectView(R.id.activity_product_details_price) TextView mProductPrice;
	@InjectView(R.id.activity_product_details_rprice) TextView mProductRPrice;
	@InjectView(R.id.activity_product_details_shipping_rates) TextView mProductShippingRates;
	@InjectView(R.id.activity_product_details_total_sales) TextView mProductTotalSales;
	@InjectView(R.id.activity_product_details_origin) TextView mProductOrigin;
	@InjectView(R.id.tv_promotion) TextView mPromotion;
	@InjectView(R.id.tv_size) TextView mSize;
	@InjectView(R.id.tv_size_number) TextView mSizeNumber;
	
	@InjectView(R.id.tv_appraise_number) TextView mAppraiseNumber;
	@InjectView(R.id.isLike) ImageView mIsLike;
	
	@InjectView(R.id.add_to_cart) Button mAddToCart;
	@InjectView(R.id.doctor_callback) Button doctor_callback;
	@InjectView(R.id.add_to_buy) Button add_to_buy;
	@InjectView(R.id.blank_btn) Button blank_btn;
	
	@InjectView(R.id.activity_product_details) MyScrollView msvProductDetails;
	@InjectView(R.id.horizon_listview) HorizontalListView mListView;
	
	@InjectView(R.id.tvSplitStart) TextView tvSplitStart;
	@InjectView(R.id.tvSplitEnd) LinearLayout tvSplitEnd;
	
	/**
	 * Size selection, add-to-cart and buy all start ProductOptionsActivity with this one request
	 * code. onActivityResult tells the outcomes apart only by result code.
	 */
	private static final int REQUEST_TO_ADD_TO_CART = 1;
	
	private static final String ARG_PRODUCT_ID = "arg_product_id";
	
	/**
	 * Stays null when the fragment was built without arguments, and the item request then goes out
	 * with a null id.
	 */
	private String mProductId;
	private OnFragmentInteractionListener mListener;

	/**
	 * Found with findViewById rather than injected, so ButterKnife.reset does not clear it.
	 */
	PullToRefreshWebView detailWebView;
	
	/**
	 * Builds a fragment that carries the id in its arguments, so the id survives the framework
	 * recreating the fragment. Setting the static flag here happens before the fragment is shown,
	 * and onDestroy sets it back to true.
	 */
	public static NewProductDetailsFragment newInstance(String productId) {
		PopActivity.gShowNavigationBar = false;
		NewProductDetailsFragment fragment = new NewProductDetailsFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PRODUCT_ID, productId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The framework recreates fragments through this public no-argument constructor and restores
	 * the id from the saved arguments.
	 */
	public NewProductDetailsFragment() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mProductId = getArguments().getString(ARG_PRODUCT_ID);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.layout_product_details_new, null);
		// Injection must come before the request, because the response callback tests mProductName
		// to see whether the views still exist.
		ButterKnife.inject(this, myView);
		// The dialog is dismissed only at the end of initUI, after a successful response has been
		// shown.
		progress = new MyProgressDialog(getActivity(), "请稍后");
		progress.show();
		
		ItemGetRequest request = new ItemGetRequest();
		request.id = mProductId;
		apiClient.doItemGet(request, new ApiClient.OnSuccessListener() {
			
			@Override
			public void callback(JSONObject object) {
				// The screen was left before the answer came: its views are gone.
				if (mProductName == null) {
					return;
				}
				ItemGetResponse response = new ItemGetResponse(object);
				initUI(response.data);
			}
		});
		
		// Looked up from the same inflated root, after injection. initUI and selectTab load HTML
		// into it.
		detailWebView = (PullToRefreshWebView) myView.findViewById(R.id.detail_pullWebView);
		
		return myView;
	}

	
	MyProgressDialog progress;
	/**
	 * Null until the item response arrives. RelClick, onAddToCart, onSearch, onLikeClick and
	 * selectTab all dereference it.
	 */
	private ItemGetData mItem;
	ProductLikeAdapter adapter;
	
	/**
	 * Builds one pager page and one indicator dot per product image, in the same loop so that
	 * index i of each list refers to the same image. For example, three images give three square
	 * pages and three 20×20 px dots, and the first dot starts filled.
	 */
	private void initUI(ItemGetData info) {
		mItem = info;
		LayoutInflater inflater = getActivity().getLayoutInflater();
		
				List<View> images = new ArrayList<View>();
				List<View> indicators = new ArrayList<View>();

				 for(int i = 0; i < info.info.item_img.size(); i ++) {
				 View imageItem = inflater.inflate(R.layout.tf_item_pic_centercrop,
				 null);
				 ImageView pic = (ImageView) imageItem.findViewById(R.id.pic_item);

				 UILUtil.getInstance().getImage(getActivity(), pic, info.info.item_img.get(i).img);
				 
				 // Each picture gets square layout params sized to the window width, and the pager
				 // below gets the same square size.
				 pic.setLayoutParams(Utils.get1to1LayoutParamLinear(getActivity(),
				 Utils.getWindowWidth(getActivity())));
				 
				 images.add(imageItem);
				    
		         View indicator = new View(getActivity());
		         // Dot 0 starts in the selected style because the pager opens on page 0, and the
		         // page listener swaps styles from there.
		         indicator.setBackgroundResource(i == 0 ? R.drawable.tf_layoutwithstorkemainroundfill : R.drawable.tf_layoutwithstorkeroundwhitefill);
		         // LinearLayout.LayoutParams takes pixels, so each dot is 20 px square with a 10
		         // px gap on its right.
		         LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, 20);
		         lp.setMargins(0, 0, 10, 0);
		         indicator.setLayoutParams(lp);
		         indicator.setTag(i);
				 indicators.add(indicator);
				 mIndicatorContainer.addView(indicator);
				 }

		mViewPagerAdapter = new ViewPagerAdapter(images, indicators);
		// The listener remembers the last reported position and moves the filled dot whenever
		// onPageScrolled reports a new one. Swiping back from page 1 already reports position 0
		// during the drag, so the dot moves before the swipe settles.
		mProductImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			int mLastPosition = 0;
			
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (mLastPosition != position) {
					// This relies on the indicator list being as long as the page list, which the
					// shared loop above guarantees.
					mViewPagerAdapter.getIndicator(mLastPosition).setBackgroundResource(R.drawable.tf_layoutwithstorkeroundwhitefill);
					mViewPagerAdapter.getIndicator(position).setBackgroundResource(R.drawable.tf_layoutwithstorkemainroundfill);
					mLastPosition = position;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mProductImages.setAdapter(mViewPagerAdapter);
		mProductImages.setLayoutParams(Utils.get1to1LayoutParamRela(getActivity(),
				Utils.getWindowWidth(getActivity())));

		// The text rows, related list, web view and like icon are filled only when info is
		// present. The tab labels and button visibility below are set either way.
		if (mItem.info != null) {
			mProductName.setText(mItem.info.title);
			mProductNameSub.setText(mItem.info.subs);
			mProductPrice.setText(mItem.info.price);
			mProductRPrice.setText("市场价￥" + mItem.info.mprice);
			// Strike-through is added to the paint's flags, which keep anti-aliasing.
			mProductRPrice.getPaint().setFlags(mProductRPrice.getPaint().getFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			// These three rows show fixed text rather than values from the item.
			mProductShippingRates.setText("正品保证");
			mProductTotalSales.setText("满79包邮");
			mProductOrigin.setText("药监认证");
			mPromotion.setText(
					mItem.info.advs);
			mSize.setText("请选择规格");
			mAppraiseNumber.setText(mItem.info.comments + "人评论");
			
			// Fills the horizontal strip with the item's related products.
			adapter = new ProductLikeAdapter(getActivity(), info.like_list);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Each row is an ItemTable, and tapping one opens another detail screen for
					// that id through newInstance.
					ItemTable data = (ItemTable) parent.getItemAtPosition(position);
					NewProductDetailsFragment productDetailsFragment = NewProductDetailsFragment.newInstance(data.id);
					startActivityWithFragment(productDetailsFragment);
				}
			});

			// Stock is parsed from a string, and only a positive value enables the add-to-cart
			// button. The buy button's enabled state is left unchanged.
			mAddToCart.setEnabled(Utils.parseInt(mItem.info.stock) > 0);

			// Gives the scroll view its two split markers, which scrollToSplitStart and
			// scrollToSplitEnd below scroll to.
			msvProductDetails.setSplitView(tvSplitStart, tvSplitEnd);

			// The trailing line breaks leave blank space below the HTML. The detail tab's content
			// loads first, matching the tab labels set further down.
			detailWebView.getRefreshableView().loadData(mItem.info.app_info + "<br/><br/><br/>", "text/html; charset=UTF-8", null);
			// Entering the pull state sets the header labels and scrolls the outer view to the end
			// split, so the pull acts as navigation rather than a reload.
			detailWebView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<WebView>() {

				@Override
				public void onPullEvent(PullToRefreshBase<WebView> refreshView,
						PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {

					if (state == PullToRefreshBase.State.PULL_TO_REFRESH) {
						refreshView.getLoadingLayoutProxy().setPullLabel(
								"下拉回到“商品详情”");
						refreshView.getLoadingLayoutProxy().setReleaseLabel(
								"释放回到“商品详情”");
						refreshView.getLoadingLayoutProxy().setRefreshingLabel(
								"");
						msvProductDetails.scrollToSplitEnd();
					}
				}
			});

			// The refresh finishes at once and scrolls back to the start split, and nothing is
			// fetched again.
			detailWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {

				@Override
				public void onRefresh(PullToRefreshBase<WebView> refreshView) {
					refreshView.onRefreshComplete();
					msvProductDetails.scrollToSplitStart();
				}

			});
			
			// Only the string "1" counts as liked. Any other value shows the unliked icon and
			// makes the next tap send a like request.
			if (info.info.is_like.equals("1")) {
				isLike = true;
			} else {
				isLike = false;
			}
			
			if(isLike) {
				mIsLike.setImageResource(R.drawable.ic_islike);
			}else {
				mIsLike.setImageResource(R.drawable.ic_unlike);
			}
			
		}
		
		tv_detail.setText("商品详情");
		tv_guide.setText("说明书");
		
		// For type "3", the doctor-callback button and a blank filler replace the cart and buy
		// buttons; every other type shows the cart and buy pair.
		if(info.info.type_id.equals("3")) {
			doctor_callback.setVisibility(View.VISIBLE);
			
			mAddToCart.setVisibility(View.GONE);
			add_to_buy.setVisibility(View.GONE);
			blank_btn.setVisibility(View.VISIBLE);
		}else {
			doctor_callback.setVisibility(View.GONE);
			
			mAddToCart.setVisibility(View.VISIBLE);
			add_to_buy.setVisibility(View.VISIBLE);
			blank_btn.setVisibility(View.GONE);
		}
		
		progress.dismiss();
	}


	/**
	 * Handles the three rows. rlSize opens the options screen with intent type 1 under the shared
	 * request code, rlAppraise opens the comment list for this product id, and rlPromotion reaches
	 * the default branch and does nothing.
	 */
	@OnClick({R.id.rlPromotion, R.id.rlSize, R.id.rlAppraise})
	public void RelClick(View view) {
		switch (view.getId()) {
		case R.id.rlSize:
			Intent intent = new Intent(getActivity(), ProductOptionsActivity.class);
			// The whole loaded item is passed as a JSON string, so this needs mItem to have
			// arrived.
			intent.putExtra("product_options", mItem.toJson().toString());
			intent.putExtra("intent_type", 1);
			startActivityForResult(intent, REQUEST_TO_ADD_TO_CART);
			
			break;
		
		case R.id.rlAppraise:
			ProductCommentFragment fragment = ProductCommentFragment.newInstance(mProductId);
			startActivityWithFragment(fragment);
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_TO_ADD_TO_CART) {
			// Only RESULT_CHOOSE_SIZE_CODE with a data intent updates the size row. A missing size extra
			// shows as "0个".
			if (resultCode == ProductOptionsActivity.RESULT_CHOOSE_SIZE_CODE) {
				if (data != null) {
					mSize.setText(data.getStringExtra("name"));
					mSizeNumber.setText(data.getIntExtra("size", 0)+"个");
				}
			}
		}
	}

	ViewPagerAdapter mViewPagerAdapter;

	/**
	 * Holds pages that were built in advance and the matching indicator dots. instantiateItem adds
	 * the stored view and returns it as the page key, isViewFromObject compares by identity and
	 * destroyItem only detaches the view. A page that comes back later therefore reuses the same
	 * view. Null lists become empty lists, which gives a count of zero.
	 */
	static class ViewPagerAdapter extends PagerAdapter {

		List<View> mViews;
		List<View> mIndicators;

		ViewPagerAdapter(List<View> views, List<View> indicators) {
			mViews = views == null ? new ArrayList<View>() : views;
			mIndicators = indicators == null ? new ArrayList<View>() : indicators;
		}
		
		/**
		 * Throws for a position outside the dot list, so the list must be at least as long as the
		 * page list.
		 */
		public View getIndicator(int position) {
			return mIndicators.get(position);
		}
		
		@Override
		public int getCount() {
			return mViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View) object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mViews.get(position);
			container.addView(view);
			return view;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the badge is refreshed after returning from the options or cart
		// screens.
		ShoppingCartController.getInstance().updateShoppingCartBadge(mShoppingCartBadge2);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected views. The item, like and phone callbacks check for this before
		// touching the UI.
		ButterKnife.reset(this);
	}
	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Restores the flag that newInstance cleared.
		PopActivity.gShowNavigationBar = true;

	}

	@OnClick(R.id.backbtn)
	public void onBack()
	{
		// Finishes the whole host activity rather than popping this fragment.
		getActivity().finish();
	}
	
	@OnClick(R.id.gotoCart2)
	public void onGoToCart()
	{
		CartFragment fragment = CartFragment.newInstance("in_popup_activity");
		startActivityWithFragment(fragment);

	}
	
	@OnClick(R.id.sharebtn)
	public void onSearch()
	{
		// Shares the loaded item's name, title, id and image, so this needs mItem to be set.
		UMengShareHelper.getInstance(getActivity()).share(mItem.info.name, mItem.info.title, mItem.info.id, mItem.info.img);
	}
	
	/**
	 * Both buttons open ProductOptionsActivity with the item JSON. Add-to-cart sends intent type 0
	 * and buy sends 2, while 1 is used by the size row.
	 */
	@OnClick({R.id.add_to_cart, R.id.add_to_buy})
	public void onAddToCart(View v) {
		Intent intent = new Intent(getActivity(), ProductOptionsActivity.class);
		intent.putExtra("product_options", mItem.toJson().toString());
		
		switch (v.getId()) {
		case R.id.add_to_cart:
			intent.putExtra("intent_type", 0);
			break;
			
		case R.id.add_to_buy:
			intent.putExtra("intent_type", 2);
			break;

		default:
			break;
		}
		startActivityForResult(intent, REQUEST_TO_ADD_TO_CART);
	}
	
	/**
	 * Opens a phone-number dialog. An empty number closes the dialog with a prompt, an invalid
	 * number keeps it open with a warning, and a valid number sends a callback request for this
	 * product. On success the dialog is dismissed and the activity finishes.
	 */
	@OnClick(R.id.doctor_callback)
	public void doctor_callback() {

		final MyDocterDialog mDialog = new MyDocterDialog(getActivity());
		mDialog.show();
		mDialog.positive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The empty check comes first, so the validity check only ever sees non-empty
				// input.
				if (!mDialog.phone.getText().toString().equals("")) {
					if (!Utils.isPhoneNumberValid(mDialog.phone.getText().toString())) {
						ToastView.showMessage(getActivity(), "请输入正确手机号码！");
					} else {
						Order_teleAddRequest teleAddRequest = new Order_teleAddRequest();
						teleAddRequest.item_id = mProductId;
						teleAddRequest.tele = mDialog.phone.getText().toString();
						
						apiClient.doOrder_teleAdd(teleAddRequest, new ApiClient.OnSuccessListener() {
							
							@Override
							public void callback(JSONObject object) {
								// A screen that was left took its dialog with it.
								if (getActivity() == null) {
									return;
								}
								mDialog.dismiss();
								getActivity().finish();
							}
						});
					}

				} else {
					mDialog.dismiss();
					ToastView.showMessage(getActivity(), "请输入手机号码！");
				}

			}
		});

	}
	
	/**
	 * isLike is set only in the success callbacks, to the state that the request confirmed, so
	 * each tap sends the request that matches the last confirmed state.
	 */
	private boolean isLike = false;
	/**
	 * Sends a like or an unlike request depending on the last confirmed state, and updates the
	 * icon only after the server answers.
	 */
	@OnClick({R.id.isLike})
	public void onLikeClick() {
		if (!isLike) {
			ItemLikeRequest request = new ItemLikeRequest();
			request.item_id = mItem.info.id;
			apiClient.doItemLike(request, new ApiClient.OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					// The flag is updated before the view check, so the state stays correct even
					// when the screen has been left.
					isLike = true;
					// A screen that was left already shows nothing.
					if (mIsLike == null) {
						return;
					}
					mIsLike.setImageResource(R.drawable.ic_islike);
					toast("收藏成功！");
				}
			});
		}else {
			ItemUnlikeRequest request = new ItemUnlikeRequest();
			request.item_id = mItem.info.id;
			apiClient.doItemUnlike(request, new ApiClient.OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					isLike = false;
					// A screen that was left already shows nothing.
					if (mIsLike == null) {
						return;
					}
					mIsLike.setImageResource(R.drawable.ic_unlike);
					toast("取消收藏成功！");
				}
			});
		}
	}

	/**
	 * Forwards the uri only when a listener is set, and onDetach clears it.
	 */
	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	/**
	 * Callback for passing interactions of this fragment to its host.
	 */
	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}
	
	/**
	 * Lists the detail tab first and the guide tab second, the order onTabClick's loop walks.
	 */
	@InjectViews({R.id.tv_detail, R.id.tv_guide}) List<TextView> mTabTexts;
	@InjectView(R.id.tv_detail) TextView tv_detail;
	@InjectView(R.id.tv_guide) TextView tv_guide;
	
	@OnClick({R.id.tv_detail, R.id.tv_guide})
	public void onTabClick(View view) {
			final int tabId = view.getId();
			ButterKnife.apply(mTabTexts, new ButterKnife.Action<TextView>() {

				@Override
				public void apply(TextView view, int index) {
					boolean isSelected;
					if (view.getId() == tabId) {
						isSelected = true;
					} else {
						isSelected = false;
					}
					if (isSelected) {
						// mTabTexts.get(index) is the same TextView as the view argument, since
						// apply walks this list in order.
						mTabTexts.get(index).setTextColor(getResources().getColor(R.color.bg_Main));
						mTabTexts.get(index).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_product_detail);
					} else {
						mTabTexts.get(index).setTextColor(getResources().getColor(R.color.category2_gray));
						mTabTexts.get(index).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}
			});
		selectTab(view.getId());
	}
	
	/**
	 * Replaces the web view's HTML with the chosen tab's content plus the same trailing breaks as
	 * initUI. Other ids leave the content unchanged.
	 */
	private void selectTab(int id) {
		
		switch (id) {
		case R.id.tv_detail:
			detailWebView.getRefreshableView().loadData(mItem.info.app_info + "<br/><br/><br/>", "text/html; charset=UTF-8", null);
			break;

		case R.id.tv_guide:
			detailWebView.getRefreshableView().loadData(mItem.info.guide_info + "<br/><br/><br/>", "text/html; charset=UTF-8", null);
			break;
		default:
			break;
		}

	}
	
	@OnClick(R.id.ask_doctor_iv)
	void ask_doctor_ivClick() {
		Intent intent = new Intent(getActivity(), ChatActivity.class);
		startActivity(intent);
	}
	
	
}
