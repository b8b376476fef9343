package com.torvodor.tframework.view.abview;

/**
 * 点击事件的监听器.
 */
public interface AbOnItemClickListener {

    /** 当点击.  SELECTED 为被选中的项*/
    public void onClick(int selectedItemIndex);

}
