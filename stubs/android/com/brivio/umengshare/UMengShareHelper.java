/*
 * Stand-in for the UMeng share helper: the UMeng share service can't be had here, so a product
 * is shared through Android's own share sheet as text.
 */
package com.brivio.umengshare;

import android.content.Context;
import android.content.Intent;

public class UMengShareHelper {
    private final Context mContext;

    private UMengShareHelper(Context context) {
        mContext = context;
    }

    public static UMengShareHelper getInstance(Context context) {
        return new UMengShareHelper(context);
    }

    public void share(String name, String title, String id, String img) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name);
        send.putExtra(Intent.EXTRA_TEXT, title + " " + img);
        mContext.startActivity(Intent.createChooser(send, "分享"));
    }
}
