/*
 * Shows the invite page: a QR code image, the user's invite code and the number of people invited.
 * initView reads peopleNum from the intent extras, binds the views and renders the QR code.
 * loaddata fills in the code and count only when F.UserId is non-empty; otherwise it hides tv_ren.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.EncodingHandler;
import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;

/**
 * 邀请赚现金
 */
public class FrgYaoqing extends BaseFrg {
    public TextView tv_yaoqingma;
    public TextView tv_yaoqingren;
    public ImageView iv_xiazai;
    public TextView tv_ren;
    public int peopleNum;

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yaoqing);
        initView();
        loaddata();
    }

    /**
     * 获取界面中的元素，生成下载二维码
     */
    private void initView() {
        // getExtras() must not be null here; peopleNum falls back to 0 when the key is missing.
        peopleNum = getActivity().getIntent().getExtras().getInt("peopleNum", 0);
        tv_yaoqingma = (TextView) findViewById(R.id.tv_yaoqingma);
        tv_yaoqingren = (TextView) findViewById(R.id.tv_yaoqingren);
        tv_ren = (TextView) findViewById(R.id.tv_ren);
        iv_xiazai = (ImageView) findViewById(R.id.iv_xiazai);
        try {
            // The text to encode is a fixed address followed by the package name, so each package
            // name gets its own code. On WriterException the image view keeps its layout content.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode("http://downloads.example:82/version/downapp.do?id=" + getActivity().getPackageName(), 600);
            iv_xiazai.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        // The login check reads F.UserId, but the code text comes from F.mUser.id, so both must be
        // set when the user is logged in.
        if (!TextUtils.isEmpty(F.UserId)) {
            tv_yaoqingma.setText(F.mUser.id);
            tv_yaoqingma.setTextColor(Color.WHITE);
            // Concatenating with "" turns the int into text; for example 5 becomes "5".
            tv_yaoqingren.setText(peopleNum+"");
            tv_ren.setVisibility(View.VISIBLE);
        } else {
            // When no user is logged in, tv_ren is hidden and the code and count views keep their
            // layout text.
            tv_ren.setVisibility(View.GONE);
        }
    }

    /**
     * actionbar
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        super.setActionBar(actionBar, inflater);
        // The base header is kept; only its title changes.
        mHeadlayout.setTitle("邀请赚现金");
    }
}
