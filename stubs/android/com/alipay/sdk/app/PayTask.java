/*
 * Stand-in for the Alipay SDK's PayTask: the pay service can't be had here. It never pays and
 * answers as the SDK does when the payer leaves without paying (status 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks as the SDK does; answers resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
