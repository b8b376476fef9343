/*
 * Renders orders flattened into one list of rows from OrderSwitcher. Each order has a header row,
 * one row per item, then a footer row, and all of them point at the same OrderTable. getView
 * chooses the layout by row type; the footer shows the total and the action buttons that the
 * status allows. A tap goes through act to the matching listener method with the footer's
 * position. updateOrderStatus then applies the action's result in place, either by changing the
 * status or by removing the order's rows and dropping the order from OrderSwitcher's list.
 */
package com.torvodor.yao.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrino.api.table.OrderTable;
import com.cyrino.api.table.Order_itemTable;
import com.torvodor.btc.protocol.OrderSwitcher;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.controller.OrderController.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders as rows: a header (number and status), a row per item and a footer with the total
 * and the actions that the order's status allows. An action reports the footer's position.
 */
public class OrderListAdapter extends BaseAdapter {

    /**
     * Each method gets the footer row's position and the order. The footer sits at the header's
     * position plus items.size() + 1.
     */
    public interface OnOrderActionListener {
        void onView(int position, OrderTable order);

        void onClose(int position, OrderTable order);

        void onPay(int position, OrderTable order);

        void onRemind(int position, OrderTable order);

        void onTrack(int position, OrderTable order);

        void onConfirm(int position, OrderTable order);

        void onArchive(int position, OrderTable order);

        void onComment(int position, OrderTable order);
    }

    /**
     * All the footer's action buttons. getView sets visibility and a click handler on each one, so
     * every id must exist in item_order_footer.
     */
    private static final int[] ACTIONS = {R.id.action_to_view, R.id.action_to_close, R.id.action_to_pay, R.id.action_to_remind,
            R.id.action_to_track, R.id.action_to_confirm, R.id.action_to_archive, R.id.action_to_comment};

    private final Context mContext;
    private final List<OrderSwitcher.OrderListViewItem> mRows;
    private OnOrderActionListener mListener;
    /**
     * Set as-is on every item row; null leaves item rows without a click handler.
     */
    private View.OnClickListener mClickListener;

    public OrderListAdapter(Context context, List<OrderSwitcher.OrderListViewItem> rows) {
        mContext = context;
        mRows = rows;
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        mListener = listener;
    }

    /** Told when a product is tapped; the view's tag is the product id. */
    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    /** A copy of count rows from start: they outlive the shared list. */
    public List<OrderSwitcher.OrderListViewItem> getOrderItems(int start, int count) {
        // Bounds follow subList, so start + count past the list size throws
        // IndexOutOfBoundsException. For a header at 4 with two items, getOrderItems(4, 4) copies
        // the header, both items and the footer.
        return new ArrayList<OrderSwitcher.OrderListViewItem>(mRows.subList(start, start + count));
    }

    /**
     * After an action on the order whose header is at headerRow: a closed unpaid order is
     * cancelled, a confirmed shipped one received, and any other (deleted) leaves the list.
     */
    public void updateOrderStatus(int headerRow) {
        OrderTable order = mRows.get(headerRow).mOrder;
        // Only UNPAID and EXPRESSED change status in place. Their rows stay, and the next getView
        // shows the new status and its buttons.
        switch (OrderStatus.mapStringToValue(order.status)) {
            case UNPAID:
                order.status = OrderStatus.CANCELED.getStringValue();
                break;
            case EXPRESSED:
                order.status = OrderStatus.SURED.getStringValue();
                break;
            default:
                // Clears the header, every item row and the footer, which is items.size() + 2
                // rows. For example, a header at 3 with 2 items clears rows 3 to 6, and every
                // later row moves up by 4.
                mRows.subList(headerRow, headerRow + order.items.size() + 2).clear();
                OrderSwitcher.getInstance().mOrders.remove(order);
                break;
        }
        // Needed after either branch: a status change alters the header text and footer buttons,
        // and a removal shifts every later position.
        notifyDataSetChanged();
    }

