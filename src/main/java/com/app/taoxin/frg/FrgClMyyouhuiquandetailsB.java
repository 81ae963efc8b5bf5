/*
 * Shows the details of one ticket order. create reads the "mid" and optional "detailurl" extras
 * from the hosting activity's intent, binds the views, loads the URL into the embedded WebView
 * when one is given, then requests the order detail for mid. The request names the callback
 * V2M365OrderDetail. That callback fills in the logo, title, expiry date and HTML usage notes.
 * Then, by order type, it either draws a barcode and a QR code from the ticket code (type 1) or
 * shows the code as a password with a copy button (type 2). The copy button reads the stored
 * order, so it does nothing until a successful response has set mrent.
 */
package com.app.taoxin.frg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.google.zxing.WriterException;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTicketOrder;
import com.app.taoxin.view.EncodingHandler;

import java.io.UnsupportedEncodingException;

public class FrgClMyyouhuiquandetailsB extends BaseFrg {
    public TextView clmyyouhuiquan_tv_title;
    public TextView clmyyouhuiquan_tv_time;
    public TextView clmyyouhuiquan_tv_syxzhi;
    public MImageView clmyyouhuiquan_imgv_logo;
    /**
     * Null until a successful detail response arrives; onClick checks for that before copying.
     */
    public MTicketOrder mrent;
    public ImageView clmyyouhuiquan_imgv_txma;
    public ImageView clmyyouhuiquan_imgv_ewma;
    public TextView clmyyouhuiquan_tv_no;
    public TextView clmyyouhuiquan_tv_t;
    public TextView clmyyouhuiquan_tv_mma;
    public TextView clmyyouhuiquan_tv_copy;
    public RelativeLayout clmyyouhuiquan_relayout_kmi;
    public WebView clmyyouhuiquan_webv;

