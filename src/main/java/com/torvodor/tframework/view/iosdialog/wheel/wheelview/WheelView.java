package com.torvodor.tframework.view.iosdialog.wheel.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of this package's listeners: the wheelcity wheel under this package's name.
 */
public class WheelView extends com.torvodor.tframework.view.iosdialog.wheel.wheelcity.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
