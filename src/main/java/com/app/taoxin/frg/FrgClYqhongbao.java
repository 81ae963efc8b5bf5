/*
 * Shows the invite screen: it fills in the user's invite code, then requests the invite list data.
 * When that data arrives, V2MAskUserList keeps it in rent and fills in the invite count, the rule
 * text, the invitee list and a 600x600 QR image of askQr with the app logo in it. The share and
 * download taps both read rent, so they do nothing until a successful response has arrived. The
 * settings tap only opens another screen and does not depend on the loaded data.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClYqhongbao;
import com.app.taoxin.utils.QRUtils;
import com.google.zxing.WriterException;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MAskUserList;

public class FrgClYqhongbao extends BaseFrg {
    public MImageView yqhongbao_mimgv_qrcode;
    public TextView yqhongbao_mimgv_dload;
    public TextView yqhongbao_tv_gze;
    public TextView yqhongbao_tv_szhbao;
    public TextView yqhongbao_tv_fxhbao;
    public TextView yqhongbao_tv_yqingnum;
    public ListView yqhongbao_mlstv;
    public TextView yqhongbao_tv_code;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_yqhongbao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Holds the last successful invite list response; it stays null until one arrives, and onClick
     * checks it before sharing or saving.
     */
    MAskUserList rent;

    private void findVMethod() {
        yqhongbao_mimgv_qrcode = (MImageView) findViewById(R.id.yqhongbao_mimgv_qrcode);
        yqhongbao_mimgv_dload = (TextView) findViewById(R.id.yqhongbao_mimgv_dload);
        yqhongbao_tv_gze = (TextView) findViewById(R.id.yqhongbao_tv_gze);
        yqhongbao_tv_szhbao = (TextView) findViewById(R.id.yqhongbao_tv_szhbao);
        yqhongbao_tv_fxhbao = (TextView) findViewById(R.id.yqhongbao_tv_fxhbao);
        yqhongbao_tv_yqingnum = (TextView) findViewById(R.id.yqhongbao_tv_yqingnum);
        yqhongbao_mlstv = (ListView) findViewById(R.id.yqhongbao_mlstv);
        yqhongbao_tv_code = (TextView) findViewById(R.id.yqhongbao_tv_code);
        yqhongbao_tv_szhbao.setOnClickListener(this);
        yqhongbao_tv_fxhbao.setOnClickListener(this);
        yqhongbao_mimgv_dload.setOnClickListener(this);
        // With no logged-in user the code label keeps its layout text.
        if (F.mUser != null) {
            yqhongbao_tv_code.setText("我的邀请码：" + F.mUser.id);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yqhongbao_tv_szhbao) {// 设置邀请红包
            Helper.startActivity(getActivity(), FrgClSzyqhongbao.class, TitleAct.class);
        } else if (v.getId() == R.id.yqhongbao_tv_fxhbao) {// 分享红包
            // Before a successful response, or after a failed one, sharing does nothing; askQr is
            // passed as the share target without any empty check.
            if (rent == null) return;
            F
                    .getShare(
                            getContext(),
                            rent.askQr,
                            "自用购物享75%佣金返现，推荐朋友享20%佣金提成，24小时内随机红包可提现，最高188元红包！",
                            "点击领淘信用户红包，购物享全网最高返现！");
        } else if (v.getId() == R.id.yqhongbao_mimgv_dload) {// 领取二维码下载到本地
            // The QR is built again from askQr with the same logo and size as the on-screen image,
            // then handed to F.saveBitmap; if encoding throws, the error is only logged and
            // nothing is saved.
            if (rent == null || rent.askQr == null || rent.askQr.equals("")) return;
            Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_denglulogo);
            try {
                Bitmap qrBitmap = QRUtils.createQR(rent.askQr, bp, 600, 600);
                F.saveBitmap(getActivity(), qrBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        }
    }

    public void loaddata() {
        // The string argument names the handler below that receives the response.
        ApisFactory.getApiV2MAskUserList().load(getActivity(), this, "V2MAskUserList");
    }

    public void V2MAskUserList(com.mdx.framework.server.api.Son son) {
        // A nonzero error leaves rent and every view as they were.
        if (son.getError() == 0) {
            rent = (MAskUserList) son.getBuild();
            yqhongbao_tv_yqingnum.setText("我的邀请（" + rent.askcnt + "）");
            yqhongbao_tv_gze.setText(rent.askRuleInfo);

            AdaClYqhongbao adaClYqhongbao = new AdaClYqhongbao(getActivity(), rent.list);
            yqhongbao_mlstv.setAdapter(adaClYqhongbao);
            // A null or empty askQr leaves the QR image view as the layout set it.
            if (rent.askQr != null && !rent.askQr.equals("")) {
                Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_denglulogo);
                Bitmap qrBitmap = null;
                try {
                    qrBitmap = QRUtils.createQR(rent.askQr, bp, 600, 600);
                    yqhongbao_mimgv_qrcode.setImageBitmap(qrBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("邀请好友红包助手");
    }
}
