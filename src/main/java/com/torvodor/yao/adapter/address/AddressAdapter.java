/*
 * Binds user addresses to swipeable rows. Each row places full-width content and then a delete
 * area of rightViewWidth pixels side by side, so scrolling the row left uncovers the delete area.
 * Tapping delete reports the row's position and address to the OnActionListener. The adapter never
 * changes the list itself; the caller removes the entry and refreshes.
 */
package com.torvodor.yao.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrino.api.table.User_addressTable;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;

import java.util.List;

/**
 * The address rows of a SwipeListView: name, phone, the address and the default mark, with a
 * delete button that a left swipe shows.
 */
public class AddressAdapter extends BaseAdapter {

    /**
     * Called with the position and address of the row whose delete area was tapped.
     */
    public interface OnActionListener {
        void onRemoveCartItem(int position, User_addressTable item);
    }

    private final Context mContext;
    private final List<User_addressTable> mList;
    /**
     * Width of the delete area in pixels, passed straight to its LayoutParams.
     */
    private final int mRightViewWidth;
    private final OnActionListener mListener;

    public AddressAdapter(Context context, List<User_addressTable> list, int rightViewWidth, OnActionListener listener) {
        mContext = context;
        mList = list;
        mRightViewWidth = rightViewWidth;
        mListener = listener;
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
            // The content is made exactly as wide as the window, so it fills the visible row and
            // the delete area starts beyond the right edge.
            row.findViewById(R.id.item_address_content).setLayoutParams(new LinearLayout.LayoutParams(
                    Utils.getWindowWidth(mContext), LinearLayout.LayoutParams.MATCH_PARENT));
            row.findViewById(R.id.item_address_delete).setLayoutParams(new LinearLayout.LayoutParams(
                    mRightViewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // A reused row may still be swiped open.
        row.scrollTo(0, 0);
        final User_addressTable address = mList.get(position);
        ((TextView) row.findViewById(R.id.item_address_user)).setText(address.name);
        ((TextView) row.findViewById(R.id.item_address_tele)).setText(address.tele);
        ((TextView) row.findViewById(R.id.item_address_address)).setText(String.format("%s %s %s %s",
                address.province, address.city, address.area, address.address));
        // Only the string "1" marks the default address; any other value, null included, hides the
        // mark.
        row.findViewById(R.id.item_address_default).setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind so that it carries this position and address, not
        // those of the row's earlier use.
        row.findViewById(R.id.item_address_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onRemoveCartItem(position, address);
            }
        });
        return row;
    }
}
