/*
 * Displays a red packet passed as a serialized `MRedPacket` under the Intent key "son": store
 * avatar and name, remark, ad image, start time and amount. The Intent's `type` decides whether
 * the `ll_view` button starts enabled; only 1 enables it, and message 108 in `disposeMsg` enables
 * it later. Tapping the button opens the packet's balance screen with its id, tapping the ad opens
 * a screen chosen by `redirectType`, and the header's right button shares a link built from the
 * packet id. With no packet in the Intent, the views stay unfilled and none of these click actions
 * do anything.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MRedPacket;
import com.daltetia.fx.proto.apis.ApiMGetRedPacketDetail;

public class FrgHongbao extends BaseFrg {

    public LinearLayout ll_view;
    public TextView tv_time;
    public TextView tv_name;
    public ImageView iv_view;
    public TextView tv_tip;
    public TextView tv_money;
    public MImageView miv_adv;
    public MImageView miv_head;
    private MRedPacket mRedPacket;
    private ApiMGetRedPacketDetail apiMGetRedPacketDetail;
    public TextView tv_view;
    private int type = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_hongbao);
        // A missing extra gives null here, and `loaddata` then skips all filling and listener
        // setup.
        mRedPacket = (MRedPacket) getActivity().getIntent().getSerializableExtra("son");

        // Defaults to 0 when absent, which leaves the button disabled.
        type = getActivity().getIntent().getIntExtra("type", 0);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        miv_head = (MImageView) findViewById(R.id.miv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        tv_view = (TextView) findViewById(R.id.tv_view);
        iv_view = (ImageView) findViewById(R.id.iv_view);
        miv_adv = (MImageView) findViewById(R.id.miv_adv);
        // Makes the store avatar display as a circle.
        miv_head.setCircle(true);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // Message 108 enables the button regardless of the starting `type`.
        if (what == 108) {
            llViewEnable(true);
        }
    }

    public void loaddata() {
        LoadingShow = true;
        if (mRedPacket != null) {
            tv_tip.setText(mRedPacket.remark);
            miv_head.setObj(mRedPacket.storeImg);
            tv_name.setText(mRedPacket.storeName);
            miv_adv.setObj(mRedPacket.img);
            tv_time.setText(mRedPacket.startTime);
            tv_money.setText(String.valueOf(mRedPacket.amount));
            // Types 0 and any other value other than 1 both disable the button; the branches
            // differ only in form.
            if (type == 1) {
                llViewEnable(true);
            } else if (type == 0) {
                llViewEnable(false);
            } else {
                llViewEnable(false);
            }
            ll_view.setOnClickListener(v -> {
                // The lambda reads `mRedPacket.id` at tap time and passes it as `mid` to the
                // balance screen.
                Helper.startActivity(getContext(),FrgHongbaoYue.class, NoTitleAct.class, "title", "淘信红包", "mid",mRedPacket.id);
            });
            miv_adv.setOnClickListener(v -> {
                // `redirectContent` is read differently per type: 1 uses it as a full URL, 2
                // appends it to `BaseConfig.getUri()`, 3 and 4 pass it as `mid`, 5 and 6 pass it
                // as `mid` along with the matching type; any other type does nothing.
                switch (mRedPacket.redirectType) {
                    case 1:
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", mRedPacket.redirectContent, "title", "详情");//拼团详情
                        break;
                    case 2:
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + mRedPacket.redirectContent, "title", "详情");//拼团详情
                        break;
                    case 3:
                        Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid", mRedPacket.redirectContent);//商品详情
                        break;
                    case 4:
                        Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", mRedPacket.redirectContent);//店铺详情
                        break;
                    case 5:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", mRedPacket.redirectContent, "type", 5);
                        break;
                    case 6:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", mRedPacket.redirectContent, "type", 6);
                        break;
                }
            });
        }
    }

    private void llViewEnable(boolean enable) {
        ll_view.setEnabled(enable);
        // Enabled state and background change together, `hlj_bj_hui_n` for enabled and
        // `hlj_bj_hui_d` for disabled, so the look matches whether taps are accepted.
        ll_view.setBackgroundResource(enable ? R.drawable.hlj_bj_hui_n : R.drawable.hlj_bj_hui_d);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        // The header's right button is shown with a share icon.
        mHeadlayout.setRightShow();
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(v -> {
            if (mRedPacket != null) {
                // Example: id "42" gives `SHARE_REDPACK_URL` + "42&type=1"; the `+1` joins as text
                // because the left side is already a String.
                F.getShare(getActivity(),F.SHARE_REDPACK_URL+ mRedPacket.id+ "&type="+1);
            }
        });
    }
}
