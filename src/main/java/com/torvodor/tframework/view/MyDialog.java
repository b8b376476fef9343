/*
 * Builds a two-button confirmation dialog in code: a title, a message and a row of two equal
 * buttons, with the window's own title bar turned off. The buttons are exposed as fields and get
 * no listeners here, so the caller attaches both handlers and decides when to dismiss.
 */
package com.torvodor.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with two answers. The caller gives each button its listener.
 */
public class MyDialog extends Dialog {
    public final Button positive;
    public final Button negative;

    public MyDialog(Context context, String title, String message) {
        super(context);
        // Must come before setContentView below, since window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 30, 40, 20);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        content.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, 20, 0, 20);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        negative.setText("取消");
        positive = new Button(context);
        positive.setText("确定");
        // Zero width with weight 1 for both splits the row evenly; negative is added first, so it
        // sits on the left.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        setContentView(content);
    }
}
