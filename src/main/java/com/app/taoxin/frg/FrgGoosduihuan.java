/*
 * Shows a goods exchange screen built from the `mid`, `gid`, `title` and `info` extras of the
 * launching Intent. It asks the V2CouponGoodsQr API for the coupon's QR data, and the method named
 * by the string in that call handles the reply. The reply's comma-separated codes become rows, and
 * its `msg` is drawn as a 200x200 QR bitmap and then polled on a `Timer` through
 * V2StoreCheckQrIsOk. When a check returns code 1, the timer is cancelled, the payment-success
 * screen opens and this screen finishes. `onDestroy` also cancels the timer, so polling stops when
 * the screen goes away.
 */
package com.app.taoxin.frg;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGoodsduihuanCode;
import com.app.taoxin.view.Headlayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUnoinCouponQr;
import com.daltetia.common.proto.MV2CheckResultGoods;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品兑换
 */

public class FrgGoosduihuan extends BaseFrg {
    private String title;
    private String info;
    public Headlayout head;
    public TextView goodsduihuan_tv_title;// 大标题
    public TextView goodsduihuan_tv_info; // 说明，如满10元-享受无限折扣
    public TextView goodsduihuan_tv_goodsname;
    public LinearLayout goodsduihuan_llayout_dhbma;
    public ImageView goodsduihuan_imgv_qcode; // 二维码图片
    public TextView goodsduihuan_tv_dhsjia;

    private static final int QR_WIDTH = 200;// 二维码大小
    private static final int QR_HEIGHT = 200;

    /**
     * `mid` and `gid` come from the Intent and are sent to the QR request in the order `gid`,
     * `mid`; `getStringExtra` gives null for a missing extra.
     */
    private String mid; // 店铺id 传入值
    private String gid; // 传入值
    /**
     * Kept so the success screen receives the same QR text that was being polled.
     */
    private String qrmsg; // 二维码内容

