/*
 * Shows one order's ticket screen. create reads "mid" from the hosting activity's intent, binds
 * the views and sends one order request whose reply lands in MGetMovieOrderInfo. That callback
 * fills the order text and picks which panel to show from status. For status 2 it draws QR bitmaps
 * through mCreatQr into up to four ticket slots. For status 1 it posts a reload on the shared
 * handler every five seconds, and onDestroy clears those pending posts. onClick opens either a
 * chat activity or FrgClWodeyer, depending on which of the two listened views was tapped.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.utils.QRUtils;
import com.google.zxing.WriterException;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.paradigm.botkit.ChatActivity;
import com.daltetia.movieApi.proto.ApisFactory;
import com.daltetia.movieApi.proto.MApiOrder;

public class FrgClQupiao extends BaseFrg {
    /**
     * The _b, _c and _d views are three extra ticket slots next to the unsuffixed ones.
     * MGetMovieOrderInfo fills the unsuffixed slot from text1/text2 and value1/value2, slot b from
     * 3/4, slot c from 5/6 and slot d from 7/8.
     */
    private TextView qupiao_tv_des, qupiao_tv_des_b, qupiao_tv_des_c, qupiao_tv_des_d;
    private TextView qupiao_tv_zhu, qupiao_tv_zhu_b, qupiao_tv_zhu_c, qupiao_tv_zhu_d, tv_a_b;
    private TextView qupiao_tv_code_b, qupiao_tv_code_c, qupiao_tv_code_d;
    private TextView qupiao_tv_yzcode_b, qupiao_tv_yzcode_c, qupiao_tv_yzcode_d;

    /**
     * Slot containers whose visibility follows text3, text5 and text7 in a status-2 response,
     * whatever the matching values hold.
     */
    public RelativeLayout qupiao_relayout_ycpiao_b, qupiao_relayout_ycpiao_c, qupiao_relayout_ycpiao_d;
    private ImageView qupiao_imgv_qrcode_b, qupiao_imgv_qrcode_c, qupiao_imgv_qrcode_d;
    private TextView qupiao_tv_qmmid; // 隐藏
    private LinearLayout qupiao_llayout_ytkuan;
    public TextView tv_a;

    public MImageView qupiao_mimgv_logo;
    public TextView qupiao_tv_name, qupiao_tv_time, qupiao_tv_address, qupiao_tv_zwei, qupiao_tv_cpiao;
    public TextView tv_hbao, qupiao_tv_hbao;
    public TextView qupiao_tv_storeadd, qupiao_tv_storeaddr, qupiao_tv_ddhma, qupiao_tv_ddje;
    public TextView qupiao_tv_ddsjian, qupiao_tv_lxkfu, qupiao_tv_code, qupiao_tv_yzcode;
    public ProgressBar qupiao_probar;
    public ImageView imgv_r;
    public LinearLayout qupiao_llayout_cpiao, qupiao_llayout_qrcode;
    public LinearLayout qupiao_llayout_wfksbai, qupiao_llayout_cpsbai;
    public LinearLayout qupiao_llayout_hbao;
    public ImageView qupiao_imgv_qrcode;
    public RelativeLayout qupiao_relayout_ycpiao;
    /**
     * Latest order returned by MGetMovieOrderInfo, replaced on every successful reply, including
     * each polling reload.
     */
    private MApiOrder mApiOrder;
    /**
     * Order id taken from the activity intent in create; when it is null, loaddata sends nothing
     * and the layout keeps its defaults.
     */
    private String mid;
    /**
     * Created with the fragment, so Handler() binds to the looper of the thread that builds it.
     * Every five-second reload is posted here, which lets onDestroy cancel them all with one call.
     */
    private Handler handler = new Handler();

    /**
     * Kept as a separate step so create can bind views before any request is sent.
     */
    private void initView() {
        findVMethod();
    }

    /**
     * Binds every field to its layout view, so it must run after setContentView or findViewById
     * finds nothing. Only qupiao_tv_lxkfu and qupiao_llayout_hbao get this fragment as click
     * listener, and those are the only ids onClick handles.
     */
    private void findVMethod() {
        qupiao_tv_des = (TextView) findViewById(R.id.qupiao_tv_des);
        qupiao_tv_des_b = (TextView) findViewById(R.id.qupiao_tv_des_b);
        qupiao_tv_des_c = (TextView) findViewById(R.id.qupiao_tv_des_c);
        qupiao_tv_des_d = (TextView) findViewById(R.id.qupiao_tv_des_d);
        qupiao_tv_zhu = (TextView) findViewById(R.id.qupiao_tv_zhu);
        qupiao_tv_zhu_b = (TextView) findViewById(R.id.qupiao_tv_zhu_b);
        qupiao_tv_zhu_c = (TextView) findViewById(R.id.qupiao_tv_zhu_c);
        qupiao_tv_zhu_d = (TextView) findViewById(R.id.qupiao_tv_zhu_d);
        tv_a_b = (TextView) findViewById(R.id.tv_a_b);
        qupiao_tv_code_b = (TextView) findViewById(R.id.qupiao_tv_code_b);
        qupiao_tv_code_c = (TextView) findViewById(R.id.qupiao_tv_code_c);
        qupiao_tv_code_d = (TextView) findViewById(R.id.qupiao_tv_code_d);
        qupiao_tv_yzcode_b = (TextView) findViewById(R.id.qupiao_tv_yzcode_b);
        qupiao_tv_yzcode_c = (TextView) findViewById(R.id.qupiao_tv_yzcode_c);
        qupiao_tv_yzcode_d = (TextView) findViewById(R.id.qupiao_tv_yzcode_d);
        qupiao_relayout_ycpiao_b = (RelativeLayout) findViewById(R.id.qupiao_relayout_ycpiao_b);
        qupiao_relayout_ycpiao_c = (RelativeLayout) findViewById(R.id.qupiao_relayout_ycpiao_c);
        qupiao_relayout_ycpiao_d = (RelativeLayout) findViewById(R.id.qupiao_relayout_ycpiao_d);
        qupiao_imgv_qrcode_b = (ImageView) findViewById(R.id.qupiao_imgv_qrcode_b);
        qupiao_imgv_qrcode_c = (ImageView) findViewById(R.id.qupiao_imgv_qrcode_c);
        qupiao_imgv_qrcode_d = (ImageView) findViewById(R.id.qupiao_imgv_qrcode_d);
        qupiao_tv_yzcode = (TextView) findViewById(R.id.qupiao_tv_yzcode);
        qupiao_tv_qmmid = (TextView) findViewById(R.id.qupiao_tv_qmmid);

        qupiao_mimgv_logo = (MImageView) findViewById(R.id.qupiao_mimgv_logo);
        qupiao_tv_name = (TextView) findViewById(R.id.qupiao_tv_name);
        qupiao_tv_time = (TextView) findViewById(R.id.qupiao_tv_time);
        qupiao_tv_address = (TextView) findViewById(R.id.qupiao_tv_address);
        qupiao_tv_zwei = (TextView) findViewById(R.id.qupiao_tv_zwei);
        qupiao_llayout_cpiao = (LinearLayout) findViewById(R.id.qupiao_llayout_cpiao);
        qupiao_probar = (ProgressBar) findViewById(R.id.qupiao_probar);
        qupiao_tv_cpiao = (TextView) findViewById(R.id.qupiao_tv_cpiao);
        qupiao_relayout_ycpiao = (RelativeLayout) findViewById(R.id.qupiao_relayout_ycpiao);
        tv_a = (TextView) findViewById(R.id.tv_a);
        qupiao_llayout_hbao = (LinearLayout) findViewById(R.id.qupiao_llayout_hbao);
        tv_hbao = (TextView) findViewById(R.id.tv_hbao);
        qupiao_tv_hbao = (TextView) findViewById(R.id.qupiao_tv_hbao);
        qupiao_tv_storeadd = (TextView) findViewById(R.id.qupiao_tv_storeadd);
        qupiao_tv_storeaddr = (TextView) findViewById(R.id.qupiao_tv_storeaddr);
        imgv_r = (ImageView) findViewById(R.id.imgv_r);
        qupiao_tv_ddhma = (TextView) findViewById(R.id.qupiao_tv_ddhma);
        qupiao_tv_ddje = (TextView) findViewById(R.id.qupiao_tv_ddje);
        qupiao_tv_ddsjian = (TextView) findViewById(R.id.qupiao_tv_ddsjian);
        qupiao_tv_lxkfu = (TextView) findViewById(R.id.qupiao_tv_lxkfu);
        qupiao_llayout_qrcode = (LinearLayout) findViewById(R.id.qupiao_llayout_qrcode);
        qupiao_llayout_wfksbai = (LinearLayout) findViewById(R.id.qupiao_llayout_wfksbai);
        qupiao_llayout_cpsbai = (LinearLayout) findViewById(R.id.qupiao_llayout_cpsbai);
        qupiao_imgv_qrcode = (ImageView) findViewById(R.id.qupiao_imgv_qrcode);
        qupiao_llayout_ytkuan = (LinearLayout) findViewById(R.id.qupiao_llayout_ytkuan);
        qupiao_tv_code = (TextView) findViewById(R.id.qupiao_tv_code);
        qupiao_tv_qmmid.setVisibility(View.GONE);// 隐藏

        qupiao_tv_lxkfu.setOnClickListener(this);
        // Set true here once; the polling runnable clears it before each timed reload, so only the
        // first request runs with it true.
        LoadingShow = true;
        qupiao_llayout_hbao.setOnClickListener(this);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Inflate the layout before initView because every lookup depends on it, and bind views
        // before loaddata because the reply writes straight into them.
        setContentView(R.layout.frg_cl_qupiao);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    /**
     * Called once from create and again by the five-second runnable while status stays 1. The
     * third argument matches the callback method name below.
     */
    public void loaddata() {
        if (mid != null) {
            ApisFactory.getApiMGetMovieOrderInfo().load(getActivity(), this, "MGetMovieOrderInfo", mid);
        }
    }

    /**
     * Reply handler for the order request. A nonzero error code changes nothing on screen and
     * schedules no reload, so polling also stops there. On success it fills the header and order
     * lines, the hint texts and the red-pack row, then sets up panels by status.
     */
    public void MGetMovieOrderInfo(Son son) {
        if (son.getError() == 0) {
            mApiOrder = (MApiOrder) son.getBuild();
            qupiao_tv_name.setText(mApiOrder.cinemaName);
            qupiao_tv_time.setText(mApiOrder.moviePlayTime);
            qupiao_mimgv_logo.setObj(mApiOrder.moviePicUrl);
            // String concatenation turns any null field into the text "null", for example
            // cinemaName "A", hallType null and hallName "3" give "A  null  3". The same holds for
            // the prefixed lines below.
            qupiao_tv_address.setText(mApiOrder.cinemaName + "  " + mApiOrder.hallType + "  " + mApiOrder.hallName);
            qupiao_tv_zwei.setText(mApiOrder.seatName);

            qupiao_tv_storeadd.setText(mApiOrder.cinemaName);
            qupiao_tv_storeaddr.setText(mApiOrder.cinemaAddress);
            qupiao_tv_ddhma.setText("订单号码：" + mApiOrder.code);
            qupiao_tv_ddje.setText("订单金额：" + mApiOrder.sumPrice);
            qupiao_tv_ddsjian.setText("购买时间：" + mApiOrder.createTime);
            // A null or empty storeId picks the first hint pair, and any other value picks the
            // second. Only the unsuffixed and _b hint views are written; the _c and _d hint views
            // keep their layout text.
            if (mApiOrder.storeId == null || mApiOrder.storeId.equals("")) {
                qupiao_tv_des.setText("任意取票机均可取票");
                qupiao_tv_des_b.setText("任意取票机均可取票");
                qupiao_tv_zhu.setText("注：二维码无法识别时请手动输入。");
                qupiao_tv_zhu_b.setText("注：二维码无法识别时请手动输入。");
            } else {
                qupiao_tv_des.setText("请到前台出示二维码兑换");
                qupiao_tv_des_b.setText("请到前台出示二维码兑换");
                qupiao_tv_zhu.setText("注：本二维码为影院自身系统出票，到影院前台人工扫码取票，请勿到自助设备取票。");
                qupiao_tv_zhu_b.setText("注：本二维码为影院自身系统出票，到影院前台人工扫码取票，请勿到自助设备取票。");
            }
            // Hides the row when redPackBack is null, empty or parses to zero. For example "0.00"
            // hides it and "5" shows "5元". Double.valueOf throws NumberFormatException on text
            // that is not a number, so this line expects numeric text.
            if (mApiOrder.redPackBack == null || mApiOrder.redPackBack.equals("") || Double.valueOf(mApiOrder.redPackBack) == 0) {
                qupiao_llayout_hbao.setVisibility(View.GONE);
            } else {
                qupiao_llayout_hbao.setVisibility(View.VISIBLE);
                qupiao_tv_hbao.setText(mApiOrder.redPackBack + "元");
            }
            // A null status, or any value other than 2, 1, 4, -1 and 6, leaves every panel's
            // visibility as the layout or the previous reply set it.
            if (mApiOrder.status != null) {
                // Status 2 shows the ticket area and hides the other four panels. From here on the
                // code reads only ticket.get(0), so the list must hold at least one entry or
                // get(0) throws.
                if (mApiOrder.status == 2) {
                    tv_hbao.setText("恭喜您获得淘信红包");
                    qupiao_relayout_ycpiao.setVisibility(View.VISIBLE);
                    qupiao_llayout_cpiao.setVisibility(View.GONE);
                    qupiao_llayout_wfksbai.setVisibility(View.GONE);
                    qupiao_llayout_cpsbai.setVisibility(View.GONE);
                    qupiao_llayout_ytkuan.setVisibility(View.GONE);

                    // This overrides the VISIBLE set a few lines up, so the main slot's final
                    // visibility depends only on whether text1 is null or empty.
                    if (mApiOrder.ticket.get(0).text1 == null || mApiOrder.ticket.get(0).text1.equals("")) {
                        qupiao_relayout_ycpiao.setVisibility(View.GONE);
                    } else {
                        qupiao_relayout_ycpiao.setVisibility(View.VISIBLE);
                    }
                    if (mApiOrder.ticket.get(0).text3 == null || mApiOrder.ticket.get(0).text3.equals("")) {
                        qupiao_relayout_ycpiao_b.setVisibility(View.GONE);
                    } else {
                        qupiao_relayout_ycpiao_b.setVisibility(View.VISIBLE);
                    }
                    if (mApiOrder.ticket.get(0).text5 == null || mApiOrder.ticket.get(0).text5.equals("")) {
                        qupiao_relayout_ycpiao_c.setVisibility(View.GONE);
                    } else {
                        qupiao_relayout_ycpiao_c.setVisibility(View.VISIBLE);
                    }
                    if (mApiOrder.ticket.get(0).text7 == null || mApiOrder.ticket.get(0).text7.equals("")) {
                        qupiao_relayout_ycpiao_d.setVisibility(View.GONE);
                    } else {
                        qupiao_relayout_ycpiao_d.setVisibility(View.VISIBLE);
                    }

                    // When value1 is non-empty and contains the literal "dianyingpiao", the whole
                    // value1 becomes the QR. In this branch slots b, c and d get no QR or text;
                    // only their visibility above applies.
                    if ((mApiOrder.ticket.get(0).value1 != null && !mApiOrder.ticket.get(0).value1.equals("") && mApiOrder.ticket.get(0).value1.contains("dianyingpiao"))) {
                        mCreatQr(mApiOrder.ticket.get(0).value1, qupiao_imgv_qrcode);
                        // The label shows only the text before the first comma. For example
                        // "ab,cd" shows "ab", and a value with no comma shows whole. The value
                        // part is wrapped in a red font tag that Html.fromHtml renders.
                        qupiao_tv_code.setText(Html.fromHtml(mApiOrder.ticket.get(0).text1 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value1 == null ? "" : mApiOrder.ticket.get(0).value1).split(",")[0] + "</font>"));
                        qupiao_tv_yzcode.setText("");
                    } else {

                        // Each slot applies the same three mutually exclusive tests to its pair,
                        // so at most one runs. If only the first value is set, its QR and label
                        // are used. If only the second is set, that one is used with the second
                        // text. If both are set, they are joined as "first|second". If neither is
                        // set, the slot keeps whatever it showed before.
                        if (mApiOrder.ticket.get(0).value1 != null && !mApiOrder.ticket.get(0).value1.equals("") && (mApiOrder.ticket.get(0).value2 == null || mApiOrder.ticket.get(0).value2.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value1, qupiao_imgv_qrcode);
                            qupiao_tv_code.setText(Html.fromHtml(mApiOrder.ticket.get(0).text1 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value1 == null ? "" : mApiOrder.ticket.get(0).value1) + "</font>"));
                            qupiao_tv_yzcode.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value2 != null && !mApiOrder.ticket.get(0).value2.equals("") && (mApiOrder.ticket.get(0).value1 == null || mApiOrder.ticket.get(0).value1.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value2, qupiao_imgv_qrcode);
                            qupiao_tv_code.setText(Html.fromHtml(mApiOrder.ticket.get(0).text2 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value2 == null ? "" : mApiOrder.ticket.get(0).value2) + "</font>"));
                            qupiao_tv_yzcode.setText("");
                        }
                        // For example value1 "123" and value2 "456" encode the QR text "123|456".
                        // The first line then shows text1 with 123 in red, and the second line
                        // shows text2 with 456 in red.
                        if (mApiOrder.ticket.get(0).value1 != null && mApiOrder.ticket.get(0).value2 != null && !mApiOrder.ticket.get(0).value1.equals("") && !mApiOrder.ticket.get(0).value2.equals("")) {
                            mCreatQr(mApiOrder.ticket.get(0).value1 + "|" + mApiOrder.ticket.get(0).value2, qupiao_imgv_qrcode);
                            qupiao_tv_code.setText(Html.fromHtml(mApiOrder.ticket.get(0).text1 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value1 == null ? "" : mApiOrder.ticket.get(0).value1) + "</font>"));
                            qupiao_tv_yzcode.setText(Html.fromHtml(mApiOrder.ticket.get(0).text2 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value2 == null ? "" : mApiOrder.ticket.get(0).value2) + "</font>"));
                        }
                        // Slot b follows the same rules using value3/value4, text3/text4 and the
                        // _b views.
                        if (mApiOrder.ticket.get(0).value3 != null && !mApiOrder.ticket.get(0).value3.equals("") && (mApiOrder.ticket.get(0).value4 == null || mApiOrder.ticket.get(0).value4.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value3, qupiao_imgv_qrcode_b);
                            qupiao_tv_code_b.setText(Html.fromHtml(mApiOrder.ticket.get(0).text3 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value3 == null ? "" : mApiOrder.ticket.get(0).value3) + "</font>"));
                            qupiao_tv_yzcode_b.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value4 != null && !mApiOrder.ticket.get(0).value4.equals("") && (mApiOrder.ticket.get(0).value3 == null || mApiOrder.ticket.get(0).value3.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value4, qupiao_imgv_qrcode_b);
                            qupiao_tv_code_b.setText(Html.fromHtml(mApiOrder.ticket.get(0).text4 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value4 == null ? "" : mApiOrder.ticket.get(0).value4) + "</font>"));
                            qupiao_tv_yzcode_b.setText("");
                        }
                        // Both values set, so the QR holds "value3|value4" and each value goes on
                        // its own line.
                        if (mApiOrder.ticket.get(0).value3 != null && mApiOrder.ticket.get(0).value4 != null && !mApiOrder.ticket.get(0).value3.equals("") && !mApiOrder.ticket.get(0).value4.equals("")) {
                            mCreatQr(mApiOrder.ticket.get(0).value3 + "|" + mApiOrder.ticket.get(0).value4, qupiao_imgv_qrcode_b);
                            qupiao_tv_code_b.setText(Html.fromHtml(mApiOrder.ticket.get(0).text3 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value3 == null ? "" : mApiOrder.ticket.get(0).value3) + "</font>"));
                            qupiao_tv_yzcode_b.setText(Html.fromHtml(mApiOrder.ticket.get(0).text4 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value4 == null ? "" : mApiOrder.ticket.get(0).value4) + "</font>"));
                        }
                        // Slot c follows the same rules using value5/value6, text5/text6 and the
                        // _c views.
                        if (mApiOrder.ticket.get(0).value5 != null && !mApiOrder.ticket.get(0).value5.equals("") && (mApiOrder.ticket.get(0).value6 == null || mApiOrder.ticket.get(0).value6.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value5, qupiao_imgv_qrcode_c);
                            qupiao_tv_code_c.setText(Html.fromHtml(mApiOrder.ticket.get(0).text5 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value5 == null ? "" : mApiOrder.ticket.get(0).value5) + "</font>"));
                            qupiao_tv_yzcode_c.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value6 != null && !mApiOrder.ticket.get(0).value6.equals("") && (mApiOrder.ticket.get(0).value5 == null || mApiOrder.ticket.get(0).value5.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value6, qupiao_imgv_qrcode_c);
                            qupiao_tv_code_c.setText(Html.fromHtml(mApiOrder.ticket.get(0).text6 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value6 == null ? "" : mApiOrder.ticket.get(0).value6) + "</font>"));
                            qupiao_tv_yzcode_c.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value5 != null && mApiOrder.ticket.get(0).value6 != null && !mApiOrder.ticket.get(0).value5.equals("") && !mApiOrder.ticket.get(0).value6.equals("")) {
                            mCreatQr(mApiOrder.ticket.get(0).value5 + "|" + mApiOrder.ticket.get(0).value6, qupiao_imgv_qrcode_c);
                            qupiao_tv_code_c.setText(Html.fromHtml(mApiOrder.ticket.get(0).text5 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value5 == null ? "" : mApiOrder.ticket.get(0).value5) + "</font>"));
                            qupiao_tv_yzcode_c.setText(Html.fromHtml(mApiOrder.ticket.get(0).text6 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value6 == null ? "" : mApiOrder.ticket.get(0).value6) + "</font>"));
                        }
                        // Slot d follows the same rules using value7/value8, text7/text8 and the
                        // _d views.
                        if (mApiOrder.ticket.get(0).value7 != null && !mApiOrder.ticket.get(0).value7.equals("") && (mApiOrder.ticket.get(0).value8 == null || mApiOrder.ticket.get(0).value8.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value7, qupiao_imgv_qrcode_d);
                            qupiao_tv_code_d.setText(Html.fromHtml(mApiOrder.ticket.get(0).text7 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value7 == null ? "" : mApiOrder.ticket.get(0).value7) + "</font>"));
                            qupiao_tv_yzcode_d.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value8 != null && !mApiOrder.ticket.get(0).value8.equals("") && (mApiOrder.ticket.get(0).value7 == null || mApiOrder.ticket.get(0).value7.equals(""))) {
                            mCreatQr(mApiOrder.ticket.get(0).value8, qupiao_imgv_qrcode_d);
                            qupiao_tv_code_d.setText(Html.fromHtml(mApiOrder.ticket.get(0).text8 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value8 == null ? "" : mApiOrder.ticket.get(0).value8) + "</font>"));
                            qupiao_tv_yzcode_d.setText("");
                        }
                        if (mApiOrder.ticket.get(0).value7 != null && mApiOrder.ticket.get(0).value8 != null && !mApiOrder.ticket.get(0).value7.equals("") && !mApiOrder.ticket.get(0).value8.equals("")) {
                            mCreatQr(mApiOrder.ticket.get(0).value7 + "|" + mApiOrder.ticket.get(0).value8, qupiao_imgv_qrcode_d);
                            qupiao_tv_code_d.setText(Html.fromHtml(mApiOrder.ticket.get(0).text7 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value7 == null ? "" : mApiOrder.ticket.get(0).value7) + "</font>"));
                            qupiao_tv_yzcode_d.setText(Html.fromHtml(mApiOrder.ticket.get(0).text8 + "：<font color='#ff0000'>" + (mApiOrder.ticket.get(0).value8 == null ? "" : mApiOrder.ticket.get(0).value8) + "</font>"));
                        }
                    }
                } else if (mApiOrder.status == 1) {
                    tv_hbao.setText("成功出票即可获得淘信红包");
                    qupiao_relayout_ycpiao.setVisibility(View.GONE);
                    qupiao_llayout_cpiao.setVisibility(View.VISIBLE);
                    qupiao_llayout_wfksbai.setVisibility(View.GONE);
                    qupiao_llayout_cpsbai.setVisibility(View.GONE);
                    qupiao_llayout_ytkuan.setVisibility(View.GONE);
                    qupiao_tv_cpiao.setText("您可以关闭此页面，影票将在" + F.get15min(mApiOrder.createTime, 15) + "之前出票成功！超出时间未出票将自动退款。");
                    // Every status-1 reply posts exactly one new reload, so the chain keeps going
                    // every five seconds while the server keeps answering 1. It ends when status
                    // changes, an error reply arrives, or onDestroy clears the handler.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            LoadingShow = false;
                            loaddata();
                        }
                    };
                    handler.postDelayed(runnable, 5000);// 执行定时器！5s
                } else if (mApiOrder.status == 4) {
                    tv_hbao.setText("成功出票即可获得淘信红包");
                    qupiao_relayout_ycpiao.setVisibility(View.GONE);
                    qupiao_llayout_cpiao.setVisibility(View.GONE);
                    qupiao_llayout_wfksbai.setVisibility(View.GONE);
                    qupiao_llayout_ytkuan.setVisibility(View.GONE);
                    qupiao_llayout_cpsbai.setVisibility(View.VISIBLE);
                } else if (mApiOrder.status == -1) {
                    tv_hbao.setText("成功出票即可获得淘信红包");
                    qupiao_relayout_ycpiao.setVisibility(View.GONE);
                    qupiao_llayout_cpiao.setVisibility(View.GONE);
                    qupiao_llayout_wfksbai.setVisibility(View.VISIBLE);
                    qupiao_llayout_cpsbai.setVisibility(View.GONE);
                    qupiao_llayout_ytkuan.setVisibility(View.GONE);
                } else if (mApiOrder.status == 6) {
                    tv_hbao.setText("成功出票即可获得淘信红包");
                    qupiao_relayout_ycpiao.setVisibility(View.GONE);
                    qupiao_llayout_cpiao.setVisibility(View.GONE);
                    qupiao_llayout_wfksbai.setVisibility(View.GONE);
                    qupiao_llayout_cpsbai.setVisibility(View.GONE);
                    qupiao_llayout_ytkuan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Encodes key into a 600 by 600 bitmap and sets it on img. If QRUtils throws WriterException,
     * the trace is printed and img keeps its previous picture.
     */
    public void mCreatQr(String key, ImageView img) {
        try {
            Bitmap mBitmap = QRUtils.createQR(key, null, 600, 600);
            img.setImageBitmap(mBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qupiao_tv_lxkfu) {// 联系客服
            Intent intent = new Intent();
            intent.setClass(getActivity(), ChatActivity.class);
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.qupiao_llayout_hbao) {
            // Opens FrgClWodeyer hosted in NoTitleAct through the framework's Helper.
            Helper.startActivity(getActivity(), FrgClWodeyer.class, NoTitleAct.class);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super so any queued reload runnable is dropped and loaddata is not called
        // after the fragment is gone. Passing null removes every callback and message on this
        // handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // After base teardown, closes the entry named "FrgClConfirmorderDyp" in Frame.HANDLES.
        Frame.HANDLES.close("FrgClConfirmorderDyp");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setActionBar(ActionBar mActionBar, Context cx) {
        // Base setup runs first, and the title is then set on mHeadlayout.
        super.setActionBar(mActionBar, cx);
        mHeadlayout.setTitle("取票信息");
    }
}
