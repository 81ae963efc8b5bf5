/*
 * Centered, full-width amount prompt. setInfo shows it with a caption and a min/max range kept as
 * strings. The confirm button checks the typed amount against that range, then passes the trimmed
 * text through Frame.HANDLES.sentAll to "FrgClSzyqhongbao" with code 1001 or 1002, chosen by type.
 * Cancel dismisses without sending.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;

public class ClHbGdDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView gdhongbao_tv_qxiao;//取消
    public TextView gdhongbao_tv_qren; //确认
    public TextView gdhongbao_tv_info; //文字设置
    public EditText gdhongbao_edt_price;
    public String min;
    public String max;
    /**
     * Only the three-argument constructor sets it; with the one-argument constructor it stays 0,
     * which selects code 1002.
     */
    public int type;

    public ClHbGdDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ClHbGdDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cl_gdhongbao);
        gdhongbao_tv_qxiao = (TextView) findViewById(R.id.gdhongbao_tv_qxiao);
        gdhongbao_tv_qren = (TextView) findViewById(R.id.gdhongbao_tv_qren);
        gdhongbao_tv_info = (TextView) findViewById(R.id.gdhongbao_tv_info);
        gdhongbao_edt_price = (EditText) findViewById(R.id.gdhongbao_edt_price);
        gdhongbao_tv_qxiao.setOnClickListener(this);
        gdhongbao_tv_qren.setOnClickListener(this);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    //显示弹框，设置提示文字和金额范围
    public void setInfo(String strCon,String min,String max) {
        // show() runs first so onCreate has bound gdhongbao_tv_info before setText is called on
        // it; min and max must be set before confirm is pressed.
        show();
        this.min = min;
        this.max = max;
        gdhongbao_tv_info.setText(strCon);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gdhongbao_tv_qxiao) {
            dismiss();
        } else if (v.getId() == R.id.gdhongbao_tv_qren) {
            // Blank or whitespace-only input is refused with a toast and the dialog stays open.
            if (gdhongbao_edt_price.getText().toString().trim().equals("")) {
                Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Bounds are inclusive and compared as doubles: with min "1" and max "200", "0.5"
                // and "200.01" are refused while "1" and "200" pass, and a refusal returns before
                // dismiss so the user can retry.
                if (Double.valueOf(gdhongbao_edt_price.getText().toString().trim()) < Double.valueOf(min) || Double.valueOf(gdhongbao_edt_price.getText().toString().trim()) > Double.valueOf(max)) {
                    Toast.makeText(context, "请输入正确金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // type 1 sends code 1001 and every other type sends 1002; the payload is the
                // trimmed text, so " 8.8 " is sent as "8.8".
                if (type == 1) {
                    Frame.HANDLES.sentAll("FrgClSzyqhongbao", 1001, gdhongbao_edt_price.getText().toString().trim());
                } else {
                    Frame.HANDLES.sentAll("FrgClSzyqhongbao", 1002, gdhongbao_edt_price.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after a send or after a caught parse error such as "abc", so the dialog
            // closes in both cases; only the two refusal branches keep it open.
            dismiss();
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
