/*
 * A callback that receives the wheel and the index of the item that was clicked.
 */
package com.torvodor.tframework.view.iosdialog.wheel.wheelcity;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
