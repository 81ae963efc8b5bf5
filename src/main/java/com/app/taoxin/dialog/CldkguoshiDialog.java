/*
 * Displays the daily check-in window and offers sign-up for the next challenge through the host
 * fragment. clShow shows the dialog first so the views bound in onCreate exist, stores the host,
 * then sets the window text and the price label. The close icon only dismisses; the sign-up link
 * dismisses and calls payOrder on the host cast to FrgClDaka.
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
import com.app.taoxin.frg.FrgClDaka;
import com.mdx.framework.activity.MFragment;
import com.daltetia.fx.proto.MUserSignData;

public class CldkguoshiDialog extends Dialog {

    public ImageView imgv_gbi;
    public TextView tv_ckxqing, tv_dakajg, tv_dakajjtime, tv_dakatime;
    public Context context;
    /**
     * Assigned in clShow and cast to FrgClDaka when the sign-up link is tapped, so it must be that
     * type.
     */
    public MFragment act;


    public CldkguoshiDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CldkguoshiDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dakaguoshi);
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
                ((FrgClDaka)act).payOrder();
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


    public void clShow(MFragment act, MUserSignData data) {

        show();
        this.act = act;

        // Only tv_dakajg and tv_ckxqing are filled here. For example, dkbegin 6 and dkend 8 render
        // "6-8点" in orange via Html.fromHtml.
        tv_dakajg.setText(Html.fromHtml("每天打卡时间<font color='#fe7316'>" + data.yesterdayActivity.dkbegin +
                "-" + data.yesterdayActivity.dkend + "点</font>"));
        tv_ckxqing.setText(data.price + "元报名明日挑战");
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
