package com.torvodor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * Bound to this package's WheelView, so it cannot be swapped with the wheelview package's
 * listener.
 */
public interface OnWheelScrollListener {
	/**
	 *  滑动开始
	 * @param wheel
     */
	void onScrollingStarted(WheelView wheel);

	/**
	 *  滑动停止
	 * @param wheel
     */
	void onScrollingFinished(WheelView wheel);
}
