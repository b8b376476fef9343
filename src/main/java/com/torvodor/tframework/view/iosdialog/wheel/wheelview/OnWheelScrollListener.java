package com.torvodor.tframework.view.iosdialog.wheel.wheelview;

/**
 * This package's scroll callbacks; they are not interchangeable with the wheelcity listener of the
 * same shape.
 */
public interface OnWheelScrollListener
{
	/**
	 *  滚动开始时的回调方法
	 * @param wheel
     */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动结束时的回调方法
	 * @param wheel
     */
	void onScrollingFinished(WheelView wheel);
}
