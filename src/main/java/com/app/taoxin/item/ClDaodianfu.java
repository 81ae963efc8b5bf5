/*
 * Renders one order row from an MDirectOrder and routes its refund button to another screen.
 * getView inflates the layout and wraps it in an instance whose constructor resolves every child
 * view once; set then fills those views for each order bound. Three optional amount rows collapse
 * when their value is absent. A backstate code decides whether the refund button or a refund
 * status line is visible. Tapping the button hands the whole order to FrgMyToStorePay through
 * Frame.HANDLES.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MDirectOrder;

public class ClDaodianfu extends BaseItem {

    public ClDaodianfu(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_daodianfu, null);
        ClDaodianfu com = new ClDaodianfu(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        daodianfu_tv_name = (TextView) contentview.findViewById(R.id.daodianfu_tv_name);
        daodianfu_tv_time = (TextView) contentview.findViewById(R.id.daodianfu_tv_time);
        daodianfu_tv_sfkuan = (TextView) contentview.findViewById(R.id.daodianfu_tv_sfkuan);
        daodianfu_tv_sfkuan_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_sfkuan_p);
        daodianfu_tv_xfzje = (TextView) contentview.findViewById(R.id.daodianfu_tv_xfzje);
        daodianfu_tv_xfzje_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_xfzje_p);
        daodianfu_tv_hbao = (TextView) contentview.findViewById(R.id.daodianfu_tv_hbao);
        daodianfu_tv_hbao_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_hbao_p);
        daodianfu_tv_yhquan = (TextView) contentview.findViewById(R.id.daodianfu_tv_yhquan);
        daodianfu_tv_yhquan_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_yhquan_p);
        daodianfu_tv_yktong = (TextView) contentview.findViewById(R.id.daodianfu_tv_yktong);
        daodianfu_tv_yktong_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_yktong_p);
        daodianfu_tv_fkfshi = (TextView) contentview.findViewById(R.id.daodianfu_tv_fkfshi);
        daodianfu_tv_tkztai = (TextView) contentview.findViewById(R.id.daodianfu_tv_tkztai);
        daodianfu_tv_tkuan = (TextView) contentview.findViewById(R.id.daodianfu_tv_tkuan);
        daodianfu_tv_fkfshi_p = (TextView) contentview.findViewById(R.id.daodianfu_tv_fkfshi_p);

        // These containers wrap the rows for redpack, coupon and fullCut, so set can hide each
        // label and its amount together.
        daodianfu_relayout_hbao = (RelativeLayout) contentview.findViewById(R.id.daodianfu_relayout_hbao);
        daodianfu_relayout_yhquan = (RelativeLayout) contentview.findViewById(R.id.daodianfu_relayout_yhquan);
        daodianfu_relayout_yktong = (RelativeLayout) contentview.findViewById(R.id.daodianfu_relayout_yktong);
    }

    public TextView daodianfu_tv_name;
    public TextView daodianfu_tv_time;
    public TextView daodianfu_tv_sfkuan;
    public TextView daodianfu_tv_sfkuan_p;
    public TextView daodianfu_tv_xfzje;
    public TextView daodianfu_tv_xfzje_p;
    public TextView daodianfu_tv_hbao;
    public TextView daodianfu_tv_hbao_p;
    public TextView daodianfu_tv_yhquan;
    public TextView daodianfu_tv_yhquan_p;
    public TextView daodianfu_tv_yktong;
    public TextView daodianfu_tv_yktong_p;
    public TextView daodianfu_tv_fkfshi;
    public TextView daodianfu_tv_tkztai;
    public TextView daodianfu_tv_tkuan;
    public TextView daodianfu_tv_fkfshi_p;

    public RelativeLayout daodianfu_relayout_hbao;
    public RelativeLayout daodianfu_relayout_yhquan;
    public RelativeLayout daodianfu_relayout_yktong;

    public void set(final MDirectOrder item) {
        daodianfu_tv_name.setText(item.storeName);
        daodianfu_tv_time.setText(item.createTime);
        // pay is shown exactly as given, while total gets a ¥ prefix here.
        daodianfu_tv_sfkuan_p.setText(item.pay);
        daodianfu_tv_xfzje_p.setText("¥" + item.total);
        // A row is hidden when its value is null, empty or exactly "0". Any other string is shown
        // with a ¥ prefix, so redpack "5" gives "¥5", but "0.00" still shows as "¥0.00" because
        // only the literal "0" is matched.
        if (item.redpack == null || item.redpack.equals("") || item.redpack.equals("0")) {
            daodianfu_relayout_hbao.setVisibility(View.GONE);
        } else {
            daodianfu_relayout_hbao.setVisibility(View.VISIBLE);
            daodianfu_tv_hbao_p.setText("¥" + item.redpack);
        }
        if (item.coupon == null || item.coupon.equals("") || item.coupon.equals("0")) {
            daodianfu_relayout_yhquan.setVisibility(View.GONE);
        } else {
            daodianfu_relayout_yhquan.setVisibility(View.VISIBLE);
            daodianfu_tv_yhquan_p.setText("¥" + item.coupon);
        }
        if (item.fullCut == null || item.fullCut.equals("") || item.fullCut.equals("0")) {
            daodianfu_relayout_yktong.setVisibility(View.GONE);
        } else {
            daodianfu_relayout_yktong.setVisibility(View.VISIBLE);
            daodianfu_tv_yktong_p.setText("¥" + item.fullCut);
        }
        daodianfu_tv_fkfshi_p.setText(item.paytype);
        // A fresh listener replaces the old one on each bind, so a reused row always sends the
        // order it currently shows. Code 1011 and the item are passed to Frame.HANDLES.sentAll
        // under the name FrgMyToStorePay.
        daodianfu_tv_tkuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgMyToStorePay", 1011, item);
            }
        });
        // backstate is boxed, so the null check avoids unboxing a null. Codes -1, 1 and 2 show the
        // status line and hide the refund button; 0 does the reverse. A null or any other code
        // leaves both views as the last bind or the layout left them.
        if (item.backstate != null) {
            if (item.backstate == -1) {      //退款被拒绝
                daodianfu_tv_tkztai.setVisibility(View.VISIBLE);
                daodianfu_tv_tkuan.setVisibility(View.GONE);
                daodianfu_tv_tkztai.setText(Html.fromHtml("退款状态：<font color='#ff0000'>退款被拒绝</font>"));
            } else if (item.backstate == 0) {
                daodianfu_tv_tkztai.setVisibility(View.GONE);
                daodianfu_tv_tkuan.setVisibility(View.VISIBLE);
            } else if (item.backstate == 1) {      //退款成功
                daodianfu_tv_tkztai.setVisibility(View.VISIBLE);
                daodianfu_tv_tkuan.setVisibility(View.GONE);
                daodianfu_tv_tkztai.setText(Html.fromHtml("退款状态：<font color='#ff0000'>退款成功</font>"));
            } else if (item.backstate == 2) {   //退款中
                daodianfu_tv_tkztai.setVisibility(View.VISIBLE);
                daodianfu_tv_tkuan.setVisibility(View.GONE);
                daodianfu_tv_tkztai.setText(Html.fromHtml("退款状态：<font color='#ff0000'>退款中</font>"));
            }
        }
    }
}
