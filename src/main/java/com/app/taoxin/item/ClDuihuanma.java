/*
 * Shows one coupon-detail row from an MUserUnionCouponDetail and opens its detail screen on tap.
 * When type is 0 the two images are handed to MImageView.setObj. Otherwise each non-empty image
 * path is appended to ImageConfig.getImageUrl(), downloaded on a new thread, turned grey by
 * bitmap2Gray and posted back through handler. bindSeq counts binds, so a download started for an
 * earlier item is discarded once the row has been rebound.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClDuihuanmadetails;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.ImageConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUserUnionCouponDetail;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ClDuihuanma extends BaseItem {

    public ClDuihuanma(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_duihuanma, null);
        ClDuihuanma com = new ClDuihuanma(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        duihuanma_tv_title = (TextView) contentview.findViewById(R.id.duihuanma_tv_title);
        duihuanma_tv_detail = (TextView) contentview.findViewById(R.id.duihuanma_tv_detail);
        duihuanma_mimgv_a = (MImageView) contentview.findViewById(R.id.duihuanma_mimgv_a);
        duihuanma_mimgv_b = (MImageView) contentview.findViewById(R.id.duihuanma_mimgv_b);
        duihuanma_mimgv_zuo = (ImageView) contentview.findViewById(R.id.duihuanma_mimgv_zuo);
        duihuanma_mimgv_ysyong = (ImageView) contentview.findViewById(R.id.duihuanma_mimgv_ysyong);
        // The no-argument Handler binds to the Looper of the thread that builds this item, and
        // every downloaded bitmap is applied through it.
        handler = new Handler();
    }

    public MImageView duihuanma_mimgv_a;
    public MImageView duihuanma_mimgv_b;
    public TextView duihuanma_tv_title;
    public TextView duihuanma_tv_detail;
    public ImageView duihuanma_mimgv_zuo;
    public ImageView duihuanma_mimgv_ysyong;
    public Handler handler = null;
    /**
     * Bumped on every set call and copied by loadimage; only results whose copy still equals it
     * reach the views.
     */
    private int bindSeq = 0;

    public void set(final MUserUnionCouponDetail item, final int type) {
        // It is incremented before either branch, so switching a row from type 1 to type 0 also
        // drops any grey image still downloading for it.
        bindSeq++;
        duihuanma_tv_title.setText(item.info);

        if (type == 0) {
            duihuanma_mimgv_a.setObj(item.icon);
            duihuanma_mimgv_b.setObj(item.img);
            duihuanma_mimgv_ysyong.setVisibility(View.GONE);
        } else {
            // A null or empty path skips the download, leaving whatever bitmap the view already
            // held.
            duihuanma_mimgv_ysyong.setVisibility(View.VISIBLE);
            try {
                if (item.icon != null && !item.icon.equals("")) {
                    loadimage(duihuanma_mimgv_a, ImageConfig.getImageUrl() + item.icon);
                }
                if (item.img != null && !item.img.equals("")) {
                    loadimage(duihuanma_mimgv_b, ImageConfig.getImageUrl() + item.img);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives mid set to item.fid, plus the same type used for this
                // bind.
                Helper.startActivity(context, FrgClDuihuanmadetails.class, TitleAct.class, "mid", item.fid, "type", type);
            }
        });
    }

    public void loadimage(final MImageView view, final String strurl) {
        // Captured on the calling thread. If set runs again before the download ends, e.g. seq is
        // 3 here but bindSeq is 4 by then, the posted runnable leaves the view alone.
        final int seq = bindSeq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(strurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int code = conn.getResponseCode();
                    // Only HTTP 200 is decoded; other codes and any exception end the thread
                    // without touching the view.
                    if (200 == code) {
                        InputStream is = conn.getInputStream();
                        final Bitmap bitmap = BitmapFactory.decodeStream(is);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (seq == bindSeq) {
                                    view.setImageBitmap(bitmap2Gray(bitmap));
                                }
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

    public static Bitmap bitmap2Gray(Bitmap bmSrc) {
        // 得到图片的长和宽
        int width = bmSrc.getWidth();
        int height = bmSrc.getHeight();
        // 创建目标灰度图像
        Bitmap bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 设置灰度
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGray;
    }
}
