/*
 * Stand-in for the pharmacist chat, a service that can't be had here: a plain screen that says
 * so, with a way back.
 */
package com.torvodor.btc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("药师咨询");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("药师在线咨询暂不可用，请拨打客服电话 400-0000-000");
        setContentView(text);
    }
}
