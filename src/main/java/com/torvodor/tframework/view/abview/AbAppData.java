package com.torvodor.tframework.view.abview;

/**
 * 程序的全局变量
 */
public class AbAppData {


    /** 调试标记 */
    public static boolean DEBUG = false;

    /** 开始时间. */
	public static long startLogTimeInMillis = 0;
	
	/** 监控是否开启. */
	public static boolean mMonitorOpened = false;
	


}
