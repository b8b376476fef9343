/*
 * Builds an alert dialog entirely in code. builder() creates the views and the Dialog; setTitle,
 * setView and the two button setters then fill them in, and show() displays the result. builder()
 * must run first, because every other method uses fields that are null until it has run. The title
 * and both buttons start GONE, so any part left unset takes no space. Each setter returns this so
 * that the calls chain.
 */
package com.torvodor.tframework.view.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An iOS-style alert built in a chain: builder(), then a title, a content view and two buttons,
 * then show(). Each button runs its listener and closes the dialog.
 */
public class MyAlertDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private LinearLayout mContent;
    private Button mNegative;
    private Button mPositive;

    public MyAlertDialog(Context context) {
        mContext = context;
    }

    public MyAlertDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // These padding values are pixels, not dp.
        root.setPadding(30, 30, 30, 10);
        mTitle = new TextView(mContext);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(18);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);
        mContent = new LinearLayout(mContext);
        root.addView(mContent);
        LinearLayout buttons = new LinearLayout(mContext);
        mNegative = new Button(mContext);
        mNegative.setVisibility(View.GONE);
        mPositive = new Button(mContext);
        mPositive.setVisibility(View.GONE);
        // Width 0 with weight 1 makes the two buttons share the row equally. When one stays GONE,
        // the visible one takes the whole width.
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        mDialog = new Dialog(mContext);
        // Must come before setContentView, because window features can't be requested once content
        // has been set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setView(View view) {
        // Clearing first means a second setView replaces the content instead of adding below it.
        mContent.removeAllViews();
        mContent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(mNegative, text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(mPositive, text, listener);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Wraps the caller's listener so that the dialog is dismissed after it runs, even when the
     * listener is null. Binding the same button again replaces its earlier click handler.
     */
    private void bind(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissing after the listener lets the listener still read the dialog's views.
                mDialog.dismiss();
            }
        });
    }
}
