/*
 * Shows a dialog with two buttons, btn_shoudong and btn_reload, each forwarding to its own
 * OnButtonClickListener method together with this dialog. Neither button dismisses the dialog, so
 * closing it is left to the listener. The listener is given in the constructor and can be replaced
 * with setOnButtonClickListener.
 */
package com.daltetia.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.prompt.MDialog;
import com.daltetia.shoppingcar.R;

public class DiaLocationFault  extends MDialog{
    public Button btn_reload;
    public Button btn_shoudong;
    /**
     * May be null, in which case both buttons do nothing when clicked.
     */
    OnButtonClickListener onButtonClickListener;
    public DiaLocationFault(Context context, OnButtonClickListener onButtonClickListener){
        super(context, R.style.Dialog_G3X30);
        this.onButtonClickListener=onButtonClickListener;
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_location_fault);
        // Touching outside does not close this dialog.
        setCanceledOnTouchOutside(false);
        findVMethod();

    }

    private void findVMethod(){
        btn_shoudong = (Button)findViewById(R.id.btn_shoudong);
        btn_reload = (Button)findViewById(R.id.btn_reload);
        btn_shoudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if (onButtonClickListener!=null){
                    onButtonClickListener.onShouDong(DiaLocationFault.this);
                }
            }
        });
        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener!=null){
                    onButtonClickListener.onReload(DiaLocationFault.this);
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Each method receives the dialog so the implementer can dismiss it or keep it showing.
     */
    public interface OnButtonClickListener{
        void onShouDong(Dialog dialog);
        void onReload(Dialog dialog);
    }
}
