/*
 * Builds a modal waiting dialog in code: a spinning indicator beside a message, with no title bar.
 * Touching outside does not close it, so the caller dismisses it when the work ends.
 */
package com.torvodor.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog: a spinner and a message.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // LinearLayout defaults to horizontal, so the spinner comes first on the left and the text
        // follows it.
        LinearLayout content = new LinearLayout(context);
        content.setPadding(40, 30, 40, 30);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(30, 0, 0, 0);
        text.setGravity(android.view.Gravity.CENTER_VERTICAL);
        // Full height plus vertical centring lines the text up with the middle of the spinner.
        content.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }
}
