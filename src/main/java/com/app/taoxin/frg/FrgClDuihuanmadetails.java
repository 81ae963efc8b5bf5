/*
 * Shows the details of one exchange code and lets an unused code be redeemed. create reads the
 * code id mid and a type flag from the launching Intent, sets up the views, then requests the
 * detail. The V2MUserUnionCouponDetail callback fills the text fields and the two images. The type
 * flag is read once and drives both which control is visible and how images load: type 0 hands
 * image paths to MImageView, while any other value downloads them on a worker thread and shows
 * them in gray.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.item.ClDuihuanma;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.ImageConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserUnionCouponDetail;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FrgClDuihuanmadetails extends BaseFrg {

    public TextView duihuanma_tv_title, duihuanma_tv_detail,
            duihuanmadetails_tv_bma, duihuanmadetails_tv_dwei, duihuanmadetails_tv_jer,
            duihuanmadetails_tv_time, duihuanmadetails_tv_ytu, duihuanmadetails_tv_sming,
            duihuanmadetails_tv_bzhu;
    public Button duihuanmadetails_btn_dhuan;
    public MImageView duihuanma_mimgv_a, duihuanma_mimgv_b;
    public ImageView duihuanma_mimgv_ysyong;
    /**
     * Code id from the Intent extra mid, passed unchanged to the detail request. It is null if the
     * extra is missing.
     */
    private String mid;
    /**
     * Zero, which is also the default when the extra is absent, is treated as unused; any other
     * value is treated as used.
     */
    private int type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_duihuanmadetails);
        mid = getActivity().getIntent().getStringExtra("mid");
        type = getActivity().getIntent().getIntExtra("type", 0);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        duihuanma_tv_title = (TextView) findViewById(R.id.duihuanma_tv_title);
        duihuanma_tv_detail = (TextView) findViewById(R.id.duihuanma_tv_detail);
        duihuanma_mimgv_a = (MImageView) findViewById(R.id.duihuanma_mimgv_a);
        duihuanma_mimgv_b = (MImageView) findViewById(R.id.duihuanma_mimgv_b);
        duihuanmadetails_tv_bma = (TextView) findViewById(R.id.duihuanmadetails_tv_bma);
        duihuanmadetails_tv_dwei = (TextView) findViewById(R.id.duihuanmadetails_tv_dwei);
        duihuanmadetails_tv_jer = (TextView) findViewById(R.id.duihuanmadetails_tv_jer);
        duihuanmadetails_tv_time = (TextView) findViewById(R.id.duihuanmadetails_tv_time);
        duihuanmadetails_tv_ytu = (TextView) findViewById(R.id.duihuanmadetails_tv_ytu);
        duihuanmadetails_tv_sming = (TextView) findViewById(R.id.duihuanmadetails_tv_sming);
        duihuanmadetails_tv_bzhu = (TextView) findViewById(R.id.duihuanmadetails_tv_bzhu);
        duihuanmadetails_btn_dhuan = (Button) findViewById(R.id.duihuanmadetails_btn_dhuan);
        duihuanma_mimgv_ysyong = (ImageView) findViewById(R.id.duihuanma_mimgv_ysyong);

        duihuanmadetails_btn_dhuan.setOnClickListener(Helper.delayClickLitener(this));

        // Type 0 shows the redeem button and hides the used mark; any other type does the reverse,
        // so a used code cannot reach the payment screen from here.
        if (type == 0) {
            duihuanmadetails_btn_dhuan.setVisibility(View.VISIBLE);
            duihuanma_mimgv_ysyong.setVisibility(View.GONE);
        } else {
            duihuanmadetails_btn_dhuan.setVisibility(View.GONE);
            duihuanma_mimgv_ysyong.setVisibility(View.VISIBLE);
        }
    }

    public void loaddata() {
        ApisFactory.getApiV2MUserUnionCouponDetail()
                .load(getActivity(), this, "V2MUserUnionCouponDetail", mid);
    }

    public void V2MUserUnionCouponDetail(Son son) {
        if (son.getError() == 0) {
            MUserUnionCouponDetail item = (MUserUnionCouponDetail) son.getBuild();
            duihuanma_tv_title.setText(item.info);

            if (type != 0) {
                // For used codes the image base address is prefixed to form a full URL for the
                // manual download. Null or empty paths are skipped, and the view keeps its current
                // content.
                if (item.icon != null && !item.icon.equals("")) {
                    loadimage(duihuanma_mimgv_a, ImageConfig.getImageUrl() + item.icon);
                }
                if (item.img != null && !item.img.equals("")) {
                    loadimage(duihuanma_mimgv_b, ImageConfig.getImageUrl() + item.img);
                }
            } else {
                // Unused codes pass the raw path to MImageView, which loads it itself without the
                // gray filter.
                duihuanma_mimgv_a.setObj(item.icon);
                duihuanma_mimgv_b.setObj(item.img);
            }
            duihuanmadetails_tv_bma.setText("兑换编码：" + item.code);
            duihuanmadetails_tv_dwei.setText("发放单位：" + item.unionAdminName);
            // Shows price over totalPrice: 10 and 50 appear as 发放金额：10/50.
            duihuanmadetails_tv_jer.setText("发放金额：" + item.price + "/" + item.totalPrice);
            duihuanmadetails_tv_time.setText("领取时间：" + item.time);
            duihuanmadetails_tv_ytu.setText("发放用途：" + item.info);
            duihuanmadetails_tv_sming.setText(item.ftips);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.duihuanmadetails_btn_dhuan == v.getId()) {
            Helper.startActivity(getActivity(), FrgPayCode.class, TitleAct.class);
        }
    }

    /**
     * Fetches strurl on a new thread and, only on an HTTP 200 answer, decodes the body and sets it
     * on view in grayscale through ClDuihuanma.bitmap2Gray. The view update is posted through
     * handler rather than run on this worker thread. Any other status, or any exception, leaves
     * the view unchanged; exceptions are only printed.
     */
    public void loadimage(final MImageView view, final String strurl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    URL url = new URL(strurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                        InputStream is = conn.getInputStream();
                        final Bitmap bitmap = BitmapFactory.decodeStream(is);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(ClDuihuanma.bitmap2Gray(bitmap));
                            }
                        });
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("兑换码详情");
    }
}
