/*
 * Shows a fixed prompt asking for a callback phone number, with an input field and a single submit
 * button stacked vertically. The caller reads the typed number from phone and sets positive's
 * listener; nothing here checks the number or closes the dialog.
 */
package com.torvodor.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for a phone number for a doctor to call back; the caller handles the button.
 */
public class MyDocterDialog extends Dialog {
    public final EditText phone;
    public final Button positive;

    public MyDocterDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 30, 40, 20);
        TextView title = new TextView(context);
        title.setText("医生回电");
        title.setTextSize(18);
        content.addView(title);
        TextView hint = new TextView(context);
        hint.setText("处方药需医生确认，留下手机号码，医生会尽快给您回电。");
        hint.setPadding(0, 16, 0, 16);
        content.addView(hint);
        phone = new EditText(context);
        phone.setHint("手机号码");
        // The phone input class brings up a dial-pad style keyboard; the text itself is not
        // checked here.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        content.addView(phone);
        positive = new Button(context);
        positive.setText("提交");
        content.addView(positive);
        setContentView(content);
    }
}
