/*
 * Shows the member-level screen from the profile already held in F.mUser, so F.mUser must be
 * non-null before create runs. findVMethod binds the views and picks the badge image and
 * remaining-days text from F.mUser.vip and F.mUser.vipTime. loaddata then fills fixed descriptive
 * texts, embedding drawables through Html.ImageGetter. Several rows are filled but left hidden
 * with GONE. The button opens FrgClBuyvip.
 */
package com.app.taoxin.frg;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

@SuppressWarnings("deprecation")
public class FrgClHydengji extends BaseFrg {
    /**
     * Only hydengji_img_a and hydengji_img_c are ever made visible below; the other images are
     * hidden whenever vip is set.
     */
    public ImageView hydengji_img_a, hydengji_img_b, hydengji_img_c, hydengji_img_flhui, hydengji_img_phui;
    public TextView hydengji_tv_ptyhu, hydengji_tv_vip_a, hydengji_tv_vip_b, hydengji_tv_vip_c, hydengji_tv_xjqyka, hydengji_tv_fuli, hydengji_tv_hyxzhi, hydengji_tv_hyxzhi_a, hydengji_tv_yxqi, hydengji_tv_pthyuan;
    public Button hydengji_btn_czhi;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_hydengji);
        initView();

        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("cast")
    private void findVMethod() {
        hydengji_img_a = (ImageView) findViewById(R.id.hydengji_img_a);
        hydengji_img_b = (ImageView) findViewById(R.id.hydengji_img_b);
        hydengji_img_c = (ImageView) findViewById(R.id.hydengji_img_c);
        hydengji_tv_ptyhu = (TextView) findViewById(R.id.hydengji_tv_ptyhu);
        hydengji_tv_vip_a = (TextView) findViewById(R.id.hydengji_tv_vip_a);
        hydengji_tv_vip_b = (TextView) findViewById(R.id.hydengji_tv_vip_b);
        hydengji_tv_vip_c = (TextView) findViewById(R.id.hydengji_tv_vip_c);
        hydengji_tv_xjqyka = (TextView) findViewById(R.id.hydengji_tv_xjqyka);
        hydengji_btn_czhi = (Button) findViewById(R.id.hydengji_btn_czhi);
        hydengji_tv_pthyuan = (TextView) findViewById(R.id.hydengji_tv_pthyuan);
        hydengji_img_flhui = (ImageView) findViewById(R.id.hydengji_img_flhui);
        hydengji_img_phui = (ImageView) findViewById(R.id.hydengji_img_phui);
        hydengji_tv_fuli = (TextView) findViewById(R.id.hydengji_tv_fuli);
        hydengji_tv_hyxzhi = (TextView) findViewById(R.id.hydengji_tv_hyxzhi);
        hydengji_tv_hyxzhi_a = (TextView) findViewById(R.id.hydengji_tv_hyxzhi_a);
        hydengji_tv_yxqi = (TextView) findViewById(R.id.hydengji_tv_yxqi);

        hydengji_btn_czhi.setOnClickListener(Helper.delayClickLitener(this));

        // vipTime is a day count held as a string, and once non-empty it must parse as an integer.
        // For example, "30" produces the remaining-days sentence with 30 in red, while "0" or ""
        // clears the text.
        if (F.mUser.vipTime != null && !F.mUser.vipTime.equals("")
                && Integer.valueOf(F.mUser.vipTime) > 0) {
            hydengji_tv_yxqi.setText(Html.fromHtml("有效期还剩" + "<font color='#ff0000'>" + F.mUser.vipTime + "</font>天"));
        } else {
            hydengji_tv_yxqi.setText("");
        }
        // Hidden whatever the branch above decided, so the remaining-days text is prepared but
        // never shown.
        hydengji_tv_yxqi.setVisibility(View.GONE);
        // vip values 3, 4 and 5 show hydengji_img_c; 1, 2 and any other non-null value show
        // hydengji_img_a. A null vip leaves every view as the layout defines it.
        if (F.mUser.vip != null){
            if (F.mUser.vip == 1){
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.GONE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }else  if (F.mUser.vip == 2){
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.GONE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }else  if (F.mUser.vip == 3){
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }else  if (F.mUser.vip == 4){
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }else  if (F.mUser.vip == 5){
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }else {
                hydengji_tv_pthyuan.setVisibility(View.GONE);
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_b.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.GONE);
                hydengji_img_phui.setVisibility(View.GONE);
                hydengji_img_flhui.setVisibility(View.GONE);
            }
        }

    }

    public void loaddata() {

        // Each img tag's src is a drawable resource id written as a decimal string. The getter
        // parses it back to an int and loads that drawable with the two-argument getDrawable,
        // which needs API 21.
        hydengji_tv_vip_a.setText(Html.fromHtml("<img src='2130903521'>" + "：充值一卡通可体验折扣优惠。", new Html.ImageGetter() {
            @Override
            @TargetApi(21)
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);//转换为int类型
                Drawable drawable = getActivity().getResources().getDrawable(id, null);//获取图片
                // Html only draws an embedded drawable within its bounds, so each image is given
                // its own intrinsic size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置范围
                return drawable;//将设置好属性的图片返回
            }
        }, null));
        // Hidden without any text, unlike the rows below, which get text even though they are
        // hidden.
        hydengji_tv_vip_b.setVisibility(View.GONE);
        hydengji_tv_vip_c.setText(Html.fromHtml("<img src='2130903608'>" + "：享受平台内所有商户最高折扣优惠。可申请开通商超专用可用额度，详见商超可用额度说明。", new Html.ImageGetter() {
            @TargetApi(21)
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);//转换为int类型
                Drawable drawable = getActivity().getResources().getDrawable(id, null);//获取图片
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置范围
                return drawable;//将设置好属性的图片返回
            }
        }, null));
        // Hidden before its text is set, and nothing here shows it again, so the text stays
        // invisible.
        hydengji_tv_xjqyka.setVisibility(View.GONE);
        hydengji_tv_xjqyka.setText(Html.fromHtml("<img src='2130903519'>" + "：享受普惠商城特约商户最高折扣优惠，通过平台专属会员验证入口与工会系统信息匹配成功获得。", new Html.ImageGetter() {
            @TargetApi(21)
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);//转换为int类型
                Drawable drawable = getActivity().getResources().getDrawable(id, null);//获取图片
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置范围
                return drawable;//将设置好属性的图片返回
            }
        }, null));
        // Hidden like the row above, so the welfare-member description is built but not displayed.
        hydengji_tv_fuli.setVisibility(View.GONE);
        hydengji_tv_fuli.setText(Html.fromHtml("<img src='2130903430'>" + "：享受普惠商城特约商户及平台内其它所有商户最高折扣优惠，通过工会普惠商城每发放一次福利获得一个周期180天的福利会员权益，有效周期不叠加，每次自动更新有效期。", new Html.ImageGetter() {
            @TargetApi(21)
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);//转换为int类型
                Drawable drawable = getActivity().getResources().getDrawable(id, null);//获取图片
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置范围
                return drawable;//将设置好属性的图片返回
            }
        }, null));

        // Uses br tags to split three numbered notes; no ImageGetter is passed because the text
        // has no img tags.
        hydengji_tv_hyxzhi.setText(Html.fromHtml("1、一卡通余额可在商户直接扫码支付或充值商户会员卡并享受商户折上折优惠等活动。" + "<br>2、用户购买VIP会员卡前请仔细阅读条款，会员卡一经售出，不予退换。" +
                "<br>3、不同会员享受商户对应等级折扣优惠，折扣力度根据商户及平台活动实时调整，最终解释权归示例科技所有。"));
        hydengji_tv_hyxzhi_a.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Opens the VIP purchase fragment hosted inside a TitleAct.
        if (R.id.hydengji_btn_czhi == v.getId()) {
            Helper.startActivity(getActivity(), FrgClBuyvip.class, TitleAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("会员等级");
    }
}
