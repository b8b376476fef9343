/*
 * Wraps a short-duration Toast made once in the constructor, so its gravity can be set before
 * show(); showMessage is the one-call form.
 */
package com.torvodor.tframework.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast with the app's text.
 */
public class ToastView {
    private final Toast mToast;

    public ToastView(Context context, String text) {
        mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String text) {
        new ToastView(context, text).show();
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        mToast.show();
    }
}
