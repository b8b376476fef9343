/*
 * Shows one product's reviews page by page under a filter that three tabs choose. A tab tap
 * recolours the tabs, sets mFilter and calls onRefresh; load then sends the item id from the
 * arguments with that filter. Each page read also rewrites the three tab labels with the counts in
 * the response. A review's like link posts a like and reloads the list.
 */
package com.torvodor.yao.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.Item_commentListsData;
import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.request.Item_commentLikeRequest;
import com.cyrino.api.request.Item_commentListsRequest;
import com.cyrino.api.response.Item_commentListsResponse;
import com.cyrino.api.table.Item_commentTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.PagedListFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * A product's reviews: all of them, those in words only, or those with a photo; a review can be
 * liked.
 */
public class ProductCommentFragment extends PagedListFragment<Item_commentTable> {
    private static final String ARG_ITEM_ID = "item_id";
    /**
     * TABS and FILTERS are matched by index, so their order must stay the same: all, words only,
     * with photo.
     */
    private static final int[] TABS = {R.id.tv_all, R.id.tv_txt, R.id.tv_img};
    /** The is_img filter of each tab. */
    private static final String[] FILTERS = {"", "0", "1"};

    /**
     * Starts at the all filter; written by onClick and read by every load.
     */
    private String mFilter = "";

    public static ProductCommentFragment newInstance(String itemId) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "商品评价";
        topRightText = "";
        ProductCommentFragment fragment = new ProductCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Each tab sends its click to this fragment's onClick.
        for (int tab : TABS) {
            view.findViewById(tab).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each tab is coloured: the tapped one in bg_Main, the rest gray. Tapping tv_img makes i =
        // 2 the selected one and sets mFilter to "1".
        for (int i = 0; i < TABS.length; i++) {
            boolean selected = TABS[i] == v.getId();
            ((TextView) myView.findViewById(TABS[i])).setTextColor(getResources().getColor(
                    selected ? R.color.bg_Main : R.color.category2_gray));
            if (selected) {
                mFilter = FILTERS[i];
            }
        }
        // Called after mFilter changes, so the reload uses the new filter; a click from a view
        // that is not a tab greys all three and keeps the old filter.
        onRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_comment;
    }

    @Override
    protected void load(String page) {
        Item_commentListsRequest request = new Item_commentListsRequest();
        // The item id comes from the arguments on each load.
        request.item_id = getArguments().getString(ARG_ITEM_ID);
        request.is_img = mFilter;
        request.page = page;
        request.perPage = PER_PAGE;
        apiClient.doItem_commentLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<Item_commentTable> list) {
        Item_commentListsData comments = new Item_commentListsResponse(response).data;
        // The counts are rewritten on every page read; a total of 12 gives 全部(12).
        setTextView(R.id.tv_all, "全部(" + comments.total + ")");
        setTextView(R.id.tv_txt, "有内容(" + comments.txt_total + ")");
        setTextView(R.id.tv_img, "有图(" + comments.img_total + ")");
        list.addAll(comments.list);
        return comments.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_comment;
    }

    @Override
    protected String getEmptyText() {
        return "暂无评价";
    }

    @Override
    protected void bindRow(View row, final Item_commentTable comment) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(comment.uname);
        ((TextView) row.findViewById(R.id.tv_date)).setText(Utils.transDate(comment.add_time, "yyyy-MM-dd"));
        ((TextView) row.findViewById(R.id.tv_content)).setText(comment.info);
        ImageView photo = (ImageView) row.findViewById(R.id.pic_item);
        // Visibility is set on each bind in both directions, and the image is fetched only when
        // img is not empty.
        photo.setVisibility(Utils.isEmpty(comment.img) ? View.GONE : View.VISIBLE);
        if (!Utils.isEmpty(comment.img)) {
            UILUtil.getInstance().getImage(getActivity(), photo, comment.img);
        }
        TextView likes = (TextView) row.findViewById(R.id.tv_likes);
        // likes goes through Utils.parseInt before it is shown.
        likes.setText("赞(" + Utils.parseInt(comment.likes) + ")");
        likes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Item_commentLikeRequest request = new Item_commentLikeRequest();
                request.id = comment.id;
                // On a successful like the whole list reloads to show the new count.
                apiClient.doItem_commentLike(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject response) {
                        onRefresh();
                    }
                });
            }
        });
    }
}
