/*
 * A text source for a wheel, giving item strings by index, the item count and the maximum item
 * length.
 */
package com.torvodor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * WheelView的子项适配器
 */
public interface WheelAdapter {

	String getItem(int index);

	/**
	 *  自定义适配器中包含多少项数据
	 * @return
     */
	int getItemsCount();

	int getMaximumLength();
}
