package com.torvodor.tframework.view.iosdialog.wheel.wheelview;

/**
 * WheelView的子项适配器
 */
public interface WheelAdapter {

	/**
	 * 获取WheelVIew适配器内指定位置的子项
	 * 
	 * @param index
	 * @return
	 */
	String getItem(int index);

	/**
	 *  自定义适配器中包含多少项数据
	 * 
	 * @return
	 */
	int getItemsCount();

	/**
	 *  适配器中最长数据的个数（例如”华中大学“的长度就是4）
	 * 
	 * @return
	 */
	int getMaximumLength();

}
