/*
 * Confirms a successful sign-up in a centered dialog, filling in the check-in window and the
 * reward announcement time from the yesterdayActivity of an MUserSignData. clShow is the entry
 * point; it shows the dialog before setting text so that onCreate has bound the views. The close
 * icon only dismisses, while the details link dismisses and opens FrgClWodezhanji.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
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

public class CldkbaomingDialog extends Dialog {

    public ImageView imgv_gbi;
    public TextView tv_ckxqing, tv_dakajg, tv_dakajjtime, tv_dakatime;
    public Context context;


    public CldkbaomingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CldkbaomingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dakabmchenggong);
        tv_dakatime = (TextView) findViewById(R.id.tv_dakatime);
        tv_dakajg = (TextView) findViewById(R.id.tv_dakajg);
        tv_dakajjtime = (TextView) findViewById(R.id.tv_dakajjtime);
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
                // Uses the constructor's context and passes FrgClWodezhanji with TitleAct to
                // Helper.startActivity after the dialog is closed.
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
        // Html.fromHtml renders the font tags so only the times appear in orange. For example,
        // dkbegin 6 and dkend 8 produce the span "6 - 8".
        tv_dakatime.setText(Html.fromHtml("明早<font color='#fe7316'>" + data.yesterdayActivity.dkbegin + " - " + data.yesterdayActivity.dkend + "</font>点准时打卡"));
        tv_dakajg.setText(Html.fromHtml("每天<font color='#fe7316'>" + data.yesterdayActivity.rewardtime +
                "点</font>公布奖池瓜分结果"));
        // The payout time is fixed text and is not taken from data.
        tv_dakajjtime.setText(Html.fromHtml("奖金预计于<font color='#fe7316'>18:00点</font>前到账"));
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
