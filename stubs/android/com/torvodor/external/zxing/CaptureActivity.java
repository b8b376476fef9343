/*
 * Stand-in for the zxing barcode scanner: the camera can't be had here, so a plain screen that
 * says so, with a way back.
 */
package com.torvodor.external.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("扫一扫需要相机，本机暂不可用");
        setContentView(text);
    }
}
