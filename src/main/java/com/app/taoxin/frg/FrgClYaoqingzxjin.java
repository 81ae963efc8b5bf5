/*
 * Shows a QR code for inviting others and a share button in the header, titled 邀请赚现金. loaddata
 * builds the code on the device from the text "share=" plus F.UserId, passes the ic_denglulogo
 * image as the logo at 600 by 600, and sets the result on the image view. If QRUtils.createQR
 * throws WriterException, the stack trace is printed and the image view keeps its layout image.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.utils.QRUtils;
import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;

/**
 * 父邀请二维码
 */
public class FrgClYaoqingzxjin extends BaseFrg {

    public ImageView yaoqing_imgv_ewm; // 二维码

    @Override
    protected void create(Bundle saveInstanceState) {
        setContentView(R.layout.frg_cl_yaoqingzxjin);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        yaoqing_imgv_ewm = (ImageView) findViewById(R.id.yaoqing_imgv_ewm);

    }

    public void loaddata() {
        // No request is made; the bitmap is built each time the screen is created.
        try {
            //动态生成二维码图片
            Bitmap qrCode = QRUtils.createQR("share="+F.UserId, BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_denglulogo), 600, 600);
            yaoqing_imgv_ewm.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("邀请赚现金");
        // The right header button gets the share icon and calls F.getShare with the activity when
        // tapped.
        mHeadlayout.setRight2Bacgroud(R.mipmap.bt_fenxiang_n);
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.getShare(getActivity());
            }
        });

    }
}
