/*
 * Drives an expandable filter list whose groups are headers and whose children are rows toggled by
 * a tap, and also keeps a separate brand list for a letter index. Checked rows live only in
 * mChecked as "group,child" keys in the order they were first checked. Each group view builds its
 * summary from those keys through getCurCheckedTitle. A child tap flips its key, redraws every
 * view and then tells the OnUpdateHeaderView listener which group changed. mGroups and mChildren
 * are held by reference, so the caller's later edits show after notifyDataSetChanged.
 */
package com.torvodor.yao.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.cyrino.api.table.Item_brandTable;
import com.torvodor.yao.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The search filter's groups (brand, price, category) with rows that are checked by a tap. The
 * group and row lists are the caller's, filled in later.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Called after every child tap with that row's group, so the caller can refresh a header that
     * lives outside this list.
     */
    public interface OnUpdateHeaderView {
        void updateHeaderView(int groupPosition);
    }

    private final Context mContext;
    private final List<String> mGroups;
    /**
     * May hold fewer lists than mGroups has groups; getChildrenCount and getCurCheckedTitle treat
     * a group with no list as having zero rows.
     */
    private final List<List<String>> mChildren;
    /** Checked rows as "group,child". */
    private final Set<String> mChecked = new LinkedHashSet<String>();
    /**
     * Unrelated to the groups and children; only getListData, clearList, addList and
     * getBrandPosition touch it.
     */
    private final List<Item_brandTable> mListData = new ArrayList<Item_brandTable>();
    private OnUpdateHeaderView mOnUpdateHeaderView;

    public ExpandableAdapter(Context context, List<String> groups, List<List<String>> children) {
        mContext = context;
        mGroups = groups;
        mChildren = children;
    }

    public void setOnUpdateHeaderView(OnUpdateHeaderView listener) {
        mOnUpdateHeaderView = listener;
    }

    /** The checked rows, each "group,child". */
    public Iterable<String> getCheckedPositions() {
        // Returns a copy, so the caller can iterate while rows are toggled. A row unchecked and
        // checked again moves to the end of the order.
        return new ArrayList<String>(mChecked);
    }

    /** For each group, the titles of its checked rows, or "" when none is checked. */
    public List<String> getCurCheckedTitle() {
        List<String> titles = new ArrayList<String>();
        // Example: children [[A,B,C],[X]] with "0,0" and "0,2" checked gives ["A、C", ""].
        for (int group = 0; group < mGroups.size(); group++) {
            StringBuilder title = new StringBuilder();
            // The group < mChildren.size() test sits in the loop condition, so a group without a
            // child list yields "" instead of throwing.
            for (int child = 0; group < mChildren.size() && child < mChildren.get(group).size(); child++) {
                if (mChecked.contains(group + "," + child)) {
                    // The separator goes in only before the second and later titles.
                    title.append(title.length() > 0 ? "、" : "").append(mChildren.get(group).get(child));
                }
            }
            titles.add(title.toString());
        }
        return titles;
    }

    public void clearChecked() {
        mChecked.clear();
        // Redraws the group views too, so every summary falls back to 全部.
        notifyDataSetChanged();
    }

    /** The brands, which the side index runs over. */
    public List<Item_brandTable> getListData() {
        return mListData;
    }

    public void clearList() {
        mListData.clear();
    }

    public void addList(List<Item_brandTable> brands) {
        mListData.addAll(brands);
    }

    /** The first brand whose pinyin starts with the letter; -1 when none does. */
    public int getBrandPosition(String letter) {
        for (int i = 0; i < mListData.size(); i++) {
            // Only the pinyin is upper-cased, so a lower-case letter never matches; brands without
            // pinyin are skipped.
            if (mListData.get(i).pinyin != null && mListData.get(i).pinyin.toUpperCase().startsWith(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Out-of-range groups count as empty rather than throwing, matching the guard in
        // getCurCheckedTitle.
        return groupPosition < mChildren.size() ? mChildren.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_cate_filter_parent, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mGroups.get(groupPosition));
        // Builds the titles of all groups and takes this one; an empty title means nothing is
        // checked there, so 全部 is shown.
        String checked = getCurCheckedTitle().get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_choose)).setText(checked.isEmpty() ? "全部" : checked);
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_cate_filter_child, parent, false));
        // Must keep the same "group,child" format that getCurCheckedTitle looks up.
        final String key = groupPosition + "," + childPosition;
        row.setText(mChildren.get(groupPosition).get(childPosition));
        row.setChecked(mChecked.contains(key));
        // The listener is set again on each bind because a recycled row would otherwise toggle the
        // key of the position it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the key was absent, so this single call both unchecks
                // and checks.
                if (!mChecked.remove(key)) {
                    mChecked.add(key);
                }
                // A full refresh is needed so this group's summary in getGroupView changes, not
                // only the row.
                notifyDataSetChanged();
                if (mOnUpdateHeaderView != null) {
                    mOnUpdateHeaderView.updateHeaderView(groupPosition);
                }
            }
        });
        return row;
    }
}
