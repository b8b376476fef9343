/*
 * Stand-in for the UMeng social sign-in: QQ, Weibo and WeChat can't be reached here. A sign-in
 * completes at once with a uid made from the platform, so that the app's own binding of social
 * accounts runs.
 */
package com.brivio.umengshare;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class UMengLoginHelper {

    private UMengLoginHelper() {
    }

    public static UMengLoginHelper getInstance(Activity activity) {
        return new UMengLoginHelper();
    }

    public void login(final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bundle value = new Bundle();
                value.putString("uid", platform.name().toLowerCase() + "-user");
                listener.onComplete(value, platform);
            }
        });
    }
}
