package com.torvodor.tframework.view.abview;

/**
 * 页面改变事件的监听器.
 */
public interface AbOnChangeListener {

	/** 当页面改变.  SELECTED 为被选中的页*/
    public void onChange(int selectedPageIndex);
	
}