    private String mid;
    private String detailurl;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_myyouhuiquandetails_b);
        // Either extra may be missing, giving null; mid is passed on to the request as it is,
        // while a null detailurl only skips loading the page.
        mid=getActivity().getIntent().getStringExtra("mid");
        detailurl=getActivity().getIntent().getStringExtra("detailurl");
        // Must run before loadUrl, because the WebView field is assigned inside findVMethod.
        initView();
        if (detailurl != null) {
            clmyyouhuiquan_webv.loadUrl(detailurl);
        }
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clmyyouhuiquan_imgv_logo = (MImageView)findViewById(R.id.clmyyouhuiquan_imgv_logo);
        clmyyouhuiquan_tv_title = (TextView)findViewById(R.id.clmyyouhuiquan_tv_title);
        clmyyouhuiquan_tv_time = (TextView)findViewById(R.id.clmyyouhuiquan_tv_time);
        clmyyouhuiquan_tv_t = (TextView)findViewById(R.id.clmyyouhuiquan_tv_t);
        clmyyouhuiquan_tv_mma = (TextView)findViewById(R.id.clmyyouhuiquan_tv_mma);
        clmyyouhuiquan_tv_copy = (TextView)findViewById(R.id.clmyyouhuiquan_tv_copy);
        clmyyouhuiquan_tv_no = (TextView)findViewById(R.id.clmyyouhuiquan_tv_no);
        clmyyouhuiquan_tv_syxzhi = (TextView)findViewById(R.id.clmyyouhuiquan_tv_syxzhi);
        clmyyouhuiquan_imgv_txma = (ImageView)findViewById(R.id.clmyyouhuiquan_imgv_txma);
        clmyyouhuiquan_imgv_ewma = (ImageView)findViewById(R.id.clmyyouhuiquan_imgv_ewma);
        clmyyouhuiquan_relayout_kmi = (RelativeLayout)findViewById(R.id.clmyyouhuiquan_relayout_kmi);

        clmyyouhuiquan_imgv_logo.setCircle(true);
        // The fragment itself is the listener; onClick tells views apart by id.
        clmyyouhuiquan_tv_copy.setOnClickListener(this);

        clmyyouhuiquan_webv = (WebView) findViewById(R.id.clmyyouhuiquan_webv);
        clmyyouhuiquan_webv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        clmyyouhuiquan_webv.getSettings().setJavaScriptEnabled(true);// 设置支持javascript脚本
        // 设置可以支持缩放
        clmyyouhuiquan_webv.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        clmyyouhuiquan_webv.getSettings().setBuiltInZoomControls(true);
        //扩大比例的缩放
        clmyyouhuiquan_webv.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        clmyyouhuiquan_webv.getSettings().setLoadWithOverviewMode(true);

        clmyyouhuiquan_webv.getSettings().setAppCacheEnabled(true);
        clmyyouhuiquan_webv.getSettings().setDomStorageEnabled(true);

        clmyyouhuiquan_webv.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        // With this off, media in the page may start playing without a tap.
        clmyyouhuiquan_webv.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // The layout behind the page shows through.
        clmyyouhuiquan_webv.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        clmyyouhuiquan_webv.getBackground().setAlpha(0); // 设置填充透明度

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        clmyyouhuiquan_webv.setWebViewClient(new WebViewClient());
    }

    /**
     * Messages sent to this fragment are ignored.
     */
    @Override
    public void disposeMsg(int id, Object data) {

    }

    public void loaddata() {
        // The string "V2M365OrderDetail" matches the name of the result method below, which
        // receives the response as a Son.
        ApisFactory.getApiV2M365OrderDetail().load(getActivity(), this, "V2M365OrderDetail", mid);
    }

    public void V2M365OrderDetail(Son son){
        // On any nonzero error the views keep their layout state and mrent keeps its previous
        // value.
        if (son.getError() == 0) {
            mrent = (MTicketOrder) son.getBuild();
            clmyyouhuiquan_imgv_logo.setObj(mrent.iconUrl);
            clmyyouhuiquan_tv_title.setText(mrent.title);
            clmyyouhuiquan_tv_time.setText("有效期至："+mrent.expresstime);

            // content holds HTML; fromHtml turns its tags into styled text. When it is null the
            // text view keeps whatever it showed before.
            if(mrent.content != null){
                clmyyouhuiquan_tv_syxzhi.setText(Html.fromHtml(mrent.content));
            }

            // type is boxed, so it is checked for null before comparing. For example, type 1 hides
            // the password block and shows both code images, while type 2 does the reverse. Null
            // or any other value leaves the visibility as the layout set it.
            if(mrent.type != null && mrent.type == 1){
                clmyyouhuiquan_relayout_kmi.setVisibility(View.GONE);
                clmyyouhuiquan_imgv_txma.setVisibility(View.VISIBLE);
                clmyyouhuiquan_imgv_ewma.setVisibility(View.VISIBLE);

                // Return values are unused. A failed barcode hides its image again, while a caught
                // QR failure leaves its image visible with no new bitmap.
                createBarCode(mrent.ticketcode);
                create2Code(mrent.ticketcode);
            } else if(mrent.type != null && mrent.type == 2){
                clmyyouhuiquan_relayout_kmi.setVisibility(View.VISIBLE);
                clmyyouhuiquan_imgv_txma.setVisibility(View.GONE);
                clmyyouhuiquan_imgv_ewma.setVisibility(View.GONE);

                // For example, cateName "A" and title "B" display as "A|B".
                clmyyouhuiquan_tv_t.setText(mrent.cateName+"|"+mrent.title);
                clmyyouhuiquan_tv_mma.setText("密码 "+ mrent.ticketcode);
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clmyyouhuiquan_tv_copy) {
            // Before a response arrives, or when the order has no code, the tap does nothing.
            if(mrent != null && mrent.ticketcode != null) {
                registerClipEvents(mrent.ticketcode);
            }
        }
    }

    private void registerClipEvents(String str) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // The clip label is null. If setting the clip throws, the stack trace is printed and
            // no toast appears.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, str));
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据内容生成条形码
     **/
    private Bitmap createBarCode(String s) {
        // Any exception from encoding or from setting the image is caught. That hides the barcode
        // view and returns null; on success the 640 by 300 bitmap is returned.
        Bitmap mBitmap = null;
        try {
            mBitmap = EncodingHandler.createBarCode(s, 640, 300);
            clmyyouhuiquan_imgv_txma.setImageBitmap(mBitmap);
            clmyyouhuiquan_imgv_txma.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            clmyyouhuiquan_imgv_txma.setVisibility(View.GONE);
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * 根据内容生成二维码
     **/
    private Bitmap create2Code(String s) {
        // Only the two checked encoding exceptions are caught, returning null; anything else
        // propagates to V2M365OrderDetail.
        Bitmap mBitmap = null;
        try {
            mBitmap = EncodingHandler.create2Code(s, 600);
            clmyyouhuiquan_imgv_ewma.setImageBitmap(mBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context ctx) {
        super.setActionBar(actionbar, ctx);
        mHeadlayout.setTitle("我的券包");
    }

}
