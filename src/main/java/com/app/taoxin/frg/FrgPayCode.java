/*
 * Fetches a payment code for balance payment on creation and shows it three ways: as text, as a
 * bar code sized 600 by 160 and as a QR code sized 500. Message 1001 closes the screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.EncodingHandler;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

/**
 * The user's payment code (paid from the balance, type -1), shown to a store as bar code and QR
 * code. Message 1001 (a payment was made or the payment screen closed) closes it.
 */
public class FrgPayCode extends BaseFrg {
    public ImageView paycode_imgv_bar, paycode_imgv_qr;
    public TextView paycode_tv_code;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_pay_code);
        paycode_imgv_bar = (ImageView) findViewById(R.id.paycode_imgv_bar);
        paycode_imgv_qr = (ImageView) findViewById(R.id.paycode_imgv_qr);
        paycode_tv_code = (TextView) findViewById(R.id.paycode_tv_code);
        loaddata();
    }

    /**
     * Public so the code can be requested again; each response replaces the text and both images.
     */
    public void loaddata() {
        ApisFactory.getApiV2UserCostQrNew().load(getContext(), this, "V2UserCostQrNew", -1.0);
    }

    public void V2UserCostQrNew(Son son) {
        if (son.getError() == 0) {
            String code = ((MRet) son.getBuild()).msg;
            paycode_tv_code.setText(code);
            // If drawing an image throws, the text code stays on screen; a bar code failure also
            // skips the QR image, since both calls share one try.
            try {
                paycode_imgv_bar.setImageBitmap(EncodingHandler.createBarCode(code, 600, 160));
                paycode_imgv_qr.setImageBitmap(EncodingHandler.createQRCode(code, 500));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // Any other message is ignored.
        if (type == 1001) finish();
    }
}
