/*
 * Shows one credit-exchange item, passed in as the "model" extra, and starts its exchange. create
 * reads that MCreditGoods, binds the views and fills them from its fields. The exchange button
 * opens ConfirmOrderAct with the item's ids, and the details row opens a web detail page.
 * MCreditExchange reports success, notifies FrgWode and FrgFxJifenshangcheng, and reloads the
 * user, which UserInfo then stores. MMyAddressList sends the user to DeliveryAddressAct when no
 * default address exists.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

public class FrgFxDuihuanDetail extends BaseFrg {
    public com.mdx.framework.widget.MImageView mMImageView;
    public android.widget.TextView mTextView_title;
    public android.widget.TextView mTextView_price;
    public android.widget.TextView mTextView_jifen;
    public android.widget.TextView tv_kucun;
    public android.widget.RelativeLayout clik_mLinearLayout_chakan;
    public android.widget.TextView clk_mTextView_chou;
    private Dialog mdialog;
    /**
     * Set once in create from the intent; loaddata and onClick read its fields, so the "model"
     * extra must be present.
     */
    public MCreditGoods mMCreditGoods;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_duihuan_detail);
        LoadingShow = true;
        mMCreditGoods = (MCreditGoods) getActivity().getIntent().getSerializableExtra("model");
        initView();
        loaddata();
    }


    private void initView() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_price = (TextView) findViewById(R.id.mTextView_price);
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
        tv_kucun = (TextView) findViewById(R.id.tv_kucun);
        clik_mLinearLayout_chakan = (RelativeLayout) findViewById(R.id.clik_mLinearLayout_chakan);
        clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);

        // Both clicks go to this fragment's onClick, which tells them apart by view id.
        clk_mTextView_chou.setOnClickListener(this);
        clik_mLinearLayout_chakan.setOnClickListener(this);
    }


    public void loaddata() {
        mTextView_title.setText(mMCreditGoods.title);
        mTextView_price.setText("市场价：￥  " + mMCreditGoods.price);
        tv_kucun.setText("库存：" + mMCreditGoods.total);
        mTextView_jifen.setText(mMCreditGoods.credit + "");
        mMImageView.setObj(mMCreditGoods.img);
        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picture shows the same img in a PhotoShow dialog.
                new PhotoShow(getContext(), mMCreditGoods.img).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {
            Intent it = new Intent(getContext(), ConfirmOrderAct.class);
            // The extras have fixed types: isCredit is the double 1.0 and goodNum is the string
            // "1", so the receiver must read them with matching getters.
            it.putExtra("from", 1);
            it.putExtra("fid", mMCreditGoods.id);
            it.putExtra("goods", mMCreditGoods.goodsId);
            it.putExtra("isCredit", 1d);
            it.putExtra("guigeId", mMCreditGoods.priceId);
            it.putExtra("goodNum", "1");
            getContext().startActivity(it);
        } else if (v.getId() == R.id.clik_mLinearLayout_chakan) {
            // The item's url is relative and is joined to BaseConfig.getUri() before FrgPtDetail
            // opens inside TitleAct.
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class,
                    "url", BaseConfig.getUri() + mMCreditGoods.url,
                    "title", "详情"
            );
        }
    }

    public void MMyAddressList(Son son) {
        MUserAddressList list = (MUserAddressList) son.getBuild();
        // With no address at all, the user is sent straight to the address screen.
        if (list.address.size() == 0) {
            Intent it = new Intent(getActivity(), DeliveryAddressAct.class);
            startActivity(it);
            return;
        }
        boolean flag = false;
        // Stops at the first entry with isDefault == 1; for example, flags [0, 1, 1] stop at index
        // 1 with flag true.
        for (int i = 0; i < list.address.size(); i++) {
            if (list.address.get(i).isDefault == 1) {
                MUserAddress mMUserAddress = list.address.get(i);
                flag = true;
                break;
            }
        }
        // When no default exists (flag false, case 0) the address screen opens; when one exists,
        // nothing more happens.
        switch (flag ? 1 : 0) {
            case 0:
                Intent it = new Intent(getActivity(), DeliveryAddressAct.class);
                startActivity(it);
                return;
        }

    }

    public void MCreditExchange(Son son) {
        F.showToast(getContext(), "兑换成功");
        // One call notifies both comma-separated targets with message id 8 and no payload.
        Frame.HANDLES.sentAll("FrgWode,FrgFxJifenshangcheng", 8, null);
        // The dialog may never have been created, hence the null check.
        if (mdialog != null) mdialog.dismiss();
        // The reply is handled by the UserInfo method below, whose name matches the last argument.
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
    }

    public void UserInfo(final MUser pb, final Son son) {
        // A null body or a nonzero error leaves the stored user unchanged.
        if (pb == null || son.getError() != 0) return;

        F.mUser = pb;
        // Both fields then point at the same MUser object.
        com.daltetia.shoppingcar.F.userinfo = F.mUser;
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("积分商品详情");
    }
}
