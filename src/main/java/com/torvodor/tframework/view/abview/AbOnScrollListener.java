package com.torvodor.tframework.view.abview;

/**
 * 滚动事件的监听器( 根据View的左边或右边滚动到边缘式调用回调方法).
 */
public interface AbOnScrollListener {

	/**
	 * 滚动到左边缘.
	 */
    public void onScrollToLeft();
    
    /**
     * 滚动到右边缘.
     */
    public void onScrollToRight();
    
    /**
     * 滚动.
     */
    public void onScroll(int scrollY);
    
    /**
     * 滚动停止.
     */
    public void onScrollStoped();
    
}
