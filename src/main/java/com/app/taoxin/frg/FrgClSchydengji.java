/*
 * Shows the user's supermarket member-level screen: one of two level images is made visible
 * according to F.mUser.vip, and a fixed HTML note on the supermarket credit limit is shown under
 * the title "专用额度说明". create inflates the layout, finds the views, then calls loaddata, so the
 * views exist before loaddata touches them.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.widget.ActionBar;

/**
 * 商超会员等级
 *
 */
public class FrgClSchydengji extends BaseFrg {


    public ImageView hydengji_img_a;
    public ImageView hydengji_img_c;
    public TextView hydengji_tv_info;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before the lookups below, or findViewById would have no views to
        // return.
        setContentView(R.layout.frg_cl_schydengji);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        hydengji_img_a = (ImageView) findViewById(R.id.hydengji_img_a);
        hydengji_img_c = (ImageView) findViewById(R.id.hydengji_img_c);
        hydengji_tv_info = (TextView) findViewById(R.id.hydengji_tv_info);
    }


    public void loaddata() {
        // With vip null, neither image's visibility is changed, so both keep their layout
        // defaults. Levels 1, 2 and any value outside 1–5 show img_a; levels 3, 4 and 5 show
        // img_c. For example, vip 4 hides img_a and shows img_c.
        if (F.mUser.vip != null) {
            if (F.mUser.vip.intValue() == 1) {
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_c.setVisibility(View.GONE);
            } else if (F.mUser.vip.intValue() == 2) {
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_c.setVisibility(View.GONE);
            } else if (F.mUser.vip.intValue() == 3) {
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
            } else if (F.mUser.vip.intValue() == 4) {
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
            } else if (F.mUser.vip.intValue() == 5) {
                hydengji_img_a.setVisibility(View.GONE);
                hydengji_img_c.setVisibility(View.VISIBLE);
            } else {
                hydengji_img_a.setVisibility(View.VISIBLE);
                hydengji_img_c.setVisibility(View.GONE);
            }
        }
        // The note is fixed and does not depend on the level. Html.fromHtml renders the font color
        // span in red and turns each br into a line break.
        hydengji_tv_info.setText(Html.fromHtml("<font color='#ff0000'>商超可用额度说明</font>:<br>1、商超专用额度是指VIP会员享受已开通商超店铺的最高折扣优惠金额范围，已开通商超店铺可在我的福利袋商家列表查看。<br>2、商超额度通过我的福利袋中商超专用额度明细页面申请开通或关闭，一卡通余额为0或一卡通余额与可用额度相等的时可关闭。<br>3、会员在非商超店铺使用一卡通支付时超出一定比例，则会占用商超可用额度，可用额度根据被占用额度而递减。<br>4、充值获得的专用额度比例请查看额度明细页面“充值可获比例值”，该比例根据平台运营计划调整。<br>5、商超可用额度不足时，在商超店铺继续支付超出部分不享受折扣优惠。"));
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        // The base setup runs first, then the title set here replaces any title it applied.
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("专用额度说明");
    }

}
