package com.torvodor.tframework.view.iosdialog.wheel.wheelview;

/**
 * Takes this package's WheelView, not the wheelcity one of the same name, so imports must match.
 */
public interface OnWheelChangedListener {
	/**
	 * 监听当WheelView子项改变时的回调方法
	 * 
	 * @param wheel
	 * @param oldValue
	 * @param newValue
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