    /**
     * 定时器
     */
    private Timer mtimer;
    /**
     * `mtimer` and `timerTask` are set by `isPay`; they stay null until a QR reply succeeds, which
     * is why `cancel` calls check `mtimer` first.
     */
    private TimerTask timerTask;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goosduihuan);
        mid = getActivity().getIntent().getStringExtra("mid");
        gid = getActivity().getIntent().getStringExtra("gid");
        title = getActivity().getIntent().getStringExtra("title");
        info = getActivity().getIntent().getStringExtra("info");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        goodsduihuan_tv_dhsjia = (TextView) findViewById(R.id.goodsduihuan_tv_dhsjia);
        goodsduihuan_tv_goodsname = (TextView) findViewById(R.id.goodsduihuan_tv_goodsname);
        goodsduihuan_tv_title = (TextView) findViewById(R.id.goodsduihuan_tv_title);
        goodsduihuan_llayout_dhbma = (LinearLayout) findViewById(R.id.goodsduihuan_llayout_dhbma);

        goodsduihuan_imgv_qcode = (ImageView) findViewById(R.id.goodsduihuan_imgv_qcode);

        goodsduihuan_tv_info = (TextView) findViewById(R.id.goodsduihuan_tv_info);


        head.setTitle("商品兑换");
        head.goBack(getActivity());
        // The null checks keep the layout's default text when an extra is absent; `info` fills the
        // goods-name view, while the info view is filled later from the server reply.
        if (title != null) {
            goodsduihuan_tv_title.setText(title);
        }
        if (info != null) {
            goodsduihuan_tv_goodsname.setText(info);
        }

    }

    public void loaddata() {
        // The string "V2CouponGoodsQr" matches the name of the handler method below that takes the
        // reply.
        ApisFactory.getApiV2CouponGoodsQr().load(getActivity(), this,
                "V2CouponGoodsQr", gid, mid);
    }

    public void V2CouponGoodsQr(Son son) {
        // A non-zero error stops here: no code rows, no QR image and no polling are set up.
        if (son.getError() == 0) {
            MUnoinCouponQr mUnionQr = (MUnoinCouponQr) son.getBuild();
            if (mUnionQr.code != null) {

                // 创建与设置兑换码
                List<String> strings = new ArrayList<>();
                // Example: code "A1,B2" splits into ["A1","B2"], giving two rows; the split runs
                // again on each pass.
                for (int i = 0; i < mUnionQr.code.split(",").length; i++) {
                    strings.add(mUnionQr.code.split(",")[i]);
                }

                AdaGoodsduihuanCode mAdaGoodsduihuanCode = new AdaGoodsduihuanCode(
                        getActivity(), strings);
                if (goodsduihuan_llayout_dhbma != null) {

                    // Clears rows from an earlier reply so codes are not added a second time.
                    goodsduihuan_llayout_dhbma.removeAllViews();
                }
                for (int i = 0; i < strings.size(); i++) {
                    // Each row view is asked of the adapter by position, with no view to reuse and
                    // no parent.
                    goodsduihuan_llayout_dhbma.addView(mAdaGoodsduihuanCode
                            .getview(i, null, null));
                }
            }
            // 设置二维码
            setQcodeImgv(mUnionQr.msg);
            // Runs whether or not `code` was null, so the QR and polling depend only on `msg`.
            qrmsg = mUnionQr.msg;
            // 说明如车行-保养喷漆无活动
            goodsduihuan_tv_info.setText(mUnionQr.info);
            //定时器启动请求状态
            isPay(mUnionQr.msg);
        }
    }


    /**
     * 监听是否支付成功
     */
    public void isPay(final String msg) {
            mtimer = new Timer();
            // The task's `run` executes on the Timer's background thread; scheduling at 1500 ms
            // delay and 1500 ms period means about 40 checks per minute until cancelled.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Sends the QR text to the check API; its reply goes to V2StoreCheckQrIsOk.
                    com.daltetia.fx.proto.ApisFactory.getApiV2StoreCheckQrIsOk().load(getActivity(), FrgGoosduihuan.this, "V2StoreCheckQrIsOk", msg);

                }
            };
            // 1.5秒请求一次
            mtimer.schedule(timerTask, 1500, 1500);

    }

    public void V2StoreCheckQrIsOk(Son son) {
        // A non-zero error or a result code other than 1 leaves the timer running, so the next
        // tick asks again.
        if (son.getError()==0){
            MV2CheckResultGoods mMpaySuccess = (MV2CheckResultGoods) son.getBuild();
            //此时是支付后返回
            if (mMpaySuccess.code==1){
                //停止定时器
                if (mtimer!=null){
                    mtimer.cancel();
                }
                // Extras go as key/value pairs: "info" is the check result, "store" the Intent's
                // info text, "qrmsg" the polled QR text.
                Helper.startActivity(getActivity(), FrgClPaysuccessFuli.class,
                        TitleAct.class, "info", mMpaySuccess,"store",info,"qrmsg",qrmsg);

                // Closes the exchange screen so going back does not return to a spent QR.
                finish();
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling if the screen is destroyed before a successful check.
        if (mtimer!=null){
            mtimer.cancel();
        }

    }

    /**
     * 给二维码赋值
     */
    public void setQcodeImgv(String qrData) {
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Null or empty data returns before encoding and leaves the image view as it was.
            if (qrData == null || "".equals(qrData) || qrData.length() < 1) {
                return;
            }
            // 把输入的文本转为二维码
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

            // The UTF-8 hint makes non-ASCII text, such as Chinese, encode in that charset.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix martix = writer.encode(qrData, BarcodeFormat.QR_CODE,
                    QR_WIDTH, QR_HEIGHT, hst);

            System.out.println("w:" + martix.getWidth() + "h:"
                    + martix.getHeight());

            // The pixel array is row-major: cell (x=5, y=2) lands at index 2*200+5 = 405, black
            // where the matrix bit is set and white elsewhere.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {

                for (int x = 0; x < QR_WIDTH; x++) {

                    if (martix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = Color.BLACK;
                    } else {

                        pixels[y * QR_WIDTH + x] = Color.WHITE;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // A stride of `QR_WIDTH` copies the whole array into the bitmap from its top-left
            // corner.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            goodsduihuan_imgv_qcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure is only logged; the image view keeps whatever it showed before.
            e.printStackTrace();
        }

    }
}
