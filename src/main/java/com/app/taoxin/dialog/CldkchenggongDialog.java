/*
 * Reports a successful check-in and offers sign-up for the next challenge through the host
 * fragment. clShow shows the dialog, which runs onCreate to bind the views, then records the host
 * and fills in the reward time and the sign-up price. The close icon only dismisses; the sign-up
 * link dismisses and then calls payOrder on the host cast to FrgClDaka.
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

public class CldkchenggongDialog extends Dialog {
    /**
     * Set by clShow. The sign-up link casts it to FrgClDaka, so clShow must receive that type
     * before the link is tapped.
     */
    public MFragment act;
    public Context context;
    public ImageView imgv_gbi;
    public TextView tv_ckxqing, tv_dakajg, tv_dakajjtime, tv_dakatime;


    public CldkchenggongDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CldkchenggongDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dakachenggong);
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
                // Dismisses first, then hands control to the host's payOrder.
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
        tv_dakajg.setText(Html.fromHtml("每天<font color='#fe7316'>" + data.yesterdayActivity.rewardtime +
                "点</font>公布奖池瓜分结果"));
        tv_dakajjtime.setText(Html.fromHtml("奖金预计于<font color='#fe7316'>18:00点</font>前到账"));
        // The label is the price followed by fixed text, so price 2 gives "2元报名明日挑战". tv_dakatime
        // keeps the layout's text because clShow does not set it.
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
