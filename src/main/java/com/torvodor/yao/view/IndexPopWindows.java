/*
 * Shows a full-screen popup over a given anchor view and reports which of three entries the user
 * tapped. The constructor reads the activity's display size, then initPopWindow inflates the
 * layout, binds its click handlers through ButterKnife and builds a focusable PopupWindow of that
 * size. showPopupAsParent toggles the window, and the close button reuses it to dismiss. Entry
 * clicks forward the view id to an optional OnMyItemClickListener.
 */
package com.torvodor.yao.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvodor.yao.R;

public class IndexPopWindows {
    private Context context;
    /**
     * 弹出窗口
     */
    private PopupWindow popupWindow;
    /**
     * 锚定view
     */
    private View anchorView;

    private OnMyItemClickListener onMyItemClickListener;

    private int popWidth;
    private int popHeight;
    private DisplayMetrics dm;

    //关闭弹出窗口
    @OnClick(R.id.btn_close)
    public void onClosePop() {
        // Reuses the toggle, so while the popup is shown this dismisses it.
        showPopupAsParent();
    }
    //条目点击
    @OnClick({R.id.tv_pharmacist_consult, R.id.tv_aftermarket, R.id.tv_phone_consult})
    public void onItemClick(View view) {
        if (onMyItemClickListener != null) {
            // The listener gets a layout resource id such as R.id.tv_aftermarket and must compare
            // against those ids.
            onMyItemClickListener.onClick(view.getId());
        }
    }

    public IndexPopWindows(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        popHeight = dm.heightPixels ;
        popWidth = dm.widthPixels;
        initPopWindow();
    }

    /**
     * 初始化窗口
     */
    public void initPopWindow() {
        //四个view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_index_pop, null);
        // Binding to the inflated view connects btn_close and the three entries to this object's
        // handlers.
        ButterKnife.inject(this, view);

        // Width and height are the full display pixels, and true makes the window focusable.
        popupWindow = new PopupWindow(view, popWidth, popHeight, true);
        //动画
        popupWindow.setAnimationStyle(R.style.popWindowAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup; the colour is mostly
        // opaque white.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    /**
     * 显示窗口
     */
    public void showPopupAsParent() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Gravity.TOP with zero offsets places the popup at the top of the anchor view's
                // window.
                popupWindow.showAtLocation(anchorView, Gravity.TOP, 0,0);
            }
        }
    }

    public interface OnMyItemClickListener {
        public void onClick(int id);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }
}
