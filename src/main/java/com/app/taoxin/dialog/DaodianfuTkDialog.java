/*
 * A dialog for entering a refund amount. Cancel closes it. Confirm rejects blank input with a
 * toast; otherwise it broadcasts the trimmed text to the handler named "FrgMyToStorePay" with code
 * 1012 and clears the field. The input view's name mentions a phone, but it holds the refund
 * amount.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;

public class DaodianfuTkDialog extends Dialog {

    private Context mContext;
    private TextView daodianfu_tv_cancle;  //取消
    private TextView daodianfu_tv_collect; //确定
    private EditText daodianfu_edt_phone;  //退款金额

    public DaodianfuTkDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public DaodianfuTkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daodianfutuikuan);

        // initView must follow setContentView, because it looks up views and attaches listeners to
        // them.
        initView();
    }

    public void initView() {
        daodianfu_edt_phone = findViewById(R.id.daodianfu_edt_phone);
        daodianfu_tv_cancle = findViewById(R.id.daodianfu_tv_cancle);
        daodianfu_tv_collect = findViewById(R.id.daodianfu_tv_collect);


        daodianfu_tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        daodianfu_tv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input is trimmed before the check, so whitespace alone counts as empty. " 12 "
                // passes and is sent as "12".
                if (daodianfu_edt_phone.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入退款金额", Toast.LENGTH_LONG).show();
                } else {
                    // The amount is sent as a string, not parsed as a number. The dialog is not
                    // dismissed here and stays open after sending.
                    Frame.HANDLES.sentAll("FrgMyToStorePay", 1012, daodianfu_edt_phone.getText().toString().trim());
                    // Clearing the field and restoring the hint readies the dialog for another
                    // entry.
                    daodianfu_edt_phone.setText("");
                    daodianfu_edt_phone.setHint("请输入退款金额");
                }


            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
