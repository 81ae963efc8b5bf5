/*
 * Shows a tip dialog with a logo image, a message text and an OK button. Callers fill in the image
 * and message through the getters once create has bound the views. OK calls the optional
 * OnOKClickListener and then dismisses; touching outside also closes the dialog without a
 * callback.
 */
package com.daltetia.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.prompt.MDialog;
import com.daltetia.shoppingcar.R;

public class DiaTipCenter extends MDialog {
    public ImageView iv_logo;
    public TextView tv_tip_msg;
    public Button btn_ok;

    private OnOKClickListener onOKClickListener;

    public DiaTipCenter(Context context){
        super(context, R.style.Dialog_G3X30);
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_tip_center);
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(true);
        findVMethod();

    }
    private void findVMethod() {
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        tv_tip_msg = (TextView) findViewById(R.id.tv_tip_msg);
        btn_ok  = (Button) findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOKClickListener!=null){
                    onOKClickListener.onOkClick(DiaTipCenter.this);
                }
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing, and it runs whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.onOKClickListener = onOKClickListener;
    }

    /**
     * The getters return null until create has run findVMethod.
     */
    public ImageView getIvLogo() {
        return iv_logo;
    }

    public TextView getTvTipMsg() {
        return tv_tip_msg;
    }

    public Button getBtnOk() {
        return btn_ok;
    }

    public interface OnOKClickListener{
        void onOkClick(Dialog dialog);
    }
}
