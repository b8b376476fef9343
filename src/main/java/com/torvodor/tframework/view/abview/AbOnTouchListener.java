/*
 * A callback that passes a raw MotionEvent to its implementer.
 */
package com.torvodor.tframework.view.abview;

import android.view.MotionEvent;

/**
 * 触摸事件的监听器.
 */
public interface AbOnTouchListener {

    public void onTouch(MotionEvent event);
}
