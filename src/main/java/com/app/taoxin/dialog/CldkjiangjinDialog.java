/*
 * Displays the amount from yesterdayActivity together with a fixed status line in a centered
 * dialog. clShow shows the dialog before writing any text, because the views are bound in onCreate
 * on first show. The close icon just dismisses; the details link dismisses and passes
 * FrgClWodezhanji with TitleAct to Helper.startActivity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClWodezhanji;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MUserSignData;

public class CldkjiangjinDialog extends Dialog {

    public ImageView imgv_gbi;
    public TextView tv_ckxqing, tv_dakajg, tv_price;
    public Context context;

    public CldkjiangjinDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CldkjiangjinDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dakajiangjin);

        tv_dakajg = (TextView) findViewById(R.id.tv_dakajg);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_ckxqing = (TextView) findViewById(R.id.tv_ckxqing);
        imgv_gbi = (ImageView) findViewById(R.id.imgv_gbi);
        imgv_gbi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ckxqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Helper.startActivity(context, FrgClWodezhanji.class, TitleAct.class);
            }
        });


        Window window = getWindow();
        // Centers the dialog at full width with content height; setAttributes applies the edited
        // params.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    public void clShow(MUserSignData data) {

        show();
        // The amount is prefixed with a yen sign and a space, so amount 1.5 shows "¥ 1.5". The
        // status line below it is fixed text.
        tv_price.setText("¥ " + data.yesterdayActivity.amount);
        tv_dakajg.setText("打卡奖金已到账");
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
