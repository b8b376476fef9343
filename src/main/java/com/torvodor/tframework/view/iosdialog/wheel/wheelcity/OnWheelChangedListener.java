package com.torvodor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * This shares its name with the wheelview package's interface but takes this package's WheelView,
 * so imports must match.
 */
public interface OnWheelChangedListener {
	
	/**
	 * 当Wheel被改变时的回调方法
	 * @param wheel
	 * @param oldValue
	 * @param newValue
     */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
