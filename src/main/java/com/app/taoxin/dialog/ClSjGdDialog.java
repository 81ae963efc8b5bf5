/*
 * Collects a minimum and a maximum amount in a centered dialog, checks them against bounds
 * supplied by the caller, and broadcasts the accepted pair. Callers use setInfo, which shows the
 * dialog first so that onCreate has bound the views, then stores the bounds and the message.
 * Confirm runs its checks in order: both fields filled, min not above max, then min and max within
 * the stored bounds. On success the pair goes out through Frame.HANDLES and the dialog closes.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;

public class ClSjGdDialog extends Dialog implements View.OnClickListener {

    public TextView gdhongbao_tv_info;
    public String max, min;
    public EditText gdhongbao_edt_price_max, gdhongbao_edt_price_min;
    public Context context;
    public TextView gdhongbao_tv_qxiao, gdhongbao_tv_qren;
    /**
     * Chooses the broadcast code. A value of 1 sends 1003; any other value, including the 0 left
     * by the one-argument constructor, sends 1004.
     */
    public int type;

    public ClSjGdDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ClSjGdDialog(@NonNull Context context, @StyleRes int themeResId, int type) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cl_sjhongbao);
        gdhongbao_tv_qxiao = (TextView) findViewById(R.id.gdhongbao_tv_qxiao);
        gdhongbao_tv_qren = (TextView) findViewById(R.id.gdhongbao_tv_qren);
        gdhongbao_tv_info = (TextView) findViewById(R.id.gdhongbao_tv_info);

        gdhongbao_edt_price_min = (EditText) findViewById(R.id.gdhongbao_edt_price_min);
        gdhongbao_edt_price_max = (EditText) findViewById(R.id.gdhongbao_edt_price_max);

        gdhongbao_tv_qxiao.setOnClickListener(this);
        gdhongbao_tv_qren.setOnClickListener(this);

        Window window = getWindow();
        // Centers the dialog at full width with content height; setAttributes applies the edited
        // params.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    public void setInfo(String textInfo, String min, String max) {
        // show() comes first because it runs onCreate on first use. Without it, gdhongbao_tv_info
        // would still be null.
        show();

        this.min = min;
        this.max = max;
        gdhongbao_tv_info.setText(textInfo);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gdhongbao_tv_qxiao) {
            dismiss();
        } else if (v.getId() == R.id.gdhongbao_tv_qren) {
            // Blank input, reversed or unparsable values, and out-of-bounds values each show a
            // toast and leave the dialog open.
            if (gdhongbao_edt_price_min.getText().toString().trim().equals("")) {
                Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            } else if (gdhongbao_edt_price_max.getText().toString().trim().equals("")) {
                Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            } else if (minAboveMax()) {
                Toast.makeText(context, "请输入正确金额", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Example with bounds min "5" and max "100": entries 3 and 50 fail because 3 <
                    // 5, while entries 10 and 50 pass and send "10,50". If the stored bounds
                    // cannot be parsed, the exception is printed and the dialog still closes
                    // without sending.
                    if (Double.valueOf(gdhongbao_edt_price_min.getText().toString().trim()) < Double.valueOf(min) || Double.valueOf(gdhongbao_edt_price_max.getText().toString().trim()) > Double.valueOf(max)) {
                        Toast.makeText(context, "请输入正确金额", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (type == 1) {
                            Frame.HANDLES.sentAll("FrgClSzyqhongbao", 1003, gdhongbao_edt_price_min.getText().toString().trim() + "," + gdhongbao_edt_price_max.getText().toString().trim());
                        } else {
                            Frame.HANDLES.sentAll("FrgClSzyqhongbao", 1004, gdhongbao_edt_price_min.getText().toString().trim() + "," + gdhongbao_edt_price_max.getText().toString().trim());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        }
    }

    /**
     * A parse failure counts as true, so non-numeric input such as "abc" is rejected with the same
     * toast as min greater than max. Equal values pass.
     */
    private boolean minAboveMax() {
        try {
            return Double.valueOf(gdhongbao_edt_price_min.getText().toString().trim()) > Double.valueOf(gdhongbao_edt_price_max.getText().toString().trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
