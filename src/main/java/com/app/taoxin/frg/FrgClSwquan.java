/*
 * Shows a goods coupon as a QR code and polls the server until the coupon is redeemed, then
 * notifies the coupon list and closes. The coupon id mid is read from the intent before the detail
 * request, whose callback fills the texts, draws the QR image from qrInfo and starts the poll. A
 * Timer resends the redemption check every 1.5 seconds; onPause and onDestroy cancel it, and
 * onResume restarts it once the detail has loaded. A success response cancels the timer, shows a
 * toast, sends message 121 to FrgWodeYouhuiquan and finishes.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2RealGoodsCoupon;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class FrgClSwquan extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_swquan);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    /**
     * Null until the detail callback succeeds; onResume uses this to decide whether polling can
     * restart.
     */
    private MV2RealGoodsCoupon rent;
    public TextView swquan_tv_dhsjia, swquan_tv_goodsname, swquan_tv_title, swquan_tv_dhbma;
    public LinearLayout swquan_llayout_dhbma;
    public ImageView swquan_imgv_qcode;
    private static final int QR_WIDTH = 200, QR_HEIGHT = 200;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        swquan_tv_dhsjia = (TextView) findViewById(R.id.swquan_tv_dhsjia);
        swquan_tv_goodsname = (TextView) findViewById(R.id.swquan_tv_goodsname);
        swquan_tv_title = (TextView) findViewById(R.id.swquan_tv_title);
        swquan_llayout_dhbma = (LinearLayout) findViewById(R.id.swquan_llayout_dhbma);
        swquan_tv_dhbma = (TextView) findViewById(R.id.swquan_tv_dhbma);
        swquan_imgv_qcode = (ImageView) findViewById(R.id.swquan_imgv_qcode);

    }

    private String mid;

    //加载数据
    public void loaddata() {
        ApisFactory.getApiV2MRealGoodsCouponDetail().load(getActivity(), this, "V2MRealGoodsCouponDetail", mid);
    }

    //数据回调---查看用户代金卡券详情
    public void V2MRealGoodsCouponDetail(Son son) {
        // On a non-zero error nothing is shown and polling never starts.
        if (son.getError() == 0) {
            rent = (MV2RealGoodsCoupon) son.getBuild();
            swquan_tv_goodsname.setText(rent.storeName);
            swquan_tv_title.setText(rent.name);
            setQcodeImgv(rent.qrInfo);
            isPay(rent.qrInfo);
        }
    }


    private Timer mtimer;
    private TimerTask timerTask;

    //自动调用http接口
    public void isPay(String qrInfo) {
        mtimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ApisFactory.getApiV2GoodsCouponIsOk().load(getActivity(), FrgClSwquan.this, "getApiV2GoodsCouponIsOk", qrInfo);
            }
        };
        //第一次轮询开始时间，多久开始一次轮询
        mtimer.schedule(timerTask, 1500, 1500);
    }

    //核销商户后的返回值查询
    public void getApiV2GoodsCouponIsOk(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            // Any other code keeps the timer running, so the next tick asks again.
            if (mRet.code == 0) {
                if (mtimer != null) mtimer.cancel();
                Toast.makeText(getActivity(), "核销成功", Toast.LENGTH_LONG).show();
                Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 121, "");
                finish();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mtimer != null)
            mtimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume rent is still null, so polling waits for the detail callback; after
        // a pause it restarts with the cached qrInfo.
        if (rent != null) {
            if (mtimer != null)
                mtimer.cancel();
            isPay(rent.qrInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mtimer != null)
            mtimer.cancel();

    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("实物券兑换");
    }

    //制作二维码方法
    public void setQcodeImgv(String str) {
        try {
            // A null or empty string leaves the ImageView unchanged.
            if (str == null || "".equals(str) || str.length() < 1) {
                return;
            }
            QRCodeWriter writer = new QRCodeWriter();
            // 把输入的文本转为二维码
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");    //内容所使用编码

            // The UTF-8 hint lets non-ASCII text be encoded; the matrix is requested at the fixed
            // 200x200 size that the pixel loop below indexes.
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE,
                    QR_WIDTH, QR_HEIGHT, hst);
            System.out.println("w:" + matrix.getWidth() + "h:" + matrix.getHeight());
            int[] data = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Pixels are stored row by row, so (x=3, y=1) lands at index 1*200+3 = 203;
                    // set modules become opaque black, all others opaque white.
                    if (matrix.get(x, y))
                        data[y * QR_WIDTH + x] = 0xff000000;
                    else
                        data[y * QR_WIDTH + x] = 0xffffffff;
                }
            }
            Bitmap bitmap;
            bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(data, 0, QR_WIDTH,
                    0, 0, QR_WIDTH, QR_HEIGHT);

            swquan_imgv_qcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

}
