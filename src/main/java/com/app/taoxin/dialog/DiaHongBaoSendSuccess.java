/*
 * A notice that a red packet was sent, with close and share actions. Outside touches are ignored.
 * Share dismisses the dialog, then opens a share whose link joins F.SHARE_REDPACK_URL, ids,
 * "&type=1&money=" and sendMoney. For ids "7" and sendMoney "10", the link ends in
 * "7&type=1&money=10".
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.prompt.MDialog;

/**
 * 红包发送成功
 */
public class DiaHongBaoSendSuccess extends MDialog {

	/**
	 * Send-success notice with a share button. Only the second constructor sets ids and sendMoney.
	 */
	public TextView tv_area;
    public Button btn_tongzhi;
    public ImageView iv_close;
    public TextView tv_send_status;
    /**
     * Kept so sharing can still use it after the dialog has been dismissed.
     */
    public Context context;
    public String ids;
    public String sendMoney;

    public DiaHongBaoSendSuccess(Context context) {
        super(context, R.style.dialog);
        this.context = context;

    }

    public DiaHongBaoSendSuccess(Context context, String ids, String sendMoney) {
        super(context, R.style.dialog);
        this.context = context;
        this.ids = ids;
        this.sendMoney = sendMoney;

    }

	public DiaHongBaoSendSuccess(Context context, boolean flag,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, flag, cancelListener);
		this.context = context;
	}

	public DiaHongBaoSendSuccess(Context context, int defStyle) {
		super(context, defStyle);
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see com.mdx.framework.prompt.MDialog#create(android.os.Bundle)
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.dia_hongbao_send_sucess);
		findVMethod();
		setCanceledOnTouchOutside(false);
	}

	/**
	 * tv_area is only bound in create, so this must be called after the dialog has been shown.
	 */
	public void setArea(String text){
		tv_area.setText(text);
	}

    private void findVMethod() {
        tv_send_status = (TextView) findViewById(R.id.tv_send_status);
        tv_area = (TextView) findViewById(R.id.tv_area);
        btn_tongzhi = (Button) findViewById(R.id.btn_tongzhi);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_tongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes first, and the share then uses the stored context rather than
                // the dialog.
                DiaHongBaoSendSuccess.this.dismiss();
                F.getShare(context, F.SHARE_REDPACK_URL + ids + "&type=1&money=" + sendMoney);
            }
        });
    }
}