    /** The actions of each status. */
    private static int[] actions(OrderStatus status) {
        // A status with no case here gets no extra buttons; view is added separately in getView.
        switch (status) {
            case UNPAID:
                return new int[] {R.id.action_to_close, R.id.action_to_pay};
            case PAID:
                return new int[] {R.id.action_to_remind};
            case EXPRESSED:
                return new int[] {R.id.action_to_track, R.id.action_to_confirm};
            case COMPLETED:
            case SURED:
                return new int[] {R.id.action_to_track, R.id.action_to_archive, R.id.action_to_comment};
            case REFUND:
                return new int[] {R.id.action_to_archive};
            case CANCELED:
                return new int[] {R.id.action_to_track, R.id.action_to_archive};
            default:
                return new int[] {};
        }
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public Object getItem(int position) {
        return mRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three row types: header, item and footer. getItemViewType returns mType unchanged, so
        // the TYPE_ values must lie in 0 to 2 for view recycling to work.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).mType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderSwitcher.OrderListViewItem row = mRows.get(position);
        final OrderTable order = row.mOrder;
        // Worked out for every row, though only the header and footer use it.
        OrderStatus status = OrderStatus.mapStringToValue(order.status);
        if (row.mType == OrderSwitcher.TYPE_HEADER) {
            View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_order_header, parent, false);
            ((TextView) view.findViewById(R.id.tv_order_id)).setText("订单编号：" + order.orderid);
            ((TextView) view.findViewById(R.id.tv_order_status)).setText(status.getDescription());
            return view;
        }
        if (row.mType == OrderSwitcher.TYPE_ITEM) {
            View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_checkout, parent, false);
            bindItem(mContext, view, row.mItem);
            // The product id goes in the tag so that mClickListener can read it from the tapped
            // view.
            view.setTag(row.mItem.item_id);
            view.setOnClickListener(mClickListener);
            return view;
        }
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_order_footer, parent, false);
        ((TextView) view.findViewById(R.id.tv_order_total)).setText(String.format("共%d件商品 合计：￥%.2f",
                order.items.size(), Utils.tryParseDouble(order.total, 0)));
        // View is shown for every status; any other action is shown only if actions(status) lists
        // it. For example, an UNPAID order shows view, close and pay.
        int[] allowed = actions(status);
        for (int action : ACTIONS) {
            boolean shown = action == R.id.action_to_view;
            for (int id : allowed) {
                shown |= id == action;
            }
            View button = view.findViewById(action);
            button.setVisibility(shown ? View.VISIBLE : View.GONE);
            // A fresh handler on every bind carries this row's position and order, so a recycled
            // footer reports its current order.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is attached to the button itself, so v.getId() is the action's
                    // id.
                    act(v.getId(), position, order);
                }
            });
        }
        return view;
    }

    private void act(int action, int position, OrderTable order) {
        // When no listener is set, taps do nothing.
        if (mListener == null) {
            return;
        }
        if (action == R.id.action_to_view) {
            mListener.onView(position, order);
        } else if (action == R.id.action_to_close) {
            mListener.onClose(position, order);
        } else if (action == R.id.action_to_pay) {
            mListener.onPay(position, order);
        } else if (action == R.id.action_to_remind) {
            mListener.onRemind(position, order);
        } else if (action == R.id.action_to_track) {
            mListener.onTrack(position, order);
        } else if (action == R.id.action_to_confirm) {
            mListener.onConfirm(position, order);
        } else if (action == R.id.action_to_archive) {
            mListener.onArchive(position, order);
        } else if (action == R.id.action_to_comment) {
            mListener.onComment(position, order);
        }
    }

    /** An order item's image, title, spec, and price times quantity. */
    public static void bindItem(Context context, View view, Order_itemTable item) {
        // Shared with OrderDetailsAdapter, so the view must contain pic_item, tv_title, tv_attr
        // and tv_price, as item_checkout does. For example, price "9.9" with nums "3" reads ￥9.90
        // × 3.
        UILUtil.getInstance().getImage(context, (ImageView) view.findViewById(R.id.pic_item), item.item_img);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.item_title);
        ((TextView) view.findViewById(R.id.tv_attr)).setText(item.attr);
        ((TextView) view.findViewById(R.id.tv_price)).setText(String.format("￥%.2f × %s", Utils.tryParseDouble(item.price, 0), item.nums));
    }
}
